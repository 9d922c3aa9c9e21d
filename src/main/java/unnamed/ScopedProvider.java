package unnamed;

/**
 * An implementation of a provider that caches the value from the delegate provider.
 */
public final class ScopedProvider implements ValueProvider {
  // Marks a value that has not been created yet.
  public static final Object UNINITIALIZED = new Object();

  /**
   * Cleared after the first creation so the delegate can be collected.
   */
  public volatile ValueProvider delegate;

  public volatile Object value;

  /**
   * Wraps the given provider and returns a new scoped one unless the provider is already scoped,
   * in which case it's simply returned.
   */
  public static ValueProvider wrap(ValueProvider delegate) {
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider provider = new ScopedProvider();
    provider.value = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  /**
   * Get the scoped instance. The instance gets created if it isn't already.
   *
   * <p>If a re-entrant creation returns a different result, the provider will throw an {@link
   * IllegalStateException}.
   */
  @Override
  public final Object get() {
    Object result = value;
    Object uninitialized = UNINITIALIZED;
    // The fast path reads the volatile field without locking, and the lock is taken only while
    // uninitialized.
    if (result == uninitialized) {
      Object created;
      synchronized (this) {
        created = value;
        if (created == uninitialized) {
          // delegate.get may call back into this provider on the same thread, because the lock is
          // reentrant.
          created = delegate.get();
          // Re-read in case such a re-entrant call already stored a value.
          Object currentValue = value;

          // A re-entrant result is tolerated only when it is the very same instance.
          if (currentValue != uninitialized) {
            if (currentValue != created) {
              throw new IllegalStateException(
                  "Scoped provider was invoked recursively returning "
                      + "different results: "
                      + currentValue
                      + " & "
                      + created
                      + ". "
                      + "This is likely due to a circular dependency.");
            }
          }

          value = created;
          // null out the reference to the provider. We are never going to need it
          // again, so we can make it eligible for GC.
          delegate = null;
        }
      }
      return created;
    }

    return result;
  }
}
