// Stand-in for a base of the elements an ElementGroup holds (renamed internal).
package unnamed;

public abstract class ElementBase {
}
