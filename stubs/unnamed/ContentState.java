// Stand-in for the transition state of a navigation host's animated content (renamed internal): remembered as a key of the alternate content's layer and handed to the renderer.
package unnamed;

public class ContentState {
}
