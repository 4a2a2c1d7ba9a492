// Stand-in for Compose's intrinsic-size source (renamed internal): a size packed in a long.
package unnamed;

public interface SizeSource {
    /** The size as two floats packed in a long (width high, height low); NaN for unspecified. */
    long packedSize();
}
