package unnamed;

/** The hold on an AiDex sensor's BLE work: while suspended, its assist scan does not start. */
public final class AiDexController {
    public volatile boolean suspended;
}
