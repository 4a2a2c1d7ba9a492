/*
 * Two-argument suspend function object over one ServiceHolder. invoke builds a fresh instance for
 * the given continuation through create and runs its body at once with the unit value. Both bodies
 * first rethrow a failed result through throwOnFailure. The shared state is the static
 * ServiceHolder.activeHolders collection and the holder's controller and service fields.
 */
package unnamed;

import android.app.Service;

// Variant 0 registers the holder; variant 1 unregisters it and destroys its service.
public final class ServiceDestroyCoroutine extends TypedNode implements Action {
    public final int variant;
    public final ServiceHolder holder;

    public ServiceDestroyCoroutine(ServiceHolder holder, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new ServiceDestroyCoroutine(this.holder, continuation, 0);
            default:
                return new ServiceDestroyCoroutine(this.holder, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                // Returns the boxed result of add.
                return Boolean.valueOf(ServiceHolder.activeHolders.add(this.holder));
            default:
                ResultChecks.throwOnFailure(obj);
                ServiceHolder.activeHolders.remove(this.holder);
                ServiceHolder holder = this.holder;
                // The controller is released before the service's onDestroy runs, and both fields
                // are cleared inside the holder's lock. Code that synchronizes on the same holder
                // therefore sees either both fields set or both null. This body expects both to be
                // non-null when it starts.
                synchronized (holder) {
                    WatchFaceController watchFaceController = holder.controller;
                    watchFaceController.release();
                    holder.controller = null;
                    Service service = holder.service;
                    service.onDestroy();
                    holder.service = null;
                }
                return KotlinUnit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProviderSource providerSource = (ProviderSource) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // The ProviderSource argument is handed to create, which ignores it. Only the
                // holder and the continuation carry into the new instance.
                return ((ServiceDestroyCoroutine) create(continuation, providerSource)).invokeSuspend(KotlinUnit.INSTANCE);
            default:
                ((ServiceDestroyCoroutine) create(continuation, providerSource)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
        }
    }
}
