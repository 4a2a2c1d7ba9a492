// Stand-in for Jetpack Compose's Owner (renamed internal): what a layout node is attached to; the callers cast it to the owner view's own type.
package unnamed;

public interface SensorAccess {
}
