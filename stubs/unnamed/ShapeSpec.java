// Stand-in for Material Components' ShapeAppearanceModel (renamed internal): the edges, corner sizes and corner treatments of a shape.
package unnamed;

public class ShapeSpec implements ShapeSource {
    public ShapeEdge topLeftEdge;
    public ShapeEdge topRightEdge;
    public ShapeEdge bottomRightEdge;
    public ShapeEdge bottomLeftEdge;
    public Shape topLeftSize;
    public Shape topRightSize;
    public Shape bottomRightSize;
    public Shape bottomLeftSize;
    /** The corner treatments (how each corner is cut or rounded). */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;

    public ShapeSpec() {
    }

    /** A shape with the parts of other. */
    public ShapeSpec(ShapeSpec other) {
        topLeftEdge = other.topLeftEdge;
        topRightEdge = other.topRightEdge;
        bottomRightEdge = other.bottomRightEdge;
        bottomLeftEdge = other.bottomLeftEdge;
        topLeftSize = other.topLeftSize;
        topRightSize = other.topRightSize;
        bottomRightSize = other.bottomRightSize;
        bottomLeftSize = other.bottomLeftSize;
        topLeftCorner = other.topLeftCorner;
        topRightCorner = other.topRightCorner;
        bottomRightCorner = other.bottomRightCorner;
        bottomLeftCorner = other.bottomLeftCorner;
    }

    /** A builder that starts from this shape's parts. */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /** Builds a ShapeSpec part by part. */
    public static final class Builder extends ShapeSpec {
        public Builder(ShapeSpec from) {
            super(from);
        }

        /** A new shape with the builder's parts. */
        public ShapeSpec build() {
            return new ShapeSpec(this);
        }
    }
}
