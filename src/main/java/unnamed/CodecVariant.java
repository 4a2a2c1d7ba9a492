package unnamed;

import tk.gardetor.Natives;

/**
 * The Ottai driver's secondary store (kind 5): a live reading that was stored wakes the
 * Nightscout upload for that reading's time.
 */
public final class CodecVariant implements SecondaryStore {
    public final int kind;

    // the byte argument only selects this constructor
    public CodecVariant(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object record(String source, long timeMs) {
        return Natives.wakeNightscoutForLiveReading(source, timeMs);
    }
}
