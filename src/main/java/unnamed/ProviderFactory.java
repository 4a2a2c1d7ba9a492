/*
 * Creates a FlagModel set to true for kind 0 and a PlainModel for any other kind; the requested
 * class is ignored.
 */
package unnamed;

public final class ProviderFactory implements ModelFactory {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final ScreenModel createModel(Class cls) {
        switch (this.kind) {
            case 0:
                return new FlagModel(true);
            default:
                return new PlainModel();
        }
    }
}
