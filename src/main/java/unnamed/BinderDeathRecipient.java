/*
 * When the watched binder dies, this fails the owner's pending continuation with an
 * AlertException, if one is set; when none is pending, the death is ignored.
 */
package unnamed;

import android.os.IBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient
{
    public final BinderOwner owner;
    
    public BinderDeathRecipient(final BinderOwner owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void binderDied() {
        final BinderOwner owner = this.owner;
        final Continuation e = owner.pendingResult;
        if (e != null) {
            final AlertException cause = new AlertException();
            e.resumeWith(new Failure((Throwable)cause));
        }
    }
}
