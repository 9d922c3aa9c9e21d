/*
 * Observable that mirrors its sources. Each source LiveData is wrapped together with a callback.
 * When this becomes active every wrapper is plugged into its source, and when it becomes inactive
 * every wrapper is unplugged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class SourceMediator extends MainThreadFuture
{
  /**
   * Keyed by source LiveData, so one source has at most one wrapper.
   */
  public final SafeIterableMap sources = new SafeIterableMap();
  
  @Override
  public final void onActive()
  {
    Iterator localIterator = sources.iterator();
    while (((SafeIterator)localIterator).hasNext())
    {
      SourceWrapper localSourceWrapper = (SourceWrapper)((Map.Entry)((SafeIterator)localIterator).next()).getValue();
      localSourceWrapper.liveData.plug(localSourceWrapper);
    }
  }
  
  @Override
  public final void onInactive()
  {
    Iterator localIterator = sources.iterator();
    while (((SafeIterator)localIterator).hasNext())
    {
      SourceWrapper localSourceWrapper = (SourceWrapper)((Map.Entry)((SafeIterator)localIterator).next()).getValue();
      localSourceWrapper.liveData.unplug(localSourceWrapper);
    }
  }
  
  public final void addSource(LiveData liveData, ValueCallback2 valueCallback2)
  {
    if (liveData != null)
    {
      SourceWrapper sourceWrapper = new SourceWrapper(liveData, valueCallback2);
      // putIfAbsent returns the existing wrapper and keeps it when the source is already present.
      SourceWrapper sourceWrapper2 = (SourceWrapper)sources.putIfAbsent(liveData, sourceWrapper);
      if (sourceWrapper2 != null)
      {
        // Re-adding with the same observer is a no-op; a different observer is rejected with a
        // warning.
        if (sourceWrapper2.observer != valueCallback2)
        {
          Logger3.warn("This source was already added with the different observer");
          return;
        }
      }
      else if (activeCount > 0) {
        liveData.plug(sourceWrapper);
      }
    }
    else
    {
      ErrorLogger.error("source cannot be null");
    }
  }
}
