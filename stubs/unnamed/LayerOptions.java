// Stand-in for the options of a protolayout layer (renamed internal); callers only hand them on.
package unnamed;

public class LayerOptions {
}
