// Stand-in for the owner of a renamed suspend function (renamed internal; its continuation is ResultContinuation2, which keeps a collector, a handler and a callback): only its resumption is in this project, not its steps.
package unnamed;

public class SensorGateway {
    public static Object process(SensorGateway owner, Object input, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of ResultContinuation2's suspend function");
    }
}
