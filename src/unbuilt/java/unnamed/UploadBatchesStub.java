/*
 * Binder callback stub through which the measurement service returns upload batches.
 * onTransactInternal unpacks transaction code 2 into a zzno parcelable and forwards it to
 * onBatchesReceived. That method publishes the batches through the shared AtomicReference, waking
 * any thread that waits on that same object.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzno;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesStub extends AidlStub implements UploadBatchesCallback {
   public final AtomicReference batchesRef;
   public final TaskExecutor executor;

   public UploadBatchesStub(TaskExecutor executor, AtomicReference batchesRef) {
      super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
      this.batchesRef = batchesRef;
      this.executor = executor;
   }

   @Override
   public final void onBatchesReceived(zzno batches) {
      AtomicReference ref = this.batchesRef;
      // notifyAll requires the monitor of ref, so the log, the set and the notify all happen
      // inside this block. A waiter woken here sees the stored batches.
      synchronized(ref) {
         AppLogger2 appLogger = ((MeasurementService)this.executor.service).appLogger;
         MeasurementService.checkInitialized(appLogger);
         appLogger.logger.info(batches.c.size(), "[sgtm] Got upload batches from service. count");
         ref.set(batches);
         ref.notifyAll();
         return;
      }
   }

   @Override
   public final boolean onTransactInternal(int code, Parcel data, Parcel reply) {
      if(code != 2) {
         return false;
      } else {
         // Reads the typed parcelable and checks that no unread data remains before forwarding it.
         // Any other transaction code returns false, meaning it was not handled here.
         zzno batches = (zzno)ParcelUtils.readTypedObject(data, zzno.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onBatchesReceived(batches);
         return true;
      }
   }
}
