// Stand-in for a library interface (renamed internal) that PlaceholderHolder implements: the project calls none of its members.
package unnamed;

public interface PlaceholderSource {
}
