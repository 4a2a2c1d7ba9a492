/*
 * Adapts an ObservableSource to DataSource by holding it in delegate; it adds no behaviour of its
 * own.
 */
package unnamed;

public final class ObservableDelegate implements DataSource {
    public final ObservableSource delegate;

    public ObservableDelegate(ObservableSource delegate) {
        this.delegate = delegate;
    }
}
