/*
 * Node visitor used as a Function1 whose behaviour is chosen by variant, each case writing a
 * shared BooleanRef. Variant 0 starts a drag session on each active node and sets the flag when
 * any accepts. Variant 1 clears the flag and stops at a consumed session. Any other variant clears
 * the flag for a payload holding text.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragAndDropVisitor implements Function1 {
   public final byte variant;
   public final Ref.BooleanRef flag;
   public final DragEventInfo event;

   /**
    * The node is not stored; this form always uses variant 0, offering each active node the event.
    */
   public DragAndDropVisitor(DragEventInfo event, DragNode node, Ref.BooleanRef flag) {
      this.variant = 0;
      this.flag = flag;
      this.event = event;
   }

   public DragAndDropVisitor(Ref.BooleanRef flag, byte variant) {
      this.variant = variant;
      this.flag = flag;
      // Only the first constructor sets event, and only variant 0 reads it.
      this.event = null;
   }

   @Override
   public final Object invoke(Object node) {
      byte variant = this.variant;
      Ref.BooleanRef flag = this.flag;
      switch (variant) {
      case 0: {
         DragNode dragNode = (DragNode) node;
         TraversalAction action;
         // Inactive nodes are skipped with their whole subtree, so their descendants are never
         // offered the event.
         if (!dragNode.active) {
            action = TraversalAction.SkipSubtreeAndContinueTraversal;
         } else {
            if (dragNode.currentTarget != null) {
               DebugLog.reportError("DragAndDropTarget self reference must be null at the start of a drag and drop session");
            }

            // The node's target is what it gives for the start event; one that gives one marks the
            // session handled.
            dragNode.currentTarget = dragNode.onStart(this.event);
            // The OR keeps the flag set once any earlier node has accepted.
            flag.element = flag.element || dragNode.currentTarget != null;
            action = TraversalAction.ContinueTraversal;
         }

         return action;
      }
      case 1: {
         TraversalAction action;
         if (((DragSession) node).consumed) {
            flag.element = false;
            action = TraversalAction.CancelTraversal;
         } else {
            action = TraversalAction.ContinueTraversal;
         }

         return action;
      }
      default:
         if (((DragPayload) node).textState.value.annotatedText.text.length() > 0) {
            flag.element = false;
         }

         return Unit.INSTANCE;
      }
   }
}
