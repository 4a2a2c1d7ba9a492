package unnamed;

public interface SuspendFunction {
    Object convert(Object obj);

    Object invokeWith(k90 continuation, Object obj);
}
