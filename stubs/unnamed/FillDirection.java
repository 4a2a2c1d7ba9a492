// Stand-in for Compose foundation's layout Direction enum (renamed internal): the axis a fill or wrap-content modifier acts on.
package unnamed;

// Used by ModifierPresets (fill and wrap-content presets) and PairedNodeElement, which hands it to
// StackLayoutNode.orientation: LayoutAxis is a second name of this enum.

public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
