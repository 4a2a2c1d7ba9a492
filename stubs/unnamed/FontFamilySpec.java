// Stand-in for Jetpack Compose's FontFamily (renamed internal), a generic family by its platform name; defaultFamily is the platform default (sans-serif on Android).
package unnamed;

public final class FontFamilySpec {
    public static final FontFamilySpec defaultFamily = new FontFamilySpec("sans-serif");

    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamilySpec && ObjectsUtil.areEqual(name, ((FontFamilySpec) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
