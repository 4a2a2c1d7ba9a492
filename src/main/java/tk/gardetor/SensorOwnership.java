/*
 * Broadcasts, for each known sensor, whether this device has a connected driver for it, and then
 * decides locally whether to keep reading it or hand it to the paired peer. The sensor list is
 * rebuilt on each pass from the drivers, the native active list and the pending entries.
 * broadcastOwnership sends a length-prefixed record per sensor and then calls arbitrate. arbitrate
 * combines the peer's last broadcast state, this device's read intent and how long the peer has
 * been undiscoverable, then disconnects, reconnects or nudges the matching driver. All shared
 * state lives in static concurrent maps keyed by the normalized sensor name.
 */
package tk.gardetor;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.StringUtils;
import unnamed.StandDownDecision;
import unnamed.Logger;
import unnamed.KeyedSet;
import unnamed.IntParsing;
import unnamed.Helpers;
import unnamed.FutureUtil;
import unnamed.CoroutineLauncher;
import unnamed.NetworkProbe;
import unnamed.IterableWrapper;
import unnamed.ValueConverter3;
import unnamed.SensorManager;
import unnamed.StringHelpers;
import unnamed.NamedThreadFactory;
import unnamed.SensorNames;
import unnamed.ReadIntent;
import unnamed.PeerOwnershipState;
import unnamed.FilterSequenceIterator;
import unnamed.HistoryScheduler;
import unnamed.FilteringSequence;
import unnamed.StringTask;

/**
 * Decides, per sensor, whether this device or its paired peer reads it, and broadcasts
 * this device's ownership of each sensor over the message channel.
 */
public final class SensorOwnership {

    public static final SensorOwnership INSTANCE = new SensorOwnership();

