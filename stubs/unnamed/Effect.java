// Stand-in for Jetpack Compose's effect handed to an effect scope (renamed internal): kept by the scope holder until it is run.
package unnamed;

public interface Effect {
}
