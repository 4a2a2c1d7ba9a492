// Stand-in for the kind of a protolayout layer (renamed internal); callers only hand it on.
package unnamed;

public class LayerKind {
}
