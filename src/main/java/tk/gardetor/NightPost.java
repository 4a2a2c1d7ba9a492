package tk.gardetor;

import java.util.concurrent.atomic.AtomicBoolean;

/** Nightscout device-status poster. */
public final class NightPost {
    /** The poster's state flag; callers read it before they use its thread or dialog, which loads the class. */
    public static final AtomicBoolean active = new AtomicBoolean(false);

    private NightPost() {
    }
}
