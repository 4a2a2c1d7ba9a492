// Stand-in for ConstraintLayout's solver Dependency (renamed internal): something a dependency node notifies.
package unnamed;

public interface RunDependency {
}
