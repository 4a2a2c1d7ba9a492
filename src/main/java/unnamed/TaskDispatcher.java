/*
 * Packs many small deferred actions into one ColorList implementation. Each instance stores a kind
 * number and up to three untyped references, and invoke switches on kind, casts the references
 * back to their real types and runs the matching action. The explicit cases 0 to 12 and the
 * default case cover logging, counter release, scrolling into view, nested composition, network
 * callback removal, scoped values, ending a cloud session, guarded runs, layer outline updates,
 * segment paging, clock text and view detachment. Any Throwable raised inside invoke is rethrown
 * unchanged and not wrapped.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskDispatcher implements ColorList {
    /**
     * Selects the case in invoke. The specialized constructors fix it, and the general constructor
     * takes it from the caller.
     */
    public final int kind;

    /**
     * The type of first, second and third depends on kind, and invoke casts them to match. If the
     * kind and the arguments do not fit each other, the cast fails with ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * reference is not stored; case 4 uses only the composer, target and reader.
     */
    public TaskDispatcher(Composer2 composer, Dispatcher2 target, SlotReader reader, ContentReference reference) {
        this.kind = 4;
        this.first = composer;
        this.second = target;
        this.third = reader;
    }
    /**
     * The pattern is stored in second and the time source in third, which is where case 12 reads
     * them.
     */
    public TaskDispatcher(MutableState2 state, ColorList timeSource, String pattern) {
        this.kind = 12;
        this.first = state;
        this.third = timeSource;
        this.second = pattern;
    }

    public TaskDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * provider is not stored; only the context, credentials and snapshot id are kept for case 8.
     */
    public TaskDispatcher(BooleanProvider provider, Context context, CloudCredentials reader, String snapshotId) {
        this.kind = 8;
        this.first = context;
        this.third = reader;
        this.second = snapshotId;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Only logs. first is unused, second is a string and third is a byte array
                    // rendered in hex.
                    Logger.info("Anytime",
                            StringHelpers.concatFiveStrings("CT5 unbind ", (String) this.second, " written (", BoundsUtils.toHexString((byte[]) this.third),
                            "); waiting for transmitter acknowledgement"));
                    return KotlinUnit.INSTANCE;
                case 1: {
                    Releasable handle = (Releasable) this.first;
                    CounterOwner owner = (CounterOwner) this.second;
                    CounterToken token = (CounterToken) this.third;
                    // The handle is released first, and then the shared counter is decremented
                    // through a compare-and-set loop.
                    handle.release();
                    AtomicInteger counter = (PackedCounter) owner.counter;
                    int generation = token.generation;
                    int current;
                    // decrement only while bits 27..30 still hold this token's generation
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                    return KotlinUnit.INSTANCE;
                }
                case 2: {
                    BringIntoViewNode node = (BringIntoViewNode) this.first;
                    // Returns the requested bounds shifted by the negated relocation offset, or
                    // null when no bounds are requested.
                    FloatRect rect = BringIntoViewNode.requestedBounds(node, (LayerCoordinator) this.second, (BoundsProvider) this.third);
                    Object result = null;
                    if (rect != null) {
                        ScrollIntoViewNode scrollNode = node.scrollNode;
                        // The message given to throwIllegalState says the node must be placed
                        // first; a viewport size of -1 is the case it rejects.
                        if (SizeUtil.isSame(scrollNode.viewportSize, -1L)) {
                            ArgumentUtils.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // the xor negates both packed offset components
                        result = rect.translate(scrollNode.relocationOffset(rect, scrollNode.currentViewportSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 3: {
                    ScrollIntoViewNode node = (ScrollIntoViewNode) this.first;
                    ResultHolder holder = (ResultHolder) this.second;
                    ScrollSpec spec = (ScrollSpec) this.third;
                    KotlinUnit unit = KotlinUnit.INSTANCE;
                    RequestQueue queue = node.requestQueue;
                    // resume and drop the newest requests whose bounds are gone or already fully visible
                    while (true) {
                        ObjectVector requests = queue.requests;
                        int size = requests.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Errors.noSuchElement("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        FloatRect bounds = (FloatRect) ((PendingRequest) requests.content[size]).boundsProvider.execute();
                        // Scanning from the end, the loop stops at the first request whose bounds
                        // are known and not fully visible. A request whose bounds provider returns
                        // null counts as done and is resumed.
                        if (bounds == null ? false : !ScrollIntoViewNode.isFullyVisible(node, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        ObjectVector current = queue.requests;
                        ((PendingRequest) current.removeAt(current.size - 1)).continuation.resume(unit);
                    }
                    // Once the focused bounds become fully visible, focus tracking is switched
                    // off.
                    if (node.trackingFocus) {
                        FloatRect focused = (FloatRect) node.focusedBounds.execute();
                        if (focused != null && ScrollIntoViewNode.isFullyVisible(node, focused, 0L, 0L, 3)) {
                            node.trackingFocus = false;
                        }
                    }
                    // The scroll delta for spec is stored in the caller's holder, while invoke
                    // itself returns Unit.
                    holder.value = node.scrollDelta(spec, 0L);
                    return unit;
                }
                case 4: {
                    Composer2 composer = (Composer2) this.first;
                    Dispatcher2 target = (Dispatcher2) this.second;
                    SlotReader reader = (SlotReader) this.third;
                    ChangeRecorder recorder = composer.changeRecorder;
                    // Swaps in the given target and reader and clears node counts and provider
                    // updates, then runs the content. Nested finally blocks restore every saved
                    // value, so an exception still leaves the composer and recorder as they were.
                    Dispatcher2 savedTarget = (Dispatcher2) recorder.target;
                    try {
                        recorder.target = target;
                        SlotReader savedReader = composer.reader;
                        int[] savedNodeCounts = composer.nodeCounts;
                        ProviderMap savedProviders = composer.providerUpdates;
                        composer.nodeCounts = null;
                        composer.providerUpdates = null;
                        try {
                            composer.reader = reader;
                            boolean savedRootStart = recorder.implicitRootStart;
                            try {
                                recorder.implicitRootStart = false;
                                composer.invokeContent(null, null);
                            } finally {
                                recorder.implicitRootStart = savedRootStart;
                            }
                        } finally {
                            composer.reader = savedReader;
                            composer.nodeCounts = savedNodeCounts;
                            composer.providerUpdates = savedProviders;
                        }
                    } finally {
                        recorder.target = savedTarget;
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 5: {
                    BooleanBox registered = (BooleanBox) this.first;
                    ConnectivityManager manager = (ConnectivityManager) this.second;
                    NetworkListener callback = (NetworkListener) this.third;
                    // The callback is unregistered only when the flag shows it was registered.
                    if (registered.value) {
                        AppContext.get();
                        String tag = NetworkTracking.TAG;
                        manager.unregisterNetworkCallback(callback);
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 6: {
                    LazyHolder lazy = (LazyHolder) this.first;
                    ConfigScope scope = (ConfigScope) this.second;
                    CollectorTarget target = (CollectorTarget) this.third;
                    // Resolves both lazy values, pairs the config source with the scope value, and
                    // returns a new collector built from them.
                    ScopeValue value = (ScopeValue) lazy.getValue();
                    NamedValue pair = new NamedValue((ResolvedValue) ((kotlin.Lazy) scope.config.source).getValue(), value);
                    return new ScopedCollector(scope, value, target, pair);
                }
                case 7: {
                    NodeVisitor visitor = (NodeVisitor) this.first;
                    kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                    ScopeKey key = (ScopeKey) this.third;
                    ScopeMapOwner owner = (ScopeMapOwner) ref.element;
                    HashMapLite map = owner.scopeMap;
                    // The scope map is created on first use and stored on the owner taken from the
                    // ref.
                    if (map == null) {
                        long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
                        map = new HashMapLite();
                        owner.scopeMap = map;
                    }
                    Object entry = map.get(key);
                    // A missing entry is created and stored for the key. Whether found or new, the
                    // entry is marked not stale before it is visited.
                    if (entry == null) {
                        entry = new ScopeEntry(owner);
                        map.set(key, entry);
                    }
                    ScopeEntry scopeEntry = (ScopeEntry) entry;
                    scopeEntry.stale = false;
                    visitor.visit(scopeEntry, key);
                    return KotlinUnit.INSTANCE;
                }
                case 8: {
                    Context context = (Context) this.first;
                    CloudCredentials reader = (CloudCredentials) this.third;
                    String snapshotId = (String) this.second;
                    KotlinUnit unit = KotlinUnit.INSTANCE;
                    try {
                        // Nothing is sent when no auth token is available.
                        String token = MqFollower.loadAuthToken(context, reader);
                        if (token != null) {
                            // Sends the URL-encoded snapshot id to the record-end endpoint derived
                            // from the stored base URL.
                            CloudResult result = CloudClient.send(DeviceAddressUtils.buildEndpoints(MqUtils.buildAuthCredentials(context).baseUrl).recordEnd,
                                    "snapshotId=".concat(CloudClient.encode(snapshotId)), token,
                                    "MQ end-wear session submitted");
                            if (result.success) {
                                Logger.info("MQ", "MQ cloud end-wear synced (terminate): snapshot=".concat(snapshotId));
                            } else if (result.status == MqErrorType.AUTH_EXPIRED) {
                                // An expired-auth status clears the saved token.
                                MqUtils.clearAuthToken(context);
                                Logger.warn("MQ", "MQ cloud end-wear auth expired (terminate)");
                            } else {
                                Logger.warn("MQ", "MQ cloud end-wear failed (terminate): " + result.message);
                            }
                        }
                    } catch (Throwable e) {
                        Logger.error("MQ", "maybeEndCloudSessionAsync(terminate)", e);
                    }
                    return unit;
                }
                case 9: {
                    GuardedRunner runner = (GuardedRunner) this.first;
                    RunToken token = (RunToken) this.second;
                    ColorList action = (ColorList) this.third;
                    synchronized (runner) {
                        // Under the runner's lock, the action runs only while the runner is open
                        // and the token's generation still matches. Exceptions go to errorSink,
                        // but Errors reach the outer rethrow.
                        if (!runner.closed && token.generation == runner.generation) {
                            try {
                                action.invoke();
                            } catch (Exception e) {
                                runner.errorSink.report(e);
                            }
                        }
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 10: {
                    UnaryCallback block = (UnaryCallback) this.first;
                    LayerCoordinator coordinator = (LayerCoordinator) this.second;
                    BooleanBox outlineChanged = (BooleanBox) this.third;
                    FloatRect bounds = FloatRect.ZERO;
                    LayerScope scope = LayerCoordinator.sharedScope;
                    // The block fills the shared scope, and the outline is then rebuilt from its
                    // shape, size, layout direction and density.
                    block.accept(scope);
                    boolean sameShape = ObjectsUtil.areEqual(coordinator.lastShape, scope.shape);
                    boolean clipChanged = coordinator.lastClip != scope.clip;
                    ShapeOutline outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    boolean sameBounds = ObjectsUtil.areEqual(coordinator.outlineBounds, outline.bounds());
                    // The caller's flag records whether the new outline bounds differ from the
                    // stored ones.
                    outlineChanged.value = !sameBounds;
                    // Stored shape, clip and bounds are refreshed only when the shape, the clip or
                    // the outline bounds changed.
                    if (!sameShape || clipChanged || !sameBounds) {
                        coordinator.lastShape = scope.shape;
                        coordinator.lastClip = scope.clip;
                        ShapeOutline current = scope.outline;
                        FloatRect outlineBounds;
                        // Without an outline or outline bounds, FloatRect.ZERO is stored.
                        if (current == null || (outlineBounds = current.bounds()) == null) {
                            outlineBounds = bounds;
                        }
                        coordinator.outlineBounds = outlineBounds;
                        ShapeOutline latest = scope.outline;
                        if (latest != null) {
                            FloatRect latestBounds = latest.bounds();
                            if (latestBounds != null) {
                                // roundedBounds gets the outline bounds rounded outward, or
                                // FloatRect.ZERO when there are none.
                                BoundsRect rounded = RectRounding.roundOut(latestBounds);
                                bounds = new FloatRect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        coordinator.roundedBounds = bounds;
                        // The layer is invalidated only after the first run, and only if the clip
                        // flag toggled or the shape changed while clipping is on.
                        if (coordinator.layerInitialized && (clipChanged || coordinator.lastClip && !sameShape)) {
                            coordinator.layoutNode.invalidateLayer();
                        }
                    }
                    // Marks the first run as done, so later changes can invalidate the layer.
                    coordinator.layerInitialized = true;
                    return KotlinUnit.INSTANCE;
                }
                case 11: {
                    Anchor anchor = (Anchor) this.first;
                    SegmentCursor cursor = (SegmentCursor) this.second;
                    SegmentSource source = (SegmentSource) this.third;
                    if (anchor != null) {
                        // With an anchor, the cursor first moves by the difference between the
                        // anchor's offset and its current offset.
                        cursor.moveBy(cursor.offsetOf(anchor) - cursor.offset);
                    }
                    List segments = SegmentLists.collect(cursor, null, cursor.offset, null);
                    // The key of the last collected segment, or null when nothing was collected,
                    // tells the source where to continue.
                    Segment last = (Segment) ListOps.lastOrNull(segments);
                    Integer key;
                    if (last != null) {
                        key = last.key;
                    } else {
                        key = null;
                    }
                    List following = source.segmentsAfter(key);
                    if (key != null && !following.isEmpty()) {
                        // the first following segment takes over the key of the last collected one
                        Segment head = (Segment) ListOps.first(following);
                        List rest = ListOps.dropFirst(following);
                        int start = head.start;
                        // For example, if the last collected segment has key 7 and the next
                        // following segment starts at 120, that head is replaced by Segment(120,
                        // null, 7).
                        following = ListOps.plus(SegmentLists.singleton(new Segment(start, null, key)), rest);
                    }
                    // The page joins the collected and the following segments and attaches a
                    // snapshot taken from the source.
                    return new SegmentPage(ListOps.plus(segments, following), source.snapshot());
                }
                case 12: {
                    MutableState2 state = (MutableState2) this.first;
                    ColorList timeSource = (ColorList) this.third;
                    String pattern = (String) this.second;
                    // The time from timeSource is formatted with the pattern through a default
                    // Calendar, and the text is stored in state.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(((Number) timeSource.invoke()).longValue());
                    state.setValue(DateFormat.format(pattern, calendar).toString());
                    return KotlinUnit.INSTANCE;
                }
                default: {
                    // Any kind not listed above, such as 13, lands here. It removes the attach
                    // listener from the view and the detach callback from the view's callback set.
                    View view = (ComposeHostView) this.first;
                    ViewAttachListener viewAttachListener = (ViewAttachListener) this.second;
                    DetachCallback detachCallback = (DetachCallback) this.third;
                    view.removeOnAttachStateChangeListener(viewAttachListener);
                    ViewCallbacks.of(view).callbacks.remove(detachCallback);
                    return KotlinUnit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable leaves invoke
     * unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
