package unnamed;

public final class PresenterHolder extends ReceiverController {
    public ColorList colors;

    public PresenterHolder(ReceiverHost lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * colors must be assigned before onUpdate runs, or this throws NullPointerException.
     */
    @Override
    public final void onUpdate() {
        this.colors.invoke();
    }
}
