// Stand-in for AndroidX Room's DelegatingOpenHelper (renamed internal): an open helper that wraps another one.
package unnamed;

public interface DelegatingSource extends OpenHelper {
    OpenHelper delegate();
}
