// Stand-in for Jetpack Compose UI's CompositionLocals / AndroidCompositionLocals (renamed internals): the locals a host view provides to its composition (context, configuration, layout direction, density...).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** Raises the error of a local read where no value was provided. */
    public static void missingDefault(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    private static LocalKey required(String name) {
        return new LocalKey((Function0<Object>) () -> {
            missingDefault(name);
            return null;
        });
    }

    /** android.content.Context of the host. */
    public static final LocalKey LocalContext = required("LocalContext");
    /** android.content.res.Configuration of the host. */
    public static final LocalKey localConfiguration = required("LocalConfiguration");
    /** LayoutDirection of the host. */
    public static final CompositionLocal layoutDirection = required("LocalLayoutDirection");
    /** DensityProvider of the host's display. */
    public static final LocalKey densityLocal = required("LocalDensity");
    /** Whether the content is shown in an inspector/preview (false by default). */
    public static final CompositionLocal inspectionLocal = new CompositionLocal((Function0<Object>) () -> Boolean.FALSE);
    public static final CompositionLocal feedbackHandler = required("LocalHapticFeedback");
    public static final CompositionLocal viewConfig = required("LocalViewConfiguration");
    public static final CompositionLocal focusController = required("LocalFocusManager");

    /**
     * The value of a local as a modifier node sees it. Nodes are not laid out under a host here,
     * so the locals of the newest live host composition answer, else the local's default.
     */
    public static Object currentValueOf(Object node, Object local) {
        java.util.List<RootComposition> all = RootComposition.ALL;
        for (int i = all.size() - 1; i >= 0; i--) {
            LocalMap locals = all.get(i).composer.parentLocals;
            if (locals.containsKey(local)) return locals.get(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal) local).getDefaultValue() : null;
    }

    /** The value the newest live host composition provides for local, or null when none provides it. */
    public static Object providedValue(Object local) {
        java.util.List<RootComposition> all = RootComposition.ALL;
        for (int i = all.size() - 1; i >= 0; i--) {
            LocalMap locals = all.get(i).composer.parentLocals;
            if (locals.containsKey(local)) return locals.get(local);
        }
        return null;
    }

    /** The values a host view gives these locals. */
    public static LocalMap hostLocals(android.view.View view) {
        android.content.Context context = view.getContext();
        java.util.HashMap<Object, Object> values = new java.util.HashMap<>();
        values.put(feedbackHandler, new PlatformHaptics(view));
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        values.put(LocalContext, context);
        values.put(localConfiguration, configuration);
        values.put(layoutDirection, configuration.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        final float density = metrics.density;
        final float fontScale = configuration.fontScale;
        values.put(densityLocal, new DensityProvider() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        });
        return new LocalMap(values);
    }

    /** ProvideCompositionLocals: content runs with the given locals (a LocalMap) provided. */
    public static void provide(Object owner, Object locals, Object content, Composer2 composer, int changed) {
        composer.provide(locals instanceof LocalMap ? (LocalMap) locals : LocalMap.EMPTY, content, changed);
    }
}
