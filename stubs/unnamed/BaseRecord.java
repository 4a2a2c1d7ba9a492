// Stand-in for a renamed library base record built from two optional values (only its two-value constructor is used; nothing reads the values back).
package unnamed;

public abstract class BaseRecord {
    protected BaseRecord(Object first, Object second) {
    }
}
