package unnamed;

import tk.gardetor.R;

/**
 * The main screen of the navigation graph (route "main", ComposeSwitchLambda kind 9): the latest
 * glucose (at most 5.5 minutes old) or "No reading", and one button per screen it opens: glucose,
 * history, sensors, calibrations and the MQ sensor. A tap on the reading opens the entry screen for
 * its time (onEntry; without a reading, for now). onInsulin (the insulin entry) is kept for the
 * restart block.
 */
public final class MainScreens {
    private MainScreens() {
    }

    private static void text(String text, Composer2 composer) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    private static void button(ColorList onClick, int label, Composer2 composer) {
        String text = SwitchImpl.stringResource(label, composer);
        ButtonComposables.button(onClick, null, true, null, null, null, (Action) (c, ch) -> {
            text(text, (Composer2) c);
            return KotlinUnit.INSTANCE;
        }, composer, 0, 0, 2);
    }

    public static final void TrendScreen(ColorList onGlucose, ColorList onHistory, ColorList onSensors, ColorList onCalibrations, ColorList onMq,
            ComposeLambda2 onInsulin, ComposeLambda2 onEntry, Composer2 composer, int changed) {
        composer.startRestartGroup(-1203811042);
        State history = GlucoseUiHelpers.rememberFlowState(GlucoseHistoryStore.historyFlow, composer);
        // Read so that a new history (a new reading) recomposes the screen.
        history.getValue();
        ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null, (Action) (c, ch) -> {
            Composer2 content = (Composer2) c;
            CurrentGlucose latest = CurrentData.latest(330000L, null, 6);
            String reading = latest != null ? latest.display.text : SwitchImpl.stringResource(R.string.no_reading, content);
            long time = latest != null ? latest.time : System.currentTimeMillis();
            ButtonComposables.button((ColorList) () -> onEntry.invoke(time), null, true, null, null, null, (Action) (c2, ch2) -> {
                text(reading, (Composer2) c2);
                return KotlinUnit.INSTANCE;
            }, content, 0, 0, 2);
            button(onGlucose, R.string.screen_glucose, content);
            button(onHistory, R.string.screen_history, content);
            button(onSensors, R.string.screen_sensors, content);
            button(onCalibrations, R.string.screen_calibrations, content);
            button(onMq, R.string.screen_mq, content);
            button(new NavCallback(((NavCallback) onGlucose).owner, 18), R.string.screen_toggles, content);
            return KotlinUnit.INSTANCE;
        }, composer, 1575936);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda3(onGlucose, onHistory, onSensors, onCalibrations, onMq, onInsulin, onEntry, changed);
        }
    }
}
