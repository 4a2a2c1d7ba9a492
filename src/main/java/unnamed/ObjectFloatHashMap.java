/*
 * Stores float values under object keys in one open-addressed slot table, reading the control
 * bytes described below eight at a time. Lookup and put share one hashing step. The key's hash is
 * multiplied and folded; its low 7 bits become the stored byte, and the rest choose the starting
 * slot. Probing then moves group by group with a growing stride. put inserts or overwrites, and
 * when no growth budget is left it either rehashes in place or moves to a larger table through
 * initCapacity. equals, hashCode and toString visit only slots whose byte marks an entry.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing hash map from object keys to float values. Each slot has one control byte:
 * 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel, and any other value holds
 * the low 7 bits of the key's hash.
 */
public final class ObjectFloatHashMap {
    /**
     * Slot bytes are packed eight per long, followed by the sentinel and a copy of the first
     * slots. This lets an 8-byte read that starts near the end avoid wrapping around.
     */
    public long[] controlBytes = ScatterTables.EMPTY_CONTROL;
    public Object[] keys;
    /**
     * Despite its name, this holds the slot count set by initCapacity, and it is also used
     * directly as the index mask. index & capacityMask stays inside the table only when that count
     * is one less than a power of two.
     */
    public int capacityMask;
    public int size;
    public float[] values;
    /**
     * Counts how many more empty slots may be filled before put must rehash or grow; reusing a
     * deleted slot does not spend it.
     */
    public int growthLeft;

