/*
 * Helper whose behaviour is chosen by an int type. getVoiceName returns a Voice's display name
 * whatever the type. buildPoints always returns the width and height it was given, and for types
 * outside its listed set it also centres the view within the GlucoseCurve area. apply returns null
 * for a null list and an empty list for an empty one. Static helpers build messages and throw
 * standard exceptions, and one returns WindowInsets.CONSUMED.
 */
package unnamed;

import android.speech.tts.Voice;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tk.gardetor.GlucoseCurve;

public final class VoiceConverter implements Mapper, PointBuilder {
    public final int type;


    public VoiceConverter(final int type) {
        this.type = type;
    }

    /** A navigation graph builder was given an action: the composable destinations here support none. */
    public static void throwActionsUnsupported() {
        throw new UnsupportedOperationException("Actions are not supported by this navigation graph's destinations");
    }

    @Override
    public final Object apply(final Object o) {
        final Iterable iterable = (List) o;
        if (iterable != null) {
            final ArrayList list2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
            final Iterator iterator = iterable.iterator();
            if (iterator.hasNext()) {
                ((PendingItem) iterator.next()).getClass();
                throw null;
            }
            return list2;
        }
        return null;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }



    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalArgumentWithPrefix(Object first, String prefix) {
        // The message is the prefix followed by the value's string form, for example "bad: " and 5
        // give "bad: 5".
        String message = new StringBuilder(prefix).append(first).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String prefix, Object first, Object second) {
        // The prefix and both values are joined with no separator.
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public VoiceConverter(Mapper mapper, int i) {
        this.type = i;
    }

    public String getVoiceName(Object voiceObject) {
        int type = this.type;
        Voice voice = (Voice) voiceObject;
        // Case 12 and the default call the same method, so the name never depends on type.
        switch (type) {
            case 12:
                return VoiceNames.displayName(voice);
            default:
                return VoiceNames.displayName(voice);
        }
    }

    @Override
    public int[] buildPoints(AnimatedView view, int width, int height) {
        // The listed types return the size unchanged and leave the view's position alone.
        switch (this.type) {
            case 0:
                return new int[]{width, height};
            case 1:
                return new int[]{width, height};
            case 2:
                return new int[]{width, height};
            case 3:
                return new int[]{width, height};
            case 4:
                return new int[]{width, height};
            case 5:
                return new int[]{width, height};
            case 6:
                return new int[]{width, height};
            case 13:
                return new int[]{width, height};
            case 15:
                return new int[]{width, height};
            case 21:
                return new int[]{width, height};
            case 22:
                return new int[]{width, height};
            case 23:
                return new int[]{width, height};
            case 24:
                return new int[]{width, height};
            case 25:
                return new int[]{width, height};
            case 26:
                return new int[]{width, height};
            default:
                // center the view inside the curve area
                int screenHeight = GlucoseCurve.getheight();
                // Vertical centring is skipped when ParcelReader.noVerticalCentering is set or the
                // view is not shorter than the area. For example, height 1000 and view 600 give
                // setY(200); with an odd gap, integer division rounds down, so 401 gives 200.
                if (!ParcelReader.noVerticalCentering && screenHeight > height) {
                    view.setY((screenHeight - height) / 2);
                }
                int screenWidth = GlucoseCurve.getwidth();
                // Horizontal centring has no flag and only runs when the area is wider than the
                // view.
                if (screenWidth > width) {
                    view.setX((screenWidth - width) / 2);
                }
                return new int[]{width, height};
        }
    }
}
