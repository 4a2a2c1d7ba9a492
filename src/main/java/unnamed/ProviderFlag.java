// Stand-in for AndroidX Activity Compose's navigation-event handler (renamed internal): the NavigationEventHandler of a ReceiverController, created with its info; a started back gesture goes to the controller.
package unnamed;

public final class ProviderFlag extends EventHandler implements StateToggle {
    public final ReceiverController controller;
    public final ReceiverHost info;
    /** Whether the handler is enabled, as ReceiverController.isReady reads it. */
    public boolean ready = true;

    public ProviderFlag(ReceiverController controller, ReceiverHost info) {
        this.controller = controller;
        this.info = info;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.ready = enabled;
        super.setEnabled(enabled);
    }

    @Override
    public void bind(DispatchRequest request) {
        controller.onDetach();
    }
}
