// Stand-in for a renamed library codec rule (only constructed, with its kind).
package unnamed;

public class Rule {
    public final int kind;

    public Rule(int kind) {
        this.kind = kind;
    }
}
