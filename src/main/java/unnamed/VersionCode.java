/*
 * Two named versions, each carrying its numeric code: 115 and 116.
 */
package unnamed;

public enum VersionCode {
    V115G(115),
    V116A(116)
    ;
    public final int code;

    VersionCode(int code) {
        this.code = code;
    }
}
