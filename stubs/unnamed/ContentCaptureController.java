// Stand-in for Compose's content capture/translation manager (renamed internal): the owner of a view's virtual-view translation answers; the translation callbacks take it as their receiver.
package unnamed;

public final class ContentCaptureController {
}
