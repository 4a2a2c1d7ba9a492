// Stand-in for a library interface (renamed internal; Compose's Interaction among others) that the first-commit code only implements or
// passes along; no caller invokes a member of it.
package unnamed;

public interface DataSource {
}
