// Stand-in for a Compose lambda class picked by kind (renamed internal): here the velocity threshold an anchored-draggable state is made with; no member of it is called.
package unnamed;

public final class KeyTransform {
    public final int kind;

    public KeyTransform(int kind, byte unused) {
        this.kind = kind;
    }
}
