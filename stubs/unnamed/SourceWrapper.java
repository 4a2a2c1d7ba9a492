// Stand-in for a library's wrapper (renamed internal): a source holder (one flow scope) handed on.
package unnamed;

public final class SourceWrapper {
    public final Object holder;

    public SourceWrapper(Object holder) {
        this.holder = holder;
    }
}
