/*
 * Implements a single two-argument Action whose behaviour is chosen by an integer kind; the target
 * is cast to a different type in each case. The cases cover several jobs: packing aligned layout
 * offsets, invoking composable content, searching text, and merging snapshot change sets into
 * waiting holders. Some cases wake a suspended continuation, and one builds, persists and applies
 * a sensor calibration baseline. Callers must pair each kind with the target, first and second
 * types its case casts to, or a ClassCastException follows. Kinds above 21 and negative kinds all
 * take the default alignment branch.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

public final class DispatchFunction2 implements Action
{
    /**
     * Selects the switch case in invoke; it is fixed at construction, so one instance always
     * performs the same job.
     */
    public final int kind;
    public final Object target;
    
    public DispatchFunction2(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * The leading int is ignored, so this builds the same object as the two-argument constructor.
     */
    public DispatchFunction2(final int unused, final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Shared locals start as null and 0, and several cases rely on that: case 15 treats a failed
     * encoding as null, and cases 9 and 10 use index as their loop counter from 0.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        final int kind = this.kind;
        Continuation continuation = null;
        Object result = null;
        int index = 0;
        switch (kind) {
            case 21: {
                final ColorScheme colorScheme = (ColorScheme)this.target;
                final PackedSize packedSize = (PackedSize)first;
                final LayoutDirection direction = (LayoutDirection)second;
                // The first argument's width is taken from the upper 32 bits of its packed value
                // and aligned within 0. The result is shifted back into the upper half, leaving
                // the lower half 0, so only the horizontal component is set.
                final long packed = (long)colorScheme.align(0, (int)(packedSize.packedValue >> 32), direction) << 32;
                return new PackedIntPair(packed);
            }
            case 20: {
                final Owner owner = (Owner)this.target;
                final Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                // This is the same shape as cases 14, 11, 4, 3 and 2. The Integer argument is only
                // null-checked, and the content is invoked with ChangedFlags.update(1) in place of
                // the incoming flags.
                owner.content(ChangedFlags.update(1), composer);
                return KotlinUnit.INSTANCE;
            }
            case 19: {
                final List list = (List)this.target;
                final CharSequence charSequence = (CharSequence)first;
                int start = (Integer)second;
                charSequence.getClass();
                NamedValue match;
                search: {
                    // With one pattern, the delegated indexOf is used directly, and a negative
                    // start is not clamped here.
                    if (list.size() == 1) {
                        final String single = (String)CollectionUtils.single(list);
                        final int found = StringUtils.indexOf(charSequence, single, start, false, 4);
                        if (found >= 0) {
                            final Integer position = found;
                            match = new NamedValue(position, single);
                        }
                        else {
                            match = null;
                        }
                    }
                    else {
                        final Object companion = IndexRange.COMPANION;
                        // A negative start is clamped to 0 only on the multi-pattern path.
                        if (start < 0) {
                            start = 0;
                        }
                        final int length = charSequence.length();
                        // Positions are tried from start through the range's last, in steps of the
                        // range's step. At each position, the first list entry that matches there
                        // wins, so an earlier pattern beats a later one at the same index.
                        final StepRange range = new IndexRange(start, length, 1);
                        final int step = range.step;
                        final int last = range.last;
                        // For a String, the built-in regionMatches is used. Other CharSequences go
                        // through StringUtils.regionMatches with the same arguments plus false.
                        if (charSequence instanceof String) {
                            if (step > 0 && start <= last || step < 0 && last <= start) {
                                while (true) {
                                    final Iterator iterator = list.iterator();
                                    Object candidate;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        text = (String)candidate;
                                    } while (!text.regionMatches(0, (String)charSequence, start, text.length()));
                                    final String matched = (String)candidate;
                                    if (matched != null) {
                                        final Integer position = start;
                                        match = new NamedValue(position, matched);
                                        break search;
                                    }
                                    // This stops after the last position so that start never steps
                                    // past the range's end.
                                    if (start == last) {
                                        break;
                                    }
                                    start += step;
                                }
                                match = null;
                            }
                            else {
                                match = null;
                            }
                        }
                        else if (step > 0 && start <= last || step < 0 && last <= start) {
                            while (true) {
                                final Iterator iterator = list.iterator();
                                Object candidate;
                                String text;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    text = (String)candidate;
                                } while (!StringUtils.regionMatches(text, 0, charSequence, start, text.length(), false));
                                final String matched = (String)candidate;
                                if (matched != null) {
                                    final Integer position = start;
                                    match = new NamedValue(position, matched);
                                    break search;
                                }
                                if (start == last) {
                                    break;
                                }
                                start += step;
                            }
                            match = null;
                        }
                        else {
                            match = null;
                        }
                    }
                }
                // The found pattern is replaced by its length. For example, patterns ["ab","b"] on
                // "cab" from 0 find nothing at 0, then "ab" at 1, and return (1, 2).
                if (match != null) {
                    final Object position = match.first;
                    final Integer matchLength = ((String)match.second).length();
                    result = new NamedValue(position, matchLength);
                }
                return result;
            }
            case 18: {
                final char[] array = (char[])this.target;
                final CharSequence charSequence2 = (CharSequence)first;
                final int n3 = (Integer)second;
                charSequence2.getClass();
                // Any single character of the target array counts as a match, so a hit always
                // reports length 1.
                final int found = StringUtils.indexOfAny(charSequence2, array, n3, false);
                if (found >= 0) {
                    final Integer position = found;
                    final Integer length = 1;
                    result = new NamedValue(position, length);
                }
                return result;
            }
            case 17: {
                final SyncHolder listenerHolder = (SyncHolder)this.target;
                final Set set = (Set)first;
                final StateSnapshot snapshotContext = (StateSnapshot)second;
                final AtomicReference pending = listenerHolder.pending;
                // This lock-free append stores the incoming set alone when nothing is pending. It
                // stores a list of both sets when one set is pending, and the list plus the new
                // set when a list is pending. Any other stored type throws.
                retry: while (true) {
                    final Object current = pending.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection)set;
                    }
                    else if (current instanceof Set) {
                        collection = kotlin.collections.CollectionsKt.listOf(new Set[] { (Set)current, set });
                    }
                    else {
                        if (!(current instanceof List)) {
                            ArgumentUtils.throwIllegalState("Unexpected notification");
                            ColorListener.throwUnsupported();
                            return result;
                        }
                        collection = CollectionUtils.plus((Collection)current, kotlin.collections.CollectionsKt.listOf(set));
                    }
                    // A failed compareAndSet only retries the same value while the reference still
                    // holds current. If another thread replaced it, the merge is rebuilt from the
                    // new value.
                    while (!pending.compareAndSet(current, collection)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // A task is posted to the scheduler only when markPending reports true, so
                    // repeated appends do not each post one.
                    if (listenerHolder.markPending()) {
                        listenerHolder.scheduler.post(new ShaderSupplier(5, listenerHolder));
                    }
                    result = KotlinUnit.INSTANCE;
                    return result;
                }
            }
            case 16: {
                final ReadSetWaiter calibrationHolder = (ReadSetWaiter)this.target;
                final Set set2 = (Set)first;
                final StateSnapshot snapshotContext2 = (StateSnapshot)second;
                // The holder's state is read under its lock, but the continuation is resumed only
                // after the lock is released.
                synchronized (calibrationHolder.lock) {
                    final ScatterSet observed = calibrationHolder.observedSet;
                    // Without an observed set, any overlap between the changed set and the watched
                    // collection wakes the waiter.
                    if (observed == null) {
                        if (CollectionUtils.containsAny((Iterable)set2, calibrationHolder.watched)) {
                            continuation = calibrationHolder.continuation;
                            result = continuation;
                        }
                    }
                    else {
                        final Object[] elements = observed.elements;
                        final long[] metadata = observed.metadata;
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Scan 8-slot metadata groups; a byte below 0x80 marks an occupied slot
                            scan: while (true) {
                                long slots = metadata[group];
                                // The mask test lets a group be skipped in one step when its
                                // metadata shows no slot to examine.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The count is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. For example, with lastGroup 2, group 0
                                    // gives ~(-2)>>>31 = 0, so 8, and group 2 gives ~0>>>31 = 1,
                                    // so 7.
                                    final int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // The low byte is the current slot's metadata, and the
                                        // element sits at group*8+slot; for example, group 2 slot
                                        // 3 reads elements[19]. The first hit ends the whole scan.
                                        if ((slots & 0xffL) < 128L && set2.contains(elements[(group << 3) + slot])) {
                                            continuation = calibrationHolder.continuation;
                                            result = continuation;
                                            break scan;
                                        }
                                        slots >>= 8;
                                    }
                                    // A short group is the last one, so the scan ends after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // Result is set only when a match was found, so a non-null result means the
                // continuation was captured and must be resumed.
                if (result != null) {
                    continuation.resume(KotlinUnit.INSTANCE);
                }
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                final SuperGattCallback gattManager = (GattManager)this.target;
                final float[] array2 = (float[])first;
                final long[] array3 = (long[])second;
                array2.getClass();
                array3.getClass();
                // The stored doubles are read as consecutive triples, and the third item of each
                // triple is a timestamp.
                final double[] doubles = ReflectiveSensorBridge.getDoubles(gattManager.SerialNumber, false);
                CalibrationBaseline a7;
                // Mismatched or empty sample arrays, or stored data that is not a whole number of
                // triples (at least one), give no baseline.
                if (array2.length == array3.length && array2.length != 0 && doubles.length >= 3 && doubles.length % 3 == 0) {
                    final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    final Object companion2 = IndexRange.COMPANION;
                    final int lastStored = doubles.length - 1;
                    // This steps by 3 over indices 0..length-1; for example, 6 doubles yield
                    // triple starts 0 and 3.
                    final Iterator iterator2 = MathUtil.stepOf(3, new IndexRange(0, lastStored, 1)).iterator();
                    // For each stored triple, take the valid sample closest in time to the stored timestamp
                    while (((IndexIterator)iterator2).hasMore) {
                        final long n10 = (long)doubles[((IntIteratorBase)iterator2).nextInt() + 2];
                        if (n10 > 0L) {
                            final int lastTime = array3.length - 1;
                            final Iterator iterator3 = new IndexRange(0, lastTime, 1).iterator();
                            int nearest = -1;
                            long n11 = Long.MAX_VALUE;
                            while (((IndexIterator)iterator3).hasMore) {
                                final int nextInt = ((IntIteratorBase)iterator3).nextInt();
                                final float n12 = array2[nextInt];
                                final long n13 = array3[nextInt];
                                // Only finite positive readings with positive timestamps are
                                // considered. The abs test rejects NaN and infinities.
                                if (Math.abs(n12) <= Float.MAX_VALUE && !(n12 <= 0.0f) && n13 > 0L) {
                                    final long distance = Math.abs(n13 - n10);
                                    if (distance < n11) {
                                        nearest = nextInt;
                                        n11 = distance;
                                    }
                                }
                            }
                            // The nearest sample is kept only when it lies within 600000 timestamp
                            // units of the stored time.
                            if (nearest >= 0 && n11 <= 600000L) {
                                // Keying by timestamp means two stored triples that pick the same
                                // sample yield one entry. Insertion order is preserved for the
                                // arrays built below.
                                linkedHashMap.put(array3[nearest], array2[nearest]);
                            }
                        }
                    }
                    if (!linkedHashMap.isEmpty()) {
                        final Collection values = linkedHashMap.values();
                        values.getClass();
                        final float[] t0 = CollectionUtils.toFloatArray(values);
                        final Set keySet = linkedHashMap.keySet();
                        keySet.getClass();
                        final Collection keys = (Collection)keySet;
                        final long[] transform = new long[keys.size()];
                        final Iterator keyIterator = keys.iterator();
                        while (keyIterator.hasNext()) {
                            transform[index] = ((Number)keyIterator.next()).longValue();
                            index++;
                        }
                        a7 = new CalibrationBaseline(t0, transform);
                    }
                    else {
                        a7 = null;
                    }
                }
                else {
                    a7 = null;
                }
                if (a7 != null) {
                    final long[] a8 = a7.timestamps;
                    final float[] a9 = a7.values;
                    // The baseline is recorded against the sensor even when no application context
                    // exists and nothing is persisted.
                    ReflectiveSensorBridge.recordValues(a9, a8, gattManager.SerialNumber);
                    final Applic q = Applic.appContext;
                    if (q != null) {
                        final Object prefsHolder = PrefsHelper.INSTANCE;
                        final String e3 = gattManager.SerialNumber;
                        e3.getClass();
                        final int n15 = Applic.formatVersion;
                        // Persistence is skipped for an empty baseline or one longer than 128
                        // entries.
                        if (a9.length == a8.length && a9.length != 0 && a9.length <= 128) {
                            Object encoded;
                            try {
                                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                                try {
                                    final DataOutputStream out2 = new DataOutputStream(out);
                                    try {
                                        // The layout is a format version int, a count int, then a
                                        // timestamp long and a value float per entry. For example,
                                        // 2 entries give 8+24 = 32 bytes, which is 44 Base64
                                        // characters.
                                        out2.writeInt(n15);
                                        out2.writeInt(a9.length);
                                        final Iterator indices = ArrayUtils.indices(a9).iterator();
                                        while (((IndexIterator)indices).hasMore) {
                                            final int nextInt2 = ((IntIteratorBase)indices).nextInt();
                                            final float n16 = a9[nextInt2];
                                            final long n17 = a8[nextInt2];
                                            // Any non-finite or non-positive value, or
                                            // non-positive timestamp, aborts the whole encoding.
                                            if (!(Math.abs(n16) <= Float.MAX_VALUE) || !(n16 > 0.0f) || n17 <= 0L) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            out2.writeLong(n17);
                                            out2.writeFloat(n16);
                                        }
                                    }
                                    catch (final Throwable t) {
                                        kotlin.io.CloseableKt.closeFinally(out2, t);
                                        throw t;
                                    }
                                    out2.close();
                                    encoded = Base64.getEncoder().encodeToString(out.toByteArray());
                                }
                                catch (final Throwable t2) {
                                    kotlin.io.CloseableKt.closeFinally(out, t2);
                                    throw t2;
                                }
                                out.close();
                            }
                            catch (final Throwable t3) {
                                // Any throw during encoding is turned into a Failure, which the
                                // next step maps to null so that nothing is written.
                                encoded = new Failure(t3);
                            }
                            final String s = (String)(!(encoded instanceof Failure) ? encoded : result);
                            if (s != null) {
                                // The preference key is a fixed prefix followed by the sensor's
                                // serial number, so each sensor keeps its own baseline.
                                PrefsHelper.prefs(q).edit().putString("sibionics_managed_calibration_baseline_".concat(e3), s).apply();
                            }
                        }
                    }
                }
                // The adjusted readings are computed from the original arrays whether or not a
                // baseline was built or stored.
                return ReflectiveSensorBridge.adjustValues(array2, array3, gattManager.SerialNumber);
            }
            case 14: {
                final ColorList colorList = (ColorList)this.target;
                final Composer2 f0 = (Composer2)first;
                ((Integer)second).getClass();
                SensorUiHelpers.SensorPicker(colorList, f0, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                final SafeCollector contextHolder = (SafeCollector)this.target;
                int a10 = (Integer)first;
                final TransformerElement element = (TransformerElement)second;
                final ContextKey key = element.getKey();
                final TransformerElement n = contextHolder.context.get(key);
                // For the job element, this walks up from the emitting job through parent handles.
                // It stops at the collector's job, at a non-child node, or at a null parent, and
                // the last job reached is the result.
                if (key == GlucoseUtils2.JOB_KEY) {
                    final CancellableJob bb = (CancellableJob)n;
                    CancellableJob bb2 = (CancellableJob)element;
                    while (bb2 != null) {
                        if (bb2 == bb || !(bb2 instanceof ChildNode)) {
                            result = bb2;
                            break;
                        }
                        final ChildNode child = (ChildNode)bb2;
                        final ChildHandle objectVolatile = (ChildHandle)UnsafeAccess.UNSAFE.getObjectVolatile(child, CancellableJob.PARENT_OFFSET);
                        if (objectVolatile != null) {
                            bb2 = objectVolatile.getParent();
                            continue;
                        }
                        bb2 = null;
                    }
                    // Reaching anything other than the collector's own job means the emission came
                    // from a different coroutine.
                    if (result != bb) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + bb + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // Matching elements increment the running count and a mismatch poisons it with
                    // Integer.MIN_VALUE; a null expected job matched by a null walk is not
                    // counted.
                    if (bb != null) {
                        ++a10;
                    }
                }
                else if (element != n) {
                    a10 = Integer.MIN_VALUE;
                }
                else {
                    ++a10;
                }
                return a10;
            }
            case 12: {
                final RecomposerHolder0 flowStateHolder = (RecomposerHolder0)this.target;
                final Set set3 = (Set)first;
                final StateSnapshot snapshotContext3 = (StateSnapshot)second;
                synchronized (flowStateHolder.stateLock) {
                    // Changes are merged only while the state compares at or above Idle; below
                    // that they are dropped.
                    if (((RecomposerState)flowStateHolder.stateFlow.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        final ScatterSet i2 = flowStateHolder.pendingChanges;
                        // When the set wraps a ScatterSet, its slots are scanned directly instead
                        // of going through an iterator.
                        if (set3 instanceof ArraySetWrapper) {
                            final ScatterSet g = ((ArraySetWrapper)set3).backing;
                            final Object[] b2 = g.elements;
                            final long[] a11 = g.metadata;
                            final int n18 = a11.length - 2;
                            if (n18 >= 0) {
                                int k = 0;
                                // Scan 8-slot metadata groups; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    long n19 = a11[k];
                                    if ((~n19 << 7 & n19 & 0x8080808080808080L) != -9187201950435737472L) {
                                        final int n20 = 8 - (~(k - n18) >>> 31);
                                        for (int l = 0; l < n20; ++l) {
                                            if ((n19 & 0xffL) < 128L) {
                                                final Object o4 = b2[(k << 3) + l];
                                                // TagItems lacking flag 1 are filtered out, and
                                                // every other object is added to the pending
                                                // changes.
                                                if (!(o4 instanceof TagItem) || ((TagItem)o4).hasFlag(1)) {
                                                    i2.add(o4);
                                                }
                                            }
                                            n19 >>= 8;
                                        }
                                        if (n20 != 8) {
                                            break;
                                        }
                                    }
                                    if (k == n18) {
                                        break;
                                    }
                                    ++k;
                                }
                            }
                        }
                        else {
                            for (final Object next : set3) {
                                if (next instanceof TagItem && !((TagItem)next).hasFlag(1)) {
                                    continue;
                                }
                                i2.add(next);
                            }
                        }
                        // The pending work is taken while still under the lock, and is resumed
                        // after the lock is released.
                        result = flowStateHolder.takePendingWork();
                    }
                }
                if (result != null) {
                    final KotlinUnit unit = KotlinUnit.INSTANCE;
                    ((Continuation)result).resumeWith(unit);
                }
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                final ComposeLambda2 composeLambda2 = (ComposeLambda2)this.target;
                final Composer2 f2 = (Composer2)first;
                ((Integer)second).getClass();
                MiscUtils.ShowTimeSection(composeLambda2, f2, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                final ObserverRegistry observerRegistry = (ObserverRegistry)this.target;
                final Set set4 = (Set)first;
                final StateSnapshot snapshotContext4 = (StateSnapshot)second;
                final ObjectValueHolder value2 = new ObjectValueHolder();
                synchronized (observerRegistry.lock) {
                    final PropertySet e4 = observerRegistry.subscriptions;
                    // The task is applied to each subscription key and may collect continuations
                    // into value2, which stays null when none are gathered.
                    final NotifyTask notifyTask = new NotifyTask(set4, observerRegistry, value2, 8);
                    kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(notifyTask, 1);
                    final Object[] b3 = e4.keys;
                    final long[] a13 = e4.metadata;
                    final int n22 = a13.length - 2;
                    if (n22 >= 0) {
                        int n23 = 0;
                        // Scan 8-slot metadata groups; a byte below 0x80 marks an occupied slot
                        while (true) {
                            long n24 = a13[n23];
                            if ((~n24 << 7 & n24 & 0x8080808080808080L) != -9187201950435737472L) {
                                final int n25 = 8 - (~(n23 - n22) >>> 31);
                                for (int n26 = 0; n26 < n25; ++n26) {
                                    if ((n24 & 0xffL) < 128L) {
                                        notifyTask.accept(b3[(n23 << 3) + n26]);
                                    }
                                    n24 >>= 8;
                                }
                                if (n25 != 8) {
                                    break;
                                }
                            }
                            if (n23 == n22) {
                                break;
                            }
                            ++n23;
                        }
                    }
                    // Unlike cases 16 and 12, the collected continuations are resumed while the
                    // registry lock is still held.
                    final List list = (List)value2.value;
                    if (list != null) {
                        final int size = list.size();
                        for (; index < size; ++index) {
                            ((Continuation)list.get(index)).resume(KotlinUnit.INSTANCE);
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                final Action action = (Action)this.target;
                final SaveableHolder saveable = (SaveableHolder)first;
                // The wrapped action builds the list; each non-null item must pass the registry's
                // canBeSaved check when a registry exists.
                final List list2 = (List)action.invoke(saveable, second);
                final int size2 = list2.size();
                for (; index < size2; ++index) {
                    final Object value3 = list2.get(index);
                    if (value3 != null) {
                        final Scope h2 = saveable.registry;
                        if (h2 != null && !h2.canBeSaved(value3)) {
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + value3).toString());
                        }
                    }
                }
                // An empty list yields null rather than an empty copy; otherwise a new ArrayList
                // is returned.
                return !list2.isEmpty() ? new ArrayList<>(list2) : result;
            }
            case 8: {
                final Composer2 f3 = (Composer2)first;
                final int intValue = (Integer)second;
                if (f3.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2 ? true : index != 0)) {
                    throw null;
                }
                f3.skipToGroupEnd();
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                final ArcBrushSource layoutResolver = (ArcBrushSource)this.target;
                final DrawScope2 q3 = (DrawScope2)first;
                final PlacementInfo questionState = (PlacementInfo)second;
                // The radius is reduced by half the stroke width, so the stroke's outer edge lands
                // on the original radius.
                final float n28 = questionState.radius - questionState.strokeWidth / 2.0f;
                final GraphicsUtils graphicsUtils = (GraphicsUtils)layoutResolver.brushFor(questionState);
                final float m = ReadingFilter.toAngle(questionState.startAngle);
                final float m2 = ReadingFilter.toAngle(questionState.sweepAngle);
                // Both coordinates are packed as float bits, high and low. For example, radius 50
                // and stroke 10 give r = 45, a top-left of center minus (45,45), and a size of 90
                // by 90.
                final long minus = Offset.minus(questionState.center, (long)Float.floatToRawIntBits(n28) << 32 | ((long)Float.floatToRawIntBits(n28) & 0xFFFFFFFFL));
                final float n29 = 2.0f * n28;
                final long size = (long)Float.floatToRawIntBits(n29) << 32 | ((long)Float.floatToRawIntBits(n29) & 0xFFFFFFFFL);
                final float strokeWidth = questionState.strokeWidth;
                q3.drawArc(graphicsUtils, m, m2, minus, size, new StrokeSpec(strokeWidth, 0.0f, 1, 0, null, 26));
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                final ProgramState programState = (ProgramState)this.target;
                ((Integer)first).getClass();
                if (second instanceof ComposeEvent) {
                    final ComposeEvent composeEvent = (ComposeEvent)second;
                    // The pending set is created on first use and stored back into the program
                    // state.
                    ScatterSet pendingSet = (ScatterSet)programState.pendingSet;
                    if (pendingSet == null) {
                        final ScatterSet empty = Empties.map;
                        pendingSet = new ScatterSet();
                        programState.pendingSet = pendingSet;
                    }
                    pendingSet.add(composeEvent);
                    ((NodeList)programState.nodeList).add(composeEvent);
                }
                // These type checks are independent, so an object of several types receives every
                // matching action.
                if (second instanceof Reference2) {
                    programState.deactivate((Reference2)second);
                }
                if (second instanceof ScopeRecorder) {
                    ((ScopeRecorder)second).dispose();
                }
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                final Composer2 composer2 = (Composer2)this.target;
                final Chainable i3 = (Chainable)first;
                Chainable modifierElement = (ModifierElement)second;
                // Stateful elements are materialized by invoking their factory with the no-op
                // modifier, the composer and 0. The result is then chained onto the accumulated
                // modifier, which makes this a fold step.
                if (modifierElement instanceof StateSubscriber) {
                    final TriFunction state = ((StateSubscriber)modifierElement).state;
                    kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(state, 3);
                    modifierElement = ModifierMaterializer.materialize(composer2, (Chainable)state.invoke(NoOpModifier.INSTANCE, composer2, 0));
                }
                return i3.then(modifierElement);
            }
            case 4: {
                final ValueEmitter valueEmitter = (ValueEmitter)this.target;
                final Composer2 g2 = (Composer2)first;
                ((Integer)second).getClass();
                valueEmitter.content(ChangedFlags.update(1), g2);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                final Chainable chainable = (Chainable)this.target;
                final Composer2 g3 = (Composer2)first;
                ((Integer)second).getClass();
                IconRenderer.render(chainable, g3, ChangedFlags.update(1));
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                final ParamHolder paramHolder = (ParamHolder)this.target;
                final Composer2 g4 = (Composer2)first;
                ((Integer)second).getClass();
                paramHolder.content(ChangedFlags.update(1), g4);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                final ScopeHolder scopeHolder = (ScopeHolder)this.target;
                final float deltaX = (Float)first;
                final float deltaY = (Float)second;
                // The move runs in a launched coroutine, and true is returned at once, before that
                // work runs.
                CoroutineLauncher.launch(scopeHolder.coroutineScope(), null, null, new DeltaBlock(scopeHolder, deltaX, deltaY, null), 3);
                return Boolean.TRUE;
            }
            case 0: {
                final ParamHolder actionHandler = (ParamHolder)this.target;
                final Composer2 f5 = (Composer2)first;
                final int intValue = (Integer)second;
                // The content runs with flags 0 when shouldExecute allows it; otherwise the group
                // is skipped.
                if (f5.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    actionHandler.content(0, f5);
                }
                else {
                    f5.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                final Offset2 offset2 = (Offset2)this.target;
                final PackedSize packedSize = (PackedSize)first;
                final LayoutDirection direction = (LayoutDirection)second;
                // Unlike case 21, the whole packed size is passed to align, so both components can
                // be set.
                final long packed = offset2.align(0L, packedSize.packedValue, direction);
                return new PackedIntPair(packed);
            }
        }
    }
}
