// Stand-in for the style of a protolayout layer (renamed internal); callers only hand it on.
package unnamed;

public class LayerStyle {
}
