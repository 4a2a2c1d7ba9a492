/*
 * Selects, by the stored index, which navigation screen to draw or which route to open, and binds
 * each screen's callbacks to the stored NavigatorOwner. Most branches receive a back-stack entry,
 * a composer and an Integer, but case 6 takes a ComposeScope first, and case 8 takes a Long and
 * two Floats and draws nothing. Branches 0, 7 and the default read string arguments from the
 * entry's bundle and fall back to defaults when the bundle or a key is missing. Case 3 hands its
 * screen a new instance of this class with index 8, so that screen's callback runs the
 * route-building branch.
 */
package unnamed;

import android.os.BaseBundle;

/**
 * Runs one of several navigation-destination bodies or callbacks, picked by caseIndex. Cases 0 to
 * 10 and 12 (the toggles screen) have their own branch, and every other index falls to the default branch. Each remembered
 * object below is rebuilt only when the owner or its inputs changed, or when its slot is still
 * empty. The nextSlot calls read slots one after another, so adding, removing or reordering one
 * shifts which slot every later call reads.
 */
public final class ComposeSwitchLambda implements TriFunction {
    /**
     * Fixed at construction, so each instance always runs the same branch; case 3 relies on this
     * when it creates an instance with index 8.
     */
    public final int caseIndex;
    public final NavigatorOwner client;

