/*
 * Chooses the animation spec for one transition segment, reading fade specs in mode 0 and
 * size-change specs in any other mode. A PreEnter to Visible segment uses the source's effect, a
 * Visible to PostExit segment uses the target's effect, and any other segment, or an effect or
 * spec that is null, gets the shared default spec.
 */
package unnamed;

public final class TransitionSelector extends kotlin.jvm.internal.Lambda<Object> implements ComposeLambda2 {
    public final TransitionSource source;
    public final TransitionTarget other;
    /**
     * 0 selects fade specs; any other value selects size-change specs.
     */
    public final int mode;

    public TransitionSelector(TransitionSource transitionSource, TransitionTarget transitionTarget, int i) {
        super(1);
        this.mode = i;
        this.source = transitionSource;
        this.other = transitionTarget;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj) {
        int i = this.mode;
        TransitionTarget transitionTarget = this.other;
        TransitionPhase transitionPhase = TransitionPhase.PostExit;
        TransitionSource transitionSource = this.source;
        TransitionPhase transitionPhase2 = TransitionPhase.Visible;
        TransitionPhase transitionPhase3 = TransitionPhase.PreEnter;
        switch (i) {
            case 0:
                SwitchThumbColors switchThumbColors = (SwitchThumbColors) obj;
                AnimSpec spec;
                // The enter pair is tested before the exit pair; a segment matching neither gets
                // the default spec.
                if (switchThumbColors.isTransition(transitionPhase3, transitionPhase2)) {
                    FadeEffect fade = transitionSource.data.fade;
                    if (fade != null) {
                        spec = fade.spec;
                        // A fade without a spec falls back to the default rather than returning
                        // null.
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.defaultSpec;
                } else if (switchThumbColors.isTransition(transitionPhase2, transitionPhase)) {
                    FadeEffect fade2 = transitionTarget.data.fade;
                    if (fade2 != null) {
                        spec = fade2.spec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.defaultSpec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            default:
                SwitchThumbColors switchThumbColors2 = (SwitchThumbColors) obj;
                AnimSpec spec2;
                // Same three-way choice as mode 0, made over the size-change effects.
                if (switchThumbColors2.isTransition(transitionPhase3, transitionPhase2)) {
                    SizeEffect sizeEffect = transitionSource.data.sizeChange;
                    if (sizeEffect != null) {
                        spec2 = sizeEffect.spec;
                        if (spec2 != null) {
                            return spec2;
                        }
                    }
                    spec2 = TransitionDefaults.defaultSpec;
                } else if (switchThumbColors2.isTransition(transitionPhase2, transitionPhase)) {
                    SizeEffect sizeEffect2 = transitionTarget.data.sizeChange;
                    if (sizeEffect2 != null) {
                        spec2 = sizeEffect2.spec;
                        if (spec2 != null) {
                            return spec2;
                        }
                    }
                    spec2 = TransitionDefaults.defaultSpec;
                } else {
                    spec2 = TransitionDefaults.defaultSpec;
                }
                return spec2;
        }
    }
}
