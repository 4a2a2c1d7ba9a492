// Stand-in for the class of CatalogFactory.emptyStateHolder (renamed internal, one of the types merged under StateHolder): made with no arguments; no member of it is used.
package unnamed;

public final class EmptyStateHolder implements StateHolder {
}
