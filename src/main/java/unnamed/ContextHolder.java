package unnamed;

import tk.gardetor.MainActivity;

/** Holds the activity a settings screen works in. */
public class ContextHolder {
    public MainActivity activity;
}
