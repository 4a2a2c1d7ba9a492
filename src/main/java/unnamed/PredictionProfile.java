package unnamed;

import java.util.List;

/** The journal entries (insulin and carbs) that the glucose prediction takes into account. */
public final class PredictionProfile {
    public final List entries;

    public PredictionProfile(List entries) {
        this.entries = entries;
    }
}
