// Stand-in for a graph's offset context (renamed library internal): the two offsets a graph view starts from, to which it is reset.
package unnamed;

public final class QueryContext {
    public final long initialFirst;
    public final long initialSecond;

    public QueryContext(long initialFirst, long initialSecond) {
        this.initialFirst = initialFirst;
        this.initialSecond = initialSecond;
    }
}
