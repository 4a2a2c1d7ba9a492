/*
 * Runs a fling for a ScrollLogic and writes the consumed amount back into a packed velocity held
 * in a LongRef. The velocity component along the logic's orientation goes through reverse and is
 * animated by a wc0 block inside withContext on the fling behavior's motionDurationScale. The
 * float that block returns is reversed again and merged into holder. The mutable fields carry
 * locals across the single suspension point.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollAnimationLambda(
    @JvmField val initialSize: ScrollLogic,
    @JvmField val holder: Ref.LongRef,
    @JvmField val animatable: Long,
    completion: Continuation?
) : TypedNode(2, completion), Action {

    @JvmField
    var currentAnimatable: ScrollLogic? = null

    @JvmField
    var currentHolder: Ref.LongRef? = null

    /**
     * Holds holder's value from before the fling; Velocities.copy keeps the untouched coordinate
     * from this value.
     */
    @JvmField
    var savedValue: Long = 0L

    @JvmField
    var label: Int = 0

    /**
     * Holds the cs2 scope given to create until the first run, then is overwritten with the
     * ScrollLogic that the resumed branch reads back.
     */
    @JvmField
    var savedAnimatable: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as cs2
        return (create(completion as Continuation?, scope) as ScrollAnimationLambda).invokeSuspend(KotlinUnit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val s = ScrollAnimationLambda(initialSize, holder, animatable, completion)
        s.savedAnimatable = value
        return s
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val horizontal = Orientation.Horizontal
        val previous: Long
        val ref: Ref.LongRef
        val logic: ScrollLogic
        val target: ScrollLogic
        if (label != 0) {
            if (label != 1) {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            previous = savedValue
            ref = currentHolder!!
            logic = currentAnimatable!!
            target = savedAnimatable as ScrollLogic
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val scope = savedAnimatable as cs2
            logic = initialSize
            val nf = nf1(1, logic, scope)
            val c = logic.flingBehavior
            ref = holder
            previous = ref.element
            val d = logic.orientation
            // Horizontal uses the x component of the packed velocity, and any other orientation
            // uses y.
            val available = logic.reverse(if (d == horizontal) Velocities.x(animatable) else Velocities.y(animatable))
            savedAnimatable = logic
            currentAnimatable = logic
            currentHolder = ref
            savedValue = previous
            label = 1
            value = CoroutineLauncher.withContext(c.motionDurationScale, wc0(available, c, nf, null), this)
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
            target = logic
        }
        // withContext must yield a Number, and its float value is reversed the same way as the
        // input.
        val consumed = target.reverse((value as Number).toFloat())
        // Horizontal puts consumed in the first coordinate and keeps the second (mask 2). Any other
        // orientation does the reverse.
        ref.element = if (logic.orientation == horizontal) Velocities.copy(consumed, 0.0f, 2, previous) else Velocities.copy(0.0f, consumed, 1, previous)
        return KotlinUnit.INSTANCE
    }
}
