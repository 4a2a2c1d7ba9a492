// Stand-in for AndroidX core's androidx.core.util.Consumer (renamed internal): accepts one value.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
