// Stand-in for the receiver of an empty default Compose lambda (renamed internal): only its type is checked.
package unnamed;

public class DrawableHolder {
}
