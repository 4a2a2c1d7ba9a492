package tk.gardetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionElement;
import unnamed.CombinedChain;
import unnamed.LayoutNode;
import unnamed.RootComposition;

/** What the user sees on the activity's Compose screens, and a tap on what shows a text. */
final class Screen {
    private Screen() {
    }

    static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (RootComposition composition : RootComposition.ALL) {
            if (!composition.disposed && composition.host instanceof View && ((View) composition.host).getContext() == activity) {
                texts.addAll(composition.texts());
            }
        }
        return texts;
    }

    /** Taps the innermost clickable node that shows the text. */
    static void tap(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (RootComposition composition : RootComposition.ALL) {
            if (!composition.disposed && composition.host instanceof View && ((View) composition.host).getContext() == activity) {
                ActionElement click = find(composition.root, text);
                if (click != null) {
                    ((kotlin.jvm.functions.Function0<?>) click.onClick).invoke();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to tap shows " + text + " in " + texts(activity));
    }

    private static ActionElement find(LayoutNode node, String text) {
        for (int i = 0; i < node.children.size; i++) {
            if (node.children.content[i] instanceof LayoutNode) {
                ActionElement found = find((LayoutNode) node.children.content[i], text);
                if (found != null) return found;
            }
        }
        ActionElement click = clickOf(node.modifier);
        return click != null && click.enabled && node.allTexts().contains(text) ? click : null;
    }

    private static ActionElement clickOf(Object modifier) {
        if (modifier instanceof ActionElement) return (ActionElement) modifier;
        if (modifier instanceof CombinedChain) {
            ActionElement outer = clickOf(((CombinedChain) modifier).outer);
            return outer != null ? outer : clickOf(((CombinedChain) modifier).inner);
        }
        return null;
    }
}
