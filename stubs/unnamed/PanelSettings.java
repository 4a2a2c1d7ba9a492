// Stand-in for the settings a panel of a sensor screen is built with (renamed internal); callers only hand them on.
package unnamed;

public class PanelSettings {
}
