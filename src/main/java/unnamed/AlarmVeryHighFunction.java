/*
 * Wraps the native alarmveryhigh() call as a no-argument function that returns a boxed Float. The
 * shared INSTANCE passes the owner class, name and signature to the base.
 */
package unnamed;

import tk.gardetor.Natives;

public final class AlarmVeryHighFunction extends ComplicationInflaterBase implements ColorList {

    public static final AlarmVeryHighFunction INSTANCE = new AlarmVeryHighFunction(0, Natives.class, "alarmveryhigh", "alarmveryhigh()F", 0);

    @Override // unnamed.ColorList
    public final Object invoke() {
        return Float.valueOf(Natives.alarmveryhigh());
    }

    public AlarmVeryHighFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
