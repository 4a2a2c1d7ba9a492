/*
 * Two-valued mode flag, either Unchecked or Checked.
 */
package unnamed;

public enum CheckMode {
    Unchecked,
    Checked;

    CheckMode() {}
}
