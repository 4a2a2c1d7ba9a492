package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import tk.gardetor.R;
import tk.gardetor.WearJournal;

/**
 * Screens of the navigation graph that show stored glucose and journal data: the glucose screen
 * (route "glucose"), the journal screen (route "insulin?..") and one journal row.
 */
public final class GlucoseStore {
    private GlucoseStore() {
    }

    private static void text(String text, Composer2 composer) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    private static void button(ColorList onClick, String label, Composer2 composer) {
        ButtonComposables.button(onClick, null, true, null, null, null, (Action) (c, ch) -> {
            text(label, (Composer2) c);
            return KotlinUnit.INSTANCE;
        }, composer, 0, 0, 2);
    }

    /**
     * The glucose screen: the latest reading (at most 5.5 minutes old) with its time and rate of
     * change, with prediction on the end of the predicted curve, a History button (onHistory) and Close (onClose).
     */
    public static final void showGlucose(ColorList onHistory, ColorList onClose, Composer2 composer, int changed) {
        composer.startRestartGroup(1873396447);
        GlucoseUiHelpers.rememberFlowState(GlucoseHistoryStore.historyFlow, composer).getValue();
        ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null, (Action) (c, ch) -> {
            Composer2 content = (Composer2) c;
            CurrentGlucose latest = CurrentData.latest(330000L, null, 6);
            if (latest == null) {
                text(SwitchImpl.stringResource(R.string.no_reading, content), content);
            } else {
                text(latest.display.text, content);
                text(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(latest.time)), content);
                if (!Float.isNaN(latest.rate)) {
                    text(String.format(java.util.Locale.US, "%+.1f/min", latest.rate), content);
                }
                // With prediction on, the curve from the loaded history: its end, time and value.
                HistoryState history = (HistoryState) GlucoseHistoryStore.historyFlow.getValue();
                List curve = SensorSessionUtils.buildPredictionCurve(history.readings, history.isMmol, false);
                if (!curve.isEmpty()) {
                    PredictionPoint end = (PredictionPoint) curve.get(curve.size() - 1);
                    text(SwitchImpl.stringResource(R.string.prediction, content) + " " + DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(end.time))
                            + " " + tk.gardetor.OutboundApi.INSTANCE.formatNumber$Common(end.value, history.isMmol ? 1 : 0), content);
                }
            }
            button(onHistory, SwitchImpl.stringResource(R.string.screen_history, content), content);
            button(onClose, SwitchImpl.stringResource(R.string.close, content), content);
            return KotlinUnit.INSTANCE;
        }, composer, 1575936);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Action) (c, ch) -> {
                showGlucose(onHistory, onClose, (Composer2) c, ChangedFlags.update(changed | 1));
                return KotlinUnit.INSTANCE;
            };
        }
    }

    /**
     * The journal screen, opened for a reading's time (readingTime, 0 none) and for insulin or not:
     * the time, the journal's entries (each with a delete button, showEntry) and Close (onClose).
     * The journal is asked for from the phone when the screen opens without one.
     */
    public static final void showInsulin(boolean insulin, long readingTime, ColorList onClose, Composer2 composer, int changed) {
        composer.startRestartGroup(-1350262113);
        ReadOnlyStateFlow journalFlow = WearJournal.journalState$delegate;
        GlucoseUiHelpers.rememberFlowState(journalFlow, composer).getValue();
        WearJournalSnapshot journal = WearJournal.getJournal();
        Object requested = composer.rememberedValue();
        if (requested == Composer2.EMPTY) {
            if (journal.entries.isEmpty()) {
                WearJournal.requestJournal();
            }
            composer.updateRememberedValue(Boolean.TRUE);
        }
        // The amount to add (insulin units or carbohydrate grams), the add's busy states and the scope it runs in.
        Object add = composer.rememberedValue();
        if (add == Composer2.EMPTY) {
            add = new Object[]{new MutableFloatValue(insulin ? 1f : 10f), HelpUiUtils.createStateHolder(Boolean.FALSE),
                    HelpUiUtils.createStateHolder(Boolean.FALSE), CatalogHelpers.coroutineScopeOf(composer)};
            composer.updateRememberedValue(add);
        }
        Object[] adding = (Object[]) add;
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null, (Action) (c, ch) -> {
            Composer2 content = (Composer2) c;
            String title = SwitchImpl.stringResource(R.string.journal, content);
            text(readingTime > 0 ? title + " " + format.format(new Date(readingTime)) : title, content);
            // The amount with its - and + steps; Add sends it to the phone and, once sent, lists it (ValueUpdateCoroutine).
            MutableFloatValue amount = (MutableFloatValue) adding[0];
            float step = insulin ? 0.5f : 1f;
            text(insulin ? String.format(java.util.Locale.getDefault(), "%.1f U", amount.getFloat()) : Math.round(amount.getFloat()) + " g", content);
            button(new AdjustValueLambda(step, step, insulin ? 50f : 300f, amount, 0), "-", content);
            button(new AdjustValueLambda(step, step, insulin ? 50f : 300f, amount, 1), "+", content);
            List presets = journal.presets;
            button(() -> {
                ((MutableState2) adding[2]).setValue(Boolean.TRUE);
                CoroutineLauncher.launch((ProviderSource) adding[3], null, null, new ValueUpdateCoroutine(readingTime, insulin,
                        presets.isEmpty() ? null : (custprep) presets.get(presets.size() - 1), () -> KotlinUnit.INSTANCE, amount,
                        (MutableState2) adding[1], (MutableState2) adding[2], null), 3);
                return KotlinUnit.INSTANCE;
            }, SwitchImpl.stringResource(R.string.journal_add, content), content);
            List entries = journal.entries;
            for (int i = 0; i < entries.size(); i++) {
                JournalEntry entry = (JournalEntry) entries.get(i);
                content.startReplaceGroup(-1131066451);
                // An entry added here has no shown time (0): it shows its id, the time it was added for.
                showEntry(entry, format.format(new Date(entry.time > 0L ? entry.time : entry.id)), new TaskRunner2(1, entry), content, 8);
                content.endGroup(false);
            }
            button(onClose, SwitchImpl.stringResource(R.string.close, content), content);
            return KotlinUnit.INSTANCE;
        }, composer, 1575936);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Action) (c, ch) -> {
                showInsulin(insulin, readingTime, onClose, (Composer2) c, ChangedFlags.update(changed | 1));
                return KotlinUnit.INSTANCE;
            };
        }
    }

    /** One journal row: its time, units and name, and a Delete button that runs onDelete. */
    public static final void showEntry(JournalEntry entry, String time, ColorList onDelete, Composer2 composer, int changed) {
        String units = Float.isNaN(entry.units) ? "" : " " + entry.units;
        text(time + units + (entry.name == null ? "" : " " + entry.name), composer);
        button(onDelete, SwitchImpl.stringResource(R.string.delete, composer), composer);
    }
    /**
     * The slider composable ComposeContentLambda replays (modifier, value, enabled, steps, readOnly,
     * the start/end/change callbacks and fraction): no source states what it draws.
     */
    public static final void sliderContent(Chainable modifier, int value, boolean enabled, Integer steps, boolean readOnly, ComposeLambda2 onStart, ComposeLambda2 onEnd, ComposeLambda2 onChange, float fraction, Composer2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("not available: the slider's content is stated nowhere");
    }
}
