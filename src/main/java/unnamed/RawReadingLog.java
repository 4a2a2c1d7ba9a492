package unnamed;

import java.util.ArrayList;

/** The raw readings a Sibionics sensor sent, in order; snapshot gives a copy to iterate while more arrive. */
public final class RawReadingLog {
    private final ArrayList<RawReading> readings = new ArrayList<>();

    public synchronized void add(RawReading reading) {
        this.readings.add(reading);
    }

    public synchronized Iterable snapshot() {
        return new ArrayList<>(this.readings);
    }
}
