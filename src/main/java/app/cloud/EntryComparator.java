package app.cloud;

import app.chat2.SessionEntry;

import java.util.Comparator;

/**
 * Variant 1 sorts SessionEntry items by sizeBytes, largest first. Every other variant compares
 * modifiedAt in the given argument order. Elements that are not SessionEntry throw
 * ClassCastException.
 */
public final class EntryComparator implements Comparator {
   public final int variant;

   public EntryComparator(int variant) {
      this.variant = variant;
   }

   @Override
   public final int compare(Object first, Object second) {
      int variant = this.variant;
      if (variant != 0) {
         if (variant != 1) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((SessionEntry) first).modifiedAt, ((SessionEntry) second).modifiedAt);
         } else {
            // Descending by size
            return kotlin.comparisons.ComparisonsKt.compareValues(((SessionEntry) second).sizeBytes, ((SessionEntry) first).sizeBytes);
         }
      } else {
         return kotlin.comparisons.ComparisonsKt.compareValues(((SessionEntry) first).modifiedAt, ((SessionEntry) second).modifiedAt);
      }
   }
}
