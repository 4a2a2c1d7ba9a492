// Stand-in for Compose graphics' Canvas interface (renamed internal); nothing is drawn here.
package unnamed;

public interface Canvas {
}
