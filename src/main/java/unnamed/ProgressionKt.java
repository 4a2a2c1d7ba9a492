/*
 * Collects static helpers and three abstract typeface factory methods that subclasses implement.
 * Integer codes are mapped to and from work-state, backoff, network and quota enums. Byte arrays
 * are read back with ObjectInputStream into packet lists and ordered URI sets. A list of path
 * segments is replayed onto a brush's Android Path, tracking the pen, the subpath start and the
 * last control point across segments, and elliptical arcs are turned into cubic Béziers by
 * arcToCubic. Two Composer-driven functions use restart groups, remembered values and change-flag
 * bitmasks to attach a lifecycle observer and to build a navigator preview, and the rest are
 * standalone utilities.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tk.gardetor.Applic;

public abstract class ProgressionKt
{
  public ProgressionKt() {
    new ConcurrentHashMap<>();
  }

  public ProgressionKt(int unused) {
  }
  
  /**
   * Returns the ordinal for ordinals 0 to 5, and any other ordinal reaches throwUnreachable.
   * getClass() throws NullPointerException on a null state. Round-tripping through intToWorkState
   * gives back the same constant only if WorkState declares ENQUEUED, RUNNING, SUCCEEDED, FAILED,
   * BLOCKED and CANCELLED in that order.
   */
  public static final int workStateToInt(WorkState state) {
    state.getClass();
    int idx =  state.ordinal();
    if (idx == 0) {
      return 0;
    } else if (idx == 1) {
      return 1;
    } else if (idx == 2) {
      return 2;
    } else if (idx == 3) {
      return 3;
    } else if (idx == 4) {
      return 4;
    } else if (idx == 5) {
      return 5;
    } else {
      ArgumentUtils.throwUnreachable();
      return 0;
    }
  }
  
  public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String path);
  
  public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);
  
  /**
   * The base version always throws, so a subclass that handles the fallback list must override it.
   */
  public Typeface createFromFontInfoWithFallback(Context context, List<FontInfo> fonts, int style) {
    throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
  }

  /**
   * Non-Failure results pass through silently. For a Failure, the stored exception itself is
   * thrown through sneakyThrow, checked or not, without wrapping.
   */
  public static final void throwFailure(Object result) {
    if (result instanceof Failure) {
      throw sneakyThrow(((Failure) result).exception);
    }
  }
  
  /**
   * Reads two length-prefixed int arrays (a count followed by that many ints, twice) and passes
   * them to IntPairCodec.fromArrays, with the second array read as the first argument. Below SDK
   * 28, or for empty data, it returns a list built from null without reading anything. A truncated
   * or malformed stream reaches the caller as an IOException, and a negative count throws
   * NegativeArraySizeException.
   */
  public static final FlaggedPacketList deserializeIntPairs(byte[] data) throws IOException {
    if (Build.VERSION.SDK_INT < 28 || data.length == 0) {
      return new FlaggedPacketList(null);
    }
    else {
      try (ByteArrayInputStream baInput = new ByteArrayInputStream(data);
           ObjectInputStream ois = new ObjectInputStream(baInput)) {
        int size = ois.readInt();
        int firstArray[] = new int[size];
        for (int i = 0; i < firstArray.length; i++)
          firstArray[i] = ois.readInt();
        size = ois.readInt();
        int secondArray[] = new int[size];
        for (int i = 0; i < secondArray.length; i++)
          secondArray[i] = ois.readInt();
        FlaggedPacketList packet = IntPairCodec.fromArrays(secondArray, firstArray);
        return packet;
      }
    }
  }
  
  /**
   * Rewinds brush.path, replays the segments onto it and returns the same brush. Absolute commands
   * go through the brush's moveTo, lineTo and cubicTo, while relative ones call the Path's
   * r-methods directly. currentX/Y track the pen, firstX/Y track the start of the subpath for
   * ClosePath, and lastControlX/Y track the last Bézier control point, which smooth curves mirror.
   * An empty list only clears the path.
   */
  public static final BrushRef applyPathSegments(List<FlaggedPacket> segments, final BrushRef brush)
  {
    android.graphics.Path androidPath = brush.path;

    // The fill type is read before the rewind and set again after it. Only EVEN_ODD survives, so
    // any other type, INVERSE_EVEN_ODD included, becomes WINDING.
    boolean isEvenOdd = androidPath.getFillType() == android.graphics.Path.FillType.EVEN_ODD;
    androidPath.rewind();

    android.graphics.Path.FillType mappedFillType = isEvenOdd ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING;

    androidPath.setFillType(mappedFillType);

    // For the first segment, prevSeg is that segment itself, so its own flags decide whether a
    // leading smooth curve mirrors the initial control point (0, 0).
    FlaggedPacket prevSeg = segments.isEmpty() ? ClosePath.INSTANCE : segments.get(0);

    float currentX = 0f, currentY = 0f;
    float firstX = 0f, firstY = 0f;
    float lastControlX = 0f, lastControlY = 0f;
    for (FlaggedPacket seg : segments) {

      // Closing returns the pen to the subpath start and puts the control point there too, so a
      // mirror taken right after a close lands on the pen itself.
      if (seg instanceof ClosePath)
      {
        androidPath.close();

        currentX = firstX;
        currentY = firstY;
        lastControlX = currentX;
        lastControlY = currentY;
      }
      else if (seg instanceof RelativeMoveTo)
      {
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) seg;
        currentX += relativeMoveTo.dx;
        currentY += relativeMoveTo.dy;
        androidPath.rMoveTo(relativeMoveTo.dx, relativeMoveTo.dy);
        // The moved pen becomes the new subpath start that a later ClosePath returns to.
        firstX = currentX;
        firstY = currentY;
      }
      else if (seg instanceof MoveTo)
      {
        MoveTo moveTo = (MoveTo) seg;
        currentX = moveTo.x;
        currentY = moveTo.y;
        brush.moveTo(moveTo.x, moveTo.y);
        firstX = currentX;
        firstY = currentY;
      }
      else if (seg instanceof RelativeLineTo)
      {
        RelativeLineTo relativeLineTo = (RelativeLineTo) seg;

        androidPath.rLineTo(relativeLineTo.dx, relativeLineTo.dy);
        currentX += relativeLineTo.dx;
        currentY += relativeLineTo.dy;
      }
      else if (seg instanceof LineTo)
      {
        LineTo lineTo = (LineTo) seg;
        currentX = lineTo.x;
        currentY = lineTo.y;
        brush.lineTo(lineTo.x, lineTo.y);
      }
      else if (seg instanceof RelativeHorizontalTo)
      {
        RelativeHorizontalTo relativeHorizontalTo = (RelativeHorizontalTo) seg;

        androidPath.rLineTo(relativeHorizontalTo.dx, 0f);
        currentX += relativeHorizontalTo.dx;
      }
      else if (seg instanceof HorizontalTo)
      {
        HorizontalTo horizontalTo = (HorizontalTo) seg;
        // Horizontal and vertical lines take their other coordinate from the tracked pen, so
        // currentX/Y must stay in step with every earlier segment.
        brush.lineTo(horizontalTo.x, currentY);
        currentX = horizontalTo.x;
      }
      else if (seg instanceof RelativeVerticalTo)
      {
        RelativeVerticalTo relativeVerticalTo = (RelativeVerticalTo) seg;
        androidPath.rLineTo(0f, relativeVerticalTo.dy);
        currentY += relativeVerticalTo.dy;
      }
      else if (seg instanceof VerticalTo)
      {
        VerticalTo verticalTo = (VerticalTo) seg;
        brush.lineTo(currentX, verticalTo.y);
        currentY = verticalTo.y;
      }
      else if (seg instanceof RelativeCurveTo)
      {
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) seg;

        androidPath.rCubicTo(relativeCurveTo.dx1, relativeCurveTo.dy1,
          relativeCurveTo.dx2, relativeCurveTo.dy2,
          relativeCurveTo.dx3, relativeCurveTo.dy3);
        // The second control point is stored in absolute form, as the pen plus dx2, before the pen
        // moves. For example, pen (10, 10) with dx2 = 4 and dy2 = -2 stores (14, 8).
        lastControlX = currentX + relativeCurveTo.dx2;
        lastControlY = currentY + relativeCurveTo.dy2;
        currentX += relativeCurveTo.dx3;
        currentY += relativeCurveTo.dy3;
      }
      else if (seg instanceof CurveTo)
      {
        CurveTo curveTo = (CurveTo) seg;

        brush.cubicTo(curveTo.dx1, curveTo.dy1,
          curveTo.dx2, curveTo.dy2,
          curveTo.dx3, curveTo.dy3);
        // These fields are passed straight to cubicTo, so they are stored as absolute points.
        lastControlX = curveTo.dx2;
        lastControlY = curveTo.dy2;
        currentX = curveTo.dx3;
        currentY = curveTo.dy3;
      }
      else if (seg instanceof RelativeReflectiveCurveTo)
      {
        RelativeReflectiveCurveTo reflectiveRelative = (RelativeReflectiveCurveTo) seg;

        float reflectedX = 0f, reflectedY = 0f;
        // When the previous segment's skipAck flag is set, the first control point is the last
        // control point mirrored through the pen, in pen-relative form. For example, pen (10, 10)
        // and last control (8, 6) give (2, 4). Without the flag it is (0, 0), which is the pen
        // itself.
        if (prevSeg.skipAck)
        {
          reflectedX = currentX - lastControlX;
          reflectedY = currentY - lastControlY;
        }

        androidPath.rCubicTo(reflectedX, reflectedY,
          reflectiveRelative.x1, reflectiveRelative.y1,
          reflectiveRelative.x2, reflectiveRelative.y2);
        // x1, y1 is the second control point, made absolute so that a following smooth curve can
        // mirror it.
        lastControlX = currentX + reflectiveRelative.x1;
        lastControlY = currentY + reflectiveRelative.y1;
        currentX += reflectiveRelative.x2;
        currentY += reflectiveRelative.y2;
      }
      else if (seg instanceof ReflectiveCurveTo)
      {
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) seg;
        float cx1 = currentX, cy1 = currentY;
        if (prevSeg.skipAck)
        {
          // This is the absolute form of the same mirror, 2 * pen - lastControl: pen (10, 10) and
          // last control (8, 6) give (12, 14). Without the flag, the first control point stays at
          // the pen.
          cx1 = 2 * currentX - lastControlX;
          cy1 = 2 * currentY - lastControlY;
        }
        brush.cubicTo(cx1, cy1,
          reflectiveCurveTo.x1, reflectiveCurveTo.y1,
          reflectiveCurveTo.x2, reflectiveCurveTo.y2);
        lastControlX = reflectiveCurveTo.x1;
        lastControlY = reflectiveCurveTo.y1;
        currentX = reflectiveCurveTo.x2;
        currentY = reflectiveCurveTo.y2;
      }
      else if (seg instanceof RelativeQuadTo)
      {
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) seg;
        androidPath.rQuadTo(relativeQuadTo.dx1, relativeQuadTo.dy1, relativeQuadTo.dx2, relativeQuadTo.dy2);
        lastControlX = currentX + relativeQuadTo.dx1;
        lastControlY = currentY + relativeQuadTo.dy1;
        currentX += relativeQuadTo.dx2;
        currentY += relativeQuadTo.dy2;
      }
      else if (seg instanceof QuadTo)
      {
        QuadTo quadTo = (QuadTo) seg;
        androidPath.quadTo(quadTo.x1, quadTo.y1,
          quadTo.x2, quadTo.y2);
        lastControlX = quadTo.x1;
        lastControlY = quadTo.y1;
        currentX = quadTo.x2;
        currentY = quadTo.y2;
      }
      else if (seg instanceof RelativeSmoothQuadTo)
      {
        RelativeSmoothQuadTo relativeSmoothQuadTo = (RelativeSmoothQuadTo) seg;
        float tempX = 0f, tempY = 0f;
        // Smooth quads test skipRetry rather than skipAck. When it is set, the mirrored control is
        // pen - lastControl in relative form; otherwise the control sits on the pen.
        if (prevSeg.skipRetry)
        {
          tempX = currentX - lastControlX;
          tempY = currentY - lastControlY;
        }
        androidPath.rQuadTo(tempX, tempY, relativeSmoothQuadTo.dx, relativeSmoothQuadTo.dy);
        // The implied control point is saved in absolute form, so a chain of smooth quads keeps
        // mirroring the one before.
        lastControlX = currentX + tempX;
        lastControlY = currentY + tempY;
        currentX += relativeSmoothQuadTo.dx;
        currentY += relativeSmoothQuadTo.dy;
      }
      else if (seg instanceof SmoothQuadTo)
      {
        SmoothQuadTo smoothQuadTo = (SmoothQuadTo) seg;
        float rx = currentX, ry = currentY;
        if (prevSeg.skipRetry)
        {
          // Absolute mirror, for example pen (4, 0) and last control (2, 2) give (6, -2).
          rx = 2 * currentX - lastControlX;
          ry = 2 * currentY - lastControlY;
        }
        androidPath.quadTo(rx, ry, smoothQuadTo.x, smoothQuadTo.y);
        lastControlX = rx;
        lastControlY = ry;
        currentX = smoothQuadTo.x;
        currentY = smoothQuadTo.y;
      }
      else if (seg instanceof RelativeArcTo)
      {
        RelativeArcTo relativeArcTo = (RelativeArcTo) seg;
        // The end point is made absolute because arcToCubic takes absolute start and end points.
        float newX = currentX + relativeArcTo.arcStartDx;
        float newY = currentY + relativeArcTo.arcStartDy;
        arcToCubic(brush,
          currentX, currentY,
          newX, newY,
          relativeArcTo.horizontalEllipseRadius, relativeArcTo.verticalEllipseRadius, relativeArcTo.theta,
          relativeArcTo.isMoreThanHalf,
          relativeArcTo.isPositiveArc);
        // After an arc, the control point is the end point, so a smooth curve that follows mirrors
        // to the pen itself.
        lastControlX = newX;
        lastControlY = newY;
        currentX = newX;
        currentY = newY;
      }
      else if (seg instanceof ArcTo)
      {
        ArcTo arcTo = (ArcTo) seg;
        arcToCubic(brush,
          currentX, currentY,
          arcTo.arcStartX, arcTo.arcStartY,
          arcTo.horizontalEllipseRadius, arcTo.verticalEllipseRadius, arcTo.theta,
          arcTo.isMoreThanHalf,
          arcTo.isPositiveArc);
        lastControlX = arcTo.arcStartX;
        lastControlY = arcTo.arcStartY;
        currentX = arcTo.arcStartX;
        currentY = arcTo.arcStartY;
      }
      else
      {
        // Any segment type not handled above ends here, and null is returned only if
        // throwUnreachable returns.
        ArgumentUtils.throwUnreachable();
        return null;
      }

      // prevSeg is updated last so that the smooth-curve branches see the segment before them.
      prevSeg = seg;
    }

    return brush;
  }
  
  /**
   * The lowest long value, so it compares below every other value.
   */
  public static final long SENTINEL_MIN = Long.MIN_VALUE
  ;
  
  /**
   * The index argument carries the caller's change bits in three-bit slots: bits 1-3 for
   * lifecycle, 4-6 for key, 7-9 for lifecycleOwner and 10-12 for macro, plus bit 0. One
   * LifecycleObserver is remembered per lifecycle, key and owner, and the work is then handed to
   * bindLifecycleEffect. The restart block captures the resolved owner rather than the argument.
   */
  public static final void observeLifecycle(Boolean lifecycle, Object key, LifecycleOwner lifecycleOwner,
                                            ComposeLambda2 macro, Composer2 composer, int index) {
    composer.startRestartGroup(696924721);
    int flags;
    // A slot of 0 means the caller did not classify that parameter, so the composer is asked. 4,
    // 32 and 2048 mean changed; 2, 16 and 1024 mean unchanged.
    if ((index & 6) == 0) {
      flags = (composer.changed(lifecycle) ? 4 : 2) | index;
    } else {
      flags = index;
    }
    if ((index & 48) == 0) {
      flags |= composer.changed(key) ? 32 : 16;
    }
    // The lifecycleOwner slot is always marked unchanged (128) without asking the composer,
    // because the owner is resolved from the composition below.
    if ((index & 384) == 0) {
      flags |= 128;
    }
    if ((index & 3072) == 0) {
      flags |= composer.changed(macro) ? 2048 : 1024;
    }
    // 0x493 masks bit 0 and each slot's unchanged bit. The result equals 1170 (2 + 16 + 128 +
    // 1024) only when all four slots read unchanged and bit 0 is clear.
    if (composer.shouldExecute(flags & 0x1, (flags & 0x493) != 1170)) {
      composer.startDefaults();
      // With bit 0 set and valid defaults, the defaults are skipped and the passed owner is kept.
      // Otherwise the owner is replaced by LocalLifecycleOwner.
      if ( (index & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      } else {
        lifecycleOwner = (LifecycleOwner)composer.consume(LifecycleLocals.LocalLifecycleOwner);
      }
      // -897 is ~0x380, which clears the owner slot. Shifting right by 3 and masking with 0x380
      // then moves the macro slot (bits 10-12) into bits 7-9, where bindLifecycleEffect keeps its
      // third parameter; for example, 2048 becomes 256. The first two slots arrive as 0, so
      // bindLifecycleEffect asks the composer about them.
      int defaultCount = flags & -897;
      composer.endDefaults();
      boolean changed = (composer.changedInstance(lifecycle) | composer.changedInstance(key)) | composer.changedInstance(lifecycleOwner);
      Object rememberedValue = composer.rememberedValue();
      // A new observer is built on first composition (EMPTY) or when changedInstance reports
      // lifecycle, key or owner. Otherwise the remembered observer is reused.
      if (changed || rememberedValue == Composer2.EMPTY) {
        rememberedValue = new LifecycleObserver(lifecycleOwner.getLifecycle());
        composer.updateRememberedValue(rememberedValue);
      }
      bindLifecycleEffect(lifecycleOwner, (LifecycleObserver)rememberedValue,
              macro, composer, defaultCount >> 3 & 0x380);
    }
    else {
      composer.skipToGroupEnd();
    }
    final LifecycleOwner lifecycleOwner2 = lifecycleOwner;
    // A null result means nothing needs a restart. Otherwise a block holding the same arguments
    // and flags is installed.
    ScopeRecorder endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ObserveLifecycleBlock(lifecycle,
              key, lifecycleOwner2, macro, index);
    }
  }

  /**
   * Uses the same slot layout for three parameters: owner in bits 1-3, observer in 4-6 and macro
   * in 7-9. An EffectLambda keyed on owner, observer and a changed macro is remembered and passed
   * to LifecycleEffects.bind.
   */
  public static final void bindLifecycleEffect(LifecycleOwner lifecycleOwner, LifecycleObserver observer,
                                               ComposeLambda2 macro, Composer2 composer, int index) {
    composer.startRestartGroup(228371534);
    int flags;
    if ((index & 6) == 0) {
      flags = (composer.changed(lifecycleOwner) ? 4 : 2) | index;
    } else {
      flags = index;
    }
    if ((index & 48) == 0) {
      flags |= composer.changed(observer) ? 32 : 16;
    }
    if ((index & 384) == 0) {
      flags |= composer.changed(macro) ? 256 : 128;
    }
    // 0x93 covers bit 0 and each slot's unchanged bit, and 146 = 2 + 16 + 128 means all three
    // slots are unchanged with bit 0 clear.
    if (composer.shouldExecute(flags & 0x1, (flags & 0x93) != 146)) {
      // A macro slot equal to 256 counts as changed, whether the caller set that value or the
      // composer reported it above.
      boolean changed = composer.changed(observer) | ((flags & 0x380) == 256) | composer.changed(lifecycleOwner);
      Object effect = composer.rememberedValue();
      if (changed || effect == Composer2.EMPTY) {
        effect = new EffectLambda(lifecycleOwner, observer, macro, 7);
        composer.updateRememberedValue(effect);
      }
      LifecycleEffects.bind(lifecycleOwner, observer, (ComposeLambda2) effect, composer);
    }
    else {
      composer.skipToGroupEnd();
    }
    ScopeRecorder endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new RestartLambda(lifecycleOwner, observer, macro, index, 3);
    }
  }
  
  /**
   * The first float's raw bits fill the high 32 bits and the second's fill the low 32. The
   * 0xffffffffL mask stops sign extension: -1.0f has bits 0xBF800000, which as a long would set
   * all 32 high bits and erase the first value.
   */
  public static final long packFloats(float that, float other) {
    return (long) Float.floatToRawIntBits(that) << 32 | (long) Float.floatToRawIntBits(other) & 0xffffffffL;
  }
  
  /**
   * Remembers one NavigatorState for the group's lifetime and builds a saver from NavigatorArgs
   * and NavStateRestorer. It gets a remembered NavigatorOwner for that navigator and registers the
   * navigator with the owner's registry on every run of the body. An effect keyed on the owner and
   * the hosting Activity is remembered, and the content goes to Checks.surface.
   */
  public static final void WorkManagerPreview(int index, Composer2 composer) {
    composer.startRestartGroup(-280654637);
    if (composer.shouldExecute(index & 1, index != 0)) {
      Object rememberCircuitNavigator = composer.rememberedValue();
      // The NavigatorState is created only on the first run, while the slot still holds EMPTY.
      if (rememberCircuitNavigator == Composer2.EMPTY) {
        rememberCircuitNavigator = new NavigatorState();
        composer.updateRememberedValue(rememberCircuitNavigator);
      }
      final Navigator[] rememberedNavigators = {(NavigatorState) rememberCircuitNavigator};

      CompositionLocal lcontext = CompositionLocals.LocalContext;
      Context context = (Context) composer.consume(lcontext);
      final Object[] result = Arrays.copyOf(rememberedNavigators, 1);
      NavigatorArgs saverArgs = new NavigatorArgs(4, (byte) 0);
      NavStateRestorer saverRestore = new NavStateRestorer(context, 1);
      ValueSaver screen = new FunctionSaver(saverArgs, saverRestore);
      boolean objectChanged = composer.changed(context);
      Object contextRemember = composer.rememberedValue();
      // The DispatchTask depends on the context, so it is rebuilt whenever the consumed context
      // changes.
      if (objectChanged || contextRemember == Composer2.EMPTY) {
        contextRemember = new DispatchTask(21, context);
        composer.updateRememberedValue(contextRemember);
      }
      NavigatorOwner rememberedOwner = (NavigatorOwner) ParcelReader.rememberNavigatorOwner(
        result, screen, (ColorList) contextRemember, composer, 0, 4);
      Navigator newNav = rememberedNavigators[0];
      rememberedOwner.store.registry.addNavigator(newNav);
      Object consumed = composer.consume(lcontext);
      // The context counts as the Activity only if it is one; otherwise null is passed on.
      Activity activity = consumed instanceof Activity ? (Activity) consumed : null;
      objectChanged = composer.changed(rememberedOwner) | composer.changed(activity);
      Object lambda = composer.rememberedValue();
      if (objectChanged || lambda == Composer2.EMPTY) {
        lambda = new NavigatorEffectBlock(rememberedOwner, activity, 0);
        composer.updateRememberedValue(lambda);
      }
      Collections2.runEffect(false,
        (ColorList) lambda, composer, 0, 1);
      Checks.surface(null, null,
        0L, 0L,
        AttributeReader.rememberKeyedState(
          -1584409052, new ComposeSwitchLambda(rememberedOwner, 6), composer)
        , composer, 24576);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeRecorder endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new OpFunction(index);
    }
  }
  
  /**
   * A given visitor's result is cast to CharSequence, and the cast throws for any other type.
   * Without a visitor, null and CharSequence values are appended directly, a Character as a single
   * char, and anything else via toString(). A null rawValue appends the text null.
   */
  public static void appendValue(StringBuilder resultBuffer, Object rawValue, ComposeLambda2 visitor)
    throws IOException
  {
    if (visitor != null) {
      resultBuffer.append((CharSequence)visitor.invoke(rawValue));
    } else if (rawValue == null || (rawValue instanceof CharSequence)) {
      resultBuffer.append((CharSequence)rawValue);
    } else if ((rawValue instanceof Character)) {
      resultBuffer.append(((Character)rawValue).charValue());
    } else {
      resultBuffer.append(rawValue.toString());
    }
  }
  
  /** Kotlin's appendElement: the same as appendValue, under the name TextIndent calls. */
  public static void appendElement(StringBuilder resultBuffer, Object rawValue, ComposeLambda2 visitor)
    throws IOException
  {
    appendValue(resultBuffer, rawValue, visitor);
  }
  
  /**
   * Binary search over an ascending array that returns a matching index, or -(insertionPoint + 1)
   * when the key is absent. For example, {1, 3, 5} with key 4 probes index 1 (then moves right)
   * and index 2 (then moves left), ends with lower 2 and returns -3. An empty array returns -1.
   * With duplicates, any matching index may come back.
   */
  public static final int binarySearchLong(long[] sortedArray, long searchKey)
  {
    int fromIndex = 0;
    int toIndex = sortedArray.length - 1;
    while (true) {
      int lower = fromIndex;
      if (lower > toIndex) {
        return -(lower + 1);
      }
      // + binds tighter than >>>, so this is (lower + toIndex) >>> 1. The unsigned shift halves
      // the sum correctly even when it overflows int.
      int i2 = lower + toIndex >>> 1;
      long current = sortedArray[i2];
      if (searchKey > current) {
        fromIndex = i2 + 1;
      } else if (searchKey < current) {
        toIndex = i2 - 1;
      } else {
        return i2;
      }
    }
  }
  
  public static DataBlock nonEmptyOrDefault(DataBlock input)
  {
    DataBlock it = input;
    BlockState state = input.state;
    // compact() runs before size is read, so a block with no entries left after compacting is
    // swapped for DataBlock.EMPTY.
    state.compact();
    if (state.size > 0) {
      return it;
    }
    return DataBlock.EMPTY;
  }
  
  /**
   * Reads a count, then for each entry a UTF string parsed as a Uri and a boolean, keeping
   * insertion order and dropping entries equal to earlier ones. Empty data returns an empty set
   * without opening a stream. An IOException from the header or from any entry is printed, and the
   * entries read so far are returned.
   */
  public static final LinkedHashSet<UriEntry> deserializeUriSet(byte[] data) throws IOException
  {
    LinkedHashSet<UriEntry> stream = new LinkedHashSet<>();

    if (data.length == 0) {
      return stream;
    }
    try (ByteArrayInputStream baa = new ByteArrayInputStream(data)) {
      try (ObjectInputStream ois = new ObjectInputStream(baa)) {
        int size = ois.readInt();
        for (int i = 0; i < size; i++)
        {
          Uri element = Uri.parse(ois.readUTF());
          boolean element2 = ois.readBoolean();

          UriEntry value = new UriEntry(element2, Objects.requireNonNull(element));

          stream.add(value);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return stream;
  }

  // CRC-16 with initial value 0xFFFF and reflected polynomial 0xA001
  public static final int crc16(int len, byte[] data)
  {
    // For len 0 the loop never runs and 0xFFFF is returned. Only the first len bytes are read, so
    // len must not exceed data.length.
    int crc = 0x0000FFFF;
    for (int i = 0; i < len; i++)
    {
      // & 0xFF turns the signed byte into 0..255. Without it, (byte) 0x80 would XOR in -128 and
      // set every bit above the low byte.
      crc ^= data[i] & 0xFF;
      for (int j = 0; j < 8; j++)
      {
        // Each of the eight steps shifts out the low bit and, if that bit was 1, XORs in the
        // polynomial.
        int t = crc & 0x01;
        crc = crc >>> 1;
        if (t != 0)
        {
          crc = crc ^ 0x0000A001;
        }
      }
    }
    return crc & 0xFFFF;
  }
  
  public static final Failure wrapFailure(Throwable exception)
  {
    // getClass() throws NullPointerException for a null argument, so a Failure never holds null.
    exception.getClass();

    return new Failure(exception);
  }
  
  // Approximates an elliptical arc by cubic segments
  public static final void arcToCubic(final BrushRef brush, double currentX, double currentY, final double destX, final double destY, final double radiusX, final double radiusY, final double rotationAngle, final boolean largeArc, final boolean sweep)
  {
    // rotationAngle is in degrees. It is turned into radians, and its cosine and sine rotate
    // points into the ellipse's own axes.
    final double dAngle = rotationAngle / 180.0 * 3.141592653589793;
    final double cos2 = Math.cos(dAngle);
    final double sin2 = Math.sin(dAngle);
    // Start and end are rotated by minus the angle and divided by the radii, which maps the
    // ellipse onto a unit circle where the center is found.
    final double cxPrime = (currentY * sin2 + currentX * cos2) / radiusX;
    final double cyPrime = (currentY * cos2 + -currentX * sin2) / radiusY;
    final double dxPrime = (destY * sin2 + destX * cos2) / radiusX;
    final double dyPrime = (destY * cos2 + -destX * sin2) / radiusY;
    final double mx = cxPrime - dxPrime;
    final double my = cyPrime - dyPrime;
    final double midX = (cxPrime + dxPrime) / 2.0;
    final double midY = (cyPrime + dyPrime) / 2.0;
    // dq is the squared chord length in unit-circle space. Identical start and end points give 0,
    // and then nothing is drawn.
    final double dq = my * my + mx * mx;
    if (dq == 0.0) {
      return;
    }
    final double invDq = 1.0 / dq;
    // pq = 1/dq - 1/4 is the squared ratio of the center's distance from the chord midpoint to the
    // chord length. It is negative when the chord is longer than the unit circle's diameter of 2.
    double pq = invDq - 0.25;
    if (pq < 0.0) {
      // radii too small to reach the end point: scale them up and retry
      final double sdq = (float) (Math.sqrt(dq) / 1.99999);
      arcToCubic(brush, currentX, currentY, destX, destY, radiusX * sdq, radiusY * sdq, rotationAngle, largeArc, sweep);
      return;
    }
    final double sqrtPq = Math.sqrt(pq);
    // The center lies on the chord's perpendicular bisector, offset by sqrt(pq) times the chord
    // vector (mx, my) turned a quarter turn. largeArc == sweep picks one side, and unequal flags
    // pick the other.
    final double pqx = mx * sqrtPq;
    final double pqy = sqrtPq * my;
    double centerXPrime;
    double centerYPrime;
    if (largeArc == sweep) {
      centerXPrime = midX - pqy;
      centerYPrime = midY + pqx;
    } else {
      centerXPrime = midX + pqy;
      centerYPrime = midY - pqx;
    }
    // Angles are measured from the center in unit-circle space. If the sign of sweepAngle
    // disagrees with the sweep flag, a full turn is added or removed; for example, -π/2 with sweep
    // true becomes 3π/2.
    double startAngle = Math.atan2(cyPrime - centerYPrime, cxPrime - centerXPrime);
    double sweepAngle = Math.atan2(dyPrime - centerYPrime, dxPrime - centerXPrime) - startAngle;
    if (sweep != sweepAngle >= 0.0) {
      if (sweepAngle > 0.0) {
        sweepAngle -= 6.283185307179586;
      }
      else {
        sweepAngle += 6.283185307179586;
      }
    }
    // The center is scaled back by the radii and rotated forward to give Cx, Cy in path
    // coordinates.
    final double tcx = centerXPrime * radiusX;
    final double tcy = centerYPrime * radiusY;
    final double Cx = tcx * cos2 - tcy * sin2;
    final double Cy = tcy * cos2 + tcx * sin2;
    // Each cubic spans at most π/4 radians, so a sweep of π gives 4 segments.
    final int segments = (int)Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
    final double cosPhi = Math.cos(dAngle);
    final double sinPhi = Math.sin(dAngle);
    final double cosTheta1 = Math.cos(startAngle);
    final double sinTheta1 = Math.sin(startAngle);
    final double ax = -radiusX * cosPhi;
    final double ay = radiusY * sinPhi;
    final double bx = -radiusX * sinPhi;
    final double by = radiusY * cosPhi;
    final double deltaTheta = sweepAngle / segments;
    // These two values start as the ellipse's derivative with respect to angle at the start point.
    // Each loop carries the end derivative forward as the next start derivative.
    double tanDT2Pow2 = ax * sinTheta1 - ay * cosTheta1;
    double tanDT2Pow2Angle = cosTheta1 * by + sinTheta1 * bx;
    for (int i = 0; i < segments; ++i) {
      final double theta2 = startAngle + deltaTheta;
      final double sinTheta2 = Math.sin(theta2);
      final double cosTheta2 = Math.cos(theta2);
      // ex, ey is the point on the rotated, shifted ellipse at theta2, and exm1, eym1 is the
      // derivative there.
      final double ex = radiusX * cosPhi * cosTheta2 + Cx - ay * sinTheta2;
      final double ey = by * sinTheta2 + (radiusX * sinPhi * cosTheta2 + Cy);
      final double exm1 = ax * sinTheta2 - ay * cosTheta2;
      final double eym1 = cosTheta2 * by + sinTheta2 * bx;
      final double t = theta2 - startAngle;
      final double tanDT2 = Math.tan(t / 2.0);
      final double sinT = Math.sin(t);
      // The handle factor is sin(t) * (sqrt(4 + 3 tan²(t/2)) - 1) / 3. It is applied along the
      // start derivative for the first control point and against the end derivative for the
      // second.
      final double atand2 = (Math.sqrt(tanDT2 * 3.0 * tanDT2 + 4.0) - 1.0) * sinT / 3.0;
      brush.cubicTo((float)(tanDT2Pow2 * atand2 + currentX), (float)(tanDT2Pow2Angle * atand2 + currentY), (float)(ex - atand2 * exm1), (float)(ey - atand2 * eym1), (float)ex, (float)ey);
      // The end point and its derivative become the next segment's start, so consecutive cubics
      // join smoothly.
      startAngle = theta2;
      currentX = ex;
      currentY = ey;
      tanDT2Pow2 = exm1;
      tanDT2Pow2Angle = eym1;
    }
  }
  
  /**
   * Escapes in C style: named escapes for bell, backspace, tab, newline, vertical tab, form feed,
   * carriage return, double quote, backslash and single quote. Printable ASCII from 32 to 126 is
   * copied as is, and any other byte becomes a backslash followed by three octal digits.
   */
  public static String escapeBytes(ByteSequence input)
  {
    StringBuilder high = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++)
    {
      byte b = input.byteAt(i);
      switch (b)
      {
        case '\007': 
          high.append("\\a");
          break;
        case '\b': 
          high.append("\\b");
          break;
        case '\t': 
          high.append("\\t");
          break;
        case '\n': 
          high.append("\\n");
          break;
        case '\013': 
          high.append("\\v");
          break;
        case '\f': 
          high.append("\\f");
          break;
        case '\r': 
          high.append("\\r");
          break;
        case '"': 
          high.append("\\\"");
          break;
        case '\\': 
          high.append("\\\\");
          break;
        default: 
          if ((b >= 32) && (b <= 126))
          {
            high.append((char) b);
          }
          else
          {
            // The masks split the low 8 bits of the sign-extended byte into groups of 2, 3 and 3
            // bits and add 48 ('0') to each. For example, (byte) 0xFF gives \377 and (byte) 1
            // gives \001.
            high.append('\\');
            high.append((char) ((b >>> 6 & 0x3) + 48));
            high.append((char) ((b >>> 3 & 0x7) + 48));
            high.append((char) ((b & 0x7) + 48));
          }
          break;
          // This label sits after default but still matches, so a single quote becomes \' instead
          // of being copied as printable.
          case '\'': 
          high.append("\\'");
      }
    }
    return high.toString();
  }
  
  public static Set<Object> singletonSet(Object thatClass)
  {
    // Collections.singleton returns an immutable one-element set that allows a null element.
    // Calling add or remove on it throws UnsupportedOperationException.
    Set<Object> singletonSet = Collections.singleton(thatClass);
    singletonSet.getClass();
    return singletonSet;
  }

  public static final int getRequiredInt(Bundle bundle, String key) {
    // Two reads with different defaults tell a stored Integer.MIN_VALUE apart from a missing key.
    // A stored MIN_VALUE comes back from both reads, while a missing key or a non-int value gets
    // MAX_VALUE on the second read and reaches throwMissingSavedState.
    int value = bundle.getInt(key, Integer.MIN_VALUE);
    if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
      MqUtils.throwMissingSavedState(key);
    }
    return value;
  }

  // Last element of the progression from start towards end with the given step
  public static final int progressionLastElement(int start, int end, int step) {
    // Works on remainders in [0, step) rather than on end - start, which could overflow int. For
    // example, start 0, end 10 and step 3 give an end remainder of 1, a start remainder of 0 and a
    // diff of 1, so the result is 9, the last of 0, 3, 6, 9.
    if (step > 0) {
      if (start < end) {
        int endMod = end % step;
        // Java's % keeps the sign of the dividend, so negative remainders are shifted up; for
        // example, -5 % 3 is -2, which becomes 1.
        int endRem = endMod < 0 ? endMod + step : endMod;
        int startMod = start % step;
        int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
        return end - (diff < 0 ? diff + step : diff);
      }
    } else {
      if (step >= 0) {
        // A zero step is rejected, and 0 is returned only if throwIllegalArgument returns.
        ArgumentUtils.throwIllegalArgument("Step is zero.");
        return 0;
      }
      // For negative steps, start 10, end 0 and step -3 give a start remainder of 1, an end
      // remainder of 0 and a diff of 1, so the result is 1, the last of 10, 7, 4, 1.
      if (start > end) {
        int negStep = -step;
        int startMod = start % negStep;
        int startRem = startMod < 0 ? startMod + negStep : startMod;
        int endMod = end % negStep;
        int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
        return (diff < 0 ? diff + negStep : diff) + end;
      }
    }
    // When start has already reached or passed end in the step's direction, end is returned
    // unchanged; for start == end, that is the only element.
    return end;
  }

  public static final BackoffPolicy intToBackoffPolicy(int value) {
    if (value == 0) {
      return BackoffPolicy.EXPONENTIAL;
    }
    if (value == 1) {
      return BackoffPolicy.LINEAR;
    }
    ArgumentUtils.throwIllegalArgument(StringHelpers.concat("Could not convert ", value, " to BackoffPolicy"));
    return null;
  }

  public static final NetworkType intToNetworkType(int value) {
    if (value == 0) {
      return NetworkType.NOT_REQUIRED;
    }
    if (value == 1) {
      return NetworkType.CONNECTED;
    }
    if (value == 2) {
      return NetworkType.UNMETERED;
    }
    if (value == 3) {
      return NetworkType.NOT_ROAMING;
    }
    if (value == 4) {
      return NetworkType.METERED;
    }
    // Code 5 is accepted only on SDK 30 and above. On older versions it falls through to the
    // conversion error like any unknown code.
    if (Build.VERSION.SDK_INT >= 30 && value == 5) {
      return NetworkType.TEMPORARILY_UNMETERED;
    }
    ArgumentUtils.throwIllegalArgument(StringHelpers.concat("Could not convert ", value, " to NetworkType"));
    return null;
  }

  public static final OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
    if (value == 0) {
      return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    }
    if (value == 1) {
      return OutOfQuotaPolicy.DROP_WORK_REQUEST;
    }
    ArgumentUtils.throwIllegalArgument(StringHelpers.concat("Could not convert ", value, " to OutOfQuotaPolicy"));
    return null;
  }

  public static final WorkState intToWorkState(int value) {
    if (value == 0) {
      return WorkState.ENQUEUED;
    }
    if (value == 1) {
      return WorkState.RUNNING;
    }
    if (value == 2) {
      return WorkState.SUCCEEDED;
    }
    if (value == 3) {
      return WorkState.FAILED;
    }
    if (value == 4) {
      return WorkState.BLOCKED;
    }
    if (value == 5) {
      return WorkState.CANCELLED;
    }
    // Any code outside 0 to 5 gets an error message that includes the rejected value.
    ArgumentUtils.throwIllegalArgument(StringHelpers.concat("Could not convert ", value, " to State"));
    return null;
  }

  /**
   * Returns true only for an exact 4x4 identity in the first 16 entries. Comparisons are exact, so
   * 0.9999999F on the diagonal fails, while -0.0F off the diagonal passes because it equals 0.0F.
   * Shorter arrays return false and extra entries are ignored. Since the identity is symmetric,
   * row-major and column-major order give the same answer.
   */
  public static final boolean isIdentityMatrix(float[] values) {
    if (values.length < 16) {
      return false;
    }
    return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F
            && values[4] == 0.0F && values[5] == 1.0F && values[6] == 0.0F && values[7] == 0.0F
            && values[8] == 0.0F && values[9] == 0.0F && values[10] == 1.0F && values[11] == 0.0F
            && values[12] == 0.0F && values[13] == 0.0F && values[14] == 0.0F && values[15] == 1.0F;
  }

  public abstract Typeface createFromResources(Context context, FontFamilyInfo info, Resources resources, int id);

  public static final boolean isNullValue(Bundle bundle, String key)
  {
    // getClass() throws NullPointerException for a null key. The method returns true only when the
    // key is present and maps to null, and a missing key gives false.
    key.getClass();
    return (bundle.containsKey(key)) && (bundle.get(key) == null);
  }

  /**
   * The ts and user parameters come from the sample nearest the event time, and reading is the
   * event time. sensor is the event value, multiplied by 18.0182 when Applic.unit is 1, so 5.0
   * becomes about 90.09. isPremiumEnabled() selects the readingactions path; otherwise the
   * calibrate path is used.
   */
  public static final String buildSensorUrl(Event2 event) {
    float sensorValue = event.value;
    boolean animDir = SensorSessionUtils.isPremiumEnabled();
    long debugMessage = event.time;

    if (!animDir) {
      NearestSample latest = SensorSessionUtils.findNearestGlucoseSample(debugMessage);
      float sensorMgdl = (Applic.unit == 1) 
          ? (sensorValue * 18.0182F) 
          : sensorValue;
      return StringHelpers.startBuilder("calibrate?ts=", latest.timestamp, "&user=", latest.value)
          .append("&sensor=").append(sensorMgdl).append("&reading=").append(debugMessage).toString();
    }
    
    NearestSample record = SensorSessionUtils.findNearestGlucoseSample(debugMessage);
    float valueInMgdl = (Applic.unit == 1) 
        ? (sensorValue * 18.0182F) 
        : sensorValue;
    
    return StringHelpers.startBuilder("readingactions?ts=", record.timestamp, "&user=", record.value)
        .append("&sensor=").append(valueInMgdl).append("&reading=").append(debugMessage).toString();
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked at run time and the throwable escapes
    // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...),
    // although the method never returns.
    throw (T) thrown;
  }

}
