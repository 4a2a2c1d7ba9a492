package unnamed

/**
 * The AiDex DP catalog entries built into the app (CatalogHelpers.mergeCatalogs puts them before
 * the imported ones). Their settings are not stated in the project, so reading them throws.
 */
object EmbeddedCatalog {
    @JvmStatic
    val defaultEntries: List<CatalogEntry>
        get() = throw UnsupportedOperationException("not available: the embedded AiDex DP catalog entries")
}
