// Stand-in for AndroidX protolayout's DynamicString (renamed internal): a string computed by the platform at display time; callers only carry it.
package unnamed;

public interface DynamicStringValue {
}
