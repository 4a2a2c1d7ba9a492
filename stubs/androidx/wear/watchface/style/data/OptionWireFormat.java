// Stand-in for AndroidX Wear's OptionWireFormat: the wire form of one user-style option, its id bytes.
package androidx.wear.watchface.style.data;

public class OptionWireFormat {
    public final byte[] id;

    public OptionWireFormat(byte[] id) {
        this.id = id;
    }
}
