// Stand-in for the removeScreen side of Wear Compose Material3's ScaffoldState (renamed internal): lets a screen's dispose effect take the screen registered under a key off the scaffold.
package unnamed;

public interface ScreenRegistry {
    void removeScreen(Object key);
}
