// Stand-in for the base of a Compose animation spec (renamed internal): DefaultSpec is its shared default instance, ForwardingSpec forwards to one.
package unnamed;

/**
 * Only the constructor is called so far (DefaultSpec.INSTANCE); the members that ForwardingSpec
 * forwards are added when that file comes into the build.
 */
public abstract class SpecBase {
}
