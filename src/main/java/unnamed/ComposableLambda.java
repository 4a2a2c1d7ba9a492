/*
 * One Action type that holds a kind and three untyped arguments, and whose invoke dispatches on
 * kind. Kinds 0, 1, 2, 5 and the default render composable content from (Composer2, Integer)
 * arguments, kind 3 launches an animation coroutine, and kind 4 runs one scroll step from two
 * Floats. The constructors store their arguments in different field orders, and invoke casts each
 * field back to match the chosen kind, so a constructor and its case must stay in step. Every kind
 * returns KotlinUnit.INSTANCE.
 */
package unnamed;

// kind selects which body invoke runs
public final class ComposableLambda implements Action {

    /**
     * Every constructor fixes kind, so a value outside 0–5 always reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The text goes into third and the colours into second, which case 2 reads back in that order.
     * flags is ignored.
     */
    public ComposableLambda(ContentColor contentColor, String str, ColorList colorList, int flags) {
        this.kind = 2;
        this.first = contentColor;
        this.third = str;
        this.second = colorList;
    }

    /**
     * flags is ignored, and kind comes from the last argument.
     */
    public ComposableLambda(Object obj, Object obj2, TaskBlock block, int flags, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = block;
    }

    public ComposableLambda(Object obj, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * colorList3 is stored in first, so case 5 passes (second, third, first) to Slot, which is the
     * constructor's own order of colorList, colorList2, colorList3.
     */
    public ComposableLambda(ColorList colorList, ColorList colorList2, ColorList colorList3, int flags) {
        this.kind = 5;
        this.second = colorList;
        this.third = colorList2;
        this.first = colorList3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i2) {
            // Composable kinds receive (Composer2, Integer). The incoming Integer is only
            // type-checked, and render gets fresh flags from ChangedFlags.update; kind 2 uses 9,
            // and the others use 1.
            case 0 -> {
                PanelModel model = (PanelModel) obj5;
                ColorList content = (ColorList) obj4;
                ColorList content2 = (ColorList) obj3;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                PanelContent.render(model, content, content2, composer, ChangedFlags.update(1));
            }
            case 1 -> {
                ScreenModel screenModel = (ScreenModel) obj5;
                ActivityContext activity = (ActivityContext) obj4;
                ComposableLambda2 lambda = (ComposableLambda2) obj3;
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ScreenContent.render(screenModel, activity, lambda, composer2, ChangedFlags.update(1));
            }
            case 2 -> {
                ContentColor contentColor = (ContentColor) obj5;
                String text = (String) obj3;
                ColorList content3 = (ColorList) obj4;
                Composer2 composer3 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ObjectsUtil.render(contentColor, text, content3, composer3, ChangedFlags.update(9));
            }
            case 3 -> {
                ProviderSource scope = (ProviderSource) obj5;
                ProgressState progress = (ProgressState) obj4;
                NavBackStackEntry listener = (NavBackStackEntry) obj3;
                float value = (Float) obj;
                ((Float) obj2).getClass();
                // Only the first Float drives the animation; the second is only cast. The launch
                // runs in the scope held in first.
                CoroutineLauncher.launch(scope, null, null, new AnimationSuspendLambda(value, progress, listener, null), 3);
            }
            case 4 -> {
                Interpolator2 tracker = (Interpolator2) obj5;
                ScrollLogic logic = (ScrollLogic) obj4;
                ScrollHandle handle = (ScrollHandle) obj3;
                float target = (Float) obj;
                ((Float) obj2).getClass();
                // The requested change is the gap between the target and the tracker's current
                // value; reverse and toOffset convert it before it reaches performScroll.
                long offset = logic.toOffset(logic.reverse(target - tracker.value));
                ScrollLogic handleLogic = handle.logic;
                float consumed = logic.reverse(logic.toFloat(handleLogic.performScroll(handleLogic.scope, offset, 1)));
                // The tracker grows by the amount actually consumed, not by the amount requested,
                // so a partial scroll leaves the rest of the gap for the next call.
                tracker.value += consumed;
            }
            case 5 -> {
                ColorList content4 = (ColorList) obj4;
                ColorList content5 = (ColorList) obj3;
                ColorList content6 = (ColorList) obj5;
                Composer2 composer4 = (Composer2) obj;
                ((Integer) obj2).getClass();
                MqUtils.Slot(content4, content5, content6, composer4, ChangedFlags.update(1));
            }
            default -> {
                ComposeViewDisposer disposer = (ComposeViewDisposer) obj5;
                ContentSlot slot = (ContentSlot) obj4;
                ComposableLambda2 lambda2 = (ComposableLambda2) obj3;
                Composer2 composer5 = (Composer2) obj;
                int value = (Integer) obj2;
                // The body runs only if shouldExecute accepts the low flag bit and the check that the
                // low two bits are not exactly 2. Otherwise the group is skipped.
                if (composer5.shouldExecute(value & 1, (value & 3) != 2)) {
                    ComposeHostView view = disposer.view;
                    boolean changed = composer5.changed(disposer);
                    // Each rememberedValue reads the next remembered slot, so these two blocks must keep
                    // this order. A ViewEffect is rebuilt only when the disposer changed or the
                    // slot is empty.
                    Object remembered = composer5.rememberedValue();
                    Object empty = Composer2.EMPTY;
                    if (changed || remembered == empty) {
                        remembered = new ViewEffect(disposer, null, 0);
                        composer5.updateRememberedValue(remembered);
                    }
                    CatalogHelpers.launchedEffect((Action) remembered, composer5, view);
                    boolean changed2 = composer5.changed(disposer);
                    Object remembered2 = composer5.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ViewEffect(disposer, null, 1);
                        composer5.updateRememberedValue(remembered2);
                    }
                    CatalogHelpers.launchedEffect((Action) remembered2, composer5, view);
                    // The slot renders after both effects are registered on the same view, with
                    // flags 0.
                    slot.render(view, lambda2, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
            }
        }
        return unit;
    }
}
