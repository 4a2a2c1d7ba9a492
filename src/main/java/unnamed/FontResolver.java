/*
 * Gathers many small, unrelated implementations in one class, with the kind field telling
 * instances apart; toString shows this. The font code resolves typefaces. loadFamilyByName maps
 * generic family names to FontFamilies entries. createNamed tries a weight-suffixed variant before
 * the plain family name. loadNamedTypeface returns null whenever Android yields only a default
 * typeface. Static helpers also read and clear the sensor handover suppression preferences, look
 * up Region and ColorSchemeCode with fallbacks, and build back stack entries with random ids.
 * Instance methods create the delegating database helper, do semantics hit testing and give
 * preference summaries.
 */
package unnamed;

import tk.gardetor.R;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.Locale;
import java.util.UUID;

public final class FontResolver implements OpenHelperFactory, TypefaceSource, NodeHitTester, NodeFilter, ScrollCallback, PreferenceSummaryProvider, ExtrasKey, SharingPolicy, NodePredicate {
    public static FontResolver instance;
    /**
     * Selects the toString text: values 19, 20 and 21 print a CreationExtras key label and 29
     * prints the sharing label. Any other value falls back to Object.toString.
     */
    public final int kind;

    public FontResolver(int kind) {
        this.kind = kind;
    }

    /**
     * Removes both suppression keys in a single edit. Any Throwable is swallowed, including one
     * thrown while getting the preferences, so clearing never fails for the caller.
     */
    public static void clearSensorHandoverSuppression() {
        try {
            SensorHandover.prefs().edit()
                .remove("sensor_handover_suppress_until_ms")
                .remove("sensor_handover_suppress_successor")
                .apply();
        } catch (Throwable _ignored) {
        }
    }

    /**
     * Each call creates a fresh random UUID string as the entry id. entry and type fail fast with
     * NullPointerException when null; handler, args and parameters are not checked here.
     */
    public static NavBackStackEntry createEntry(ResourceProvider handler, NavEntry entry, Bundle args, LifecycleState type, ViewModelStoreProvider parameters) {
        String id = UUID.randomUUID().toString();
        id.getClass();
        entry.getClass();
        type.getClass();
        return new NavBackStackEntry(handler, entry, args, type, parameters, id, null);
    }

    /** The typeface with the given weight and italic (API 28's Typeface.create). */
    public static Typeface createTypeface(Typeface base, int weight, boolean italic) {
        return Typeface.create(base, weight, italic);
    }

