// Stand-in for the library value (renamed internal) that an owner keeps and its transforms replace
// in turn (ActionDispatcher, TwoStateHolder); no caller reads a member of it.
package unnamed;

public class Binding {
    public Binding() {
    }
}
