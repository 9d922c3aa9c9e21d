/*
 * Supplies one DefaultValue per provider, built in the constructor and kept in a ValueHolder; get
 * returns that same object on every call.
 */
package unnamed;

public final class DefaultValueProvider implements ValueProvider {
   public final ValueHolder store;
   public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

   public DefaultValueProvider() {
      DefaultValue value = new DefaultValue();
      this.store = new ValueHolder(value);
   }

   @Override
   public final Object get() {
      return (DefaultValue) this.store.value;
   }
}
