package unnamed;

/** The schedules screen: the adapter of its list, which a row's save (ScheduleClickListener) refreshes. */
public final class ScheduleHolder {
    public final ScheduleAdapter adapter;

    public ScheduleHolder(ScheduleAdapter adapter) {
        this.adapter = adapter;
    }
}
