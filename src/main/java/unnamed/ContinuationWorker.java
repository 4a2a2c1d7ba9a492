/*
 * Packs four small coroutine bodies into one class, chosen by switchCase, with the four captured
 * values kept as untyped fields and cast back in each case. invoke builds a fresh copy through
 * create and then runs that copy's invokeSuspend with Unit, so each call starts from the captured
 * arguments. One body adjusts a pair of long holders, two send a byte payload through a
 * MessageSender and log around it, and one finishes navigation transitions and prunes a float map
 * down to the current back stack entry. No branch suspends, and each returns Unit.
 */
package unnamed;

import java.util.Set;

import tk.gardetor.MessageSender;

public final class ContinuationWorker extends TypedNode implements Action {
    /**
     * Selects both the argument types that create casts to and the body that invokeSuspend runs;
     * any value other than 0, 1 and 2 takes the last branch.
     */
    public final int switchCase;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ContinuationWorker(Object arg0, Object arg1, Object arg2, Object arg3, Continuation continuation, int switchCase) {
        super(2, continuation);
        this.switchCase = switchCase;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * All four branches are identical. The received source is passed to create, which does not
     * read it, and the new instance gets the continuation passed in here.
     */
    @Override
    public final Object invoke(Object param, Object param2) {
        int switchCase = this.switchCase;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ProviderSource source = (ProviderSource) param;
        Continuation continuation = (Continuation) param2;
        switch (switchCase) {
            case 0: {
                ((ContinuationWorker) create(continuation, source)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((ContinuationWorker) create(continuation, source)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((ContinuationWorker) create(continuation, source)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ContinuationWorker) create(continuation, source)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Rebuilds a worker with the same switchCase and captured values, casting each value to the
     * type its case expects, so a wrong argument type fails here with a ClassCastException.
     */
    @Override
    public final Continuation create(Continuation phone, Object object) {
        int switchCase = this.switchCase;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (switchCase) {
            case 0:
                return new ContinuationWorker((QueryContext) arg0, (LazyValue) arg1, (LongHolder) arg2, (LongHolder) arg3, phone, 0);
            case 1:
                return new ContinuationWorker((String) arg0, (String) arg1, (MessageSender) arg2, (byte[]) arg3, phone, 1);
            case 2:
                return new ContinuationWorker((ParcelableValue) arg0, (String) arg1, (MessageSender) arg2, (byte[]) arg3, phone, 2);
            default:
                return new ContinuationWorker((ObjectFloatHashMap) arg0, (State) arg1, (ComposeNavigator) arg2, (SwitchTransition) arg3, phone, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int switchCase = this.switchCase;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg0 = this.arg0;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (switchCase) {
            case 0: {
                LongHolder second = (LongHolder) arg3;
                QueryContext graph = (QueryContext) arg0;
                LongHolder first = (LongHolder) arg2;
                ResultChecks.throwOnFailure(object);
                // When the lazy flag is true, both holders reset to the graph's initial values.
                // Otherwise computeOffsets receives the current pair, and its first and second
                // components replace the holder values.
                if ((Boolean) ((LazyValue) arg1).getValue()) {
                    first.setLongValue(graph.initialFirst);
                    second.setLongValue(graph.initialSecond);
                } else {
                    NamedValue resolution = ObjectsUtil.computeOffsets(graph, first.longValue(), second.longValue());
                    first.setLongValue(((Number) resolution.first).longValue());
                    second.setLongValue(((Number) resolution.second).longValue());
                }
                return unit;
            }
            case 1: {
                ResultChecks.throwOnFailure(object);
                String name = (String) arg0;
                String key = (String) arg1;
                Logger.debug("MessageSender", StringHelpers.concatFiveStrings("start sendNameMessage(", name, " ", key, ",... )"));
                // Any failure from the delegate's sendMessage is logged and swallowed, so the
                // coroutine still completes with Unit.
                try {
                    MessageSender sender = (MessageSender) arg2;
                    MessageSender.Companion companion = MessageSender.Companion;
                    ((SenderDelegate) sender.delegate.getValue()).sendMessage(name, (byte[]) arg3, key);
                } catch (Throwable e) {
                    try {
                        Logger.error("MessageSender", e);
                    } catch (Throwable e2) {
                        // If logging the error itself throws, the closing debug line is still
                        // written before that second error propagates.
                        Logger.debug("MessageSender", StringHelpers.concatFiveStrings("after sendNameMessage(", name, " ", key, ",... )"));
                        throw e2;
                    }
                }
                Logger.debug("MessageSender", StringHelpers.concatFiveStrings("after sendNameMessage(", name, " ", key, ",... )"));
                return unit;
            }
            case 2: {
                ResultChecks.throwOnFailure(object);
                ParcelableValue parcel = (ParcelableValue) arg0;
                String nodeId = parcel.nodeId;
                String name = parcel.name;
                String key = (String) arg1;
                // Unlike case 1, this path logs only before sending, and the target is the
                // parcel's nodeId rather than a plain string argument.
                Helpers.commitBuilderWithTwo(StringHelpers.newBuilderStringsFour("sendMessage(", nodeId, " ", name, ", "), key, ",)", "MessageSender");
                try {
                    MessageSender sender = (MessageSender) arg2;
                    MessageSender.Companion companion = MessageSender.Companion;
                    ((SenderDelegate) sender.delegate.getValue()).sendMessage(parcel.nodeId, (byte[]) arg3, key);
                } catch (Throwable e) {
                    // An error thrown by Logger.error here is not caught and propagates out of the
                    // coroutine.
                    Logger.error("MessageSender", e);
                }
                return unit;
            }
            default: {
                ResultChecks.throwOnFailure(object);
                State state = (State) arg1;
                TransitionSource source = EnterTransitionNone.INSTANCE;
                Iterable values = (Iterable) (Set) state.getValue();
                Navigator navigator = (ComposeNavigator) arg2;
                // Every entry in the state's set is marked as having completed its transition
                // before the map is pruned.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) values) {
                    navigator.getState().markTransitionComplete(entry);
                }
                ObjectFloatHashMap map = (ObjectFloatHashMap) arg0;
                SwitchTransition transition = (SwitchTransition) arg3;
                Object[] keys = map.keys;
                float[] values2 = map.values;
                long[] controlBytes = map.controlBytes;
                // lastGroup is the index of the last control word the scan reads; an array shorter
                // than 2 skips the loop entirely.
                int lastGroup = controlBytes.length - 2;
                // Walk every occupied slot and drop keys other than the current owner.
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long controlWord = controlBytes[groupIndex];
                        // When the masked test equals the constant, the whole group is skipped.
                        // Otherwise its slots are examined one byte at a time, lowest byte first.
                        if ((~controlWord << 7 & controlWord & -9187201950435737472L) != -9187201950435737472L) {
                            // Groups before the last one scan 8 slots and the last group scans 7.
                            // For groupIndex 2 and lastGroup 3 the shifted sign bit is 0, giving
                            // 8; at groupIndex 3 it is 1, giving 7.
                            int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // Only bytes below 128 are treated as holding a key, so only those
                                // slots are compared with the current entry's id.
                                if ((controlWord & 255) < 128) {
                                    int slotIndex = (groupIndex << 3) + slot;
                                    Object keyObj = keys[slotIndex];
                                    float value = values2[slotIndex];
                                    String key2 = (String) keyObj;
                                    if (!ObjectsUtil.areEqual(key2, ((NavBackStackEntry) transition.stateHolder.getValue()).id)) {
                                        // The key is looked up again rather than reusing
                                        // slotIndex, and a negative result leaves the map
                                        // untouched.
                                        int index = map.findKeyIndex(key2);
                                        if (index >= 0) {
                                            map.size--;
                                            long[] bytes = map.controlBytes;
                                            int capacityMask = map.capacityMask;
                                            int wordIndex = index >> 3;
                                            int shift = (index & 7) << 3;
                                            // Mark the slot deleted and mirror it into the cloned control bytes.
                                            bytes[wordIndex] = bytes[wordIndex] & ~(255L << shift) | (254L << shift);
                                            // With capacityMask 15, index 10 maps back to word 1,
                                            // which is its own word, while index 2 maps to word 2,
                                            // so low slots also update a later word.
                                            bytes[((capacityMask & 7) + ((index - 7) & capacityMask)) >> 3] = bytes[wordIndex];
                                            map.keys[index] = null;
                                        }
                                    }
                                }
                                // controlWord is a local copy, so marking slots deleted does not
                                // change which slots of this group are visited.
                                controlWord >>= 8;
                            }
                            // Only the last group is short, so the scan ends there.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return unit;
            }
        }

    }
}
