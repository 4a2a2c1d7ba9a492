// Stand-in for a library collector bound to a scope (renamed internal): the scope, its lazily made value, the target it hands values to and the resolved config paired with the value; callers only build and pass it.
package unnamed;

public class ScopedCollector {
    public final ConfigScope scope;
    public final ScopeValue value;
    public final CollectorTarget target;
    public final NamedValue pair;

    public ScopedCollector(ConfigScope scope, ScopeValue value, CollectorTarget target, NamedValue pair) {
        this.scope = scope;
        this.value = value;
        this.target = target;
        this.pair = pair;
    }
}
