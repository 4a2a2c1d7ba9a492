// Stand-in for Jetpack Compose's AnimationVector (renamed internal): the floats of an animated value, one a dimension.
package unnamed;

public abstract class Vector {
    public abstract float get(int index);

    public abstract void set(float value, int index);

    public abstract int size();

    /** A new vector of the same size holding the same values. */
    public abstract Vector copy();

    /** A new vector of the same size with every value 0. */
    public abstract Vector newVector();
}
