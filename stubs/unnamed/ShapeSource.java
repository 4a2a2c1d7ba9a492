// Stand-in for Material Components' ShapeAppearance (renamed internal): what a drawable's shape is given as, one shape or a shape for each state.
package unnamed;

public interface ShapeSource {
}
