// Stand-in for a kind of ContextEntry the value mapper picks out (renamed internal).
package unnamed;

public final class SpecialContextEntry extends ContextEntry {
    public SpecialContextEntry(Object value) {
        super(value);
    }
}
