// Stand-in for the ViewModel a navigation route keeps in its store (renamed internal): holds the latest request handed in.
package unnamed;

public final class RouteViewModel extends ScreenModel {
    public RequestHolder request;
}
