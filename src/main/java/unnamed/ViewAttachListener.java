/*
 * Attach-state listener whose kind decides what it manages for target. Kind 0 keeps a holder's
 * component callbacks registered with the application context only while the view is attached.
 * Kinds 1 and 2 remove a popup's global layout listener on detach. Kind 3 disposes a
 * ComposeHostView on detach unless an ancestor opts out, and every other kind cancels a
 * ReceiverJob on detach. Only kind 0 reacts to attach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.Iterator;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public ViewAttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onPopupAttached(View view) {}

    private final void onMenuPopupAttached(View view) {}

    private final void onHostAttached(View view) {}

    private final void onJobViewAttached(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ConfigCallbacksHolder holder = (ConfigCallbacksHolder) this.target;
                Context context = view.getContext();
                // The registered flag makes a repeated attach register nothing twice, and it pairs
                // each registration with one unregistration on detach.
                if (!holder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConfigCallbacksHolder holder = (ConfigCallbacksHolder) obj;
                Context context = view.getContext();
                // Unregistering also goes through the application context, the same registry the
                // attach branch used.
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                }
                return;
            case 1:
                CascadeMenuPopup cascadePopup = (CascadeMenuPopup) obj;
                ViewTreeObserver viewTreeObserver = cascadePopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer is fetched and stored before removing the listener.
                    if (!viewTreeObserver.isAlive()) {
                        cascadePopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadePopup.treeObserver.removeGlobalOnLayoutListener(cascadePopup.layoutListener);
                }
                // The listener removes itself after the first detach, so kinds 1 and 2 fire at
                // most once.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                SimpleMenuPopup simplePopup = (SimpleMenuPopup) obj;
                ViewTreeObserver viewTreeObserver2 = simplePopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        simplePopup.treeObserver = view.getViewTreeObserver();
                    }
                    simplePopup.treeObserver.removeGlobalOnLayoutListener(simplePopup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                ComposeHostView hostView = (ComposeHostView) obj;
                // Disposal is skipped when an ancestor view carries a true flag under this tag
                for (Iterator it = FutureUtil.sequence(hostView.getParent(), ViewParents.PARENT_OF).iterator(); it.hasNext();) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (!(viewParent instanceof View)) {
                        continue;
                    }
                    View parentView = (View) viewParent;
                    // Only a Boolean tag counts. Without one, the walk continues upward until the
                    // parents run out.
                    Object tag = parentView.getTag(2131427759);
                    Boolean flag;
                    if (tag instanceof Boolean) {
                        flag = (Boolean) tag;
                    } else {
                        flag = null;
                    }
                    if (flag != null ? flag.booleanValue() : false) {
                        return;
                    }
                }
                // Reached only when no ancestor carried a true flag.
                hostView.dispose();
                return;
            default:
                // The listener removes itself first, then cancels the job with a null cause.
                view.removeOnAttachStateChangeListener(this);
                ((ReceiverJob) obj).cancel(null);
                return;
        }
    }
}
