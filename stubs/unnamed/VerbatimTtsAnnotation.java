// Stand-in for Jetpack Compose's VerbatimTtsAnnotation (renamed internal): text over a range that text-to-speech reads out verbatim, letter by letter.
package unnamed;

public final class VerbatimTtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerbatimTtsAnnotation && java.util.Objects.equals(((VerbatimTtsAnnotation) other).verbatim, verbatim);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(verbatim);
    }

    @Override
    public String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + verbatim + ')';
    }
}
