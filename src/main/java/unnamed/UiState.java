package unnamed;

/** The state a screen shows (loading, content...); each state is a value. */
public abstract class UiState {

    /** The screens re-read what they show (a panel over them was closed). */
    public static void refresh() {
        tk.gardetor.Refresher.refresh();
    }
}
