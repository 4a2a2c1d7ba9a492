/*
 * Groups one QueueHolder, built from the given Host, with seven ScopeRecorderSlot objects.
 * Everything is created in the constructor and never reassigned.
 */
package unnamed;

public final class CodecSet {

    public final QueueHolder primaryCodec;

    public final ScopeRecorderSlot codecSlot15;

    public final ScopeRecorderSlot codecSlot16;

    public final ScopeRecorderSlot codecSlot17;

    public final ScopeRecorderSlot codecSlot18;

    public final ScopeRecorderSlot codecSlot19;

    public final ScopeRecorderSlot codecSlot20;

    public final ScopeRecorderSlot codecSlot21;

    public CodecSet(Host level) {
        this.primaryCodec = new QueueHolder(level);
        // Each slot gets its own fixed number, 15 through 21, matching the suffix of its field
        // name.
        this.codecSlot15 = new ScopeRecorderSlot(15);
        this.codecSlot16 = new ScopeRecorderSlot(16);
        this.codecSlot17 = new ScopeRecorderSlot(17);
        this.codecSlot18 = new ScopeRecorderSlot(18);
        this.codecSlot19 = new ScopeRecorderSlot(19);
        this.codecSlot20 = new ScopeRecorderSlot(20);
        this.codecSlot21 = new ScopeRecorderSlot(21);
    }
}
