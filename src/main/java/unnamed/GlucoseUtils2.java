/*
 * Gathers static helpers and small interface implementations for a glucose app. Watch-face
 * complication data is built from the newest reading: live current data is tried first, then
 * merged history from the last 330000 ms, then a fixed placeholder. Reading series are smoothed
 * and optionally collapsed into time buckets, controlled by smoothing preferences. A 16-byte
 * sensor pairing key is kept as a checksummed record in two preference files, with migration from
 * older entries. Per-sensor provisioning material is decrypted with an Android Keystore key into
 * the shared ProvisioningStore.KEYS map, and a few decoders read raw sensor packets.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.security.keystore.KeyGenParameterSpec;
import android.support.wearable.complications.ComplicationText;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

import tk.gardetor.Applic;
import tk.gardetor.Natives;

/**
 * Each instance carries only a kind number. computeBounds and toString switch on it, and the other
 * interface methods ignore it, so the public constants are shared instances, one per kind.
 */
public class GlucoseUtils2 implements WindowBoundsCalculator, ScaleSource, DensitySource, CancellableTask, Performable, SizeSource, TextDescribable {
   public static final GlucoseUtils2 TYPE_ONE = new GlucoseUtils2(1);
   public static final GlucoseUtils2 TYPE_TWO = new GlucoseUtils2(2);
   public static final GlucoseUtils2 TYPE_THREE = new GlucoseUtils2(3);
   public static final Offset2 TOP_LEFT = new Offset2(-1.0F, -1.0F);
   public static final Offset2 TOP_CENTER = new Offset2(0.0F, -1.0F);
   public static final Offset2 TOP_RIGHT = new Offset2(1.0F, -1.0F);
   public static final Offset2 CENTER_LEFT = new Offset2(-1.0F, 0.0F);
   public static final Offset2 CENTER = new Offset2(0.0F, 0.0F);
   public static final Offset2 CENTER_RIGHT = new Offset2(1.0F, 0.0F);
   public static final Offset2 BOTTOM_LEFT = new Offset2(-1.0F, 1.0F);
   public static final Offset2 BOTTOM_CENTER = new Offset2(0.0F, 1.0F);
   public static final Offset2 BOTTOM_RIGHT = new Offset2(1.0F, 1.0F);
   public static final Alignment OFFSET_MINUS_ONE = new Alignment(-1.0F);
   public static final Alignment OFFSET_ZERO = new Alignment(0.0F);
   /** The context key of a coroutine's job (Job.Key). */
   public static final TaskKey JOB_KEY = TaskKey.INSTANCE;

   static {
      new Alignment(1.0F);
   }

   public static final ColorScheme SCHEME_MINUS = new ColorScheme(-1.0F);
   public static final ColorScheme SCHEME_ZERO = new ColorScheme(0.0F);
   public static final ColorScheme SCHEME_PLUS = new ColorScheme(1.0F);
   public static final GlucoseUtils2 KIND_5 = new GlucoseUtils2(5);
   public static final GlucoseUtils2 KIND_6 = new GlucoseUtils2(6);
   public static final GlucoseUtils2 KIND_7 = new GlucoseUtils2(7);
   public static final GlucoseUtils2 KIND_8 = new GlucoseUtils2(8);
   public static final MeasureKind MEASURE_24 = new MeasureKind(24);
   public static final GlucoseUtils2 KIND_10 = new GlucoseUtils2(10);
   public static final DimensionSpec SPEC_22 = new DimensionSpec(22);
   public static final DimensionSpec SPEC_23 = new DimensionSpec(23);
   public static final DimensionSpec SPEC_24 = new DimensionSpec(24);
   public static final DimensionSpec SPEC_25 = new DimensionSpec(25);
   public static final ValueMapper MAPPER_23 = new ValueMapper(23);
   public static final ShapeKind SHAPE_0 = new ShapeKind(0);
   public static final ShapeKind SHAPE_1 = new ShapeKind(1);
   public static final ShapeKind SHAPE_2 = new ShapeKind(2);
   public static final GlucoseUtils2 KIND_12 = new GlucoseUtils2(12);
   public static final GlucoseUtils2 KIND_13 = new GlucoseUtils2(13);
   public static final GlucoseUtils2 KIND_14 = new GlucoseUtils2(14);
   // Smoothing windows in minutes that the settings accept
   public static final int[] VALID_MINUTES = new int[]{0, 2, 3, 4, 5, 7, 10, 13};
   public static final GlucoseUtils2 KIND_16 = new GlucoseUtils2(16);
   public static final GlucoseUtils2 KIND_17 = new GlucoseUtils2(17);
   public static final GlucoseUtils2 KIND_18 = new GlucoseUtils2(18);
   public static final GlucoseUtils2 KIND_19 = new GlucoseUtils2(19);
   public static final GlucoseUtils2 KIND_20 = new GlucoseUtils2(20);
   public static final ScaleValue UNIT_SCALE = new ScaleValue(1.0F, 1.0F);
   public static final GlucoseUtils2 KIND_21 = new GlucoseUtils2(21);
   public static final FloatRect NAN_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final GlucoseUtils2 KIND_23 = new GlucoseUtils2(23);
   public static final GlucoseUtils2 KIND_26 = new GlucoseUtils2(26);
   public static final GlucoseUtils2 KIND_28 = new GlucoseUtils2(28);
   public static final GlucoseUtils2 KIND_29 = new GlucoseUtils2(29);
   /**
    * Selects the branch in computeBounds and the name in toString; it is set once in the
    * constructor.
    */
   public final int kind;

   public GlucoseUtils2(int kind) {
      this.kind = kind;
   }

   /**
    * Needs at least six bytes, with bytes 0, 1, 3 and 4 equal to fixed values. It returns byte 5
    * as an unsigned number from 0 to 255. Byte 2 is not checked, and any other input yields null
    * rather than an exception.
    */
   public static Integer parseSnReply(byte[] bytes) {
      if(bytes.length >= 6 && bytes.length >= 2 && bytes[0] == 83 && bytes[1] == 78 && bytes[3] == 42 && bytes[4] == 82) {
         return bytes[5] & 0xff;
      }
      return null;
   }

   /**
    * Needs at least three bytes and byte 1 equal to 26. The flag is true only when byte 2 is
    * exactly 1, so any other value reads as false. Shorter input or another byte 1 gives null;
    * byte 0 is not checked.
    */
   public static Boolean parseFlagReply(byte[] bytes) {
      if(bytes.length >= 3) {
         if((bytes[1] & 0xff) == 26) {
            return bytes[2] == 1;
         }
      }
      return null;
   }

   /**
    * Returns a non-null result on every path. When no fresh reading exists it gives a sample value
    * in the user's unit: 5.6 when Applic.unit is 1, otherwise 101. The sample carries the current
    * time, rate 1.0, status 0 and no sensor.
    */
   public static GlucoseReading3 currentReadingOrPlaceholder() {
      GlucoseReading3 reading = latestReading();
      if(reading != null) {
         return reading;
      }
      boolean mmol = Applic.unit == 1;
      String text = mmol ? "5.6" : "101";
      return new GlucoseReading3(mmol ? 5.6F : 101.0F, text, mmol, System.currentTimeMillis(), 1.0F, 0, null);
   }

