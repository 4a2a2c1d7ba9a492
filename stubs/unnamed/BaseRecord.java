// Stand-in for a renamed library base record holding two optional values (only its two-value constructor is used).
package unnamed;

public abstract class BaseRecord {
    public final Object first;
    public final Object second;

    protected BaseRecord(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
