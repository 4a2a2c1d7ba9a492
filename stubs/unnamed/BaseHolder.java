// Stand-in for a renamed library base class of value holders (no members are used).
package unnamed;

public abstract class BaseHolder {
}
