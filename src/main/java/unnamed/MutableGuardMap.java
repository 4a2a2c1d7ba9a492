/*
 * Keeps entries in insertion order, rejects null keys and values on put and putAll, and hashes and
 * compares byte-array values by content rather than by identity. EMPTY is a shared frozen
 * instance, and mutableCopy returns a new mutable map, so callers copy before they edit. Iterating
 * the entries of an empty map goes through the shared empty set.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * LinkedHashMap that can be frozen; every mutator calls checkMutable first, which reports through
 * ArgumentUtils.throwUnsupported when mutable is false.
 */
public final class MutableGuardMap extends LinkedHashMap {
    /**
     * Frozen by the static block right after it is built, because the no-argument constructor sets
     * mutable to true.
     */
    public static final MutableGuardMap EMPTY = new MutableGuardMap();
    public boolean mutable;

    static {
        EMPTY.mutable = false;
    }

    public MutableGuardMap() {
        this.mutable = true;
    }

    /**
     * The copying constructor leaves mutable at its default of false, so a map built this way
     * stays frozen unless the caller sets the flag, as mutableCopy does.
     */
    public MutableGuardMap(Map map) {
        super(map);
    }

    /**
     * Byte arrays are hashed by content, starting from their length and multiplying by 31; for {1,
     * 2} that gives 2*31+1 = 63, then 63*31+2 = 1955, and a result of 0 becomes 1. An EnumEntry
     * goes to throwUnsupported, and any other object uses its own hashCode.
     */
    public static int hashCodeOf(Object object) {
        boolean isBytes = object instanceof byte[];
        int index = 0;
        if (isBytes) {
            byte[] bytes = (byte[]) object;
            int length = bytes.length;
            Charset charset = ProtoUtil.UTF8_CHARSET;
            int hash = length;
            for (; index < length; index++) {
                hash = hash * 31 + bytes[index];
            }
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        if (!(object instanceof EnumEntry)) {
            return object.hashCode();
        }
        ArgumentUtils.throwUnsupported();
        return 0;
    }

    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        ArgumentUtils.throwUnsupported();
    }

    public final MutableGuardMap mutableCopy() {
        if (this.isEmpty()) {
            return new MutableGuardMap();
        }
        MutableGuardMap mutableGuardMap = new MutableGuardMap(this);
        mutableGuardMap.mutable = true;
        return mutableGuardMap;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set, so equals and hashCode loop over nothing and
        // return at once.
        if (this.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }
        Map other = (Map) object;
        if (this == other) {
            return true;
        }
        if (this.size() != other.size()) {
            return false;
        }
        Iterator iterator = this.entrySet().iterator();
        boolean same;
        do {
            if (!iterator.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            // Values compare by content when both are byte arrays and through equals otherwise,
            // and the loop stops at the first mismatch.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                same = Arrays.equals((byte[]) value, (byte[]) otherValue);
            } else {
                same = value.equals(otherValue);
            }
        } while (same);
        return false;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        Iterator iterator = this.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each entry adds its key hash XOR its value hash, so the total does not depend on
            // insertion order.
            n += MutableGuardMap.hashCodeOf(entry.getKey()) ^ MutableGuardMap.hashCodeOf(entry.getValue());
        }
        return n;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Charset charset = ProtoUtil.UTF8_CHARSET;
        // getClass throws NullPointerException on a null key or value, so nothing is stored in
        // that case.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every pair is checked before super.putAll runs, so a null anywhere leaves the map
        // unchanged.
        for (Object key : map.keySet()) {
            Charset charset = ProtoUtil.UTF8_CHARSET;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }
}
