// Stand-in for Jetpack Compose's MovableContentStateReference (renamed internal): only passed along by its callers.
package unnamed;

public final class ContentReference {
}