   /**
    * Builds ranged-value complication data: a gauge from the very-low alarm to the very-high
    * alarm, coloured by glucose level, with the reading's text as title. Without a usable reading
    * it returns a neutral placeholder gauge instead.
    */
   public static RangedValueData rangedComplication(GlucoseReading3 reading, String text, PendingIntent intent, Icon icon) {
      float value;
      RangedValueBuilder builder;
      // A reading is used only when its value is finite and positive. NaN fails the abs test
      // because every comparison with NaN is false.
      if(reading != null && Math.abs(value = reading.value) <= Float.MAX_VALUE && !(value <= 0.0F)) {
         boolean mmol = reading.isMmol;
         float targetLow = GlucoseColors.defaultTargetLow(mmol);
         float defaultTargetHigh = GlucoseColors.defaultTargetHigh(mmol);
         float defaultVeryLow = GlucoseColors.defaultVeryLow(mmol);
         float defaultVeryHigh = GlucoseColors.defaultVeryHigh(mmol);
         float targetHigh = 0.0F;
         float veryLow = 0.0F;
         float veryHigh;
         // Each native limit replaces its default only when it is finite and positive. If a native
         // call throws, veryHigh falls back to its default, while targetHigh and veryLow keep the
         // defaults set at the top of the try. targetLow keeps whatever value it had before the
         // throw.
         try {
            targetHigh = defaultTargetHigh;
            veryLow = defaultVeryLow;
            float low = Natives.targetlow();
            Number lowNumber = low;
            if(!(Math.abs(low) <= Float.MAX_VALUE) || !(low > 0.0F)) {
               lowNumber = null;
            }
            if(lowNumber != null) {
               targetLow = lowNumber.floatValue();
            }
            float high = Natives.targethigh();
            Number highNumber = high;
            if(!(Math.abs(high) <= Float.MAX_VALUE) || !(high > 0.0F)) {
               highNumber = null;
            }
            if(highNumber != null) {
               targetHigh = highNumber.floatValue();
            } else {
               targetHigh = defaultTargetHigh;
            }
            float alarmLow = Natives.alarmverylow();
            Number alarmLowNumber = alarmLow;
            if(!(Math.abs(alarmLow) <= Float.MAX_VALUE) || !(alarmLow > 0.0F)) {
               alarmLowNumber = null;
            }
            if(alarmLowNumber != null) {
               veryLow = alarmLowNumber.floatValue();
            } else {
               veryLow = defaultVeryLow;
            }
            float alarmHigh = Natives.alarmveryhigh();
            Number alarmHighNumber = alarmHigh;
            if(!(Math.abs(alarmHigh) <= Float.MAX_VALUE) || !(alarmHigh > 0.0F)) {
               alarmHighNumber = null;
            }
            if(alarmHighNumber != null) {
               veryHigh = alarmHighNumber.floatValue();
            } else {
               veryHigh = defaultVeryHigh;
            }
         } catch(Throwable e) {
            veryHigh = defaultVeryHigh;
         }
         // Keep the limits strictly ordered around the target low
         if(targetHigh <= targetLow) {
            // Worked example in mg/dL: a target low of 180 with a stored target high of 170 gives
            // targetHigh = max(default, 180.1). The next two checks push veryLow below and
            // veryHigh above in the same way. The last check guarantees max > min for the builder.
            targetHigh = Math.max(defaultTargetHigh, targetLow + 0.1F);
         }
         if(veryLow >= targetLow) {
            veryLow = Math.min(defaultVeryLow, targetLow - 0.1F);
         }
         if(veryHigh <= targetHigh) {
            veryHigh = Math.max(defaultVeryHigh, targetHigh + 0.1F);
         }
         if(veryHigh <= veryLow) {
            veryHigh = veryLow + 0.1F;
         }
         // The shown value is clamped into [veryLow, veryHigh], so the gauge marker stays on the
         // scale, while the title keeps the reading's own text. The ramp uses the colours for
         // levels 1 to 5, in that order.
         builder = new RangedValueBuilder(kotlin.ranges.RangesKt.coerceIn(value, veryLow, veryHigh), veryLow, veryHigh, plainText(text));
         builder.title = plainText(reading.text);
         builder.colorRamp = new ColorRamp(new int[]{GlucoseColors.colorForLevel(1, true), GlucoseColors.colorForLevel(2, true), GlucoseColors.colorForLevel(3, true), GlucoseColors.colorForLevel(4, true), GlucoseColors.colorForLevel(5, true)},
                 true);
      } else {
         // Without a usable reading the gauge is a fixed 0 on a 0..1 scale, with the same string
         // resource used as both text and title.
         String noData = Applic.appContext.getString(2131953685);
         builder = new RangedValueBuilder(0.0F, 0.0F, 1.0F, plainText(noData));
         String noDataTitle = Applic.appContext.getString(2131953685);
         builder.title = plainText(noDataTitle);
      }
      // Images are attached only when there is a reading, so the no-data state shows text alone.
      if(reading != null && icon != null) {
         builder.smallImage = new SmallImageContent(icon, 2, null);
         builder.monochromeImage = new MonochromeImageContent(icon, null);
      }
      MonochromeImageContent monochromeImage = builder.monochromeImage;
      SmallImageContent smallImage = builder.smallImage;
      TextContent title = builder.title;
      ColorRamp colorRamp = builder.colorRamp;
      return new RangedValueData(builder.value, null, builder.min, builder.max, monochromeImage, smallImage, null, title, builder.text, intent, null, null, null, colorRamp, 0, 0, 0, null);
   }

   /**
    * Reads one record per preference file and returns a copy of each valid key whose record names
    * exactly this sensor string. A copy that is corrupt or fails its checksum is logged and
    * skipped, so the list holds zero, one or two keys, and the caller compares them.
    */
   public static ArrayList loadStoredPairKeys(Context context, String sensor) {
      String prefKey = "pairKey_v1_".concat(sensor);
      Iterable prefNames = java.util.Arrays.asList(new String[]{"AiDexPairKeysPrimary", "AiDexPairKeysRecovery"});
      ArrayList keys = new ArrayList<>();
      for(String prefName : (Iterable<String>) prefNames) {
         int index = 0;
         SharedPreferences preferences = context.getSharedPreferences(prefName, 0);
         byte[] key = null;
         String stored = preferences.getString(prefKey, null);
         if(stored != null) {
            // The stored text is broken into entries; each entry is trimmed and blank ones are
            // dropped before parsing.
            IterableWrapper source = new IterableWrapper(7, stored);
            TrimMapper trim = TrimMapper.INSTANCE;
            TransformingIterable mapped = new TransformingIterable(source, trim, 0);
            NotBlankPredicate notBlank = NotBlankPredicate.INSTANCE;
            List lines = kotlin.sequences.SequencesKt.toList(new FilteringSequence(mapped, true, notBlank));
            PairKeyRecord record;
            // The first entry must be the fixed header. Every later entry is read as name=value,
            // split at the first '='.
            if(ObjectsUtil.areEqual(kotlin.collections.CollectionsKt.firstOrNull(lines), "JUGGLUCONG_AIDEX_PAIR_KEY")) {
               Iterable body = kotlin.collections.CollectionsKt.drop(lines, 1);
               ArrayList pairs = new ArrayList<>();
               for(String line : (Iterable<String>) body) {
                  int separator = StringHelpers.indexOf(line, '=', 0, 6);
                  NamedValue pair;
                  // An entry with no '=' or with '=' at position 0, which means an empty name, is
                  // skipped instead of failing the record.
                  if(separator <= 0) {
                     pair = null;
                  } else {
                     String name = line.substring(0, separator);
                     separator++;
                     String fieldValue = line.substring(separator);
                     pair = new NamedValue(name, fieldValue);
                  }
                  if(pair != null) {
                     pairs.add(pair);
                  }
               }
               Map fields = MapUtils.toMap(pairs);
               // Only version 1 records are accepted; any other or missing version rejects the
               // copy.
               if(ObjectsUtil.areEqual(fields.get("version"), "1")) {
                  String sensorField = (String) fields.get("sensor");
                  if(sensorField == null) {
                     sensorField = "";
                  }
                  // The stored sensor goes through the same normalize, trim and Locale.US
                  // upper-case steps as storePairKey, so the digest recomputed here uses the same
                  // sensor text that was hashed on write.
                  String trimmedSensor = StringUtils.trim(SerialCodeParser.normalizeSerial(sensorField)).toString();
                  Locale locale = Locale.US;
                  String storedSensor = trimmedSensor.toUpperCase(locale);
                  if(!StringUtils.isBlank(storedSensor)) {
                     String keyField = (String) fields.get("pair_key");
                     if(keyField != null) {
                        String keyUpper = keyField.toUpperCase(locale);
                        String keyHex = StringUtils.trim(keyUpper).toString();
                        byte[] keyBytes;
                        parsed: {
                           invalid: {
                              // Exactly 32 hex digits give 16 bytes, two digits per byte with the
                              // first as the high nibble; for example "A0" gives high 10 and low
                              // 0, so 0xA0. Any non-hex character jumps out to keyBytes = null.
                              if(keyHex.length() == 32) {
                                 keyBytes = new byte[16];
                                 for(; index < 16; index++) {
                                    int offset = index * 2;
                                    int high = Character.digit(keyHex.charAt(offset), 16);
                                    int low = Character.digit(keyHex.charAt(offset + 1), 16);
                                    if(high < 0 || low < 0) {
                                       break invalid;
                                    }
                                    keyBytes[index] = (byte)(low | high << 4);
                                 }
                                 break parsed;
                              }
                           }
                           keyBytes = null;
                        }
                        if(keyBytes != null) {
                           // The digest is recomputed from the sensor and the upper-cased key
                           // text. The stored sha256 field is lower-cased and compared byte by
                           // byte with MessageDigest.isEqual. A missing field rejects the record.
                           String digest = PairKeyDigests.digest(storedSensor, keyUpper);
                           String checksum = (String) fields.get("sha256");
                           if(checksum != null) {
                              String checksumLower = checksum.toLowerCase(locale);
                              Charset charset = kotlin.text.Charsets.UTF_8;
                              byte[] digestBytes = digest.getBytes(charset);
                              byte[] checksumBytes = checksumLower.getBytes(charset);
                              if(MessageDigest.isEqual(digestBytes, checksumBytes)) {
                                 record = new PairKeyRecord(storedSensor, keyBytes);
                              } else {
                                 record = null;
                              }
                           } else {
                              record = null;
                           }
                        } else {
                           record = null;
                        }
                     } else {
                        record = null;
                     }
                  } else {
                     record = null;
                  }
               } else {
                  record = null;
               }
            } else {
               record = null;
            }
            if(record == null) {
               Log.e("AiDexPairKeyVault", "Ignoring corrupt AiDex PAIR credential copy in " + prefName + " for " + sensor);
               key = null;
            } else {
               byte[] recordKey = record.key;
               // A well-formed record for a different sensor is dropped without logging. The
               // comparison uses the argument exactly as passed, so a record written under a
               // non-normalized name cannot match.
               if(!record.sensor.equals(sensor)) {
                  recordKey = null;
               }
               if(recordKey != null) {
                  // Hands back a fresh copy, so a caller that changes the returned array does not
                  // change the parsed record.
                  key = Arrays.copyOf(recordKey, recordKey.length);
               } else {
                  key = null;
               }
            }
         }
         if(key != null) {
            keys.add(key);
         }
      }
      return keys;
   }

