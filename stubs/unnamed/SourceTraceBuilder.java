// Stand-in for Jetpack Compose's reader/writer trace builders (renamed internal): the trace collector of a slot table read (SlotReader) or being written (SlotWriter).
package unnamed;

public final class SourceTraceBuilder extends TraceCollector {
    /** The SlotReader or SlotWriter the trace is taken from. */
    public final Object source;

    public SourceTraceBuilder(SlotReader reader) {
        this.source = reader;
    }

    public SourceTraceBuilder(SlotWriter writer) {
        this.source = writer;
    }
}
