// Stand-in for Compose's TextStyle as a panel takes it (renamed internal); callers only hand it on.
package unnamed;

public class TextStyleValue {
}
