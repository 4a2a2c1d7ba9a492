// Stand-in for a library's reflective-call argument (renamed internal): a value with the parameter type the method is looked up by.
package unnamed;

public final class AlertStarter {
    public final Class<?> type;
    public final Object value;

    public AlertStarter(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }
}
