// Stand-in for Jetpack Compose's graphics Paint interface (renamed internal): the paint a Compose canvas draws with.
package unnamed;

public interface DrawPaint {
    /** The colour, a Compose Color packed in a long. */
    void setColor(long color);

    /** 0 fill, 1 stroke. */
    void setStyle(int style);
}
