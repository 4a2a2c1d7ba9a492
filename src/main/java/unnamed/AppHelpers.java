/*
 * Collects static helpers used across the app: clamping of profile parameters, array splicing,
 * Spannable styling, a blocking wait on a task, a log debug panel, a handover notification,
 * remote-input parsing, reflection, four Compose functions and a UTF-8 encoder, which is the only
 * instance method. The blocking wait relies on attachListeners to register listeners and on
 * resultOrThrow to turn the finished task into a value or an ExecutionException. The Compose
 * functions follow the restart-group and changed-bitmask protocol: each one registers a restart
 * block, and composeContentLayout hands its content on to composeWithMetrics. encodeUtf8 reads the
 * variant field to choose between two writing paths.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.R;

/**
 * Holds only stateless static helpers plus encodeUtf8, whose behaviour depends on the variant
 * chosen at construction.
 */
public final class AppHelpers {
   /**
    * Selects the encodeUtf8 path: 0 writes through plain array indexing, and any other value takes
    * the path that writes through UnsafeBytes.putByte after an upfront bounds check.
    */
   public final int variant;

   public AppHelpers(int variant) {
      this.variant = variant;
   }

   public static float clampPercent(float percent){
      // The comparison is false for NaN and both infinities, so those become null and the default
      // of 35 is returned; a finite value goes to coerceInRange with bounds 10 and 90.
      Float var1 = Math.abs(percent) <= 3.4028235E38F?percent:null;
      return var1 != null? GlucoseUiHelpers.coerceInRange(var1, 10.0F, 90.0F): 35.0F;
   }
   public static float clampStrokeWidth(float stroke){
      // Same pattern as clampPercent, with bounds 3 and 30 and default 10: for example 50 goes to
      // coerceInRange(50, 3, 30), and Float.NaN yields 10.
      Float var1 = Math.abs(stroke) <= 3.4028235E38F?stroke:null;
      return var1 != null? GlucoseUiHelpers.coerceInRange(var1, 3.0F, 30.0F): 10.0F;
   }
   public static float clampAngle(float angle){
      // Same pattern with bounds 10 and 180 and default 54, so an infinite angle yields 54 rather
      // than one of the bounds.
      Float var1 = Math.abs(angle) <= 3.4028235E38F?angle:null;
      return var1 != null? GlucoseUiHelpers.coerceInRange(var1, 10.0F, 180.0F): 54.0F;
   }
   public static final long currentThreadId(){
      return Thread.currentThread().getId();
   }
   /**
    * Maps a single-bit value from 1 through 512 to its bit position 0 through 9, so 64 gives 6.
    * Any other value, including 0 or a mix of bits such as 3, goes to throwIllegalArgument with
    * the value in the message, and the return of 0 after it is reached only if that call returns.
    */
   public static int bitToIndex(int type){
      switch(type) {
         case 1:
            return 0;
         case 2:
            return 1;
         case 4:
            return 2;
         case 8:
            return 3;
         case 16:
            return 4;
         case 32:
            return 5;
         case 64:
            return 6;
         case 128:
            return 7;
         case 256:
            return 8;
         case 512:
            return 9;
         default:
            ArgumentUtils.throwIllegalArgument(MessageFormatter.withNumber(type, "type needs to be >= FIRST and <= LAST, type="));
            return 0;
      }
   }
   public static final int extractBits(int value,int shift){
      // Shifts right arithmetically and keeps the low five bits, so the result is always 0..31
      // even for negative input; for example value 52 with shift 2 gives 13.
      return value >> shift & 31;
   }
   public static final int findColumnIndex(SqlStatement cursor,String name){
      // A negative index from columnIndexOf means the name was not found; everything after this
      // check only builds the error message.
      int index = StatementUtils.columnIndexOf(cursor, name);
      if (index >= 0) {
         return index;
      }
      // Gathers every column name in cursor order so the exception lists what the statement
      // actually offers.
      int columnCount = cursor.getColumnCount();
      ArrayList columnNames = new ArrayList<>(columnCount);
      for (int column = 0; column < columnCount; column++) {
         columnNames.add(cursor.getColumnName(column));
      }
      String joined = CollectionUtils.joinToString(columnNames, null, null, null, null, 63);
      throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + joined + "]");
   }
   /**
    * Returns a copy two slots longer with firstItem and secondItem at index and index+1, so index
    * must lie in 0..oldArr.length. Example: [a,b,c] with index 1 gives [a,first,second,b,c]. The
    * method fills a new array and does not write to oldArr.
    */
   public static final Object[] insertPair(Object[] oldArr, int index, Object firstItem, Object secondItem) {
      Object[] newArr = new Object[oldArr.length + 2];

      ArrayUtils.copyIntoFromStart(oldArr, newArr, 0, index, 6);
      // Moves the tail starting at index two places right in the new array, leaving the slots at
      // index and index+1 free for the pair.
      ArrayUtils.copyInto(oldArr, newArr, index + 2, index, oldArr.length);

      newArr[index] = firstItem;
      newArr[index + 1] = secondItem;

      return newArr;
   }
   /**
    * Inverse of insertPair: drops the elements at index and index+1, so index must be at most
    * length-2. Example: [a,b,c,d] with index 1 gives [a,d].
    */
   public static final Object[] removeAtPair(int index, Object[] array){
      Object[] newArray = new Object[array.length - 2];

      ArrayUtils.copyIntoFromStart(array, newArray, 0, index, 6);
      // Copies everything after the removed pair back to position index, closing the gap.
      ArrayUtils.copyInto(array, newArray, index, index + 2, array.length);
      return newArray;
   }
   /**
    * Returns a copy one shorter without the element at index; for example [a,b,c] with index 2
    * gives [a,b].
    */
   public static final Object[] removeAt(int index, Object[] array){
      Object[] newArray = new Object[array.length - 1];

      ArrayUtils.copyIntoFromStart(array, newArray, 0, index, 6);
      ArrayUtils.copyInto(array, newArray, index, index + 1, array.length);
      return newArray;
   }
   // Values that look like seconds are turned into milliseconds
   public static final long normalizeTimestamp(long timestamp) {
      // Example: 1700000000 lies below 10000000000 and becomes 1700000000000. A value at or above
      // that bound, and zero or a negative value, is returned as is.
      return 1L <= timestamp && timestamp < 10000000000L ? timestamp * 1000L : timestamp;
   }
   /**
    * A null localeList leaves the spannable untouched.
    */
   public static final void applyLocaleSpan(Spannable spannable, TextLocaleList localeList, int start, int end) {
      if (localeList != null) {
         // Converts each text locale to its platform Locale in list order, because the platform
         // LocaleList takes java.util.Locale values.
         ArrayList platformLocales = new ArrayList<>(CollectionUtils2.sizeOrDefault(localeList, 10));
         for (TextLocale locale : (List<TextLocale>) localeList.locales) {
            platformLocales.add(locale.platformLocale);
         }
         Locale[] localesArr = (Locale[]) platformLocales.toArray(new Locale[0]);
         Locale[] copiedLocalesArr = Arrays.copyOf(localesArr, localesArr.length);

         LocaleList platformList = new LocaleList(copiedLocalesArr);
         spannable.setSpan(new LocaleSpan(platformList), start, end, 33);
      }
   }
   /**
    * Builds a profile of at most 8 entries. The three params are clamped first, then the entries
    * pass through a lazy chain of filter, mapping with the clamped params, de-duplication by key
    * and sort; the chain runs only when the loop below iterates it.
    */
   public static PredictionProfile buildCurveLayout(List inputEntries, PredictionParams params) {
      // carbRatio is clamped with the stroke-width bounds 3..30, sensitivity with the angle bounds
      // 10..180 and absorption with the percent bounds 10..90; a NaN in any of them is replaced by
      // 10, 54 or 35 respectively.
      float strokeWidth = clampStrokeWidth(params.carbRatio);
      float angle = clampAngle(params.sensitivity);
      float percent = clampPercent(params.absorption);
      PredictionParams adjustedParams = new PredictionParams(strokeWidth, angle, percent);

      // Filter the entries, apply the adjusted parameters, drop duplicates and sort them
      IterableWrapper source = new IterableWrapper(4, inputEntries);
      LayoutLambdas filter = new LayoutLambdas(25);
      FilteringSequence filteredEntries = new FilteringSequence(source, true, filter);
      ParamsMapper mapper = new ParamsMapper(2, adjustedParams);
      TransformingIterable mappedEntries = new TransformingIterable(filteredEntries, mapper, 0);
      LayoutLambdas keySelector = new LayoutLambdas(26);
      KeyedSequence distinctEntries = new KeyedSequence(mappedEntries, keySelector, 0);
      LayoutComparators comparator = new LayoutComparators(16);
      SortChain sortedEntries = new SortChain(2, distinctEntries, comparator);
      ArrayList entries = new ArrayList<>();
      // Iterating here pulls every entry through the chain, so entries ends up in the order the
      // comparator gives.
      for (Iterator iterator = sortedEntries.iterator(); iterator.hasNext();) {
         Object entry = iterator.next();
         entries.add(entry);
      }

      // Insert a fallback entry of type 0 when none is present
      boolean hasType0 = false;
      for (int index = 0; index < entries.size(); index++) {
         // An empty input has no entry with startMinute 0 either, so the result always holds at
         // least the entry added below.
         if (((ProfileEntry) entries.get(index)).startMinute == 0) {
            hasType0 = true;
            break;
         }
      }
      if (!hasType0) {
         // The added entry carries the clamped params and startMinute 0.
         entries.add(new ProfileEntry(adjustedParams.carbRatio, adjustedParams.sensitivity, adjustedParams.absorption, 0));
         if (entries.size() > 1) {
            // The list is sorted again with a different comparator so the added entry takes its
            // place among the others; a single entry needs no sort.
            ListSorter.sortWith(entries, new LayoutComparators(15));
         }
      }

      // Take up to 8 items only
      List limitedEntries = CollectionUtils.take(8, entries);
      return new PredictionProfile(limitedEntries);
   }


   /**
    * Blocks the calling worker thread until the task finishes and returns its result, with a fixed
    * 60-second limit. It refuses the main thread and any looper thread named GoogleApiHandler.
    */
   public static Object awaitTaskBlocking(final PendingResult task) throws InterruptedException, ExecutionException, TimeoutException {
      // A thread without a looper passes this check, because myLooper is then null and differs
      // from the main looper.
      if (Looper.getMainLooper() != Looper.myLooper()) {
         Looper looper = Looper.myLooper();
         if (looper != null) {
            if ((Objects.equals(looper.getThread().getName(), "GoogleApiHandler"))) {
               ArgumentUtils.throwIllegalState("Must not be called on GoogleApiHandler thread.");
               return null;
            }
         }
         java.util.Objects.requireNonNull(task, "Task must not be null");

         final TimeUnit units = TimeUnit.SECONDS;
         java.util.Objects.requireNonNull(units, "TimeUnit must not be null");
         // A task that is already complete is answered at once, without registering listeners.
         if (task.isComplete()) {
            return resultOrThrow(task);
         }
         final ResultCallback5 callback = new ResultCallback5(18);
         // The listeners share callback, whose latch is awaited below.
         attachListeners(task, callback);
         // A false return means 60 seconds passed before the latch reached zero; nothing is done
         // to the task in that case.
         if (!((CountDownLatch)callback.latch).await(60L, units)) {
            throw new TimeoutException("Timed out waiting for Task");
         }
         // resultOrThrow then reports success or wraps the failure, in the same way as on the fast
         // path above.
         return resultOrThrow(task);
      }
      // Reached when the caller runs on the main looper's thread.
      ArgumentUtils.throwIllegalState("Must not be called on the main application thread");
      return null;
   }
   /**
    * Runs only when Logger.enabled is set. It hides view b and lays a scrollable panel over the
    * activity with two sections, one for trace.log and one for logcat; each has open and reset
    * buttons, an enabled toggle and a size read from Natives, and a share button comes last.
    */
   public static void addLogDebugPanel(final MainActivity activity, final View b){
      if (Logger.enabled) {
         b.setVisibility(8);

         // 7 dp converted to pixels with the screen density, used as side padding for the labels
         // and toggles.
         int margin = (int)(GlucoseCurve.metrics.density * 7.0);
         TextView labelView = ViewFactory.label(activity, "trace.log");
         labelView.setPadding(margin, 0, 0, 0);
         TextView labelContent = ViewFactory.label(activity, activity.getString(R.string.logsize));
         labelContent.setPadding(0, 0, margin, 0);
         // The size text is read once here, so it does not refresh while the panel stays open.
         TextView sizeView = ViewFactory.label(activity, Long.toString(Natives.getLogfilesize()));
         View openButton = ButtonFactory.create(activity, activity.getString(R.string.open));
         View resetButton = ButtonFactory.create(activity, activity.getString(R.string.reset));

         resetButton.setOnClickListener(new DiagnosticsClickListener(4, activity));
         boolean logEnabled = Natives.islogging();
         // The toggle starts from the current native logging state; LogSwitchListener 4 is
         // attached to it and LogSwitchListener 5 to the logcat toggle.
         CheckBox logToggle = StringUtils.checkBox(activity, activity.getString(R.string.enabled), logEnabled);

         logToggle.setOnCheckedChangeListener(new LogSwitchListener(4));
         logToggle.setPadding(0, 0, margin, 0);
         TextView logcatLabel = ViewFactory.label(activity, "logcat");
         logcatLabel.setPadding(margin, 0, 0, 0);
         boolean logcatEnabled = Natives.islogcat();
         CheckBox logcatToggle = StringUtils.checkBox(activity, activity.getString(R.string.enabled), logcatEnabled);
         logcatToggle.setOnCheckedChangeListener(new LogSwitchListener(5));

         logcatToggle.setPadding(0, 0,margin, 0);
         TextView logcatSizeLabel = ViewFactory.label(activity, activity.getString(R.string.logsize));
         TextView logcatSizeView = ViewFactory.label(activity, Long.toString(Natives.getLogcatfilesize()));

         final View logcatOpenButton = ButtonFactory.create(activity, activity.getString(R.string.open));
         final View logcatResetButton = ButtonFactory.create(activity, activity.getString(R.string.reset));
         logcatResetButton.setOnClickListener(new DiagnosticsClickListener(5, activity));
         final View shareButton = ButtonFactory.create(activity, activity.getString(R.string.share));
         final View[] shareRow = {shareButton};
         Object sharedDefaults = AnimatedView.sharedDefaults;
         // Nine rows, one for each assignment below; each row groups the views that AnimatedView
         // receives together.
         final View[][] rows = new View[9][];
         ConfigDispatcher layoutHelper = new ConfigDispatcher(2);
         rows[0] = new View[]{labelView};
         rows[1] = new View[]{openButton, resetButton};
         rows[2] = new View[]{logToggle};
         rows[3] = new View[]{labelContent, sizeView};
         rows[4] = new View[]{logcatLabel};
         rows[5] = new View[]{logcatOpenButton, logcatResetButton};
         rows[6] = new View[]{logcatToggle};
         rows[7] = new View[]{logcatSizeLabel, logcatSizeView};
         rows[8] = shareRow;
         final View panel = new AnimatedView(activity, layoutHelper, rows);
         // The panel is wrapped in a ScrollView so it can scroll when it is taller than the
         // screen; fill viewport stretches it to full height when it is shorter.
         final ScrollView scrollView = new ScrollView(activity);
         scrollView.addView(panel);
         scrollView.setFillViewport(true);
         scrollView.setSmoothScrollingEnabled(false);
         scrollView.setScrollbarFadingEnabled(true);
         scrollView.setVerticalScrollBarEnabled(true);
         panel.setBackgroundColor(Applic.backgroundColor);
         int padding = (int)(GlucoseCurve.metrics.density * 15.0);
         panel.setPadding(padding, padding, padding, padding);
         // Added on top of the current content, filling the parent in both directions, rather than
         // replacing that content, so b and the rest stay in the hierarchy.
         activity.addContentView(scrollView, new ViewGroup.LayoutParams(-1, -1));

         // Both open listeners get b, scrollView and the activity, with 0 for the trace.log button
         // and 1 for the logcat button.
         openButton.setOnClickListener(new LogViewerOpener(0, b, scrollView, activity));
         logcatOpenButton.setOnClickListener(new LogViewerOpener(1, b, scrollView, activity));
         // Registers a back action that holds scrollView and b.
         MainActivity.addBackAction(new LogPanelCloser(scrollView, b));
         shareButton.setOnClickListener(new ClickActionListener(11));
      }
   }
   /**
    * Maps the integer codes 3, 5, 9, 14, 15 and 16 to blend modes; any other code falls back to
    * SRC_IN, the same result as code 5.
    */
   public static PorterDuff.Mode toPorterDuffMode(int mode) {
      switch(mode) {
         case 3:
            return PorterDuff.Mode.SRC_OVER;
         case 5:
            return PorterDuff.Mode.SRC_IN;
         case 9:
            return PorterDuff.Mode.SRC_ATOP;
         case 14:
            return PorterDuff.Mode.MULTIPLY;
         case 15:
            return PorterDuff.Mode.SCREEN;
         case 16:
            return PorterDuff.Mode.ADD;
         default:
            return PorterDuff.Mode.SRC_IN;
      }
   }
   /**
    * A color value of exactly 16 adds no span; any other value is converted by
    * GraphicsUtils.toArgb and applied to start..end.
    */
   public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
      if (color != 16L) {
         spannable.setSpan(new ForegroundColorSpan(GraphicsUtils.toArgb(color)), start, end, 33);
      }
   }
   public static final void applyFontSize(Spannable spannable, long sizeSp, DensityProvider density, int start, int end) {
      // The unit type selects the span: the first type gives an absolute pixel size, the second a
      // size relative to the surrounding text, and any other type adds nothing.
      long unitType = TextUnitUtils.unitType(sizeSp);
      if (TextUnitTypes.matches(unitType, 4294967296L)) {
         // density.toPx turns the size into pixels, which are rounded to int; false tells
         // AbsoluteSizeSpan the value is in pixels, not dip.
         spannable.setSpan(new AbsoluteSizeSpan(BitUtils.roundToInt(density.toPx(sizeSp)), false), start, end, 33);
         return;
      }
      if (TextUnitTypes.matches(unitType, 8589934592L)) {
         // The raw number becomes the multiplier, so 1.5 makes the range one and a half times the
         // base size.
         spannable.setSpan(new RelativeSizeSpan(TextUnitUtils.value(sizeSp)), start, end, 33);
      }
   }
   /**
    * Converts sp into a size scaled by fontScale; an unknown unit type gives Float.NaN, which
    * callers must handle.
    */
   public static final float resolveTextUnit(final long sp, float fontScale, DensityProvider density) {
      long unitType = TextUnitUtils.unitType(sp);
      float factor;
      if (TextUnitTypes.matches(unitType, 4294967296L)) {
         // At a density font scale of 1.05 or below, the first unit type is converted straight to
         // pixels and fontScale is ignored.
         if (!(density.fontScale() > 1.05)) {
            return density.toPx(sp);
         }
         long scaled = density.toSp(fontScale);
         // Above 1.05 the ratio of sp's value to the value of fontScale converted with toSp is
         // used; for example values 14 and 7 with fontScale 20 give 2 × 20 = 40.
         factor = TextUnitUtils.value(sp) / TextUnitUtils.value(scaled);
      } else {
         if (!TextUnitTypes.matches(unitType, 8589934592L)) {
            return Float.NaN;
         }
         // For the second unit type the raw value is the multiplier, so 1.5 with fontScale 16
         // gives 24.
         factor = TextUnitUtils.value(sp);
      }
      return factor * fontScale;
   }
   /**
    * Runs only when logging is enabled. It asks the system document picker to create a file
    * suggested as fileName, of any type and on local storage only; the result comes back to the
    * activity under request code some_code.
    */
   public static void requestSaveLog(final MainActivity activity, final String fileName, final int some_code){
      if (Logger.enabled) {
         Logger.debug( "LogConfig", "saveRequest ".concat(fileName));
         Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
         intent.addCategory("android.intent.category.OPENABLE");
         intent.setType("*/*");
         intent.putExtra("android.intent.extra.TITLE", fileName);
         intent.putExtra("android.intent.extra.LOCAL_ONLY", true);

         try {
            activity.startActivityForResult(intent, some_code);
         } catch (Throwable error) {
            Logger.error("LogConfig", "ACTION_CREATE_DOCUMENT", error);
         }
      }

   }
   /**
    * Posts a notification titled with the sensor_handover string, with title as its text, that
    * opens MainActivity when tapped. Nothing is posted when no NotificationManager is available,
    * or from API 33 on when POST_NOTIFICATIONS is not granted.
    */
   public static void showHandoverNotification(final Context context,final String title,final int notificationId){
      Object service = context.getSystemService("notification");
      NotificationManager manager;
      if (service instanceof NotificationManager) {
         manager = (NotificationManager) service;
      } else {
         manager = null;
      }
      if (manager != null) {
         // The channel is created only when absent; later calls leave the existing channel as it
         // is.
         if (manager.getNotificationChannel("SENSOR_HANDOVER") == null) {
            NotificationChannel channel = new NotificationChannel("SENSOR_HANDOVER", context.getString(R.string.sensor_handover), 4);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
         }
         // Below API 33 posting needs no runtime permission; from 33 on the check skips posting
         // without asking for it.
         if (Build.VERSION.SDK_INT < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(335544320);
            // notificationId also serves as the PendingIntent request code, so notifications with
            // different ids keep separate pending intents.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, 201326592);
            NotificationBuilder builder = new NotificationBuilder(context, "SENSOR_HANDOVER");
            builder.notification.icon = R.drawable.notification_opengluco;
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.sensor_handover));
            builder.contentText = NotificationBuilder.limitCharSequenceLength(title);
            ExpandedTextStyle style = new ExpandedTextStyle(0);
            style.bigText = NotificationBuilder.limitCharSequenceLength(title);
            builder.setStyle(style);
            builder.contentIntent = pendingIntent;
            builder.priority = 1;
            builder.category = "status";
            builder.setFlag(16, true);
            builder.setFlag(8, true);
            Notification notification = builder.build();
            // Posting again with the same notificationId replaces the earlier notification.
            manager.notify(notificationId, notification);
         }
      }
   }
   /**
    * Returns the leading run of readings whose level stays below newType, but only when that run
    * ends at level newType-1 and every entry in it has the kind allowedType; otherwise it returns
    * null. Example: levels 1,2,3,5 with newType 4 give the first three, while with newType 5 the
    * run still ends at 3, not 4, so the result is null.
    */
   public static ArrayList<LevelEntry> takeRunBefore(List<LevelEntry> readings, int newType, EntryKind allowedType) {
      // A newType of 1 or less returns null at once, since a run ending at newType-1 would need a
      // level of 0 or below.
      if (newType <= 1) return null;

      ArrayList<LevelEntry> result = new ArrayList<>();
      Iterator<LevelEntry> it = readings.iterator();

      while (it.hasNext()) {
         LevelEntry reading = it.next();
         // The scan stops at the first reading at or above newType, even if lower readings follow
         // later in the list.
         if (reading.level >= newType) break;
         result.add(reading);
      }

      if (result.isEmpty() || ((LevelEntry) CollectionUtils.last(result)).level != newType - 1) {
         return null;
      }

      for (LevelEntry val : result) {
         // kind is compared with the enum ordinal, so one entry of another kind rejects the whole
         // run.
         if (val.kind != allowedType.ordinal()) return null;
      }
      return result;
   }
   public static Codec createCodec(int some){
      // Code 1 gives SecondaryCodec; 0 and every other value give PlainCodec.
      return (Codec)(some != 0 ? (some != 1 ? (new PlainCodec()) : (new SecondaryCodec())) : (new PlainCodec()));
   }
   /**
    * Copies the four edges unchanged into a platform Rect.
    */
   public static final Rect toRect(BoundsRect bounds) {
      return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }
   /**
    * Rebuilds reply-input descriptors from bundles, one per array slot and in the same order. A
    * null array returns null, and a missing key takes the Bundle default, such as null or false.
    */
   public static ReplyInput[] parseRemoteInputs(final Bundle[] bundleArray) {
      if (bundleArray == null) {
         return null;
      } else {
         ReplyInput[] inputs = new ReplyInput[bundleArray.length];

         int index = 0;
         final int count = bundleArray.length;

         while(index < count) {
            Bundle bundle = bundleArray[index];
            ArrayList<String> allowedDataTypes = bundle.getStringArrayList("allowedDataTypes");
            // Duplicates in allowedDataTypes collapse in the set, and a missing list yields an
            // empty set rather than null.
            HashSet<String> allowedDataTypesSet = new HashSet<>();

            if (allowedDataTypes != null) {
               for(Object dataType : allowedDataTypes) {
                  allowedDataTypesSet.add((String)dataType);
               }
            }

            inputs[index] = new ReplyInput(
                    bundle.getString("resultKey"),
                    bundle.getCharSequence("label"),
                    bundle.getCharSequenceArray("choices"),
                    bundle.getBoolean("allowFreeFormInput"),
                    0,
                    bundle.getBundle("extras"),
                    allowedDataTypesSet
            );
            ++index;
         }

         return inputs;
      }
   }

   /**
    * Calls the static method named methodName with exact parameter types taken from each
    * argument's type, passing each argument's value in the same order.
    */
   public static Object invokeStaticMethod(Class owner, String methodName, AlertStarter... arguments) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      int count = arguments.length;
      Class[] types = new Class[count];
      Object[] values = new Object[count];

      for (int index = 0; index < arguments.length; index++) {
         AlertStarter argument = arguments[index];
         types[index] = (Class) argument.type;
         values[index] = arguments[index].value;
      }

      // getDeclaredMethod finds only methods declared on owner itself, not inherited ones, and the
      // null receiver works only for a static method.
      return owner.getDeclaredMethod(methodName, types).invoke(null, values);
   }
   /**
    * Registers three listeners on the task's queue, all sharing callback and the immediate
    * executor: two ContinuationWrapper3 built with 1 and 0, and one CancellationWrapper.
    * flushListeners is called after each add.
    */
   public static void attachListeners(PendingResult task, ResultCallback5 callback){
      java.util.concurrent.Executor executor = TaskExecutors.immediate;
      ContinuationWrapper3 successListener = new ContinuationWrapper3(executor, callback, 1);
      ListenerQueue listeners = task.listenerQueue;
      listeners.add(successListener);
      task.flushListeners();
      listeners.add(new ContinuationWrapper3(executor, callback, 0));
      task.flushListeners();
      listeners.add(new CancellationWrapper(executor, callback));
      task.flushListeners();
   }
   /**
    * awaitTaskBlocking calls this both on the fast path and after the wait, so both report a
    * failure in the same way.
    */
   public static Object resultOrThrow(PendingResult task) throws ExecutionException {
      if (!task.isSuccessful()) {
         throw new ExecutionException(task.getException());
      } else {
         return task.getResult();
      }
   }

   /**
    * Supplies entry as the view-model store owner, the lifecycle owner and the saved-state owner,
    * then shows content with request. changed carries three bits per argument: entry in mask 6,
    * request in 48 and content in 384.
    */
   public static final void composeWithTheme(NavBackStackEntry entry, SavedStateHolder request, ComposableLambda2 content, Composer2 composer, int changed) {
      composer.startRestartGroup(233973821);
      int dirty;
      if ((changed & 6) == 0) {
         // When the caller left entry's bits unset, the composer decides: 4 marks entry as changed
         // and 2 as unchanged.
         dirty = (composer.changed(entry) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changed(request) ? 32 : 16;
      }
      // Example: with changed 0 and no argument changed, dirty is 2|16|128 = 146, and 146 & 147 =
      // 146, so the body is skipped if the composer allows it; any changed bit, or bit 1, breaks
      // the match.
      if ((((changed & 384) == 0 ? dirty | (composer.changed(content) ? 256 : 128) : dirty) & 147) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Provide the owners taken from the entry to the content
         AppUtils.provideValues(new ProvidedValue[]{ViewModelStoreOwnerLocal.local.provides(entry), LifecycleLocals.LocalLifecycleOwner.provides(entry), SavedStateOwnerLocal.local.provides(entry)},
                 ComposableLambdas.composableLambda(1808964477, new EntryContent(request, content), composer), composer, 56);
      }
      // The restart block lets the runtime rerun this function with the same arguments when state
      // it read changes.
      ScopeRecorder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProvideEntryRestart(entry, request, content, changed);
      }
   }

   /**
    * Gets or creates a RouteViewModel in the provided ViewModelStoreOwner, stores request on it,
    * then lets request render the model's state with content.
    */
   public static final void provideViewModel(SavedStateHolder request, ComposableLambda2 content, Composer2 composer, int changed) {
      composer.startRestartGroup(832919318);
      // Unlike composeWithTheme, this always asks the composer about both arguments and ORs
      // changed in; (dirty & 19) == 18 means both arguments are unchanged and bit 1 is clear.
      int dirty = (composer.changed(request) ? 4 : 2) | changed | (composer.changed(content) ? 32 : 16);
      if ((dirty & 19) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The initializer is created once for this position in the composition and reused
         // afterwards through the remembered slot.
         Object remembered = composer.rememberedValue();
         if (remembered == Composer2.EMPTY) {
            remembered = new SwitchFunction(13);
            composer.updateRememberedValue(remembered);
         }

         ComposeLambda2 initializer = (ComposeLambda2)remembered;
         ViewModelStoreHolder owner = (ViewModelStoreHolder) composer.consume(ViewModelStoreOwnerLocal.local);
         // Throws when no owner is provided further up the tree; the return after it is reached
         // only if throwIllegalState returns.
         if (owner == null) {
            ArgumentUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         TypeRef modelClass = ClassRefs.kotlinClass(RouteViewModel.class);
         InitializerBuilder builder = new InitializerBuilder(1);
         builder.addInitializer(ClassRefs.kotlinClass(RouteViewModel.class), initializer);
         FontRequestKey factory = builder.build();
         ViewModelExtras extras;
         if (owner instanceof DefaultExtrasOwner) {
            extras = ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras();
         } else {
            extras = EmptyExtras.INSTANCE;
         }

         ViewModelStore store = owner.getViewModelStore();
         SharedState provider = new SharedState(store, factory, extras);
         String className = modelClass.qualifiedName();
         if (className == null) {
            ArgumentUtils.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
         }

         // The same key, the DefaultKey prefix plus the qualified class name, is used on every
         // call, so lookups for RouteViewModel in one store hit the same entry.
         RouteViewModel model = (RouteViewModel)provider.getOrCreateLoader(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
         // request is replaced each time the body runs, so the model holds the latest one.
         model.request = new RequestHolder(request);
         // Remaps the dirty bits to render's argument positions: request's 4 or 2 becomes 256 or
         // 128 after the shift and mask, while content's 32 or 16 stays in place.
         request.render(model.state, content, composer, dirty << 6 & 896 | dirty & 112);
      }

      ScopeRecorder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ViewModelRestart(request, content, changed, 15);
      }

   }
   /**
    * Composes content inside an overlay host. It resolves modifier, padding and metrics defaults
    * when the caller did not supply them, keeps this call's screen entry in the overlay host under
    * a remembered key, and forwards to composeWithMetrics.
    */
   public static final void composeContentLayout(Chainable modifier, LayoutScope padding, Action action, TimedSource metrics, ComposableLambda2 content, Composer2 composer, int changed) {
      composer.startRestartGroup(-869096448);
      int dirty = changed | 0x160b6;
      Chainable resolvedModifier;
      TimedSource resolvedMetrics;
      LayoutScope resolvedPadding;
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         composer.startDefaults();
         // When bit 1 of changed is set and the composer's defaults are still valid, the caller's
         // values are kept; otherwise the defaults below are computed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPadding = padding;
            resolvedMetrics = metrics;
         } else {
            // Default padding: 5.2 % of the screen width and 10 % of the screen height
            LocalKey configuration = CompositionLocals.localConfiguration;
            float horizontal = ((Configuration) composer.consume(configuration)).screenWidthDp * 5.2F / 100.0F;
            LocalKey density = CompositionLocals.densityLocal;
            DensityProvider horizontalDensity = (DensityProvider) composer.consume(density);
            // Example: screenWidthDp 411 gives 21.372, which rounds up to 22, and screenHeightDp
            // 891 gives 89.1, which rounds up to 90, so the padding is 22 horizontal and 90
            // vertical.
            float horizontalPadding = (float) Math.ceil(horizontal);
            float vertical = ((Configuration) composer.consume(configuration)).screenHeightDp * 10.0F / 100.0F;
            DensityProvider verticalDensity = (DensityProvider) composer.consume(density);
            float verticalPadding = (float) Math.ceil(vertical);
            PaddingValues defaultPadding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            resolvedMetrics = TimedSources.remember(composer);
            resolvedModifier = NoOpModifier.INSTANCE;
            resolvedPadding = defaultPadding;
         }
         composer.endDefaults();
         OverlayState overlayState = (OverlayState) composer.consume(OverlayStateLocal.local);
         // A fresh Object remembered once gives this call site an identity that stays the same
         // across recompositions and keys its entry in the overlay host.
         Object key = composer.rememberedValue();
         Object empty = Composer2.EMPTY;
         if (key == empty) {
            key = new Object();
            composer.updateRememberedValue(key);
         }
         // Look for an entry that was registered with this key
         ListIterator iterator = ((ObserverList) overlayState.host.extra).listIterator();
         Object found;
         do {
            ObserverListCursor cursor = (ObserverListCursor) iterator;
            if (!cursor.hasNext()) {
               found = null;
               break;
            }
            found = cursor.next();
         } while (!ObjectsUtil.areEqual(((ScreenContent) found).key, key));
         ScreenContent entry = (ScreenContent) found;
         // The loop ends with found set to null when no entry matches the key, in which case this
         // update is skipped.
         if (entry != null) {
            // A matching entry gets the current action and has its scroll info cleared each time
            // the body runs.
            entry.timeText = action;
            entry.scrollInfoProvider.setValue(null);
         }
         // The disposer is rebuilt only when overlayState or key changes, and disposableEffect is
         // keyed on key.
         boolean disposerChanged = composer.changed(overlayState) | composer.changed(key);
         Object disposer = composer.rememberedValue();
         if (disposerChanged || disposer == empty) {
            disposer = new ComposeLambdaTwo(0, overlayState, key);
            composer.updateRememberedValue(disposer);
         }
         CatalogHelpers.disposableEffect(key, (ComposeLambda2) disposer, composer);
         overlayState.host.render(0, composer);
         Boolean inspection = (Boolean) composer.consume(CompositionLocals.inspectionLocal);
         boolean inspectionValue = inspection;
         // The effect is rebuilt when the inspection flag, overlayState or key changes; action is
         // captured when the effect is built, so a new action alone does not rebuild it.
         boolean effectChanged = composer.changed(inspectionValue) | composer.changed(overlayState) | composer.changed(key) | composer.changed(null);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            OverlayEffect overlayEffect = new OverlayEffect(inspectionValue, overlayState, key, action, null);
            composer.updateRememberedValue(overlayEffect);
            effect = overlayEffect;
         }
         CatalogHelpers.launchedEffect((Action) effect, composer, inspection);
         // The content lambda captures the resolved modifier, metrics and padding together with
         // overlayState, so the inner layout sees the defaults computed above.
         composeWithMetrics(resolvedMetrics, ComposableLambdas.composableLambda(713002057, new OverlayContent(resolvedModifier, resolvedMetrics, content, resolvedPadding, overlayState), composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedPadding = padding;
         resolvedMetrics = metrics;
      }
      ScopeRecorder scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores the resolved values rather than the raw arguments, so a restart reuses the
         // defaults computed in this run.
         scope.block = new OverlayRestart(resolvedModifier, resolvedPadding, action, resolvedMetrics, content, changed, 3);
      }
   }
   /**
    * Gives content a ScaledMetrics built from the surrounding MetricsHolder, metrics and the
    * screen height in pixels, or calls content directly when either the holder or metrics is null.
    */
   public static final void composeWithMetrics(TimedSource metrics, ComposableLambda2 content, Composer2 composer, int changed) {
      composer.startRestartGroup(-1354447358);
      int dirty;
      if ((changed & 6) == 0) {
         // changedInstance compares metrics by identity rather than by equals.
         dirty = (composer.changedInstance(metrics) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changed(content) ? 32 : 16;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         composer.startReplaceGroup(1271980514);
         // The configuration's screen height in dp is converted to whole pixels with the current
         // density; for example 800 dp at density 2.5 gives 2000.
         int screenHeightPx = ((DensityProvider) composer.consume(CompositionLocals.densityLocal)).roundToPx(((Configuration) composer.consume(CompositionLocals.localConfiguration)).screenHeightDp);
         composer.endGroup(false);
         CompositionLocal local = TimedSources.local;
         MetricsHolder holder = (MetricsHolder) composer.consume(local);
         ScaledMetrics scaled = null;
         if (holder != null && metrics != null) {
            scaled = new ScaledMetrics(holder, metrics, screenHeightPx);
         }
         if (scaled != null) {
            // The two branches use separate replace groups, so switching between them replaces the
            // earlier content instead of reusing its slots.
            composer.startReplaceGroup(876932815);
            AppUtils.provideValue(local.provides(scaled), content, composer, dirty & 112 | 8);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-248801813);
            // Shifts content's dirty bits from the second slot to the first, the position of
            // content's own changed parameter.
            content.invoke(composer, dirty >> 3 & 14);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeRecorder scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new MetricsRestart(metrics, content, changed, 7);
      }

   }

   // Encodes str as UTF-8 into bArr starting at i, using at most i2 bytes; returns the end position
   public final int encodeUtf8(String str, byte[] bArr, int i, int i2) {
      // Both paths use one byte for ASCII, two below U+0800, three for other BMP chars and four
      // for a surrogate pair; they differ in how they check bounds and write bytes.
      switch (this.variant) {
         case 0: {
            int totalLength = str.length();
            // relativeMaxBytes is the absolute end position, one past the last byte that may be
            // written.
            int relativeMaxBytes = i2 + i;

            // Fast path for leading ASCII characters
            int encodedLength;
            for (encodedLength = 0; encodedLength < totalLength; encodedLength++) {
               int currentIndex = encodedLength + i;
               // This loop also stops at the budget, leaving the char to the general loop below,
               // which then throws for lack of room.
               if (currentIndex >= relativeMaxBytes) break;
               char currentChar = str.charAt(encodedLength);
               if (currentChar >= '\u0080') break;
               bArr[currentIndex] = (byte) currentChar;
            }

            int index;
            if (encodedLength == totalLength) {
               // Every char was ASCII, so each took one byte.
               index = i + totalLength;
            } else {
               index = i + encodedLength;
               for (; encodedLength < totalLength; encodedLength++) {
                  char c = str.charAt(encodedLength);
                  if (c < '\u0080' && index < relativeMaxBytes) {
                     bArr[index] = (byte) c;
                     index++;
                  } else if (c < '\u0800' && index <= relativeMaxBytes - 2) {
                     int next = index + 1;
                     bArr[index] = (byte) (c >>> 6 | 0x3c0);
                     index += 2;
                     bArr[next] = (byte) (c & 0x3f | 0x80);
                  } else {
                     // Entered for any surrogate, or when fewer than three bytes remain even for a
                     // plain char.
                     if (c >= '\ud800' && '\udfff' >= c || index > relativeMaxBytes - 3) {
                        // With four bytes free, a high surrogate followed by its low one becomes
                        // one four-byte sequence, so U+1F600 gives F0 9F 98 80, and the loop skips
                        // the low surrogate.
                        if (index <= relativeMaxBytes - 4) {
                           int lowIndex = encodedLength + 1;
                           if (lowIndex != str.length()) {
                              char low = str.charAt(lowIndex);
                              if (Character.isSurrogatePair(c, low)) {
                                 int codePoint = Character.toCodePoint(c, low);
                                 bArr[index] = (byte) (codePoint >>> 18 | 0xf0);
                                 bArr[index + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                 int last = index + 3;
                                 bArr[index + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                 index += 4;
                                 bArr[last] = (byte) (codePoint & 0x3f | 0x80);
                                 encodedLength = lowIndex;
                                 continue;
                              }
                              encodedLength = lowIndex;
                           }
                           // A surrogate that does not form a pair, such as a lone low surrogate
                           // or a high one at the end of the string, ends encoding with
                           // UnpairedSurrogateError.
                           throw new UnpairedSurrogateError(--encodedLength, totalLength);
                        }
                        // With fewer than four bytes left, an unpaired surrogate is still reported
                        // as such; in every other case the failure is lack of space.
                        if ('\ud800' <= c && c <= '\udfff') {
                           int lowIndex = encodedLength + 1;
                           if (lowIndex == str.length() || !Character.isSurrogatePair(c, str.charAt(lowIndex))) {
                              throw new UnpairedSurrogateError(encodedLength, totalLength);
                           }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + index);
                     }
                     // Three bytes for the rest of the BMP: € (U+20AC) becomes E2 82 AC.
                     bArr[index] = (byte) (c >>> 12 | 0x1e0);
                     int last = index + 2;
                     bArr[index + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                     index += 3;
                     bArr[last] = (byte) (c & 0x3f | 0x80);
                  }
               }
            }
            // Returns the absolute end position: "aé" written at i=10 with i2=5 gives 13.
            return index;
         }
         default: {
            // Works with long positions and writes each byte through UnsafeBytes.putByte.
            long position = i;
            long limit = i2 + position;
            int encodedLength = str.length();
            // Fails before writing anything when the string has more chars than the byte budget or
            // when i+i2 runs past bArr. Since each char takes at least one byte, this check lets
            // the ASCII loop below skip per-byte limit checks.
            if (encodedLength > i2 || bArr.length - i2 < i) {
               throw new ArrayIndexOutOfBoundsException("Failed writing " + str.charAt(--encodedLength) + " at index " + (i + i2));
            }

            // Fast path for leading ASCII characters
            int index = 0;
            while (index < encodedLength) {
               char ch = str.charAt(index);
               if (ch >= '\u0080') {
                  break;
               }
               UnsafeBytes.putByte(bArr, position, (byte) ch);
               index++;
               position += 1L;
            }
            if (index != encodedLength) {
               for (; index < encodedLength; index++) {
                  char c = str.charAt(index);
                  if (c < '\u0080' && position < limit) {
                     UnsafeBytes.putByte(bArr, position, (byte) c);
                     position += 1L;
                  } else if (c < '\u0800' && position <= limit - 2L) {
                     long next = position + 1L;
                     UnsafeBytes.putByte(bArr, position, (byte) (c >>> 6 | 0x3c0));
                     position += 2L;
                     UnsafeBytes.putByte(bArr, next, (byte) (c & 0x3f | 0x80));
                  } else {
                     // Same cases as the array path: a surrogate, or fewer than three bytes left.
                     if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
                        int highIndex = index;
                        if (position <= limit - 4L) {
                           index = highIndex + 1;
                           if (index != encodedLength) {
                              char low = str.charAt(index);
                              if (Character.isSurrogatePair(c, low)) {
                                 int codePoint = Character.toCodePoint(c, low);
                                 UnsafeBytes.putByte(bArr, position, (byte) (codePoint >>> 18 | 0xf0));
                                 UnsafeBytes.putByte(bArr, position + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                 long last = position + 3L;
                                 UnsafeBytes.putByte(bArr, position + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                 position += 4L;
                                 UnsafeBytes.putByte(bArr, last, (byte) (codePoint & 0x3f | 0x80));
                                 continue;
                              }
                           } else {
                              index = highIndex;
                           }
                           throw new UnpairedSurrogateError(--index, encodedLength);
                        }
                        if ('\ud800' <= c && c <= '\udfff') {
                           int lowIndex = highIndex + 1;
                           if (lowIndex == encodedLength || !Character.isSurrogatePair(c, str.charAt(lowIndex))) {
                              throw new UnpairedSurrogateError(highIndex, encodedLength);
                           }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                     }
                     UnsafeBytes.putByte(bArr, position, (byte) (c >>> 12 | 0x1e0));
                     long last = position + 2L;
                     UnsafeBytes.putByte(bArr, position + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                     position += 3L;
                     UnsafeBytes.putByte(bArr, last, (byte) (c & 0x3f | 0x80));
                  }
               }
            }
            // The position fits in an int because it never exceeds i+i2, which the upfront check
            // kept within bArr.length.
            return (int) position;
         }
      }
   }
}
