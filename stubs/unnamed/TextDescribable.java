// Stand-in for a library type that describes itself by its text (renamed internal); it declares nothing beyond toString.
package unnamed;

public interface TextDescribable {
}
