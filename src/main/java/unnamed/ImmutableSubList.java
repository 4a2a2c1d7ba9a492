/*
 * A view of the range [offset, offset + length) of another ImmutableArrayList that shares the
 * source's internal array instead of copying it. getOffset and getEnd add this view's offset to
 * the source's own offset, so nested views still resolve to positions in the shared array. For
 * example, a source offset of 2 with offset 3 and length 4 gives getOffset 5 and getEnd 9. subList
 * forwards shifted bounds to the source, so taking a view of a view does not stack wrappers.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableArrayList {
   public final ImmutableArrayList source;
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(ImmutableArrayList source, int offset, int length) {
      super();
      this.source = source;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object[] getInternalArray() {
      return this.source.getInternalArray();
   }

   @Override
   public final int getOffset() {
      return this.source.getOffset() + this.offset;
   }

   @Override
   public final int getEnd() {
      return this.source.getOffset() + this.offset + this.length;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against this view's length, not the source's size, before being
      // shifted by offset.
      GlucoseUtils.checkElementIndex(index, this.length);
      return this.source.get(index + this.offset);
   }

   @Override
   public final ImmutableArrayList subList(int fromIndex, int toIndex) {
      GlucoseUtils.checkFromToIndex(fromIndex, toIndex, this.length);
      ImmutableArrayList source = this.source;
      int offset = this.offset;
      return source.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
