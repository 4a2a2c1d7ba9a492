/*
 * Binds a Context and its AppWidgetManager and keeps a lazily built provider list through an
 * IndexedAction. Static state shared by all instances includes a mutex, an updatable provider
 * updater, and a coroutine scope that pairs the main dispatcher with a scope on the IO dispatcher.
 * It also holds the key "list::Providers".
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public final class WidgetProviderHolder {
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final LazyHolder lazyProviders;
    public static final AppManagerDataStoreKt mutex = new AppManagerDataStoreKt();
    /**
     * The only non-final static field, and it is not assigned in this class.
     */
    public static PendingUpdate providerUpdater;
    public static final DispatcherScope scope;
    public static final NamedKey providersStore;

    static {
        CoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        CoroutineDispatcher defaultDispatcher = DefaultsHolder.DEFAULT_VALUE;
        CoroutineDispatcher ioDispatcher = Dispatchers.IO;
        ThrowableFilter filter = MqUtils.newScope();
        // The IO dispatcher is chained with the filter from MqUtils.newScope before being turned
        // into a scope.
        CoroutineScope scopeInstance = AppUtils.scopeOf(GraphicsUtils.foldChain(ioDispatcher, filter));
        scope = new DispatcherScope(mainDispatcher, scopeInstance);
        providersStore = new NamedKey("list::Providers");
    }

    public WidgetProviderHolder(Context context) {
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
        // The loader keeps a reference to this holder, so the provider list is built from this
        // instance's fields.
        IndexedAction loader = new IndexedAction(4, this);
        LazyHolder lazyHolder = new LazyHolder(loader);
        this.lazyProviders = lazyHolder;
    }
}
