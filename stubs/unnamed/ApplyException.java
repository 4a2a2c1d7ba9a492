// Stand-in for Jetpack Compose's error thrown while replaying recorded applier operations (renamed internal).
package unnamed;

public class ApplyException extends RuntimeException {
    public final ObjectList operands;
    public final ObjectList nodes;
    public final IntList opcodes;
    public final int index;

    public ApplyException(ObjectList operands, ObjectList nodes, IntList opcodes, int index, Throwable cause) {
        super("Error while applying recorded operation at index " + index, cause);
        this.operands = operands;
        this.nodes = nodes;
        this.opcodes = opcodes;
        this.index = index;
    }
}
