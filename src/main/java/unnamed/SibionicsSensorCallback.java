/*
 * Runs one of many single-argument callbacks, picked by classId and applied to the receiver object
 * that the superclass keeps in target. Most branches are short: name resolution, map lookups, time
 * formatting, VK error parsing, advertisement logging and error reporting. Branch 0 switches an
 * interaction session on or off, and branch 16 resumes a GattManager once an advertisement lookup
 * has finished. The default branch handles one raw BLE notification for a GattManager. It sends
 * frames that start with bytes -86, 85 to the Chinese parser, and it unwraps and checksums all
 * other frames as V120 frames. It then moves the manager's connection state forward, sends reply
 * commands, stores and emits readings, and re-arms the manager's Handler timers.
 */
package unnamed;

import android.os.Handler;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import tk.gardetor.Applic;
import tk.gardetor.OutboundApi;

/**
 * One callback type stands in for many lambdas: the constructor fixes classId, and every call to
 * invoke branches on it, so one instance always runs the same branch.
 */
public final class SibionicsSensorCallback extends ComplicationInflaterBase implements ComposeLambda2 {
   /**
    * Selects the branch in invoke; any value other than 0 to 16 falls through to the BLE
    * notification branch.
    */
   public final int classId;

   /**
    * The superclass receives the arguments in a different order (flags before owner and receiver),
    * so keep this order when changing either signature.
    */
   public SibionicsSensorCallback(int arity, Object receiver, Class owner, String name, String descriptor, int flags, int classId) {
      super(arity, flags, owner, receiver, name, descriptor);
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object argument) {
    // Each branch casts argument and target to the types it expects, so building an instance with
    // a classId that does not match its receiver fails with ClassCastException on the first call.
    switch (this.classId) {
      case 0: {
        // A true argument just activates the session; false cancels its outstanding interactions
        // and then deactivates it.
        var active = (Boolean) argument;
        GestureBase sensorSession = (GestureBase) this.target;
        var slotTable = sensorSession.keyPressInteractions;
        if (active) {
          sensorSession.onActive();
        } else {
          // Pending interactions are launched only while an interaction source exists, but the
          // table is cleared and the indirect interaction reset in every inactive case.
          if (sensorSession.interactionSource != null) {
            var slotValues = slotTable.values;
            var controlBytes = slotTable.metadata;
            // outerBound is the index of the last full control word that gets scanned; a metadata
            // array shorter than two words skips the loop entirely.
            var outerBound = controlBytes.length - 2;
            if (outerBound >= 0) {
              var groupIndex = 0;
              // Walk the hash table's control words, eight slots per word, and launch every occupied slot
              while (true) {
                var groupWord = controlBytes[groupIndex];
                // The masked expression equals the constant only when every byte in the word has
                // its high bit set and the next bit clear, so such a word is skipped and it
                // launches nothing.
                if ((((~groupWord << 7) & groupWord) & 0x8080808080808080L) != -9187201950435737472L) {
                  // This is 8 for every word before outerBound and 7 for the word at outerBound:
                  // for groupIndex 2 and outerBound 5, ~(-3) >>> 31 is 0, while at groupIndex 5 ~0
                  // >>> 31 is 1.
                  var visibleSlots = 8 - (~(groupIndex - outerBound) >>> 31);
                  for (var slotOffset = 0; slotOffset < visibleSlots; slotOffset++) {
                    // A byte below 128 has its high bit clear and marks an occupied slot; shifting
                    // groupWord right by 8 after each slot brings the next slot's byte into the
                    // low position.
                    if ((groupWord & 0xFF) < 128) {
                      // The slot's value index is the word index times eight plus the byte offset,
                      // so word 3, byte 2 reads slotValues[26].
                      var pendingOp = (PlaceholderImpl) slotValues[(groupIndex << 3) + slotOffset];
                      // Each stored interaction gets its own coroutine built with mode 0, while
                      // the single indirect interaction below uses mode 1.
                      CoroutineLauncher.launch(sensorSession.scope(), null, null, new SensorStep(sensorSession, pendingOp, null, 0), 3);
                    }
                    groupWord >>= 8;
                  }
                  // Only the final, shorter word scans fewer than eight slots, so this break ends
                  // the walk after it.
                  if (visibleSlots != 8) {
                    break;
                  }
                }
                if (groupIndex == outerBound) {
                  break;
                }
                groupIndex++;
              }
            }
            var currentOp = sensorSession.indirectPressInteraction;
            if (currentOp != null) {
              CoroutineLauncher.launch(sensorSession.scope(), null, null, new SensorStep(sensorSession, currentOp, null, 1), 3);
            }
          }
          // Clearing happens after the launches, which already hold their interaction objects, so
          // the coroutines still see the values they were given.
          slotTable.clear();
          sensorSession.indirectPressInteraction = null;
          sensorSession.onInactive();
        }
        return KotlinUnit.INSTANCE;
      }
      case 1: {
        var sensorNameText = (String) argument;
        ((SensorNameResolver) this.target).getClass();
        return SensorNameResolver.resolve(sensorNameText);
      }
      case 2: {
        var sensorKey = (String) argument;
        // getClass throws NullPointerException for a null key before the map is touched.
        sensorKey.getClass();
        return (String) ((Map) this.target).get(sensorKey);
      }
      case 3: {
        var rawSensorId = (String) argument;
        ((SensorNameResolver) this.target).getClass();
        return SensorNameResolver.resolve(rawSensorId);
      }
      case 4: {
        var advertisementName = (String) argument;
        advertisementName.getClass();
        // The same lookup as branch 5, over whatever map this instance was built with; a missing
        // name yields null.
        return (SensorEntry) ((Map) this.target).get(advertisementName);
      }
      case 5: {
        var sensorDisplayName = (String) argument;
        sensorDisplayName.getClass();
        return (SensorEntry) ((Map) this.target).get(sensorDisplayName);
      }
      case 6: {
        ((Set) argument).getClass();
        var listenerRegistry = (ListenerRegistry) this.target;
        // The listener values are copied to a list while the registry lock is held, so the loop
        // below reads a snapshot and does not hold the lock.
        ReentrantLock registryLock = listenerRegistry.lock;
        registryLock.lock();
        Iterable registeredListeners;
        try {
          registeredListeners = (Iterable) CollectionUtils.toList((Iterable) listenerRegistry.listeners.values());
        } finally {
          registryLock.unlock();
        }
        var listenerIterator = registeredListeners.iterator();
        if (listenerIterator.hasNext()) {
          ((Object) listenerIterator.next()).getClass();
          throw null;
        }
        return KotlinUnit.INSTANCE;
      }
      case 7: {
        var thrown = (Throwable) argument;
        ((ErrorSink) this.target).report(thrown);
        return KotlinUnit.INSTANCE;
      }
      case 8: {
        var advertisementRssi = (Integer) argument;
        var ottaiGattCallback = (OttaiGattCallback) this.target;
        // The time since the last record is clamped to zero if the system clock has moved
        // backwards.
        var advertisementGapMillis = System.currentTimeMillis() - ottaiGattCallback.lastRecordTime;
        if (advertisementGapMillis < 0) {
          advertisementGapMillis = 0;
        }
        // Integer division truncates, so 4,999 ms is logged as 4 seconds.
        var advertisementGapSeconds = advertisementGapMillis / 1000;
        // A null RSSI means no advertisement arrived; both outcomes are only logged, and only when
        // logging is enabled.
        if (advertisementRssi == null) {
          if (Logger.enabled) {
            Logger.info("Ottai", "advertisement not seen within 30s of the drop");
          }
        } else {
          if (Logger.enabled) {
            Logger.info("Ottai", "advertisement seen afterOutageSec=" + advertisementGapSeconds + " rssi=" + advertisementRssi);
          }
        }
        return KotlinUnit.INSTANCE;
      }
      case 9: {
        // Any Number is accepted and narrowed to a long of milliseconds before formatting.
        var chartTimestampMillis = ((Number) argument).longValue();
        return ((OutboundApi) this.target).formatTimeOfDay(chartTimestampMillis);
      }
      case 10: {
        var vkRedirectUrl = (String) argument;
        vkRedirectUrl.getClass();
        ((VkErrorParser) this.target).getClass();
        // Branches 10 and 12 run the same token parser, and branches 11 and 13 the same message
        // parser, on different inputs.
        return VkErrorParser.parseToken(vkRedirectUrl);
      }
      case 11: {
        var vkMethodName = (String) argument;
        vkMethodName.getClass();
        ((VkErrorParser) this.target).getClass();
        return VkErrorParser.parseMessage(vkMethodName);
      }
      case 12: {
        var vkParamsPayload = (String) argument;
        vkParamsPayload.getClass();
        ((VkErrorParser) this.target).getClass();
        return VkErrorParser.parseToken(vkParamsPayload);
      }
      case 13: {
        var vkRequestPayload = (String) argument;
        vkRequestPayload.getClass();
        ((VkErrorParser) this.target).getClass();
        return VkErrorParser.parseMessage(vkRequestPayload);
      }
      case 14: {
        var vkErrorResponse = (String) argument;
        vkErrorResponse.getClass();
        ((VkErrorParser) this.target).getClass();
        // This text is used as the message when the JSON has no usable error_msg; a blank or
        // unparsable response returns null instead of an ApiError.
        var apiErrorMessage = "VK API error";
        if (!StringUtils.isBlank(vkErrorResponse)) {
          try {
            // Only a top-level "error" object counts; valid JSON without one returns null.
            var parsedError = new JSONObject(vkErrorResponse).optJSONObject("error");
            if (parsedError != null) {
              var vkErrorCode = parsedError.optInt("error_code", 0);
              Integer vkErrorCodeOrNull = vkErrorCode;
              // A missing error_code reads as 0 and is stored as null, so a code of zero can never
              // be retryable.
              if (vkErrorCode == 0) {
                vkErrorCodeOrNull = null;
              }
              var vkErrorMessage = parsedError.optString("error_msg", "VK API error");
              // An error_msg that is present but blank also falls back to the generic text.
              String resolvedErrorMessage = !StringUtils.isBlank(vkErrorMessage) ? vkErrorMessage : apiErrorMessage;
              var isRetryableVkError = false;
              // Codes 6, 9 and 10 set the retryable flag; any other code, or none, leaves it
              // false, e.g. code 5 gives a non-retryable ApiError.
              if (vkErrorCodeOrNull == null || vkErrorCodeOrNull.intValue() != 6) {
                if (vkErrorCodeOrNull == null || vkErrorCodeOrNull.intValue() != 9) {
                  if (vkErrorCodeOrNull != null && vkErrorCodeOrNull.intValue() == 10) {
                    isRetryableVkError = true;
                  }
                } else {
                  isRetryableVkError = true;
                }
              } else {
                isRetryableVkError = true;
              }
              return new ApiError(resolvedErrorMessage, vkErrorCodeOrNull, isRetryableVkError);
            }
          } catch (Throwable ignored) {
          }
        }
        return null;
      }
      case 15: {
        var sensorCode = (String) argument;
        sensorCode.getClass();
        ((tk.gardetor.SensorOwnership) this.target).getClass();
        // A null code fails at getClass before normalize is called.
        return tk.gardetor.SensorOwnership.normalize(sensorCode);
      }
      case 16: {
        // Both outcomes below put the manager back in IDLE, and only then schedule a timeout or
        // start a connection.
        var connectionState = ConnectionState3.IDLE;
        var sibionicsAdvertisement = (SibionicsAdvertisement) argument;
        var sibionicsGattManager = (GattManager) this.target;
        // A manager that has been closed or paused ignores the scan result entirely, so its state
        // stays unchanged.
        if (!sibionicsGattManager.closed && !sibionicsGattManager.paused) {
          if (sibionicsAdvertisement == null) {
            Logger.warn("SibionicsManaged", "saved sensor advertisement not seen serial=" + sibionicsGattManager.SerialNumber);
            sibionicsGattManager.state = connectionState;
            // With no advertisement the manager waits 8 seconds for the recovery timeout instead
            // of connecting.
            sibionicsGattManager.scheduleTimeout(8000L, "advertisement recovery timeout");
          } else {
            UUID serviceUuid = SibionicsUuids.serviceUuid;
            // The sensor name is worked out from the advertised name before the device is bound,
            // so the log line and the connection both see the new value.
            sibionicsGattManager.sensorName = SibionicsUuids.uuidFor(sibionicsAdvertisement.name);
            sibionicsGattManager.bindDevice(sibionicsAdvertisement.device);
            sibionicsGattManager.state = connectionState;
            var sensorNameText = sibionicsGattManager.sensorName;
            // A blank derived name is logged as "unknown" but is not written back to the manager.
            var displayName = StringUtils.isBlank(sensorNameText) ? "unknown" : sensorNameText;
            var serial = sibionicsGattManager.SerialNumber;
            Logger.info("SibionicsManaged", "saved sensor advertisement recovered name=" + displayName + " serial=" + serial);
            // Connects with a delay of zero right after binding the recovered device.
            sibionicsGattManager.connect(0L);
          }
        }
        return KotlinUnit.INSTANCE;
      }
      default: {
        var notificationBytes = (byte[]) argument;
        notificationBytes.getClass();
        var gattManager = (GattManager) this.target;
        gattManager.getClass();
        // Empty notifications are dropped before any parsing or state change.
        if (notificationBytes.length == 0) {
          return KotlinUnit.INSTANCE;
        }
        // While a reset is pending, every notification is discarded until disconnect;
        // discardNotified makes the log line appear once and not for each frame.
        if (gattManager.resetPending) {
          if (!gattManager.discardNotified) {
            gattManager.discardNotified = true;
            Logger.info("SibionicsManaged", "discarding buffered pre-reset notifications until disconnect");
          }
          return KotlinUnit.INSTANCE;
        }
        // Only frames with at least two bytes whose first two bytes are -86 and 85 take the
        // Chinese path; this branch always returns, so these frames never reach the V120 parser.
        if (notificationBytes.length >= 2 && notificationBytes[0] == -86 && notificationBytes[1] == 85) {
          var chineseFrame = ListArrayUtils.parseResponse(notificationBytes);
          if (chineseFrame instanceof ChineseAck) {
            var currentFamily = gattManager.sensorType;
            var chineseFamily = ProbeMode.CHINESE;
            // An acknowledgement fixes the family only when it is still UNKNOWN, while a record
            // batch below overrides any family other than CHINESE.
            if (currentFamily == ProbeMode.UNKNOWN) {
              gattManager.sensorType = chineseFamily;
              var appContext = Applic.appContext;
              if (appContext != null) {
                // The family is written to SensorPrefsStore under the device serial only when an
                // application context is available; otherwise the change lives only in memory.
                Object sensorPrefsLock = SensorPrefsStore.lock;
                var serial = gattManager.SerialNumber;
                serial.getClass();
                SensorPrefsStore.save(appContext, serial, gattManager.sensorType);
              }
            }
            // Receiving the frame cancels the probe timeout and the pending data retry, so a reply
            // that arrives late does not trigger a second probe.
            gattManager.cancelTimers();
            gattManager.handler.removeCallbacks(gattManager.probeTimeout);
            gattManager.handler.removeCallbacks(gattManager.dataRetry);
            // An ack received while already streaming leaves the state alone; otherwise the
            // manager waits for data, with a 30-second retry re-posted so only one is pending.
            if (gattManager.state != ConnectionState3.STREAMING) {
              gattManager.state = ConnectionState3.REQUESTING_DATA;
              gattManager.setStatus(GattManager.idleStatus());
              Handler ackHandler = gattManager.handler;
              var ackRetry = gattManager.dataRetry;
              ackHandler.removeCallbacks(ackRetry);
              ackHandler.postDelayed(ackRetry, 30000L);
            }
          } else if (chineseFrame instanceof ChineseRecordBatch) {
            var currentFamily = gattManager.sensorType;
            var chineseFamily = ProbeMode.CHINESE;
            if (currentFamily != chineseFamily) {
              gattManager.sensorType = chineseFamily;
              var appContext = Applic.appContext;
              if (appContext != null) {
                Object sensorPrefsLock = SensorPrefsStore.lock;
                var serial = gattManager.SerialNumber;
                serial.getClass();
                SensorPrefsStore.save(appContext, serial, gattManager.sensorType);
              }
            }
            gattManager.cancelTimers();
            gattManager.handler.removeCallbacks(gattManager.probeTimeout);
            gattManager.handler.removeCallbacks(gattManager.dataRetry);
            gattManager.state = ConnectionState3.STREAMING;
            var chineseBatch = (ChineseRecordBatch) chineseFrame;
            var chineseRecords = chineseBatch.records;
            if (!chineseRecords.isEmpty()) {
              // Record indices are added to the received collection; receivedCount is then taken
              // from the collection's size, not from how many records this batch held.
              AbstractCollection receivedNumbers = gattManager.receivedNumbers;
              int recordSizeHint = CollectionUtils2.sizeOrDefault(chineseRecords, 10);
              var recordList = new ArrayList(recordSizeHint);
              int recordIndex = 0;
              int recordCount = chineseRecords.size();
              while (recordIndex < recordCount) {
                Object recordElement = chineseRecords.get(recordIndex);
                recordList.add(Integer.valueOf(((ChineseEntry) recordElement).index));
                recordIndex++;
              }
              receivedNumbers.addAll(recordList);
              gattManager.receivedCount = gattManager.receivedNumbers.size();
              int previousHighWater = gattManager.highWater;
              int totalReceivedCount = gattManager.receivedCount;
              int newHighWater;
              if (chineseRecords.isEmpty()) {
                newHighWater = Math.max(previousHighWater, totalReceivedCount);
              } else {
                Iterator unreceivedIterator = chineseRecords.iterator();
                if (!unreceivedIterator.hasNext()) {
                  ArgumentUtils.throwNoSuchElement();
                  return null;
                }
                // Smallest count of records the sensor still has to send
                int fewestUnreceived = ((ChineseEntry) unreceivedIterator.next()).numOfUnreceived;
                while (unreceivedIterator.hasNext()) {
                  int candidateUnreceived = ((ChineseEntry) unreceivedIterator.next()).numOfUnreceived;
                  if (fewestUnreceived > candidateUnreceived) {
                    fewestUnreceived = candidateUnreceived;
                  }
                }
                // The high-water mark never decreases: with 100 received and at least 5 still
                // outstanding it becomes max(previous, 105, 100).
                newHighWater = Math.max(previousHighWater, Math.max(fewestUnreceived + totalReceivedCount, totalReceivedCount));
              }
              gattManager.highWater = newHighWater;
            }
            if (chineseBatch.records.isEmpty()) {
              gattManager.setStatus(GattManager.idleStatus());
            } else {
              var latestReadingTime = ReflectiveSensorBridge.getLatestTime();
              // The clock is synced only when the latest reading time differs from the last one
              // applied.
              if (latestReadingTime != gattManager.lastClock) {
                gattManager.syncClock(latestReadingTime);
              }
              var currentTimeMillis = System.currentTimeMillis();
              // Records are sorted by the comparator from ComparatorFactory before timestamps are
              // given, so storage and emission use the same order.
              Iterable orderedRecords = (Iterable) CollectionUtils.sortedWith(chineseBatch.records, new ComparatorFactory(20));
              int orderedRecordsSizeHint = CollectionUtils2.sizeOrDefault(orderedRecords, 10);
              var resolvedRecords = new ArrayList(orderedRecordsSizeHint);
              Iterator orderedRecordsIterator = orderedRecords.iterator();
              while (orderedRecordsIterator.hasNext()) {
                var chineseEntry = (ChineseEntry) orderedRecordsIterator.next();
                // Offset of the record relative to now, never in the future
                int recordOffsetSeconds = chineseEntry.addTimeSeconds - chineseEntry.numOfUnreceived * 60;
                if (recordOffsetSeconds > 0) {
                  recordOffsetSeconds = 0;
                }
                // The offset is widened to long milliseconds before it is added to the wall clock.
                Long recordTime = GattManager.timeFor(recordOffsetSeconds * 1000L + currentTimeMillis);
                resolvedRecords.add(new NamedValue(chineseEntry, recordTime));
              }
              var sensorRecordStore = gattManager.recordStore;
              // Records are written to the store only when one is attached; live emission below
              // happens either way.
              if (sensorRecordStore != null) {
                int storedRecordSizeHint = CollectionUtils2.sizeOrDefault(resolvedRecords, 10);
                var storedRecords = new ArrayList(storedRecordSizeHint);
                Iterator resolvedRecordsIterator = resolvedRecords.iterator();
                while (resolvedRecordsIterator.hasNext()) {
                  Object resolvedRecordElement = resolvedRecordsIterator.next();
                  var resolvedRecord = (NamedValue) resolvedRecordElement;
                  var chineseEntry = (ChineseEntry) resolvedRecord.first;
                  var recordTimestamp = ((Number) resolvedRecord.second).longValue();
                  var recordIndex2 = chineseEntry.index;
                  // Raw glucose and temperature are stored in tenths, so a raw glucose of 65
                  // becomes 6.5.
                  var glucoseValue = chineseEntry.rawGlucose / 10.0f;
                  var temperatureValue = chineseEntry.rawTemperature / 10.0f;
                  var impedanceValue = chineseEntry.rawImpedance;
                  // Each stored row carries the ordinal of the key group in use, so records can be
                  // told apart by the key that read them.
                  var sensorKeyOrdinal = gattManager.primaryKey.ordinal();
                  var storedRecord = new StoreRecord(recordIndex2, recordTimestamp, glucoseValue, temperatureValue, impedanceValue, sensorKeyOrdinal);
                  storedRecords.add(storedRecord);
                }
                sensorRecordStore.upsertRecords(storedRecords);
              }
              var liveReadings = new ArrayList();
              Iterator liveRecordsIterator = resolvedRecords.iterator();
              while (liveRecordsIterator.hasNext()) {
                Object liveRecordElement = liveRecordsIterator.next();
                var liveRecord = (NamedValue) liveRecordElement;
                var chineseEntry = (ChineseEntry) liveRecord.first;
                var recordTimestamp = ((Number) liveRecord.second).longValue();
                var recordIndex3 = chineseEntry.index;
                var rawGlucose = chineseEntry.rawGlucose;
                var glucoseMmol = rawGlucose / 10.0f;
                // mg/dL is the mmol value times 18: raw 65 gives 6.5 mmol and 117 mg/dL.
                var glucoseMgdl = (rawGlucose / 10.0f) * 18.0f;
                var temperatureC = chineseEntry.rawTemperature / 10.0f;
                var impedanceValue2 = chineseEntry.rawImpedance;
                // Only the entry with nothing left outstanding is flagged as current; earlier
                // backfill entries pass false.
                var isFullyBackfilled = chineseEntry.numOfUnreceived == 0;
                // toReading may return null, and such records are left out of the emitted list.
                var liveReading = gattManager.toReading(recordIndex3, glucoseMmol, glucoseMgdl, temperatureC, impedanceValue2, recordTimestamp, isFullyBackfilled);
                if (liveReading != null) {
                  liveReadings.add(liveReading);
                }
              }
              // flush runs before the readings are emitted and afterBatch runs after, so keep
              // these three calls in this order.
              gattManager.flush();
              gattManager.emitReadings(liveReadings);
              gattManager.afterBatch();
              var backfillComplete = false;
              if (!chineseRecords.isEmpty()) {
                Iterator chineseRecordsIterator = chineseRecords.iterator();
                while (true) {
                  if (!chineseRecordsIterator.hasNext()) {
                    break;
                  }
                  // The batch counts as complete as soon as any record reports zero outstanding;
                  // otherwise needsResync is set before the result is applied.
                  if (((ChineseEntry) chineseRecordsIterator.next()).numOfUnreceived == 0) {
                    backfillComplete = true;
                    break;
                  }
                }
              }
              if (!backfillComplete) {
                gattManager.needsResync = true;
              }
              gattManager.applyValid(backfillComplete);
              gattManager.finishBatch(backfillComplete);
            }
            Handler chineseIdleHandler = gattManager.handler;
            var idleCheck = gattManager.idleCheck;
            // Each batch removes and re-posts the idle check (60 s) and loss check (180 s), so the
            // timers measure time since the last batch, not since the first.
            chineseIdleHandler.removeCallbacks(idleCheck);
            chineseIdleHandler.postDelayed(idleCheck, 60000L);
            Handler lossHandler = gattManager.handler;
            var lossCheck = gattManager.lossCheck;
            lossHandler.removeCallbacks(lossCheck);
            lossHandler.postDelayed(lossCheck, 180000L);
          } else if (chineseFrame instanceof ChineseAuthMarker) {
            // A Chinese auth marker is only recorded; no command is sent in response.
            gattManager.recordEvent("chinese parser requested V120");
          } else if (chineseFrame instanceof ChineseChecksumError) {
            // The payload is joined with spaces through the value converter for the log, and these
            // frames change no state.
            Logger.warn("SibionicsManaged", "Chinese checksum error " + ArrayUtils.joinWith(((ChineseChecksumError) chineseFrame).payload, " ", new ValueConverter3(23)));
          } else if (chineseFrame instanceof ChineseUnknownFrame) {
            Logger.warn("SibionicsManaged", "Chinese unknown " + ArrayUtils.joinWith(((ChineseUnknownFrame) chineseFrame).payload, " ", new ValueConverter3(23)));
          }
          return KotlinUnit.INSTANCE;
        }
        // While the family is unknown or a Chinese probe is running, a frame that the Chinese
        // parser reads as an auth marker ends here, before the V120 unwrapping.
        if ((gattManager.sensorType == ProbeMode.UNKNOWN || gattManager.state == ConnectionState3.PROBING_CHINESE) && ListArrayUtils.parseResponse(notificationBytes) instanceof ChineseAuthMarker) {
          gattManager.recordEvent("auth marker");
          return KotlinUnit.INSTANCE;
        }
        AppContext parsedV120Frame;
        // A frame that matches the known reply byte for byte is treated as an auth marker without
        // unwrapping or checksum.
        if (Arrays.equals(notificationBytes, ListArrayUtils.knownReply)) {
          parsedV120Frame = ChineseAuthMarker.instance;
        } else {
          var unwrappedFrame = ListArrayUtils.rc4Transform(notificationBytes);
          // The first byte gives the frame length; all bytes up to it must sum to zero modulo 256
          var checksumValid = false;
          // Byte 0 is the index of the last byte in the checksum. For [4, 1, 0, 0, 251] the sum
          // 4+1+0+0+251 = 256 wraps to 0, so the frame passes; a first byte that points past the
          // end fails.
          if (unwrappedFrame.length >= 2) {
            int declaredLength = unwrappedFrame[0] & 0xFF;
            if (declaredLength < unwrappedFrame.length) {
              int frameSum = 0;
              for (int byteIndex = 0; byteIndex <= declaredLength; byteIndex++) {
                frameSum = (frameSum + (unwrappedFrame[byteIndex] & 0xFF)) & 0xFF;
              }
              checksumValid = frameSum == 0;
            }
          }
          if (checksumValid) {
            var opcode = unwrappedFrame[0];
            // Byte 0 also acts as the auth test: a five-byte frame whose first byte is 4 carries a
            // key code in byte 1.
            if (unwrappedFrame.length == 5 && (opcode & 0xFF) == 4) {
              var authKeyCode = unwrappedFrame[1] & 0xFF;
              AuthKeyType matchedKeyType = null;
              Iterator keyTypeIterator = AuthKeyType.allValues.iterator();
              while (keyTypeIterator.hasNext()) {
                var keyTypeCandidate = (AuthKeyType) keyTypeIterator.next();
                // Key types are matched by their code field, not their ordinal; an unmatched code
                // becomes an unknown frame.
                if (keyTypeCandidate.code == authKeyCode) {
                  matchedKeyType = keyTypeCandidate;
                  break;
                }
              }
              if (matchedKeyType != null) {
                parsedV120Frame = new ChineseAuthResponse(matchedKeyType);
              } else {
                parsedV120Frame = new ChineseUnknownFrame(unwrappedFrame);
              }
            } else if (unwrappedFrame.length > 9 && (unwrappedFrame[1] & 0xFF) == 8) {
              var packetRecordCount = unwrappedFrame[2] & 0xFF;
              if (packetRecordCount == 0) {
                parsedV120Frame = new ChineseV120Batch(EmptyList.INSTANCE);
              } else if (unwrappedFrame.length < (packetRecordCount * 8) + 10) {
                parsedV120Frame = new ChineseUnknownFrame(unwrappedFrame);
              } else {
                var firstRecordIndex = ListArrayUtils.readShortLe(3, unwrappedFrame);
                // The first record's time is a 32-bit little-endian seconds value in bytes 5 to 8,
                // masked to unsigned and then scaled to milliseconds.
                var firstRecordTimeMillis = ((unwrappedFrame[5] & 0xFFL) | ((unwrappedFrame[6] & 0xFFL) << 8) | ((unwrappedFrame[7] & 0xFFL) << 16) | ((unwrappedFrame[8] & 0xFFL) << 24)) * 1000L;
                var v120Records = new ArrayList(packetRecordCount);
                for (var recordOffset = 0; recordOffset < packetRecordCount; recordOffset++) {
                  // Record i begins at byte 9 + 8i, so with three records they start at 9, 17 and
                  // 25.
                  var recordStartIndex = 9 + (recordOffset * 8);
                  var recordNumber = firstRecordIndex + recordOffset;
                  // Records are assumed one minute apart: record i is numbered firstRecordIndex +
                  // i and timed i minutes after the first.
                  var recordTimeMillis = firstRecordTimeMillis + (recordOffset * 60000L);
                  var recordAuxFieldA = ListArrayUtils.readShortLe(recordStartIndex, unwrappedFrame);
                  var recordAuxFieldB = ListArrayUtils.readShortLe(recordStartIndex + 2, unwrappedFrame);
                  var recordAuxFieldC = ListArrayUtils.readShortLe(recordStartIndex + 4, unwrappedFrame);
                  var recordStatusCode = unwrappedFrame[9 + (recordOffset * 8) + 6] & 0xFF;
                  RecordStatus recordStatus = null;
                  Iterator statusIterator = RecordStatus.allValues.iterator();
                  while (statusIterator.hasNext()) {
                    var statusCandidate = (RecordStatus) statusIterator.next();
                    // The status lives in bits 3 to 5 of the record's seventh byte: 40 >>> 3 is 5,
                    // and 5 & 7 is 5.
                    if (statusCandidate.code == ((recordStatusCode >>> 3) & 7)) {
                      recordStatus = statusCandidate;
                      break;
                    }
                  }
                  // A status code with no matching entry falls back to NOT_DETERMINED and does not
                  // reject the frame.
                  if (recordStatus == null) {
                    recordStatus = RecordStatus.NOT_DETERMINED;
                  }
                  // The last value counts records still to follow in this frame: with three
                  // records they get 2, 1 and 0.
                  var v120Record = new ChineseRecord(recordNumber, recordTimeMillis, recordAuxFieldA, recordAuxFieldB, recordAuxFieldC, recordStatus, packetRecordCount - recordOffset - 1);
                  v120Records.add(v120Record);
                }
                parsedV120Frame = new ChineseV120Batch(v120Records);
              }
            } else {
              parsedV120Frame = new ChineseUnknownFrame(unwrappedFrame);
            }
          } else {
            // A failed checksum keeps the unwrapped bytes for logging only.
            parsedV120Frame = new ChineseChecksumError(unwrappedFrame);
          }
        }
        if (parsedV120Frame instanceof ChineseAuthResponse) {
          var authKeyType = ((ChineseAuthResponse) parsedV120Frame).keyType;
          // The reply chosen depends on the key type's ordinal; any ordinal beyond 3 logs a
          // warning and returns null.
          var authKeyCode2 = authKeyType.ordinal();
          if (authKeyCode2 != 0) {
            if (authKeyCode2 != 1) {
              if (authKeyCode2 != 2) {
                if (authKeyCode2 != 3) {
                  Logger2.warnUnknown();
                  return null;
                }
                // Ordinal 3 moves straight to streaming and arms the 180-second loss check without
                // sending a command.
                gattManager.cancelCommand();
                gattManager.state = ConnectionState3.STREAMING;
                gattManager.setStatus(GattManager.idleStatus());
                Handler v120LossHandler = gattManager.handler;
                var v120LossCheck = gattManager.lossCheck;
                v120LossHandler.removeCallbacks(v120LossCheck);
                v120LossHandler.postDelayed(v120LossCheck, 180000L);
              } else if (gattManager.state == ConnectionState3.REQUESTING_DATA || gattManager.state == ConnectionState3.STREAMING) {
                gattManager.handleKeyType(authKeyType);
                if (gattManager.state == ConnectionState3.REQUESTING_DATA) {
                  gattManager.warnRepeat("sensor repeated DATA_REQUESTED");
                }
              } else {
                gattManager.cancelCommand();
                gattManager.state = ConnectionState3.REQUESTING_DATA;
                // The next record number is clamped to an unsigned 16-bit range and written
                // little-endian in bytes 2 and 3: 300 becomes 44, 1, and 70000 becomes 255, 255.
                var requestedRecordNo = gattManager.nextRecordNo();
                var requestPacket = new byte[7];
                // The first byte, 6, is the index of the checksum byte, the same length rule the
                // parser above checks on incoming frames.
                requestPacket[0] = 6;
                requestPacket[1] = 8;
                var requestedRecordNoClamped = GlucoseUiHelpers.coerceInRange(requestedRecordNo, 0, 65535);
                requestPacket[2] = (byte) (requestedRecordNoClamped & 0xFF);
                requestPacket[3] = (byte) ((requestedRecordNoClamped >>> 8) & 0xFF);
                requestPacket[4] = 0;
                requestPacket[5] = 0;
                requestPacket[6] = ListArrayUtils.checksum(6, requestPacket);
                // The packet goes through the same transform as incoming frames before it is sent;
                // a 15-second command timeout is then re-posted.
                gattManager.sendCommand("data-request", ListArrayUtils.rc4Transform(requestPacket), true);
                Handler requestHandler = gattManager.handler;
                var commandTimeout = gattManager.commandTimeout;
                requestHandler.removeCallbacks(commandTimeout);
                requestHandler.postDelayed(commandTimeout, 15000L);
              }
            } else if (gattManager.state == ConnectionState3.SYNCING_TIME || gattManager.state == ConnectionState3.REQUESTING_DATA || gattManager.state == ConnectionState3.STREAMING) {
              gattManager.handleKeyType(authKeyType);
            } else {
              gattManager.cancelCommand();
              gattManager.state = ConnectionState3.SYNCING_TIME;
              // The current time in whole epoch seconds is written little-endian starting at byte
              // 2 of the 7-byte packet, ahead of the checksum in byte 6.
              var syncEpochSeconds = System.currentTimeMillis() / 1000L;
              var syncPacket = new byte[7];
              syncPacket[0] = 6;
              syncPacket[1] = 3;
              ListArrayUtils.writeLongLe(syncEpochSeconds, 2, syncPacket);
              syncPacket[6] = ListArrayUtils.checksum(6, syncPacket);
              gattManager.sendCommand("time-sync", ListArrayUtils.rc4Transform(syncPacket), true);
              Handler syncHandler = gattManager.handler;
              var commandTimeout = gattManager.commandTimeout;
              syncHandler.removeCallbacks(commandTimeout);
              syncHandler.postDelayed(commandTimeout, 15000L);
            }
          } else {
            // Only an ack received during authentication finishes the handshake; in any other
            // state it goes to handleKeyType.
            if (gattManager.state != ConnectionState3.AUTHENTICATING) {
              gattManager.handleKeyType(authKeyType);
            } else {
              gattManager.cancelCommand();
              // A successful authentication fixes the family as V120 and saves it when an
              // application context exists.
              gattManager.sensorType = ProbeMode.V120;
              var appContext = Applic.appContext;
              if (appContext != null) {
                Object sensorPrefsLock = SensorPrefsStore.lock;
                var serial = gattManager.SerialNumber;
                serial.getClass();
                SensorPrefsStore.save(appContext, serial, gattManager.sensorType);
              }
              var fallbackKey = gattManager.fallbackKey;
              // With no fallback key set, the primary key is used, so the warning below only
              // appears when a different key group answered.
              if (fallbackKey == null) {
                fallbackKey = gattManager.primaryKey;
              }
              if (fallbackKey != gattManager.primaryKey) {
                var fallbackKeyLabel = fallbackKey.label;
                var fallbackAttempt = gattManager.fallbackAttempt;
                var previousKeyLabel = gattManager.primaryKey.label;
                var serial = gattManager.SerialNumber;
                Logger.warn("SibionicsManaged", "auth ACK on the fallback " + fallbackKeyLabel + " key group (attempt " + fallbackAttempt + "); " + previousKeyLabel + " did not answer serial=" + serial);
              }
              // Device id, serial key, key group and session key are stored together under
              // stateLock, so a reader holding the same lock does not see a partial set.
              synchronized (gattManager.stateLock) {
                gattManager.keyStore.store(gattManager.deviceId, gattManager.serialKey, gattManager.primaryKey, gattManager.sessionKey);
              }
              gattManager.setStatus("Authenticated");
              gattManager.state = ConnectionState3.ACTIVATING;
              var activationEpochSeconds = System.currentTimeMillis() / 1000L;
              // The 11-byte activation packet has first byte 10, the index of its checksum byte,
              // with the epoch seconds from byte 2 and a second value from byte 6.
              var activationPacket = new byte[11];
              activationPacket[0] = 10;
              activationPacket[1] = 7;
              ListArrayUtils.writeLongLe(activationEpochSeconds, 2, activationPacket);
              ListArrayUtils.writeLongLe(1234L, 6, activationPacket);
              activationPacket[10] = ListArrayUtils.checksum(10, activationPacket);
              gattManager.sendCommand("activation", ListArrayUtils.rc4Transform(activationPacket), true);
              Handler activationHandler = gattManager.handler;
              var commandTimeout = gattManager.commandTimeout;
              activationHandler.removeCallbacks(commandTimeout);
              activationHandler.postDelayed(commandTimeout, 15000L);
            }
          }
        } else if (parsedV120Frame instanceof ChineseV120Batch) {
          var v120Family = ProbeMode.V120;
          // The power lock is acquired only when the family switches to V120, not for every batch.
          if (gattManager.sensorType != v120Family) {
            gattManager.sensorType = v120Family;
            var appContext = Applic.appContext;
            if (appContext != null) {
              Object sensorPrefsLock = SensorPrefsStore.lock;
              var serial = gattManager.SerialNumber;
              serial.getClass();
              SensorPrefsStore.save(appContext, serial, gattManager.sensorType);
            }
            PowerLock.acquire();
          }
          // Data arrival cancels the outstanding command timeout, since a batch is a reply to the
          // last command sent.
          gattManager.handler.removeCallbacks(gattManager.commandTimeout);
          gattManager.state = ConnectionState3.STREAMING;
          // The stream starter is posted once, 3 seconds later; both flags block another post
          // until something else resets them.
          if (!gattManager.streamRequested && !gattManager.streamScheduled) {
            gattManager.streamScheduled = true;
            Handler streamHandler = gattManager.handler;
            var streamStarter = gattManager.streamStarter;
            streamHandler.postDelayed(streamStarter, 3000L);
          }
          var v120Batch = (ChineseV120Batch) parsedV120Frame;
          List<ChineseRecord> batchRecords = v120Batch.records;
          if (!batchRecords.isEmpty()) {
            var currentTimeMillis = System.currentTimeMillis();
            AbstractCollection receivedNumbersV120 = gattManager.receivedNumbers;
            int v120RecordSizeHint = CollectionUtils2.sizeOrDefault(batchRecords, 10);
            var v120RecordNumbers = new ArrayList(v120RecordSizeHint);
            for (ChineseRecord record : batchRecords) {
              v120RecordNumbers.add(Integer.valueOf(record.index));
            }
            receivedNumbersV120.addAll(v120RecordNumbers);
            gattManager.receivedCount = gattManager.receivedNumbers.size();
            var validGapsMinutes = new ArrayList();
            for (ChineseRecord record : batchRecords) {
              // Each record's implied start time is its time minus index minutes; only start times
              // in (0, now] give a gap, e.g. index 100 timed 5 minutes ago gives a start 105
              // minutes ago and a gap of 105.
              var recordClockMillis = record.time - (record.index * 60000L);
              Integer gapMinutes = null;
              if (recordClockMillis > 0 && recordClockMillis <= currentTimeMillis) {
                gapMinutes = (int) ((currentTimeMillis - recordClockMillis) / 60000L);
              }
              if (gapMinutes != null) {
                validGapsMinutes.add(gapMinutes);
              }
            }
            int previousHighWaterV120 = gattManager.highWater;
            Integer largestGapMinutes = (Integer) CollectionUtils.maxOrNull(validGapsMinutes);
            // Without any valid gap the received count is used; the high-water mark never goes
            // below its previous value.
            gattManager.highWater = Math.max(previousHighWaterV120,
                Math.max(largestGapMinutes != null ? largestGapMinutes.intValue() : gattManager.receivedCount, gattManager.receivedCount));
          }
          List<ChineseRecord> completionRecords = v120Batch.records;
          if (completionRecords.isEmpty()) {
            gattManager.setStatus(GattManager.idleStatus());
          } else {
            var latestReadingTimeV120 = ReflectiveSensorBridge.getLatestTime();
            if (latestReadingTimeV120 != gattManager.lastClock) {
              gattManager.syncClock(latestReadingTimeV120);
            }
            var currentTimeMillis = System.currentTimeMillis();
            // The records are sorted once, and the same order is used for both the store and the
            // live readings.
            Iterable<ChineseRecord> orderedV120Records = (Iterable<ChineseRecord>) CollectionUtils.sortedWith(completionRecords, new ComparatorFactory(21));
            var storeV120Records = gattManager.recordStore;
            if (storeV120Records != null) {
              int storedV120RecordSizeHint = CollectionUtils2.sizeOrDefault(orderedV120Records, 10);
              var storedV120Records = new ArrayList(storedV120RecordSizeHint);
              for (ChineseRecord record : orderedV120Records) {
                var recordStoreIndex = record.index;
                var recordStoreTimestamp = GattManager.timeFor(record.time);
                var recordStoreGlucose = record.rawGlucose / 10.0f;
                var recordStoreTemperature = record.rawTemperature / 10.0f;
                var recordStoreImpedance = record.rawImpedance;
                var recordStoreSensorKey = gattManager.primaryKey.ordinal();
                var storedV120Reading = new StoreRecord(recordStoreIndex, recordStoreTimestamp, recordStoreGlucose, recordStoreTemperature, recordStoreImpedance, recordStoreSensorKey);
                storedV120Records.add(storedV120Reading);
              }
              storeV120Records.upsertRecords(storedV120Records);
            }
            var liveV120Readings = new ArrayList();
            for (ChineseRecord record : orderedV120Records) {
              var recordLiveIndex = record.index;
              var rawGlucoseV120 = record.rawGlucose;
              var recordLiveGlucose = rawGlucoseV120 / 10.0f;
              var recordLiveGlucoseMgdl = (rawGlucoseV120 / 10.0f) * 18.0f;
              var recordLiveTemperature = record.rawTemperature / 10.0f;
              var recordLiveImpedance = record.rawImpedance;
              var recordLiveTimestamp = GattManager.timeFor(record.time);
              var recordLiveTime = record.time;
              // A record counts as current only if its time falls between 90 seconds before now
              // and 10 minutes after now.
              var isLiveRecordEligible = (currentTimeMillis - 90000L) <= recordLiveTime && recordLiveTime <= (600000L + currentTimeMillis);
              var liveReading = gattManager.toReading(recordLiveIndex, recordLiveGlucose, recordLiveGlucoseMgdl, recordLiveTemperature, recordLiveImpedance, recordLiveTimestamp, isLiveRecordEligible);
              if (liveReading != null) {
                liveV120Readings.add(liveReading);
              }
            }
            gattManager.flush();
            gattManager.emitReadings(liveV120Readings);
            gattManager.afterBatch();
            var v120BatchEligible = false;
            if (!completionRecords.isEmpty()) {
              for (ChineseRecord v120Record : completionRecords) {
                // The batch counts as current if any record falls in that same window; otherwise
                // needsResync is set before the result is applied.
                if ((currentTimeMillis - 90000L) <= v120Record.time && v120Record.time <= (currentTimeMillis + 600000L)) {
                  v120BatchEligible = true;
                  break;
                }
              }
            }
            if (!v120BatchEligible) {
              gattManager.needsResync = true;
            }
            gattManager.applyValid(v120BatchEligible);
            gattManager.finishBatch(v120BatchEligible);
          }
          // Every V120 batch, empty or not, re-arms the 180-second loss check, keeping one pending
          // callback.
          Handler v120LossHandler = gattManager.handler;
          var v120LossCheck = gattManager.lossCheck;
          v120LossHandler.removeCallbacks(v120LossCheck);
          v120LossHandler.postDelayed(v120LossCheck, 180000L);
        } else if (parsedV120Frame instanceof ChineseAuthMarker) {
          // A V120 auth marker is only recorded, the same as on the early path above.
          gattManager.recordEvent("auth marker");
        } else if (parsedV120Frame instanceof ChineseChecksumError) {
          // Checksum failures and unknown frames are logged with their bytes and leave the
          // connection state unchanged.
          Logger.warn("SibionicsManaged", "V120 checksum error " + ArrayUtils.joinWith(((ChineseChecksumError) parsedV120Frame).payload, " ", new ValueConverter3(23)));
        } else if (parsedV120Frame instanceof ChineseUnknownFrame) {
          Logger.warn("SibionicsManaged", "V120 unknown " + ArrayUtils.joinWith(((ChineseUnknownFrame) parsedV120Frame).payload, " ", new ValueConverter3(23)));
        }
        return KotlinUnit.INSTANCE;
      }
    }
   }
}
