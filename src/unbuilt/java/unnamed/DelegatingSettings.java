/*
 * ScopedCache that forwards contains, getMap, getValue and getOrPut to a ScopedCacheImpl and
 * returns its results unchanged. Every lookup, insertion and returned map is therefore decided by
 * the delegate.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingSettings implements ScopedCache
{
   public final CaptureLambda defaultProvider;
   public final ScopedCacheImpl delegate;

   public DelegatingSettings(ScopedCacheImpl delegate, CaptureLambda defaultProvider) {
      this.delegate = delegate;
      this.defaultProvider = defaultProvider;
   }

   @Override
   public boolean contains(Object key) {
      return this.delegate.contains(key);
   }

   @Override
   public Map getMap() {
      return this.delegate.getMap();
   }

   @Override
   public Object getValue(String key) {
      return this.delegate.getValue(key);
   }

   @Override
   public CacheEntry getOrPut(String key, Function0 defaultValue) {
      // The caller's defaultValue goes straight to the delegate, which decides whether and when it
      // is invoked.
      return this.delegate.getOrPut(key, defaultValue);
   }

}
