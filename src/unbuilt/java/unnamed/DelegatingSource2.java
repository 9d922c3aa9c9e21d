/*
 * Abstract SimpleType that forwards its handle, context, activity, session and item queries to the
 * SimpleType from getDelegate. Both resolve methods that take a DefaultHolder4 go through
 * wrapCurrent, which wraps the current delegate in a new DelegatingSimpleType and never reads the
 * DefaultHolder4. Subclasses must supply getDelegate and can override wrap to pick a different
 * wrapper.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingSource2 extends SimpleType {
   @Override
   public TypeAttributes resolveHandle() {
      return this.getDelegate().resolveHandle();
   }

   @Override
   public final TypeConstructor resolveContext() {
      return this.getDelegate().resolveContext();
   }

   @Override
   public boolean isActive() {
      return this.getDelegate().isActive();
   }

   @Override
   public KotlinTypeRef resolveWith(DefaultHolder4 defaultHolder4) {
      return this.wrapCurrent(defaultHolder4);
   }

   @Override
   public final MemberScope resolveSession() {
      return this.getDelegate().resolveSession();
   }

   @Override
   public TypeProjectionMarker resolveAsync(DefaultHolder4 defaultHolder4) {
      return this.wrapCurrent(defaultHolder4);
   }

   /**
    * Ignores its argument; every call builds a new wrapper instead of returning this.
    */
   public SimpleType wrapCurrent(DefaultHolder4 defaultHolder4) {
      SimpleType delegate = this.getDelegate();
      return this.wrap(delegate);
   }

   public DelegatingSource2 wrap(SimpleType simpleType) {
      return new DelegatingSimpleType(simpleType);
   }

   @Override
   public final List getItems() {
      return this.getDelegate().getItems();
   }

   /**
    * Called again on each forwarded query, since nothing here caches its result.
    */
   public abstract SimpleType getDelegate();
}
