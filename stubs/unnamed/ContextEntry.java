// Stand-in for an entry of a context map (Compose's composition-local map entry, renamed internal): holds one value.
package unnamed;

public class ContextEntry {
    public Object value;

    public ContextEntry() {
    }

    public ContextEntry(Object value) {
        this.value = value;
    }
}
