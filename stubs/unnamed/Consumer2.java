// Stand-in for AndroidX core's Consumer (androidx.core.util.Consumer, renamed internal): accept(value).
package unnamed;

public interface Consumer2<T> {
    void accept(T value);
}
