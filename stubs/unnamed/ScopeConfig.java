// Stand-in for a library scope's configuration (renamed internal): its source, made lazily (a kotlin.Lazy).
package unnamed;

public class ScopeConfig {
    public final Object source;

    public ScopeConfig(Object source) {
        this.source = source;
    }
}
