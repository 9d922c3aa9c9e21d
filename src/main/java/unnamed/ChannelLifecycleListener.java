/*
 * Forwards lifecycle start and stop into a coroutine producer as true and false, so a collector
 * can see whether the owner is started. Runtime exceptions from offer, such as those from a closed
 * channel, are caught so the lifecycle callback returns normally.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelLifecycleListener implements DefaultLifecycleObserver {
   public final ProducerScope producer;

   public ChannelLifecycleListener(ProducerScope producer) {
      this.producer = producer;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      try {
         this.producer.offer(Boolean.TRUE);
      } catch (RuntimeException closed) {
      }
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      try {
         this.producer.offer(Boolean.FALSE);
      } catch (RuntimeException closed) {
      }
   }
}
