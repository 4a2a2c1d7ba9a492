// Stand-in for ConstraintLayout's ConstraintWidgetContainer (renamed internal): the root widget that holds the others and whose size they are solved in.
package unnamed;

public class ConstraintContainer extends ConstraintItem {
}
