// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (renamed internal): a ViewModel store owner that hands its own creation extras to the factories of its models.
package unnamed;

public interface DefaultExtrasOwner {
    ViewModelExtras getDefaultViewModelCreationExtras();
}
