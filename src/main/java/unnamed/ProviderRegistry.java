/*
 * Looks up sensor providers and readings by name. Each entry point first maps the name through
 * SensorNames.aliasFor, falls back to the given name when there is no alias, and returns null for
 * a null or blank name. findProvider walks the registered callbacks in order and returns the first
 * provider that matches; readValue uses it to read a snapshot at a given time. findSource searches
 * readings instead. Any exception thrown by a provider call is caught and treated as no result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProviderRegistry {


    public static final ConcurrentHashMap providers = new ConcurrentHashMap<>();

    public static final ManagedSensorSnapshot readValue(long time, String sensorName) {
        String transform = SensorNames.aliasFor(sensorName);
        if (transform == null) {
            transform = sensorName;
        }
        ManagedSensorSnapshot result = null;
        if (transform != null && !StringUtils.isBlank(transform)) {
            BleStateListener provide = findProvider(transform);
            if (provide != null) {
                Object result_ = null;
                // A throwing provider is wrapped as a Failure and turned into null, so readValue
                // returns null for an unknown name, a missing provider or a failed read.
                try {
                    result_ = provide.readSnapshot(time);
                } catch (Throwable th) {
                    result_ = new Failure(th);
                }
                result = (ManagedSensorSnapshot) (result_ instanceof Failure ? null : result_);
            }
        }
        return result;
    }

    public static final BleStateListener findProvider(String sensorName) {
        String transform = SensorNames.aliasFor(sensorName);
        if (transform == null) {
            transform = sensorName;
        }
        BleStateListener result = null;
        if (transform != null && !StringUtils.isBlank(transform)) {
            ArrayList allProviders = SensorManager.getCallbacks();
            FilteringSequence candidates = FutureUtil.mapNotNull(
                    new IterableWrapper(4, allProviders),
                    new SwitchFunction(9));
            FilterSequenceIterator iterator = new FilterSequenceIterator(candidates);

            while (iterator.hasNext()) {
                BleStateListener provider = (BleStateListener) iterator.next();

                Object supportsResult = null;
                try {
                    // findReading is tried first, and if it throws, the provider is treated as
                    // having no reading.
                    supportsResult = provider.findReading(transform);
                } catch (Throwable th) {
                    supportsResult = new Failure(th);
                }
                if (supportsResult instanceof Failure) {
                    supportsResult = null;
                }
                SensorReading reading = (SensorReading) supportsResult;
                boolean supports;
                // If a reading exists, only its sensor name decides the match and supports is
                // never asked; for example, a reading for another sensor rejects the provider
                // outright.
                if (reading != null) {
                    supports = SensorNames.sameSensor(reading.sensorName, transform);
                }
                else {
                    Object supportsResult_ = null;
                    try {
                        supportsResult_ = provider.supports(transform);
                    } catch (Throwable th) {
                        supportsResult_ = new Failure(th);
                    }
                    // A supports call that throws counts as false, so the search moves on to the
                    // next provider.
                    if (supportsResult_ instanceof Failure) {
                        supportsResult_ = Boolean.FALSE;
                    }
                    supports = (Boolean) supportsResult_;
                }
                // The first match in callback order wins, and later providers are not checked.
                if (supports) {
                    result = provider;
                    break;
                }
            }

        }
        return result;
    }

    public static final SensorReading findSource(String sensorSelectorName, String supplementalSelectorId) {
        String transform = SensorNames.aliasFor(sensorSelectorName);

        if (transform == null) {
            transform = sensorSelectorName;
        }

        SensorReading result = null;
        if (transform != null && !StringUtils.isBlank(transform)) {
            ArrayList allProviders = SensorManager.getCallbacks();
            // Readings pass through two mapNotNull stages, the second of which receives the
            // supplemental id and the resolved name.
            FilteringSequence candidates = FutureUtil.mapNotNull(FutureUtil.mapNotNull(new IterableWrapper(4, allProviders), new SwitchFunction(8)),
                    new CaseLambda(17, supplementalSelectorId, transform));
            FilterSequenceIterator iterator = new FilterSequenceIterator(candidates);

            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                // The sensor name is still checked here, and the first reading that matches is
                // returned.
                if (SensorNames.sameSensor(((SensorReading) candidate).sensorName, transform)) {
                    result = (SensorReading) candidate;
                    break;
                }
            }
            return result;

        }
        return result;

    }



}
