// Stand-in for Jetpack Compose's text LruCache (renamed internal): a map of at most maxSize entries that drops the least recently used.
package unnamed;

public class FontLruMap extends android.util.LruCache<Object, Object> {
    public FontLruMap(int maxSize) {
        super(maxSize);
    }
}
