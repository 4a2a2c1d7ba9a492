package unnamed;

/**
 * The ViewModel factory that GlucoseUtils.getViewModel hands to its provider: one initializer,
 * which creates the app's AppViewModel.
 */
public final class ViewModelDefaults {
    public static final FontRequestKey factory = new FontRequestKey(0, new ModelInitializer[]{
            new ModelInitializer(ClassRefs.kotlinClass(AppViewModel.class), extras -> new AppViewModel())});

    private ViewModelDefaults() {
    }
}
