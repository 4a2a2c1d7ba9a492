package unnamed;

import java.text.DateFormat;
import java.util.Map;

/**
 * The scaffold content of MiscUtils.ShowTimeSection: the history mode, the caller's content, the
 * recent readings, the time format, the averages and whether the primary unit is used.
 */
public final class TimeSectionContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int mode;
    public final ComposeLambda2 content;
    public final State2 readingsState;
    public final DateFormat dateFormat;
    public final Map averageMap;
    public final boolean isPrimary;

    public TimeSectionContent(int mode, ComposeLambda2 content, State2 readingsState, DateFormat dateFormat, Map averageMap, boolean isPrimary) {
        this.mode = mode;
        this.content = content;
        this.readingsState = readingsState;
        this.dateFormat = dateFormat;
        this.averageMap = averageMap;
        this.isPrimary = isPrimary;
    }

    @Override
    public Object invoke(Object scope, Object padding, Object composer, Object changed) {
        throw new UnsupportedOperationException("not available: the layout of the time section screen");
    }
}
