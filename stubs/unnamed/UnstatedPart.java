// Stand-in for the class ResourceHolder kind 17 keeps as its secondary (renamed internal lm, made with no arguments): no source states its body or reads it.
package unnamed;

public final class UnstatedPart {
}
