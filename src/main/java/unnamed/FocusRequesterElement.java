/*
 * Element that builds and updates RegistrationHolder nodes tied to a FocusRequesterState, compared
 * by that requester. create only sets the holder's registry and does not add it to the registry's
 * nodes. update moves the holder out of the old registry's nodes and into the new registry's
 * nodes.
 */
package unnamed;

final class FocusRequesterElement extends BaseState {
    public final FocusRequesterState focusRequester;

    public FocusRequesterElement(FocusRequesterState focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final BaseProvider create() {
        RegistrationHolder provider = new RegistrationHolder();
        provider.registry = this.focusRequester;
        return provider;
    }

    @Override
    public final void update(BaseProvider node) {
        RegistrationHolder provider = (RegistrationHolder) node;
        // The removal must use the old registry before it is replaced, or the holder would stay
        // listed in the old one.
        provider.registry.nodes.remove(provider);
        provider.registry = this.focusRequester;
        provider.registry.nodes.add(provider);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement f = (FocusRequesterElement) obj;
        if (!ObjectsUtil.areEqual(this.focusRequester, f.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
