/*
 * Exposes the native Natives.alarmverylow() float as a no-argument function. The shared INSTANCE
 * calls the native method and boxes the result on every invoke.
 */
package unnamed;

import tk.gardetor.Natives;

public final class NativeAlarmVeryLowFunction extends ComplicationInflaterBase implements ColorList {
    public static final NativeAlarmVeryLowFunction INSTANCE = new NativeAlarmVeryLowFunction(0, Natives.class, "alarmverylow", "alarmverylow()F", 0);

    @Override // unnamed.ColorList
    public final Object invoke() {
        return Float.valueOf(Natives.alarmverylow());
    }

    public NativeAlarmVeryLowFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
