package unnamed;

public final class WrapperModule implements ModuleElement
{
    public final KeyHandler module;
    
    public WrapperModule(final KeyHandler module) {
        this.module = module;
        // Throws NullPointerException if ModuleDefaults.INSTANCE is null.
        ModuleDefaults.INSTANCE.getClass();
    }
}
