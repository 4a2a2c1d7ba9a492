package unnamed;

public final class WrappedPayload implements Stateful {
	public final StateValue payload;

	public WrappedPayload(StateValue payload) {
		this.payload = payload;
	}

	/**
	 * Always reports disabled and returns the payload unchanged.
	 */
	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final StateValue getState() {
		return this.payload;
	}
}
