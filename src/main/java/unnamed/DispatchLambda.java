/*
 * invoke branches on kind 0 to 8; any other kind falls through to the listener-printing body. Each
 * branch reads both the argument and the payload as its own types. The branches cover: an equality
 * test, drawing a list of layers, clamping and converting a color, completing or cancelling a
 * target, clipped layer drawing, rendering a watch-face complication into a bundle, reading a
 * controller value, recording a task failure, and printing a listener. Kinds 0, 2, 5 and 6 return
 * a computed value; every other kind returns KotlinUnit.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.support.wearable.complications.ComplicationData;

import androidx.wear.watchface.control.data.ComplicationRenderParams;
import androidx.wear.watchface.style.data.UserStyleWireFormat;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

// Each kind selects one lambda body; payload is the value it captured.
public final class DispatchLambda extends ParseStepBase implements ComposeLambda2 {
    public final int kind;
    public final Object payload;

    public DispatchLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        if (kind == 0) {
            // Kind 0 compares the argument with the captured value using ObjectsUtil.areEqual.
            return ObjectsUtil.areEqual(arg, this.payload);
        }
        if (kind == 1) {
            DrawScope2 drawScope = (DrawScope2) arg;
            // Kind 1: the payload is an ArrayList of LayerHandle, and each one is drawn at offset
            // 0,0 in list order.
            ArrayList panels = (ArrayList) this.payload;
            int size = panels.size();
            for (int index = 0; index < size; index++) {
                DrawScope2.drawItem(drawScope, (LayerHandle) panels.get(index), 0, 0);
            }
            return KotlinUnit.INSTANCE;
        }
        if (kind == 2) {
            float value;
            ColorComponents bounds = (ColorComponents) arg;
            // Kind 2 clamps lightness and alpha to 0..1 and both axes to -0.5..0.5 before packing.
            // For example, lightness 1.3 becomes 1.0 and axisA -0.7 becomes -0.5.
            float left = bounds.lightness;
            if (left < 0.0f) {
                left = 0.0f;
            }
            if (left > 1.0f) {
                left = 1.0f;
            }
            
            float packed = bounds.axisA;
            if (packed < -0.5f) {
                packed = -0.5f;
            }
            if (packed > 0.5f) {
                packed = 0.5f;
            }
            
            float packed2 = bounds.axisB;
            if (packed2 < -0.5f) {
                packed2 = -0.5f;
            }
            if (packed2 > 0.5f) {
                packed2 = 0.5f;
            }
            
            value = bounds.alpha;
            if (value < 0.0f) {
                value = 0.0f;
            }
            if (value > 1.0f) {
                value = 1.0f;
            }
            // The color is packed in ColorSpaceModels.sourceSpace and then converted into the
            // captured target space.
            return new ColorFormatter(ColorFormatter.convert(GraphicsUtils.packColor(left, packed, packed2, value, ColorSpaceModels.sourceSpace), (BaseColorSpace) this.payload));
        }
        if (kind == 3) {
            ((CompletionTarget) this.payload).complete();
            return KotlinUnit.INSTANCE;
        }
        if (kind == 4) {
            DrawScope2 scope = (DrawScope2) arg;
            LayerHandle node = (LayerHandle) this.payload;
            ClipPath clip = node.clipShape;
            // Kind 4 clips only when clipping is enabled, the shape is ready and a clip path
            // exists; in every other case content is drawn unclipped.
            if (node.clipEnabled && node.shapeReady && clip != null) {
                DrawContextState context = scope.getCanvas();
                // The size and canvas state are saved before clipping, so the finally block
                // restores both even if drawContent throws. This keeps the clip from affecting
                // later drawing.
                long savedSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((DrawContextState) ((TransformScope) context.transform).context).getCanvas().clipPath(clip);
                    node.drawContent(scope);
                } finally {
                    context.getCanvas().restore();
                    context.setSize(savedSize);
                }
            } else {
                node.drawContent(scope);
            }
            return KotlinUnit.INSTANCE;
        }
        if (kind == 5) {
            WatchFaceController service = (WatchFaceController) arg;
            ComplicationRenderParams params = (ComplicationRenderParams) this.payload;
            // Kind 5 renders the complication in slot params.g at time params.i into a bitmap and
            // returns it as a Bundle. It returns null when the slot holds no complication.
            TraceSection traceSection = StringHelpers.beginTrace("WatchFaceImpl.renderComplicationToBitmap");
            Object result = null;
            try {
                ComplicationEntry complication = (ComplicationEntry) service.slotRegistry.slots.get(params.g);
                if (complication != null) {
                    Map map = null;
                    UserStyleWireFormat styleData = params.k;
                    // A user style is built only when params.k is present; otherwise prepareRender
                    // receives null.
                    UserStyleState userStyle = styleData != null ? new UserStyleState(new UserStyleData(styleData), service.styleHolder.schema) : null;
                    ComplicationData data = params.j;
                    
                    if (data != null) {
                        // Supplied complication data is converted and passed as a single-entry map
                        // keyed by the slot id; without data the map stays null.
                        map = Collections.singletonMap(params.g, ComplicationDataConverter.toApiData(data, false));
                    }
                    RenderSession session = service.prepareRender(
                            userStyle,
                            map,
                            Instant.ofEpochMilli(params.i));
                    Bundle bundle;
                    try {
                        // The render time is the epoch-millisecond value params.i, read in UTC.
                        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(
                                Instant.ofEpochMilli(params.i), ZoneId.of("UTC"));
                        // The full-screen rect from the system display metrics is the reference
                        // the complication's bounds are computed against.
                        Rect rect = new Rect(
                                0,
                                0,
                                Resources.getSystem().getDisplayMetrics().widthPixels,
                                Resources.getSystem().getDisplayMetrics().heightPixels);
                        RectF rect2 = ComplicationEntry.FULL_BOUNDS;
                        Rect bounds2 = complication.computeBounds(rect, false);
                        Picture picture = new Picture();
                        Bitmap bitmap;
                        // From API 28 the drawing is recorded into a Picture that is then turned
                        // into a bitmap. Older releases draw straight into a new ARGB_8888 bitmap.
                        // Both paths draw into a rect at 0,0 sized to the bounds.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ComplicationDrawer renderer = complication.getRenderer();
                            Canvas beginRecording = picture.beginRecording(
                                    bounds2.width(),
                                    bounds2.height());
                            Rect rect3 = new Rect(
                                    0,
                                    0,
                                    bounds2.width(),
                                    bounds2.height());
                            renderer.render(
                                    beginRecording,
                                    rect3,
                                    zonedDateTime,
                                    new RenderState(Objects.requireNonNull(params.h)),
                                    params.g);
                            picture.endRecording();
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            bitmap = PlatformApi28.createBitmap(picture, bounds2.width(), bounds2.height());
                        } else {
                            bitmap = Bitmap.createBitmap(
                                    bounds2.width(),
                                    bounds2.height(),
                                    Bitmap.Config.ARGB_8888);
                            ComplicationDrawer renderer = complication.getRenderer();
                            Canvas canvas = new Canvas(bitmap);
                            Rect rect3 = new Rect(
                                    0,
                                    0,
                                    bounds2.width(),
                                    bounds2.height());
                            renderer.render(
                                    canvas,
                                    rect3,
                                    zonedDateTime,
                                    new RenderState(Objects.requireNonNull(params.h)),
                                    params.g);
                        }
                        // The bitmap is recycled right after it is bundled, so it must not be used
                        // afterwards.
                        bundle = BitmapBundles.toBundle(bitmap);
                        bitmap.recycle();
                    } catch (Throwable exception) {
                        // On failure the session is closed with the exception attached and the
                        // exception is rethrown; on success it is closed below with no cause.
                        kotlin.jdk7.AutoCloseableKt.closeFinally(session, exception);
                        throw exception;
                    }
                    kotlin.jdk7.AutoCloseableKt.closeFinally(session, null);
                    result = bundle;
                }
            } catch (Throwable exception) {
                // Any failure closes the trace section with the exception and then propagates.
                try {
                    throw exception;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(traceSection, exception);
                }
            }
            // Only the normal path reaches this explicit trace end.
            Trace.endSection();
            return result;
        }
        if (kind == 6) {
            ((WatchFaceController) arg).getClass();
            WatchFaceController watchFaceController = ((ControllerHolder) this.payload).controller;
            Object result;
            if (watchFaceController != null) {
                result = watchFaceController.latestValue;
            } else {
                result = null;
            }
            return result;
        }
        if (kind == 7) {
            ((PendingResult2) this.payload).cancel(false);
            return KotlinUnit.INSTANCE;
        }
        if (kind == 8) {
            Throwable exception = (Throwable) arg;
            // Kind 8: a non-null Throwable is stored as a FailedValue, and a null argument leaves
            // the state unchanged.
            if (exception != null) {
                ((TaskRunner) this.payload).state.setValue(new FailedValue(exception));
            }
            // In both cases the task file's absolute path is removed from the shared static
            // activePaths while holding TaskRunner.LOCK.
            Object lock = TaskRunner.LOCK;
            TaskRunner taskRunner = (TaskRunner) this.payload;
            synchronized (lock) {
                TaskRunner.activePaths.remove(taskRunner.getFile().getAbsolutePath());
            }
            return KotlinUnit.INSTANCE;
        }
        ListenerRecord change = (ListenerRecord) arg;
        // For any other kind, getClass throws on a null record; otherwise the record's listener is
        // printed to the captured writer.
        change.getClass();
        ((IndentingPrintWriter) this.payload).println("listener = " + change.listener);
        return KotlinUnit.INSTANCE;
    }
}
