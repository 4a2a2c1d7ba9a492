// Stand-in for the base class of a stateless library owner object (renamed internal); DefaultOwner is its shared instance.
package unnamed;

public abstract class OwnerBase {
}
