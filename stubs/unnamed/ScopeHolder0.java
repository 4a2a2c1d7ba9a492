// Stand-in for Jetpack Compose's effect-scope holder (renamed internal): keeps the last effect handed to it.
package unnamed;

public class ScopeHolder0 {
    public Object effect;
}
