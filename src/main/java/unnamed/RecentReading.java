package unnamed;

/**
 * Whether a handover candidate (HandoverSensor) has a recent reading, asked only when the
 * handover decision needs it.
 */
public interface RecentReading extends kotlin.jvm.functions.Function0<Boolean> {
    @Override
    Boolean invoke();
}
