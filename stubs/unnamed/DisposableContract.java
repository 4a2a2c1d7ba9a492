// Stand-in for a library interface (renamed internal) that the first-commit code only implements or
// passes along; no caller invokes a member of it.
package unnamed;

public interface DisposableContract {
}
