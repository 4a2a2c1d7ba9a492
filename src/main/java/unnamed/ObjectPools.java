package unnamed;

public abstract class ObjectPools
{
    /**
     * One shared instance built with 0; createInstance returns a new list on each call.
     */
    public static final GrowableList defaultInstance;
    
    static {
        defaultInstance = new GrowableList(0);
    }
    
    public static final GrowableList createInstance() {
        return new GrowableList();
    }
}
