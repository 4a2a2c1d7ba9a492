/*
 * A deferred task whose invoke runs one of four unrelated jobs, selected by kind, with inputs
 * taken from four untyped slots whose meaning depends on kind. Kind 0 applies a sync outcome to a
 * session record. Kind 1 stores a newly started cloud snapshot. Kind 2 restores a cloud session
 * over two HTTP requests, first the account's session and then its packet rows, and merges them
 * into a BootstrapOutcome. Any other kind moves a work item to the foreground and notifies the
 * foreground service. Every Throwable is rethrown unchanged, so checked exceptions from URL
 * encoding leave invoke unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionTask implements ColorList {
    public final int kind;
    public final Object primary;
    public final Object extra;
    public final Object state;
    public final Object context;

    /**
     * Builds the kind 2 restore task. Here extra holds the account id, state holds the token, and
     * context holds the requested device address, matching the casts in case 2.
     */
    public SessionTask(CloudSessionConfig config, String accountId, String token, String requestedName) {
        this.kind = 2;
        this.primary = config;
        this.extra = accountId;
        this.state = token;
        this.context = requestedName;
    }

    /**
     * Builds the kind 1 task, which stores a started snapshot under the given name.
     */
    public SessionTask(StartResult startResult, Context context, String name, SessionRecord record) {
        this.kind = 1;
        this.primary = startResult;
        this.context = context;
        this.extra = name;
        this.state = record;
    }

    /**
     * General constructor for kind 0 and the foreground case. The arguments must match the casts
     * that invoke applies for the chosen kind, or invoke fails with a ClassCastException.
     */
    public SessionTask(Object primary, Object state, Object extra, Context context, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.state = state;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    SyncOutcome outcome = (SyncOutcome) this.primary;
                    SessionRecord record = (SessionRecord) this.state;
                    String snapshotId = (String) this.extra;
                    Context context = (Context) this.context;
                    // Already monitoring is checked before synced. Both record the snapshot id on
                    // the record, an expired auth clears the stored token, and any other failure
                    // is only logged.
                    if (outcome.monitoring) {
                        record.snapshotId = snapshotId;
                        Logger.info("MQ", "MQ cloud account already monitoring; stopping redundant continue-wear retries (bg-data)");
                    } else if (outcome.synced) {
                        record.snapshotId = snapshotId;
                        Logger.info("MQ", "MQ cloud continue-wear synced (bg-data): snapshot=".concat(snapshotId));
                    } else if (outcome.code == MqErrorType.AUTH_EXPIRED) {
                        MqUtils.clearAuthToken(context);
                        Logger.error("MQ", "MQ cloud session sync auth expired (bg-data)");
                    } else {
                        Logger.error("MQ", "MQ cloud session sync failed (bg-data): " + outcome.message);
                    }
                    return KotlinUnit.INSTANCE;
                case 1:
                    StartResult startResult = (StartResult) this.primary;
                    Context context2 = (Context) this.context;
                    String name = (String) this.extra;
                    SessionRecord record2 = (SessionRecord) this.state;
                    // A start counts only if it reports started and carries a non-empty snapshot
                    // id. The id and a last-reported packet of -1 are then written both to storage
                    // under name and to the in-memory record, so the two agree.
                    if (startResult.started && startResult.snapshotId != null && !StringUtils.isEmpty(startResult.snapshotId)) {
                        MqUtils.setSnapshotId(context2, name, startResult.snapshotId);
                        MqUtils.setLastCloudReportedPacket(context2, name, -1);
                        record2.snapshotId = startResult.snapshotId;
                        record2.packetIndex = -1;
                        record2.logEvent(context2, "session-start-bg-data", startResult.snapshotId);
                        Helpers.commitConcatenated("MQ cloud start-wear created snapshot=", startResult.snapshotId, " (bg-data)", "MQ");
                    } else if (startResult.code == MqErrorType.AUTH_EXPIRED) {
                        MqUtils.clearAuthToken(context2);
                        Logger.error("MQ", "MQ cloud session sync auth expired (bg-data)");
                    } else {
                        Logger.error("MQ", "MQ cloud session sync failed (bg-data): " + startResult.message);
                    }
                    return KotlinUnit.INSTANCE;
                case 2:
                    MqErrorType none = MqErrorType.NONE;
                    CloudSessionConfig config = (CloudSessionConfig) this.primary;
                    String accountId = (String) this.extra;
                    String token = (String) this.state;
                    String value = (String) this.context;
                    BootstrapOutcome outcome2;
                    // A null account id goes to throwIllegalState instead of sending a request.
                    if (accountId != null) {
                        String baseUrl = config.baseUrl;
                        // The account id is URL-encoded as a form value, and getClass() on the
                        // result acts as a null check.
                        String encode = URLEncoder.encode(accountId, "utf-8");
                        encode.getClass();
                        // First request: fetch the account's current session from baseUrl, with
                        // the token passed along.
                        HttpResult restorePost = HttpClient.post(baseUrl, "account=".concat(encode), token);
                        String message = restorePost.message;
                        MqErrorType code = restorePost.code;
                        JSONObject result = restorePost.json;
                        JSONObject obj = null;
                        if (result != null) {
                            obj = result.optJSONObject("result");
                        }
                        // If there is no JSON or no "result" object, the outcome carries this
                        // request's code and message and no state.
                        if (obj == null) {
                            MqErrorType code1 = restorePost.code;
                            String message1 = restorePost.message;
                            outcome2 = new BootstrapOutcome(null, code1, message1, null, 25);
                        } else {
                            Long asLong = Constants.asLong(obj.opt("createTime"));
                            String actualBleId = Constants.optString(obj, "bleId");
                            long now = System.currentTimeMillis();
                            // Both addresses are normalized and null becomes empty, so a missing
                            // bleId can never match a requested address.
                            String requested = DeviceAddressUtils.normalizeAddress(value);
                            if (requested == null) {
                                requested = "";
                            }
                            String normalize = DeviceAddressUtils.normalizeAddress(actualBleId);
                            if (normalize == null) {
                                normalize = "";
                            }
                            // The session is dropped when the requested address is empty or
                            // differs from the session's bleId, or when createTime is missing,
                            // non-positive, in the future, or 1382400000 ms (16 days) or more in
                            // the past. For example, a session started 15 days ago passes and one
                            // started exactly 16 days ago fails.
                            if (StringUtils.isEmpty(requested) || !requested.equals(normalize) || asLong == null || asLong <= 0 || asLong > now || now - asLong >= 1382400000L) {
                                Logger.error("MQ", "Ignoring MQ cloud session: requested=" + value + " actual=" + Constants.optString(obj, "bleId") + " start=" + asLong + "; transmitter mismatch or invalid/expired start time");
                                // A dropped session gives an outcome with no state, code or
                                // message.
                                outcome2 = new BootstrapOutcome(null, null, null, null, 31);
                            } else {
                                String transmitter = Constants.optString(obj, "transmitter10");
                                // Numeric fields are parsed in base 10 and stay null when absent
                                // or unparsable, except algorithmVersion, packages and multiplier,
                                // which fall back to 0, 720 and 1.1f.
                                Integer parseRadix = transmitter != null ? IntParsing.parseRadix(10, transmitter) : null;
                                String sensitivityStr = Constants.optString(obj, "sensitivity");
                                Float combineFloat = SwitchImpl.combineFloat(sensitivityStr != null ? NumberParsing.toFloatOrNull(sensitivityStr) : null, parseRadix);
                                String typeStr = Constants.optString(obj, "type");
                                Integer parseRadix2 = typeStr != null ? IntParsing.parseRadix(10, typeStr) : null;
                                String deviationStr = Constants.optString(obj, "deviation");
                                Integer parseRadix3 = deviationStr != null ? IntParsing.parseRadix(10, deviationStr) : null;
                                String algoStr = Constants.optString(obj, "algorithmVersion");
                                int algorithm = 0;
                                if (algoStr != null) {
                                    Integer parseRadix4 = IntParsing.parseRadix(10, algoStr);
                                    if (parseRadix4 != null) {
                                        algorithm = parseRadix4;
                                    }
                                }
                                Integer algorithmVersionValue = algorithm;
                                String packagesStr = Constants.optString(obj, "packages");
                                int packagesDefault = 720;
                                if (packagesStr != null) {
                                    Integer parseRadix5 = IntParsing.parseRadix(10, packagesStr);
                                    if (parseRadix5 != null) {
                                        packagesDefault = parseRadix5;
                                    }
                                }
                                Integer packagesValue = packagesDefault;
                                String multiplierStr = Constants.optString(obj, "multiplier");
                                float multiplierDefault = 1.1f;
                                if (multiplierStr != null) {
                                    Float floatOrNull = NumberParsing.toFloatOrNull(multiplierStr);
                                    if (floatOrNull != null) {
                                        multiplierDefault = floatOrNull.floatValue();
                                    }
                                }
                                Float multiplierValue = multiplierDefault;
                                String snapshotId2 = Constants.optString(obj, "id");
                                // This state holds the session's settings, id and start time. Its
                                // packet-derived fields are null here and are filled from the
                                // packet query below.
                                MqSessionState restored = new MqSessionState(parseRadix2, parseRadix3, parseRadix, combineFloat, algorithmVersionValue, packagesValue, multiplierValue, snapshotId2, asLong, null, null, null, null, 7680);
                                String snapshotId3 = restored.snapshotId;
                                BootstrapOutcome restoredOutcome;
                                if (snapshotId3 != null) {
                                    Integer num = restored.algorithmVersion;
                                    // The fallbacks are the same as those used when parsing, so
                                    // readRows and PacketMath see the same values either way.
                                    int algorithm2 = num != null ? num.intValue() : 0;
                                    Integer num2 = restored.packages;
                                    int packages = num2 != null ? num2.intValue() : 720;
                                    Float f = restored.multiplier;
                                    float multiplier = f != null ? f.floatValue() : 1.1f;
                                    String encode2 = URLEncoder.encode(snapshotId3, "utf-8");
                                    encode2.getClass();
                                    // The device's default time zone id is URL-encoded and sent
                                    // together with the snapshot id.
                                    String id = TimeZone.getDefault().getID();
                                    id.getClass();
                                    String encodedTimeZone = URLEncoder.encode(id, "utf-8");
                                    encodedTimeZone.getClass();
                                    // Second request: one page of up to 100 packet rows for this
                                    // snapshot.
                                    HttpResult post = HttpClient.post(config.statusUrl, "snapshotId=" + encode2 + "&timeZone=" + encodedTimeZone + "&isPage=0&pageNo=1&pageSize=100", token);
                                    JSONObject jSONObject = post.json;
                                    JSONArray arr = jSONObject != null ? jSONObject.optJSONArray("result") : null;
                                    // A missing "result" array is reported with the second
                                    // request's code and message.
                                    if (arr == null) {
                                        restoredOutcome = new BootstrapOutcome(null, post.code, post.message, null, 25);
                                    } else {
                                        ArrayList arrayList = new ArrayList(arr.length());
                                        // readRows fills arrayList with every row that passes its
                                        // checks. A null latest means no row passed, which is
                                        // handled like a missing array.
                                        SnapshotRestore latest = readRows(arr, arrayList, algorithm2, packages, multiplier);
                                        if (latest == null) {
                                            restoredOutcome = new BootstrapOutcome(null, post.code, post.message, null, 25);
                                        } else {
                                            // Only the latest row's packet index and its revise, k
                                            // and b values are set, narrowed from double to float.
                                            MqSessionState snapshotState = new MqSessionState(null, null, null, null, null, null, null, null, null, Integer.valueOf(latest.packetIndex), Float.valueOf((float) latest.reviseCurrent), Float.valueOf((float) latest.kValue), Float.valueOf((float) latest.bValue), 511);
                                            // The code is set to NONE here, and the history is
                                            // built from all kept rows, not only the latest one.
                                            restoredOutcome = new BootstrapOutcome(snapshotState, none, post.message, history(arrayList), 8);
                                        }
                                    }
                                } else {
                                    // Without a snapshot id, no packet query is made.
                                    restoredOutcome = new BootstrapOutcome(null, null, null, null, 31);
                                }
                                MqErrorType code3 = restoredOutcome.code;
                                // mergeState combines the session settings with the packet-derived
                                // state, which may be null.
                                MqSessionState merged = Constants.mergeState(restored, restoredOutcome.state);
                                MqSessionState restoredState2 = restoredOutcome.state;
                                Float restoredK = restoredState2 != null ? restoredState2.kValue : null;
                                if (restoredK != null) {
                                    Integer num3 = restoredState2.packetIndex;
                                    Float f2 = restoredState2.kValue;
                                    Float f3 = restoredState2.bValue;
                                    Float f4 = restoredState2.reviseCurrent;
                                    Logger.info("MQ", "MQ snapshot restore: snapshot=" + snapshotId3 + " packet=" + num3 + " k=" + f2 + " b=" + f3 + " revise=" + f4);
                                }
                                // State counts as usable if the merged state has a snapshot id or
                                // a sensitivity.
                                boolean hasMqState = (merged != null ? merged.snapshotId : null) != null || (merged != null ? merged.sensitivity : null) != null;
                                // Usable state is kept even when the first request reported a
                                // failure code; that case is only logged.
                                if (hasMqState && code != none) {
                                    Logger.error("MQ", "MQ continue-wear bootstrap returned usable state despite appCode failure: snapshot=" + (merged != null ? merged.snapshotId : null) + " sensitivity=" + (merged != null ? merged.sensitivity : null) + " message=" + message);
                                }
                                // Only when there is no usable state is the first request's code
                                // merged with the second's, so that a failure is reported.
                                if (!hasMqState) {
                                    code3 = Constants.mergeCode(code, code3);
                                }
                                String message2 = restoredOutcome.message;
                                // The second request's message takes precedence, and the first
                                // request's message is used when it is null.
                                if (message2 == null) {
                                    message2 = message;
                                }
                                List list = restoredOutcome.sensors;
                                outcome2 = new BootstrapOutcome(merged, code3, message2, list, 8);
                            }
                        }
                    } else {
                        ArgumentUtils.throwIllegalState("Required value was null.");
                        outcome2 = null;
                    }
                    return outcome2;
                default:
                    WorkProgressUpdater updater = (WorkProgressUpdater) this.primary;
                    UUID id2 = (UUID) this.state;
                    ForegroundInfo foregroundInfo = (ForegroundInfo) this.extra;
                    Context context3 = (Context) this.context;
                    // The work id as a string is the key both for the work spec lookup and for the
                    // coordinator's task maps.
                    String progress = id2.toString();
                    WorkSpecEntry progress2 = updater.progressDao.getWorkSpec(progress);
                    // A missing or finished work spec means the work has already completed, so the
                    // foreground request is only logged.
                    if (progress2 == null || progress2.state.isFinished()) {
                        Logger2.warn("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else {
                        AlertCoordinator coordinator = updater.workSpecDao;
                        // Under the coordinator's lock, a pending task for this work is moved from
                        // tasks to foregroundTasks, and a foreground service start is requested
                        // for it. The first such move, while service is null, also creates the
                        // object from WakeLocks.create and acquires it.
                        synchronized (coordinator.lock) {
                            AppContext logger = AppContext.get();
                            logger.getClass();
                            AlertTaskState removed = (AlertTaskState) coordinator.tasks.remove(progress);
                            if (removed != null) {
                                if (coordinator.service == null) {
                                    coordinator.service = WakeLocks.create(coordinator.context);
                                    coordinator.service.acquire();
                                }
                                coordinator.foregroundTasks.put(progress, removed);
                                Intent newStartIntent = IntentFactory.create(coordinator.context, SwitchImpl.toSpec(removed.record), foregroundInfo);
                                coordinator.context.startForegroundService(newStartIntent);
                            }
                        }
                        AlertKey spec = SwitchImpl.toSpec(progress2);
                        String str = IntentFactory.TAG;
                        // Whether or not a task was moved, an ACTION_NOTIFY intent carries the
                        // notification, its id, its service type, and the work spec id and
                        // generation to SystemForegroundService.
                        Intent intent = new Intent(context3, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                        intent.putExtra("KEY_WORKSPEC_ID", spec.workSpecId);
                        intent.putExtra("KEY_GENERATION", spec.generation);
                        context3.startService(intent);
                    }
                    // This case has no result, so it returns null rather than Unit.
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the rows of a snapshot's packet list (the "result" array: "cd" packet hex, "rd" time) into
     * arrayList, each a SnapshotRestore, and answers the latest; rows that do not pass are left out.
     */
    public static SnapshotRestore readRows(JSONArray arr, ArrayList arrayList, int algorithm2, int packages, float multiplier) {
        int length = arr.length();
        SnapshotRestore latest = null;
        for (int index = 0; index < length; index++) {
            JSONObject opt = arr.optJSONObject(index);
            if (opt == null) {
                continue;
            }
            SnapshotRestore candidate = null;
            String cd = Constants.optString(opt, "cd");
            if (cd != null) {
                // Upper-casing with Locale.US means lowercase a to f fall into the A to F range
                // below, whatever the device locale is.
                Locale locale = Locale.US;
                String upper = Helpers.toUpperWithLocale(locale, cd, locale);
                // keep only the hex digits of the packet
                StringBuilder builder = new StringBuilder();
                int upperLength = upper.length();
                for (int pos = 0; pos < upperLength; pos++) {
                    char ch = upper.charAt(pos);
                    if (('0' <= ch && ch <= '9') || ('A' <= ch && ch <= 'F')) {
                        builder.append(ch);
                    }
                }
                String hex = builder.toString();
                // Rows with fewer than 20 hex digits are dropped before any field is read.
                if (hex.length() >= 20) {
                    int packetIndex = Constants.readHexField(1, hex);
                    int rawValue = Constants.readHexField(3, hex);
                    double current = Constants.readHexField(6, hex);
                    int scaleRaw = Constants.readHexField(8, hex);
                    // A row is dropped if its packet index is negative or if its raw value,
                    // current or scale field is not positive.
                    if (packetIndex >= 0 && rawValue > 0 && !(current <= 0.0) && scaleRaw > 0) {
                        // For example, a scaleRaw of 12 gives 12 / 10.0 - 0.05 = 1.15.
                        double scale = scaleRaw / 10.0 - 0.05;
                        if (!(scale <= 0.0)) {
                            double expected = PacketMath.expectedCurrent(algorithm2, packetIndex, rawValue, packages, multiplier);
                            // k = current / scale, so a current of 23 with scale 1.15 gives k =
                            // 20. A k of 1 or less is dropped, as is an infinite or NaN k, because
                            // the abs check is false for both.
                            double kValue = current / scale;
                            if (Math.abs(kValue) <= Double.MAX_VALUE && !(kValue <= 1.0)) {
                                // b is how far expected exceeds current, floored at 0. With
                                // current 23, an expected 25 gives b = 2 and an expected 20 gives
                                // b = 0.
                                double difference = expected - current;
                                double bValue = difference < 0.0 ? 0.0 : difference;
                                // A missing or unreadable rd becomes 0, so such a row loses to any
                                // row with a real time when the latest is chosen.
                                Long recorded = Constants.asLong(opt.opt("rd"));
                                long recordedAtMs = recorded != null ? recorded.longValue() : 0L;
                                candidate = new SnapshotRestore(packetIndex, rawValue, current, scaleRaw, kValue, bValue, recordedAtMs);
                            }
                        }
                    }
                }
            }
            if (candidate != null) {
                arrayList.add(candidate);
                // The latest row has the greatest time, and ties go to the higher packet index.
                // When both are equal, the row seen first is kept.
                if (latest == null || candidate.recordedAtMs > latest.recordedAtMs || (candidate.recordedAtMs == latest.recordedAtMs && candidate.packetIndex > latest.packetIndex)) {
                    latest = candidate;
                }
            }
        }
        return latest;
    }

    /** The readings of the rows readRows kept (GlucoseReading2), oldest first; rows without a time are left out. */
    public static List history(ArrayList arrayList) {
        return FutureUtil.collect(new TransformingIterable(new SortChain(2, new FilteringSequence(new IterableWrapper(4, arrayList), true, new SwitchFunction(4)), new KeyComparator(9, new ComparatorFactory(4))), new SwitchFunction(5), 0));
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