   /**
    * Any value outside VALID_MINUTES, such as 6 or a negative number, maps to 0, which every
    * caller here treats as smoothing off.
    */
   public static final int validSmoothingMinutes(int minutes) {
      if(kotlin.collections.ArraysKt.contains(VALID_MINUTES, minutes)) {
         return minutes;
      }
      return 0;
   }

   /**
    * Bit 8 of mask drops the icon. Images are added only when there is both a reading and an icon.
    * The value text falls back to a string resource when the reading or its text is null.
    */
   public static ShortTextData shortTextComplication(GlucoseReading3 reading, String text, PendingIntent intent, Icon icon, int mask) {
      Icon usedIcon;
      if((mask & 8) != 0) {
         usedIcon = null;
      } else {
         usedIcon = icon;
      }
      String value;
      if(reading == null || (value = reading.text) == null) {
         value = Applic.appContext.getString(2131953685);
      }
      TextContent valueText = plainText(value);
      TextContent labelText = plainText(text);
      SmallImageContent smallImage;
      MonochromeImageContent monochromeImage;
      if(reading != null && usedIcon != null) {
         smallImage = new SmallImageContent(usedIcon, 2, null);
         monochromeImage = new MonochromeImageContent(usedIcon, null);
      } else {
         monochromeImage = null;
         smallImage = null;
      }
      return new ShortTextData(valueText, null, monochromeImage, smallImage, labelText, intent, null, null, null, 0, 0, null);
   }

   /**
    * Because collapse is required by the first term, the last term is always true whenever the
    * result can be true. The result therefore depends only on the collapse flag and a positive
    * stored window; the graph-only and exchange-only flags do not change it.
    */
   public static final boolean collapseChunksEnabled(Context context) {
      int minutes = smoothingMinutes(context);
      boolean graphOnly = isGraphOnly(context);
      boolean exchangeOnly = isExchangeOutputsOnly(context);
      boolean collapse = isCollapseChunks(context);
      return collapse && validSmoothingMinutes(minutes) > 0 && (exchangeOnly || !graphOnly || collapse);
   }

   /**
    * True only when the window is positive and neither graph-only nor exchange-outputs-only is
    * set; for example, 5 minutes with graph-only on gives false.
    */
   public static final boolean isDataSmoothingActive(Context context) {
      int minutes = smoothingMinutes(context);
      boolean graphOnly = isGraphOnly(context);
      boolean exchangeOnly = isExchangeOutputsOnly(context);
      int valid = validSmoothingMinutes(minutes);
      return (valid <= 0 || graphOnly || exchangeOnly ? 0 : valid) > 0;
   }

