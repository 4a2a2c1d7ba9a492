/*
 * Final subclass of BaseTarget that only passes its DelegateSource to the superclass.
 */
package unnamed;

public final class DelegatingBase extends BaseTarget {
    public DelegatingBase(DelegateSource underlying) { super(underlying); }
}
