package unnamed;

/** Whether one Ottai verification's records were already flushed (finishFlush runs once). */
public final class CollectorState {
    public boolean finished;
}
