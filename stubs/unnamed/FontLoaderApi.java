// Stand-in for Compose's FontFamily.Resolver interface (renamed internal): what FontLoader implements; callers cast it to FontLoader.
package unnamed;

public interface FontLoaderApi {
}
