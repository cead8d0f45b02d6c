/*
 * Implements three read-only iterators in one class, chosen by kind in the constructor. Kind 0
 * calls a Producer for the first value, then a Transformer on each previous value, ending at the
 * first null. Kind 1 yields only TargetItem elements of a source iterator. Kind 2 passes each
 * element of a base iterator, with a running index, to an IndexedTransformer. hasNext fetches
 * lazily and caches the value, and next hands it out; the meaning of current and state differs per
 * kind.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class SequenceIterator implements Iterator, MappedMarker {
   // 0: generated values, 1: elements of a given type, 2: indexed transform
   public final int kind;
   public final Object source;
   /**
    * Kind 0 keeps the last produced value here, kind 1 the pending match, kind 2 the base
    * iterator; for kind 2, state is the next index and starts at the field default of 0.
    */
   public Object current;
   // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
   public int state;

   /**
    * The pair's first element seeds the base iterator and its second is read in next as the
    * IndexedTransformer.
    */
   public SequenceIterator(FileWalkOptions sequence) {
      this.kind = 2;
      this.source = sequence;
      BaseSequence base = (BaseSequence) sequence.first;
      this.current = new BaseSequenceIterator(base);
   }

   /**
    * State -2 asks the Producer for the first value; otherwise the previous value is transformed,
    * and a null result sets state 0 for good.
    */
   public void fetchNext() {
      int state = this.state;
      FileWalkOptions options = (FileWalkOptions) this.source;
      Object toReturn;
      if (state == -2) {
         toReturn = ((Producer) options.first).invoke();
      } else {
         Transformer transformer = (Transformer) options.second;
         toReturn = transformer.invoke(this.current);
      }

      this.current = toReturn;
      this.state = toReturn == null ? 0 : 1;
   }

   /**
    * Skipped elements are consumed from the source iterator and cannot be seen again.
    */
   public void fetchNextMatching() {
      Iterator iterator = (Iterator) this.source;
      while (iterator.hasNext()) {
         Object next = iterator.next();
         if (next instanceof TargetItem) {
            this.state = 1;
            this.current = next;
            return;
         }
      }

      this.state = 0;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            // Only -2 or -1 trigger a fetch, so repeated hasNext calls reuse a ready value instead
            // of advancing.
            if (this.state < 0) {
               this.fetchNext();
            }

            return this.state == 1;
         case 1:
            if (this.state == -1) {
               this.fetchNextMatching();
            }

            return this.state == 1;
         default:
            return ((Iterator) this.current).hasNext();
      }
   }

   @Override
   public final Object next() {
      Object result = null;
      switch (this.kind) {
         case 0:
            if (this.state < 0) {
               this.fetchNext();
            }

            if (this.state != 0) {
               result = this.current;
               // Setting -1 makes the next call compute a value from the one just returned.
               this.state = -1;
            } else {
               ChainOptions.onNoElement();
            }

            return result;
         case 1:
            if (this.state == -1) {
               this.fetchNextMatching();
            }

            if (this.state != 0) {
               result = this.current;
               // The reference is cleared so a handed-out element is not kept.
               this.current = null;
               this.state = -1;
            } else {
               ChainOptions.onNoElement();
            }

            return result;
         default:
            IndexedTransformer transformer = (IndexedTransformer) ((FileWalkOptions) this.source).second;
            int index = this.state;
            this.state = index + 1;
            // index turns negative only after int overflow: the call using Integer.MAX_VALUE wraps
            // state to Integer.MIN_VALUE, and the following call throws.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            return transformer.invoke(index, ((Iterator) this.current).next());
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            // Every kind rejects removal.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   /**
    * The source iterator is taken once here, and state -1 means no match has been fetched yet.
    */
   public SequenceIterator(LazyIterable sequence) {
      this.kind = 1;
      this.source = ((ItemSource) sequence.source).iterator();
      this.state = -1;
   }

   /**
    * The marker byte only selects this overload; state -2 makes the first fetch call the Producer.
    */
   public SequenceIterator(FileWalkOptions sequence, byte marker) {
      this.kind = 0;
      this.source = sequence;
      this.state = -2;
   }
}
