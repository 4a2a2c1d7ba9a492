// Stand-in for Jetpack Compose's InspectorValueInfo (renamed internal): the base of modifiers that carry inspector (debug) info; none is recorded here.
package unnamed;

public abstract class InspectorValueInfo {
}
