/*
 * Callbacks for a navigation entry being added, removed, updated or reset.
 */
package unnamed;

public interface NavigationEventListener {
    void onAdd(NavigationEntry item);

    void onRemove(NavigationEntry item);

    void onUpdate(NavigationEntry item);


    void onReset(NavigationEntry item);

}
