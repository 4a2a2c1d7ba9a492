// Stand-in for Compose's focus enter/exit callback type (renamed internal); held by FocusProperties.
package unnamed;

public interface FocusCallback {
}
