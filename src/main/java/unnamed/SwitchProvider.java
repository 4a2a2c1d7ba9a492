/*
 * Supplies a value chosen by kind, so one class serves as many parameterless suppliers: native
 * setting reads, refreshes of the static receiver lists in GlucoseBroadcasts, uncertainty settings
 * and history store lookups, and reflective lookups that return null instead of throwing. Kind 9
 * builds the list of eight source entries, each wired to further SwitchProvider instances for its
 * enabled flag and, for three of them, a second supplier inside a BroadcastSpec. Kinds 0 and 1
 * always throw, and any kind not listed, including 29, returns the current reading store.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import tk.gardetor.GlucoseUncertaintyAccess;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.Natives;

public final class SwitchProvider implements ValueSupplier {

    /**
     * Fixed per instance; it selects one switch branch on every invoke call, so repeated calls
     * redo the work, such as kind 16's reflection.
     */
    public final int kind;

    public SwitchProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Class<Long> longType = long.class;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object result = null;
        switch (kind) {
            case 0:
                LocalErrors.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 1: {
                ComposeErrors.reportError("Unexpected call to default provider");
                throw new MissingFieldsException(0);
            }
            case 2:
                // Boxed as a Long holding the current wall-clock time in milliseconds.
                return System.currentTimeMillis();
            case 3:
                return Natives.getSeparate();
            case 4: {
                // Reading the field makes sure the holder class is initialised.
                ProviderState holderState = LazyHolder.state;
                return unit;
            }
            case 5:
                return Natives.getxbroadcast();
            case 6:
                // Refreshes the cached receiver list from native code and returns Unit; kind 8
                // does the same for the other list.
                GlucoseBroadcasts.xdripReceivers = Natives.xdripRecepters();
                return unit;
            case 7:
                return Natives.getJugglucobroadcast();
            case 8:
                GlucoseBroadcasts.gardetorReceivers = Natives.gardetorRecepters();
                return unit;
            case 9: {
                // The same class-initialising read as in kind 4.
                ProviderState holderState = LazyHolder.state;
                SourceEntry[] entries = new SourceEntry[8];
                // Entries 0 to 2 pair an enabled supplier (kinds 11, 5 and 7) with a second
                // supplier (kinds 4, 6 and 8) inside a BroadcastSpec that carries an intent action
                // string.
                SwitchProvider librelinkEnabled = new SwitchProvider(11);
                SourceToggle librelinkToggle = new SourceToggle(4, (byte) 0);
                SwitchProvider librelinkDone = new SwitchProvider(4);
                entries[0] = new SourceEntry("patched_libre", 2131952531, librelinkEnabled,
                        new BroadcastSpec(librelinkToggle, "com.librelink.app.ThirdPartyIntegration.GLUCOSE_READING",
                                librelinkDone, 4));
                SwitchProvider xdripEnabled = new SwitchProvider(5);
                SourceToggle xdripToggle = new SourceToggle(5, (byte) 0);
                SwitchProvider xdripDone = new SwitchProvider(6);
                entries[1] = new SourceEntry("xdrip_broadcast", 2131952534, xdripEnabled,
                        new BroadcastSpec(xdripToggle, "com.eveningoutpost.dexdrip.BgEstimate", xdripDone, 4));
                SwitchProvider gardetorEnabled = new SwitchProvider(7);
                SourceToggle gardetorToggle = new SourceToggle(6, (byte) 0);
                SwitchProvider gardetorDone = new SwitchProvider(8);
                entries[2] = new SourceEntry("gardetor", 2131952529, gardetorEnabled,
                        new BroadcastSpec(gardetorToggle, "gardetor.Minute", gardetorDone, 4));
                // Entries 3 to 7 have only a SourceToggle; entry 7 reuses kind 3 as its enabled
                // supplier.
                entries[3] = new SourceEntry("gadgetbridge", 2131952528, new SwitchProvider(10), new SourceToggle(7, (byte) 0));
                entries[4] = new SourceEntry("watchdrip", 2131952533, new SwitchProvider(12), new SourceToggle(8, (byte) 0));
                entries[5] = new SourceEntry("libreview", 2131952530, new SwitchProvider(13), new SourceToggle(9, (byte) 0));
                entries[6] = new SourceEntry("xdrip_webserver", 2131952535, new SwitchProvider(14),
                        new SourceToggle(10, (byte) 0));
                entries[7] = new SourceEntry("separate", 2131952532, new SwitchProvider(3), new SourceToggle(3, (byte) 0));
                // The array order is the order of the returned list.
                return kotlin.collections.CollectionsKt.listOf(entries);
            }
            case 10:
                return Natives.getgadgetbridge();
            case 11:
                return Natives.getlibrelinkused();
            case 12:
                return Natives.getwatchdrip();
            case 13:
                return Natives.getuselibreview();
            case 14:
                return Natives.getusexdripwebserver();
            case 15:
                return Boolean.FALSE;
            case 16:
                try {
                    // The method is fetched with getDeclaredMethod and made accessible; any
                    // failure leaves result null.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    result = method;
                } catch (Throwable th) {
                }
                return result;
            case 17:
                try {
                    // Uses the Method held by SQLiteSessionMethods.threadSession and looks up
                    // beginTransaction on its return type with parameters (int,
                    // SQLiteTransactionListener, int, CancellationSignal); null is returned if
                    // either step fails.
                    Method method2 = (Method) SQLiteSessionMethods.threadSession.getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th2) {
                }
                return result;
            case 18:
                return GlucoseUncertaintyAccess.loadMealConfidenceThreshold();
            case 19:
                return GlucoseUncertaintyAccess.loadUncertaintyMode();
            case 20:
                return GlucoseUncertaintyAccess.loadBolusSoundChoice();
            case 21:
                return GlucoseUncertaintyAccess.loadUncertaintyScale();
            case 22:
                return GlucoseUncertaintyAccess.loadUncertaintyWindow();
            case 23:
                return GlucoseUncertaintyAccess.loadUncertaintyFloor();
            case 24: {
                Object loaded;
                try {
                    // A missing class becomes a ResultFailure, and the branch then returns result,
                    // which is still null.
                    loaded = Class.forName("tk.gardetor.data.HistoryRepository");
                } catch (Throwable e) {
                    loaded = new ResultFailure(e);
                }
                return (Class) (!(loaded instanceof ResultFailure) ? loaded : result);
            }
            case 25: {
                Object method;
                try {
                    // Both repository lookups need the class from
                    // ReflectiveListLookup.primaryHandle; a null class or a failed getMethod
                    // yields null.
                    Class repositoryClass = (Class) ReflectiveListLookup.primaryHandle.getValue();
                    if (repositoryClass != null) {
                        // The parameter types are String, primitive long and primitive boolean, so
                        // a method with boxed parameters would not match.
                        method = repositoryClass.getMethod("getHistoryForNotificationForSensor", String.class, longType,
                                boolean.class);
                    } else {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = new ResultFailure(e);
                }
                return (Method) (!(method instanceof ResultFailure) ? method : result);
            }
            case 26: {
                Object method;
                try {
                    Class repositoryClass = (Class) ReflectiveListLookup.primaryHandle.getValue();
                    if (repositoryClass != null) {
                        method = repositoryClass.getMethod("getMainSensorOwnershipForNotification", longType);
                    } else {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = new ResultFailure(e);
                }
                return (Method) (!(method instanceof ResultFailure) ? method : result);
            }
            case 27:
                return HistorySyncAccess.lookupBatchStore();
            case 28:
                return HistorySyncAccess.lookupRepository();
            // Covers kind 29 and every other value not listed above.
            default:
                return HistorySyncAccess.lookupCurrentReadingStore();
        }
    }
}
