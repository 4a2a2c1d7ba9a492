// Stand-in for Jetpack Compose's content-capture translation callbacks (renamed internal, AndroidContentCaptureManager): the translated texts of a view's virtual views go to each node's text-substitution action.
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationCallbacks {
    private TranslationCallbacks() {
    }

    /** On the main thread (posted there from another), each response's "android:text" goes to its node's action. */
    public static void onVirtualViewTranslationResponses(ContentCaptureController controller, LongSparseArray response) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            doTranslation(controller, response);
        } else {
            new android.os.Handler(Looper.getMainLooper()).post(() -> doTranslation(controller, response));
        }
    }

    private static void doTranslation(ContentCaptureController controller, LongSparseArray response) {
        for (int i = 0; i < response.size(); i++) {
            long key = response.keyAt(i);
            ViewTranslationResponse viewResponse = (ViewTranslationResponse) response.valueAt(i);
            if (viewResponse == null) {
                continue;
            }
            TranslationResponseValue value;
            try {
                value = viewResponse.getValue("android:text");
            } catch (IllegalArgumentException missing) {
                continue;
            }
            CharSequence text = value.getText();
            ComposeLambda2 action = controller.textSubstitutions.get((int) key);
            if (text != null && action != null) {
                action.invoke(new AnnotatedText(text.toString(), java.util.Collections.emptyList()));
            }
        }
    }
}
