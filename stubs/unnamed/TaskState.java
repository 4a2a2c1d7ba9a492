// Stand-in for a library's task's run state (renamed internal): not started, running, finished.
package unnamed;

public class TaskState {
    private int phase;

    public boolean isStarted() {
        return phase >= 1;
    }

    public boolean isFinished() {
        return phase >= 2;
    }

    public void start() {
        if (phase == 0) phase = 1;
    }

    public void finish() {
        phase = 2;
    }
}
