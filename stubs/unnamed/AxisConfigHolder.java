// Stand-in for the holder of a chart axis configuration (renamed internal); callers only hand it on.
package unnamed;

public class AxisConfigHolder {
}
