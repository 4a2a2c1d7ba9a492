/*
 * Builds one preferences store per process and gives the same instance to every caller.
 * getAppManagerDataStore first reads the shared delegate's cached instance without locking. Only
 * on a miss does it take the delegate's lock, check again, and build the store from the
 * application context, the delegate's migration factory and scope, a file-producing action, a
 * codec, a corruption handler and one migration init task. PROPERTIES holds the Kotlin property
 * reference for appManagerDataStore, registered with the reflection layer when the class loads.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class AppManagerDataStoreKt {
    public static final kotlin.reflect.KProperty[] PROPERTIES;

    static {
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(Placeholder.INSTANCE, AppManagerDataStoreKt.class, "appManagerDataStore",
                "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        kotlin.jvm.internal.Reflection.property1(reference);
        PROPERTIES = new kotlin.reflect.KProperty[]{reference};
    }

    public static PreferencesStore getAppManagerDataStore(Context context) {
        DataStoreDelegate delegate = DataStoreDelegates.appManager;
        PreferencesStore instance = delegate.instance;
        // The unlocked read lets the common case return without contention; only a miss enters the
        // lock.
        if (instance == null) {
            PreferencesStore created;
            // Double-checked creation of the single store instance
            synchronized (delegate.lock) {
                // Checked again inside the lock, so two threads that both missed the first check
                // don't build two stores.
                if (delegate.instance == null) {
                    // The migration factory and the file action get the application context, not
                    // the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    kotlin.jvm.functions.Function1 produceMigrations = delegate.produceMigrations;
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    ProviderSource scope = delegate.scope;
                    StoreAction produceFile = new StoreAction(applicationContext, delegate);
                    PreferencesCodec serializer = PreferencesCodec.INSTANCE;
                    StoreAction fileProducer = new StoreAction(5, produceFile);
                    StoreCallback corruptionHandler = new StoreCallback(8);
                    // The migrations produced by the factory go in as one init task in a
                    // single-element list.
                    List initTasks = Lists.listOf(new MigrationTask(migrations, null, 15));
                    TaskRunner store = new TaskRunner(fileProducer, serializer, initTasks, corruptionHandler, scope);
                    delegate.instance = new PreferencesStore(store);
                }
                // Read inside the lock, so a thread that lost the race returns the instance the
                // winner built.
                created = delegate.instance;
            }
            return created;
        }
        return instance;
    }
}
