/*
 * Task base class that reports its constructor kind as its arity, and renders through
 * LambdaStrings while completion is null.
 */
package unnamed;

public abstract class TypedNode extends BaseTask implements HasArity {
	public final int kind;

	public TypedNode(int kind, Continuation c) {
		super(c);
		this.kind = kind;
	}

	@Override
	public final int arity() {
		return this.kind;
	}

	@Override
	public final String toString() {
		return this.completion == null ? LambdaStrings.render(this) : super.toString();
	}
}
