package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tk.gardetor.Applic;
import tk.gardetor.R;

/**
 * The calibrations screen of the navigation graph (route "calibrations", ComposeSwitchLambda kind
 * 3): the calibration points of the newest calibration the watch holds (CalibrationEngine), each a
 * button with its time, sensor value and reference value that opens the calibration for that point
 * (onCalibrate with time, reference and sensor value), and Close (onClose).
 */
public final class NavGraphHelpers {
    private NavGraphHelpers() {
    }

    private static void text(String text, Composer2 composer) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public static final void showContent(ColorList onClose, TriFunction onCalibrate, Composer2 composer, int changed) {
        composer.startRestartGroup(-452431651);
        // Read so that a newer calibration from the phone recomposes the open list.
        CalibrationEngine.revision.current();
        WearCalibrationPayload payload = CalibrationEngine.INSTANCE.findCalibration(null);
        // In mg/dL (the payload's values), what the picker takes; listed in the display unit.
        List points = payload == null || payload.auto == null ? java.util.Collections.emptyList()
                : CalibrationEngine.toPoints(payload.auto, 1f);
        float shown = Applic.unit == 1 ? 18.0182f : 1f;
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null, (Action) (c, ch) -> {
            Composer2 content = (Composer2) c;
            text(SwitchImpl.stringResource(R.string.screen_calibrations, content), content);
            for (int i = 0; i < points.size(); i++) {
                CalibrationPoint point = (CalibrationPoint) points.get(i);
                String label = format.format(new Date(point.timestamp))
                        + String.format(Locale.US, " %.1f \u2192 %.1f", point.sensorValue / shown, point.referenceValue / shown);
                content.startReplaceGroup(-1820946394);
                ButtonComposables.button((ColorList) () -> onCalibrate.invoke(point.timestamp, (float) point.referenceValue, (float) point.sensorValue),
                        null, true, null, null, null, (Action) (c2, ch2) -> {
                            text(label, (Composer2) c2);
                            return KotlinUnit.INSTANCE;
                        }, content, 0, 0, 2);
                content.endGroup(false);
            }
            closeButton(onClose, content);
            return KotlinUnit.INSTANCE;
        }, composer, 1575936);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Action) (c, ch) -> {
                showContent(onClose, onCalibrate, (Composer2) c, ChangedFlags.update(changed | 1));
                return KotlinUnit.INSTANCE;
            };
        }
    }

    /**
     * The toggles screen (route "toggles", ComposeSwitchLambda kind 12): asks the other device for
     * its toggles once, then lists the watch toggles (ItemsLambda kind 0 over ItemsHolder.items) and
     * the prediction switch (BoundsUtils.keySixth), each a switch whose flip goes out as
     * /toggles/set, and Close (onClose).
     */
    public static final void showToggles(ColorList onClose, Composer2 composer, int changed) {
        composer.startRestartGroup(-1390142561);
        if (composer.rememberedValue() == Composer2.EMPTY) {
            tk.gardetor.WearToggleSync.requestToggles();
            composer.updateRememberedValue(Boolean.TRUE);
        }
        ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null, (Action) (c, ch) -> {
            Composer2 content = (Composer2) c;
            text(SwitchImpl.stringResource(R.string.screen_toggles, content), content);
            ListBuilder rows = new ListBuilder();
            new ItemsLambda(ItemsHolder.revision, 0).invoke(rows);
            for (ListBuilder.Interval interval : rows.intervals) {
                for (int i = 0; i < interval.count; i++) {
                    if (interval.single) {
                        ((kotlin.jvm.functions.Function3) interval.content).invoke(new LazyItemScopeImpl(), content, 0);
                    } else {
                        ((kotlin.jvm.functions.Function4) interval.content).invoke(new LazyItemScopeImpl(), i, content, 0);
                    }
                }
            }
            // The prediction switch (BoundsUtils.keySixth), a row of its own.
            BoundsUtils.keySixth.invoke(new LazyItemScopeImpl(), content, 0);
            closeButton(onClose, content);
            return KotlinUnit.INSTANCE;
        }, composer, 1575936);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Action) (c, ch) -> {
                showToggles(onClose, (Composer2) c, ChangedFlags.update(changed | 1));
                return KotlinUnit.INSTANCE;
            };
        }
    }

    /** The screen's Close button: onClose runs when it is tapped. */
    private static void closeButton(ColorList onClose, Composer2 content) {
        String close = SwitchImpl.stringResource(R.string.close, content);
        ButtonComposables.button(onClose, null, true, null, null, null, (Action) (c2, ch2) -> {
            text(close, (Composer2) c2);
            return KotlinUnit.INSTANCE;
        }, content, 0, 0, 2);
    }
}
