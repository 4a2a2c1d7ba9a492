package unnamed;

/** A Sibionics auth response frame (5 bytes, opcode 4): the key type the sensor answered with. */
public final class ChineseAuthResponse extends AppContext {
    public final AuthKeyType keyType;

    public ChineseAuthResponse(AuthKeyType keyType) {
        this.keyType = keyType;
    }
}
