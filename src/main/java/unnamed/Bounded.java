/*
 * Exposes a width, a height and a frame value typed FontWeight.
 */
package unnamed;

public interface Bounded {

    int getWidth();

    int getHeight();

    FontWeight getFrame();
}
