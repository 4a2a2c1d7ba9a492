/*
 * One shared ObjectList built with argument 0, and a factory returning a new ObjectList per call.
 */
package unnamed;

public abstract class ObjectPools
{
    public static final ObjectList defaultInstance;
    
    static {
        defaultInstance = new ObjectList(0);
    }
    
    public static final ObjectList createInstance() {
        return new ObjectList();
    }
}
