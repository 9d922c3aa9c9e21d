package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelLifecycleListener implements AppComponent {
   public final ProducerScope producer;

   public ChannelLifecycleListener(ProducerScope producer) {
      this.producer = producer;
   }

   @Override
   public final void onStart(e8a owner) {
      this.producer.trySend_JP2dKIU(Boolean.TRUE);
   }

   @Override
   public final void onStop(e8a owner) {
      this.producer.trySend_JP2dKIU(Boolean.FALSE);
   }
}
