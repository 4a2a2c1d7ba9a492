// Stand-in for AppCompat's DecorToolbar (renamed internal): the action-bar decor a toolbar wrapper provides.
package unnamed;

public interface ToolbarDecor {
    void setDisplayOptions(int options);
}
