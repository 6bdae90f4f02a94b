/*
 * Open-addressing hash set with linear probing over a power-of-two array. add places each element
 * at a slot derived from its mixed hash code and doubles the table once size reaches three
 * quarters of capacity. shiftBack removes an entry by closing the gap in its probe chain instead
 * of leaving a marker. mask stays at capacity minus one and threshold at 0.75 times capacity.
 */
package app.util.collections;

public final class ObjectHashSet<T> {
   public T[] table;
   public int size;
   public int threshold;
   public int mask;

   @SuppressWarnings("unchecked")
   public ObjectHashSet(int expectedSize) {
      // Rounds expectedSize up to a power of two: 100 gives 32 - 25 = 7, so capacity 128, mask 127
      // and threshold 96.
      int capacity = 1 << 32 - Integer.numberOfLeadingZeros(expectedSize - 1);
      this.mask = capacity - 1;
      this.threshold = (int)(0.75F * (float)capacity);
      this.table = (T[]) new Object[capacity];
   }

   @SuppressWarnings("unchecked")
   public final void add(Object element) {
      Object[] entries = this.table;
      int tableMask = this.mask;
      // Fibonacci hashing spreads the hash codes over the table
      int hash = element.hashCode() * -1640531527;
      // Folding the high half into the low bits before masking lets small tables draw on more of
      // the hash.
      int slot = tableMask & (hash ^ hash >>> 16);
      Object existing = entries[slot];
      // Null marks an empty slot, and a null element would already throw on hashCode.
      if (existing != null) {
         boolean same = existing.equals(element);
         if (same) {
            return;
         }

         // Steps forward with wraparound until it finds an empty slot or an equal element; the
         // resize at three quarters full keeps an empty slot available, so the loop ends.
         do {
            slot = slot + 1 & tableMask;
            existing = entries[slot];
            if (existing == null) {
               break;
            }
         } while(!existing.equals(element));

         if (existing != null) {
            return;
         }
      }

      entries[slot] = element;
      int count = this.size + 1;
      this.size = count;
      // With capacity 128, the 96th element doubles the table to 256 and sets the threshold to
      // 192.
      if (count >= this.threshold) {
         Object[] oldEntries = this.table;
         int index = oldEntries.length;
         int newCapacity = index << 1;
         int newMask = newCapacity - 1;
         Object[] newEntries = new Object[newCapacity];

         // Rehashes by scanning the old array from its end and moving exactly count entries; no
         // equality checks are needed because stored entries are already distinct.
         while(true) {
            int remaining = count - 1;
            if (count == 0) {
               this.mask = newMask;
               this.threshold = (int)((float)newCapacity * 0.75F);
               this.table = (T[])newEntries;
               return;
            }

            Object moved;
            do {
               --index;
               moved = oldEntries[index];
            } while(moved == null);

            hash = moved.hashCode() * -1640531527;
            slot = newMask & (hash ^ hash >>> 16);
            if (newEntries[slot] != null) {
               do {
                  slot = slot + 1 & newMask;
               } while(newEntries[slot] != null);
            }

            newEntries[slot] = oldEntries[index];
            count = remaining;
         }
      }
   }

   // Frees the slot at hole and moves later entries of its probe chain back into it
   @SuppressWarnings("unchecked")
   public final void shiftBack(int hole, int tableMask, Object[] entries) {
      // Size drops first, so the caller must pass a slot that holds an element, along with the
      // table's current mask and array.
      --this.size;

      while(true) {
         int probe = hole + 1;

         while(true) {
            probe &= tableMask;
            Object entry = entries[probe];
            if (entry == null) {
               // An empty slot ends the chain, so the current hole is cleared.
               entries[hole] = null;
               return;
            }

            int hash = entry.hashCode() * -1640531527;
            int home = tableMask & (hash ^ hash >>> 16);
            // An entry moves into the hole only if its home slot is not cyclically between hole
            // and probe; otherwise it would sit before its home and lookups would miss it. With
            // hole 5 and probe 7, home 6 stays put while home 4 moves.
            if (hole <= probe ? hole >= home || home > probe : hole >= home && home > probe) {
               entries[hole] = entry;
               hole = probe;
               break;
            }

            ++probe;
         }
      }
   }
}