    /**
     * A single thread, so tasks queued by onPeerDiscoverabilityChanged run one after another and
     * never overlap.
     */
    public static final ScheduledExecutorService executor =
        Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(4));
    /**
     * While false, discoverability changes are ignored entirely.
     */
    public static volatile boolean enabled;

    /** The peer's broadcast state per normalized sensor name. */
    public static final ConcurrentHashMap<String, PeerOwnershipState> states = new ConcurrentHashMap<>();

    /** When the peer was first seen no longer discoverable (0 = discoverable). */
    public static volatile long lostDiscoveryAt;

    /**
     * Its values are read as sensor names in collectSensors, and its entries are searched in
     * arbitrate when the peer has no state under the normalized name.
     */
    public static final ConcurrentHashMap pendingSensors = new ConcurrentHashMap<>();
    /**
     * Per normalized name; sent as the record's timestamp and compared with the peer's updatedAt
     * when both devices claim a sensor.
     */
    public static final ConcurrentHashMap<String, Long> lastSeenTimes = new ConcurrentHashMap<>();

    /** Sensors this device has handed over to the peer. */
    public static final KeyedSet readingOverrides =
        new KeyedSet(new unnamed.SibionicsSensorCallback(1, INSTANCE, SensorOwnership.class, "key", "key(Ljava/lang/String;)Ljava/lang/String;", 0, 15));

    /** Start of the current stand-down per normalized sensor name. */
    public static final ConcurrentHashMap<String, Long> standDownTimes = new ConcurrentHashMap<>();

    /** Whether the last checked send reached the peer. */
    public static volatile boolean peerReachable = true;
    /** Sensors already reported as lacking a local driver. */
    public static final Set<String> nudgeSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** What was last broadcast per sensor, and when. */
    public static final ConcurrentHashMap<String, Boolean> lastReading = new ConcurrentHashMap<>();
    /**
     * Used with lastReading to suppress resending unchanged ownership until the renewal interval
     * passes.
     */
    public static final ConcurrentHashMap<String, Long> lastSentTimes = new ConcurrentHashMap<>();

    /** Whether this device has handed the sensor over to the peer. */
    public static final boolean isHandedOver(String sensor) {
        // A null or blank-after-trim name, or one SensorNames rejects, yields false rather than an
        // exception.
        String name = sensor != null ? StringUtils.trim(sensor).toString() : null;
        if (name == null) return false;
        if (!SensorNames.isValidName(name)) name = null;
        return name != null && readingOverrides.contains(name);
    }

    /** Whether this device itself is reading the sensor with a connected driver. */
    public static final boolean isReadingLocally(String sensor) {
        String name = sensor != null ? StringUtils.trim(sensor).toString() : null;
        if (name == null) return false;
        if (!SensorNames.isValidName(name)) name = null;
        // Requires both conditions: the sensor has not been handed over, and a driver exists whose
        // GATT is the connected one.
        return name != null && !readingOverrides.contains(name) && hasActiveDriver(name);
    }

    public static final void onPeerDiscoverabilityChanged(boolean discoverable) {
        if (!enabled) return;
        Logger.info("SensorOwnership", "peer ".concat(discoverable ? "discovered" : "no longer discoverable"));
        if (discoverable) {
            peerReachable = true;
            lostDiscoveryAt = 0L;
        } else if (lostDiscoveryAt == 0L) {
            lostDiscoveryAt = System.currentTimeMillis();
        }
        ScheduledExecutorService ex = executor;
        ex.execute(new HistoryScheduler(18));
        if (!discoverable) {
            // re-check once the discoverability grace has passed
            try {
                // 31 s is just past the 30 s threshold in arbitrate, so the rerun sees the grace
                // as expired. Scheduling failures, such as a shut-down executor, are swallowed.
                ex.schedule(new HistoryScheduler(19), 31000L, TimeUnit.MILLISECONDS);
            } catch (Throwable ignored) {
            }
        }
    }

    // Canonical name for map keys.
    public static String normalize(String name) {
        String n = null;
        try { n = SensorNames.bestName(name); } catch (Throwable ignored) { }
        // Falls back to the raw name if bestName throws or returns null. ROOT locale keeps
        // lowercasing independent of the device language.
        return (n != null ? n : name).toLowerCase(Locale.ROOT);
    }

    /**
     * Order matters: drivers come first, then native active sensors, then pending entries, and a
     * duplicate keeps the first spelling seen. A failure in one source only drops that source.
     */
    public static ArrayList<String> collectSensors() {
        HashSet<String> seen = new HashSet<>();
        ArrayList<String> sensors = new ArrayList<>();
        try {
            ArrayList<SuperGattCallback> drivers = SensorManager.getCallbacks();
            for (int i = 0, size = drivers.size(); i < size; i++) {
                addSensor(seen, sensors, drivers.get(i).SerialNumber);
            }
        } catch (Throwable ignored) {
        }
        String[] active = null;
        try {
            active = Natives.activeSensors();
        } catch (Throwable ignored) {
        }
        if (active != null) {
            for (String name : active) addSensor(seen, sensors, name);
        }
        for (String name : (Collection<String>) pendingSensors.values()) addSensor(seen, sensors, name);
        return sensors;
    }

    public static final void addSensor(HashSet<String> seen, ArrayList<String> sensors, String name) {
        String n = name != null ? StringUtils.trim(name).toString() : null;
        if (n == null) return;
        if (!SensorNames.isValidName(n)) n = null;
        // Deduplication uses the normalized name, while the list keeps the trimmed original, so
        // "ABC" and "abc" produce one entry.
        if (n != null && seen.add(normalize(n))) sensors.add(n);
    }

    /** Publish our sensor claims for the peer, then arbitrate. */
    public static void broadcastOwnership() {
        long now = System.currentTimeMillis();
        boolean connected = isConnected();
        // Unchanged ownership is re-broadcast every 5 minutes when connected and every 15 minutes
        // otherwise.
        long renewMs = connected ? 300000L : 900000L;

        ArrayList<String> sensors = collectSensors();
        boolean acked = false;
        for (int si = 0, size = sensors.size(); si < size; si++) {
            String sensor = sensors.get(si);
            boolean active = hasActiveDriver(sensor);
            long updatedAt = lastSeenTimes.getOrDefault(normalize(sensor), 0L);
            String nk = normalize(sensor);
            Boolean lr = lastReading.get(nk);
            Long ls = lastSentTimes.get(nk);
            // resend unchanged ownership only once the renewal interval has passed
            boolean renew = now - (ls != null ? ls : 0L) >= renewMs;
            // Example: connected, last sent as active 200 s ago and still active gives 200000 <
            // 300000, so the sensor is skipped. A changed value, or no record at all, is always
            // sent.
            if (lr != null && lr == active && !renew) continue;
            byte[] mb = sensor.getBytes(StandardCharsets.UTF_8);
            // The layout is a type byte 1, an active flag, a one-byte name length, the UTF-8 name
            // and an 8-byte timestamp. The 11 extra bytes are these 3 single bytes plus the long.
            byte[] m = ByteBuffer.allocate(mb.length + 11)
                .put((byte) 1)
                .put((byte) (active ? 1 : 0))
                .put((byte) mb.length).put(mb)
                .putLong(updatedAt)
                .array();

            // Only the first record per pass uses the checked send, and its result alone updates
            // peerReachable. Later records go out unchecked.
            if (connected && !acked) {
                boolean reachable = MessageSender.Companion.trySend("/sync2/own", m);
                if (reachable != peerReachable) {
                    Logger.info("SensorOwnership", "peer " + (reachable ? "reachable again" : "unreachable"));
                    peerReachable = reachable;
                }
                acked = true;
            } else {
                MessageSender.Companion.send("/sync2/own", m);
            }
            lastReading.put(nk, active);
            lastSentTimes.put(nk, now);
        }
        // Arbitration runs after every broadcast, even when every record was skipped.
        arbitrate();
    }

    /** Best-effort connectivity probe. */
    public static boolean isConnected() {
        try {
            return NetworkProbe.isConnected();
        } catch (Throwable t) {
            // Any probe failure counts as disconnected, which selects the longer renewal and
            // staleness windows.
            return false;
        }
    }

    /** Decides for every known sensor whether to stand down, take it back or nudge its driver. */
    public static void arbitrate() {
        ReadIntent prefer = ReadIntent.PREFER;
        long now = System.currentTimeMillis();
        boolean connected = isConnected();
        boolean reachable = peerReachable;
        boolean noNodes;
        try {
            MessageSender sender = MessageSender.instance;
            boolean empty;
            Set nodes;
            // A missing sender or node set counts as "has nodes", so only an explicitly empty node
            // set starts the lost-peer clock.
            if (sender != null && (nodes = sender.nodes) != null) {
                empty = nodes.isEmpty();
            } else {
                empty = false;
            }
            noNodes = empty;
        } catch (Throwable t) {
            noNodes = false;
        }
        long lostFor;
        if (!noNodes) {
            lostDiscoveryAt = 0L;
            lostFor = -1L;
        } else {
            long lostAt = lostDiscoveryAt;
            if (lostAt == 0L) {
                lostDiscoveryAt = System.currentTimeMillis();
                lostFor = 0L;
            } else {
                lostFor = System.currentTimeMillis() - lostAt;
            }
        }
        // The peer counts as lost only while connected, and then if the last send failed or it has
        // been undiscoverable for 30 s or more. Example: reachable, nodes empty for 45 s gives
        // lostFor 45000, so the peer is lost. When disconnected the peer is never treated as lost.
        boolean peerLost = connected && !(reachable && (lostFor < 0L || lostFor < 30000L));
        // Peer states older than 11 minutes when connected, or 31 minutes otherwise, are ignored
        // as stale.
        long staleMs = connected ? 660000L : 1860000L;

        ArrayList<String> sensors = collectSensors();
        for (int si = 0, size = sensors.size(); si < size; si++) {
            String sensor = sensors.get(si);
            String key = normalize(sensor);
            PeerOwnershipState state;
            // A lost peer's state is discarded, so every sensor falls through to shouldRead = true
            // and is reclaimed.
            if (!peerLost) {
                state = states.get(normalize(sensor));
                if (state == null) {
                    // newest matching state among the pending entries
                    Iterable entries = pendingSensors.entrySet();
                    FilteringSequence matching = FutureUtil.mapNotNull(
                        new FilteringSequence(new IterableWrapper(4, entries), true, new StringTask(sensor, 13)),
                        new ValueConverter3(16));
                    FilterSequenceIterator it = new FilterSequenceIterator(matching);
                    Object newest;
                    // A linear scan for the largest receivedAt; on ties the earlier entry is kept.
                    // With no match the state stays null.
                    if (!it.hasNext()) {
                        newest = null;
                    } else {
                        newest = it.next();
                        if (it.hasNext()) {
                            long newestAt = ((PeerOwnershipState) newest).receivedAt;
                            do {
                                Object next = it.next();
                                long at = ((PeerOwnershipState) next).receivedAt;
                                if (newestAt < at) {
                                    newestAt = at;
                                    newest = next;
                                }
                            } while (it.hasNext());
                        }
                    }
                    state = (PeerOwnershipState) newest;
                }
            } else {
                state = null;
            }
            ReadIntent intent = DeviceRole.prefersReading() ? prefer : ReadIntent.TAKE;
            boolean driver = hasActiveDriver(sensor);
            Long seen = lastSeenTimes.get(key);
            long lastSeen = seen != null ? seen : 0L;
            boolean peerReading = state != null && state.reading;
            Long standDownAt = standDownTimes.get(key);
            ReadIntent yield = ReadIntent.YIELD;
            StandDownDecision decision;
            // Under YIELD a stand-down lasts 180 s from its start. After 900 s it is restarted
            // with a fresh log message, and between those points the start time is kept with no
            // active window.
            if (intent == yield && !peerLost) {
                if (peerReading) {
                    decision = new StandDownDecision(now, 0L, null);
                } else if (standDownAt == null) {
                    decision = new StandDownDecision(now, now + 180000L,
                        "handing %s to the watch: standing down for 180s");
                } else if (now < standDownAt + 180000L) {
                    decision = new StandDownDecision(standDownAt, standDownAt + 180000L, null);
                } else if (now >= standDownAt + 900000L) {
                    decision = new StandDownDecision(now, now + 180000L, "offering %s to the watch again");
                } else {
                    decision = new StandDownDecision(standDownAt, 0L, null);
                }
            } else {
                decision = new StandDownDecision(null, 0L, null);
            }
            Long since = decision.standDownSince;
            // A decision without a start clears any recorded stand-down, so leaving YIELD forgets
            // earlier timing.
            if (since == null) {
                standDownTimes.remove(key);
            } else {
                standDownTimes.put(key, since);
            }
            String message = decision.logMessage;
            if (message != null) {
                Logger.info("SensorOwnership", IntParsing.replace(message, "%s", key));
            }
            long until = decision.standDownUntil;
            boolean shouldRead;
            // NEVER never reads. Under YIELD, reading waits until standDownUntil, and an until of
            // 0 means no wait.
            if (intent != ReadIntent.NEVER && (intent != yield || now >= until)) {
                // PREFER skips this comparison and always reads. Otherwise a fresh state in which
                // the peer is reading blocks reading unless this device has a driver and newer
                // data.
                if (state != null && now - state.receivedAt <= staleMs && state.reading && intent != prefer) {
                    if (intent == yield || !driver) {
                        shouldRead = false;
                    } else {
                        long peerUpdatedAt = state.updatedAt;
                        // Equivalent to lastSeen > peerUpdatedAt. Example: a local 1000 against a
                        // peer 900 keeps reading, while equal timestamps yield to the peer.
                        shouldRead = !(lastSeen == peerUpdatedAt || lastSeen <= peerUpdatedAt);
                    }
                } else {
                    shouldRead = true;
                }
            } else {
                shouldRead = false;
            }

            KeyedSet overrides = readingOverrides;
            // Membership and the put/remove below go through the set's key function, so they agree
            // on the key for the raw sensor name.
            boolean handedOver = overrides.contains(sensor);
            if (!shouldRead && !handedOver) {
                ((ConcurrentHashMap) overrides.map).put(((unnamed.SibionicsSensorCallback) overrides.keyFunction).invoke(sensor), Boolean.TRUE);
                Logger.info("SensorOwnership", "standing down from " + sensor + ": the other device is reading it");
                // The notification id is derived from the normalized name, so repeated stand-downs
                // for one sensor reuse a single notification.
                unnamed.AppHelpers.showHandoverNotification(Applic.appContext, "standing down from " + sensor + ": the other device is reading it", key.hashCode());
                SuperGattCallback cb = findCallback(sensor);
                if (cb != null) {
                    try {
                        cb.setStoodDown(true);
                        cb.disconnect();
                    } catch (Throwable e) {
                        Logger.warn("SensorOwnership", "release(" + sensor + ")", e);
                    }
                }
            } else if (shouldRead && handedOver) {
                ((ConcurrentHashMap) overrides.map).remove(((unnamed.SibionicsSensorCallback) overrides.keyFunction).invoke(sensor));
                SuperGattCallback cb = findCallback(sensor);
                // The override is removed even without a driver, so the sensor is no longer marked
                // as handed over although nothing reconnects it.
                if (cb == null) {
                    StringHelpers.sendJoinedMessage("cannot take ", sensor, " back (the other device is no longer reading it): no local driver for it", "SensorOwnership");
                } else {
                    Helpers.commitConcatenated("taking ", sensor, " back: the other device is no longer reading it", "SensorOwnership");
                    try {
                        cb.setStoodDown(false);
                        cb.reconnect(200L);
                    } catch (Throwable e) {
                        Logger.warn("SensorOwnership", "resume(" + sensor + ")", e);
                    }
                }
            } else if (shouldRead && connected && !hasActiveDriver(sensor)) {
                Set<String> missing = nudgeSet;
                SuperGattCallback cb = findCallback(sensor);
                if (cb == null) {
                    // report a missing driver only once per sensor
                    if (missing.add(normalize(sensor))) {
                        StringHelpers.sendJoinedMessage("should be reading ", sensor, " but there is no local driver for it", "SensorOwnership");
                    }
                } else {
                    missing.remove(normalize(sensor));
                    try {
                        cb.setStoodDown(false);
                        cb.nudge(System.currentTimeMillis());
                    } catch (Throwable e) {
                        Logger.warn("SensorOwnership", "nudge(" + sensor + ")", e);
                    }
                }
            }
        }
    }

    /**
     * Returns the first driver whose serial matches, whether or not it is connected. Any failure
     * while listing drivers yields null.
     */
    public static SuperGattCallback findCallback(String sensorName) {
        try {
            ArrayList<SuperGattCallback> sources = SensorManager.getCallbacks();
            for (int i = 0, size = sources.size(); i < size; i++) {
                SuperGattCallback candidate = sources.get(i);
                if (SensorNames.sameSensor(candidate.SerialNumber, sensorName)) return candidate;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /** A driver exists for the sensor and its GATT is connected. */
    public static boolean hasActiveDriver(String sensorName) {
        try {
            ArrayList<SuperGattCallback> sources = SensorManager.getCallbacks();
            for (int i = 0, size = sources.size(); i < size; i++) {
                SuperGattCallback g = sources.get(i);
                // A driver is active only when its current GATT is also the connected one. A null
                // GATT, or a connected handle left from an earlier GATT, does not count.
                if (g.gatt != null && g.connectedGatt == g.gatt && SensorNames.sameSensor(g.SerialNumber, sensorName)) return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

}
