// Stand-in for Jetpack Compose's ControlledComposition (renamed internal), as its recomposer uses it: a composition that is handed each state object to record.
package unnamed;

public interface Visitor2 {
    void visit(Object value);
}
