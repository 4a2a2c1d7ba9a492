/*
 * Binder interface whose constant c is a dotted name built by replacing every '$'.
 */
package unnamed;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
	String c = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
