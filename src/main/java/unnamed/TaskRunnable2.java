/*
 * A Runnable that either passes its task and name to SmsWatchdog.watch, or runs the task inside a
 * named system trace section. Which constructor is used decides between the two.
 */
package unnamed;

import android.os.Trace;

import tk.gardetor.sms.SmsWatchdog;

public final class TaskRunnable2 implements Runnable
{
    public final int kind;
    public final ColorList task;
    public final String name;
    
    public TaskRunnable2(final ColorList task, final String name) {
        super();
        this.kind = 0;
        this.task = task;
        this.name = name;
    }
    
    /**
     * Putting the name first selects kind 1, the traced invocation.
     */
    public TaskRunnable2(final String name, final ColorList task) {
        super();
        this.kind = 1;
        this.name = name;
        this.task = task;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final ColorList task = this.task;
        final String name = this.name;
        switch (kind) {
            case 0: {
                SmsWatchdog.watch(task, name);
                return;
            }
            default: {
                // The section label is the name plus " invokeTask", for example "sync invokeTask".
                // A normal return ends the section, while a throw closes the TraceSection with the
                // cause and rethrows it.
                final String string = name.concat(" invokeTask");
                final TraceSection traceSection = new TraceSection();
                Trace.beginSection(string);
                try {
                    task.invoke();
                }
                catch (final Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(traceSection, e);
                    throw e;
                }
                Trace.endSection();
                return;
            }
        }
    }
}
