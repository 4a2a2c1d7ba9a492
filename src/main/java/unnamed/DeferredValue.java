/*
 * Resumption object for a suspended call: invokeSuspend stores the incoming value, sets the top
 * bit of flags, then passes this same object to the owner's run and returns whatever run returns.
 */
package unnamed;

public final class DeferredValue extends BaseTask {
    public TaskRunner result;
    public Object value;
    public int flags;
    public final TaskRunner owner;

    public DeferredValue(TaskRunner owner, BaseTask callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        flags |= 0x80000000;
        return this.owner.run(this);
    }
}
