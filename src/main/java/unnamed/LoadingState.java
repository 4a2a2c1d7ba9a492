package unnamed;

/**
 * Loading UI state that carries no data. Every instance equals every other, and all share one
 * constant hash code and the same fixed text.
 */
public final class LoadingState extends UiState {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return -235759507;
    }

    @Override
    public final String toString() {
        return "Loading(message=Initializing)";
    }
}
