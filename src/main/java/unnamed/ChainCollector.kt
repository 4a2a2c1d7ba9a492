/*
 * Runs a two-level loop over states received from owner.channel. The parent instance (kind 1)
 * waits for a DragStarted, reports it to owner.processDragStart, and then runs a child instance
 * (kind 0) through owner.runSuspend. Parent and child share one Ref.ObjectRef per chain. The child
 * writes every newly received state into that ref and hands each DragDelta to its ComposeLambda2,
 * until the ref holds a StopSignal or DragCancelled. The parent then reads that final state from
 * the same ref and calls processDragStop or processDragCancel, and a CancellationException along
 * the way also leads to processDragCancel.
 */
package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException

/**
 * Kind 1 repeatedly starts a chain from values received on owner.A and drives it to a finish. Kind
 * 0 is the child: it forwards a chain's intermediate states to a qx0 until the chain reaches gi0
 * or DragCancelled.
 */
class ChainCollector : TypedNode, Action {

    /**
     * Holds the chain's ref across a suspension. Both kinds set it just before suspending and read
     * it back when resumed. The parent sets it to null before calling processDragStop or
     * processDragCancel.
     */
    @JvmField var savedRef: Ref.ObjectRef<Any?>? = null
    /**
     * Resume point, where 0 means not started. The child uses only 1, after receive, and the
     * parent uses 1 to 6. Any other value goes to ArgumentUtils.throwIllegalState.
     */
    @JvmField var label: Int = 0
    /**
     * The value passed to create: a ComposeLambda2 collector for kind 0 or a ProviderSource scope
     * for kind 1. It is stored again before each suspension so the resumed call can cast it back.
     */
    @JvmField var receiver: Any? = null
    /**
     * 0 for the child that forwards one chain, 1 for the parent loop; the constructor used decides
     * it.
     */
    @JvmField val kind: Int
    /**
     * Set only for kind 0: the chain shared with the parent, whose element the child reads and
     * overwrites.
     */
    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    @JvmField val owner: SessionBase

    /**
     * Parent constructor; ref stays null, and the kind 1 code never reads it.
     */
    constructor(owner: SessionBase, continuation: Continuation?) : super(2, continuation) {
        this.kind = 1
        this.owner = owner
    }

    /**
     * Child constructor. The parent's step 5 calls it with a null continuation, and create for
     * kind 0 calls it passing the same ref on.
     */
    constructor(
        ref: Ref.ObjectRef<Any?>,
        owner: SessionBase,
        continuation: Continuation?
    ) : super(2, continuation) {
        this.kind = 0
        this.ref = ref
        this.owner = owner
    }

