package unnamed;

/** The state a screen shows (loading, content...); each state is a value. */
public abstract class UiState {
}
