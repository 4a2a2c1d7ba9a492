/*
 * Shared animation specs and helpers for a chart track that follows a switch transition.
 * ChartTrack is a restartable composable that invokes its callback when the transition settles on
 * its target or when the target changes while nothing is pending. It remembers, across
 * recompositions, whether something was pending on the previous pass and which target it last saw.
 * Four factory methods build enter and exit transitions from either a centered scale effect or a
 * slide driven by an offset function.
 */
package unnamed;

import java.util.Map;

public abstract class GraphDefaults {

    public static final SwitchSpec defaultLineStyle = new SwitchSpec(SpecFunction.FIRST, SpecFunction.SECOND);

    public static final SpringSpec defaultTopRange = BoundsUtils.createDefaultSpec(0.0F, 400.0F, null, 5);

    public static final SpringSpec defaultBottomRange = BoundsUtils.createDefaultSpec(0.0F, 400.0F, null, 5);

    static {
        // Loads the threshold table before the ranges below are built
        Map thresholds = ThresholdTable.thresholds;
    }

    public static final SpringSpec defaultDashedRange = BoundsUtils.createDefaultSpec(0.0F, 400.0F, new PackedIntPair(4294967297L), 1);

    public static final SpringSpec defaultPointRange = BoundsUtils.createDefaultSpec(0.0F, 400.0F, new PackedIntSize(4294967297L), 1);

    // Invokes the callback once the transition has settled on its target
    public static final void ChartTrack(SwitchTransition switchTransition, ColorList callback, Composer2 composer, int i) {

        int i2;
        int i3;

        composer.startRestartGroup(-1186853286);
        // Bits 2 and 4 record whether the transition changed, and bits 16 and 32 below do the same
        // for the callback, unless the caller already supplied them.
        if ((i & 6) == 0) {
            if (composer.changed(switchTransition)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            if (composer.changedInstance(callback)) {
                i3 = 32;
            } else {
                i3 = 16;
            }

            i2 |= i3;
        }

        // Example: i2 = 2 | 16 = 18 (neither argument changed, bit 0 clear) gives false, so the
        // composer may skip the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {

            State pending = switchTransition.pending;
            State target = switchTransition.target;
            boolean compare = pending.getValue() != null;
            // This check runs on every executed pass, so the callback fires on each pass while the
            // source equals the target and nothing is pending.
            if (ObjectsUtil.areEqual(switchTransition.source.current(), target.getValue()) && !compare) {
                callback.invoke();
            }

            // The two rememberedValue calls read consecutive slots, so their order must stay
            // fixed: the first slot holds the pending flag and the second holds the last target.
            Object object = composer.rememberedValue();
            Object emptyMarker = Composer2.EMPTY;
            if (object == emptyMarker) {
                object = new boolean[]{compare};
                composer.updateRememberedValue(object);
            }

            boolean[] flags = (boolean[]) object;

            Object object2 = composer.rememberedValue();
            if (object2 == emptyMarker) {
                object2 = new Object[1];
                composer.updateRememberedValue(object2);
            }
            Object[] lastTarget = (Object[]) object2;

            // When the target changed since the last pass, the callback fires only if nothing is
            // pending now and nothing was pending on the previous pass.
            if (!ObjectsUtil.areEqual(lastTarget[0], target.getValue())) {

                if (!compare && !flags[0]) {
                    callback.invoke();
                }

                lastTarget[0] = target.getValue();
            }

            // The current pending state is stored so that the next pass can compare against it.
            flags[0] = compare;

        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeRecorder r = composer.endRestartGroup();
        if (r != null) {
            // Recomposition restarts this function with the same transition, callback and flags.
            r.block = new TrackRestart(switchTransition, callback, i);
        }
    }


    /**
     * Scale-based enter transition centered in time; the exit counterpart below differs only in
     * the wrapper type.
     */
    public static TransitionSource chartTrackOffset(float v, AnimSpec by) {
        return new TransitionSource(
                new TransitionParts(null, null,
                        new ScaleEffect(v, TimeOffset.Center, by), null, 119));
    }

    public static TransitionTarget chartTrackLength(float v, AnimSpec by) {
        return new TransitionTarget(
                new TransitionParts(null, null,
                        new ScaleEffect(v, TimeOffset.Center, by), null, 119));
    }

    /**
     * Slide-based pair: the OffsetLambda receives 0 for the enter transition and 1 for the exit
     * transition built below.
     */
    public static final TransitionSource chartTrackMeasure(AnimSpec by,
                                                           ComposeLambda2 offset) {
        return new TransitionSource(
                new TransitionParts(null, new Slide(by, new OffsetLambda(offset, 0)), null, null, 125));
    }

    public static final TransitionTarget chartTrackPlace(AnimSpec by,
                                                         ComposeLambda2 offset) {
        return new TransitionTarget(
                new TransitionParts(null, new Slide(by, new OffsetLambda(offset, 1)), null, null, 125));
    }


}
