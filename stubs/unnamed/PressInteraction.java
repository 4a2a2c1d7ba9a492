// Stand-in for Jetpack Compose's PressInteraction (renamed internal): the interactions of a press (Press, Release, Cancel).
package unnamed;

public interface PressInteraction extends DataSource {
}
