/*
 * Two constants, Min and Max, naming which intrinsic size is meant.
 */
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}
