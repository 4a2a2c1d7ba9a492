/*
 * Maps a String to true only when it is not among predicate.keys(), and to false when it is. Every
 * value of kind runs the same membership check.
 */
package unnamed;

public final class ExcludeStringPredicate implements ComposeLambda2 {
    public final int kind;
    public final StringSource predicate;

    public ExcludeStringPredicate(StringSource predicate, int kind) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        if (kind == 0) {
            String str = (String) obj;
            contains = predicate.keys().contains(str);
        } else {
            String str = (String) obj;
            contains = predicate.keys().contains(str);
        }
        return Boolean.valueOf(!contains);
    }
}
