package unnamed

// Stand-in for the embedded AiDex DP catalog, whose entries the project states nowhere: it holds none.
/**
 * The AiDex DP catalog entries built into the app (CatalogHelpers.mergeCatalogs puts them before
 * the imported ones). Their settings are not stated in the project: the stand-in holds no entry,
 * so the merged catalog is the imported one.
 */
object EmbeddedCatalog {
    @JvmStatic
    val defaultEntries: List<CatalogEntry>
        get() = emptyList()
}
