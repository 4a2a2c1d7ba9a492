/*
 * Creates threads for background jobs, named either by a string given at construction or by one of
 * several fixed kind numbers. Most kinds yield daemon threads, so they never keep the process
 * alive; kinds 2 and 5 hand creation to helper classes.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import tk.gardetor.NightPost;
import tk.gardetor.OutboundApi;
import tk.gardetor.sms.SmsWatchdog;

public final class NamedThreadFactory implements ThreadFactory {
    public final int threadKind;
    /** The name every thread gets, for a factory made with one (ExecutorQueue); null for the kinds below. */
    public final String name;

    public NamedThreadFactory(int i) {
        this.threadKind = i;
        this.name = null;
    }

    public NamedThreadFactory(String name, int i) {
        this.threadKind = i;
        this.name = name;
    }

    public final Thread newThread(Runnable runnable) {
        // A given name wins over threadKind, and that thread inherits its daemon status from the
        // creating thread.
        if (this.name != null) {
            return new Thread(runnable, this.name);
        }
        switch (this.threadKind) {
            case 0:
                // The value is discarded; reading the static field makes sure NightPost has been
                // initialised first.
                AtomicBoolean atomicBoolean = NightPost.active;
                Thread thread = new Thread(runnable, "Nightscout-device-status");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable, "Ottai-unbind");
                thread2.setDaemon(true);
                return thread2;
            case 2:
                return OutboundApi.createThread(runnable);
            case 3:
                Thread thread3 = new Thread(runnable, "SensorHandover");
                thread3.setDaemon(true);
                return thread3;
            case 4:
                Thread thread4 = new Thread(runnable, "SensorOwnership");
                thread4.setDaemon(true);
                return thread4;
            case 5:
                return SmsWatchdog.createThread(runnable);
            case 6:
                Thread thread5 = new Thread(runnable, "WearSensorClaim");
                thread5.setDaemon(true);
                return thread5;
            // Any kind number above 6 or below 0 lands here.
            default:
                Thread thread6 = new Thread(runnable, "WearSync2");
                thread6.setDaemon(true);
                return thread6;
        }
    }
}
