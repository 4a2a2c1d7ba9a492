package unnamed;
import android.os.Handler;
import java.security.interfaces.ECPrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

/**
 * Decrypts sensor payloads, splits them into records, filters and timestamps readings, then stores
 * and publishes the accepted ones.
 */
public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener {
    public volatile int authState;
    public volatile int retryCount;
    public volatile String deviceAddress;
    public volatile ECPrivateKey ecPrivateKey;
    public volatile long lastEmitTime;
    public volatile float lastMgdl;
    public volatile long nextAnchorTime;
    public volatile int lastAcceptedRaw;
    public volatile int bondState;
    public volatile long peakRecordTime;
    public volatile int consecutiveRejections;
    public volatile boolean authenticated;
    public volatile int rejectedPayloadStreak;
    public volatile String deviceName;
    public volatile boolean distrustSession;
    public volatile boolean historyRequested;
    public volatile long lastConnectTime;
    public volatile String firmwareVersion;
    public volatile boolean servicesDiscovered;
    public volatile long activationStart;
    public volatile String sensorName;
    public volatile boolean sessionReady;
    public volatile long sessionStart;
    public volatile long lastHistoryRequest;
    public volatile long connectStart;
    public volatile boolean notificationsEnabled;
    public int pendingWrites;
    public volatile long lastStatusTime;
    public volatile long lastPacketTime;
    public volatile boolean keyExchanged;
    public volatile long lastBackfillTime;
    public volatile long sensorStartTime;
    public volatile boolean closing;
    public volatile boolean bondRequested;
    public volatile int recordSize;
    public volatile boolean activationRejected;
    public volatile String statusText;
    public final Handler handler;
    public volatile SensorInfo2 sensorInfo;
    public volatile byte[] publicKey;
    public volatile byte[] sharedSecret;
    public volatile byte[] challenge;
    public volatile String sessionKey;
    public final ArrayList deferredCgmInfo;
    public volatile int lastStatus;
    public volatile long anchorTime;
    public volatile int gapLength;
    public volatile int gapStart;
    public volatile float lastMmol;
    public volatile float lastRawReading;
    public volatile int lastAcceptedDataNo;
    public volatile float lastAcceptedMmol;
    public volatile int peakDataNo;
    public volatile int maxLiveDataNo;
    public final RejectedReadings recentRejected;
    public final DelayedTask cancelRetryTask;
    public final DelayedTask reconnectTask;
    public final DelayedTask endedLiveRunnable;
    public final DelayedTask ledgerRunnable;
    public final DelayedTask chunkWatchdog;

    public final void handlePayload(String str, byte[] bArr, boolean live) {
        List<RawReading> decoded;
        // Nothing can be decrypted without a session key, so the payload is dropped.
        if (StringUtils.isBlank(sessionKey)) {
            Logger.warn("Ottai", "payload before session key");
            return;
        }
        // With status 4 or above, live payloads are only indexed for their highest dataNo and used
        // to anchor time. No glucose is emitted.
        if (live && lastStatus >= 4) {
            byte[] plain = HexDigits.decrypt(sessionKey, bArr);
            if (plain == null) {
                Logger.warn("Ottai", "ended live " + str + " decrypt failed len=" + bArr.length);
                return;
            }
            Map map2 = OttaiRecordCodec.recordTable;
            String str2 = sensorInfo.deviceVersion;
            int currentSize = recordSize;
            // A recordSize of 0 or below means no size has been learned yet, so the codec is left
            // to choose.
            Integer num = currentSize > 0 ? currentSize : null;
            Iterable c2 = OttaiRecordCodec.splitRecords(plain, str2, num);
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(c2, 10));
            Iterator it2 = c2.iterator();
            while (it2.hasNext()) {
                arrayList.add(OttaiRecordCodec.parseRecord((byte[]) it2.next()));
            }
            // pick the record with the highest dataNo
            Iterator it3 = arrayList.iterator();
            Object ottaiRecord = null;
            if (it3.hasNext()) {
                ottaiRecord = it3.next();
                if (it3.hasNext()) {
                    int i3 = ((OttaiRecord) ottaiRecord).dataNo;
                    do {
                        Object next = it3.next();
                        int i4 = ((OttaiRecord) next).dataNo;
                        if (i3 < i4) {
                            ottaiRecord = next;
                            i3 = i4;
                        }
                    } while (it3.hasNext());
                }
            }
            OttaiRecord ottaiRecord2 = (OttaiRecord) ottaiRecord;
            if (ottaiRecord2 == null) {
                StringHelpers.warnJoined("ended live ", str, " has no records", "Ottai");
                return;
            }
            int i2 = ottaiRecord2.dataNo;
            // maxLiveDataNo only grows here. When sensorId is null it is stored under an empty id.
            if (i2 > maxLiveDataNo) {
                maxLiveDataNo = i2;
                Applic appVar = Applic.appContext;
                if (appVar != null) {
                    String str3 = sensorId;
                    if (str3 == null) {
                        str3 = "";
                    }
                    SensorRepository.saveLastDataNo(appVar, str3, i2);
                }
            }
            long j3 = sensorInfo.activeTimeMs;
            // The anchor is set only when no activation start is known and the sensor reports an
            // active time. Example: activeTimeMs 1,000,000 plus runtimeSec 300 gives 1,300,000 ms.
            if (activationStart <= 0 && j3 > 0) {
                int i5 = ottaiRecord2.dataNo;
                long j4 = ((long) ottaiRecord2.runtimeSec) * 1000;
                applyStreamAnchor("ended-live", false, j3 + j4, i5);
            } else if (activationStart <= 0) {
                Logger.warn("Ottai", "ended live buffer with no confirmed activation start; backfill left undated");
            }
            StringHelpers.warnAround(ottaiRecord2.dataNo, "ended live buffer indexed dataNo=", "; glucose suppressed", "Ottai");
            // Removing before posting restarts the 4.5 s wait on each payload, so the task runs
            // once after such payloads stop arriving.
            handler.removeCallbacks(endedLiveRunnable);
            handler.postDelayed(endedLiveRunnable, 4500);
            return;
        }
        long referenceTime = getReferenceTime();
        long j6 = System.currentTimeMillis();
        String str4 = live ? "live" : "history";
        if (Logger.debugEnabled) {
            int length = bArr.length;
            StringBuilder sb = new StringBuilder(bArr.length * 2);
            for (byte b : bArr) {
                char[] cArr = HexDigits.HEX_CHARS;
                sb.append(cArr[(b & 255) >>> 4]);
                sb.append(cArr[b & 15]);
            }
            String substring = StringUtils.take(96, sb.toString());
            LogHelper.logJoined(new StringBuilder(str4).append(" ").append(str).append(" cipher len=").append(length), " hex=", substring, "Ottai");
        }
        byte[] plain2 = HexDigits.decrypt(sessionKey, bArr);
        if (plain2 == null) {
            int length2 = bArr.length;
            // The remainder against 16 is logged to show whether the length was a whole number of
            // 16-byte blocks.
            int length3 = bArr.length % 16;
            Logger.warn("Ottai", new StringBuilder(str4).append(" ").append(str).append(" decrypt failed len=").append(length2).append(" blockMod=").append(length3).toString());
            return;
        }
        String str5 = sensorId;
        if (str5 != null) {
            Map map3 = OttaiRecordCodec.recordTable;
            Number numLookupRecordSize = OttaiRecordCodec.lookupRecordSize(sensorInfo.deviceVersion);
            Integer num;
            if (numLookupRecordSize != null) {
                num = numLookupRecordSize.intValue();
            } else {
                // guess the record size from how well the payload fits 9- and 8-byte records
                NamedValue p = OttaiRecordCodec.countPatterns(plain2);
                int iIntValue = ((Number) p.first).intValue();
                int iIntValue2 = ((Number) p.second).intValue();
                // At least 3 records must match one size, and that size must lead the other by 2
                // or more. Example: nine=4 and eight=1 gives 9. Nine=1 and eight=3 gives 8. Nine=3
                // and eight=2 decides nothing.
                num = iIntValue >= 3 && iIntValue - iIntValue2 >= 2 ? Integer.valueOf(9) : (iIntValue2 < 3 || iIntValue2 - iIntValue < 2) ? null : (Integer) 8;
            }
            if (num != null) {
                activationRejected = false;
                int iIntValue3 = recordSize;
                int iIntValue4 = num.intValue();
                // The learned size is written only when it changes, under a key suffixed per
                // sensor.
                if (iIntValue4 != iIntValue3) {
                    int i6 = recordSize;
                    recordSize = num.intValue();
                    Applic appVar2 = Applic.appContext;
                    if (appVar2 != null) {
                        int iIntValue5 = num.intValue();
                        LogHelper.editPrefs(appVar2, "tk.gardetor_preferences", 0).putInt("ottai_record_size_".concat(SensorUtil.keySuffix(str5)), iIntValue5).apply();
                    }
                    int length4 = plain2.length;
                    ArgBuilder.logWithInt(new StringBuilder("record size learned=").append(num).append(" previous=").append(i6).append(" len="), length4, "Ottai");
                }
            } else {
                // When the size can't be decided, the held size is kept. activationRejected makes
                // a mismatch log once per run of disagreeing payloads until one agrees again.
                int iIntValue6 = recordSize;
                Integer numValueOf2 = iIntValue6 > 0 ? iIntValue6 : null;
                if (numValueOf2 != null) {
                    Integer num2 = numValueOf2;
                    int iIntValue7 = num2.intValue();
                    int iRecordSizeHint = OttaiRecordCodec.recordSizeHint(plain2, sensorInfo.deviceVersion, null);
                    if (iRecordSizeHint == iIntValue7) {
                        activationRejected = false;
                    } else if (!activationRejected) {
                        activationRejected = true;
                        NamedValue p2 = OttaiRecordCodec.countPatterns(plain2);
                        int iIntValue8 = ((Number) p2.first).intValue();
                        int iIntValue9 = ((Number) p2.second).intValue();
                        int length5 = plain2.length;
                        StringBuilder sbM = StringHelpers.newBuilderIntMixed(iIntValue7, "record size held=", iRecordSizeHint, " payloadWould=", " nine=");
                        ArgBuilder.appendPair(iIntValue8, iIntValue9, " eight=", " len=", sbM);
                        ArgBuilder.logWithInt(sbM, length5, "Ottai");
                    }
                }
            }
        }
        Map map4 = OttaiRecordCodec.recordTable;
        String str6 = sensorInfo.deviceVersion;
        int currentSize2 = recordSize;
        Integer num3 = currentSize2 > 0 ? currentSize2 : null;
        List<byte[]> listC = OttaiRecordCodec.splitRecords(plain2, str6, num3);
        if (listC.isEmpty()) {
            int length6 = plain2.length;
            String strR0 = StringUtils.take(160, HexDigits.toHex(plain2));
            Logger.warn("Ottai", new StringBuilder(str4).append(" ").append(str).append(" no records payloadLen=").append(length6).append(" hex=").append(strR0).toString());
            // An empty live payload schedules a retry task after 1.8 s. An empty history payload
            // with an open gap records that gap as a hole and stops the chunk watchdog.
            if (live) {
                handler.postDelayed(new DelayedTask(this, 8), 1800L);
                return;
            }
            if (gapLength > 0) {
                int i7 = gapStart;
                int i8 = gapLength;
                handler.removeCallbacks(chunkWatchdog);
                retryCount = 0;
                addHistoryHole(i7, i8);
                scheduleStatusCheck();
                return;
            }
            return;
        }
        if (Logger.debugEnabled) {
            int length7 = plain2.length;
            int size = listC.size();
            // The front dataNo is read from bytes 4 and 5, so payloads shorter than 6 bytes log 0.
            int iFrontDataNo = plain2.length < 6 ? 0 : OttaiRecordCodec.frontDataNo(plain2[4], plain2[5]);
            Logger.info("Ottai", new StringBuilder(str4).append(" ").append(str).append(" decrypted payloadLen=").append(length7).append(" records=").append(size).append(" front=").append(iFrontDataNo).toString());
        }
        if (live) {
            // A live payload is decoded as holding exactly one record.
            decoded = CatalogFactory.singletonListOf(OttaiRecordCodec.decodeReading((byte[]) CollectionUtils.single(listC), sensorInfo.method, sensorInfo.parseCoefficients(), referenceTime));
        } else {
            ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(listC, 10));
            for (byte[] bArr2 : listC) {
                Map map5 = OttaiRecordCodec.recordTable;
                arrayList2.add(OttaiRecordCodec.decodeReading(bArr2, sensorInfo.method, sensorInfo.parseCoefficients(), referenceTime));
            }
            decoded = arrayList2;
        }
        int i9 = maxLiveDataNo;
        int iComputeWaitMinutes = computeWaitMinutes(live);
        // readings whose dataNo lies above the ceiling are treated as corrupt
        List<RawReading> kept;
        // Integer.MAX_VALUE means there is no ceiling, so every decoded reading is kept.
        if (iComputeWaitMinutes == Integer.MAX_VALUE) {
            kept = decoded;
        } else {
            ArrayList arrayList3 = new ArrayList<>();
            kept = arrayList3;
            for (RawReading rawReading : decoded) {
                if (rawReading.record.dataNo <= iComputeWaitMinutes) {
                    arrayList3.add(rawReading);
                }
            }
        }
        if (kept.size() < decoded.size()) {
            int size2 = decoded.size() - kept.size();
            Logger.warn("Ottai", new StringBuilder(str4).append(" ").append(str).append(" dropped ").append(size2).append(" corrupt records dataNo>ceiling=").append(iComputeWaitMinutes).toString());
        }
        int size3 = decoded.size();
        int size4 = kept.size();
        // The streak counts non-empty payloads whose every record lay above an active ceiling. At
        // 3 in a row the session is marked distrusted and logged once. The flag is not cleared
        // here.
        if (size3 > 0 && iComputeWaitMinutes != Integer.MAX_VALUE) {
            if (size4 > 0) {
                rejectedPayloadStreak = 0;
            } else {
                rejectedPayloadStreak++;
                if (!distrustSession && rejectedPayloadStreak >= 3) {
                    distrustSession = true;
                    int iIntValue12 = rejectedPayloadStreak;
                    long j7 = sensorInfo.activeTimeMs / 1000;
                    int maxLiveDataNo2 = maxLiveDataNo;
                    Logger.error("Ottai", StringHelpers.newBuilderIntMixed(iComputeWaitMinutes, "dataNo ceiling=", iIntValue12, " rejected ", " payloads in a row \u2014 distrusting it for this session (activeTime=").append(j7).append(" lastDataNo=").append(maxLiveDataNo2).append(")").toString());
                }
            }
        }
        // connectStart marks the last live payload that kept a record. The history path uses it
        // for its 60 s check.
        if (live && !kept.isEmpty()) {
            this.connectStart = j6;
        }
        ArrayList arrayList4 = new ArrayList(kept.size());
        Iterator iterator = kept.iterator();
        int i10 = 0;
        while (iterator.hasNext()) {
            // i10 is this record's index in kept and i11 the next index. Both advance for every
            // record, including rejected ones, so the neighbour lookups stay aligned.
            int i11 = i10 + 1;
            RawReading rawReading2 = (RawReading) iterator.next();
            if (!rawReading2.valid) {
                int i12 = rawReading2.record.dataNo;
                int i13 = rawReading2.record.runtimeSec;
                int i14 = rawReading2.record.rawCurrent;
                Logger.warn("Ottai", new StringBuilder(str4).append(" record rejected dataNo=").append(i12).append(" runtime=").append(i13).append(" raw=").append(i14).toString());
            } else if (StringUtils.isBlank(sensorInfo.method)) {
                Logger.warn("Ottai", "no method \u2014 skipping emit (raw only) dataNo=" + rawReading2.record.dataNo);
            } else {
                float f = (float) rawReading2.adjustGlucose;
                // 18 converts mmol/L to mg/dL. For example, 5.5 mmol gives 99 mg/dL. Values of 1
                // mg/dL or less are rejected.
                float f2 = 18.0f * f;
                String strS = Logger.hardRejectReason(rawReading2.record, f);
                if (strS != null) {
                    rejectReading(rawReading2, f, live, "hard-" + strS);
                } else if (f2 <= 1.0f) {
                    rejectReading(rawReading2, f, live, "mgdl=" + f2);
                } else {
                    // A reading for a dataNo that was recently rejected is rejected again if it
                    // has the same raw current or an mmol within 0.05. This keeps a resent bad
                    // value from getting through.
                    RejectedReading rejectedReading = (RejectedReading) recentRejected.get(rawReading2.record.dataNo);
                    String str7 = null;
                    if (rejectedReading != null) {
                        float f3 = rejectedReading.mmol;
                        int i15 = rejectedReading.rawCurrent;
                        boolean z2 = i15 == rawReading2.record.rawCurrent;
                        boolean z3 = Math.abs(f3 - f) < 0.05f;
                        if (z2 || z3) {
                            str7 = String.format(LogHelper.join("recent-rejected raw=", i15, " mmol=%.2f"), Arrays.copyOf(new Object[]{Float.valueOf(f3)}, 1));
                        }
                    }
                    if (str7 != null) {
                        rejectReading(rawReading2, f, live, str7);
                    } else {
                        int i16 = rawReading2.record.dataNo;
                        int i7;
                        // a stored lastDataNo far ahead of the live one is stale
                        if (live && (i7 = maxLiveDataNo) >= 0 && i16 >= 0 && i7 > i16 + 120) {
                            int i8 = maxLiveDataNo;
                            maxLiveDataNo = i16 - 1;
                            Applic appVar3 = Applic.appContext;
                            if (appVar3 != null) {
                                String str8 = sensorId;
                                if (str8 == null) {
                                    str8 = "";
                                }
                                SensorRepository.saveLastDataNo(appVar3, str8, maxLiveDataNo);
                            }
                            Logger.warn("Ottai", "reset ahead lastDataNo previous=" + i8 + " acceptedLive=" + i16);
                        }
                        // This is computed after the reset above and decides whether maxLiveDataNo
                        // advances once the reading is accepted.
                        boolean z4 = rawReading2.record.dataNo > maxLiveDataNo;
                        long j;
                        // Each dataNo is one minute after activation start. Example: dataNo 90
                        // lands 5,400,000 ms after activationStart. History always uses this once
                        // a start is known. Live uses it only while the sensor reports a positive
                        // active time.
                        if (activationStart > 0 && (sensorInfo.activeTimeMs > 0 || !live)) {
                            long start = activationStart;
                            j = ((long) rawReading2.record.dataNo) * 60000 + start;
                        } else if (live && j6 > 0 && rawReading2.record.dataNo >= 0) {
                            long j8 = rawReading2.monitorTimeMs;
                            // A live monitor timestamp is used only if it lies within 2 minutes of
                            // the phone clock. Otherwise the current time anchors the reading.
                            if (j8 > 0 && Math.abs(j6 - j8) <= 120000) {
                                j = applyStreamAnchor("monitor-live", true, j8, rawReading2.record.dataNo);
                            } else {
                                if (j8 > 0) {
                                    long jAbs = Math.abs(j6 - j8) / 1000;
                                    int i17 = rawReading2.record.dataNo;
                                    long j9 = j8 / 1000;
                                    long j10 = j6 / 1000;
                                    StringBuilder sbM2 = LogHelper.builderOf("ignore stale live monitor timestamp dataNo=", i17, " monitor=", j9);
                                    StringHelpers.appendLongField(sbM2, " live=", j10, " delta=");
                                    sbM2.append(jAbs);
                                    sbM2.append("s");
                                    Logger.warn("Ottai", sbM2.toString());
                                }
                                j = applyStreamAnchor("live", true, j6, rawReading2.record.dataNo);
                            }
                        } else {
                            long j8 = rawReading2.monitorTimeMs;
                            if (j8 > 0) {
                                j = applyStreamAnchor("monitor", false, j8, rawReading2.record.dataNo);
                            } else {
                                // The last fallback is the reference time plus runtime. With
                                // neither, the value stays non-positive and the reading is skipped
                                // below.
                                long ref = getReferenceTime();
                                if (ref > 0) {
                                    j = applyStreamAnchor("active", false, ((long) rawReading2.record.runtimeSec) * 1000 + ref, rawReading2.record.dataNo);
                                } else {
                                    j = rawReading2.monitorTimeMs;
                                }
                            }
                        }
                        if (j <= 0) {
                            Logger.warn("Ottai", "no active-time anchor \u2014 skipping emit dataNo=" + rawReading2.record.dataNo);
                        } else {
                            long jResolveLifetimeMs = resolveLifetimeMs();
                            UUID uuid = SensorUtil.uuid;
                            // Readings stamped earlier than ten minutes after the resolved
                            // lifetime value are treated as warm-up and rejected.
                            if (jResolveLifetimeMs > 0 && j > 0 && j < jResolveLifetimeMs + 600000L) {
                                rejectReading(rawReading2, f, live, "warmup");
                            } else {
                                String gateReason;
                                gate:
                                {
                                    // After three gate rejections in a row, the gate stands aside
                                    // and accepts this reading as the new baseline. Without this,
                                    // a real step change in glucose would be rejected
                                    // indefinitely, because every later reading would be compared
                                    // against the old value.
                                    if (consecutiveRejections >= 3) {
                                        String str9 = "continuity gate yielding after " + consecutiveRejections + " consecutive " + String.format(LogHelper.join("rejections; re-baselining on dataNo=", rawReading2.record.dataNo, " mmol=%.2f raw=%d"), Arrays.copyOf(new Object[]{Float.valueOf(f), Integer.valueOf(rawReading2.record.rawCurrent)}, 2));
                                        Logger.warn("Ottai", str9);
                                        gateReason = null;
                                    } else {
                                        // compare with the accepted baseline just before this reading
                                        int i18 = rawReading2.record.dataNo;
                                        int i19 = peakDataNo;
                                        long j11 = peakRecordTime;
                                        // A reading counts as next to the previous one if its
                                        // dataNo is 1 or 2 above peakDataNo, or if its time is 1
                                        // ms to 135 s after peakRecordTime. Both drops are needed
                                        // to reject it: at least 1.5 mmol and at least 18 % of the
                                        // baseline raw value. Example: a baseline of 6.0 mmol with
                                        // raw 1000 against 8.0 mmol with raw 1250 gives 2.0 and 25
                                        // %, so the reading is rejected.
                                        if (i19 >= 0) {
                                            int iAbs = i18 - i19;
                                            boolean nearPrev = 1 <= iAbs && iAbs < 3;
                                            if (!nearPrev) {
                                                long j5 = j - j11;
                                                nearPrev = j11 > 0 && j > j11 && 1 <= j5 && j5 < 135001;
                                            }
                                            if (nearPrev) {
                                                int i20 = rawReading2.record.rawCurrent;
                                                float f4 = lastAcceptedMmol;
                                                int i21 = lastAcceptedRaw;
                                                // The comparison is skipped unless both mmol values
                                                // are finite and positive and both raw currents are
                                                // positive. This keeps a zero raw from being used as
                                                // a divisor.
                                                if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f4) <= Float.MAX_VALUE && f > 0.0f && f4 > 0.0f && i20 > 0 && i21 > 0) {
                                                    float mmolDelta = Math.abs(f - f4);
                                                    float rawDelta = (float) Math.abs(i20 - i21) / i21;
                                                    if (mmolDelta >= 1.5f && rawDelta >= 0.18f) {
                                                        gateReason = String.format(LogHelper.join("continuity-prev dataNo=", lastAcceptedDataNo, " mmol=%.2f raw=%d"), Arrays.copyOf(new Object[]{Float.valueOf(lastAcceptedMmol), Integer.valueOf(lastAcceptedRaw)}, 2));
                                                        break gate;
                                                    }
                                                }
                                            }
                                        }
                                        // history can also be checked against the baseline just after it
                                        if (!live) {
                                            int i23 = rawReading2.record.dataNo;
                                            int i24 = lastAcceptedDataNo;
                                            if (i24 >= 0) {
                                                // In history, a reading that sits 1 or 2 dataNos
                                                // before the last accepted one, or 1 ms to 135 s
                                                // before nextAnchorTime, is checked against that
                                                // later baseline with the same 1.5 mmol and 18 %
                                                // rule.
                                                int iAbs2 = i24 - i23;
                                                boolean nearNext = 1 <= iAbs2 && iAbs2 < 3;
                                                if (!nearNext) {
                                                    long j12 = nextAnchorTime;
                                                    long j13 = j12 - j;
                                                    nearNext = j12 > 0 && j < j12 && 1 <= j13 && j13 < 135001;
                                                }
                                                if (nearNext) {
                                                    int i25 = rawReading2.record.rawCurrent;
                                                    float f6 = lastAcceptedMmol;
                                                    int i26 = lastAcceptedRaw;
                                                    if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f6) <= Float.MAX_VALUE && f > 0.0f && f6 > 0.0f && i25 > 0 && i26 > 0) {
                                                        float mmolDelta = Math.abs(f - f6);
                                                        float rawDelta = (float) Math.abs(i25 - i26) / i26;
                                                        if (mmolDelta >= 1.5f && rawDelta >= 0.18f) {
                                                            gateReason = String.format(LogHelper.join("continuity-next dataNo=", lastAcceptedDataNo, " mmol=%.2f raw=%d"), Arrays.copyOf(new Object[]{Float.valueOf(lastAcceptedMmol), Integer.valueOf(lastAcceptedRaw)}, 2));
                                                            break gate;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (!live) {
                                            // check against the neighbouring records of the same history chunk
                                            NeighborRecord neighborRecordFindValidRecord = OttaiGattCallback.findValidRecord(i10 - 1, -1, kept);
                                            NeighborRecord neighborRecordFindValidRecord2 = OttaiGattCallback.findValidRecord(i11, 1, kept);
                                            boolean z;
                                            boolean z5 = false;
                                            int i2;
                                            int i3;
                                            if (neighborRecordFindValidRecord != null && 1 <= (i2 = rawReading2.record.dataNo - neighborRecordFindValidRecord.dataNo) && i2 < 3) {
                                                z = true;
                                            } else {
                                                z = false;
                                            }
                                            if (neighborRecordFindValidRecord2 != null && 1 <= (i3 = neighborRecordFindValidRecord2.dataNo - rawReading2.record.dataNo) && i3 < 3) {
                                                z5 = true;
                                            }
                                            String str11 = null;
                                            // Isolated spike: both chunk neighbours lie within 2
                                            // dataNos, they agree with each other within 1.5 mmol,
                                            // and this reading diverges from each of them.
                                            if (z && z5 && Math.abs(neighborRecordFindValidRecord.mmol - neighborRecordFindValidRecord2.mmol) < 1.5f && Logger.diverges(f, neighborRecordFindValidRecord.mmol, rawReading2.record.rawCurrent, neighborRecordFindValidRecord.rawCurrent) && Logger.diverges(f, neighborRecordFindValidRecord2.mmol, rawReading2.record.rawCurrent, neighborRecordFindValidRecord2.rawCurrent)) {
                                                int i28 = neighborRecordFindValidRecord.dataNo;
                                                str11 = LogHelper.joinPair(i28, neighborRecordFindValidRecord2.dataNo, "history-isolated prev=", " next=");
                                            } else if (!z && z5 && rawReading2.record.dataNo <= 5) {
                                                int i29 = rawReading2.record.rawCurrent;
                                                float f8 = neighborRecordFindValidRecord2.mmol;
                                                int i30 = neighborRecordFindValidRecord2.rawCurrent;
                                                if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f8) <= Float.MAX_VALUE && f > 0.0f && f8 > 0.0f && i29 > 0 && i30 > 0) {
                                                    float mmolDelta = Math.abs(f - f8);
                                                    float rawDelta = (float) Math.abs(i29 - i30) / i30;
                                                    if (mmolDelta >= 1.5f && rawDelta >= 0.18f) {
                                                        str11 = ArgBuilder.withPrefix(neighborRecordFindValidRecord2.dataNo, "history-start next=");
                                                    }
                                                }
                                            }
                                            gateReason = str11;
                                        } else {
                                            gateReason = null;
                                        }
                                    }
                                }
                                if (gateReason == null) {
                                    long j13 = lastEmitTime;
                                    // A live reading only updates the last-emitted values when its
                                    // time is within 3 minutes of now and not older than
                                    // lastEmitTime. History readings only need to be not older.
                                    boolean z6 = live && j6 > 0 && j > 0 && Math.abs(j6 - j) <= 180000;
                                    if (j >= j13 && (!live || z6)) {
                                        lastEmitTime = j;
                                        lastMmol = f;
                                        lastMgdl = f2;
                                        lastRawReading = rawReading2.record.rawCurrent;
                                    }
                                    recentRejected.remove(Integer.valueOf(rawReading2.record.dataNo));
                                    int i31 = rawReading2.record.dataNo;
                                    // Peak tracking also advances on gate rejections, so the next
                                    // reading is compared in time with the latest one seen, not
                                    // only the latest one accepted.
                                    if (i31 >= peakDataNo) {
                                        peakDataNo = i31;
                                        peakRecordTime = j;
                                    }
                                    // The baseline only moves forward in dataNo. It is saved per
                                    // sensor as "dataNo,time,mmol,raw", for example
                                    // "120,7200000,5.6,1340". A non-finite mmol is not saved.
                                    if (lastAcceptedDataNo < 0 || rawReading2.record.dataNo >= lastAcceptedDataNo) {
                                        lastAcceptedDataNo = rawReading2.record.dataNo;
                                        nextAnchorTime = j;
                                        lastAcceptedMmol = f;
                                        lastAcceptedRaw = rawReading2.record.rawCurrent;
                                        consecutiveRejections = 0;
                                        Applic appVar4 = Applic.appContext;
                                        if (appVar4 != null) {
                                            String str13 = sensorId;
                                            if (str13 == null) {
                                                str13 = "";
                                            }
                                            int i32 = rawReading2.record.dataNo;
                                            int i33 = rawReading2.record.rawCurrent;
                                            if (Math.abs(f) <= Float.MAX_VALUE) {
                                                String str14 = "ottai_continuity_baseline_".concat(SensorUtil.keySuffix(str13));
                                                LogHelper.editPrefs(appVar4, "tk.gardetor_preferences", 0).putString(str14, i32 + "," + j + "," + f + "," + i33).apply();
                                            }
                                        }
                                    }
                                    if (z4) {
                                        int i34 = rawReading2.record.dataNo;
                                        if (i34 > maxLiveDataNo) {
                                            maxLiveDataNo = i34;
                                            Applic appVar5 = Applic.appContext;
                                            if (appVar5 != null) {
                                                String str15 = sensorId;
                                                if (str15 == null) {
                                                    str15 = "";
                                                }
                                                SensorRepository.saveLastDataNo(appVar5, str15, i34);
                                            }
                                        }
                                    }
                                    String str16 = LogHelper.join("BG dataNo=", rawReading2.record.dataNo, " mmol=%.2f mgdl=%.0f raw=%d T=%.1f");
                                    Object[] objArr = new Object[4];
                                    objArr[0] = Float.valueOf(f);
                                    objArr[1] = Float.valueOf(f2);
                                    objArr[2] = Integer.valueOf(rawReading2.record.rawCurrent);
                                    objArr[3] = rawReading2.record.temperatureC;
                                    Logger.info("Ottai", String.format(str16, Arrays.copyOf(objArr, 4)));
                                    // Glucose unit 1 displays mmol. Any other value displays
                                    // mg/dL.
                                    float f9 = Applic.unit == 1 ? f : f2;
                                    arrayList4.add(new EmittedReading(j, f2, f9, z6 && j > j13, !live || z6 && j > j13, rawReading2.record.dataNo, (float) rawReading2.record.temperatureC));
                                } else {
                                    int i34 = rawReading2.record.dataNo;
                                    consecutiveRejections++;
                                    if (i34 >= peakDataNo) {
                                        peakDataNo = i34;
                                        peakRecordTime = j;
                                    }
                                    rejectReading(rawReading2, f, live, gateReason);
                                }
                            }
                        }
                    }
                }
            }
            i10 = i11;
        }
        if (!arrayList4.isEmpty()) {
            persistReadings(arrayList4, live);
            // the newest reading marked for publishing becomes the current value
            EmittedReading emittedReading = null;
            ListIterator listIterator = arrayList4.listIterator(arrayList4.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                Object objPrevious = listIterator.previous();
                if (((EmittedReading) objPrevious).publishCurrent) {
                    emittedReading = (EmittedReading) objPrevious;
                    break;
                }
            }
            EmittedReading emittedReading2 = emittedReading;
            if (emittedReading2 != null && (str = sensorId) != null) {
                float f10 = emittedReading2.displayValue;
                long j14 = emittedReading2.sampleMs;
                if (Math.abs(f10) <= Float.MAX_VALUE && f10 > 0.0f) {
                    markDataTime(j14);
                    SuperGattCallback.publishGlucose(str, 0, emittedReading2.displayValue, 0.0f, emittedReading2.sampleMs);
                    Logger.info("Ottai", String.format("current publish sec=" + (j14 / 1000) + " display=%.2f mgdl=%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f10), Float.valueOf(emittedReading2.mgdl)}, 2)));
                }
            }
            if (live) {
                setLiveAnchor(anchorTime);
                int i35 = maxLiveDataNo;
                // The previous maximum is dropped (-1) when it is more than 120 above the current
                // live maximum.
                int i36 = (i9 < 0 || i35 < 0 || i9 <= i35 + 120) ? i9 : -1;
                if (i36 != i9) {
                    Logger.warn("Ottai", "ignore ahead previous dataNo for history previous=" + i9 + " live=" + i35);
                }
                handler.removeCallbacks(ledgerRunnable);
                int i37 = computeWaitMinutes(true);
                int i6;
                // The gap runs from previous+1 up to live, exclusive. It is recorded only for 1 to
                // 240 missing dataNos, with live within the ceiling. Example: previous 100 and
                // live 105 give 101..<105.
                MissingRange missingRange = (i36 < 0 || i35 <= 0 || i35 > i37 || 1 > (i6 = i35 - i36 - 1) || i6 >= 241) ? null : new MissingRange(i36 + 1, i35);
                if (missingRange != null) {
                    int i38 = missingRange.endExclusive;
                    int i39 = missingRange.start;
                    Logger.info("Ottai", StringHelpers.newBuilderIntMixed(i39, "live gap ledgered ", i38, "..<", " previous=").append(i36).append(" live=").append(i35).toString());
                    recordHistoryHole(i39, i38);
                    armLedgerTimeout(5000L);
                }
                BackfillResult backfillResultEvaluateLiveGap = evaluateLiveGap(i35, true, i36);
                // If the gap check neither issued a request nor took over recovery, and no bond
                // request is pending, a ledger post follows after 1.5 s.
                if (!backfillResultEvaluateLiveGap.issued && !backfillResultEvaluateLiveGap.diffOwnsRecovery && !bondRequested && (i36 < 0 || i35 - i36 - 1 > 0)) {
                    handler.postDelayed(new LedgerPost(this, i36, i35, 3), 1500);
                }
            } else if (!completeHistoryChunk(kept)) {
                long j15 = connectStart;
                if (j15 > 0) {
                    long j16 = j6 - j15;
                    if (j16 < 0 || j16 >= 60000L) {
                        handler.removeCallbacks(cancelRetryTask);
                        handler.postDelayed(cancelRetryTask, 1000);
                    }
                } else {
                    handler.removeCallbacks(cancelRetryTask);
                    handler.postDelayed(cancelRetryTask, 1000);
                }
            }
            // Only reached when at least one reading was emitted.
            PowerUtil.release();
            return;
        }
        // A history payload that emitted nothing still closes its chunk.
        if (!live) {
            completeHistoryChunk(kept);
        }
    }

}
