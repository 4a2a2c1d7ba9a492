// Stand-in for Compose's shape defaults (renamed internal): the default shape of a component and the plain rectangle.
package unnamed;

public final class ShapeDefaults implements LayoutScope {
    public static final ShapeDefaults DEFAULT = new ShapeDefaults("Default");
    public static final ShapeDefaults rectangle = new ShapeDefaults("Rectangle");
    public final String name;

    public ShapeDefaults(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name + "Shape";
    }
}
