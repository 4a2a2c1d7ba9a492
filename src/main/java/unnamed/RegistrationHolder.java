package unnamed;

public final class RegistrationHolder extends BaseProvider implements ModifierNode {
    public FocusRequesterState registry;

    /**
     * The node is in registry.nodes only between startListening and stopListening.
     */
    @Override
    public final void startListening() {
        this.registry.nodes.add(this);
    }

    @Override
    public final void stopListening() {
        this.registry.nodes.remove(this);
    }
}
