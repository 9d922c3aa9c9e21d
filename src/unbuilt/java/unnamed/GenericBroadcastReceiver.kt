/*
 * Dispatches broadcasts to one of several handlers chosen by kind, casting target to the type that
 * handler expects. The kinds cover a listener callback, Bluetooth pairing and bond-state changes,
 * and power, battery or storage state for a tracker. They also cover a pairing fragment's view
 * model, a one-shot permission result that resumes a suspended caller, a plain intent callback,
 * in-app update install state for registered listeners, and measurement batch notifications in the
 * default branch. Kind and target are fixed at construction, and a target of the wrong type fails
 * with a ClassCastException on the first broadcast.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.peldevex.tonkeeper.ui.screen.root.GooglePlayUpdateHelper
import com.peldevex.wallet.features.ledger.pairing.LedgerPairingFragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import java.util.HashSet

public class GenericBroadcastReceiver(
    val kind: Byte,
    val target: Any
) : BroadcastReceiver() {

    /**
     * Uses kind 8, which has no branch of its own, so these receivers reach the else branch that
     * handles measurement broadcasts.
     */
    public constructor(service: MeasurementService) : this(8, service)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind.toInt()) {
            0 -> {
                (target as BroadcastListener).onBroadcastReceived()
            }
            // Acts only when the intent's device matches the session's registered device by
            // hardware address; if either device is missing, nothing happens.
            1 -> {
                val receiver = target as AppLogger2
                val device = intent!!.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val registeredDevice = receiver.session.device
                if (registeredDevice != null && device != null && device.address == registeredDevice.address) {
                    val variant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, 0)
                    intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_KEY, -1)
                    // No pairing variant is handled here.
                    when (variant) {
                        else -> Unit
                    }
                }
            }
            2 -> {
                val receiver = target as BiometricAuthenticator;
                val device = intent?.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                // Each listed bond state runs its coroutine through runBlocking, so onReceive
                // blocks the calling thread until that coroutine ends. Other bond states are
                // ignored, and a missing device extra throws.
                when (device!!.getBondState()) {
                    BluetoothDevice.BOND_NONE -> {
                        runBlocking(block = ProviderFactory3(receiver, BondNone, null, 3));
                    }
                    BluetoothDevice.BOND_BONDING -> {
                        runBlocking(block = ProviderFactory3(receiver, BondBonding, null, 3));
                    }
                    BluetoothDevice.BOND_BONDED -> {
                        runBlocking(block = ProviderFactory3(receiver, BondBonded, null, 3));
                    }
                }
            }
            3 -> {
                val helper = target as BatteryBroadcastTarget;
                // trackerType picks the broadcast family: 0 means charger and charging, 1 means
                // battery low or okay, and any other value means storage low or ok. Each family
                // calls updateState(true) for the good state and updateState(false) for the bad
                // one, and a null action returns early.
                when (helper.trackerType.toInt()) {
                    0 -> {
                        val aciton = intent?.action ?: return
                        WorkLogger.get()
                        when (aciton) {
                            Intent.ACTION_POWER_CONNECTED -> {
                                helper.updateState(true)
                            }
                            Intent.ACTION_POWER_DISCONNECTED -> {
                                helper.updateState(false)
                            }
                            BatteryManager.ACTION_CHARGING -> {
                                helper.updateState(true)
                            }
                            BatteryManager.ACTION_DISCHARGING -> {
                                helper.updateState(false)
                            }
                        }
                    }
                    1 -> {
                        val action = intent?.action ?: return
                        WorkLogger.get()
                        when (action) {
                            Intent.ACTION_BATTERY_LOW -> {
                                helper.updateState(false)
                            }
                            Intent.ACTION_BATTERY_OKAY -> {
                                helper.updateState(true)
                            }
                        }
                    }
                    else -> {
                        val action = intent?.action ?: return
                        WorkLogger.get()
                        when (action) {
                            Intent.ACTION_DEVICE_STORAGE_LOW -> {
                                helper.updateState(false)
                            }
                            Intent.ACTION_DEVICE_STORAGE_OK -> {
                                helper.updateState(true)
                            }
                        }
                    }
                }
            }
            4 -> {
                (target as LedgerPairingFragment).getViewModel().onBroadcastReceived()
            }
            5 -> {
                // The permission flag is false when the extra is absent. The receiver unregisters
                // itself before resuming the continuation so no later broadcast reaches it, and
                // any error from unregistering, such as already being unregistered, is swallowed.
                val hasPermission = intent!!.getBooleanExtra("permission", false)
                try {
                    context!!.unregisterReceiver(this)
                } catch (ignore: Throwable) {
                    // ignore
                }
                (target as CancellableContinuation<Boolean>).resume(hasPermission)
            }
            6 -> {
                val chain = target as (Intent?) -> Unit
                chain.invoke(intent)
            }
            7 -> {
                val registry = target as UpdateListenerRegistry
                // Only broadcasts whose package.name extra equals this app's package are
                // processed; all others are only logged.
                val isOwnPackage = context!!.packageName == intent!!.getStringExtra("package.name")
                val logger = registry.logger
                if (!isOwnPackage) {
                    logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    logger.log("List of extras in received intent:")
                    for (key in intent.extras!!.keySet()) {
                        registry.logger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // Missing extras default to 0 or 0L, and package.name may be null.
                    val state = UpdateInstallState(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                    // Iterates a copy of the listener set while holding the registry lock, so a
                    // listener that adds or removes listeners during its callback does not break
                    // the loop.
                    synchronized(registry) {
                        for (listener in HashSet(registry.listeners)) {
                            GooglePlayUpdateHelper.onInstallStateUpdated((listener as UpdateListenerAdapter).owner, state)
                        }
                    }
                }
            }
            else -> {
                val service: MeasurementService = target as MeasurementService
                // A null intent or a null action is logged as a warning and otherwise ignored;
                // checkInitialized is run on the logger before every use.
                if (intent == null) {
                    val logger = service.logger
                    MeasurementService.checkInitialized(logger)
                    logger.warn.log("App receiver called with null intent");
                    return;
                }
                val action = intent.action
                if (action == null) {
                    val logger = service.logger
                    MeasurementService.checkInitialized(logger)
                    logger.warn.log("App receiver called with null action");
                    return;
                }
                // Matches on the action's hash first and then confirms with an equals check, since
                // different strings can share a hash. Any other action falls through to the
                // unknown-action warning below.
                when (action.hashCode()) {
                    1279883384 -> {
                        if (action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                            val logger = service.logger
                            MeasurementService.checkInitialized(logger)
                            logger.verbose.log("[sgtm] App Receiver notified batches are available");
                            val scheduler = service.scheduler
                            MeasurementService.checkInitialized(scheduler)
                            // The batch work is posted to the scheduler instead of running inside
                            // onReceive.
                            scheduler.post(SuspendLambda2(this, 18));
                            return;
                        }
                    }
                }
                val logger = service.logger
                MeasurementService.checkInitialized(logger)
                logger.warn.log("App receiver called with unknown action");
            }
        }
    }

}
