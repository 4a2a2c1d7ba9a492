/*
 * Holds one ComposeHostView; the constructor also dereferences ModuleDefaults.INSTANCE, failing on
 * null.
 */
package unnamed;

public final class WrapperModule implements ModuleElement
{
    public final ComposeHostView module;
    
    public WrapperModule(final ComposeHostView module) {
        this.module = module;
        ModuleDefaults.INSTANCE.getClass();
    }
}
