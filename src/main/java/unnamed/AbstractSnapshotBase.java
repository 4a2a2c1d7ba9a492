/*
 * Abstract subtype of FontFamilies that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSnapshotBase extends FontFamilies {
}
