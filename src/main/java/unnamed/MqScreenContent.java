/*
 * Draws the MQ sensor screen's body as a four-argument composable lambda. invoke ignores scope and
 * padding, uses the composer and change flags, and emits three labelled buttons that call back
 * into the actions given at construction.
 */
package unnamed;

import tk.gardetor.R;

/**
 * The content of the MQ sensor screen (MqUtils.Slot): its three actions as buttons, to the
 * sensor list, to the calibration, and back to the screen it was opened from.
 */
public final class MqScreenContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final ColorList onSensors;
    public final ColorList onCalibrate;
    public final ColorList onClose;

    public MqScreenContent(ColorList onSensors, ColorList onCalibrate, ColorList onClose) {
        this.onSensors = onSensors;
        this.onCalibrate = onCalibrate;
        this.onClose = onClose;
    }

    /**
     * The content lambda draws the label's string resource as plain text inside the button.
     */
    private static void button(ColorList onClick, int label, Composer2 composer) {
        ButtonComposables.button(onClick, null, true, null, null, null, (Action) (c, ch) -> {
            TextComposables.text(SwitchImpl.stringResource(label, (Composer2) c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (Composer2) c, 0, 0, 131070);
            return KotlinUnit.INSTANCE;
        }, composer, 0, 0, 2);
    }

    @Override
    public final Object invoke(Object scope, Object padding, Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The change bits decide whether this pass may be skipped. A skipped pass must still call
        // skipToGroupEnd so the composer's group structure stays balanced.
        if (!composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            composer.skipToGroupEnd();
            return KotlinUnit.INSTANCE;
        }
        // Call order sets button order: sensors, calibrate, close.
        button(this.onSensors, R.string.sensor, composer);
        button(this.onCalibrate, R.string.calibrate, composer);
        button(this.onClose, R.string.close, composer);
        return KotlinUnit.INSTANCE;
    }
}
