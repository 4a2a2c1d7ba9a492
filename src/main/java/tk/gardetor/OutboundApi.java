package tk.gardetor;

/** Outbound messages (Telegram and other recipients). */
public final class OutboundApi {
    /** The thread outbound sends run on: a daemon, so it never keeps the process alive. */
    public static Thread createThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "OutboundApi");
        thread.setDaemon(true);
        return thread;
    }
}
