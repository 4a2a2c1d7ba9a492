package unnamed;

public final class ThrowableFilter extends BaseJob {
    public ThrowableFilter(ParentJob parent) {
        super(parent);
    }

    @Override
    public final boolean handleFailure(Throwable error) {
        return false;
    }
}
