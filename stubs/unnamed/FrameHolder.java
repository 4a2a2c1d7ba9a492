// Stand-in for Wear Compose's scaffold frame state (renamed internal); callers only hand it on.
package unnamed;

public class FrameHolder {
}
