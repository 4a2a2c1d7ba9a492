// Stand-in for a Compose component's interaction tracker (renamed internal; the code does not name the library class): holds, as an int state, the bits of the interactions in progress on it (focus 1, hover 2, press 4).
package unnamed;

public class InteractionStateHolder {
    /** The interaction bits; 0 while nothing is in progress. */
    public final IntStateCell interactionState = new IntStateCell(0);
}
