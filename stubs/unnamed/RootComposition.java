// Stand-in for Jetpack Compose's Composition with its Recomposer (renamed internals): one composition of content under a root node; state writes, from any thread, re-run it on the main thread. ALL lists the live compositions, so a screen's nodes and texts can be read.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RootComposition {
    /** Every composition that has content and is not disposed, oldest first. */
    public static final List<RootComposition> ALL = new CopyOnWriteArrayList<>();

    public final LayoutNode root = new LayoutNode("root");
    public final Composer2 composer;
    /** Where this composition is shown (a host view). */
    public Object host;
    public Object content;
    public boolean disposed;
    public boolean scheduled;
    private Handler handler;

    public RootComposition(Object host) {
        this.host = host;
        this.composer = new Composer2(this);
        root.isAttached = true;
        root.owner = this;
    }

    /** Sets the composable content ((composer, changed) lambda) and composes it now. */
    public void setContent(Object content) {
        if (disposed) throw new IllegalStateException("The composition is disposed");
        this.content = content;
        if (!ALL.contains(this)) ALL.add(this);
        recompose();
    }

    /** Provides locals (from a parent) to all of this composition. */
    public void setParentLocals(LocalMap locals) {
        composer.parentLocals = locals != null ? locals : LocalMap.EMPTY;
    }

    /** Runs a pass now; it recomposes later for the states this pass reads. */
    public void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (disposed) return;
        forgetReads();
        composer.compose(content);
    }

    /** The states this composition's last pass read. */
    private final java.util.Set<Object> readStates =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private void forgetReads() {
        synchronized (READERS) {
            for (Object state : readStates) {
                java.util.Set<RootComposition> set = READERS.get(state);
                if (set != null) set.remove(this);
            }
            readStates.clear();
        }
    }

    /**
     * A state this composition read has changed: schedules a pass on the main thread. Locked, so that
     * a pass marked as scheduled from another thread is posted before the main thread sees the mark.
     */
    public synchronized void invalidate() {
        if (disposed || scheduled) return;
        scheduled = true;
        Looper main = Looper.getMainLooper();
        if (main == null) {
            recompose();
            return;
        }
        if (handler == null) handler = new Handler(main);
        handler.post(() -> {
            if (scheduled) recompose();
        });
    }

    public void dispose() {
        disposed = true;
        scheduled = false;
        ALL.remove(this);
        forgetReads();
        composer.disposeAll();
        root.replaceChildren(new ArrayList<>());
        content = null;
    }

    /** For each state object, the compositions whose passes read it. */
    private static final java.util.Map<Object, java.util.Set<RootComposition>> READERS =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /**
     * A state object was read: if a composition pass is running on this thread, that composition
     * recomposes when the state is written. Any state implementation calls this from its getter.
     */
    public static void stateRead(Object state) {
        Composer2 composer = Composer2.current;
        if (composer == null || composer.composition == null) return;
        synchronized (READERS) {
            java.util.Set<RootComposition> set = READERS.get(state);
            if (set == null) {
                set = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
                READERS.put(state, set);
            }
            set.add(composer.composition);
            composer.composition.readStates.add(state);
        }
    }

    /** A state object was written: every composition that read it is scheduled to recompose. */
    public static void stateWritten(Object state) {
        RootComposition[] readers;
        synchronized (READERS) {
            java.util.Set<RootComposition> set = READERS.get(state);
            if (set == null) return;
            readers = set.toArray(new RootComposition[0]);
        }
        for (RootComposition c : readers) {
            c.invalidate();
        }
    }

    /** The texts under the root node, in tree order. */
    public List<String> texts() {
        return root.allTexts();
    }

    /** The node tree as text, one node a line. */
    public String dump() {
        return root.dump();
    }
}
