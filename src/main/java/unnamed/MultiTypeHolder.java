/*
 * One class plays many unrelated roles. The int type records the role, and target holds the object
 * that role works on. Each method casts target to the type its role expects without checking type,
 * so a method may only be called on an instance whose target has that type. Roles include protobuf
 * field writers, drawing helpers over a DrawContextState's canvas, menu presenter callbacks, a
 * depth-sorted layout-node set, text drawn along a Path, a packet builder with CRC and encryption,
 * and a launcher for the complication provider chooser.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.wear.watchface.ComplicationHelperActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class MultiTypeHolder implements MenuCallback, MenuSelectionCallback, ConnectionCallback, PathTextDrawer, ProgressListener, MenuItemHoverCallback {
    /**
     * Also read by toString to pick how the target is printed.
     */
    public final int type;

    /**
     * For type values this switch does not list, target stays null until another path sets it.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 1: {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                ClassResolver messageInfoFactory;
                try {
                    // Tries to load a descriptor-based factory by reflection. Any exception, such
                    // as the class being absent, falls back to DEFAULT_FACTORY.
                    Class<?> defaultFactoryClass = Class.forName("androidx.wear.protolayout.protobuf.DescriptorMessageInfoFactory");
                    java.lang.reflect.Method getInstanceMethod =
                            defaultFactoryClass.getDeclaredMethod("getInstance");
                    messageInfoFactory = (ClassResolver) getInstanceMethod.invoke(null);
                } catch (Exception e) {
                    messageInfoFactory = DEFAULT_FACTORY;
                }
                // The basic factory comes first in the composite, with the loaded or fallback
                // factory after it.
                ClassResolver[] factories = {StoreBasicInfoFactory.DEFAULT, messageInfoFactory};
                StoreCompositeInfoFactory composite = new StoreCompositeInfoFactory();
                composite.factories = factories;
                Charset charset = WearProtoInternal.UTF_8;
                this.target = composite;
                break;
            }
            case 2: {
                ClassResolver lookup;
                try {
                    // Same lookup as case 1 but for the datastore copy of the class, falling back
                    // to DEFAULT_LOOKUP.
                    Class<?> defaultLookupClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    java.lang.reflect.Method getInstanceMethod = defaultLookupClass.getDeclaredMethod("getInstance");
                    lookup = (ClassResolver) getInstanceMethod.invoke(null);
                } catch (Exception e) {
                    lookup = DEFAULT_LOOKUP;
                }
                ClassResolver[] resolvers = {StoreBasicInfoFactory.DEFAULT, lookup};
                StoreCompositeInfoFactory composite = new StoreCompositeInfoFactory();
                composite.factories = resolvers;
                Charset charset = StoreProtoInternal.UTF_8;
                this.target = composite;
                break;
            }
            case 3:
                this.target = new NodeProviderBridge(this);
                break;
            case 8:
                this.target = new Path();
                break;
            case 16:
                this.target = new AtomicReference<>(null);
                break;
            case 27:
                // Handler.createAsync posts messages that are not held back by synchronization
                // barriers on the main looper.
                this.target = android.os.Handler.createAsync(Looper.getMainLooper());
                break;
            case 29:
                this.target = new DepthSortedNodeSet(ReadingFilter.emptyPolicy);
                break;
            default:
                break;
        }
    }
    @Override
    public void onScrollStateChanged(int newState) {

    }
    @Override
    public void onSelectionChanged(ConnectionResult result) {
        // A statusCode of 0 requests the remote service with the target's scopes. Any other code
        // is forwarded to the failure listener, if one is set.
        if ((result.statusCode == 0) != false) {
            ((HostScreen) this.target).getRemoteService(null, ((GmsServiceClient) this.target).scopes);
            return;
        }
        ConnectionFailedAdapter holder = ((HostScreen) this.target).failureHandler;
        if (holder != null) {
            ((FailureListener) holder.listener).onConnectionFailed(result);
        }
    }


    @Override
    public void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing) {
        // For a submenu, the whole root menu is closed before the presenter's callback is told.
        if (menu instanceof SubMenuHolder) {
            ((SubMenuHolder) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((MenuPresenterBase) target).callback;
        if (callback != null) {
            callback.onMenuModeChange(menu, allMenusAreClosing);
        }
    }
    @Override
    public void onItemSelected(int position) {
    }
    /**
     * DEFAULT_FACTORY and DEFAULT_LOOKUP are separate instances built with the same argument. They
     * serve as the reflection fallbacks for types 1 and 2.
     */
    public static final ItemConfig DEFAULT_CONFIG = new ItemConfig(0, false, false, 0, 0);
    public static final StoreBasicInfoFactory DEFAULT_FACTORY = new StoreBasicInfoFactory(1);
    public static final StoreBasicInfoFactory DEFAULT_LOOKUP = new StoreBasicInfoFactory(1);
    /**
     * Not final, so clearTarget can null it under this instance's lock.
     */
    public Object target;
    public static MultiTypeHolder sInstance;

    /**
     * Lazily creates one shared instance of type 0. The class-level lock keeps two threads from
     * each creating one.
     */
    public static synchronized MultiTypeHolder getInstance() {
        MultiTypeHolder holder;

        if (sInstance == null) {
            sInstance = new MultiTypeHolder(0);
        }
        holder = sInstance;

        return holder;
    }

    /**
     * Type 18. A null host fails at once with NullPointerException.
     */
    public MultiTypeHolder(HostScreen j) {
        this.type = 18;
        Objects.requireNonNull(j);
        this.target = j;
    }

    /**
     * Type 22. The writer is linked back to this wrapper so that schema.writeTo in writeGroup and
     * writeMessage writes nested fields through this object.
     */
    public MultiTypeHolder(WearProtoWriter writer) {
        this.type = 22;
        Charset charset = WearProtoInternal.UTF_8;
        this.target = writer;
        writer.wrapper = this;
    }

    public MultiTypeHolder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 23, with the same back-link as the WearProtoWriter constructor but for the datastore
     * writer.
     */
    public MultiTypeHolder(IntHashes writer) {
        this.type = 23;
        Charset charset = StoreProtoInternal.UTF_8;
        this.target = writer;
        writer.wrapper = this;
    }

    public MultiTypeHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.type = 19;
        this.target = bottomSheetBehavior;
        new RunnableTask(4, this);
    }


    /**
     * Passes the point straight to lineTo on the target's canvas.
     */
    public void moveTo(float f, float f2) {
        final DrawCanvas canvas = ((DrawContextState) this.target).getCanvas();
        canvas.lineTo(f, f2);
    }

    public void writeBytes(int i, ByteStringValue bytes) throws IOException {
        ((IntHashes) this.target).writeString(i, bytes);
    }

    /**
     * Wire types 3 and 4 are protobuf's start-group and end-group markers, so the message body is
     * written between two tags carrying the same field number.
     */
    public void writeGroup(int i, Object obj, StoreSchema schema) throws WearProtoException {
        WearProtoWriter writer = (WearProtoWriter) this.target;
        GeneratedMessage message = (GeneratedMessage) obj;
        writer.writeTag(i, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(i, 4);
    }

    public void writeGroupField(int i, Object obj, StoreSchema schema) throws IOException {
        IntHashes writer = (IntHashes) this.target;
        GeneratedMessage message = (GeneratedMessage) obj;
        writer.writeTag(i, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(i, 4);
    }

    /**
     * Wire type 2 is length-delimited, so the size must be written before the body for a reader to
     * know where the body ends.
     */
    public void writeMessage(int i, Object obj, StoreSchema schema) throws WearProtoException {
        WearProtoWriter writer = (WearProtoWriter) this.target;
        GeneratedMessage message = (GeneratedMessage) obj;
        writer.writeTag(i, 2);
        writer.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, writer.wrapper);
    }

    /**
     * The packed offset is unpacked from its high and low 32 bits. For packed (3, 4) the calls are
     * lineTo(3, 4), setPosition(f, f2), then lineTo(-3, -4).
     */
    public void writeTo(long j, float f, float f2) {
        final DrawCanvas canvas = ((DrawContextState) this.target).getCanvas();
        canvas.lineTo(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        canvas.setPosition(f, f2);
        canvas.lineTo(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    /**
     * Types 11, 12 and 13 print animation protos, and type 12 nests type 11, which nests type 13
     * for cubic-bezier easing. An easing without a cubic bezier goes to ProtoErrors.fail, and null
     * is returned if that call returns. Type 29 delegates to the node set, and other types use
     * Object.toString.
     */
    @Override
    public String toString() {
        int i = this.type;
        switch (i) {
            case 11: {
                StringBuilder builder = new StringBuilder("AnimationParameters{durationMillis=");
                AnimationParametersProto parameters = (AnimationParametersProto) this.target;
                StringBuilder easingBuilder = builder.append(parameters.getDurationMillis()).append(", easing=");
                Object easing = null;
                if (parameters.hasEasing()) {
                    EasingProto easingProto = parameters.getEasing();
                    if (!easingProto.hasCubicBezier()) {
                        ProtoErrors.fail("Proto was not a recognised instance of Easing");
                        return null;
                    }
                    easing = new MultiTypeHolder(13, easingProto.getCubicBezier());
                }
                return easingBuilder.append(easing).append(", delayMillis=").append(parameters.getDelayMillis()).append("}").toString();
            }
            case 12: {
                StringBuilder builder = new StringBuilder("AnimationSpec{animationParameters=");
                AnimationSpec spec = (AnimationSpec) this.target;
                MultiTypeHolder parameters = spec.hasAnimationParameters() ? new MultiTypeHolder(11, spec.getAnimationParameters()) : null;
                StringBuilder repeatableBuilder = builder.append(parameters).append(", repeatable=");
                Object repeatable = null;
                if (spec.hasRepeatable()) {
                    RepeatableProto repeatableProto = spec.getRepeatable();
                    repeatable = new Repeatable(repeatableProto);
                }
                return repeatableBuilder.append(repeatable).append("}").toString();
            }
            case 13: {
                CubicBezierProto bezier = (CubicBezierProto) this.target;
                return "CubicBezierEasing{x1=" + bezier.getX1() + ", y1=" + bezier.getY1() + ", x2=" + bezier.getX2() + ", y2=" + bezier.getY2() + "}";
            }
            case 29:
                return ((DepthSortedNodeSet) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Shrinks the size by f plus f3 horizontally and f2 plus f4 vertically, then calls lineTo(f,
     * f2). For a 100 by 50 size with insets 10, 5, 20, 5, the new size is 70 by 40. The negated >=
     * test also sends NaN to ArgChecks.fail.
     */
    public void setBounds(float f, float f2, float f3, float f4) {
        DrawContextState helper = (DrawContextState) this.target;
        DrawCanvas eventCallback = helper.getCanvas();
        float width = Float.intBitsToFloat((int) (helper.getSize() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (helper.getSize() & 4294967295L)) - (f4 + f2);
        long widthBits = Float.floatToRawIntBits(width);
        long packedSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (packedSize & 4294967295L)) >= 0.0f)) {
            ArgChecks.fail("Width and height must be greater than or equal to zero");
        }
        helper.setSize(packedSize);
        eventCallback.lineTo(f, f2);
    }

    public boolean onSessionCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    public void onSessionEvent(int i, AccessibilityNodeInfoCompat accessibilityNode, String str, Bundle bundle) {
    }

    /**
     * Builds the command byte followed by each data value cut to its low 8 bits, then the CRC low
     * byte first, and encrypts the result with the target's keys. For cmd 16 and data {1, 300},
     * the plain packet is 16, 1, 44 and two CRC bytes, five bytes in all.
     */
    public byte[] buildCrcPacket(int[] data, int cmd) {
        final int[] dataCopy = Arrays.copyOf(data, data.length);
        int total = dataCopy.length + 1;
        byte[] packet = new byte[total];
        packet[0] = (byte) cmd;
        for (int i = 0; i < dataCopy.length; i++) {
            packet[i+1] = (byte) dataCopy[i];
        }

        // CRC-16/CCITT over command and data
        int crc = 0xFFFF;
        for (byte b : packet) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x1021;
                } else {
                    crc <<= 1;
                }
            }
            // Shifting left can carry bits past 16 in an int, so the CRC is masked back after each
            // byte.
            crc = crc & 0xFFFF;
        }

        byte[] crcBytes = {(byte)(crc & 0xFF), (byte)((crc >> 8) & 0xFF)};
        byte[] finalPacket = ArrayUtils.concat(packet, crcBytes);

        byte[] key = (byte[]) ((CipherKeys)target).sessionKey;
        // Without sessionKey the caller gets null.
        if (key == null) return null;

        return CatalogFactory.cfbEncrypt(finalPacket, key, (byte[]) ((CipherKeys) target).keyBytes);
    }

    public AccessibilityNodeInfoCompat getChildAt(int index) {
        return null;
    }

    public AccessibilityNodeInfoCompat getChildOrNull(int childId) {
        return null;
    }

    /**
     * Takes the same lock as other synchronized methods on this instance.
     */
    public synchronized void clearTarget() {
        this.target = null;
    }

    /**
     * Throws NullPointerException when target is null and ClassCastException when it is not a
     * ServiceDelegate.
     */
    public void invalidateSource() {
        ((ServiceDelegate) this.target).getClass();
    }

    /**
     * An unattached node is reported through Assert.fail before the removal is delegated.
     */
    public boolean removeNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Assert.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedNodeSet) this.target).remove(layoutNode);
    }

    public void addNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Assert.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedNodeSet) this.target).add(layoutNode);
    }

    /**
     * Resolves a color through up to three sources: the node's own style, then the ContentColor
     * local, then the default style. A value equal to 16L at either of the first two falls through
     * to the next, so an own color of 16L with no ContentColor yields the default style's color.
     */
    public long getCachedColor() {
        ColorNode node = (ColorNode) this.target;
        long color = ((TextColorStyle) node.styleHolder.value).color;
        if (color != 16L) {
            return color;
        }
        ContentColor contentColor = (ContentColor) CompositionLocals.currentValueOf(node, SwitchDefaultsHolder.local);
        if (contentColor != null) {
            long j2 = contentColor.color;
            if (j2 != 16L) {
                return j2;
            }
        }
        return ((TextColorStyle) CompositionLocals.currentValueOf(node, DefaultsHolder22.defaultStyle)).color;
    }

    @Override
    public void onProgress(int i, float f) {
    }

    /**
     * Returns true as soon as any registered provider returns true from onMenuItemSelected. The
     * CopyOnWriteArrayList is iterated over a snapshot, so providers added or removed meanwhile do
     * not break the loop.
     */
    @Override
    public boolean hasVisibleItems(MenuBuilder menu, MenuItem item) {
        MenuItemClickListener listener = ((ActionMenuView) this.target).onMenuItemClickListener;
        if (listener != null) {
            for (ProviderEntry entry : (CopyOnWriteArrayList<ProviderEntry>) ((ToolbarMenuBridge) listener).host.menuHostHelper.providers) {
                if (entry.provider.onMenuItemSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears every pending post on the popup handler, then finds this menu among the entries and
     * returns if it is absent. The task is posted 200 ms ahead with the entry after it, which is
     * null for the last entry. With three entries and the menu at index 1, the next entry is index
     * 2.
     */
    @Override
    public void scheduleItemAnimation(MenuBuilder menu, MenuItemWrapper menuItemWrapper) {
        SubMenuPopup popup = (SubMenuPopup) this.target;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = popup.entries;
        int size = entries.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((SlotBinding) entries.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        SlotBinding next = index < entries.size() ? (SlotBinding) entries.get(index) : null;
        // The menu is the post's token, which lets removeCallbacks cancel just this task.
        handler.postAtTime(new DelayedMenuTask(this, next, menuItemWrapper, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Draws the text along the target path with zero horizontal and vertical offsets.
     */
    @Override
    public void translateTo(Canvas canvas, String text, TextPaint paint) {
        canvas.drawTextOnPath(text, (Path) this.target, 0.0f, 0.0f, paint);
    }

    /**
     * Cancels only posts whose token is this menu, such as those queued by scheduleItemAnimation.
     */
    @Override
    public void removeCallbacks(MenuBuilder menu, MenuItem item) {
        ((SubMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void dismissMenu(MenuBuilder menu) {
        ToolbarMenuBridge bridge = ((ActionMenuView) this.target).menuBuilderCallback;
        if (bridge != null) {
            bridge.onMenuChanged(menu);
        }
    }

    /**
     * The presenter's own root menu returns false. Any other menu is decided by the callback, and
     * the answer is false when there is none.
     */
    @Override
    public boolean isMenuItemInvoked(MenuBuilder menu) {
        if (menu == ((MenuPresenterBase) this.target).menu) {
            return false;
        }
        MenuItemWrapper menuItemWrapper = ((SubMenuHolder) menu).item;
        MenuPresenterBase actionMenuPresenter = (MenuPresenterBase) target;
        MenuCallback callback = actionMenuPresenter.callback;
        return (callback != null && callback.isMenuItemInvoked(menu));
    }

    /**
     * Resets the path and adds an arc on a square centred on the packed point, using rotationAngle
     * as half its side. For centre (50, 50) and rotationAngle 10, the square spans 40 to 60 on
     * both axes. The start angle adds the degrees of sweepAngle, plus fromAngle when isPositive is
     * false. The sweep is fromAngle, negated when isPositive is false.
     */
    @Override
    public void drawArcText(long packedBounds, float rotationAngle, boolean isPositive, float fromAngle, float sweepAngle, String text, TextPaint paint, float filletRadius) {
        Path path = (Path) target;
        path.reset();
        int centerX = (int) (packedBounds >> 32);
        float left = Float.intBitsToFloat(centerX) - rotationAngle;
        int centerY = (int) (packedBounds & 4294967295L);
        path.addArc(left, Float.intBitsToFloat(centerY) - rotationAngle, Float.intBitsToFloat(centerX) + rotationAngle, Float.intBitsToFloat(centerY) + rotationAngle,
                (isPositive ? 0.0f : fromAngle) + ListArrayUtils.radiansToDegrees(sweepAngle), !isPositive ? -fromAngle : fromAngle);
    }

    public void chooseComplicationProvider() {
        ComplicationHelperActivity activity = (ComplicationHelperActivity) this.target;
        ComponentName watchFace = activity.watchFace;
        int complicationId = activity.complicationId;
        int[] supportedTypes = activity.supportedTypes;
        Intent intent = new Intent("com.google.android.clockwork.home.complications.ACTION_CHOOSE_PROVIDER");
        intent.putExtra("android.support.wearable.complications.EXTRA_WATCH_FACE_COMPONENT_NAME", watchFace);
        intent.putExtra("android.support.wearable.complications.EXTRA_COMPLICATION_ID", complicationId);
        intent.putExtra("android.support.wearable.complications.EXTRA_SUPPORTED_TYPES", supportedTypes);
        // Extras from additionalExtras go in first and the intent's extras are added over them, so the
        // three extras set above win on a key clash.
        Bundle bundle = new Bundle(activity.additionalExtras);
        bundle.putAll(intent.getExtras());
        intent.replaceExtras(bundle);
        int unused = ComplicationHelperActivity.PERMISSION_REQUEST_CODE_PROVIDER_CHOOSER;
        activity.startActivityForResult(intent, 6);
    }

}