    /**
     * Builds a new instance through create so each run starts with label 0, then starts it with a
     * unit result. The value must be a ComposeLambda2 for kind 0 and a ProviderSource for kind 1,
     * or the cast fails.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (kind) {
            0 -> (create(continuation as Continuation, value as ComposeLambda2) as ChainCollector).invokeSuspend(KotlinUnit.INSTANCE)
            else -> (create(continuation as Continuation, value as ProviderSource) as ChainCollector).invokeSuspend(KotlinUnit.INSTANCE)
        }
    }

    /**
     * Copies the kind-specific state (the ref for kind 0) into the new instance and keeps value as
     * its receiver. The caller's continuation becomes the new instance's continuation.
     */
    override fun create(continuation: Continuation, value: Any?): Continuation {
        return when (kind) {
            0 -> {
                val collector = ChainCollector(ref!!, owner, continuation)
                collector.receiver = value
                collector
            }
            else -> {
                val collector = ChainCollector(owner, continuation)
                collector.receiver = value
                collector
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val chainRef = ref!!
                var value = result
                var target: Ref.ObjectRef<Any?>? = null
                val collector: ComposeLambda2
                var resumed: Boolean
                // A nonzero label means this call resumes after channel.receive. The received
                // state arrives as result and is written into the saved ref at the bottom of the
                // loop.
                if (label != 0) {
                    if (label != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = savedRef
                    collector = receiver as ComposeLambda2
                    ResultChecks.throwOnFailure(value)
                    resumed = true
                } else {
                    ResultChecks.throwOnFailure(value)
                    collector = receiver as ComposeLambda2
                    resumed = false
                }
                // forward intermediate states until the chain finishes
                while (true) {
                    val state: DragEvent?
                    if (resumed) {
                        state = value as DragEvent?
                    } else {
                        // When the parent started this child, the first pass sees the DragStarted
                        // the parent stored. That is not a DragDelta, so the collector sees only
                        // the deltas that follow.
                        val current = chainRef.element
                        // A finished chain stops forwarding, and neither gi0 nor DragCancelled is passed to
                        // the collector.
                        if (current is StopSignal || current is DragCancelled) {
                            break
                        }
                        // States that are neither DragDelta nor a finish are not forwarded, but
                        // they do not end the chain either.
                        if (current is DragDelta) {
                            collector.invoke(current)
                        }
                        val channel = owner.channel
                        if (channel != null) {
                            // These fields are written before receive because, if it suspends, the
                            // resumed call rebuilds collector and target only from them.
                            receiver = collector
                            savedRef = chainRef
                            label = 1
                            value = channel.receive(this)
                            if (value === suspended) {
                                return suspended
                            }
                            target = chainRef
                            resumed = true
                            continue
                        }
                        // Without a channel, null is stored as the next state.
                        target = chainRef
                        state = null
                    }
                    // Writing into the shared ref is what lets the parent read the chain's final
                    // state after this child returns.
                    target!!.element = state
                    resumed = false
                }
                return KotlinUnit.INSTANCE
            }
            else -> {
                var value = result
                var chain: Ref.ObjectRef<Any?>? = null
                val scope: ProviderSource
                // steps: 0 back to the loop, 1 inspect the finished chain, 2 cancelled,
                // 3 loop head, 4 store the received state, 5 run the chain, 6 reset after cancellation
                var step: Int
                // label picks the step to resume with. 1 (after receive) goes to storing the
                // state, and 2 (after processDragStart) goes to running the child. 3 (after
                // runSuspend) inspects the finished chain unless a CancellationException arrived.
                // 4 and 5 go back to the loop head, or to step 6 on a CancellationException.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        scope = receiver as ProviderSource
                        step = 3
                    }
                    1 -> {
                        chain = savedRef
                        scope = receiver as ProviderSource
                        ResultChecks.throwOnFailure(value)
                        step = 4
                    }
                    2 -> {
                        chain = savedRef
                        scope = receiver as ProviderSource
                        ResultChecks.throwOnFailure(value)
                        step = 5
                    }
                    3 -> {
                        chain = savedRef
                        scope = receiver as ProviderSource
                        // A CancellationException from the child is caught here rather than
                        // propagated. It is reported through processDragCancel, and the loop keeps
                        // going while the scope stays active.
                        step = try {
                            ResultChecks.throwOnFailure(value)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    4, 5 -> {
                        scope = receiver as ProviderSource
                        // A CancellationException raised while processDragStop or
                        // processDragCancel was suspended leads to step 6, which calls
                        // processDragCancel once more.
                        step = try {
                            ResultChecks.throwOnFailure(value)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    6 -> {
                        scope = receiver as ProviderSource
                        ResultChecks.throwOnFailure(value)
                        step = 0
                    }
                    else -> {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> step = 3
                        1 -> {
                            step = try {
                                // Reads the state the child left in the shared ref. For example, a
                                // chain of DragStarted, DragDelta, DragDelta, StopSignal leaves
                                // StopSignal here and ends in processDragStop with that signal.
                                val state = chain!!.element
                                if (state is StopSignal) {
                                    receiver = scope
                                    savedRef = null
                                    label = 4
                                    if (owner.processDragStop(state, this) === suspended) {
                                        return suspended
                                    }
                                    3
                                } else if (state is DragCancelled) {
                                    receiver = scope
                                    savedRef = null
                                    label = 5
                                    if (owner.processDragCancel(this) === suspended) {
                                        return suspended
                                    }
                                    3
                                } else {
                                    3
                                }
                            } catch (e: CancellationException) {
                                6
                            }
                        }
                        2 -> step = 6
                        3 -> {
                            // The loop ends only here, when CoroutineContexts.isActive(scope) is false, returning unit.
                            if (!CoroutineContexts.isActive(scope)) {
                                return KotlinUnit.INSTANCE
                            }
                            // Each round allocates a new ref, so the state of an earlier chain is
                            // not seen by the next one.
                            val created = Ref.ObjectRef<Any?>()
                            chain = created
                            val channel = owner.channel
                            if (channel != null) {
                                receiver = scope
                                savedRef = created
                                label = 1
                                value = channel.receive(this)
                                if (value === suspended) {
                                    return suspended
                                }
                            } else {
                                // Without a channel the stored state is null, which step 4 treats
                                // like any non-start value.
                                value = null
                            }
                            step = 4
                        }
                        4 -> {
                            val current = chain!!
                            current.element = value as DragEvent?
                            val state = current.element
                            // Only a DragStarted state starts a chain. Any other value discards the new
                            // chain and waits for the next one.
                            if (state is DragStarted) {
                                receiver = scope
                                savedRef = current
                                label = 2
                                // processDragStart runs before the child is created, so the start
                                // is handled before any delta is forwarded.
                                if (owner.processDragStart(state, this) === suspended) {
                                    return suspended
                                }
                                step = 5
                            } else {
                                step = 3
                            }
                        }
                        5 -> {
                            step = try {
                                // The child gets a null continuation and is driven through
                                // owner.runSuspend. This instance resumes under label 3 when the
                                // child finishes.
                                val child = ChainCollector(chain!!, owner, null)
                                receiver = scope
                                savedRef = chain
                                label = 3
                                if (owner.runSuspend(child, this) === suspended) {
                                    return suspended
                                }
                                1
                            } catch (e: CancellationException) {
                                2
                            }
                        }
                        else -> {
                            // After cancellation, owner.R0 is called just as for a DragCancelled finish, and
                            // then the loop starts again.
                            receiver = scope
                            savedRef = null
                            label = 6
                            if (owner.processDragCancel(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
