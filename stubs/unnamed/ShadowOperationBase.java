// Stand-in for a library base class with no members of its own (renamed internal, shared by Material's ShadowCompatOperation and ActivityResultLauncher): subclasses bring every member.
package unnamed;

public abstract class ShadowOperationBase {
}
