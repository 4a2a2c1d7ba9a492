// Stand-in for AndroidX NavigationEvent's NavigationEventInfo (renamed internal): base of the info a back handler carries.
package unnamed;

public abstract class NavigationEventInfo {
    public NavigationEventInfo(int arity) {
    }
}
