/*
 * Pairs a secret byte array with an IV array, stored without copying, with equality based on
 * content.
 */
package unnamed;

import java.util.Arrays;

public final class ProvisionedKeys {
	public final byte[] secret;
	public final byte[] iv;

	public ProvisionedKeys(byte[] secret, byte[] iv) {
		this.secret = secret;
		this.iv = iv;
	}

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		} else if(!(obj instanceof ProvisionedKeys)) {
			return false;
		} else {
			ProvisionedKeys other = (ProvisionedKeys)obj;
			// Compares array contents, so separate arrays with equal bytes give equal instances,
			// consistent with hashCode's use of Arrays.hashCode.
			return Arrays.equals(this.secret, other.secret) && Arrays.equals(this.iv, other.iv);
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(this.secret) * 31 + Arrays.hashCode(this.iv);
	}

	@Override
	public final String toString() {
		return StringHelpers.concat("AiDexProvisionedKeys(secret=", Arrays.toString(this.secret), ", iv=", Arrays.toString(this.iv), ")");
	}
}
