// Stand-in for the Compose value-source contract that ValueProvider extends (renamed internal).
package unnamed;

public interface StateSource {
}