    /**
     * Picks the simplest typeface that fits. Style 0 with Normal weight and no name returns
     * Typeface.DEFAULT. No name otherwise gives the default family at the computed style, and a
     * name creates that family. For example, an empty name with a weight other than Normal skips
     * the first branch and ends at defaultFromStyle.
     */
    public static Typeface createTypeface(String context, FontWeight family, int displayText) {
        if (displayText == 0 && ObjectsUtil.areEqual(family, FontWeight.Normal) && (context == null || context.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int renderer = UiHelpers.typefaceStyle(family, displayText);

        if (context == null || context.length() == 0) {
            return Typeface.defaultFromStyle(renderer);
        }

        return Typeface.create(context, renderer);
    }

    /**
     * Trims the name and lowercases it with Locale.US, so device locale rules such as the Turkish
     * dotless i cannot change the match. Returns the first Region whose code or lowercased enum
     * name equals the result. A null name becomes the empty string. No match gives Region.EU; for
     * example, " Eu " becomes "eu" and matches EU by name.
     */
    public static Region findByName(String context) {
        String lower = null;
        if (context != null) {
            String trimmed = StringUtils.trim(context).toString();
            if (trimmed != null) {
                Locale locale = Locale.US;
                locale.getClass();
                lower = trimmed.toLowerCase(locale);
                lower.getClass();
            }
        }
        if (lower == null) lower = "";
        Region unit = null;
        EntryIterator iterator = new EntryIterator(0, Region.entries);
        while (iterator.hasNext()) {
            Region item = (Region) iterator.next();
            if (!(item.code.equals(lower) || item.name().toLowerCase(Locale.US).equals(lower))) continue;
            unit = item;
            break;
        }
        return unit != null ? unit : Region.EU;
    }

    /**
     * Linear search for the first ColorSchemeCode whose code equals id; an unknown id gives STOCK
     * rather than null.
     */
    public static ColorSchemeCode findByCode(int id) {
        ColorSchemeCode scheme = null;
        EntryIterator iterator = new EntryIterator(0, ColorSchemeCode.entries);
        while (iterator.hasNext()) {
            ColorSchemeCode item = (ColorSchemeCode) iterator.next();
            if (item.code != id) continue;
            scheme = item;
            break;
        }
        return scheme != null ? scheme : ColorSchemeCode.STOCK;
    }

    /**
     * The name must be non-null: an empty name returns null, and a null name throws on length.
     * Android returns a default typeface for family names it cannot find. A result equal to the
     * default family at this style, built either from Typeface.DEFAULT or through createTypeface
     * with no name, is therefore treated as not found and returns null.
     */
    public static Typeface loadNamedTypeface(String context, FontWeight family, int displayText) {
        if (context.length() == 0) {
            return null;
        }
        Typeface candidate = createTypeface(context, family, displayText);
        Typeface base = Typeface.create(Typeface.DEFAULT, UiHelpers.typefaceStyle(family, displayText));
        if (ObjectsUtil.areEqual(candidate, base) || ObjectsUtil.areEqual(candidate, createTypeface(null, family, displayText))) {
            return null;
        }
        return candidate;
    }

    /**
     * Reads the suppression deadline, with 0 when the key is absent. Any Throwable is caught as a
     * ResultFailure and also mapped to 0, so callers get a number in every case.
     */
    public static long getSensorHandoverSuppressUntil() {
        Object value;
        try {
            value = SensorHandover.prefs().getLong("sensor_handover_suppress_until_ms", 0L);
        } catch (Throwable e) {
            value = new ResultFailure(e);
        }
        Long fallback = 0L;
        return ((Number) (value instanceof ResultFailure ? fallback : value)).longValue();
    }

    /**
     * The four generic names sans-serif, serif, monospace and cursive go through createNamed with
     * their FontFamilies entry. Any other string is looked up directly and may come back null.
     * Variation settings are applied last in both cases.
     */
    @Override
    public Typeface loadFamilyByName(String family, FontWeight weight, Settings2 variationSettings, Context context) {
        Typeface result;
        if (ObjectsUtil.areEqual(family, "sans-serif")) {
            result = createNamed(FontFamilies.SANS_SERIF, weight, 0);
        } else if (ObjectsUtil.areEqual(family, "serif")) {
            result = createNamed(FontFamilies.SERIF, weight, 0);
        } else if (ObjectsUtil.areEqual(family, "monospace")) {
            result = createNamed(FontFamilies.MONOSPACE, weight, 0);
        } else if (ObjectsUtil.areEqual(family, "cursive")) {
            result = createNamed(FontFamilies.CURSIVE, weight, 0);
        } else {
            result = loadNamedTypeface(family, weight, 0);
        }

        Typeface typeface = result;
        return GlucoseUiHelpers.applyVariationSettings(typeface, variationSettings, context);
    }

    @Override
    public OpenHelper create(OpenHelperConfig payload) {
        // Copies each field of the config into a new DelegatingOpenHelper; no database is opened
        // until the helper is used.
        return new DelegatingOpenHelper(payload.context, payload.name, payload.callback, payload.useNoBackupDirectory, payload.allowDataLossOnRecovery);
    }

    @Override
    public boolean interceptsOutOfBoundsEvents(BaseProvider node) {
        return false;
    }

    /**
     * Compose's FontFamilyResolver.resolve: the typeface for the family at weight and style,
     * resolved at once (no family here names a loadable font, so the default family's is given).
     */
    public TypefaceState resolve(FontFamilies family, FontWeight weight, int style, int synthesis) {
        return new ImmutableTypeface(createDefault(weight, style));
    }

    @Override
    public Typeface createDefault(FontWeight weight, int style) {
        return createTypeface(null, weight, style);
    }

    @Override
    public int nodeKind() {
        return 8;
    }

    /**
     * Uses the weight's hundreds digit to choose a suffix: 0 to 199 gives thin, 200 to 399 light,
     * 500 to 599 medium, and 800 to 1099 black. 400 to 499 and 600 to 799 get no suffix. For
     * example, weight 500 on a family named f tries f-medium first. If that yields only a default
     * typeface, the plain name f is created at the same weight.
     */
    @Override
    public Typeface createNamed(FontFamilyEntry entry, FontWeight weight, int renderMode) {
        String variant = entry.name;
        switch (weight.weight / 100) {
            case 0: case 1: variant = variant + "-thin"; break;
            case 2: case 3: variant = variant + "-light"; break;
            case 5: variant = variant + "-medium"; break;
            case 8: case 9: case 10: variant = variant + "-black"; break;
        }
        Typeface loaded = loadNamedTypeface(variant, weight, renderMode);
        return loaded == null ? createTypeface(entry.name, weight, renderMode) : loaded;
    }

    @Override
    public boolean accepts(BaseProvider node) {
        return CoroutineLauncher.check(SensorSessionUtils.find(UiHelpers.nodeOf(node), false));
    }

    @Override
    public void childHitTest(LayoutNode node, long position, HitTestResult result, int pointerType, boolean inLayer) {
        NodeChain chain = node.nodes;
        // The position is converted from the parent's coordinates into the outer coordinator's
        // space before the hit test runs.
        long pos = chain.outerCoordinator.fromParentPosition(position);
        // The pointer type passed on is fixed to 1, not taken from the caller.
        chain.outerCoordinator.hitTest(NodeCoordinator.SEMANTICS_SOURCE, pos, result, 1, inLayer);
    }

    @Override
    public CharSequence provideSummary(Preference view) {
        ListPreference pref = (ListPreference) view;
        // The selected entry is the summary; with no entry selected, the not_set string is returned.
        return TextUtils.isEmpty(pref.getEntry()) ? pref.mContext.getString(R.string.not_set) : pref.getEntry();
    }

    @Override
    public boolean handlesHit(HitTestResult result, LayoutNode node) {
        return false;
    }

    /**
     * Returns a new EagerStartCommand on every call, whatever state is passed.
     */
    @Override
    public LazyHolderState command(LazyValue state) {
        return new EagerStartCommand();
    }

    /**
     * Children are skipped only when collapsed semantics exist and clear semantics; a null
     * configuration lets hit testing continue.
     */
    @Override
    public boolean shouldHitTestChildren(LayoutNode node) {
        SemanticsConfiguration config = node.getCollapsedSemantics();
        return !(config != null && config.isClearingSemantics);
    }

    /**
     * Both scroll callbacks ignore their arguments and do nothing.
     */
    @Override
    public void onScrollProgress(int increading, int type, int depth, int animUnit) {}

    @Override
    public void onScrollLimit(int annotation, int pointeridx, int pos, boolean vertical) {}

    /**
     * Kind 19 labels a SavedStateOwner key, 20 a ViewModelStoreHolder key and 21 a Bundle key.
     * Each label combines the identity hash in hex with the class's qualified Kotlin name.
     */
    @Override
    public String toString() {
        if (kind == 19) {
            String hex = Integer.toString(hashCode(), 16);
            String key = ClassRefs.kotlinClass(SavedStateOwner.class).qualifiedName();
            return "CreationExtras.Key@" + hex + "<" + key + ">";
        }
        if (kind == 20) {
            String hex = Integer.toString(hashCode(), 16);
            String key = ClassRefs.kotlinClass(ViewModelStoreHolder.class).qualifiedName();
            return "CreationExtras.Key@" + hex + "<" + key + ">";
        }
        if (kind == 21) {
            String hex = Integer.toString(hashCode(), 16);
            String key = ClassRefs.kotlinClass(Bundle.class).qualifiedName();
            return "CreationExtras.Key@" + hex + "<" + key + ">";
        }
        if (kind == 29) {
            return "SharingStarted.Eagerly";
        }
        return super.toString();
    }
}
