package unnamed;

public final class RegistrationHolder extends BaseProvider implements ModifierNode {
    public FocusRequesterState registry;

    /**
     * The node is in registry.nodes only between onAttach and onDetach.
     */
    @Override
    public final void onAttach() {
        this.registry.nodes.add(this);
    }

    @Override
    public final void onDetach() {
        this.registry.nodes.remove(this);
    }
}
