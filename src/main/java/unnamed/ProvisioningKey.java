package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** An AiDex provisioning key: a 16-byte AES secret and its 16-byte IV. */
public final class ProvisioningKey {
    public final byte[] secret;
    public final byte[] iv;

    public ProvisioningKey(byte[] secret, byte[] iv) {
        this.secret = secret;
        this.iv = iv;
    }

    /** AES/CBC with this key, for the given mode (Cipher.ENCRYPT_MODE or DECRYPT_MODE). */
    public Cipher cipher(int mode) throws java.security.GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(this.secret, "AES"), new IvParameterSpec(this.iv));
        return cipher;
    }
}
