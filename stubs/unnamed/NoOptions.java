// Stand-in for Play services' Api.ApiOptions.NoOptions (renamed internal): the options of an API that takes none.
package unnamed;

public final class NoOptions {
}
