/*
 * Function object with two modes chosen at construction. Mode 0 wraps the sensor names a sensor
 * family lists for the held context. Any other mode builds a new navigator owner for the context
 * and, given a saved bundle, restores into its store the navigator state, the back stack, the id
 * map and the saved back-stack states, then sets the deep-link-handled flag. A key that is present
 * but holds null is treated as missing saved state and throws.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class NavStateRestorer implements ComposeLambda2 {
    public final Context context;
    /**
     * 0 selects sensor-name listing; any other value selects navigation state restoring.
     */
    public final int kind;

    public NavStateRestorer(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj) {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                SensorFamily navDestination = (SensorFamily) obj;
                // A null family throws NullPointerException here.
                navDestination.getClass();
                return new IterableWrapper(4, navDestination.listSensorNames(context));
            default:
                Bundle bundle = (Bundle) obj;
                NavigatorOwner owner = ParcelWriter.createEngine(context);
                if (bundle != null) {
                    // The class loader is set before any nested bundle or parcelable is read, so
                    // those values unparcel with the app's classes.
                    bundle.setClassLoader(owner.context.getClassLoader());
                }
                NavigatorStore navigatorStore = owner.store;
                LinkedHashMap linkedHashMap = navigatorStore.backStackStates;
                if (bundle != null) {
                    Bundle bundle2;
                    // An absent key leaves the navigator state null; a present key with a null
                    // bundle throws.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        bundle2 = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (bundle2 == null) {
                            MqUtils.throwMissingSavedState("android-support-nav:controller:navigatorState");
                            // If the helper ever returned, throw null would raise
                            // NullPointerException, so this path never continues with a null
                            // value.
                            throw null;
                        }
                    } else {
                        bundle2 = null;
                    }
                    navigatorStore.navigatorState = bundle2;
                    Bundle[] bundles;
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        // The list is read with Bundle as its element type and copied into an
                        // array; an absent key leaves the back stack null.
                        Collection collection = AppUtils.getParcelableList(bundle, "android-support-nav:controller:backStack", ClassMapping.toJava(ClassRefs.kotlinClass(Bundle.class)));
                        if (collection == null) {
                            MqUtils.throwMissingSavedState("android-support-nav:controller:backStack");
                            throw null;
                        }
                        bundles = (Bundle[]) collection.toArray(new Bundle[0]);
                    } else {
                        bundles = null;
                    }
                    navigatorStore.backStack = bundles;
                    // The saved-states map is emptied before any saved states are added, so it
                    // holds only entries from this bundle.
                    linkedHashMap.clear();
                    // Ids are restored only when both the destination id array and the id list are
                    // present; either one alone is ignored.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            MqUtils.throwMissingSavedState("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            MqUtils.throwMissingSavedState("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int i2 = 0;
                        // Pairs each destination id with the string at the same position, so the
                        // list must be at least as long as the array or get throws. An empty
                        // string is stored as null: ids [5, 7] with ["a", ""] map 5 to "a" and 7
                        // to null.
                        for (int i3 : intArray) {
                            int i4 = i2 + 1;
                            Integer valueOf = Integer.valueOf(i3);
                            String str = stringArrayList.get(i2);
                            navigatorStore.backStackIds.put(valueOf, ObjectsUtil.areEqual(str, "") ? null : stringArrayList.get(i2));
                            i2 = i4;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList2 == null) {
                            MqUtils.throwMissingSavedState("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Each listed id is restored only if its own prefixed key exists; ids
                        // without one are skipped without error.
                        for (String str2 : stringArrayList2) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + str2)) {
                                String concat = "android-support-nav:controller:backStackStates:" + str2;
                                List bundleList = AppUtils.getParcelableList(bundle, concat, ClassMapping.toJava(ClassRefs.kotlinClass(Bundle.class)));
                                if (bundleList == null) {
                                    MqUtils.throwMissingSavedState(concat);
                                    throw null;
                                }
                                // Each saved bundle becomes a SavedEntryState appended in list
                                // order, so the queue keeps the saved order.
                                ConnectionTimes connectionTimes = new ConnectionTimes(bundleList.size());
                                Iterator it = bundleList.iterator();
                                while (it.hasNext()) {
                                    connectionTimes.addLast(new SavedEntryState((Bundle) it.next()));
                                }
                                linkedHashMap.put(str2, connectionTimes);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Reading twice with opposite defaults tells a stored false from an absent
                    // key: false under default false but true under default true means absent,
                    // giving null. Both null and stored false end as false, so the flag is true
                    // only when the bundle stores true.
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handledValue;
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handledValue = null;
                    } else {
                        handledValue = handled;
                    }
                    owner.deepLinkHandled = handledValue != null ? handledValue.booleanValue() : false;
                }
                // With a null bundle the owner is returned with nothing restored.
                return owner;
        }
    }
}
