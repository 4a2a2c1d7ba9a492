// Stand-in for AndroidX Lifecycle's CreationExtras.Empty (renamed internal): extras that hold nothing.
package unnamed;

public final class EmptyExtras extends ViewModelExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
