/*
 * Feeds back-gesture progress into a buffered channel, which a coroutine job launched in scope
 * collects. onDetach cancels any old pair and, when the receiver is ready, opens a new channel
 * marked active. onAttach forwards progress into whatever channel exists. onUpdate closes the
 * channel, after first replacing a leftover inactive one. onCreate cancels both and clears the
 * fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class BackGestureController extends ReceiverController {
    public Action state2;
    public final ProviderSource scope;
    public BufferedChannel gestureChannel;
    public ReceiverJob collectJob;
    public boolean active;

    // Cancels the gesture channel and its collecting job.
    @Override
    public final void onCreate() {
        BufferedChannel channel = this.gestureChannel;
        if (channel != null) {
            channel.cancelWith(new CancellationException("onBack cancelled"), true);
        }

        CancellableJob job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }

        // Clearing the fields lets the next onUpdate or onDetach build a fresh channel and job.
        this.gestureChannel = null;
        this.collectJob = null;
        this.active = false;
    }

    @Override
    public final void onUpdate() {
        // A channel not marked active, such as one left by an earlier onUpdate, is cancelled so
        // that a new one is built below.
        if (this.gestureChannel != null && !this.active) {
            this.onCreate();
        }

        if (this.gestureChannel == null) {
            this.active = false;
            // The new channel suspends senders when full; a collector job is launched on it right
            // away.
            this.gestureChannel = Collections2.createChannel(-2, 4, OverflowMode.SUSPEND);
            ReceiverFunction block = new ReceiverFunction(this, null, 11);
            this.collectJob = CoroutineLauncher.launch(this.scope, null, null, block, 3);
        }

        BufferedChannel channel = this.gestureChannel;
        if (channel != null) {
            // The channel is closed instead of cancelled. Because active is then false, the next
            // onUpdate cancels it as stale.
            channel.close(null);
        }

        this.active = false;
    }

    @Override
    public final void onAttach(ProgressEvent progress) {
        // When no channel is open, the progress event is dropped.
        SuspendFunction channel = this.gestureChannel;
        if (channel != null) {
            channel.convert(progress);
        }

    }

    @Override
    public final void onDetach() {
        // Cancels any previous channel and job before a new pair may start.
        this.onCreate();
        if (super.isReady()) {
            // Marking active tells a later onUpdate to close this channel instead of replacing it
            // first.
            this.active = true;
            this.gestureChannel = Collections2.createChannel(-2, 4, OverflowMode.SUSPEND);
            ReceiverFunction block = new ReceiverFunction(this, null, 11);
            this.collectJob = CoroutineLauncher.launch(this.scope, null, null, block, 3);
        }

    }

    public final void updateReceivers(boolean enabled) {
        // Disabling while ready cancels a collector that is still running before the receiver and
        // state are toggled.
        if (!enabled && super.isReady()) {
            CancellableJob job = this.collectJob;
            if (job != null && !job.isCompleted()) {
                this.onCreate();
            }
        }

        ((ReceiverToggle) receiver).setActive(enabled);
        ((StateToggle) state).setEnabled(enabled);
    }

    public BackGestureController(ProviderSource scope, ReceiverHost receiver) {
        super(receiver);
        this.scope = scope;
        this.state2 = new StateCell(2, null, 2);
    }
}
