package unnamed;

/** The parts of a chart title: the date, the time and a highlighted label (such as the glucose shown). */
public final class TitleInfo {
    public final String dateLabel;
    public final String timeLabel;
    public final String highlightLabel;

    public TitleInfo(String dateLabel, String timeLabel, String highlightLabel) {
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.highlightLabel = highlightLabel;
    }
}
