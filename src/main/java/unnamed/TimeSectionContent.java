/*
 * Composes a History section body: one text line per averageMap entry, a string resource named by
 * the key followed by its value, then one button per reading in readingsState. Each button is
 * labelled with the reading's formatted time and value, and its click passes that reading's time
 * to content. The readings are read from the state on each invoke, so the list follows its current
 * value and order.
 */
package unnamed;

import java.text.DateFormat;
import java.util.List;
import java.util.Map;

/**
 * The scaffold content of MiscUtils.ShowTimeSection (the History screen): the averages (time in
 * range), then the recent readings in order, each "time value" and a button that hands its
 * time to content (the entry screen for that reading).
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

    /**
     * Shows plain text; every other text parameter is passed as its default.
     */
    private static void text(String text, Composer2 composer) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object padding, Object composer, Object changed) {
        Composer2 c = (Composer2) composer;
        for (Map.Entry<Integer, String> average : ((Map<Integer, String>) averageMap).entrySet()) {
            text(SwitchImpl.stringResource(average.getKey(), c) + " " + average.getValue(), c);
        }
        for (Event2 reading : (List<Event2>) readingsState.getValue()) {
            // isPrimary picks formatNumber's second argument, 1 when true and 0 otherwise.
            String line = dateFormat.format(new java.util.Date(reading.time)) + " "
                    + tk.gardetor.OutboundApi.INSTANCE.formatNumber$Common(reading.value, isPrimary ? 1 : 0);
            // The click lambda captures this reading's time, so each button reports its own
            // reading.
            ButtonComposables.button((ColorList) () -> content.invoke(reading.time), null, true, null, null, null, (Action) (c2, ch2) -> {
                text(line, (Composer2) c2);
                return KotlinUnit.INSTANCE;
            }, c, 0, 0, 2);
        }
        return KotlinUnit.INSTANCE;
    }
}
