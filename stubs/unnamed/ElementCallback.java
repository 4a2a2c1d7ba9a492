// Stand-in for the callback a Compose modifier element is made with (renamed internal; its callers only hand it on).
package unnamed;

public interface ElementCallback {
}
