// Stand-in for the default value object of a Compose composition local (renamed internal): a fresh instance is the default; no member is read.
package unnamed;

public class LocalDefault {
}
