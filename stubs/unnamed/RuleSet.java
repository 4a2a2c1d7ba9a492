// Stand-in for a renamed library codec built from one rule (only constructed, with its kind and rule).
package unnamed;

public class RuleSet {
    public final int kind;
    public final Rule rule;

    public RuleSet(int kind, Rule rule) {
        this.kind = kind;
        this.rule = rule;
    }
}
