package unnamed;

import java.text.DateFormat;
import java.util.List;

import tk.gardetor.R;

/**
 * The scaffold content of SensorUiHelpers.SensorPicker: a header with the shown sensor, one button
 * per sensor choice (the one in use and connected ones marked) that pins that sensor for the display, one
 * that returns to automatic choice, and, when a sensor can be calibrated, a button that opens the
 * calibration. A pick is kept in the picked state and moves the refresh time on, which makes the
 * picker rebuild its list.
 */
public final class SensorPickerContent implements Action {
    public final int sensorIndex;
    public final ColorList onCalibrate;
    public final MutableState2 picked;
    public final LongHolder refreshTime;
    public final LongHolder startTime;
    public final String selectedName;
    public final String shownName;
    public final DateFormat format;
    public final List choices;
    public final boolean calibrationAvailable;

    public SensorPickerContent(int sensorIndex, ColorList onCalibrate, MutableState2 picked, LongHolder refreshTime, LongHolder startTime,
            String selectedName, String shownName, DateFormat format, List choices, boolean calibrationAvailable) {
        this.sensorIndex = sensorIndex;
        this.onCalibrate = onCalibrate;
        this.picked = picked;
        this.refreshTime = refreshTime;
        this.startTime = startTime;
        this.selectedName = selectedName;
        this.shownName = shownName;
        this.format = format;
        this.choices = choices;
        this.calibrationAvailable = calibrationAvailable;
    }

    private static void label(String text, Composer2 composer) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    private void pick(String name) {
        MiscUtils.pinSensor(name);
        this.picked.setValue(name);
        this.refreshTime.setLongValue(System.currentTimeMillis());
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return KotlinUnit.INSTANCE;
        }
        String sensor = SwitchImpl.stringResource(R.string.sensor, composer);
        label(this.shownName == null ? sensor : sensor + " " + this.shownName, composer);
        Object pickedName = this.picked.getValue();
        String selected = SwitchImpl.stringResource(R.string.selected, composer);
        int count = this.choices.size();
        for (int i = 0; i < count; i++) {
            SensorChoice choice = (SensorChoice) this.choices.get(i);
            composer.startReplaceGroup(-1537220041);
            String text = choice.name;
            if (choice.isConnected) {
                text = text + " \u2022";
            }
            // Only the sensor in use is marked: the one just picked, else the one the display shows.
            String inUse = pickedName != null ? (String) pickedName : this.shownName;
            if (inUse != null && SensorNames.sameSensor(choice.name, inUse)) {
                text = text + " (" + selected + ")";
            }
            String shown = text;
            String name = choice.name;
            ButtonComposables.button((ColorList) () -> {
                pick(name);
                return KotlinUnit.INSTANCE;
            }, null, true, null, null, null, (Action) (c, ch) -> {
                label(shown, (Composer2) c);
                return KotlinUnit.INSTANCE;
            }, composer, 0, 0, 2);
            composer.endGroup(false);
        }
        String automatic = SwitchImpl.stringResource(R.string.not_selected, composer);
        ButtonComposables.button((ColorList) () -> {
            pick(null);
            return KotlinUnit.INSTANCE;
        }, null, true, null, null, null, (Action) (c, ch) -> {
            label(automatic, (Composer2) c);
            return KotlinUnit.INSTANCE;
        }, composer, 0, 0, 2);
        if (this.calibrationAvailable) {
            ButtonComposables.button(this.onCalibrate, null, true, null, null, null, (Action) (c, ch) -> {
                label(SwitchImpl.stringResource(R.string.calibrate, (Composer2) c), (Composer2) c);
                return KotlinUnit.INSTANCE;
            }, composer, 0, 0, 2);
        }
        return KotlinUnit.INSTANCE;
    }
}
