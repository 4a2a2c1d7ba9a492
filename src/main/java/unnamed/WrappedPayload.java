/*
 * Stateful wrapper that always reports disabled and returns the snapshot it was built with.
 */
package unnamed;

public final class WrappedPayload implements Stateful {
	public final StateSnapshot payload;

	public WrappedPayload(StateSnapshot payload) {
		this.payload = payload;
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final StateSnapshot getState() {
		return this.payload;
	}
}
