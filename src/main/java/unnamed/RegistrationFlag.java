// Stand-in for AndroidX Activity Compose's back handler callback (renamed internal, kind 0 of a shared class): the OnBackPressedCallback of a ReceiverController, handing each step of a back gesture to it.
package unnamed;

public final class RegistrationFlag extends BackCallback implements ReceiverToggle {
    public final int kind;
    public final ReceiverController controller;

    public RegistrationFlag(int kind, ReceiverController controller) {
        super(true);
        this.kind = kind;
        this.controller = controller;
    }

    /** Enables or disables the callback and the handlers it is registered through. */
    @Override
    public void setActive(boolean active) {
        this.ready = active;
        for (Disposer registration : callbacks) {
            if (registration instanceof EventHandler) {
                ((EventHandler) registration).setEnabled(active);
            }
        }
    }

    @Override
    public void handleOnBackStarted(ProgressEvent event) {
        controller.onDetach();
    }

    @Override
    public void handleOnBackProgressed(ProgressEvent event) {
        controller.onAttach(event);
    }

    @Override
    public void handleOnBackPressed() {
        controller.onUpdate();
    }

    @Override
    public void handleOnBackCancelled() {
        controller.onCreate();
    }
}
