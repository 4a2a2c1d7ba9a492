package unnamed;

import java.util.List;

/** Gives the glucose velocity of a list of readings (units a minute), or NaN when it can't. */
public interface TrendProvider {
    float velocity(List readings, boolean useRaw);
}
