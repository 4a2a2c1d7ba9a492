// Stand-in for Jetpack Compose's ChangeList (renamed internal): the operations a composition records, to be applied to its nodes later.
package unnamed;

public class ChangeSink {
    public final OpStack operations = new OpStack();

    public boolean isEmpty() {
        return operations.isEmpty();
    }
}
