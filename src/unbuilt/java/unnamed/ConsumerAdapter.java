/*
 * NodeVisitor that checks each visited SqlDatabase for null and then passes it to the wrapped
 * DispatchLambda.
 */
package unnamed;

public final class ConsumerAdapter extends NodeVisitor {
   public final DispatchLambda action;

   public ConsumerAdapter(DispatchLambda action) {
      this.action = action;
   }

   @Override
   public final void visitItem(SqlDatabase database) {
      database.getClass();
      this.action.invoke(database);
   }
}
