package unnamed;

/** An AiDex provisioning secret and IV as read from the stored JSON. */
public final class ProvisioningMaterial {
    public final byte[] secret;
    public final byte[] iv;

    public ProvisioningMaterial(byte[] secret, byte[] iv) {
        this.secret = secret;
        this.iv = iv;
    }
}
