// Stand-in for a library's holder of a float transform (renamed internal): the transform that a scroll delta goes through.
package unnamed;

public final class TransformHolder {
    public final Object transform;

    public TransformHolder(Object transform) {
        this.transform = transform;
    }
}
