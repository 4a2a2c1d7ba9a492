// Stand-in for Jetpack Compose Material's ShapeKeyTokens (renamed internal): which theme shape a component uses, in the order callers switch on.
package unnamed;

public enum ShapeKey {
    CornerExtraLarge, CornerExtraSmall, CornerFull, CornerLarge, CornerMedium, CornerNone, CornerSmall
}
