/*
 * Wraps one FlowScope2 reference in an immutable holder.
 */
package unnamed;

public final class SourceHolder {

    public final FlowScope2 source;

    public SourceHolder(FlowScope2 source) {
        this.source = source;
    }
}
