/*
 * An abstract named item, optionally cacheable and owned by an OkHttp TaskQueue. Subclasses supply
 * a long through getSize.
 */
package unnamed;
import okhttp3.internal.concurrent.TaskQueue;

public abstract class NamedLongSource {
  public final boolean cacheable;
  public final String name;
  public TaskQueue owner;
  public long timestamp;

  public NamedLongSource(String name, boolean cacheable) {
    if (name == null) {
      throw new NullPointerException();
    }
    this.name = name;
    this.cacheable = cacheable;
    // The timestamp stays at -1 until something assigns it.
    this.timestamp = -1L;
  }

  @Override
  public final String toString() {
    return this.name;
  }

  public abstract long getSize();
}
