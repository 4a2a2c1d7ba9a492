/*
 * Presents a NodeList, which exposes a content array and a size, through the java.util.List
 * interface. Most calls pass straight to the backing NodeList. get and set read and write its
 * content array directly after an index check against this list. Iteration and list iterators are
 * SubListIterator instances that start at a given index over this list. subList checks the range
 * first and then returns a ShiftedSubList view. Bulk removal is built here from single removals
 * and a size comparison, so the NodeList has no bulk removal of its own to supply.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ArrayBackedList implements List, ReadOnlyMarker {
   public final NodeList backing;

   @Override
   public final Object[] toArray(Object[] array) {
      // Delegates to Kotlin's generic helper for turning a collection into an array, filling or
      // replacing the array that is passed in.
      return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
   }

   @Override
   public void add(int index, Object element) {
      this.backing.add(index, element);
   }

   @Override
   public ListIterator listIterator(int index) {
      return new SubListIterator(index, this);
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      return this.backing.addAll(index, elements);
   }

   @Override
   public boolean remove(Object element) {
      return this.backing.remove(element);
   }

   public ArrayBackedList(NodeList backing) {
      super();
      this.backing = backing;
   }

   @Override
   public boolean add(Object element) {
      this.backing.add(element);
      return true;
   }

   @Override
   public boolean addAll(Collection elements) {
      NodeList backing = this.backing;
      // Appends by inserting at the backing's current size, which is the position just past the
      // last element.
      return backing.addAll(backing.size, elements);
   }

   @Override
   public void clear() {
      this.backing.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.backing.contains(element);
   }

   @Override
   public boolean containsAll(Collection elements) {
      // An empty argument returns true. Otherwise the loop stops at the first element the backing
      // does not contain and returns false.
      Iterator iterator = elements.iterator();

      boolean found;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         found = this.backing.contains(iterator.next());
      } while(found);

      return false;
   }

   @Override
   public Object get(int index) {
      // The index is checked before the raw content array is read, so the array's length alone
      // never decides what may be read.
      SubListChecks.checkIndex(index, this);
      return this.backing.content[index];
   }

   @Override
   public int indexOf(Object element) {
      return this.backing.indexOf(element);
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (this.backing.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public Iterator iterator() {
      return new SubListIterator(0, this);
   }

   @Override
   public int lastIndexOf(Object element) {
      NodeList backing = this.backing;
      // Scans from the last element down to index 0, so the highest matching index wins. For
      // content [a, b, a] with size 3, searching for a returns 2; when nothing matches the result
      // is -1.
      int index = backing.size - 1;
      Object[] elements = backing.content;

      while(index >= 0) {
         boolean matches;
         if (ObjectsUtil.areEqual(element, elements[index])) {
            matches = true;
         } else {
            matches = false;
         }

         if (matches) {
            return index;
         }

         --index;
      }

      return -1;
   }

   @Override
   public ListIterator listIterator() {
      return new SubListIterator(0, this);
   }

   @Override
   public Object remove(int index) {
      SubListChecks.checkIndex(index, this);
      return this.backing.removeAt(index);
   }

   @Override
   public boolean removeAll(Collection elements) {
      // An empty argument returns false without touching the backing.
      boolean empty = elements.isEmpty();
      boolean changed = false;
      if (!empty) {
         NodeList backing = this.backing;
         int oldSize = backing.size;

         Iterator iterator;
         for(iterator = elements.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            // Removal repeats until remove reports false, so every occurrence is dropped, not just
            // the first; removing {x} from [x, y, x] leaves [y].
            while (backing.remove(element)) {
            }
         }

         // The result comes from comparing sizes rather than from individual remove results.
         if (oldSize != backing.size) {
            changed = true;
         } else {
            changed = false;
         }
      }

      return changed;
   }

   @Override
   public boolean retainAll(Collection elements) {
      NodeList backing = this.backing;
      int oldSize = backing.size;
      int next = oldSize;

      // walk backwards so removals do not shift the indices still to visit
      while(true) {
         // Example: for backing [a, b, c] and a kept set of {b}, index 2 (c) is removed, index 1
         // is kept, and index 0 (a) is removed. That leaves [b], and the method returns true. An
         // empty backing returns false at once, and an empty argument removes everything.
         int index = next - 1;
         boolean changed;
         if (-1 >= index) {
            if (oldSize != this.backing.size) {
               changed = true;
            } else {
               changed = false;
            }

            return changed;
         }

         if (!elements.contains(backing.content[index])) {
            backing.removeAt(index);
         }

         next = index;
      }
   }

   @Override
   public Object set(int index, Object element) {
      SubListChecks.checkIndex(index, this);
      // The write goes straight into the content array without a call on the NodeList, and the
      // value that was replaced is returned.
      Object[] elements = this.backing.content;
      Object previous = elements[index];
      elements[index] = element;
      return previous;
   }

   @Override
   public int size() {
      return this.backing.size;
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      SubListChecks.checkRange(fromIndex, toIndex, this);
      return new ShiftedSubList(fromIndex, toIndex, this);
   }

   @Override
   public Object[] toArray() {
      return kotlin.jvm.internal.CollectionToArray.toArray(this);
   }
}
