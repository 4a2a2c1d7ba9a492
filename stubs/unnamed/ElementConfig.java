// Stand-in for the configuration a Compose modifier element is made with (renamed internal; its callers only hand it on).
package unnamed;

public interface ElementConfig {
}
