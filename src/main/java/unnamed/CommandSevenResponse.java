package unnamed;

/** A reply frame to command 7 (0xAA 0x55 0x07 ...); only its first three bytes are read. */
public final class CommandSevenResponse implements DeviceResponse {
    public static final CommandSevenResponse INSTANCE = new CommandSevenResponse();

    private CommandSevenResponse() {
    }

    @Override
    public String toString() {
        return "CommandSevenResponse";
    }
}
