// Stand-in for Wear's Ongoing Activity Status (androidx.wear.ongoing, ongoing activity host not rebuilt): the status text an ongoing activity shows, made of parts; forPart gives a status of one part.
package androidx.wear.ongoing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Status {
    /** One part of a status. */
    public abstract static class Part {
        /** The part's text at the given time. */
        public abstract CharSequence getText(long timeMillis);
    }

    /** A part of fixed text. */
    public static final class TextPart extends Part {
        public final String text;

        public TextPart(String text) {
            this.text = text;
        }

        @Override
        public CharSequence getText(long timeMillis) {
            return text;
        }
    }

    public final List<Part> parts;

    private Status(List<Part> parts) {
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    public static Status forPart(Part part) {
        return new Status(Collections.singletonList(part));
    }

    /** The status text at the given time: the parts' texts one after another. */
    public CharSequence getText(long timeMillis) {
        StringBuilder text = new StringBuilder();
        for (Part part : parts) {
            text.append(part.getText(timeMillis));
        }
        return text;
    }
}
