// Stand-in for Compose's LayoutDirection enum (renamed internal).
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