   /**
    * Generic version of smoothReadings: caller mappers read each item's time, main value,
    * alternate value and sensor, and rebuild makes the output item. Items are split into chunks,
    * each chunk is smoothed, and the chunks can be collapsed into buckets. With minutes ≤ 0 or
    * fewer than three items the input list itself is returned.
    */
   public static List smoothSeries(List items, int minutes, boolean collapse, ItemMapper timeOf, ItemMapper valueOf, ItemMapper alternateOf, SensorKeyMapper sensorOf, TripleMapper rebuild, int mask) {
      // When bit 0x40 is set, a fixed KindMapper replaces the caller's sensor mapper, so sensor
      // changes are then judged by that mapper.
      ItemMapper sensorMapper = (mask & 0x40) != 0 ? new KindMapper(17, (byte) 0) : sensorOf;
      long now = System.currentTimeMillis();
      if(minutes > 0 && items.size() >= 3) {
         // Half of the window in milliseconds: 5 minutes gives 150000 ms on each side. The raw
         // minutes are used here, so a value outside VALID_MINUTES still smooths, but
         // bucketMinutes is then 0 and nothing is collapsed.
         long halfWindow = minutes * 60000L / 2L;
         if(halfWindow > 0L) {
            int valid = validSmoothingMinutes(minutes);
            int bucketMinutes;
            if(valid <= 0) {
               bucketMinutes = 0;
            } else {
               // Buckets are at most five minutes long: a 10- or 13-minute window collapses into
               // 5-minute buckets, and a 3-minute window into 3-minute buckets.
               bucketMinutes = Math.min(valid, 5);
            }
            ArrayList result = new ArrayList<>(items.size());
            Iterable chunks;
            if(items.isEmpty()) {
               chunks = EmptyList.INSTANCE;
            } else {
               // Split into chunks at sensor changes and at gaps over 17 minutes
               ArrayList chunkList = new ArrayList<>();
               ArrayList current = new ArrayList<>();
               Iterator iterator = items.iterator();
               long lastTime = Long.MIN_VALUE;
               String lastSensor = null;
               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  String sensor = (String) sensorMapper.map(item);
                  boolean empty = current.isEmpty();
                  int gap = 1;
                  int sensorChanged;
                  if(!empty) {
                     String previous;
                     // Null or blank names count as unknown. Two unknown names are the same
                     // sensor, an unknown name next to a known one is a change, and two known
                     // names are compared by SensorNames.sameSensor.
                     if(lastSensor == null || (previous = StringUtils.trim(lastSensor).toString()) == null || previous.length() <= 0) {
                        previous = null;
                     }
                     String next;
                     if(sensor == null || (next = StringUtils.trim(sensor).toString()) == null || next.length() <= 0) {
                        next = null;
                     }
                     if(previous == null && next == null ? false : previous != null && next != null ? !SensorNames.sameSensor(previous, next) : true) {
                        sensorChanged = 1;
                     } else {
                        sensorChanged = 0;
                     }
                  } else {
                     sensorChanged = 0;
                  }
                  // gap stays 1 only when the step from the previous item is more than 1020000 ms.
                  // An empty chunk never triggers a split, so no empty chunk is ever added to
                  // chunkList.
                  if(current.isEmpty() || lastTime == Long.MIN_VALUE || ((Number) timeOf.map(item)).longValue() - lastTime <= 1020000L) {
                     gap = 0;
                  }
                  if(sensorChanged != 0 || gap != 0) {
                     chunkList.add(current);
                     current = new ArrayList<>();
                  }
                  current.add(item);
                  // Times must be ascending for both the gap test and the moving window in
                  // smoothValues.
                  lastTime = ((Number) timeOf.map(item)).longValue();
                  lastSensor = sensor;
               }
               Collection remaining = current;
               if(!remaining.isEmpty()) {
                  chunkList.add(remaining);
               }
               chunks = chunkList;
            }
            for(List chunk : (Iterable<List>) chunks) {
               List smoothed;
               // Chunks of one or two items pass through unchanged; smoothing needs at least three
               // points.
               if(chunk.size() < 3) {
                  smoothed = chunk;
               } else {
                  // The main and alternate values are smoothed independently with the same window.
                  // rebuild then pairs each original item with the two smoothed numbers at its
                  // index, so the output keeps the chunk's order and size.
                  float[] values = smoothValues(chunk, halfWindow, timeOf, valueOf);
                  float[] alternates = smoothValues(chunk, halfWindow, timeOf, alternateOf);
                  ArrayList rebuilt = new ArrayList<>(CollectionUtils2.sizeOrDefault(chunk, 10));
                  smoothed = rebuilt;
                  Iterator iterator = chunk.iterator();
                  int index = 0;
                  while(iterator.hasNext()) {
                     Object item = iterator.next();
                     int nextIndex = index + 1;
                     // Guards the int index against wrapping past Integer.MAX_VALUE before it is
                     // used as an array index.
                     if(index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                     }
                     rebuilt.add(rebuild.combine(item, Float.valueOf(values[index]), Float.valueOf(alternates[index])));
                     index = nextIndex;
                  }
               }
               if(collapse) {
                  if(!smoothed.isEmpty() && bucketMinutes > 0) {
                     // Keep the last item of every finished time bucket
                     long bucketLength = bucketMinutes * 60000L;
                     // Bucket numbers count from the epoch. Example with 300000 ms buckets and now
                     // = 1000000 (current bucket 3): items at 100000, 250000, 400000 and 950000
                     // fall in buckets 0, 0, 1 and 3. The items at 250000 and 400000 are kept, and
                     // 950000 is dropped because its bucket has not finished.
                     long currentBucket = now / bucketLength;
                     ArrayList kept = new ArrayList<>();
                     Iterator iterator = smoothed.iterator();
                     long lastBucket = Long.MIN_VALUE;
                     Object previousItem = null;
                     while(iterator.hasNext()) {
                        Object item = iterator.next();
                        long bucket = ((Number) timeOf.map(item)).longValue() / bucketLength;
                        if(bucket != lastBucket) {
                           if(lastBucket < currentBucket && previousItem != null) {
                              kept.add(previousItem);
                           }
                           lastBucket = bucket;
                        }
                        previousItem = item;
                     }
                     if(lastBucket < currentBucket && previousItem != null) {
                        kept.add(previousItem);
                     }
                     if(!kept.isEmpty()) {
                        smoothed = kept;
                     } else if(!smoothed.isEmpty()) {
                        // If every item sits in the unfinished bucket, the chunk's last item alone
                        // is kept, so a non-empty chunk never disappears.
                        smoothed = java.util.Collections.singletonList(kotlin.collections.CollectionsKt.last(smoothed));
                     }
                  }
                  result.addAll(smoothed);
               } else {
                  result.addAll(smoothed);
               }
            }
            return result;
         }
      }
      return items;
   }

   /**
    * Returns one smoothed value per item. It uses the mean of usable values within ±halfWindow of
    * the item's time, or a fitted line where the window runs past either end of the series.
    * Unusable items keep their own value.
    */
   public static float[] smoothValues(List items, long halfWindow, ItemMapper timeOf, ItemMapper valueOf) {
      int size = items.size();
      int prefixLength = size + 1;
      double[] sums = new double[prefixLength];
      int[] counts = new int[prefixLength];
      int next;
      for(int index = 0; index < size; index = next) {
         float value = ((Number) valueOf.map(items.get(index))).floatValue();
         int usable;
         if(Math.abs(value) <= Float.MAX_VALUE && value >= 0.1F) {
            usable = 1;
         } else {
            usable = 0;
         }
         next = index + 1;
         // sums[i] and counts[i] cover items 0..i-1, so any range [start, end) is summed as
         // sums[end] - sums[start]. Values that are non-finite or below 0.1 add nothing to either
         // array.
         sums[next] = sums[index] + (usable != 0 ? value : 0.0);
         counts[next] = counts[index] + usable;
      }
      float[] result = new float[size];
      int start = 0;
      int end = 0;
      for(int index = 0; index < size; index++) {
         float value = ((Number) valueOf.map(items.get(index))).floatValue();
         if(Math.abs(value) <= Float.MAX_VALUE && !(value < 0.1F)) {
            long time = ((Number) timeOf.map(items.get(index))).longValue();
            long from = time - halfWindow;
            long to = time + halfWindow;
            // start and end only move forward, so one pass is linear, but this requires ascending
            // times. The window [time - halfWindow, time + halfWindow] includes both ends.
            for(; start < size && ((Number) timeOf.map(items.get(start))).longValue() < from; start++) {}
            for(; end < size && ((Number) timeOf.map(items.get(end))).longValue() <= to; end++) {}
            int count = counts[end] - counts[start];
            // When the window holds no usable value, the item keeps its own value.
            if(count <= 0) {
               result[index] = value;
            } else {
               double mean = (sums[end] - sums[start]) / count;
               float smoothed;
               // A window that lies wholly inside the series' time span uses the plain mean. A
               // window that passes the first or last time has samples only on one side, so a
               // fitted line is used instead.
               if(from >= ((Number) timeOf.map(kotlin.collections.CollectionsKt.first(items))).longValue() && to <= ((Number) timeOf.map(kotlin.collections.CollectionsKt.last(items))).longValue()) {
                  smoothed = (float) mean;
               } else {
                  // Near the edges use the intercept of a least-squares line
                  double sumXX = 0.0;
                  double sumX = 0.0;
                  double sumXY = 0.0;
                  double sumY = 0.0;
                  int points = 0;
                  double min = Double.POSITIVE_INFINITY;
                  double max = Double.NEGATIVE_INFINITY;
                  for(int position = start; position < end; position++) {
                     Object item = items.get(position);
                     float itemValue = ((Number) valueOf.map(item)).floatValue();
                     if(Math.abs(itemValue) <= Float.MAX_VALUE && !(itemValue < 0.1F)) {
                        // x is minutes relative to this item, so the line's intercept is the
                        // fitted value at the item's own time.
                        double x = (((Number) timeOf.map(item)).longValue() - time) / 60000.0;
                        double y = itemValue;
                        points++;
                        sumX += x;
                        sumY += y;
                        sumXX = x * x + sumXX;
                        sumXY = x * y + sumXY;
                        min = Math.min(min, y);
                        max = Math.max(max, y);
                     }
                  }
                  double pointCount = points;
                  double denominator = sumXX * pointCount - sumX * sumX;
                  // Fewer than two points, or a spread of x near zero, leaves the mean unchanged.
                  if(points >= 2 && !(denominator <= 1e-12)) {
                     // Intercept = (Sy - slope·Sx)/n with slope = (n·Sxy - Sx·Sy)/denominator.
                     // Example: x = 0, 1, 2 and y = 100, 110, 120 give n = 3, Sx = 3, Sy = 330,
                     // Sxx = 5, Sxy = 350 and denominator 6. The slope is 10 and the intercept is
                     // 100, while the mean would have been 110.
                     double intercept = (sumY - (sumXY * pointCount - sumX * sumY) / denominator * sumX) / pointCount;
                     if(Math.abs(intercept) <= Double.MAX_VALUE) {
                        // The intercept is clamped to the smallest and largest usable value in the
                        // window, so the fit cannot go beyond the data.
                        mean = kotlin.ranges.RangesKt.coerceIn(intercept, min, max);
                     }
                  }
                  smoothed = (float) mean;
               }
               result[index] = smoothed;
            }
         } else {
            result[index] = value;
         }
      }
      return result;
   }

   /**
    * Same smoothing as smoothSeries, but for Event2 readings, with no chunking by gap or sensor.
    * Null or empty input gives EmptyList. An invalid window returns the input as it is. Fewer than
    * three readings are only collapsed, and only when collapse is true.
    */
   public static final List smoothReadings(List readings, int minutes, boolean collapse) {
      if(readings != null && !readings.isEmpty()) {
         int valid = validSmoothingMinutes(minutes);
         if(valid > 0) {
            int size = readings.size();
            int noBucket = 0;
            if(size < 3) {
               if(collapse) {
                  // valid is already in VALID_MINUTES, so this check returns it unchanged, and the
                  // bucket is min(valid, 5).
                  int bucket = validSmoothingMinutes(valid);
                  return collapseToBuckets(bucket > 0 ? Math.min(bucket, 5) : noBucket, readings);
               }
            } else {
               long halfWindow = valid * 60000L / 2L;
               if(halfWindow > 0L) {
                  // The two ReadingValueMapper flags pick the two values smoothed side by side.
                  // Every element must be an Event2, because each one is cast when the list is
                  // rebuilt.
                  float[] values = smoothValues(readings, halfWindow, new ValueSelector(11), new ReadingValueMapper(false));
                  float[] alternates = smoothValues(readings, halfWindow, new ValueSelector(11), new ReadingValueMapper(true));
                  ArrayList smoothed = new ArrayList<>(readings.size());
                  Iterator iterator = CollectionsCheck.indices(readings).iterator();
                  while(((IndexIterator) iterator).hasMore) {
                     int index = ((IntIteratorBase) iterator).nextInt();
                     Event2 reading = (Event2) readings.get(index);
                     // Each output Event2 is rebuilt from the original time and the two smoothed
                     // numbers at the same index.
                     smoothed.add(new Event2(reading.time, values[index], alternates[index]));
                  }
                  if(collapse) {
                     int bucket = validSmoothingMinutes(valid);
                     return collapseToBuckets(bucket > 0 ? Math.min(bucket, 5) : noBucket, smoothed);
                  }
                  return smoothed;
               }
            }
         }
         return readings;
      }
      return EmptyList.INSTANCE;
   }

   /**
    * Reads a flag from the app's default preference file; it is false when unset. The graph-only
    * and collapse-chunks readers work the same way.
    */
   public static final boolean isExchangeOutputsOnly(Context context) {
      return context.getSharedPreferences("tk.gardetor_preferences", 0)
              .getBoolean("dashboard_data_smoothing_exchange_outputs_only", false);
   }

   /**
    * Builds a reading from merged history when live data is missing or stale. Each step follows
    * the Failure pattern: an exception becomes a Failure value, which is then replaced by a
    * fallback (mg/dL for the unit, null for the other steps), so nothing propagates.
    */
   public static GlucoseReading3 readingFromHistory() {
      Object unitResult;
      try {
         unitResult = Applic.unit == 1;
      } catch(Throwable e) {
         unitResult = new Failure(e);
      }
      Boolean fallback = Boolean.FALSE;
      boolean mmol = (Boolean)(unitResult instanceof Failure ? fallback : unitResult);
      Object none = null;
      Object latestResult;
      try {
         String sensor = GlucoseUtils.resolveSensorName(null);
         // Asks for merged history from the last 330000 ms, which is 5.5 minutes, for the resolved
         // sensor, and takes the newest entry.
         latestResult = (Event2) kotlin.collections.CollectionsKt.lastOrNull(GlucoseUtils.getMergedHistory(System.currentTimeMillis() - 330000L, sensor, mmol));
      } catch(Throwable e) {
         latestResult = new Failure(e);
      }
      Event2 latest = (Event2)(latestResult instanceof Failure ? null : latestResult);
      if(latest != null) {
         float value = latest.value;
         if(Math.abs(value) <= Float.MAX_VALUE) {
            float rate = 0.0F;
            if(!(value <= 0.0F)) {
               long now = System.currentTimeMillis();
               long time = latest.time;
               // Returns null unless the newest value is finite, positive and under 330000 ms old
               // at this moment.
               if(now - time < 330000L) {
                  // The trend slope is computed from history starting 2100000 ms (35 minutes)
                  // before the reading. A failed or non-finite slope leaves rate at 0.
                  long since = time - 2100000L;
                  Object rateResult;
                  try {
                     rateResult = CgmHelpers.computeTrendSlope(GlucoseUtils.getMergedHistory(since, GlucoseUtils.resolveSensorName(null), mmol), false, mmol);
                  } catch(Throwable e) {
                     rateResult = new Failure(e);
                  }
                  Float rateValue = (Float)(rateResult instanceof Failure ? null : rateResult);
                  if(rateValue != null) {
                     if(!(Math.abs(rateValue.floatValue()) <= Float.MAX_VALUE)) {
                        rateValue = null;
                     }
                     if(rateValue != null) {
                        rate = rateValue;
                     }
                  }
                  float shown = latest.value;
                  // mmol/L values show one decimal and mg/dL values none, in the default locale;
                  // for example, 5.63 becomes "5.6" and 101.4 becomes "101".
                  String text = mmol
                          ? String.format(Locale.getDefault(), "%.1f",
                          Arrays.copyOf(new Object[]{Float.valueOf(shown)}, 1))
                          : String.format(Locale.getDefault(), "%.0f",
                          Arrays.copyOf(new Object[]{Float.valueOf(shown)}, 1));
                  long shownTime = latest.time;
                  Object sensorResult;
                  try {
                     sensorResult = GlucoseUtils.resolveSensorName(null);
                  } catch(Throwable e) {
                     sensorResult = new Failure(e);
                  }
                  String sensor = (String)(!(sensorResult instanceof Failure) ? sensorResult : none);
                  // Status is 0 here, while live readings carry their own status.
                  return new GlucoseReading3(shown, text, mmol, shownTime, rate, 0, sensor);
               }
            }
         }
      }
      return null;
   }

   /**
    * Throws NullPointerException when AppIntents.openApp gives null, instead of passing null on to
    * the complication.
    */
   public static PendingIntent launchIntent() {
      PendingIntent intent = AppIntents.openApp();
      return Objects.requireNonNull(intent);
   }

   public static TextContent plainText(String text) {
      return new TextContent(Objects.requireNonNull(ComplicationText.plainText(text)));
   }

   /**
    * Writes a checksummed text record for a 16-byte key to both vault preference files. It returns
    * false without writing when the key has another length or the normalized sensor is blank.
    */
   public static boolean storePairKey(Context context, String sensor, byte[] key) {
      int length = key.length;
      String record = null;
      if(length == 16) {
         String trimmedSensor = StringUtils.trim(SerialCodeParser.normalizeSerial(sensor)).toString();
         Locale locale = Locale.US;
         String normalized = trimmedSensor.toUpperCase(locale);
         if(!StringUtils.isBlank(normalized)) {
            // ByteFormatter joins the key bytes with no separator. The same text is stored as
            // pair_key and hashed with the normalized sensor into sha256.
            String keyHex = kotlin.collections.ArraysKt.joinToString(key, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ByteFormatter(3));
            String digest = PairKeyDigests.digest(normalized, keyHex);
            record = "JUGGLUCONG_AIDEX_PAIR_KEY\nversion=1\n" + "sensor=".concat(normalized) + "\n" + "pair_key=".concat(keyHex)
                    + "\n" + "sha256=".concat(digest) + "\n";
         }
      }
      if(record != null) {
         // Both copies are stored under the sensor argument as given, while the record holds the
         // normalized form. loadStoredPairKeys requires these two to be equal, so a record is read
         // back only when the argument is already normalized, as the callers here pass it.
         String prefKey = "pairKey_v1_".concat(sensor);
         // commit writes synchronously and reports success, so the outcome of each copy is known
         // before returning.
         boolean primary = context.getSharedPreferences("AiDexPairKeysPrimary", 0).edit().putString(prefKey, record).commit();
         boolean recovery = context.getSharedPreferences("AiDexPairKeysRecovery", 0).edit().putString(prefKey, record).commit();
         if(!primary || !recovery) {
            Log.e("AiDexPairKeyVault",
                    "AiDex PAIR credential persistence was only partially committed for ".concat(sensor));
         }
         // At least one written copy counts as success; a partial write is only logged.
         if(primary || recovery) {
            return true;
         }
      }
      return false;
   }

   /**
    * Spreads the 4 challenge bytes into positions 1, 6, 10 and 15 of a 16-byte array whose other
    * bytes stay zero. Any other challenge length is logged and gives null.
    */
   public static byte[] buildAuthIv(byte[] challenge) {
      if(challenge.length != 4) {
         String message = Messages.withCount(challenge.length, "buildAuthIv: expected 4 challenge bytes, got ");
         try {
            Logger.error("ICanHealthParser", message);
         } catch(Throwable e) {}
         return null;
      }
      byte[] iv = new byte[16];
      iv[1] = challenge[0];
      iv[6] = challenge[1];
      iv[10] = challenge[2];
      iv[15] = challenge[3];
      return iv;
   }

   /**
    * Encodes a millisecond timestamp in the default time zone as 9 bytes: the year as two bytes
    * with the low byte first, then month, day, hour, minute and second, then the zone offset as
    * two bytes with the low byte first.
    */
   public static byte[] encodeTime(long time) {
      TimeZone zone = TimeZone.getDefault();
      Calendar calendar = Calendar.getInstance(zone);
      calendar.setTimeInMillis(time);
      int year = calendar.get(1);
      // Time zone offset in quarter hours
      short offset = (short)(zone.getOffset(time) / 900000);
      // Calendar.MONTH counts from 0, so 1 is added. Example offset: UTC+5:30 is 19800000 ms, and
      // /900000 gives 22; UTC-5 gives -20, which is stored as 0xEC 0xFF.
      return new byte[]{(byte)(year & 0xff), (byte)(year >>> 8 & 0xff), (byte)(calendar.get(2) + 1),
              (byte) calendar.get(5), (byte) calendar.get(11), (byte) calendar.get(12), (byte) calendar.get(13),
              (byte)(offset & 0xff), (byte)(offset >> 8 & 0xff)};
   }

   public static final boolean isCollapseChunks(Context context) {
      return context.getSharedPreferences("tk.gardetor_preferences", 0)
              .getBoolean("dashboard_data_smoothing_collapse_chunks", false);
   }

   /**
    * Keeps the last reading of each finished bucket of the given minutes, in the way worked
    * through in smoothSeries. When only the current bucket has readings, the last reading alone is
    * returned. Empty input or minutes ≤ 0 returns the list unchanged.
    */
   public static List collapseToBuckets(int minutes, List readings) {
      long now = System.currentTimeMillis();
      if(!readings.isEmpty() && minutes > 0) {
         long bucketLength = minutes * 60000L;
         long currentBucket = now / bucketLength;
         ArrayList kept = new ArrayList<>();
         long lastBucket = Long.MIN_VALUE;
         Event2 previous = null;
         for(Event2 reading : (List<Event2>) readings) {
            long bucket = reading.time / bucketLength;
            if(bucket != lastBucket) {
               if(lastBucket < currentBucket && previous != null) {
                  kept.add(previous);
               }
               lastBucket = bucket;
            }
            previous = reading;
         }
         if(lastBucket < currentBucket && previous != null) {
            kept.add(previous);
         }
         if(!kept.isEmpty()) {
            return kept;
         }
         if(!readings.isEmpty()) {
            return java.util.Collections.singletonList(kotlin.collections.CollectionsKt.last(readings));
         }
      }
      return readings;
   }

   /**
    * Prefers live current data and falls back to readingFromHistory whenever that data is missing,
    * fails or is unusable.
    */
   public static GlucoseReading3 latestReading() {
      Object none = null;
      Object currentResult;
      try {
         // Asks for current data at most 330000 ms old; an exception counts as no data.
         currentResult = CurrentData.latest(330000L, null, 6);
      } catch(Throwable e) {
         currentResult = new Failure(e);
      }
      CurrentGlucose current = (CurrentGlucose)(!(currentResult instanceof Failure) ? currentResult : none);
      if(current == null) {
         return readingFromHistory();
      }
      DisplayValue display = current.display;
      float value = display.value;
      long now = System.currentTimeMillis();
      long time = current.time;
      // The returned data is checked again: its time must be positive and less than 330000 ms old,
      // and its value finite and positive with non-blank text.
      if(time > 0L && now - time < 330000L) {
         if(Math.abs(value) <= Float.MAX_VALUE && !(value <= 0.0F) && !StringUtils.isBlank(display.text)) {
            return new GlucoseReading3(display.value, display.text, current.mmol, current.time, current.rate, current.status, current.sensor);
         }
         return readingFromHistory();
      }
      return readingFromHistory();
   }

   /**
    * XORs each byte with 0x88, joins them into a 16-bit value with the low byte first, left-pads
    * the digits to five characters and prefixes "25" before parsing. For example, low 0x89 and
    * high 0x88 give 1. If the text does not parse, the result is NaN rather than an exception.
    */
   public static float decodeScaledValue(byte low, byte high) {
      Float value = NumberParsing.toFloatOrNull("25" + StringUtils.padStart(5, String.valueOf(low & 0xff ^ 0x88 | (high & 0xff ^ 0x88) << 8)));
      if(value != null) {
         return value;
      }
      return Float.NaN;
   }

   /**
    * Packets whose sequence is at or past warmUpEnd are returned as they are. Earlier packets are
    * XORed with two consecutive bytes from one of two tables, chosen by alternate, and rejected
    * with null when no challenge of at least 4 bytes is available.
    */
   public static byte[] decodeGlucoseBytes(byte first, byte second, int sequence, byte[] challenge, boolean alternate, int warmUpEnd) {
      if(sequence >= warmUpEnd) {
         return new byte[]{first, second};
      }
      if(challenge != null && challenge.length >= 4) {
         byte[] table;
         if(alternate) {
            table = DecodeTables.ALTERNATE;
         } else {
            table = DecodeTables.PRIMARY;
         }
         // The offset is taken modulo length - 2, so offset + 1 stays inside the table. For
         // example, challenge[3] = 0xFF with a 34-byte table gives 255 % 32 = 31, which uses
         // table[31] and table[32].
         int offset = (challenge[3] & 0xff) % (table.length - 2);
         return new byte[]{(byte)(first & 0xff ^ table[offset] & 0xff), (byte)(second & 0xff ^ table[offset + 1] & 0xff)};
      }
      logParser("decodeGlucose: rejecting warm-up seq=" + sequence + " without a 4-byte auth challenge");
      return null;
   }

   /**
    * Returns null both for invalid Base64, which makes the decoder throw, and for any decoded
    * length other than 16.
    */
   public static byte[] decodeKey16(String encoded) {
      Object none = null;
      Object result;
      try {
         byte[] decoded = Base64.getDecoder().decode(encoded);
         result = decoded;
         if(decoded.length != 16) {
            result = null;
         }
      } catch(Throwable e) {
         result = new Failure(e);
      }
      return (byte[])(!(result instanceof Failure) ? result : none);
   }

   /**
    * The stored int is passed through validSmoothingMinutes, so an unset or unsupported value
    * reads as 0.
    */
   public static final int smoothingMinutes(Context context) {
      return validSmoothingMinutes(context.getSharedPreferences("tk.gardetor_preferences", 0)
              .getInt("dashboard_chart_smoothing_minutes", 0));
   }

   /**
    * Unlike isDataSmoothingActive, this ignores graph-only. Only the exchange-outputs-only flag or
    * an invalid window turns it to 0.
    */
   public static final int dataSmoothingMinutes(Context context) {
      int minutes = smoothingMinutes(context);
      boolean exchangeOnly = isExchangeOutputsOnly(context);
      int valid = validSmoothingMinutes(minutes);
      if(valid > 0 && !exchangeOnly) {
         return valid;
      }
      return 0;
   }

   /**
    * Needs at least 7 bytes with fixed values in the first three; the rest is not examined.
    */
   public static boolean isHandshakePacket(byte[] bytes) {
      return bytes.length >= 7 && bytes[0] == 6 && bytes[1] == -13 && bytes[2] == 1;
   }

   public static final boolean isGraphOnly(Context context) {
      return context.getSharedPreferences("tk.gardetor_preferences", 0)
              .getBoolean("dashboard_data_smoothing_graph_only", false);
   }

   /**
    * Any exception from the logger is swallowed, so logging cannot interrupt packet parsing.
    */
   public static void logParser(String message) {
      try {
         Logger.info("ICanHealthParser", message);
      } catch(Throwable e) {}
   }

   /**
    * Unlike the short-text version, images are added whenever an icon is given, even without a
    * reading. The title slot is filled only when title is non-null.
    */
   public static LongTextData longTextComplication(GlucoseReading3 reading, String text, PendingIntent intent, Icon icon, String title) {
      String value;
      if(reading == null || (value = reading.text) == null) {
         value = Applic.appContext.getString(2131953685);
      }
      TextContent valueText = plainText(value);
      TextContent labelText = plainText(text);
      TextContent titleText = title != null ? plainText(title) : null;
      SmallImageContent smallImage;
      MonochromeImageContent monochromeImage;
      if(icon != null) {
         smallImage = new SmallImageContent(icon, 2, null);
         monochromeImage = new MonochromeImageContent(icon, null);
      } else {
         monochromeImage = null;
         smallImage = null;
      }
      return new LongTextData(valueText, titleText, monochromeImage, smallImage, labelText, intent, null, null, null, 0, 0, null);
   }

   public static LongTextData longTextComplicationDefault(GlucoseReading3 reading, String text, PendingIntent intent, Icon icon, int mask) {
      // Bit 8 of mask suppresses the icon, and no title is set.
      return longTextComplication(reading, text, intent, (mask & 8) != 0 ? null : icon, null);
   }

   /**
    * Reads two bytes with the low byte first; for example, {0x34, 0x12} gives 0x1234 = 4660. A
    * missing second byte counts as 0, and an offset outside the array gives 0.
    */
   public static int readUInt16(int offset, byte[] bytes) {
      byte zero = 0;
      if(offset >= 0 && offset < bytes.length) {
         int low = bytes[offset] & 0xff;
         int next = offset + 1;
         return ((next >= 0 && next < bytes.length ? bytes[next] : zero) & 0xff) << 8 | low;
      }
      return 0;
   }

   /**
    * Returns trimmed ASCII only when every byte is printable (32 to 126). Any other byte, or text
    * that is empty after trimming such as all spaces, gives the hex form. An empty array gives "".
    */
   public static String bytesToText(byte[] bytes) {
      if(bytes.length == 0) {
         return "";
      }
      for(byte b : bytes) {
         int value = b & 0xff;
         if(32 > value || value >= 127) {
            return BoundsUtils.toHexString(bytes);
         }
      }
      String text = StringUtils.trim(new String(bytes, kotlin.text.Charsets.US_ASCII)).toString();
      if(text.length() == 0) {
         return BoundsUtils.toHexString(bytes);
      }
      return text;
   }

   /**
    * Synchronized so that two threads cannot both find no key and generate two keys under one
    * alias. An existing secret key under the alias is reused, so data encrypted earlier stays
    * readable.
    */
   public synchronized SecretKey getOrCreateProvisioningKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
           NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      SecretKey existing = null;
      // The Android keystore is loaded with no stream or password before any lookup.
      keyStore.load(null);
      Key stored = keyStore.getKey("juggluco_aidex_cn_provisioning", null);
      if(stored instanceof SecretKey) {
         existing = (SecretKey) stored;
      }
      if(existing != null) {
         return existing;
      }
      KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // Purpose 3 is encrypt plus decrypt; a 256-bit AES key for GCM with no padding matches the
      // AES/GCM/NoPadding cipher used in loadProvisioning.
      generator.init(new KeyGenParameterSpec.Builder("juggluco_aidex_cn_provisioning", 3).setBlockModes("GCM")
              .setEncryptionPaddings("NoPadding").setKeySize(256).build());
      return generator.generateKey();
   }

   @Override
   public void perform() {
   }

   @Override
   public ScaleValue scale() {
      // Returns the shared 1:1 scale for every kind.
      return UNIT_SCALE;
   }

   /**
    * Finds the activity's window bounds in pixels. Kind 6 reads the display size, kind 7 uses
    * hidden window configuration with display fallbacks, and other kinds use the window
    * configuration's bounds.
    */
   @Override
   public Rect computeBounds(Activity activity) {
      try {
         int kind = this.kind;
         int navigationBar = 0;
         switch(kind) {
            // In full-screen mode, the navigation bar height is added back to whichever edge then
            // reaches the real display size.
            case 6: {
               Rect rect = new Rect();
               Display display = activity.getWindowManager().getDefaultDisplay();
               display.getRectSize(rect);
               if(!activity.isInMultiWindowMode()) {
                  Point point = new Point();
                  display.getRealSize(point);
                  Resources resources = activity.getResources();
                  // The bar height is looked up by name in the framework resources; a missing
                  // resource leaves it at 0.
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  if(identifier > 0) {
                     navigationBar = resources.getDimensionPixelSize(identifier);
                  }
                  // Example: a 1080x2400 display that reports 1080x2274 with a 126 px bar gets its
                  // bottom extended to 2400. If the bottom does not line up, the right edge is
                  // tried instead.
                  int extendedBottom = rect.bottom + navigationBar;
                  if(extendedBottom == point.y) {
                     rect.bottom = extendedBottom;
                  } else {
                     int extendedRight = rect.right + navigationBar;
                     if(extendedRight == point.x) {
                        rect.right = extendedRight;
                     }
                  }
               }
               return rect;
            }
            case 7: {
               Rect rect = new Rect();
               Configuration configuration = activity.getResources().getConfiguration();
               try {
                  // Reads the hidden windowConfiguration field by reflection: whole bounds in
                  // multi-window mode, app bounds otherwise.
                  Field field = Configuration.class.getDeclaredField("windowConfiguration");
                  field.setAccessible(true);
                  Object windowConfiguration = field.get(configuration);
                  if(activity.isInMultiWindowMode()) {
                     Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                     rect.set((Rect) bounds);
                  } else {
                     Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                     rect.set((Rect) bounds);
                  }
               } catch(Exception e) {
                  // Only reflection failures are handled by falling back to the display size; any
                  // other exception is rethrown.
                  if(!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                          && !(e instanceof IllegalAccessException)
                          && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }
                  activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
               }
               Display display = activity.getWindowManager().getDefaultDisplay();
               Point point = new Point();
               display.getRealSize(point);
               if(!activity.isInMultiWindowMode()) {
                  Resources resources = activity.getResources();
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  int barSize;
                  if(identifier > 0) {
                     barSize = resources.getDimensionPixelSize(identifier);
                  } else {
                     barSize = 0;
                  }
                  int extendedBottom = rect.bottom + barSize;
                  if(extendedBottom == point.y) {
                     rect.bottom = extendedBottom;
                  } else {
                     int extendedRight = rect.right + barSize;
                     if(extendedRight == point.x) {
                        rect.right = extendedRight;
                     } else if(rect.left == barSize) {
                        rect.left = 0;
                     }
                  }
               }
               // Applies only when the rectangle is still smaller than the display and not in
               // multi-window mode. Each edge whose distance from the display edge equals the
               // cutout's safe inset is extended to the display edge.
               if((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                  DisplayCutout cutout = CutoutCompat.cutoutOf(display);
                  if(cutout != null) {
                     if(rect.left == CutoutCompat.safeInsetLeft(cutout)) {
                        rect.left = 0;
                     }
                     if(point.x - rect.right == CutoutCompat.safeInsetRight(cutout)) {
                        int right = rect.right;
                        rect.right = CutoutCompat.safeInsetRight(cutout) + right;
                     }
                     if(rect.top == CutoutCompat.safeInsetTop(cutout)) {
                        rect.top = 0;
                     }
                     if(point.y - rect.bottom == CutoutCompat.safeInsetBottom(cutout)) {
                        int bottom = rect.bottom;
                        rect.bottom = CutoutCompat.safeInsetBottom(cutout) + bottom;
                     }
                  }
               }
               return rect;
            }
            default: {
               Configuration configuration = activity.getResources().getConfiguration();
               Rect rect;
               try {
                  Field field = Configuration.class.getDeclaredField("windowConfiguration");
                  field.setAccessible(true);
                  Object windowConfiguration = field.get(configuration);
                  Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                  Rect boundsRect = (Rect) bounds;
                  rect = new Rect(boundsRect);
               } catch(Exception e) {
                  if(!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                          && !(e instanceof IllegalAccessException)
                          && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }
                  // When reflection fails, the kind 7 computation and its fallbacks provide the
                  // result.
                  rect = KIND_7.computeBounds(activity);
               }
               return rect;
            }
         }
      } catch(Throwable thrown) {
         // Rethrows the original exception unchanged, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void cancel() {
   }

   @Override
   public long packedSize() {
      // Two packed NaN floats: an unspecified size
      return 9205357640488583168L;
   }

   @Override
   public float density(Context context) {
      // Density is the scale from density-independent pixels to pixels for the context's
      // resources.
      return context.getResources().getDisplayMetrics().density;
   }

   /**
    * Creates a Worker by class name through its (Context, WorkerParameters) constructor. Lookup
    * and construction failures are logged and rethrown, and a worker that is already used is
    * rejected.
    */
   public Worker createWorker(Context context, String className, WorkerParameters parameters) throws ClassNotFoundException,
           IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      Class workerClass;
      try {
         // asSubclass throws ClassCastException for a class that does not extend Worker, and this
         // is logged as an invalid class.
         workerClass = Class.forName(className).asSubclass(Worker.class);
      } catch(Throwable e) {
         AppContext.get().error(WorkTags.WORKER_FACTORY, "Invalid class: ".concat(className), e);
         throw e;
      }
      Worker worker;
      try {
         Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
         worker = (Worker) instance;
      } catch(Throwable e) {
         AppContext.get().error(WorkTags.WORKER_FACTORY, "Could not instantiate ".concat(className), e);
         throw e;
      }
      // A worker that was already used cannot be run again, so this rejects it with
      // IllegalStateException.
      if(worker.isUsed()) {
         String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + className
                 + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
         throw new IllegalStateException(message);
      }
      return worker;
   }

   /**
    * Loads encrypted secret and IV material for one sensor and, when valid, stores it in the
    * shared ProvisioningStore.KEYS map. Every failure ends silently with no change to the map and
    * nothing returned.
    */
   public void loadProvisioning(Context context, String sensor) throws NoSuchAlgorithmException {
      String normalized = SerialCodeParser.normalizeSerial(sensor);
      Locale locale = Locale.ROOT;
      String upper = normalized.toUpperCase(locale);
      // The preference name comes from a SHA-256 of the normalized, Locale.ROOT upper-cased
      // serial, so the serial text itself does not appear in the name.
      MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] bytes = upper.getBytes(charset);
      byte[] hash = sha256.digest(bytes);
      ByteFormatter formatter = new ByteFormatter(6);
      String json = "";
      String prefKey = "material_".concat(kotlin.collections.ArraysKt.joinToString(hash, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) formatter));
      SharedPreferences preferences = context.getApplicationContext()
              .getSharedPreferences("aidex_cn_provisioning", 0);
      ProvisioningKey key = null;
      String stored = preferences.getString(prefKey, null);
      if(stored != null) {
         // Stored as "<iv>:<ciphertext>", both Base64, encrypted with the keystore key
         Object result;
         try {
            // Splitting at the first ':' gives at most two parts; any other count is turned into a
            // Failure by the surrounding catch.
            List parts = StringUtils.split(stored, new char[]{':'}, 2);
            if(parts.size() != 2) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] iv = Base64.getDecoder().decode((String) parts.get(0));
            byte[] cipherText = Base64.getDecoder().decode((String) parts.get(1));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag. A wrong key or altered ciphertext
            // makes doFinal throw, which leaves json empty.
            cipher.init(2, getOrCreateProvisioningKey(), new GCMParameterSpec(128, iv));
            byte[] plain = cipher.doFinal(cipherText);
            result = new String(plain, charset);
         } catch(Throwable e) {
            result = new Failure(e);
         }
         String decrypted = (String)(result instanceof Failure ? null : result);
         if(decrypted != null) {
            json = decrypted;
         }
      }
      if(StringUtils.isBlank(json)) {
         json = null;
      }
      ProvisioningMaterial material;
      if(json != null) {
         Object parsed;
         try {
            parsed = new JSONObject(json);
         } catch(Throwable e) {
            parsed = new Failure(e);
         }
         JSONObject object = (JSONObject)(parsed instanceof Failure ? null : parsed);
         if(object != null) {
            // optString returns "" for a missing name. That decodes to zero bytes, so decodeKey16
            // gives null and the material is rejected.
            String secretText = object.optString("secret");
            byte[] secret = decodeKey16(secretText);
            if(secret != null) {
               String ivText = object.optString("iv");
               byte[] materialIv = decodeKey16(ivText);
               if(materialIv != null) {
                  material = new ProvisioningMaterial(secret, materialIv);
               } else {
                  material = null;
               }
            } else {
               material = null;
            }
         } else {
            material = null;
         }
      } else {
         material = null;
      }
      if(material != null) {
         byte[] secret = material.secret;
         byte[] iv = material.iv;
         // Both parts must be 16 bytes and keyFor(sensor) must be non-blank before the key is put
         // in the shared map; an existing entry is replaced only in that case.
         if(!StringUtils.isBlank(ProvisioningStore.keyFor(sensor))) {
            if(secret.length == 16 && iv.length == 16) {
               key = new ProvisioningKey(secret, iv);
            }
            if(key != null) {
               ProvisioningStore.KEYS.put(ProvisioningStore.keyFor(sensor), key);
            }
         }
      }
   }

   /**
    * Returns a copy of the stored pair key for a sensor, or null. It gives a key only when every
    * valid vault copy holds the same key, and it tries legacy migration only when no vault copy
    * exists.
    */
   public byte[] getPairKey(Context context, String sensor) {
      byte[] key;
      synchronized(this) {
         String trimmedSensor = StringUtils.trim(SerialCodeParser.normalizeSerial(sensor)).toString();
         Locale locale = Locale.US;
         String normalized = trimmedSensor.toUpperCase(locale);
         ArrayList stored = loadStoredPairKeys(context, normalized);
         if(!stored.isEmpty()) {
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int size = stored.size();
            int index = 0;
            while(index < size) {
               Object candidate = stored.get(index);
               index++;
               // Byte arrays compare by identity, so duplicates are found by content through
               // Arrays.toString.
               if(seen.add(java.util.Arrays.toString((byte[]) candidate))) {
                  distinct.add(candidate);
               }
            }
            // Two differing valid copies are treated as a conflict. It is logged and null is
            // returned instead of picking one.
            if(distinct.size() != 1) {
               Log.e("AiDexPairKeyVault",
                       "Conflicting stored AiDex PAIR credentials for " + normalized + "; refusing automatic selection");
               return null;
            }
            byte[] only = (byte[]) kotlin.collections.CollectionsKt.single(distinct);
            return Arrays.copyOf(only, only.length);
         }
         // Passes both the raw and the normalized sensor, so legacy entries saved under either
         // name are found.
         key = migrateLegacyPairKey(context, sensor, normalized);
      }
      return key;
   }

   @Override
   public String toString() {
      // Kind 14 reports a fixed name; every other kind uses Object.toString.
      switch(this.kind) {
      case 14:
         return "CurvedModifier";
      default:
         return super.toString();
      }
   }

   /**
    * Migrates a legacy hex key into the vault and returns a copy of it. This happens only when the
    * legacy entries agree on exactly one key and the vault holds no different key.
    */
   public byte[] migrateLegacyPairKey(Context context, String sensor, String normalized) {
      boolean migrated = false;
      SharedPreferences preferences = context.getSharedPreferences("AiDexNativePrefs", 0);
      // distinct removes repeated names, for example when the raw sensor already equals its
      // normalized form.
      Iterable names = (Iterable) kotlin.collections.ArraysKt.distinct(new String[]{"pairKey_" + sensor, "pairKey_".concat(normalized),
              "pairKey_X-".concat(normalized)});
      ArrayList found = new ArrayList<>();
      Iterator iterator = names.iterator();
      while(true) {
         boolean hasNext = iterator.hasNext();
         byte[] key = null;
         if(!hasNext) {
            break;
         }
         String stored = preferences.getString((String) iterator.next(), null);
         invalid: {
            if(stored != null) {
               String hex = StringUtils.trim(stored).toString();
               // The same 32-digit hex parsing as the vault: an entry of any other length or with
               // a non-hex character is ignored.
               if(hex.length() == 32) {
                  byte[] parsed = new byte[16];
                  for(int index = 0; index < 16; index++) {
                     int offset = index * 2;
                     int high = Character.digit(hex.charAt(offset), 16);
                     int low = Character.digit(hex.charAt(offset + 1), 16);
                     if(high < 0 || low < 0) {
                        break invalid;
                     }
                     parsed[index] = (byte)(low | high << 4);
                  }
                  key = parsed;
               }
            }
         }
         if(key != null) {
            found.add(key);
         }
      }
      HashSet seen = new HashSet<>();
      ArrayList distinct = new ArrayList<>();
      int count = found.size();
      int position = 0;
      while(position < count) {
         Object candidate = found.get(position);
         position++;
         if(seen.add(java.util.Arrays.toString((byte[]) candidate))) {
            distinct.add(candidate);
         }
      }
      // No legacy key at all returns null without logging; more than one distinct key is refused
      // with a log.
      if(distinct.size() != 1) {
         if(distinct.size() > 1) {
            Log.e("AiDexPairKeyVault",
                    "Conflicting legacy AiDex PAIR credentials for " + normalized + "; refusing migration");
            return null;
         }
      } else {
         byte[] key = (byte[]) kotlin.collections.CollectionsKt.single(distinct);
         store: {
            synchronized(this) {
               // Runs inside the monitor, which getPairKey may already hold; Java monitors are
               // reentrant, so this nesting does not deadlock.
               if(key.length == 16) {
                  String trimmedSensor = StringUtils.trim(SerialCodeParser.normalizeSerial(normalized)).toString();
                  Locale locale = Locale.US;
                  String vaultSensor = trimmedSensor.toUpperCase(locale);
                  ArrayList stored = loadStoredPairKeys(context, vaultSensor);
                  compare: {
                     if(!stored.isEmpty()) {
                        int size = stored.size();
                        int index = 0;
                        Object copy;
                        // The loop reaches the end of compare only when every vault copy equals
                        // the legacy key; the first different copy logs and skips storing, so null
                        // is returned.
                        do {
                           if(index >= size) {
                              break compare;
                           }
                           copy = stored.get(index);
                           index++;
                        } while(Arrays.equals((byte[]) copy, key));
                        Log.e("AiDexPairKeyVault",
                                "Refusing to overwrite a different stored AiDex PAIR credential for " + vaultSensor);
                        break store;
                     }
                  }
                  // Both vault copies already hold this key
                  if(stored.size() == 2) {
                     migrated = true;
                  } else {
                     // With zero or one matching copy both files are rewritten, and success of
                     // either write counts as migrated.
                     migrated = storePairKey(context, vaultSensor, key);
                  }
               }
            }
         }
         if(migrated) {
            return Arrays.copyOf(key, key.length);
         }
      }
      return null;
   }

   /**
    * The unchecked cast to T is erased at run time, so the original Throwable is thrown as it is,
    * and the RuntimeException return type lets callers write "throw sneakyThrow(e)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** The alignment the switch's track is wrapped with: centred. */
   public static final Offset2 alignment = CENTER;
}
