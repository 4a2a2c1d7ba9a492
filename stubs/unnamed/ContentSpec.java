// Stand-in for Jetpack Compose's AnimatedContentScope (renamed internal): the scope animated content is composed in; callers hand it on.
package unnamed;

public interface ContentSpec {
}
