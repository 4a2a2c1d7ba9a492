/*
 * Immutable holder grouping one primary, one secondary and one tertiary component, set once in the
 * constructor with no null checks.
 */
package unnamed;

public final class ComponentSet {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;

    public ComponentSet(PrimaryComponent primaryComponent, SecondaryComponent secondaryComponent, TertiaryComponent tertiaryComponent) {
        this.primary = primaryComponent;
        this.secondary = secondaryComponent;
        this.tertiary = tertiaryComponent;
    }
}
