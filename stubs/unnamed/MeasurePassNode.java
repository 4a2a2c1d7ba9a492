// Stand-in for a Compose node whose measure pass is run on demand (renamed internal): measure() runs the pass block it was given and answers its result.
package unnamed;

public class MeasurePassNode {
    public final ColorList pass;

    public MeasurePassNode(ColorList pass) {
        this.pass = pass;
    }

    public Object measure() {
        return pass.invoke();
    }
}
