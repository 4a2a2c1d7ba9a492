// Stand-in for the class of CatalogHelpers.emptyHolder (renamed internal dh0): made with no arguments; no source reads it.
package unnamed;

public final class EmptyHolder {
}
