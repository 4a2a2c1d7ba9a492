// Stand-in for Compose's Saver (renamed internal): how a remembered value is saved and restored; callers only hand it on.
package unnamed;

public interface Out2 {
}