    /**
     * Arguments arrive as (owner, index), the reverse of the field order.
     */
    public ComposeSwitchLambda(NavigatorOwner navigatorOwner, int i) {
        this.caseIndex = i;
        this.client = navigatorOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // Default for the ts and reading arguments in case 0; case 0 overwrites this local with
        // the reading value when one is present.
        String str = "0";
        // Reading fallback for the default branch when the argument is missing or is not a valid
        // long.
        long j = 0;
        // Used only by case 6, as the second argument to shouldExecute.
        boolean z = false;
        NavigatorOwner navigatorOwner = this.client;
        // A slot holds this marker before anything has been remembered in it, and every cached
        // callback below is rebuilt when it sees the marker.
        Object emptyMarker = Composer2.EMPTY;
        KotlinUnit unitValue = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                Composer2 composerHolder = (Composer2) obj2;
                ((Integer) obj3).getClass();
                // Throws NullPointerException on a null entry or a null third argument; the
                // Integer's value itself is not used.
                navBackStackEntry.getClass();
                // A null bundle is treated like missing keys: ts and reading default to "0", and
                // user and sensor default to "NaN".
                android.os.Bundle argsHolder = navBackStackEntry.args;
                BaseBundle bundle = argsHolder;
                String string = bundle == null ? null : bundle.getString("ts");
                if (string == null) {
                    string = str;
                }
                BaseBundle bundle2 = argsHolder;
                String string2 = bundle2 == null ? null : bundle2.getString("user");
                if (string2 == null) {
                    string2 = "NaN";
                }
                BaseBundle bundle3 = argsHolder;
                String string3 = bundle3 == null ? null : bundle3.getString("sensor");
                if (string3 == null) {
                    string3 = "NaN";
                }
                BaseBundle bundle4 = argsHolder;
                String string4 = bundle4 == null ? null : bundle4.getString("reading");
                if (string4 != null) {
                    str = string4;
                }
                // Only a ts that parses to a positive long turns the dialog flag on; for example,
                // "42" gives true, while "0", "-5" or "abc" give false.
                Long parseLong = StringUtils.toLongOrNull(string);
                long longValue = parseLong == null ? 0L : parseLong.longValue();
                boolean z2 = longValue > 0;
                NavigatorOwner navigatorOwner2 = navigatorOwner;
                // The non-short-circuit | makes every changed call run on each pass, so the
                // sequence of calls stays the same whichever input changed; the loader is rebuilt
                // when the owner or the reading changes.
                boolean changed = composerHolder.changed(navigatorOwner2) | composerHolder.changed(str);
                Object nextSlot = composerHolder.rememberedValue();
                if (changed || nextSlot == emptyMarker) {
                    NavLoader navLoader = new NavLoader(navigatorOwner2, str, 1);
                    // Storing the new loader lets later passes reuse it until one of its keys
                    // changes.
                    composerHolder.updateRememberedValue(navLoader);
                    nextSlot = navLoader;
                }
                // The remembered value is cast to ColorList, so the slot must hold that type; here
                // it is the NavLoader stored above.
                ColorList colorList = (ColorList) nextSlot;
                // The sensor task is keyed on the owner and all four string arguments, and a
                // change to any of them replaces it.
                boolean changed2 = composerHolder.changed(navigatorOwner2) | composerHolder.changed(string) | composerHolder.changed(string2) | composerHolder.changed(string3) | composerHolder.changed(str);
                Object nextSlot2 = composerHolder.rememberedValue();
                if (changed2 || nextSlot2 == emptyMarker) {
                    SensorTask sensorTask = new SensorTask(navigatorOwner2, string, string2, string3, str, 3);
                    composerHolder.updateRememberedValue(sensorTask);
                    nextSlot2 = sensorTask;
                }
                // The loader and the task are passed as two separate callbacks, together with the
                // positive-ts flag.
                HelpUiUtils.showDialogContent(z2, colorList, (ColorList) nextSlot2, composerHolder, 0);
                return unitValue;
            case 1:
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj;
                Composer2 composerHolder2 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry2.getClass();
                // Three NavCallbacks with variants 3, 4 and 5 occupy three consecutive slots, and
                // each is rebuilt only when the owner changes.
                boolean changed3 = composerHolder2.changed(navigatorOwner);
                Object nextSlot3 = composerHolder2.rememberedValue();
                if (changed3 || nextSlot3 == emptyMarker) {
                    nextSlot3 = new NavCallback(navigatorOwner, 3);
                    composerHolder2.updateRememberedValue(nextSlot3);
                }
                ColorList colorList2 = (ColorList) nextSlot3;
                boolean changed4 = composerHolder2.changed(navigatorOwner);
                Object nextSlot4 = composerHolder2.rememberedValue();
                if (changed4 || nextSlot4 == emptyMarker) {
                    nextSlot4 = new NavCallback(navigatorOwner, 4);
                    composerHolder2.updateRememberedValue(nextSlot4);
                }
                ColorList colorList3 = (ColorList) nextSlot4;
                boolean changed5 = composerHolder2.changed(navigatorOwner);
                Object nextSlot5 = composerHolder2.rememberedValue();
                if (changed5 || nextSlot5 == emptyMarker) {
                    nextSlot5 = new NavCallback(navigatorOwner, 5);
                    composerHolder2.updateRememberedValue(nextSlot5);
                }
                MqUtils.Slot(colorList2, colorList3, (ColorList) nextSlot5, composerHolder2, 0);
                return unitValue;
            case 2:
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj;
                Composer2 composerHolder3 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry3.getClass();
                // A single remembered NavAction with variant 0 is the only input the time section
                // receives.
                boolean changed6 = composerHolder3.changed(navigatorOwner);
                Object nextSlot6 = composerHolder3.rememberedValue();
                if (changed6 || nextSlot6 == emptyMarker) {
                    nextSlot6 = new NavAction(navigatorOwner, 0);
                    composerHolder3.updateRememberedValue(nextSlot6);
                }
                MiscUtils.ShowTimeSection((ComposeLambda2) nextSlot6, composerHolder3, 0);
                return unitValue;
            case 3:
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj;
                Composer2 composerHolder4 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry4.getClass();
                boolean changed7 = composerHolder4.changed(navigatorOwner);
                Object nextSlot7 = composerHolder4.rememberedValue();
                if (changed7 || nextSlot7 == emptyMarker) {
                    nextSlot7 = new NavCallback(navigatorOwner, 8);
                    composerHolder4.updateRememberedValue(nextSlot7);
                }
                ColorList colorList4 = (ColorList) nextSlot7;
                boolean changed8 = composerHolder4.changed(navigatorOwner);
                Object nextSlot8 = composerHolder4.rememberedValue();
                if (changed8 || nextSlot8 == emptyMarker) {
                    // The second callback is this class with index 8, so when the screen invokes
                    // it with a Long and two Floats it builds and opens the calibrate route.
                    nextSlot8 = new ComposeSwitchLambda(navigatorOwner, 8);
                    composerHolder4.updateRememberedValue(nextSlot8);
                }
                NavGraphHelpers.showContent(colorList4, (TriFunction) nextSlot8, composerHolder4, 0);
                return unitValue;
            case 4:
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj;
                Composer2 composerHolder5 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry5.getClass();
                // One remembered NavCallback with variant 17 feeds the sensor picker.
                boolean changed9 = composerHolder5.changed(navigatorOwner);
                Object nextSlot9 = composerHolder5.rememberedValue();
                if (changed9 || nextSlot9 == emptyMarker) {
                    nextSlot9 = new NavCallback(navigatorOwner, 17);
                    composerHolder5.updateRememberedValue(nextSlot9);
                }
                SensorUiHelpers.SensorPicker((ColorList) nextSlot9, composerHolder5, 0);
                return unitValue;
            case 5:
                NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry) obj;
                Composer2 composerHolder6 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry6.getClass();
                boolean changed10 = composerHolder6.changed(navigatorOwner);
                Object nextSlot10 = composerHolder6.rememberedValue();
                if (changed10 || nextSlot10 == emptyMarker) {
                    nextSlot10 = new NavCallback(navigatorOwner, 9);
                    composerHolder6.updateRememberedValue(nextSlot10);
                }
                // Zero is passed for both longs and both floats, whereas case 7 passes parsed
                // arguments and uses NaN for missing floats.
                IndicatorKt.renderIndicator((ColorList) nextSlot10, 0L, 0.0f, 0.0f, 0L, composerHolder6, 0, 30);
                return unitValue;
            case 6:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer2 composerHolder7 = (Composer2) obj2;
                int intValue = ((Integer) obj3).intValue();
                composeScope.getClass();
                // The mask test turns z on unless bits 1 and 16 read exactly 16; for example, 16
                // or 18 leaves it false, while 0, 1 or 17 make it true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // When shouldExecute returns false, skipToGroupEnd runs instead and no remembered
                // value is read or created in this branch.
                if (composerHolder7.shouldExecute(1 & intValue, z)) {
                    boolean changed11 = composerHolder7.changed(navigatorOwner);
                    Object nextSlot11 = composerHolder7.rememberedValue();
                    if (changed11 || nextSlot11 == emptyMarker) {
                        nextSlot11 = new NavAction(navigatorOwner, 1);
                        composerHolder7.updateRememberedValue(nextSlot11);
                    }
                    // The owner is passed directly and also through the remembered NavAction with
                    // variant 1.
                    HelpUiUtils.navigationHost(navigatorOwner, null, false, null, (ComposeLambda2) nextSlot11, composerHolder7, 48);
                } else {
                    composerHolder7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                NavBackStackEntry navBackStackEntry7 = (NavBackStackEntry) obj;
                Composer2 composerHolder8 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry7.getClass();
                // Case 7 parses its arguments more strictly than case 0: ts and reading become
                // longs, with 0 when missing or invalid, and user and sensor become floats, with
                // NaN when missing or invalid.
                android.os.Bundle argsHolder2 = navBackStackEntry7.args;
                boolean changed12 = composerHolder8.changed(navigatorOwner);
                Object nextSlot12 = composerHolder8.rememberedValue();
                if (changed12 || nextSlot12 == emptyMarker) {
                    nextSlot12 = new NavCallback(navigatorOwner, 6);
                    composerHolder8.updateRememberedValue(nextSlot12);
                }
                ColorList colorList5 = (ColorList) nextSlot12;
                BaseBundle bundle5 = argsHolder2;
                String string5 = bundle5 == null ? null : bundle5.getString("ts");
                Long parseLong2 = string5 == null ? null : StringUtils.toLongOrNull(string5);
                long longValue2 = parseLong2 == null ? 0L : parseLong2.longValue();
                BaseBundle bundle6 = argsHolder2;
                String string6 = bundle6 == null ? null : bundle6.getString("user");
                // For example, user "5.5" gives 5.5f, while "abc" or a missing key gives Float.NaN
                // in the call below.
                Float parseFloat = string6 == null ? null : NumberParsing.toFloatOrNull(string6);
                BaseBundle bundle7 = argsHolder2;
                String string7 = bundle7 == null ? null : bundle7.getString("sensor");
                Float parseFloat2 = string7 == null ? null : NumberParsing.toFloatOrNull(string7);
                BaseBundle bundle8 = argsHolder2;
                String string8 = bundle8 == null ? null : bundle8.getString("reading");
                Long parseLong3 = string8 != null ? StringUtils.toLongOrNull(string8) : null;
                IndicatorKt.renderIndicator(colorList5, longValue2, parseFloat == null ? Float.NaN : parseFloat.floatValue(), parseFloat2 == null ? Float.NaN : parseFloat2.floatValue(), parseLong3 == null ? 0L : parseLong3.longValue(), composerHolder8, 0, 0);
                return unitValue;
            case 8:
                // This branch receives a Long and two Floats instead of an entry and a composer,
                // and an argument of another type throws ClassCastException.
                long longValue3 = ((Long) obj).longValue();
                float floatValue = ((Float) obj2).floatValue();
                float floatValue2 = ((Float) obj3).floatValue();
                // Builds a calibrate route with the same key names that case 7 reads (ts, user,
                // sensor); the sensor part is the float's Java text, so 5.5f appends
                // "&sensor=5.5".
                StringBuilder buildWithFloat = Helpers.buildWithFloat("calibrate?ts=", longValue3, "&user=", floatValue);
                buildWithFloat.append("&sensor=");
                buildWithFloat.append(floatValue2);
                // Navigation happens at once on every call, and nothing is remembered.
                NavigatorOwner.navigate(navigatorOwner, buildWithFloat.toString());
                return unitValue;
            case 9:
                NavBackStackEntry navBackStackEntry8 = (NavBackStackEntry) obj;
                Composer2 composerHolder9 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry8.getClass();
                // Seven callbacks are resolved in a fixed order, NavCallback variants 12 to 16 and
                // then NavAction variants 2 and 3, and are passed to the trend screen in that
                // order; each is rebuilt only when the owner changes.
                boolean changed13 = composerHolder9.changed(navigatorOwner);
                Object nextSlot13 = composerHolder9.rememberedValue();
                if (changed13 || nextSlot13 == emptyMarker) {
                    nextSlot13 = new NavCallback(navigatorOwner, 12);
                    composerHolder9.updateRememberedValue(nextSlot13);
                }
                ColorList colorList6 = (ColorList) nextSlot13;
                boolean changed14 = composerHolder9.changed(navigatorOwner);
                Object nextSlot14 = composerHolder9.rememberedValue();
                if (changed14 || nextSlot14 == emptyMarker) {
                    nextSlot14 = new NavCallback(navigatorOwner, 13);
                    composerHolder9.updateRememberedValue(nextSlot14);
                }
                ColorList colorList7 = (ColorList) nextSlot14;
                boolean changed15 = composerHolder9.changed(navigatorOwner);
                Object nextSlot15 = composerHolder9.rememberedValue();
                if (changed15 || nextSlot15 == emptyMarker) {
                    nextSlot15 = new NavCallback(navigatorOwner, 14);
                    composerHolder9.updateRememberedValue(nextSlot15);
                }
                ColorList colorList8 = (ColorList) nextSlot15;
                boolean changed16 = composerHolder9.changed(navigatorOwner);
                Object nextSlot16 = composerHolder9.rememberedValue();
                if (changed16 || nextSlot16 == emptyMarker) {
                    nextSlot16 = new NavCallback(navigatorOwner, 15);
                    composerHolder9.updateRememberedValue(nextSlot16);
                }
                ColorList colorList9 = (ColorList) nextSlot16;
                boolean changed17 = composerHolder9.changed(navigatorOwner);
                Object nextSlot17 = composerHolder9.rememberedValue();
                if (changed17 || nextSlot17 == emptyMarker) {
                    nextSlot17 = new NavCallback(navigatorOwner, 16);
                    composerHolder9.updateRememberedValue(nextSlot17);
                }
                ColorList colorList10 = (ColorList) nextSlot17;
                boolean changed18 = composerHolder9.changed(navigatorOwner);
                Object nextSlot18 = composerHolder9.rememberedValue();
                if (changed18 || nextSlot18 == emptyMarker) {
                    nextSlot18 = new NavAction(navigatorOwner, 2);
                    composerHolder9.updateRememberedValue(nextSlot18);
                }
                ComposeLambda2 composableFunction = (ComposeLambda2) nextSlot18;
                boolean changed19 = composerHolder9.changed(navigatorOwner);
                Object nextSlot19 = composerHolder9.rememberedValue();
                if (changed19 || nextSlot19 == emptyMarker) {
                    nextSlot19 = new NavAction(navigatorOwner, 3);
                    composerHolder9.updateRememberedValue(nextSlot19);
                }
                MainScreens.TrendScreen(colorList6, colorList7, colorList8, colorList9, colorList10, composableFunction, (ComposeLambda2) nextSlot19, composerHolder9, 0);
                return unitValue;
            case 10:
                NavBackStackEntry navBackStackEntry9 = (NavBackStackEntry) obj;
                Composer2 composerHolder10 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry9.getClass();
                // NavCallback variants 10 and 11 feed the glucose screen, in that order.
                boolean changed20 = composerHolder10.changed(navigatorOwner);
                Object nextSlot20 = composerHolder10.rememberedValue();
                if (changed20 || nextSlot20 == emptyMarker) {
                    nextSlot20 = new NavCallback(navigatorOwner, 10);
                    composerHolder10.updateRememberedValue(nextSlot20);
                }
                ColorList colorList11 = (ColorList) nextSlot20;
                boolean changed21 = composerHolder10.changed(navigatorOwner);
                Object nextSlot21 = composerHolder10.rememberedValue();
                if (changed21 || nextSlot21 == emptyMarker) {
                    nextSlot21 = new NavCallback(navigatorOwner, 11);
                    composerHolder10.updateRememberedValue(nextSlot21);
                }
                GlucoseStore.showGlucose(colorList11, (ColorList) nextSlot21, composerHolder10, 0);
                return unitValue;
            case 12:
                // Unlike the other screens, this branch remembers nothing: it creates a fresh
                // NavCallback with variant 5 on every call and neither reads nor checks the first
                // and third arguments.
                NavGraphHelpers.showToggles(new NavCallback(navigatorOwner, 5), (Composer2) obj2, 0);
                return unitValue;
            default:
                // Index 11 and any other unlisted index reach this branch.
                NavBackStackEntry navBackStackEntry10 = (NavBackStackEntry) obj;
                Composer2 composerHolder11 = (Composer2) obj2;
                ((Integer) obj3).getClass();
                navBackStackEntry10.getClass();
                android.os.Bundle argsHolder3 = navBackStackEntry10.args;
                BaseBundle bundle9 = argsHolder3;
                // The insulin flag is false only when the argument equals "0"; a missing bundle or
                // key gives null, which counts as true.
                boolean z3 = !ObjectsUtil.areEqual(bundle9 == null ? null : bundle9.getString("insulin"), "0");
                BaseBundle bundle10 = argsHolder3;
                // A reading that is missing or is not a valid long leaves j at its initial 0.
                String string9 = bundle10 == null ? null : bundle10.getString("reading");
                if (string9 != null) {
                    Long parseLong4 = StringUtils.toLongOrNull(string9);
                    if (parseLong4 != null) {
                        j = parseLong4.longValue();
                    }
                }
                long j2 = j;
                boolean changed22 = composerHolder11.changed(navigatorOwner);
                Object nextSlot22 = composerHolder11.rememberedValue();
                if (changed22 || nextSlot22 == emptyMarker) {
                    nextSlot22 = new NavCallback(navigatorOwner, 7);
                    composerHolder11.updateRememberedValue(nextSlot22);
                }
                GlucoseStore.showInsulin(z3, j2, (ColorList) nextSlot22, composerHolder11, 0);
                return unitValue;
        }
    }
}
