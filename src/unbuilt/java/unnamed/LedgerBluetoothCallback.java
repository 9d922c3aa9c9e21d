/*
 * Bluetooth and bond-state callback bound to a LedgerPairing, with a byte selector deciding what
 * each event does. Selector 0 tears down on device success, and selector 1 tears down on device
 * events, by unregistering the owner's bond receiver and stopping its controller. In the other
 * cases the owner's pairingResult is settled: success completes it with Unit, and an event fails
 * it with a LedgerFailureException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.peldevex.ledgerkit.LedgerFailureException;

import kotlin.Unit;

public final class LedgerBluetoothCallback implements BondStateListener, BluetoothDeviceCallback {
   public final byte id;
   public final LedgerPairing owner;

   public LedgerBluetoothCallback(LedgerPairing owner, byte id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public void onDeviceSuccess(BluetoothDevice device) {
      LedgerPairing owner = this.owner;
      switch(this.id) {
      case 0:
         try {
            owner.context.unregisterReceiver(owner.bondReceiver);
         } catch (Exception ignored) {
            // The receiver may already be unregistered
         }

         // The controller is stopped after the unregister attempt, even when that attempt threw.
         owner.controller.stop();
         return;
      default:
         owner.pairingResult.complete(Unit.INSTANCE);
      }

   }

   @Override
   public void onDeviceEvent(BluetoothDevice device, int reason) {
      LedgerPairing owner = this.owner;
      switch(this.id) {
      case 1:
         try {
            owner.context.unregisterReceiver(owner.bondReceiver);
         } catch (Exception ignored) {
            // The receiver may already be unregistered
         }

         owner.controller.stop();
         return;
      default:
         // Only reasons in FAILURE_REASONS set pairingFailed; the result fails for every reason
         // either way.
         if (LedgerPairing.FAILURE_REASONS.contains(reason)) {
            owner.pairingFailed = true;
         }

         owner.pairingResult.completeExceptionally(new LedgerFailureException(PairingFailedError.INSTANCE, null, 6));
      }

   }
}
