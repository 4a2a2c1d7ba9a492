/*
 * Routes one three-argument call to one of several small bodies, chosen by the id fixed at
 * construction, so a single class can serve as many different callbacks. Ids 0 and 1 emit
 * composable content through the Composer2 passed as the second argument. Ids 2 to 4 forward that
 * composer to other renderers, and 5 does nothing. Id 7 calls into native code, and 6 and any
 * other id rebuild an Event2. Each branch casts its arguments to the types it expects, so pairing
 * an id with the wrong argument types fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.WearToggleSync;

// Dispatches small lambda bodies by id
public final class ActionDispatcher2 implements TriFunction {
    /**
     * Selects the branch taken in invoke and stays fixed for the life of the instance.
     */
    public final int actionId;

    public ActionDispatcher2(int i) {
        this.actionId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final int i1 = this.actionId;
        // Stays false unless the preferences are actually read, so a missing app context or
        // preference store leaves the switch off.
        boolean mPreferenceDataStore = false;
        final KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (i1) {
            case 0:
                final LayoutScope layoutScope = (LayoutScope) p1;
                Composer2 composer2_1 = (Composer2) p2;
                final int val_changed = (Integer) p3;
                // Dereferences the scope so a null scope fails here with a NullPointerException;
                // the scope is not otherwise used.
                layoutScope.getClass();
                // The low bit and a bit test go to shouldExecute: with val_changed = 16, 16 & 0x11
                // is 16, so the second argument is false; with 17, 17 & 0x11 is 17, so it is true.
                if (composer2_1.shouldExecute(val_changed & 1, (val_changed & 0x11) != 16)) {
                    // A value from the wear toggle sync takes precedence; only a null result falls
                    // back to local preferences, where an absent key defaults to true.
                    Boolean val_event2 = WearToggleSync.findToggle("p", "prediction");
                    boolean val_toggleOn;
                    if (val_event2 != null) {
                        val_toggleOn = (boolean)val_event2;
                    } else {
                        Context val_appContext = Applic.appContext;
                        SharedPreferences val_sharedPrefs = null;
                        if (val_appContext != null) {
                            val_sharedPrefs = val_appContext.getSharedPreferences("tk.gardetor_preferences", 0);
                        }
                        if (val_sharedPrefs != null) {
                            mPreferenceDataStore = val_sharedPrefs.getBoolean("dashboard_predictive_simulation_enabled", true);
                        }
                        val_toggleOn = mPreferenceDataStore;
                    }

                    Chainable val_modifier = ModifierPresets.fillWidth(NoOpModifier.INSTANCE, 1.0f);
                    // Creates the callback only on the first pass, when the slot holds EMPTY, and
                    // stores it; later passes get the same instance back.
                    Object val_event = composer2_1.rememberedValue();
                    if (val_event == Composer2.EMPTY) {
                        val_event = new ValueMapper(21);
                        composer2_1.updateRememberedValue(val_event);
                    }

                    SwitchKt.SwitchTrack(val_toggleOn, (ComposeLambda2)val_event, val_modifier, false, null, null, null, null, BoundsUtils.DEFAULT_BOUNDS, composer2_1, 432, 2040);
                } else {
                    composer2_1.skipToGroupEnd();
                }

                return unit;
            case 1:
                final LayoutScope val_scope = (LayoutScope) p1;
                Composer2 composer2_2 = (Composer2)p2;
                final int val_value = (Integer)p3;
                val_scope.getClass();
                if (composer2_2.shouldExecute(val_value & 1, (val_value & 17) != 16)) {
                    SwitchIconProvider val_iconProvider = ((SavedStateRef)composer2_2.consume(StateKeys.savedStateRef)).provider;
                    TextMeasure val_holder = (TextMeasure)composer2_2.consume(TextMeasure.key);
                    TextComposables.text("1.2.0-Alpha-wear", null, val_holder.layout, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, val_iconProvider, composer2_2, 6, 0, 65530);
                } else {
                    composer2_2.skipToGroupEnd();
                }

                return unit;
            case 2:
                // Ids 2 to 4 ignore the first and third arguments and pass 0 along with the
                // composer.
                ObjectsUtil.render(0, (Composer2)p2);
                return unit;
            case 3:
                ReadingFilter.filter(0, (Composer2)p2);
                return unit;
            case 4:
                DataStore.flush(0, (Composer2)p2);
                return unit;
            case 5:
                return unit;
            case 6:
                Event2 event2_0 = (Event2) p1;
                float f1 = (Float) p2;
                float f2 = (Float) p3;
                // Copies only the time from the given event and takes both float fields from p2
                // and p3.
                return new Event2(event2_0.time, f1, f2);
            case 7:
                String str = (String) p1;
                long l1 = (Long) p2;
                int i1_0 = (Integer) p3;
                // A zero result from the capacity-aware native call triggers a second call without
                // the capacity; any other result needs nothing more.
                long l2 = Natives.ensureSensorShellWithCapacity(str, l1, i1_0);
                if (l2 == 0L) {
                    Natives.ensureSensorShell(str, l1);
                }
                return unit;
            default:
                // Same rebuild as id 6, applied to every id without its own case.
                Event2 event2 = (Event2) p1;
                float f3 = (Float) p2;
                float f4 = (Float) p3;
                return new Event2(event2.time, f3, f4);
        }
    }
}
