// Stand-in for Kotlin's Duration.Companion (renamed internal): the companion object of Duration; callers only name it before reading Duration's constants.
package unnamed;

public final class DurationCompanion {
}