    /**
     * A negative size is rejected; otherwise ScatterTables turns the requested size into a table
     * capacity, and initCapacity allocates for it.
     */
    public ObjectFloatHashMap(int size) {
        this.keys = AppUtils.EMPTY_OBJECTS;
        this.values = FloatArrays.EMPTY;
        if (size < 0) {
            ArgumentUtils.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        this.initCapacity(ScatterTables.capacityForSize(size));
    }

    // Returns the first empty or deleted slot on the probe sequence of the given hash.
    public int findEmptySlot(int hash) {
        int stride = 0;
        int index = hash & this.capacityMask;
        while (true) {
            long[] ctrl = this.controlBytes;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            // Reads the eight control bytes starting at index across two longs. The trailing term
            // is zeroed when shift is 0, because Java treats a shift by 64 as a shift by 0 and
            // would otherwise OR in the whole next word. Index 10 reads bytes 2 to 7 of word 1 and
            // bytes 0 to 1 of word 2.
            long bytes = (ctrl[group] >>> shift) | (ctrl[group + 1] << 64 - shift & -(long) shift >> 63);
            // A byte is flagged when its high bit is set and its lowest bit is clear. That holds
            // for empty and deleted bytes but not for the sentinel, and the lowest flagged byte
            // gives the slot.
            long empty = bytes & ~(bytes << 7) & 0x8080808080808080L;
            if (empty != 0L) {
                return (index + (Long.numberOfTrailingZeros(empty) >> 3)) & this.capacityMask;
            }
            // The stride grows by 8 each round, so later probes start 8, 24, 48 slots after the
            // first one, wrapped by the mask.
            index = (index + (stride += 8)) & this.capacityMask;
        }
    }

    public int findKeyIndex(Object key) {
        // A null key hashes as 0, so null can be looked up. The multiply, and the xor with the
        // value shifted left by 16, spread the hash before it is split.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixed = hash ^ (hash << 16);
        // The low 7 bits are what a full slot stores as its control byte; the upper 25 bits in
        // index choose where probing starts.
        int h2 = mixed & 127;

        int index = mixed >>> 7;
        int stride = 0;

        do {
            index = index & this.capacityMask;
            long[] ctrl = this.controlBytes;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long word = (ctrl[group] >>> shift) | (ctrl[group + 1] << 64 - shift & -(long) shift >> 63);

            long xor = word ^ h2 * 72340172838076673L;
            // Flags each byte of the group that equals h2. Candidates are confirmed by key
            // equality, and match &= match - 1 drops the lowest flag to try the next one.
            long match = xor - 72340172838076673L & ~xor & 0x8080808080808080L;

            while (match != 0L) {
                int slot = index + (Long.numberOfTrailingZeros(match) >> 3);
                if (ObjectsUtil.areEqual(this.keys[slot & this.capacityMask], key)) {
                    return slot & this.capacityMask;
                }
                match &= match - 1L;
            }

            // Probing stops only on an empty byte (high bit set, bit 1 clear). Deleted bytes do
            // not stop it, so keys placed past a later deletion are still found; -1 means the key
            // is absent.
            if ((word & ~(word << 6) & 0x8080808080808080L) != 0L) {
                return -1;
            }

            index = index + (stride += 8);
        } while (true);
    }

    /**
     * Allocates fresh, empty control, key and value arrays, so callers must keep the old arrays
     * before calling it. size is left untouched and is subtracted from the new growth budget. A
     * positive request is normalized and raised to at least 7; zero uses the shared empty control
     * array.
     */
    public void initCapacity(int capacity) {
        int length;
        if (capacity > 0) {
            int candidate = ScatterTables.normalizeCapacity(capacity);
            length = candidate;
            if (candidate < 7) {
                length = 7;
            }
        } else {
            length = 0;
        }

        this.capacityMask = length;

        long[] newControls;
        if (length == 0) {
            newControls = ScatterTables.EMPTY_CONTROL;
        } else {
            // Makes room for length slots plus the sentinel and the copy bytes, rounded up to
            // whole longs. Length 7 gives (22 & -8) >> 3 = 2 longs, and length 15 gives 3.
            long[] ctrl = new long[(length + 15 & -8) >> 3];
            Arrays.fill(ctrl, 0, ctrl.length, -9187201950435737472L);
            newControls = ctrl;
        }

        this.controlBytes = newControls;
        int sentinelIndex = length >> 3;
        // Writes the 0xFF sentinel at byte index length and leaves the other bytes of that long
        // unchanged; for 15 slots this is the top byte of word 1.
        newControls[sentinelIndex] = (255L << ((length & 7) << 3)) | (newControls[sentinelIndex] & ~(255L << ((length & 7) << 3)));

        this.growthLeft = ScatterTables.loadedCapacity(this.capacityMask) - this.size;

        this.keys = new Object[length];
        this.values = new float[length];
    }

    /**
     * Inserts or overwrites the value for key. The key must be non-null, since hashCode is called
     * on it directly. hash ends as the found slot when the key exists, or as ~slot for a new
     * insertion, and is turned back into a slot index before the key and value are stored.
     */
    public void put(String key, float value) {
        int mixedHash;
        int hash = key.hashCode() * -862048943;
        mixedHash = hash ^ (hash << 16);

        int oldH1 = mixedHash >>> 7;
        int h2 = mixedHash & 127;
        int index = oldH1 & this.capacityMask;
        int stride = 0;

        probe:
        do {
            long[] ctlBytes = this.controlBytes;
            int offset = index >> 3;
            int shift = (index & 7) << 3;
            long group = (ctlBytes[offset] >>> shift) | (ctlBytes[offset + 1] << 64 - shift & -(long) shift >> 63);

            long xor = h2 * 72340172838076673L ^ group;
            long match = xor - 72340172838076673L & ~xor & 0x8080808080808080L;

            while (match != 0L) {
                int slot = index + (Long.numberOfTrailingZeros(match) >> 3) & this.capacityMask;

                if (ObjectsUtil.areEqual(this.keys[slot], key)) {
                    hash = slot;
                    // The key already exists, so only its value is overwritten; size and the
                    // growth budget stay unchanged.
                    break probe;
                }

                match &= match - 1L;
            }

            if ((group & ~(group << 6) & 0x8080808080808080L) != 0L) {
                // The key is absent. The insertion slot is the first empty or deleted slot on the
                // whole probe path from the hash start, not only in the current group.
                int empty = this.findEmptySlot(oldH1);

                // Room must be made only when the budget is spent and the chosen slot is not a
                // deleted one, since reusing a deleted slot costs no budget.
                if (this.growthLeft == 0 && (this.controlBytes[empty >> 3] >> ((empty & 7) << 3) & 0xFF) != 254L) {
                    int capacity = this.capacityMask;

                    // Rehashes in place when there are more than 8 slots and size is at most 25/32
                    // of them; otherwise the table grows. With 15 slots, size 11 gives 352 ≤ 375
                    // and rehashes, while size 12 gives 384 > 375 and grows.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        // Enough deleted slots: rehash in place instead of growing.
                        long[] oldControlBytes = this.controlBytes;
                        int oldCapacityMask = this.capacityMask;
                        Object[] oldKeys = this.keys;
                        float[] oldValues = this.values;

                        int blocks = oldCapacityMask + 7 >> 3;
                        for (int i = 0; i < blocks; ++i) {
                            long b = oldControlBytes[i] & 0x8080808080808080L;
                            // Per byte, anything with the high bit set (empty, deleted or
                            // sentinel) becomes empty, and any full byte becomes deleted; here
                            // deleted marks entries still waiting to be placed.
                            oldControlBytes[i] = ((b >>> 7) + ~b) & 0xFEFEFEFEFEFEFEFEL;
                        }

                        int lastIndex = kotlin.collections.ArraysKt.getLastIndex(oldControlBytes);
                        // Puts the sentinel back at the top byte of the next-to-last word (byte 15
                        // for 15 slots), then refreshes the copy of word 0 in the last word.
                        oldControlBytes[lastIndex - 1] = (oldControlBytes[lastIndex - 1] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                        oldControlBytes[lastIndex] = oldControlBytes[0];

                        // Walks every slot and places each entry that the step above marked
                        // deleted.
                        for (int mappedIndex = 0; mappedIndex != oldCapacityMask; ++mappedIndex) {
                            int offsetByte = mappedIndex >> 3;
                            long ctrl = oldControlBytes[offsetByte];
                            int controlShift = (mappedIndex & 7) << 3;
                            long control = (ctrl >> controlShift) & 0xFF;

                            if (control != 128L && control == 254L) {
                                Object objKey = oldKeys[mappedIndex];
                                int newHash = (objKey != null ? objKey.hashCode() : 0) * -862048943;
                                int mixedNew = newHash ^ (newHash << 16);

                                int h1 = mixedNew >>> 7;
                                int newEmptyIndex = this.findEmptySlot(h1);
                                int newProbeOffset = h1 & oldCapacityMask;

                                // If the new target lies in the same 8-slot group as the entry's
                                // current slot, counted from the probe start, the entry stays put
                                // and only gets its hash byte back.
                                if ((newEmptyIndex - newProbeOffset & oldCapacityMask) / 8 == (mappedIndex - newProbeOffset & oldCapacityMask) / 8) {
                                    long literalByte = mixedNew & 127;
                                    long maskedCtrl = oldControlBytes[offsetByte] & ~(255L << controlShift);
                                    oldControlBytes[offsetByte] = maskedCtrl | (literalByte << controlShift);

                                    int lastIndexNew = oldControlBytes.length - 1;
                                    oldControlBytes[lastIndexNew] = (oldControlBytes[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                } else {
                                    int offsetNewEmpty = newEmptyIndex >> 3;
                                    long targetCtrl = oldControlBytes[offsetNewEmpty];
                                    int shiftNewEmpty = (newEmptyIndex & 7) << 3;

                                    long targetByte = (targetCtrl >> shiftNewEmpty) & 0xFF;
                                    long clearMask = ~(255L << shiftNewEmpty);

                                    // An empty target receives the entry, and the old slot becomes
                                    // empty. A target still marked deleted holds an unplaced
                                    // entry, so the two entries swap.
                                    if (targetByte == 128L) {
                                        long valueToInsert = (long) (mixedNew & 127) << shiftNewEmpty;
                                        oldControlBytes[offsetNewEmpty] = targetCtrl & clearMask | valueToInsert;

                                        long oldClear = ~(255L << controlShift);
                                        long oldByte = 128L << controlShift;
                                        oldControlBytes[offsetByte] = (oldControlBytes[offsetByte] & oldClear) | oldByte;

                                        oldKeys[newEmptyIndex] = oldKeys[mappedIndex];
                                        oldKeys[mappedIndex] = null;
                                        oldValues[newEmptyIndex] = oldValues[mappedIndex];
                                        oldValues[mappedIndex] = 0.0f;
                                    } else {
                                        long targetInsert = (long) (mixedNew & 127) << shiftNewEmpty;
                                        oldControlBytes[offsetNewEmpty] = (targetCtrl & clearMask) | targetInsert;

                                        Object swapKey = oldKeys[newEmptyIndex];
                                        oldKeys[newEmptyIndex] = oldKeys[mappedIndex];
                                        oldKeys[mappedIndex] = swapKey;

                                        float swapValue = oldValues[newEmptyIndex];
                                        oldValues[newEmptyIndex] = oldValues[mappedIndex];
                                        oldValues[mappedIndex] = swapValue;

                                        // Re-examine this slot, which now holds the swapped entry.
                                        --mappedIndex;
                                    }

                                    int lastIndexNew2 = oldControlBytes.length - 1;
                                    oldControlBytes[lastIndexNew2] = (oldControlBytes[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                }
                            }
                        }

                        // No deleted slots remain after the pass, so the budget is recomputed as
                        // the loaded capacity minus size.
                        this.growthLeft = ScatterTables.loadedCapacity(this.capacityMask) - this.size;
                    } else {
                        int newSize = ScatterTables.grownCapacity(this.capacityMask);
                        long[] oldCtrl = this.controlBytes;
                        Object[] oldKeys = this.keys;
                        float[] oldVals = this.values;
                        int oldMask = this.capacityMask;

                        // The old arrays are kept in locals first because initCapacity replaces
                        // them. size is unchanged, so the new budget already accounts for the
                        // entries copied below.
                        this.initCapacity(newSize);

                        long[] newCtrl = this.controlBytes;
                        Object[] newKeys = this.keys;
                        float[] newVals = this.values;
                        int newMask = this.capacityMask;

                        for (int j = 0; j < oldMask; ++j) {
                            long ctrlByte = oldCtrl[j >> 3] >> ((j & 7) << 3);
                            // Only full slots, whose byte is below 128, are copied; findEmptySlot
                            // now probes the new table.
                            if ((ctrlByte & 255L) < 128L) {
                                Object currentKey = oldKeys[j];
                                int currentHash = (currentKey != null ? currentKey.hashCode() : 0) * -862048943;
                                int currentMixed = currentHash ^ (currentHash << 16);
                                int newHashIndex = findEmptySlot(currentMixed >>> 7);

                                int remB = newHashIndex & 7;
                                int remC = newHashIndex >> 3;
                                int shiftB = remB << 3;
                                long controlVal = (long) (currentMixed & 127) << shiftB;
                                long clearMap = ~(255L << shiftB);
                                // Gives the copy position for slots in the first group. With 15
                                // slots, slot 3 maps to (-4 & 15) + 7 = 19, inside the copy region
                                // that starts at byte 16. Slot 10 maps to 10 itself, which makes
                                // the word copy below a no-op.
                                int maskSlot = (newHashIndex - 7 & newMask) + (newMask & 7);

                                newCtrl[remC] = (newCtrl[remC] & clearMap) | controlVal;
                                newCtrl[maskSlot >> 3] = newCtrl[remC];
                                newKeys[newHashIndex] = currentKey;
                                newVals[newHashIndex] = oldVals[j];
                            }
                        }
                    }

                    // The tables have changed, so the insertion slot is searched for again.
                    empty = this.findEmptySlot(oldH1);
                }

                ++this.size;
                int oldGrowth = this.growthLeft;
                long[] ctrls = this.controlBytes;
                int emptyOffset = empty >> 3;
                long emptyCtrl = ctrls[emptyOffset];
                int emptyShift = (empty & 7) << 3;

                // Only filling a truly empty slot spends budget; reusing a deleted slot leaves
                // growthLeft as it was.
                this.growthLeft = oldGrowth - ((emptyCtrl >> emptyShift & 255L) == 128L ? 1 : 0);

                long hushed = h2;
                int capMask = this.capacityMask;
                ctrls[emptyOffset] = emptyCtrl & ~(255L << emptyShift) | (hushed << emptyShift);

                // Mirror the first group's bytes after the sentinel.
                int clearIndex = (empty - 7 & capMask) + (capMask & 7);
                ctrls[clearIndex >> 3] = ctrls[emptyOffset];

                // The complement marks a new insertion as negative; slot 5 is stored as -6 and
                // flipped back to 5 after the loop.
                hash = ~empty;
                break;
            }

            index = index + (stride += 8) & this.capacityMask;
        } while (true);

        if (hash < 0) {
            hash ^= -1;
        }

        this.keys[hash] = key;
        this.values[hash] = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ObjectFloatHashMap other)) return false;
        // Maps of different sizes are unequal. With equal sizes, it is enough that each of this
        // map's entries is found in other with an equal value.
        if (other.size != this.size) return false;

        Object[] thisKeys = this.keys;
        float[] thisValues = this.values;
        long[] meta = this.controlBytes;
        int limit = meta.length - 2;

        // Scans words 0 to length - 2, skipping any word whose eight bytes are all empty or
        // deleted.
        for (int i = 0; i <= limit; i++) {
            long w = meta[i];
            if ((~w << 7 & w & 0x8080808080808080L) != 0x8080808080808080L) {
                // Words before the last scanned one cover 8 slots, and the last one covers 7. For
                // 15 slots the limit is 1, giving slots 0 to 7 and then 8 to 14, so the sentinel
                // and the copy bytes are never read as entries.
                int elementCount = 8 - (~(i - limit) >>> 31);
                for (int j = 0; j < elementCount; j++) {
                    long current = w & 0xFF;
                    if (current < 128) {
                        int entryIndex = (i << 3) + j;
                        Object objKey = thisKeys[entryIndex];
                        float floatValue = thisValues[entryIndex];
                        int foundIdx = other.findKeyIndex(objKey);
                        if (foundIdx < 0 || floatValue != other.values[foundIdx]) {
                            return false;
                        }
                    }
                    w >>= 8;
                }
                if (elementCount != 8) break;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object[] ks = this.keys;
        float[] vs = this.values;
        long[] meta = this.controlBytes;
        int hashCodeSum = 0;

        int limit = meta.length - 2;
        for (int i = 0; i <= limit; i++) {
            long w = meta[i];
            if ((~w << 7 & w & 0x8080808080808080L) != 0x8080808080808080L) {
                int elementCount = 8 - (~(i - limit) >>> 31);
                for (int j = 0; j < elementCount; j++) {
                    if ((w & 0xFF) < 128) {
                        int entryIndex = (i << 3) + j;
                        Object objKey = ks[entryIndex];
                        float floatValue = vs[entryIndex];

                        int keyHash = (objKey != null ? objKey.hashCode() : 0);
                        // A sum of per-entry hashes does not depend on slot order, so equal maps
                        // with different layouts hash alike.
                        hashCodeSum += keyHash ^ Float.hashCode(floatValue);
                    }
                    w >>= 8;
                }
                if (elementCount != 8) break;
            }
        }
        return hashCodeSum;
    }

    @Override
    public String toString() {
        if (size == 0) return "{}";

        StringBuilder sb = new StringBuilder();
        sb.append('{');

        Object[] ks = this.keys;
        float[] vs = this.values;
        long[] meta = this.controlBytes;
        int printed = 0;

        int limit = meta.length - 2;
        for (int i = 0; i <= limit; i++) {
            long w = meta[i];
            if ((~w << 7 & w & 0x8080808080808080L) != 0x8080808080808080L) {
                int elementCount = 8 - (~(i - limit) >>> 31);
                for (int j = 0; j < elementCount; j++) {
                    if ((w & 0xFF) < 128) {
                        int entryIndex = (i << 3) + j;
                        Object objKey = ks[entryIndex];
                        float floatValue = vs[entryIndex];

                        // A map used as its own key prints as "(this)" instead of recursing into
                        // toString.
                        if (objKey == this) {
                            objKey = "(this)";
                        }
                        sb.append(objKey);
                        sb.append('=');
                        sb.append(floatValue);

                        // The separator is added only while fewer than size entries have been
                        // printed, so no separator follows the last entry.
                        if (++printed < size) {
                            sb.append(", ");
                        }
                    }
                    w >>= 8;
                }
                if (elementCount != 8) break;
            }
        }

        sb.append('}');
        return sb.toString();
    }
}
