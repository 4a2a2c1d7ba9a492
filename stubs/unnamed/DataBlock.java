// Stand-in for a library's block of entries with its compactable state (renamed internal): EMPTY is the shared block with none.
package unnamed;

public final class DataBlock {
    /** The shared block that holds no entries. */
    public static final DataBlock EMPTY = new DataBlock(new BlockState());

    public final BlockState state;

    public DataBlock(BlockState state) {
        this.state = state;
    }
}
