// Stand-in for Jetpack Compose's ComposeView / AndroidComposeView (renamed internals): the Android view that hosts a composition; its content's nodes are kept in RootComposition.ALL, nothing is drawn.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout implements OwnerView, SensorAccess {
    /** The composition shown here; null before setContent and after dispose. */
    public ViewComposition composition;
    /** The parent composition context (null: a root composition). */
    public Object parentCompositionContext;
    public Object content;
    /** What the nodes of its content observe their snapshot reads through. */
    public final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();

    private final InsetsListener insetsListener = new InsetsListener();

    public InsetsListener getInsetsListener() {
        return insetsListener;
    }

    public ComposeHostView(Context context) {
        super(context);
        // As AndroidComposeView does: system translation shows and hides the translated texts.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            setViewTranslationCallback(ViewTranslationHandler.INSTANCE);
        }
    }

    @Override
    public OwnerSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    /** Sets the composable content ((composer, changed) lambda) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        if (composition == null) {
            composition = new ViewComposition(this);
            LocalMap locals = CompositionLocals.hostLocals(this);
            if (parentCompositionContext instanceof RootComposition) {
                locals = ((RootComposition) parentCompositionContext).composer.currentCompositionLocalMap().plus(locals);
            }
            composition.setParentLocals(locals);
            // As WrappedComposition does: the composition ends when its owner's lifecycle is destroyed.
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver((source, event) -> {
                    if (event == LifecycleEvent.ON_DESTROY) dispose();
                });
            }
        }
        composition.setContent(content);
        runEndApplyTasks();
    }

    /** AndroidComposeView's end-apply listeners: () -> Unit tasks queued while composing, run (and cleared) once a composition is applied. */
    public final NodeList taskQueue = new NodeList(new Object[16]);

    private void runEndApplyTasks() {
        while (taskQueue.size > 0) {
            Object[] tasks = java.util.Arrays.copyOf(taskQueue.content, taskQueue.size);
            java.util.Arrays.fill(taskQueue.content, 0, taskQueue.size, null);
            taskQueue.size = 0;
            for (Object task : tasks) {
                ((kotlin.jvm.functions.Function0) task).invoke();
            }
        }
    }

    public View getView() {
        return this;
    }

    /** Runs callback(this) now: the view is ready for composition as soon as it exists here. */
    public void setOnReadyForComposition(Object callback) {
        if (callback instanceof ComposeLambda2) {
            ((ComposeLambda2) callback).invoke(this);
        } else if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(this);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else {
            throw new IllegalArgumentException("Not a callback: " + callback);
        }
    }

    /** Ends the composition; setContent starts a new one. */
    public void dispose() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }


    private CaptureManager contentCaptureManager;

    /** The content-capture manager of this view (made on first use). */
    public CaptureManager getContentCaptureManager$ui() {
        if (contentCaptureManager == null) contentCaptureManager = new CaptureManager(this);
        return contentCaptureManager;
    }

    /** The key event as the View itself dispatches it (the fallback once focus did not take it). */
    public static Object handleKey(ComposeHostView view, android.view.KeyEvent event) {
        return view.superDispatchKeyEvent(event);
    }

    private boolean superDispatchKeyEvent(android.view.KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /** Whether layout bounds are outlined (the developer option); off here. */
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    /** The scope the root's children are placed with: the view's width, left to right, the display density. */
    public PlacementScope getPlacementScope() {
        return new PlacementScope(getWidth(), LayoutDirection.Ltr, getResources().getDisplayMetrics().density);
    }
}
