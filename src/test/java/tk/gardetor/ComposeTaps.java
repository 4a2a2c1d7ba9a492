/*
 * Test helpers that read and tap the node trees of RootComposition objects hosted in a
 * MainActivity. Every search goes through RootComposition.ALL and keeps only compositions whose
 * host is a View with that activity as its context. settle drains the main looper first so the
 * trees are up to date. tap and clicks then walk each LayoutNode tree children before parent,
 * taking a click action out of a node's modifier chain with onClick; tap runs the action as a
 * Kotlin Function0 and settles again.
 */
package tk.gardetor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import unnamed.ActionElement;
import unnamed.LayoutNode;
import unnamed.RootComposition;

/** Test helper: the texts of the activity's compositions, and a tap on the clickable node that shows a text. */
final class ComposeTaps {
    private ComposeTaps() {
    }

    /** Runs the main looper until it is idle; fails when it never gets there (a screen that keeps recomposing). */
    static void settle() {
        // Runs one queued task per pass, at most 500, so a looper that always has more work ends
        // in the assertion below instead of hanging.
        for (int i = 0; i < 500; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) return;
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("the main looper never goes idle", shadowOf(Looper.getMainLooper()).isIdle());
    }

    static List<String> texts(MainActivity activity) {
        settle();
        List<String> texts = new ArrayList<>();
        for (RootComposition composition : RootComposition.ALL) {
            // Context is compared by identity; compositions hosted under any other context are
            // skipped, and texts follow the order of ALL.
            if (composition.host instanceof View && ((View) composition.host).getContext() == activity) texts.addAll(composition.texts());
        }
        return texts;
    }

    static void tap(MainActivity activity, String text) {
        settle();
        Object click = null;
        for (RootComposition composition : RootComposition.ALL) {
            // Once one composition has yielded an action the rest are not searched, so the first
            // composition in ALL with a match wins.
            if (click == null && composition.host instanceof View && ((View) composition.host).getContext() == activity) click = find(composition.root, text);
        }
        assertNotNull("no clickable " + text, click);
        ((Function0<?>) click).invoke();
        settle();
    }

    /** The clickable nodes' actions, in the order find looks at them. */
    static List<Object> clicks(MainActivity activity) {
        List<Object> clicks = new ArrayList<>();
        for (RootComposition composition : RootComposition.ALL) {
            if (composition.host instanceof View && ((View) composition.host).getContext() == activity) collect(composition.root, clicks);
        }
        return clicks;
    }

    private static void collect(LayoutNode node, List<Object> clicks) {
        // Only the first size slots of content hold children, and entries that are not LayoutNode
        // are skipped. Children are visited before the node itself, the same order find uses.
        for (int i = 0; i < node.children.size; i++) {
            if (node.children.content[i] instanceof LayoutNode) collect((LayoutNode) node.children.content[i], clicks);
        }
        if (onClick(node.modifier, 0) != null) clicks.add(onClick(node.modifier, 0));
    }

    private static Object find(LayoutNode node, String text) {
        for (int i = 0; i < node.children.size; i++) {
            if (node.children.content[i] instanceof LayoutNode) {
                Object found = find((LayoutNode) node.children.content[i], text);
                if (found != null) return found;
            }
        }
        Object click = onClick(node.modifier, 0);
        // Since children are searched first, the innermost clickable node whose texts contain text
        // wins over a clickable ancestor that also holds it.
        return click != null && node.allTexts().contains(text) ? click : null;
    }

    private static Object onClick(Object modifier, int depth) {
        // The depth cap of 64 ends the walk on a chain nested that deep.
        if (modifier == null || depth > 64) return null;
        if (modifier instanceof ActionElement) return ((ActionElement) modifier).onClick;
        // Public fields named outer and then inner are followed, so an action in the outer half of
        // a combined modifier is found first; a modifier without these fields throws and counts as
        // a leaf.
        for (String name : new String[]{"outer", "inner"}) {
            try {
                java.lang.reflect.Field field = modifier.getClass().getField(name);
                Object found = onClick(field.get(modifier), depth + 1);
                if (found != null) return found;
            } catch (ReflectiveOperationException e) {
                // not a chained modifier
            }
        }
        return null;
    }
}
