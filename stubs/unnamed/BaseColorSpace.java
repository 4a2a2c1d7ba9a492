// Stand-in for Compose's ColorSpace (renamed internal): a named colour space with a colour model and an id, converting through CIE XYZ.
package unnamed;

public abstract class BaseColorSpace {
    /** Packed colour models: component count in the high 32 bits, model id in the low 32. */
    public static final long MODEL_RGB = 3L << 32;
    public static final long MODEL_XYZ = (3L << 32) | 1L;
    public static final long MODEL_LAB = (3L << 32) | 2L;
    public static final long MODEL_CMYK = (4L << 32) | 3L;

    public final String name;
    public final long model;
    public final int id;

    public BaseColorSpace(String name, long model, int id) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public int getComponentCount() {
        return (int) (model >> 32);
    }

    /** Id 0 is sRGB, whose colours pack as 8-bit ARGB. */
    public boolean isSrgb() {
        return id == 0;
    }

    /** Largest value of a component. */
    public abstract float upperBound(int component);

    /** Smallest value of a component. */
    public abstract float lowerBound(int component);

    /** The XYZ x and y of a colour of this space, as two float bit patterns (x high, y low). */
    public abstract long toPackedXy(float v0, float v1, float v2);

    /** The XYZ z of a colour of this space. */
    public abstract float toZComponent(float v0, float v1, float v2);

    /** An XYZ colour converted into this space, packed as a colour of target. */
    public abstract long toColorValue(float x, float y, float z, float alpha, BaseColorSpace target);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BaseColorSpace space = (BaseColorSpace) other;
        return id == space.id && model == space.model && name.equals(space.name);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + Long.hashCode(model)) * 31 + id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ", model=" + (model == MODEL_RGB ? "Rgb" : model == MODEL_XYZ ? "Xyz" : model == MODEL_LAB ? "Lab" : model == MODEL_CMYK ? "Cmyk" : "Unknown") + ")";
    }
}
