// Stand-in for Jetpack Compose's CompositionLocalConsumerModifierNode (renamed internal): a modifier node that reads composition locals (CompositionLocals.currentValueOf).
package unnamed;

public interface LocalConsumer {
}
