// Stand-in for Wear Compose's ScalingParams (renamed internal): how a ScalingLazyColumn scales and fades its items towards its edges; callers only hand it on to the column.
package unnamed;

public interface SensorPanelLayout {
}
