// Stand-in for a Compose internal holder of one value (renamed internal): written by one side (the scroll delta a bring-into-view animation goes to, a scroll position) and read by another.
package unnamed;

public class ResultHolder {
    public Object value;

    public ResultHolder() {
    }

    public ResultHolder(Object value) {
        this.value = value;
    }
}
