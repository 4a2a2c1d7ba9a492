// Stand-in for Jetpack Compose's inner MeasureScope of a measure pass (renamed internal): whether children are placed only to read alignment lines.
package unnamed;

public class MeasureScopeImpl {
    public boolean placingForAlignment;
}
