package unnamed;

/**
 * The app's ViewModel as GlucoseUtils.getViewModel finds it in a store owner's ViewModelStore
 * (under ViewModelProvider's default key); its callers read nothing from it.
 */
public final class AppViewModel extends ScreenModel {
}
