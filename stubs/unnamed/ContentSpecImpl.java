// Stand-in for Jetpack Compose's AnimatedContentScopeImpl (renamed internal): the animated content scope of one transition, with the state it is showing.
package unnamed;

public class ContentSpecImpl implements ContentSpec {
    public final Object transition;

    public ContentSpecImpl(Object transition) {
        this.transition = transition;
    }
}
