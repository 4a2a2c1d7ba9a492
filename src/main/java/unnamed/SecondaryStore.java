package unnamed;

/**
 * Told of a live reading once the primary store took it (ResourceHolder.secondary): the source's
 * name and the reading's time in ms.
 */
public interface SecondaryStore {
    Object record(String source, long timeMs);
}
