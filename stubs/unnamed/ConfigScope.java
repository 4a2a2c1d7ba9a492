// Stand-in for a library scope that carries its configuration (renamed internal): the configuration whose lazily made source a collector reads.
package unnamed;

public class ConfigScope {
    public final ScopeConfig config;

    public ConfigScope(ScopeConfig config) {
        this.config = config;
    }
}
