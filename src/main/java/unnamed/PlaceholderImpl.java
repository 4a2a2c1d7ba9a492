/*
 * Implements PressInteraction with no members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements PressInteraction {
}
