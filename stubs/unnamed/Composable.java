// Stand-in for a renamed library interface that first-commit classes only implement; no member of it is called.
package unnamed;

public interface Composable {
}
