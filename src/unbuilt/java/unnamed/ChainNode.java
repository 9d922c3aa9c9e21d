/*
 * Immutable linked cell that pairs a KotlinTypeRef with the next node of the chain.
 */
package unnamed;

public final class ChainNode {
   public final KotlinTypeRef element;
   public final ChainNode next;

   public ChainNode(KotlinTypeRef element, ChainNode next) {
      this.element = element;
      this.next = next;
   }
}
