// Stand-in for the value type of a linked map entry (renamed internal, e.g. an observer wrapper of SafeIterableMap); entries only hold it.
package unnamed;

public interface EntryValue {
}
