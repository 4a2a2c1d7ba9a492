package unnamed;

/**
 * A bound two-argument function reference (such as SensorNames::matches); kind picks the function
 * it calls on its receiver.
 */
public final class BoundMethodRef extends ComplicationInflaterBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((SensorNames) this.target).getClass();
        return SensorNames.sameSensor((String) first, (String) second);
    }
}
