// Stand-in for the first component of an AndroidX Wear watchface triple (renamed internal): the part measured against the screen bounds.
package unnamed;

public interface PrimaryComponent extends BoundsFilter {
}
