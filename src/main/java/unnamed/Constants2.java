/*
 * Exposes DEFAULT_INT as zero; loading the class also constructs StyleSpec(7, null).
 */
package unnamed;

public abstract class Constants2 {

    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        new StyleSpec(7, null);
    }
}
