// Stand-in for Jetpack Compose's FocusRequesterModifierNode holder (renamed internal): the focus target a request goes to.
package unnamed;

public class FocusRequesterNode {
    public final Object target;

    public FocusRequesterNode(Object target) {
        this.target = target;
    }
}
