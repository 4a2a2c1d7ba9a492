/*
 * Fixed-size segment of atomic slots built on SegmentBase, each holding
 * SemaphoreConstants.SEGMENT_SIZE slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
   public final AtomicReferenceArray slots;

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
      this.slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
   }

   @Override
   public final int getSize() {
      return SemaphoreConstants.SEGMENT_SIZE;
   }

   @Override
   public final void clearSlot(int index, Transformer context) {
      MarkerSymbol marker = SemaphoreConstants.MARKER;
      this.slots.set(index, marker);
      this.onSlotCleared();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
   }
}
