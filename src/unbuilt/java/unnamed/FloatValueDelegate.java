/*
 * A FutureFactory that hands the same BaseFutureFactory to its superclass and forwards each
 * overridden creation call to it unchanged. Results therefore match the delegate's exactly, with
 * no caching or conversion added.
 */
package unnamed;

public final class FloatValueDelegate extends FutureFactory {
   public final BaseFutureFactory delegate;

   public FloatValueDelegate(BaseFutureFactory delegate) {
      super(delegate);
      // Stored again so the overrides below can call the delegate directly.
      this.delegate = delegate;
   }

   @Override
   public final ExecutingFuture createBooleanValue(boolean value) {
      return this.delegate.createBooleanValue(value);
   }

   @Override
   public final ExecutingFuture createEmptyValue() {
      return this.delegate.createEmptyValue();
   }

   @Override
   public final ExecutingFuture createFloatValue(float value) {
      return this.delegate.createFloatValue(value);
   }

   @Override
   public final ExecutingFuture createFromKey(FutureKey key) {
      return this.delegate.createFromKey(key);
   }

   @Override
   public final ExecutingFuture createScaledValue(float scale) {
      return this.delegate.createScaledValue(scale);
   }
}
