// Stand-in for a Compose ui platform-module interface (renamed internal) that view-backed helpers implement.
package unnamed;

public interface ModuleElement {
}
