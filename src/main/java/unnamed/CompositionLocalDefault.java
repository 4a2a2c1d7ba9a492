package unnamed;

import android.content.SharedPreferences;

import tk.gardetor.CloneMulticastLock;
import tk.gardetor.AutoSwitchGuard;

/**
 * Serves many default-value factories from one class, with kind choosing which value invoke
 * produces. Some kinds return shared objects, some build a new object on each call, some return
 * null, Unit or true, and the rest fail through CompositionLocals.missingDefault.
 */
public final class CompositionLocalDefault implements ColorList {
   /**
    * Picks the branch in invoke; any value outside 0 to 28, negatives included, falls to the
    * default branch.
    */
   public final int kind;

   public CompositionLocalDefault(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return CloneMulticastLock.getLock();
      case 1:
         return CloneMulticastLock.getHolder();
      case 2: {
         String storedIds = null;
         // A missing preference store or a missing key both end up as an empty string before
         // parsing, so this branch always gets a non-null string.
         SharedPreferences preferences = PreferenceStore.current();
         if (preferences != null) {
            storedIds = preferences.getString("clone_source_sensor_ids_v1", null);
         }
         String ids = storedIds == null ? "" : storedIds;
         return MiscUtils.pairsToMap(FutureUtil.collect(new LazySource(7, ids), new ValueMapper(17)));
      }
      case 3:
         // Builds a new TextLayoutCache from the 29 style constants on every call rather than
         // sharing one.
         return new TextLayoutCache(TextStyleDefaults.style1, TextStyleDefaults.style2, TextStyleDefaults.style3,
                 TextStyleDefaults.style4, TextStyleDefaults.style5, TextStyleDefaults.style6, TextStyleDefaults.style7,
                 TextStyleDefaults.style8, TextStyleDefaults.style9, TextStyleDefaults.style10, TextStyleDefaults.style11,
                 TextStyleDefaults.style12, TextStyleDefaults.style13, TextStyleDefaults.style14, TextStyleDefaults.style15,
                 TextStyleDefaults.style16, TextStyleDefaults.style17, TextStyleDefaults.style18, TextStyleDefaults.style19,
                 TextStyleDefaults.style20, TextStyleDefaults.style21, TextStyleDefaults.style22, TextStyleDefaults.style23,
                 TextStyleDefaults.style24, TextStyleDefaults.style25,
                 TextStyleDefaults.style26, TextStyleDefaults.style27, TextStyleDefaults.style28,
                 TextStyleDefaults.style29);
      case 4:
         // This kind has a side effect: it disables AutoSwitchGuard before returning Unit.
         AutoSwitchGuard.setEnabled(false);
         return KotlinUnit.INSTANCE;
      case 5:
         return KotlinUnit.INSTANCE;
      case 6:
         return null;
      case 7:
         return null;
      case 8:
         return null;
      case 9:
         return Boolean.TRUE;
      case 10:
         // If missingDefault ever returns, throw null still ends the call with a
         // NullPointerException, so the throwing kinds never yield a value.
         CompositionLocals.missingDefault("LocalViewConfiguration");
         throw null;
      case 11:
         CompositionLocals.missingDefault("LocalWindowInfo");
         throw null;
      case 12:
         // Returns a fresh LocalDefault on each invocation.
         return new LocalDefault();
      case 13:
         return null;
      case 14:
         CompositionLocals.missingDefault("LocalAutofillTree");
         throw null;
      case 15:
         CompositionLocals.missingDefault("LocalAutofillManager");
         throw null;
      case 16:
         CompositionLocals.missingDefault("LocalClipboardManager");
         throw null;
      case 17:
         CompositionLocals.missingDefault("LocalClipboard");
         throw null;
      case 18:
         CompositionLocals.missingDefault("LocalGraphicsContext");
         throw null;
      case 19:
         CompositionLocals.missingDefault("LocalFontFamilyResolver");
         throw null;
      case 20:
         CompositionLocals.missingDefault("LocalDensity");
         throw null;
      case 21:
         CompositionLocals.missingDefault("LocalFocusManager");
         throw null;
      case 22:
         CompositionLocals.missingDefault("LocalFontLoader");
         throw null;
      case 23:
         CompositionLocals.missingDefault("LocalHapticFeedback");
         throw null;
      case 24:
         CompositionLocals.missingDefault("LocalInputManager");
         throw null;
      case 25:
         CompositionLocals.missingDefault("LocalLayoutDirection");
         throw null;
      case 26:
         CompositionLocals.missingDefault("LocalProvidableLocaleList");
         throw null;
      case 27:
         return null;
      case 28:
         return null;
      default:
         // Reached for kind 29 and for any other unlisted value.
         CompositionLocals.missingDefault("LocalTextToolbar");
         throw null;
      }
   }
}
