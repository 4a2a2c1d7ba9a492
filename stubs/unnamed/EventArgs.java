// Stand-in for a library's event's arguments (renamed internal): the name and value an event carries.
package unnamed;

public class EventArgs {
    public final String name;
    public final Object value;

    public EventArgs(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
