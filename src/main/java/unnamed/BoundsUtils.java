/*
 * Gathers unrelated static helpers: Compose modifiers and one generated composable, a retrying
 * update of a snapshot-held list, merging and trend selection for time-ordered glucose samples,
 * the byte layout of WorkManager Data, building the WorkManager database and Session, and hex,
 * Base64 and AES decoding. Most methods are stateless; lockObject ties updateAndGetValue to
 * compareAndSetSnapshot, which share the version and list of an ObserverListRecord. Samples pass
 * through insertSortedPoint into filterRecentSamples and pickAnchorValue, and all three expect
 * lists in ascending time order. serializeData with writeTypedValue and deserializeData with
 * readTypedValue share one tagged layout and the 10240-byte cap, while decryptAesEcb and
 * parseHexBlocks both lean on hexToBytes.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.wear.watchface.data.DeviceConfig;
import androidx.wear.watchface.data.RenderParametersWireFormat;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class BoundsUtils {
   /** The prediction switch's label (ActionDispatcher2 kind 0, the "p:prediction" toggle): Prediction; its group key is not in this project. */
   public static final ComposableLambda2 DEFAULT_BOUNDS = new ComposableLambda2(0, new ActionSuspendLambda(1, new ItemModel("prediction", tk.gardetor.R.string.prediction)), false);
   public static ProviderHandle activeProvider;
   /**
    * Read by showFloatingOverlay: true selects the native floating background id, false the
    * foreground id.
    */
   public static boolean useBackgroundLayer = true;
   /** Whether the floating overlay's background was switched off (its transparent-background box). */
   public static boolean overlayHidden;
   public static final SnapshotLock snapshotLock = new SnapshotLock();
   public static final Object mutationLock = new Object();
   public static final DurationHolder recycledBuffer = new DurationHolder(2);
   /**
    * Shared ComposableLambda2 instances built once at class load, each wrapping a Factory,
    * Factory2 or ActionDispatcher2 variant, so composition reuses the same objects.
    */
   public static final ComposableLambda2 keyFirst =
      new ComposableLambda2(-381769735, new Factory2(1), false);
   public static final ComposableLambda2 keySecond =
      new ComposableLambda2(1522848546, new Factory2(2), false);
   public static final ComposableLambda2 keyThird =
      new ComposableLambda2(-29861264, new Factory(19), false);
   public static final ComposableLambda2 keyFourth =
      new ComposableLambda2(1219486531, new Factory2(28), false);
   public static final ComposableLambda2 keyFifth =
      new ComposableLambda2(-884533095, new Factory2(29), false);
   public static final ComposableLambda2 keySixth =
      new ComposableLambda2(917694972, new ActionDispatcher2(0), false);
   public static final ComposableLambda2 keySeventh =
      new ComposableLambda2(690473982, new ActionDispatcher2(1), false);
   /**
    * The types isSupportedValue accepts through Class.isInstance; its loop reads exactly seven
    * entries, so a type added here also needs that bound raised.
    */
   public static final Class[] parcelableTypes = new Class[]{
      Serializable.class,
      Parcelable.class,
      String.class,
      SparseArray.class,
      Binder.class,
      Size.class,
      SizeF.class
   };
   public static final Object stateLockObject = new Object();
   /**
    * Lowercase digit table for toHexString, indexed by a nibble from 0 to 15.
    */
   public static final char[] hexDigits = new char[]{
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
   };
   /**
    * Guards the version, list and applyCount of ObserverListRecord, both in the read of
    * updateAndGetValue and in compareAndSetSnapshot.
    */
   public static final Object lockObject = new Object();
   public static LayerScope layerScope;
   public static final SwitchSpec rangePairP = new SwitchSpec(new RangeBound(9), new RangeBound(26));
   public static final SwitchSpec rangePairQ = new SwitchSpec(new RangeBound(10), new RangeBound(11));
   public static final SwitchSpec rangePairR = new SwitchSpec(new RangeBound(12), new RangeBound(13));
   public static final SwitchSpec rangePairS = new SwitchSpec(new RangeBound(14), new RangeBound(15));
   public static final SwitchSpec rangePairT = new SwitchSpec(new RangeBound(16), new RangeBound(17));
   public static final SwitchSpec rangePairU = new SwitchSpec(new RangeBound(18), new RangeBound(19));
   public static final SwitchSpec rangePairV = new SwitchSpec(new RangeBound(20), new RangeBound(21));
   public static final SwitchSpec rangePairW = new SwitchSpec(new RangeBound(22), new RangeBound(23));
   public static final SwitchSpec rangePairX = new SwitchSpec(new RangeBound(24), new RangeBound(25));

   // Applies the block to a builder of the current value and retries until the new value could be stored.
   public static final boolean updateAndGetValue(ObserverList stateobject, ComposeLambda2 block) {
      while (true) {
         int version;
         SnapshotList snapshotNow;
         // Version and list are read together under lockObject so the later compare-and-set can
         // tell whether another writer got in between.
         synchronized (lockObject) {
            StateRecord stateRecord = stateobject.head;
            stateRecord.getClass();
            ObserverListRecord readable = (ObserverListRecord) KotlinSnapshot.readable(stateRecord);
            version = readable.version;
            snapshotNow = readable.snapshot;
         }

         snapshotNow.getClass();
         SnapshotListBuilder nestedSnapshot = snapshotNow.builder();
         // The block gets a fresh builder on every pass, so after a failed store it runs again;
         // its result, cast to Boolean, is what the method returns.
         Object invoke = block.invoke(nestedSnapshot);
         SnapshotList currentSnapshot2 = nestedSnapshot.build();
         // An unchanged list skips the write completely, so there is no version bump, no
         // notification and no retry.
         if (!ObjectsUtil.areEqual(currentSnapshot2, snapshotNow)) {
            StateRecord head = stateobject.head;
            head.getClass();
            StateSnapshot current;
            boolean stored;
            // KotlinSnapshot.lock is held while the current snapshot and its writable record are
            // taken, so the record cannot be swapped before compareAndSetSnapshot tests the
            // version.
            synchronized (KotlinSnapshot.lock) {
               current = KotlinSnapshot.currentSnapshot();
               stored = compareAndSetSnapshot(
                  (ObserverListRecord) KotlinSnapshot.writableRecord(head, stateobject, current), version, currentSnapshot2, true);
            }

            // The write is reported even when the store failed; the loop then rereads and retries.
            // Example: the read sees version 4, another writer moves it to 5, the compare fails
            // and the next pass starts from 5.
            KotlinSnapshot.notifyWrite(current, stateobject);
            if (!stored) {
               continue;
            }
         }

         return (Boolean) invoke;
      }
   }

   /**
    * The ComposeFunctionAdapter goes after the elements already in modifier, so those apply first.
    */
   public static final Chainable pointerInputModifier(Chainable modifier, ComposeLambda2 block) {
      return modifier.then(new ComposeFunctionAdapter(block));
   }

   /** Modifier.graphicsLayer(block): the layer's properties are set by block. */
   public static final Chainable applyLayer(Chainable modifier, ComposeLambda2 block) {
      return modifier.then(new BlockGraphicsLayerElement(block));
   }

   /**
    * Returns null unless the trimmed input is exactly 192 hex digits of either case; otherwise six
    * 16-byte arrays, one for each 32-character slice.
    */
   public static ArrayList parseHexBlocks(String hexString) {
      String trimmed = StringUtils.trim(hexString).toString();
      if (trimmed.length() != 192) {
         return null;
      }

      for (int i = 0; i < trimmed.length(); i++) {
         char c = trimmed.charAt(i);
         // The ':', 'g' and 'G' bounds are exclusive upper ends, so this admits 0-9, a-f and A-F.
         if (c >= '0' && c < ':' || c >= 'a' && c < 'g' || c >= 'A' && c < 'G') {
            continue;
         }

         return null;
      }

      IndexRange range = new IndexRange(0, 5);
      ArrayList blocks = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));
      Iterator indexIterator = range.iterator();

      while (((IndexIterator) indexIterator).hasMore) {
         // Each index of the 0..5 range starts a slice at index * 32; index 2 reads characters 64
         // to 95, and the last slice, from 160, ends exactly at character 192.
         int start = ((IndexIterator) indexIterator).nextInt() * 32;
         String hexBlock = trimmed.substring(start, start + 32);
         blocks.add(hexToBytes(hexBlock));
      }

      return blocks;
   }

   /**
    * Centres the items as a group: the free space is split evenly before and after, and each start
    * goes into outPositions at the index of its size. Example: totalSpace 100 and sizes {20, 30}
    * start at 25, giving {25, 45}; reversed, item 1 starts at 25 and item 0 at 55. If the sizes
    * exceed totalSpace the first start is negative, and outPositions must be at least as long as
    * sizes.
    */
   public static void distributeSpacing(int totalSpace, int[] sizes, int[] outPositions, boolean reverseDirection) {
      int occupiedSpace = 0;
      for (int size : sizes) {
         occupiedSpace += size;
      }

      // Rounding each running float value, not a rounded half-gap, keeps rounding errors from
      // adding up; a gap of 5 starts at Math.round(2.5) = 3.
      float position = (totalSpace - occupiedSpace) / 2.0F;
      if (!reverseDirection) {
         for (int i = 0; i < sizes.length; i++) {
            int size = sizes[i];
            outPositions[i] = Math.round(position);
            position += (float) size;
         }
      } else {
         for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            outPositions[i] = Math.round(position);
            position += (float) size;
         }
      }
   }

   /**
    * Returns the slope from CgmHelpers.computeTrendSlope once valid values exist at two or more
    * distinct times; otherwise the latest record's value when finite, else fallback.
    * currentDirection 1 or 3 reads secondaryValue, any other the primary value. Example: valid
    * readings only at time 100, however many, never reach the slope, so latest.value is returned.
    */
   public static final float pickAnchorValue(List samples, SampleRecord latest, int currentDirection, boolean useSeconds, float fallback) {
      int count = 0;
      boolean vertical = true;
      if (currentDirection != 1 && currentDirection != 3) {
         vertical = false;
      }

      // walks the samples from the newest to the oldest
      Iterator iterator = new Groups(samples).iterator();
      long lastTimestamp = Long.MIN_VALUE;
      Float latestValue;
      while (true) {
         ListIterator listIterator = (ListIterator) ((ListIteratorHolder) iterator).delegate;
         boolean hasPrevious = listIterator.hasPrevious();
         // Cleared on every pass, so a break leaves no stale candidate before the fallback to the
         // latest record.
         latestValue = null;
         if (!hasPrevious) {
            break;
         }

         Event2 next = (Event2) listIterator.previous();
         float value = vertical ? next.secondaryValue : next.value;
         // Skips NaN, infinite and near-zero readings of 0.1 or less; the abs test is false for
         // NaN and both infinities.
         if (!(Math.abs(value) <= Float.MAX_VALUE) || value <= 0.1F) {
            continue;
         }

         // The first valid sample and others sharing its time are only counted; the next valid
         // sample at another time triggers the slope, computed over the whole list rather than
         // just the samples seen.
         if (count <= 0 || next.time == lastTimestamp) {
            count++;
            lastTimestamp = next.time;
            continue;
         }

         Object result;
         // A throw from the slope computation is caught as a Failure and then treated like a
         // missing slope.
         try {
            result = CgmHelpers.computeTrendSlope(samples, vertical, useSeconds);
         } catch (Throwable e) {
            result = new Failure(e);
         }

         Float slope = (Float) (result instanceof Failure ? null : result);
         // A null or non-finite slope ends the search and falls through to the latest record;
         // older samples are not scanned further.
         if (slope != null && Math.abs(slope.floatValue()) <= Float.MAX_VALUE) {
            return slope;
         }
         break;
      }

      if (latest != null) {
         float valueCandidate = latest.value;
         Float boxedCandidate = valueCandidate;
         if (Math.abs(valueCandidate) <= Float.MAX_VALUE) {
            latestValue = boxedCandidate;
         }

         if (latestValue != null) {
            fallback = latestValue;
         }
      }

      return fallback;
   }

   /**
    * Merges latest into samples with no time limit, then keeps only samples at or after 1,500,000
    * before the last one's time. Only the first element is tested, so when it already lies in the
    * window the same list comes back uncopied. Example: a last time of 2,000,000 sets the window
    * start at 500,000, and a sample at 400,000 is dropped.
    */
   public static final List filterRecentSamples(List samples, SampleRecord latest, String targetSerial) {
      samples = insertSortedPoint(samples, latest, targetSerial, 0L);
      Event2 lastSample = (Event2) CollectionUtils.lastOrNull(samples);
      if (lastSample != null) {
         long windowStart = lastSample.time - 1500000L;
         if (((Event2) CollectionUtils.first(samples)).time < windowStart) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = samples.iterator();

            while (iterator.hasNext()) {
               Object sample = iterator.next();
               if (((Event2) sample).time >= windowStart) {
                  filtered.add(sample);
               }
            }

            return filtered;
         }
      }

      return samples;
   }

   /** Closes the stream after a failure; an exception from closing is added to the failure as suppressed. */
   public static final void addSuppressed(java.io.Closeable closeable, Throwable cause) {
      kotlin.io.CloseableKt.closeFinally(closeable, cause);
   }

   /**
    * Each edge is rounded on its own with Math.round, where halves go up: left 1.5 becomes 2 and
    * right -1.5 becomes -1.
    */
   public static final Rect toRoundedRect(FloatRect rect) {
      return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
   }

   // TextStyleFunction's text of a value in a font family with three alphas of one colour; how it is built is not stated.
   public static AnnotatedText buildTextStyle(FontFamilies fontFamily, long value, long strong, long medium, ColorFormatter weak) {
      throw new UnsupportedOperationException("not available: the text TextStyleFunction builds");
   }

   /**
    * Layers the overlay over the activity: the content view at 72% of the graph width and height,
    * a full-screen host behind it, an Ok button only while ReceiverController.active, and a back
    * action; then FloatingGlucose starts. Example: width 1000 and height 2000 give a 720 by 1440
    * view, a button at x 450 with 40 px side and 15 px top and bottom padding.
    */
   public static void showFloatingOverlay(MainActivity host) {
      int backgroundId = useBackgroundLayer
         ? Natives.getfloatingbackground()
         : Natives.getfloatingforeground();
      int height = GlucoseCurve.getheight();
      int width = GlucoseCurve.getwidth();
      OverlayView overlayView = new OverlayView(host, backgroundId, new ColorListener(18), new ColorListener2(height, width, 1));
      FrameLayout overlayHost = new FrameLayout(host);
      // Width goes through double and height through float; both casts truncate toward zero.
      ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams((int) ((double) width * 0.72), (int) (height * 0.72));
      overlayHost.addView(overlayView.view, contentParams);
      host.addContentView(overlayHost, new ViewGroup.LayoutParams(-1, -1));
      overlayHost.setBackgroundColor(Applic.backgroundColor);
      // The host is added with -1, MATCH_PARENT, for both sides, so touches beside the content
      // land on OverlayTouchListener.
      overlayHost.setOnTouchListener(new OverlayTouchListener(host));
      View okButton;
      if (ReceiverController.active) {
         okButton = ButtonFactory.create(host, "Ok");
      } else {
         okButton = null;
      }

      if (okButton != null) {
         okButton.setOnClickListener(new ClickActionListener(9));
         host.addContentView(okButton, new ViewGroup.LayoutParams(-2, -2));
         okButton.setX((int) ((double) width * 0.45));
         float widthF = width;
         int horizontal = (int) (0.04F * widthF);
         int vertical = (int) (widthF * 0.015F);
         okButton.setPadding(horizontal, vertical, horizontal, vertical);
      }

      // The back action receives both the button, which is null when the receiver is inactive, and
      // the host view.
      MainActivity.addBackAction(new HostScreenAction(10, okButton, overlayHost));
      FloatingGlucose.show(host.getApplicationContext());
   }

   /**
    * Each set bit of defaults swaps one argument for a default: bit 1 the damping ratio for 1.0,
    * bit 2 the stiffness for 1500, bit 4 the threshold for null. Example: defaults 5 keeps
    * lineLength as stiffness but uses damping 1.0 and a null threshold.
    */
   public static SpringSpec createDefaultSpec(float opacity, float lineLength, Object phase, int defaults) {
      float dampingRatio = (defaults & 1) != 0 ? 1.0F : opacity;
      float stiffness = (defaults & 2) != 0 ? 1500.0F : lineLength;
      Object threshold = (defaults & 4) != 0 ? null : phase;
      return new SpringSpec(dampingRatio, stiffness, threshold);
   }

   /**
    * Synthesises bold or italic on a platform Typeface only where the loaded font lacks it; any
    * other base object is returned untouched. Bit 1 of styleFlags allows synthetic bold, bit 2
    * synthetic italic.
    */
   public static final Object applyTypefaceStyle(int styleFlags, Object base, FontRequest controller, FontWeight fontWeight, int fontStyle) {
      if (!(base instanceof Typeface)) {
         return base;
      } else {
         // Bold is added only when the requested weight is at least Bold, differs from the loaded
         // weight, and the loaded weight is under Bold: 700 from a 400 or a 600 font qualifies,
         // 500 from 400 does not.
         boolean needsBold = (styleFlags & 1) != 0
            && !ObjectsUtil.areEqual(controller.weight(), fontWeight)
            && fontWeight.compareWeight(FontWeight.Bold) >= 0
            && ObjectsUtil.compare(controller.weight().weight, FontWeight.Bold.weight) < 0;
         boolean needsItalic = (styleFlags & 2) != 0 && fontStyle != controller.style();
         if (!needsItalic && !needsBold) {
            return base;
         } else if (Build.VERSION.SDK_INT < 28) {
            // Italic counts only when it is needed and the requested style is 1; a needed change
            // to style 0 adds nothing on this path.
            boolean wantItalic = needsItalic && fontStyle == 1;
            // Index 3 needs both wantItalic and needsBold; bold alone gives 1 and italic alone 2.
            boolean wantBold = wantItalic && needsBold;
            int idx = wantBold ? 3 : (needsBold ? 1 : (wantItalic ? 2 : 0));
            return Typeface.create((Typeface) base, idx);
         } else {
            // From API 28 the exact weight is passed, keeping the loaded weight and style wherever
            // no synthesis is needed.
            int targetWeight = needsBold ? fontWeight.weight : controller.weight().weight;
            boolean targetItalic = needsItalic ? fontStyle == 1 : controller.style() == 1;
            return FontResolver.createTypeface((Typeface) base, targetWeight, targetItalic);
         }
      }
   }

   /**
    * Scales a fixed base colour's channels by a brightness factor of the input and keeps the
    * input's alpha. The three weights times 255 add up to about 1, so white yields roughly the
    * base colour and black yields black with the same alpha; green weighs most.
    */
   public static int tintColor(int colorToTint) {
      // luminance of the color, scaled to 0..1
      float red = Color.red(colorToTint) * 0.00083372544F;
      float green = Color.green(colorToTint) * 0.0028047059F + red;
      float defaultGray = Color.blue(colorToTint) * 0.00028313725F + green;
      return Color.argb(
         Color.alpha(colorToTint) / 255.0F,
         Color.red(-12303292) * defaultGray / 255.0F,
         Color.green(-12303292) * defaultGray / 255.0F,
         Color.blue(-12303292) * defaultGray / 255.0F
      );
   }

   /**
    * Writes a header, the entry count and each entry through writeTypedValue, then refuses output
    * above 10240 bytes. An IOException while writing or closing is logged and gives an empty
    * array; any other throwable, the size check's IllegalStateException included, propagates after
    * the stream is closed with any close failure attached as suppressed.
    */
   public static byte[] serializeData(OutputData data) {
      Map dataValues = data.values;
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      DataOutputStream stream = new DataOutputStream(byteStream);
      byte[] bytes;
      try {
         // magic number and format version
         stream.writeShort(-21521);
         stream.writeShort(1);
         stream.writeInt(dataValues.size());
         for (Map.Entry entry : (Set<Map.Entry>) dataValues.entrySet()) {
            writeTypedValue(stream, (String) entry.getKey(), entry.getValue());
         }

         // Flushing pushes every written byte into byteStream before toByteArray copies it.
         stream.flush();
         if (stream.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
         }

         bytes = byteStream.toByteArray();
      } catch (Throwable e) {
         try {
            closeQuietly(stream, e);
            throw e;
         } catch (IOException e1) {
            AppContext.get().error(DataTags.TAG, "Error in Data#toByteArray: ", e1);
            return new byte[0];
         }
      }

      try {
         stream.close();
         return bytes;
      } catch (IOException e) {
         AppContext.get().error(DataTags.TAG, "Error in Data#toByteArray: ", e);
         return new byte[0];
      }
   }

   /**
    * Writes one entry as a tag byte, the value, then the key in modified UTF-8; readTypedValue
    * reads tag and value, and deserializeData the key after them. Tags: 0 null, 1 to 7 Boolean,
    * Byte, Integer, Long, Float, Double, String, and 8 to 14 arrays of the same seven boxed types,
    * each array preceded by its int length.
    */
   public static final void writeTypedValue(DataOutputStream stream, String key, Object value) throws IOException {
      if (value == null) {
         stream.writeByte(0);
      } else if (value instanceof Boolean) {
         stream.writeByte(1);
         stream.writeBoolean((Boolean) value);
      } else if (value instanceof Byte) {
         stream.writeByte(2);
         stream.writeByte(((Number) value).byteValue());
      } else if (value instanceof Integer) {
         stream.writeByte(3);
         stream.writeInt(((Number) value).intValue());
      } else if (value instanceof Long) {
         stream.writeByte(4);
         stream.writeLong(((Number) value).longValue());
      } else if (value instanceof Float) {
         stream.writeByte(5);
         stream.writeFloat(((Number) value).floatValue());
      } else if (value instanceof Double) {
         stream.writeByte(6);
         stream.writeDouble(((Number) value).doubleValue());
      } else if (value instanceof String) {
         stream.writeByte(7);
         stream.writeUTF((String) value);
      } else if (value instanceof Object[]) {
         Object[] array = (Object[]) value;
         TypeRef arrayClass = ClassRefs.kotlinClass(array.getClass());
         int type;
         if (arrayClass.equals(ClassRefs.kotlinClass(Boolean[].class))) {
            type = 8;
         } else if (arrayClass.equals(ClassRefs.kotlinClass(Byte[].class))) {
            type = 9;
         } else if (arrayClass.equals(ClassRefs.kotlinClass(Integer[].class))) {
            type = 10;
         } else if (arrayClass.equals(ClassRefs.kotlinClass(Long[].class))) {
            type = 11;
         } else if (arrayClass.equals(ClassRefs.kotlinClass(Float[].class))) {
            type = 12;
         } else if (arrayClass.equals(ClassRefs.kotlinClass(Double[].class))) {
            type = 13;
         } else {
            if (!arrayClass.equals(ClassRefs.kotlinClass(String[].class))) {
               ColorListener.failUnsupported(ClassRefs.kotlinClass(array.getClass()).qualifiedName(), "Unsupported value type ");
               return;
            }

            type = 14;
         }

         stream.writeByte(type);
         stream.writeInt(array.length);

         for (Object element : array) {
            // A null or wrongly typed element is written as the type's zero value, false, 0 or
            // 0.0, so a null in an Integer[] reads back as 0.
            if (type == 8) {
               Boolean item = element instanceof Boolean ? (Boolean) element : null;
               stream.writeBoolean(item != null ? item.booleanValue() : false);
            } else if (type == 9) {
               Byte item = element instanceof Byte ? (Byte) element : null;
               stream.writeByte(item != null ? (int) item.byteValue() : 0);
            } else if (type == 10) {
               Integer item = element instanceof Integer ? (Integer) element : null;
               stream.writeInt(item != null ? item.intValue() : 0);
            } else if (type == 11) {
               Long item = element instanceof Long ? (Long) element : null;
               stream.writeLong(item != null ? item.longValue() : 0L);
            } else if (type == 12) {
               Float item = element instanceof Float ? (Float) element : null;
               stream.writeFloat(item != null ? item.floatValue() : 0.0F);
            } else if (type == 13) {
               Double item = element instanceof Double ? (Double) element : null;
               stream.writeDouble(item != null ? item.doubleValue() : 0.0);
            } else if (type == 14) {
               String item = element instanceof String ? (String) element : null;
               if (item == null) {
                  // marker for a null entry of a string array
                  item = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
               }

               // writeUTF throws UTFDataFormatException for strings whose encoding exceeds 65535
               // bytes, the same limit plain String values and keys have.
               stream.writeUTF(item);
            }
         }
      } else {
         ColorListener.failUnsupported(ClassRefs.kotlinClass(value.getClass()).simpleName(), "Unsupported value type ");
         return;
      }

      // The key follows the value, the order deserializeData reads them in.
      stream.writeUTF(key);
   }

   /**
    * Treats the low six bits as an id: ids up to 15 pass unchanged, ids listed in ColorSpaces that
    * the running SDK lacks go to GraphicsUtils.convertToDefault, and every other id drops by one
    * while the upper bits stay. Example: low bits 20, not a listed id, become 19.
    */
   public static final long repairFlags(long flags) {
      long direction = flags & 0x3fL;
      int orientation = (int) direction;
      if (orientation <= 15) {
         return flags;
      } else if (orientation == ColorSpaces.unsupported.id) {
         return GraphicsUtils.convertToDefault(flags);
      } else if ((orientation == ColorSpaces.sdk34First.id || orientation == ColorSpaces.sdk34Second.id) && Build.VERSION.SDK_INT < 34) {
         return GraphicsUtils.convertToDefault(flags);
      } else if (orientation == ColorSpaces.sdk36.id && Build.VERSION.SDK_INT < 36) {
         return GraphicsUtils.convertToDefault(flags);
      } else {
         return (flags & ~0x3fL) | (direction - 1L);
      }
   }

   /**
    * Ids equal to sdk36, convertibleFirst or convertibleSecond are first converted to
    * ColorSpaces.base by ColorValue.convert, and only the converted value is repaired.
    */
   public static final long repairFlagsFor(long flags) {
      int orientation = (int) (flags & 0x3fL);
      return orientation != ColorSpaces.sdk36.id && orientation != ColorSpaces.convertibleFirst.id && orientation != ColorSpaces.convertibleSecond.id
         ? repairFlags(flags)
         : repairFlags(ColorValue.convert(flags, ColorSpaces.base));
   }

   /**
    * Bit 1 of defaults forces a 300 duration, bit 2 a delay of 0 instead of 90, bit 4
    * Easings.standard. The delay has no argument of its own, so without bit 2 it is 90. Example:
    * defaults 6 keeps duration and gives delay 0 with the standard easing.
    */
   public static WidgetDims createConfig(int duration, int defaults, FloatMapper easing) {
      int resolvedDuration = (defaults & 1) != 0 ? 300 : duration;
      int delay = (defaults & 2) != 0 ? 0 : 90;
      FloatMapper resolvedEasing = (defaults & 4) != 0 ? Easings.standard : easing;
      return new WidgetDims(resolvedDuration, delay, resolvedEasing);
   }

   /**
    * Accepts 0 <= index < size; index 3 with size 3 goes to failIndex with a message built from
    * both numbers.
    */
   public static final void checkIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }

      ColorListener.failIndex(MessageBuilder.join(index, "index (", size, ") is out of bound of [0, ", ")"));
   }

   /**
    * Writes a presence int first: 1 followed by the object's fields, or 0 alone for null, so a
    * reader must check that int before reading the object. Flag 1 is
    * PARCELABLE_WRITE_RETURN_VALUE.
    */
   public static void writeParcelable(Parcel parcel, Parcelable p) {
      if (p != null) {
         parcel.writeInt(1);
         p.writeToParcel(parcel, 1);
         return;
      }

      parcel.writeInt(0);
   }

   /**
    * A composable in the Compose compiler's restartable form: changed and changed1 carry three
    * bits per parameter from the caller, dirty and dirty1 collect them, and each remembered object
    * is rebuilt only when its inputs change. It lays out a vertical section with scrolling and
    * optional dragging through SwitchRunner.layout.
    */
   public static final void renderSection(Chainable modifier, FlowScope2 state, FrameHolder frame, ProviderSource source,
         boolean scrollEnabled, TimedSource timed, ColorScheme palette, ColorKey colorKey, ComposeLambda2 content,
         Composer2 composer, int changed, int changed1) {
      composer.startRestartGroup(924924659);
      int dirty;
      // When a parameter's slot in changed is zero the composer is asked and the slot gets 4 for
      // changed or 2 for unchanged; a slot the caller filled is kept. The first slot starts at bit
      // 1 because bit 0 forces execution.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(state) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(frame) ? 256 : 128;
      }

      int unchangedFlag = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(false) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(true) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(source) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(scrollEnabled) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(timed) ? 8388608 : 4194304;
      }

      // This slot is marked unchanged without asking the composer.
      if ((changed & 0x6000000) == 0) {
         dirty |= 0x2000000;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changed(palette) ? 536870912 : 268435456;
      }

      int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changed(colorKey) ? 4 : 2) : changed1) | 0x1b0;
      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.changedInstance(content) ? 2048 : unchangedFlag;
      }

      // The body runs when bit 0 forces it or when any slot under the mask differs from the
      // all-unchanged pattern; otherwise the group is skipped and the previous output stays.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
         composer.startDefaults();
         // With bit 0 set and valid defaults this skips only the defaults block; the body below
         // still runs.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         // Clears the slot forced to unchanged before the bits are shifted into the checks of each
         // remembered value.
         int masked = dirty & 0xf1ffffff;
         composer.endDefaults();
         int shifted = masked >> 3;
         int stateBits = shifted & 0xe;
         int keyBits = stateBits | dirty1 >> 6 & 0x70;
         State latest = HelpUiUtils.rememberValue(content, composer);
         int invalid = (keyBits & 0xe ^ 6) > 4 && composer.changed(state) || (keyBits & 6) == 4 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         Object empty = Composer2.EMPTY;
         // The derived reference is rebuilt when state changed or nothing is stored; it nests two
         // DerivedState layers with the NEVER policy, the inner over the latest content, the outer
         // combining it with state and limits whose start and end begin at Integer.MAX_VALUE.
         if (invalid != 0 || remembered == empty) {
            LazyItemScopeImpl limits = new LazyItemScopeImpl();
            limits.start = new ParcelableIntState(Integer.MAX_VALUE);
            limits.end = new ParcelableIntState(Integer.MAX_VALUE);
            MutationPolicy policy = MutationPolicy.NEVER;
            OfFunction transformer = new OfFunction(latest, 3);
            Class<State> stateClass = State.class;
            DerivedState derived = new DerivedState(transformer, policy);
            OfFunction function = new OfFunction(derived, state, limits, 6);
            DerivedState derivedValue = new DerivedState(function, policy);
            remembered = new PropertyReference(0, 0, stateClass, derivedValue, "value", "getValue()Ljava/lang/Object;");
            composer.updateRememberedValue(remembered);
         }

         PropertyReference reference = (PropertyReference) remembered;
         int shifted9 = masked >> 9;
         int bits70 = shifted9 & 0x70;
         int bits = stateBits | bits70;
         int stateChanged = (bits & 0xe ^ 6) > 4 && composer.changed(state) || (bits & 6) == 4 ? 1 : 0;
         int scrollInvalid = ((bits & 0x70 ^ 0x30) > 32 && composer.changed(true) || (bits & 0x30) == 32 ? 1 : 0) | stateChanged;
         Object rememberedScroll = composer.rememberedValue();
         // The scroll state depends only on state, so it survives recompositions until state
         // changes.
         if (scrollInvalid != 0 || rememberedScroll == empty) {
            rememberedScroll = new FieldScrollState(state);
            composer.updateRememberedValue(rememberedScroll);
         }

         FieldScrollState scrollState = (FieldScrollState) rememberedScroll;
         Object rememberedScope = composer.rememberedValue();
         // The scope is created once for this position in the composition and is not rebuilt here.
         if (rememberedScope == empty) {
            rememberedScope = GlucoseUiHelpers.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }

         ComposeScope scope = (ComposeScope) rememberedScope;
         DensityProvider density = (DensityProvider) composer.consume(CompositionLocals.densityLocal);
         TimeSource timeSource;
         // In inspection mode no time source is used, otherwise TimeSources.DEFAULT.
         if (!(Boolean) composer.consume(CompositionLocals.inspectionLocal)) {
            timeSource = TimeSources.DEFAULT;
         } else {
            timeSource = null;
         }

         int shifted18 = dirty1 << 18;
         int stateFlag = masked & 0x70;
         int flags = masked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
         boolean stateDirty = (flags & 0x70 ^ 0x30) > 32 && composer.changed(state) || (flags & 0x30) == 32;
         boolean partDirty = ((flags & 0x380 ^ 0x180) > 256 && composer.changed(frame) || (flags & 0x180) == 256) | stateDirty
            | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (flags & 0xc00) == 2048)
            | ((0xe000 & flags ^ 0x6000) > 16384 && composer.changed(true) || (flags & 0x6000) == 16384) | composer.changed(0)
            | ((flags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(palette) || (flags & 0x180000) == 1048576)
            | ((flags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(null));
         boolean sectionDirty = ((flags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(null)) | partDirty
            | ((flags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(colorKey) || (flags & 0x30000000) == 536870912)
            | composer.changed(density) | composer.changed(timeSource);
         Object rememberedSection = composer.rememberedValue();
         Object sectionValue;
         // SectionContent is rebuilt when any input, the density or the time source changed;
         // otherwise the stored one is reused.
         if (!sectionDirty && rememberedSection != empty) {
            sectionValue = rememberedSection;
         } else {
            sectionValue = new SectionContent(state, frame, reference, colorKey, scope, density, timeSource, palette);
            composer.updateRememberedValue(sectionValue);
         }

         SectionContent section = (SectionContent) sectionValue;
         Orientation orientation = Orientation.Vertical;
         Chainable dragModifier;
         // Each branch opens a replace group with its own key, so toggling scrollEnabled replaces
         // the group's slots instead of reading the other branch's remembered drag holder.
         if (scrollEnabled) {
            composer.startReplaceGroup(-2077147368);
            boolean dragInvalid = ((shifted & 0xe ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4) | composer.changed(0);
            Object rememberedDrag = composer.rememberedValue();
            if (dragInvalid || rememberedDrag == empty) {
               rememberedDrag = new DataStoreHolder(state);
               composer.updateRememberedValue(rememberedDrag);
            }

            dragModifier = CalibrationStateMachine.draggable((DataStoreHolder) rememberedDrag, state.interactionSource, orientation);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2076718545);
            composer.endGroup(false);
            dragModifier = NoOpModifier.INSTANCE;
         }

         // The provider is rebuilt only when state's slot reads as changed, 32 after masking, or
         // nothing is stored yet.
         int providerInvalid = stateFlag == 32 ? 1 : 0;
         Object rememberedProvider = composer.rememberedValue();
         if (providerInvalid != 0 || rememberedProvider == empty) {
            rememberedProvider = new WeakScope(state, 1);
            composer.updateRememberedValue(rememberedProvider);
         }

         ColorList provider = (ColorList) rememberedProvider;
         FloatMapping focusConfig = (FloatMapping) composer.consume(FocusLocals.current);
         LayoutDirection layoutDir = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
         boolean providerChanged = composer.changed(provider);
         boolean offsetInvalid = ((shifted9 & 0xe ^ 6) > 4 && composer.changed(false) || (shifted9 & 6) == 4) | providerChanged
            | composer.changed(layoutDir.ordinal()) | composer.changed(focusConfig)
            | ((bits70 ^ 0x30) > 32 && composer.changed(true) || (shifted9 & 0x30) == 32);
         Object rememberedOffset = composer.rememberedValue();
         // The offset function also depends on the layout direction and focus configuration from
         // composition locals, so a direction change rebuilds it.
         if (offsetInvalid || rememberedOffset == empty) {
            rememberedOffset = new OffsetFloatFunction(provider, layoutDir, focusConfig);
            composer.updateRememberedValue(rememberedOffset);
         }

         OffsetFloatFunction offsetFunction = (OffsetFloatFunction) rememberedOffset;
         SwitchRunner.layout(
            reference,
            GlucoseUiHelpers.textFieldModifier(
               SwitchRunner.wrap(
                  SharedUtils.scrollableModifier(modifier.then(state.contentModifier).then(state.focusModifier), reference, scrollState, orientation, scrollEnabled)
                     .then(dragModifier),
                  state.clipShape
               ),
               state,
               orientation,
               timed,
               scrollEnabled,
               source,
               state.enabledState,
               offsetFunction
            ),
            state.decoration,
            section,
            composer,
            0
         );
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null holder means the group can restart; the runnable keeps every argument so the
      // section can recompose on its own.
      ScopeRecorder holder = composer.endRestartGroup();
      if (holder != null) {
         holder.block = new RenderSectionRunnable(modifier, state, frame, source, scrollEnabled, timed, palette, colorKey, content, changed, changed1);
      }
   }

   /**
    * Stores newSnapshot only when the record's version still equals expectedVersion, then raises
    * the version by one; isApply also raises applyCount. Example: expectedVersion 7 against
    * version 7 stores and leaves 8, so a second call with 7 fails.
    */
   public static final boolean compareAndSetSnapshot(ObserverListRecord record, int expectedVersion, SnapshotList newSnapshot, boolean isApply) {
      boolean success;
      synchronized (lockObject) {
         int newVersion = record.version;
         if (newVersion == expectedVersion) {
            record.snapshot = newSnapshot;
            success = true;
            if (isApply) {
               record.applyCount++;
            }

            record.version = newVersion + 1;
         } else {
            success = false;
         }
      }
      return success;
   }

   /**
    * Adds latest as a sample into a time-ordered list and returns the input list itself when
    * nothing is added: latest null, older than minTimestamp, from another sensor than
    * targetSerial, or with both rates at 0.1 or below or not finite. A null targetSerial or a null
    * source skips the sensor test.
    */
   public static final List insertSortedPoint(List samples, SampleRecord latest, String targetSerial, long minTimestamp) {
      if (latest != null) {
         long timestamp = latest.timestamp;
         if (timestamp >= minTimestamp) {
            if (targetSerial != null) {
               String sourceName = latest.source;
               if (sourceName != null && !SensorNames.sameSensor(sourceName, targetSerial)) {
                  return samples;
               }
            }

            float leftRate = latest.leftRate;
            float rightRate = latest.rightRate;
            if (!(Math.abs(leftRate) <= Float.MAX_VALUE) || leftRate <= 0.1F) {
               leftRate = 0.0F;
            }

            if (!(Math.abs(rightRate) <= Float.MAX_VALUE) || rightRate <= 0.1F) {
               rightRate = 0.0F;
            }

            if (!(leftRate <= 0.0F) || !(rightRate <= 0.0F)) {
               Event2 point = new Event2(timestamp, leftRate, rightRate);
               if (samples.isEmpty()) {
                  // For an empty input the result is an immutable one-element list, so callers
                  // must not add to it.
                  return java.util.Collections.singletonList(point);
               }

               ArrayList merged = new ArrayList<>(samples.size() + 1);
               Iterator samplesIterator = samples.iterator();
               boolean inserted = false;
               while (samplesIterator.hasNext()) {
                  Event2 sample = (Event2) samplesIterator.next();
                  if (!inserted) {
                     // The point goes before the first sample whose time is not earlier, keeping
                     // an ascending list ascending; when every sample is earlier it is appended at
                     // the end.
                     if (point.time <= sample.time) {
                        if (point.time == sample.time) {
                           // on equal timestamps keep the point that has more of both rates
                           int pointScore = point.value > 0.0F ? 1 : 0;
                           if (point.secondaryValue > 0.0F) {
                              pointScore += 2;
                           }

                           int sampleScore = sample.value > 0.0F ? 1 : 0;
                           if (sample.secondaryValue > 0.0F) {
                              sampleScore += 2;
                           }

                           // Ties go to the point: scores are 1 for value and 2 for
                           // secondaryValue, so a point with only value (1) loses to a sample with
                           // only secondaryValue (2), while equal scores keep the point; only one
                           // of the two stays.
                           if (pointScore >= sampleScore) {
                              sample = point;
                           }

                           merged.add(sample);
                           inserted = true;
                           continue;
                        }

                        merged.add(point);
                        inserted = true;
                     }
                  }

                  merged.add(sample);
               }

               if (!inserted) {
                  merged.add(point);
               }

               return merged;
            }
         }
      }

      return samples;
   }

   /**
    * Decodes standard Base64 after trimming and dropping line breaks; an empty result gives an
    * empty array, a non-ASCII or unknown character gives null, and decoding stops at the first
    * '='. Each character adds six bits and a byte is emitted whenever eight are pending, so four
    * characters give three bytes as the pending count goes 6, 4, 2, 0.
    */
   public static byte[] decodeBase64(String input) throws IOException {
      String trimmed = StringUtils.trim(input).toString();
      StringBuilder builder = new StringBuilder();
      int length = trimmed.length();
      int outIndex = 0;
      for (int i = 0; i < length; i++) {
         char c = trimmed.charAt(i);
         if (c != '\n' && c != '\r') {
            builder.append(c);
         }
      }

      String clean = builder.toString();
      if (clean.length() == 0) {
         return new byte[0];
      }

      try {
         // ASCII lookup table in which -1 marks characters outside the alphabet.
         int[] table = new int[128];
         for (int i = 0; i < 128; i++) {
            table[i] = -1;
         }

         for (int i = 0; i < 64; i++) {
            table["ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(i)] = i;
         }

         ArrayList out = new ArrayList<>(clean.length() / 4 * 3);
         int cleanLength = clean.length();
         int accumulator = 0;
         int bitCount = 0;
         for (int i = 0; i < cleanLength; i++) {
            char c = clean.charAt(i);
            if (c == '=') {
               break;
            }

            if (c >= '\u0080') {
               return null;
            }

            int digit = table[c];
            if (digit < 0) {
               return null;
            }

            // Bits shifted out of the int are never needed, since each byte is read from the
            // lowest pending bits and masked with 0xff.
            accumulator = accumulator << 6 | digit;
            int bits = bitCount + 6;
            if (bits >= 8) {
               // bits minus 8 equals bitCount minus 2, the bits still pending after this byte.
               bitCount -= 2;
               out.add(Byte.valueOf((byte) (accumulator >>> bitCount & 0xff)));
            } else {
               bitCount = bits;
            }
         }

         byte[] bytes = new byte[out.size()];
         int size = out.size();
         int i = 0;
         while (i < size) {
            Object element = out.get(i);
            i++;
            bytes[outIndex] = ((Number) element).byteValue();
            outIndex++;
         }

         return bytes;
      } catch (Exception e) {
      }

      return null;
   }

   /**
    * Finds the nearest ancestor node with kind bit 0x80000 that is an InteractionNode, walking up
    * this layout node's chain and then each parent layout node from its tail, and dispatches
    * function to it wrapped in ActionDispatcher. Returns the suspension marker if the dispatch
    * suspends; otherwise Unit, also when the start is detached or nothing matches.
    */
   public static final Object visitAncestorsOfType(Observable start, OfFunction function, NodeScope scope) {
      if (((BaseProvider) start).node.attached) {
         BaseProvider self = (BaseProvider) start;
         if (!self.node.attached) {
            Assert.require("visitAncestors called on an unattached node");
         }

         BaseProvider node = self.node.parent;
         LayoutNode layoutNode = UiHelpers.nodeOf((BaseProvider) start);
         while (true) {
            BaseProvider match = null;
            search: {
               if (layoutNode != null) {
                  // A layout node whose head reports no node of this kind in its aggregate is
                  // passed over whole, going straight to its parent.
                  if ((layoutNode.nodes.head.aggregateChildKindSet & 0x80000) != 0) {
                     for (; node != null; node = node.parent) {
                        if ((node.kindSet & 0x80000) != 0) {
                           match = node;
                           NodeList stack = null;
                           while (match != null) {
                              if (match instanceof InteractionNode) {
                                 break search;
                              }

                              // A delegating node is expanded: with exactly one matching delegate
                              // the search steps into it directly, with more they are all pushed
                              // on a stack that is popped when a branch ends without a match.
                              if ((match.kindSet & 0x80000) != 0 && match instanceof DelegatingNode) {
                                 BaseProvider delegate = ((DelegatingNode) match).delegate;
                                 int count = 0;
                                 for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x80000) != 0) {
                                       if (++count == 1) {
                                          match = delegate;
                                       } else {
                                          if (stack == null) {
                                             stack = new NodeList(new BaseProvider[16]);
                                          }

                                          if (match != null) {
                                             stack.add(match);
                                             match = null;
                                          }

                                          stack.add(delegate);
                                       }
                                    }
                                 }

                                 if (count == 1) {
                                    continue;
                                 }
                              }

                              match = NodeStacks.popFromStack(stack);
                           }
                        }
                     }
                  }

                  layoutNode = layoutNode.getParent();
                  if (layoutNode != null) {
                     NodeChain chain = layoutNode.nodes;
                     if (chain != null) {
                        node = chain.tail;
                        continue;
                     }
                  }

                  node = null;
                  continue;
               }
            }

            InteractionNode interaction = (InteractionNode) match;
            if (interaction == null) {
               break;
            }

            NodeOwner owner = (NodeOwner) OwnerLookup.ownerOf(UiHelpers.nodeOf((BaseProvider) start));
            // The owner of the start's layout node is passed both to the dispatch and to the
            // ActionDispatcher wrapping function.
            Object result = interaction.dispatch(owner, new ActionDispatcher(9, function, owner), scope);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }

      return KotlinUnit.INSTANCE;
   }

   /**
    * Builds one styled line: the date label in dateColor, then, each after a middle-dot separator,
    * the time label in timeColor and the highlight label in color.value when present. Each pop is
    * in a finally so the style stack stays balanced if an append throws.
    */
   public static AnnotatedText buildStyledTitle(TitleInfo info, long dateColor, long timeColor, long highlightColor, ColorValue color) {
      String highlightLabel = info.highlightLabel;
      String timeLabel = info.timeLabel;
      StyledTextBuilder builder = new StyledTextBuilder();
      int style = builder.pushStyle(new SpanStyle(dateColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
      try {
         builder.append(info.dateLabel);
      } finally {
         builder.pop(style);
      }

      if (timeLabel != null) {
         builder.append(" \u00b7 ");
         int timeStyle = builder.pushStyle(new SpanStyle(timeColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
         try {
            builder.append(timeLabel);
         } finally {
            builder.pop(timeStyle);
         }
      }

      if (highlightLabel != null) {
         builder.append(" \u00b7 ");
         int highlightStyle = builder.pushStyle(new SpanStyle(color.value, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
         try {
            builder.append(highlightLabel);
         } finally {
            builder.pop(highlightStyle);
         }
      }

      return builder.build();
   }

   /**
    * Two lowercase digits per byte, high nibble first; & 255 turns the signed byte into 0..255, so
    * -1 becomes "ff".
    */
   public static String toHexString(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);

      for (byte b : bytes) {
         builder.append(hexDigits[(b & 255) >>> 4]);
         builder.append(hexDigits[b & 15]);
      }

      return builder.toString();
   }

   /**
    * Accepts instances of the seven parcelableTypes, and MutableStateImpl holders whose policy is
    * structural, referential or never and whose value is null or itself accepted, checked
    * recursively. A plain null returns false, as isInstance(null) is false for every type.
    */
   public static final boolean isSupportedValue(Object value) {
      if (!(value instanceof MutableStateImpl)) {
         // An object that is both an Action and Serializable is refused before the type loop,
         // though being Serializable alone would pass it.
         if (value instanceof Action && value instanceof Serializable) {
            return false;
         }

         for (int index = 0; index < 7; index++) {
            if (parcelableTypes[index].isInstance(value)) {
               return true;
            }
         }

         return false;
      }

      MutableStateImpl holder = (MutableStateImpl) value;
      if (holder.policy() != MutationPolicy.STRUCTURAL
         && holder.policy() != MutationPolicy.REFERENTIAL
         && holder.policy() != MutationPolicy.NEVER) {
         return false;
      }

      Object inner = holder.getValue();
      if (inner != null) {
         return isSupportedValue(inner);
      }

      return true;
   }

   /**
    * Cancels id and all its dependents: a stack starts with id, each popped id not SUCCEEDED or
    * FAILED is updated through StateUpdateBlock in a blocking transaction, and its dependents are
    * pushed. Afterwards only the root id is recorded in cancelledIds, the task removed for it is
    * interrupted, and each scheduler is told to cancel it.
    */
   public static final void cancelWorkRecursively(Session session, String id) {
      WorkDatabase workDatabase = session.database;
      workDatabase.getClass();
      WorkProgressDao workSpecDao = workDatabase.workSpecDao();
      WorkDependencyDao dependencyDao = workDatabase.dependencyDao();
      ArrayList idsToProcess = kotlin.collections.CollectionsKt.arrayListOf(new String[]{id});

      while (!idsToProcess.isEmpty()) {
         // Taking the last element makes the walk depth-first; an id reachable by two dependency
         // paths is handled once for each path.
         String currentId = (String) ListUtils.removeLastElement(idsToProcess);
         WorkState state = workSpecDao.getState(currentId);
         if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
            ((Number) SharedUtils.performBlocking(workSpecDao.database, false, true, new StateUpdateBlock(currentId, 20))).intValue();
         }

         idsToProcess.addAll(dependencyDao.dependentIds(currentId));
      }

      AlertCoordinator coordinator = session.coordinator;
      coordinator.getClass();
      AlertTaskState handle;
      // Recording the id and removing its task under coordinator.lock keeps other holders of the
      // lock from seeing one change without the other.
      synchronized (coordinator.lock) {
         AppContext.get();
         coordinator.cancelledIds.add(id);
         handle = coordinator.removeTask(id);
      }

      AlertCoordinator.interrupt(handle, 1);
      for (CancelListener listener : (List<CancelListener>) session.schedulers) {
         listener.cancel(id);
      }
   }

   /**
    * Does nothing for a null closeable. With no cause, a close failure is rethrown unchecked
    * through sneakyThrow; with a cause, the close failure is attached as suppressed and swallowed,
    * so the caller can rethrow the original cause.
    */
   public static final void closeQuietly(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause == null) {
               closeable.close();
               return;
            }

            try {
               closeable.close();
               return;
            } catch (Throwable e) {
               kotlin.ExceptionsKt.addSuppressed(cause, e);
               return;
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * The component name is required, and a missing one throws NullPointerException; the package
    * and instance id default to the empty string. A user style is built only when USER_STYLE_KEY
    * exists, each key's bytes being required. Device configuration and render parameters are
    * optional and null when absent.
    */
   public static WatchFaceRequest parseWatchFaceIntent(Intent intent) {
      Parcelable componentExtra = intent.getParcelableExtra("COMPONENT_NAME_KEY");
      ComponentName componentName = (ComponentName) Objects.requireNonNull(componentExtra);
      String packageName = intent.getPackage();
      String emptyText = "";
      String resolvedPackage = packageName == null ? "" : packageName;
      String[] userStyleKeys = intent.getStringArrayExtra("USER_STYLE_KEY");
      RenderParams noRenderParams = null;
      UserStyleData userStyle;
      if (userStyleKeys != null) {
         HashMap map = new HashMap<>();
         int length = userStyleKeys.length;
         for (int i = 0; i < length; i++) {
            // Example: keys {a, b} read USER_STYLE_VALUES0 for a and USER_STYLE_VALUES1 for b.
            byte[] values = intent.getByteArrayExtra("USER_STYLE_VALUES" + i);
            map.put(userStyleKeys[i], Objects.requireNonNull(values));
         }

         userStyle = new UserStyleData(map);
      } else {
         userStyle = null;
      }

      String instanceIdExtra = intent.getStringExtra("INSTANCE_ID_KEY");
      InstanceId instanceId = new InstanceId(instanceIdExtra != null ? instanceIdExtra : emptyText);
      DeviceConfig deviceConfig = (DeviceConfig) intent.getParcelableExtra("HEADLESS_DEVICE_CONFIG_KEY");
      HeadlessConfig headlessConfig = deviceConfig != null
         ? new HeadlessConfig(deviceConfig.hasLowBitAmbient, deviceConfig.hasBurnInProtection, deviceConfig.analogPreviewReferenceTimeMillis, deviceConfig.digitalPreviewReferenceTimeMillis) : null;
      RenderParametersWireFormat wireFormat = (RenderParametersWireFormat) intent.getParcelableExtra("RENDER_PARAMETERS_KEY");
      // The render time is read only when render parameters exist; a missing time extra defaults
      // to 0, the epoch instant.
      RenderParams renderParams = wireFormat != null
         ? new RenderParams(new RenderState(wireFormat),
            Objects.requireNonNull(Instant.ofEpochMilli(intent.getLongExtra("RENDER_TIME_MILLIS_KEY", 0L)))) : noRenderParams;
      return new WatchFaceRequest(componentName, resolvedPackage, userStyle, instanceId, headlessConfig, renderParams);
   }

   /**
    * Performs Room's builder steps by hand to get a WorkDatabase, then builds the Session around
    * it with task executors, trackers, a coordinator and two schedulers. Any throwable, checked or
    * not, is rethrown unchecked through sneakyThrow.
    */
   public static final Session createWorkDatabase(Context context, RequestConfig config) {
      try {
         ExecutorService backgroundExecutor = config.executor;
         WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
         Looper mainLooper = Looper.getMainLooper();
         // Main-thread work goes through a Handler on the main looper, while background work runs
         // one task at a time through a QueuedExecutor over config.executor.
         taskExecutor.mainHandler = new Handler(mainLooper);
         taskExecutor.mainExecutor = new TaskExecutor(taskExecutor);
         QueuedExecutor serialExecutor = new QueuedExecutor(backgroundExecutor);
         taskExecutor.serialExecutor = serialExecutor;
         taskExecutor.dispatcher = ListArrayUtils.asDispatcher(serialExecutor);
         Context applicationContext = context.getApplicationContext();
         QueuedExecutor executor = (QueuedExecutor) taskExecutor.serialExecutor;
         TimeSource clock = config.clock;
         DatabaseBuilder builder;
         // A boolean resource selects an in-memory database with a null name that allows
         // main-thread queries, or the named database opened through NoBackupDatabaseFactory.
         if (context.getResources().getBoolean(2131034123)) {
            builder = new DatabaseBuilder(applicationContext, null);
            builder.allowMainThreadQueries = true;
         } else {
            if (StringUtils.isBlank("androidx.work.workdb")) {
               ArgumentUtils.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
               return null;
            }

            builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
            builder.openHelperFactory = new NoBackupDatabaseFactory(applicationContext);
         }

         // Queries run on the serial executor, and the resolution below gives transactions the
         // same executor.
         builder.queryExecutor = executor;
         Migration cleanupCallback = new Migration();
         ArrayList callbacks = builder.callbacks;
         callbacks.add(cleanupCallback);
         builder.addMigrations(MigrationSet.migrationOne);
         builder.addMigrations(new MigrationStep(applicationContext, 2, 3));
         builder.addMigrations(MigrationSet.migrationTwo);
         builder.addMigrations(MigrationSet.migrationThree);
         builder.addMigrations(new MigrationStep(applicationContext, 5, 6));
         builder.addMigrations(MigrationSet.migrationFour);
         builder.addMigrations(MigrationSet.migrationFive);
         builder.addMigrations(MigrationSet.migrationSix);
         builder.addMigrations(new MigrationStep(applicationContext));
         builder.addMigrations(new MigrationStep(applicationContext, 10, 11));
         builder.addMigrations(MigrationSet.migrationSeven);
         builder.addMigrations(MigrationSet.migrationEight);
         builder.addMigrations(MigrationSet.migrationNine);
         builder.addMigrations(MigrationSet.migrationTen);
         builder.addMigrations(new MigrationStep(applicationContext, 21, 22));
         // These settings let Room recreate the tables when a migration is missing or the version
         // goes down, instead of failing.
         builder.requireMigration = false;
         builder.allowDestructiveOnDowngrade = true;
         builder.dropAllTables = true;
         Executor queryExecutor = builder.queryExecutor;
         // Fills whichever executor is missing from the other; with neither set, both use
         // ArchExecutors.ioExecutor.
         if (queryExecutor == null && builder.transactionExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor = ArchExecutors.ioExecutor;
         } else if (queryExecutor != null && builder.transactionExecutor == null) {
            builder.transactionExecutor = queryExecutor;
         } else if (queryExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor;
         }

         LinkedHashSet migrationsNotRequiredFrom = builder.migrationsNotRequiredFrom;
         boolean noExclusions = migrationsNotRequiredFrom.isEmpty();
         Set migrationVersions = builder.migrationStartAndEndVersions;
         // A version named as a destructive-fallback start and also used by a migration is
         // refused.
         if (!noExclusions) {
            Iterator it = migrationsNotRequiredFrom.iterator();
            while (it.hasNext()) {
               int startVersion = ((Number) it.next()).intValue();
               if (migrationVersions.contains(startVersion)) {
                  ArgumentErrors.fail(Messages.format(startVersion,
                     "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                  return null;
               }
            }
         }

         Provider configuredFactory = builder.openHelperFactory;
         Provider providerFactory = configuredFactory == null ? new FirmwareTable(1) : configuredFactory;
         boolean allowMainThreadQueries = builder.allowMainThreadQueries;
         Context builderContext = builder.context;
         Object systemService = builderContext.getSystemService("activity");
         ActivityManager actManager;
         if (systemService instanceof ActivityManager) {
            actManager = (ActivityManager) systemService;
         } else {
            actManager = null;
         }

         // Write-ahead logging unless the activity manager is missing or reports a low-RAM device,
         // which get TRUNCATE.
         JournalMode journalMode = actManager != null && !actManager.isLowRamDevice() ? JournalMode.WRITE_AHEAD_LOGGING : JournalMode.TRUNCATE;
         Executor resolvedQueryExecutor = builder.queryExecutor;
         if (resolvedQueryExecutor != null) {
            Executor resolvedTransactionExecutor = builder.transactionExecutor;
            if (resolvedTransactionExecutor != null) {
               boolean requireMigration = builder.requireMigration;
               boolean allowDestructiveOnDowngrade = builder.allowDestructiveOnDowngrade;
               boolean dropAllTables = builder.dropAllTables;
               String databaseName = builder.name;
               MigrationContainer migrationContainer = builder.migrationContainer;
               ArrayList typeConverters = builder.typeConverters;
               ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
               DatabaseConfig dbConfig = new DatabaseConfig(builderContext, databaseName, providerFactory, migrationContainer, callbacks,
                  allowMainThreadQueries, journalMode, resolvedQueryExecutor, resolvedTransactionExecutor, null, requireMigration,
                  allowDestructiveOnDowngrade, migrationVersions, null, null, null, typeConverters, autoMigrationSpecs, dropAllTables, null,
                  null);
               Class databaseClass = ListArrayUtils.javaClassOf(builder.klass);
               Package classPackage = databaseClass.getPackage();
               String packageName;
               if (classPackage == null || (packageName = classPackage.getName()) == null) {
                  packageName = "";
               }

               String canonicalName = databaseClass.getCanonicalName();
               // The generated class is found by name: the package-relative name with dots as
               // underscores plus _Impl. Example: a.b.Outer.Inner in package a.b loads
               // a.b.Outer_Inner_Impl.
               String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                  .replace('.', '_');
               String implName = simpleName.concat("_Impl");
               Object instance;
               try {
                  Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                     databaseClass.getClassLoader());
                  instance = implClass.getDeclaredConstructor().newInstance();
               } catch (ClassNotFoundException e) {
                  String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                     + " does not exist. Is Room annotation processor correctly configured?";
                  throw new RuntimeException(message, e);
               } catch (IllegalAccessException e) {
                  String message = "Cannot access the constructor " + databaseClass.getCanonicalName();
                  throw new RuntimeException(message, e);
               } catch (InstantiationException e) {
                  String message = "Failed to create an instance of " + databaseClass.getCanonicalName();
                  throw new RuntimeException(message, e);
               }

               BaseDatabase database = (BaseDatabase) instance;
               database.initialized = true;
               OpenHelper openHelper;
               try {
                  openHelper = database.createOpenHelper();
               } catch (MissingImplementation e) {
                  openHelper = null;
               }

               if (openHelper == null) {
                  OpenDelegateWrapper wrapper = new OpenDelegateWrapper(database);
                  new ConnectionManager(dbConfig, wrapper);
                  throw null;
               }

               database.connectionManager = new ConnectionManager(dbConfig, openHelper);
               database.invalidationTracker = database.createInvalidationTracker();
               LinkedHashMap specs = new LinkedHashMap<>();
               Set requiredSpecs = database.requiredAutoMigrationSpecs();
               int requiredCount = requiredSpecs.size();
               boolean[] usedSpecs = new boolean[requiredCount];
               Iterator specIterator = requiredSpecs.iterator();
               List providedSpecs;
               while (true) {
                  boolean hasNext = specIterator.hasNext();
                  int found = -1;
                  providedSpecs = dbConfig.autoMigrationSpecs;
                  if (!hasNext) {
                     break;
                  }

                  // Each required spec class takes the last provided spec that is an instance of
                  // it, searching from the end; none found is an illegal argument.
                  TypeRef specClass = (TypeRef) specIterator.next();
                  int index = providedSpecs.size() - 1;
                  if (index >= 0) {
                     while (true) {
                        int next = index - 1;
                        if (specClass.isInstance(providedSpecs.get(index))) {
                           usedSpecs[index] = true;
                           found = index;
                           break;
                        }

                        if (next < 0) {
                           break;
                        }

                        index = next;
                     }
                  }

                  if (found < 0) {
                     ArgumentUtils.throwIllegalArgumentFor("A required auto migration spec (", specClass.qualifiedName(),
                        ") is missing in the database configuration.");
                     return null;
                  }

                  specs.put(specClass, providedSpecs.get(found));
               }

               // Every provided spec must have been matched, and indices beyond the required count
               // fail too, so surplus specs are refused.
               int specIndex = providedSpecs.size() - 1;
               if (specIndex >= 0) {
                  while (true) {
                     int next = specIndex - 1;
                     if (specIndex >= requiredCount || !usedSpecs[specIndex]) {
                        ArgumentUtils.throwIllegalArgument("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        return null;
                     }

                     if (next < 0) {
                        break;
                     }

                     specIndex = next;
                  }
               }

               for (AutoMigration autoMigration : (List<AutoMigration>) database.createAutoMigrations(specs)) {
                  int fromVersion = autoMigration.startVersion;
                  int toVersion = autoMigration.endVersion;
                  MigrationContainer container = dbConfig.migrationContainer;
                  LinkedHashMap migrations = container.migrations;
                  boolean containsKey;
                  // An auto migration is added only when no migration with the same from and to
                  // versions is registered, so manual migrations take precedence.
                  if (migrations.containsKey(fromVersion)) {
                     Map targets = (Map) migrations.get(fromVersion);
                     if (targets == null) {
                        targets = EmptyMap.INSTANCE;
                     }

                     containsKey = targets.containsKey(toVersion);
                  } else {
                     containsKey = false;
                  }

                  if (!containsKey) {
                     container.addMigration(autoMigration);
                  }
               }

               LinkedHashMap requiredConverters = database.requiredTypeConverters();
               boolean[] usedConverters = new boolean[requiredConverters.size()];
               Iterator converterIterator = requiredConverters.entrySet().iterator();
               List providedConverters;
               while (true) {
                  boolean hasNext = converterIterator.hasNext();
                  providedConverters = dbConfig.typeConverters;
                  if (!hasNext) {
                     break;
                  }

                  Map.Entry entry = (Map.Entry) converterIterator.next();
                  TypeRef daoClass = (TypeRef) entry.getKey();
                  // Each converter class a DAO needs takes the last provided instance of it;
                  // matched indices are marked so unmatched provided converters are refused below.
                  for (TypeRef converterClass : (List<TypeRef>) entry.getValue()) {
                     int index = providedConverters.size() - 1;
                     found: {
                        if (index >= 0) {
                           while (true) {
                              int next = index - 1;
                              if (converterClass.isInstance(providedConverters.get(index))) {
                                 usedConverters[index] = true;
                                 break found;
                              }

                              if (next < 0) {
                                 break;
                              }

                              index = next;
                           }
                        }

                        index = -1;
                     }

                     if (index >= 0) {
                        Object converter = providedConverters.get(index);
                        database.typeConverters.put(converterClass, converter);
                        continue;
                     }

                     ArgumentUtils.throwIllegalArgumentFor("A required type converter (", converterClass.qualifiedName(), ") for ", daoClass.qualifiedName(),
                        " is missing in the database configuration.");
                     return null;
                  }
               }

               int converterIndex = providedConverters.size() - 1;
               if (converterIndex >= 0) {
                  while (true) {
                     int next = converterIndex - 1;
                     if (!usedConverters[converterIndex]) {
                        String message = "Unexpected type converter " + providedConverters.get(converterIndex)
                           + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                        throw new IllegalArgumentException(message);
                     }

                     if (next < 0) {
                        break;
                     }

                     converterIndex = next;
                  }
               }

               database.internalQueryExecutor = dbConfig.queryExecutor;
               Executor transactionExecutor = dbConfig.transactionExecutor;
               // Transactions go through their own QueuedExecutor, so they run one after another
               // even on a thread pool.
               database.internalTransactionExecutor = new QueuedExecutor(transactionExecutor);
               Executor internalQueryExecutor = database.internalQueryExecutor;
               if (internalQueryExecutor == null) {
                  ObjectsUtil.throwUninitialized("internalQueryExecutor");
                  throw null;
               }

               // The database coroutine scope dispatches on the query executor under a supervisor
               // job, so one failing child does not cancel the others.
               Transformer scopeContext = (database.coroutineScope = AppUtils.scopeOf(
                  GraphicsUtils.plusContext(ListArrayUtils.asDispatcher(internalQueryExecutor), JobFactory.supervisorJob()))).context;
               QueuedExecutor internalTransactionExecutor = (QueuedExecutor) database.internalTransactionExecutor;
               if (internalTransactionExecutor == null) {
                  ObjectsUtil.throwUninitialized("internalTransactionExecutor");
                  throw null;
               }

               scopeContext.plus(ListArrayUtils.asDispatcher(internalTransactionExecutor));
               database.allowMainThreadQueries = dbConfig.allowMainThreadQueries;
               ConnectionManager manager = database.connectionManager;
               if (manager == null) {
                  ObjectsUtil.throwUninitialized("connectionManager");
                  throw null;
               }

               OpenHelper supportSource = manager.source();
               supportSearch: {
                  if (supportSource != null) {
                     while (true) {
                        if (supportSource instanceof SupportOpenHelperSource) {
                           break supportSearch;
                        }

                        if (!(supportSource instanceof DelegatingSource)) {
                           break;
                        }

                        supportSource = ((DelegatingSource) supportSource).delegate();
                     }
                  }

                  supportSource = null;
               }

               SupportOpenHelperSource openHelperSource = (SupportOpenHelperSource) supportSource;
               ConnectionManager manager1 = database.connectionManager;
               if (manager1 == null) {
                  ObjectsUtil.throwUninitialized("connectionManager");
                  throw null;
               }

               OpenHelper closingSource = manager1.source();
               closingSearch: {
                  if (closingSource != null) {
                     while (true) {
                        if (closingSource instanceof AutoClosingSource) {
                           break closingSearch;
                        }

                        if (!(closingSource instanceof DelegatingSource)) {
                           break;
                        }

                        closingSource = ((DelegatingSource) closingSource).delegate();
                     }
                  }

                  closingSource = null;
               }

               AutoClosingSource autoClosingSource = (AutoClosingSource) closingSource;
               WorkDatabase workDatabase = (WorkDatabase) database;
               Context applicationContext1 = context.getApplicationContext();
               Trackers trackers = new Trackers(Objects.requireNonNull(applicationContext1), taskExecutor);
               AlertCoordinator coordinator = new AlertCoordinator(context.getApplicationContext(), config, taskExecutor, workDatabase);
               int workCount = WorkRegistry.count;
               int schedulerCount = SchedulerRegistry.count;
               JobSchedulerAdapter jobScheduler = new JobSchedulerAdapter(context, workDatabase, config);
               ComponentToggle.setEnabled(context, SystemJobService.class, true);
               AppContext.get();
               // The job scheduler comes first and the in-memory scheduler second;
               // cancelWorkRecursively notifies them in this order.
               List schedulers = kotlin.collections.CollectionsKt.listOf(new CancelListener[]{jobScheduler,
                  new InMemoryScheduler(context, config, trackers, coordinator, new WorkLauncher(coordinator, taskExecutor), taskExecutor)});
               return new Session(context.getApplicationContext(), config, taskExecutor, workDatabase, schedulers, coordinator, trackers);
            }

            ArgumentUtils.throwIllegalArgument("Required value was null.");
            return null;
         }

         ArgumentUtils.throwIllegalArgument("Required value was null.");
         return null;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Decodes Base64 and then decrypts with AES in ECB mode with PKCS5 padding; mode 2 is
    * Cipher.DECRYPT_MODE. The key's bytes must number 16, 24 or 32, or init throws. Any failure,
    * bad Base64, a wrong key or bad padding, yields null.
    */
   public static String decryptAes(String str, String key) {
      try {
         byte[] encrypted = decodeBase64(str);
         if (encrypted != null) {
            Charset charset = Utf8.CHARSET;
            byte[] keyBytes = key.getBytes(charset);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(2, new SecretKeySpec(keyBytes, "AES"));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(Objects.requireNonNull(decrypted), charset);
         }
      } catch (Exception e) {
      }

      return null;
   }

   /**
    * Decrypts whole 16-byte blocks without padding, using a key parsed from hex; a bad hex key,
    * empty data or a length not a multiple of 16 returns null before the cipher runs, and a cipher
    * failure also yields null.
    */
   public static byte[] decryptAesEcb(String hexKey, byte[] encryptedData) {
      Object parsed;
      try {
         parsed = hexToBytes(hexKey);
      } catch (Throwable e) {
         parsed = new Failure(e);
      }

      byte[] result = null;
      byte[] keyBytes = (byte[]) (parsed instanceof Failure ? null : parsed);
      if (keyBytes == null || encryptedData.length == 0 || encryptedData.length % 16 != 0) {
         return null;
      }

      try {
         Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
         cipher.init(2, new SecretKeySpec(keyBytes, "AES"));
         byte[] decrypted = cipher.doFinal(encryptedData);
         // a trailing block of eight zero bytes is cut off
         if (decrypted.length >= 8 && decrypted.length % 2 == 0) {
            int i = decrypted.length - 8;
            int length = decrypted.length;
            while (true) {
               // Reaching the end means the last eight bytes were all zero; 32 decrypted bytes
               // ending in eight zeros return the first 24.
               if (i >= length) {
                  return Arrays.copyOf(decrypted, decrypted.length - 8);
               }

               // A non-zero byte among the last eight keeps the full result.
               if (decrypted[i] != 0) {
                  break;
               }

               i++;
            }
         }

         result = decrypted;
      } catch (Exception e) {
      }

      return result;
   }

   /**
    * Keeps at most the last 10 characters of serialPart and the last 6 of suffix before
    * HashUtils.deriveKey, while prefix passes whole; a 12-character serialPart loses its first two
    * characters.
    */
   public static String deriveKeyFromParts(String prefix, String serialPart, String suffix) {
      return HashUtils.deriveKey(prefix, serialPart.length() > 10 ? serialPart.substring(serialPart.length() - 10) : serialPart,
         suffix.length() > 6 ? suffix.substring(suffix.length() - 6) : suffix);
   }

   /**
    * Reverses serializeData: input over 10240 bytes is refused, empty input gives
    * OutputData.EMPTY, and on a logged read error the entries read so far are returned. Two
    * layouts are read: a Java object stream of an int count then key and object pairs, and the
    * tagged layout of writeTypedValue.
    */
   public static OutputData deserializeData(byte[] byteArray) {
      if (byteArray.length <= 10240) {
         if (byteArray.length == 0) {
            return OutputData.EMPTY;
         }

         LinkedHashMap map = new LinkedHashMap<>();
         try {
            ByteArrayInputStream input = new ByteArrayInputStream(byteArray);
            byte[] header = new byte[2];
            // The first two bytes only choose the layout; reset goes back to position 0, where a
            // ByteArrayInputStream's mark starts.
            input.read(header);
            int index = 0;
            // the old format was written with java serialization
            boolean javaSerialized = header[0] == -84 && header[1] == -19;
            input.reset();
            if (javaSerialized) {
               ObjectInputStream stream = new ObjectInputStream(input);
               try {
                  int size = stream.readInt();
                  for (; index < size; index++) {
                     map.put(stream.readUTF(), stream.readObject());
                  }
               } catch (Throwable e) {
                  closeQuietly(stream, e);
                  throw e;
               }

               stream.close();
            } else {
               DataInputStream stream = new DataInputStream(input);
               try {
                  short magic = stream.readShort();
                  // The tagged layout must open with the magic number and version 1 that
                  // serializeData writes; a mismatch is passed to failFormat.
                  if (magic == -21521) {
                     short version = stream.readShort();
                     if (version != 1) {
                        ColorListener.failFormat(Messages.format(version, "Unsupported version number: "));
                     }
                  } else {
                     ColorListener.failFormat(Messages.format(magic, "Magic number doesn't match: "));
                  }

                  int size = stream.readInt();
                  for (; index < size; index++) {
                     // The value comes before its key, as writeTypedValue writes them; a later
                     // duplicate key overwrites the earlier entry.
                     Serializable value = readTypedValue(stream, stream.readByte());
                     map.put(stream.readUTF(), value);
                  }
               } catch (Throwable e) {
                  closeQuietly(stream, e);
                  throw e;
               }

               stream.close();
            }
         } catch (IOException | ClassNotFoundException e) {
            AppContext.get().error(DataTags.TAG, "Error in Data#fromByteArray: ", e);
         }

         return new OutputData(map);
      }

      ArgumentUtils.throwIllegalState("Data cannot occupy more than 10240 bytes when serialized");
      return null;
   }

   /**
    * Reads the value for a tag written by writeTypedValue; tag 0 reads nothing and yields null.
    * Arrays read their int length first, and string arrays turn the marker string back into null.
    */
   public static final Serializable readTypedValue(DataInputStream stream, byte type) throws IOException {
      if (type == 0) {
         return null;
      } else if (type == 1) {
         return stream.readBoolean();
      } else if (type == 2) {
         return stream.readByte();
      } else if (type == 3) {
         return stream.readInt();
      } else if (type == 4) {
         return stream.readLong();
      } else if (type == 5) {
         return stream.readFloat();
      } else if (type == 6) {
         return stream.readDouble();
      } else if (type == 7) {
         return stream.readUTF();
      } else {
         int index;
         int count;
         if (type == 8) {
            count = stream.readInt();
            Boolean[] boolArr = new Boolean[count];

            for (index = 0; index < count; index++) {
               boolArr[index] = stream.readBoolean();
            }

            return boolArr;
         } else if (type == 9) {
            count = stream.readInt();
            Byte[] byteArr = new Byte[count];

            for (index = 0; index < count; index++) {
               byteArr[index] = stream.readByte();
            }

            return byteArr;
         } else if (type == 10) {
            count = stream.readInt();
            Integer[] intArr = new Integer[count];

            for (index = 0; index < count; index++) {
               intArr[index] = stream.readInt();
            }

            return intArr;
         } else if (type == 11) {
            count = stream.readInt();
            Long[] longArr = new Long[count];

            for (index = 0; index < count; index++) {
               longArr[index] = stream.readLong();
            }

            return longArr;
         } else if (type == 12) {
            count = stream.readInt();
            Float[] floatArr = new Float[count];

            for (index = 0; index < count; index++) {
               floatArr[index] = stream.readFloat();
            }

            return floatArr;
         } else if (type == 13) {
            count = stream.readInt();
            Double[] doubleArr = new Double[count];

            for (index = 0; index < count; index++) {
               doubleArr[index] = stream.readDouble();
            }

            return doubleArr;
         } else if (type == 14) {
            count = stream.readInt();
            String[] stringArr = new String[count];

            for (index = 0; index < count; index++) {
               String value = stream.readUTF();
               if (ObjectsUtil.areEqual(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                  value = null;
               }

               stringArr[index] = value;
            }

            return stringArr;
         } else {
            ArgumentUtils.throwIllegalState(Messages.format(type, "Unsupported type "));
            return null;
         }
      }
   }

   public static Drawable getDrawableById(Context context, int id) {
      return DrawableLoader.INSTANCE.getDrawable(context, id);
   }

   public static final long keyEventId(KeyEvent event) {
      return KeyCodeMapper.toKey(event.getKeyCode());
   }

   public static final StateRecord getSnapshotState(ObserverList state) {
      StateRecord stateRecord = state.head;
      stateRecord.getClass();
      return (StateRecord) KotlinSnapshot.readStateOf(stateRecord, state);
   }

   /**
    * Returns applyCount, not version; only stores made through compareAndSetSnapshot with isApply
    * raise it.
    */
   public static final int getCurrentVersion(ObserverList state) {
      StateRecord stateRecord = state.head;
      stateRecord.getClass();
      return ((ObserverListRecord) KotlinSnapshot.readable(stateRecord)).applyCount;
   }

   /**
    * Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; any other action gives 0.
    */
   public static final int keyActionType(KeyEvent event) {
      int type;
      switch (event.getAction()) {
         case 0:
            type = 2;
            break;
         case 1:
            type = 1;
            break;
         default:
            type = 0;
      }

      return type;
   }

   public static final Chainable pointerInputModifierOf(Chainable modifier, ComposeLambda2 block) {
      return modifier.then(new PointerInputModifier(block));
   }

   /**
    * Only bit 0x800 of defaults is read: when set it replaces shape with
    * SwitchRunner.defaultShape. The colour, both offsets and the zero padding are fixed.
    */
   public static Chainable backgroundModifier(Chainable modifier, OutlineShape shape, int defaults) {
      long backColor = Colors.defaultColor;
      OutlineShape resolvedShape = (defaults & 0x800) != 0 ? SwitchRunner.defaultShape : shape;
      long offset = Shadows.defaultOffset;
      PaddingValues padding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
      return modifier.then(new BackgroundModifier(backColor, resolvedShape, offset, offset, padding));
   }

   /**
    * Parses two hex digits per byte, either case, high digit first; an odd length or a non-hex
    * digit goes to throwIllegalArgument. Example: "0aFF" gives bytes 10 and -1.
    */
   public static byte[] hexToBytes(String s) {
      byte[] result;
      if (s.length() % 2 == 0) {
         byte[] bytes = new byte[s.length() / 2];

         for (int i = 0; i < bytes.length; ++i) {
            int hi = Character.digit(s.charAt(i * 2), 16);
            int lo = Character.digit(s.charAt(i * 2 + 1), 16);
            if (hi >= 0 && lo >= 0) {
               bytes[i] = (byte) (hi << 4 | lo);
            } else {
               ArgumentUtils.throwIllegalArgument("bad hex char");
               result = null;
               return result;
            }
         }

         result = bytes;
         return result;
      }

      ArgumentUtils.throwIllegalArgument("odd hex length");
      result = null;
      return result;
   }

   /**
    * Natural log of the gamma function by the Lanczos series with six coefficients, for value > 0.
    * Example: value 5 gives about 3.178, the log of 24, since the gamma of 5 is 4! = 24.
    */
   public static double logGamma(double value) {
      double[] cof = new double[]{76.18009172947146, -86.50532032941678, 24.01409824083091, -1.231739572450155, 0.001208650973866179, -5.395239384953E-6};
      double x = value;
      double tmp = value + 5.5;
      tmp -= (x + 0.5) * Math.log(tmp);
      double ser = 1.000000000190015;

      // x runs from value + 1 upward, so each coefficient is divided by value + i + 1.
      for (int i = 0; i < 6; i++) {
         x++;
         ser += cof[i] / x;
      }

      // Dividing by value turns the series for the gamma of value + 1 into the gamma of value.
      return -tmp + Math.log(2.5066282746310007 * ser / value);
   }

   /**
    * The cast to the type parameter is erased at run time, so any throwable, checked or not,
    * leaves unchanged with no throws clause; the RuntimeException return type lets callers write
    * throw sneakyThrow(e) to end a branch.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // The key of a key event (Compose's Key packs the platform key code in the high 32 bits).
   public static final long keyOf(KeyEvent event) {
      // Example: key code 66 gives 66 << 32 = 283467841536, with the low 32 bits left zero.
      return ((long) event.getKeyCode()) << 32;
   }

   /** The saved Ottai materials when there are any, else null. */
   public static SensorInfo2 notNull(SensorInfo2 materials) {
      return materials;
   }

   /** A renamed composable (ContinuationWrapper variant 1 restarts it): only its restart is in this project, not its body. */
   public static void flowContent(Chainable modifier, FlowScope2 scope, LayoutScope layoutScope, StateHolder state, boolean enabled,
         TimedSource videoState, ColorScheme colors, ColorKey colorKey, ComposeLambda2 content, Composer2 composer, int changed, int defaults) {
      throw new UnsupportedOperationException("not available: the composable that ContinuationWrapper variant 1 restarts");
   }
}
