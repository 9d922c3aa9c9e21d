/*
 * Presents a MapView's backing array as a list of exactly one entry, built from a key and a value
 * stored in adjacent slots.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class SourceEntryList extends AbstractEntryList {

  public final MapView source;

  public SourceEntryList(MapView source) {
    this.source = source;
  }

  @Override
  public final Object get(int index) {
    t4o.e(index, 1);
    Object[] delegate = (Object[]) source.delegate;
    // Entry i reads slots 2i and 2i+1; a null in either slot throws NullPointerException.
    Objects.requireNonNull(delegate[index + index]);
    Objects.requireNonNull(delegate[index + index + 1]);
    return new AbstractMap.SimpleImmutableEntry<>(delegate[index + index], delegate[index + index + 1]);
  }

  @Override
  public final int size() {
    return 1;
  }
}
