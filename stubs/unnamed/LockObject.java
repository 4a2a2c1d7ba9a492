// Stand-in for a library's plain lock object (renamed internal): callers synchronize on it; the kind tells which holder made it.
package unnamed;

public final class LockObject {
    public final int kind;

    public LockObject(int kind) {
        this.kind = kind;
    }
}
