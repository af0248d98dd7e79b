/*
 * Each compare-and-set locks the FutureState itself, so the check and the write of listeners,
 * value or waiters happen as one step against other calls to these methods on the same future.
 */
package unnamed;

/** Lock-based fallback that swaps the future's state fields under its monitor. */
public final class AtomicReferenceUpdater extends MediaUtils {
   public AtomicReferenceUpdater() {
      super();
   }

   @Override
   public final void onSurfaceChanged(WaiterNode node, WaiterNode next) {
      node.next = next;
   }

   @Override
   public final void onThreadChanged(WaiterNode node, Thread thread) {
      node.thread = thread;
   }

   @Override
   public final boolean compareSlots(FutureState future, ListenerNode expect, ListenerNode update) {
      synchronized (future) {
         // The compare uses reference identity, so an equal but distinct object counts as a
         // mismatch and the method returns false without writing anything.
         if (future.listeners != expect) {
            return false;
         }
         future.listeners = update;
      }
      return true;
   }

   @Override
   public final boolean compareValues(FutureState future, Object expect, Object update) {
      synchronized (future) {
         if (future.value != expect) {
            return false;
         }
         future.value = update;
      }
      return true;
   }

   @Override
   public final boolean compareObjects(FutureState future, WaiterNode expect, WaiterNode update) {
      synchronized (future) {
         if (future.waiters != expect) {
            return false;
         }
         future.waiters = update;
      }
      return true;
   }
}
