// Stand-in for AndroidX Wear's user-style XML reading companion (renamed internal, R8-merged by kind).
package unnamed;

public final class ComplicationXmlReader {
    public final int kind;

    public ComplicationXmlReader(int kind) {
        this.kind = kind;
    }
}
