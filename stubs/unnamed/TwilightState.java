// Stand-in for AppCompat's TwilightManager.TwilightState (renamed internal): the cached night state a TwilightManager (ResourceHolder kind 28) keeps between location reads.
package unnamed;

public final class TwilightState {
}
