/*
 * Snapshot subclass whose only behavior is a fixed toString result.
 */
package unnamed;

public final class DefaultFontFamily extends AbstractSnapshotBase {
   @Override
   public final String toString() {
      return "FontFamily.Default";
   }
}
