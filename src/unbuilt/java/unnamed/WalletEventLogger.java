/*
 * Turns wallet backup, creation, import, Ledger and pairing steps into named events with a HashMap
 * of string properties and hands each to the MapCallback through sendEvent. Required properties
 * come from the value (or label or transportName) field of the argument types; optional ones are
 * added only when their argument is non-null, so a missing value is an absent key rather than a
 * null entry. Every log method builds a new map per call, and sendEvent forwards it unchanged.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Sends the wallet_* analytics events.
public final class WalletEventLogger {
    public final MapCallback analytics;

    public WalletEventLogger(MapCallback analytics) {
        this.analytics = analytics;
    }

    /**
     * Hands the event and its map straight to the callback; nothing here copies or checks the map.
     */
    public final void sendEvent(String eventName, HashMap properties) {
        analytics.onEvent(eventName, properties);
    }

    public final void logBackupError(WalletMode2 walletMode, BackupSource source, String errorType, String errorMessage) {
        Pair<String, Object>[] pairArr = new Pair[2];
        pairArr[0] = new Pair("wallet_mode", walletMode.value);
        pairArr[1] = new Pair("source", source.value);
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(pairArr);
        // Unlike error_message, error_type is put even when null, and HashMap stores it as a null
        // value.
        hashMapC.put("error_type", errorType);
        if (errorMessage != null) {
            hashMapC.put("error_message", errorMessage);
        }
        sendEvent("wallet_backup_error", hashMapC);
    }

    public final void logBackupStarted(WalletMode2 walletMode, BackupSource source) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("source", source.value));
        sendEvent("wallet_backup_started", hashMapC);
    }

    public final void logBackupSuccess(WalletMode2 walletMode, BackupSource source) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("source", source.value));
        sendEvent("wallet_backup_success", hashMapC);
    }

    /**
     * wallet_mode is always the literal "multi" here, whatever mode the wallet had.
     */
    public final void logCreateSuccess(boolean backedUp, ImportOrigin from) {
        WalletMode2 walletMode = WalletMode2.Multi;
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", "multi"), new Pair("backed_up", Boolean.valueOf(backedUp)), new Pair("from", from.value));
        sendEvent("wallet_create_success", hashMapC);
    }

    /**
     * The bucket is sent through its label field, not a value field like the other properties.
     */
    public final void logImportBalance(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, AudienceSizeRange balanceBucket) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value), new Pair("balance_bucket", balanceBucket.label));
        sendEvent("wallet_import_balance", hashMapC);
    }

    public final void logImportError(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, String errorType, Integer errorCode, String errorMessage, LedgerModel ledgerModel) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value));
        if (errorType != null) {
            hashMapC.put("error_type", errorType);
        }
        if (errorCode != null) {
            // The Integer is unboxed and boxed again, so a null code is excluded by the check
            // above rather than stored.
            hashMapC.put("error_code", Integer.valueOf(errorCode.intValue()));
        }
        if (errorMessage != null) {
            hashMapC.put("error_message", errorMessage);
        }
        if (ledgerModel != null) {
            hashMapC.put("ledger_model", ledgerModel.value);
        }
        sendEvent("wallet_import_error", hashMapC);
    }

    public final void logLedgerAppOpened(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, LedgerModel ledgerModel) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value));
        if (ledgerModel != null) {
            hashMapC.put("ledger_model", ledgerModel.value);
        }
        sendEvent("wallet_import_ledger_app_opened", hashMapC);
    }

    public final void logLedgerBluetoothConnected(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, LedgerModel ledgerModel) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value));
        if (ledgerModel != null) {
            hashMapC.put("ledger_model", ledgerModel.value);
        }
        sendEvent("wallet_import_ledger_bluetooth_connected", hashMapC);
    }

    /**
     * The transport is sent through its transportName field.
     */
    public final void logLedgerDeviceFound(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, HardwareTransport ledgerTransport, LedgerModel ledgerModel) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value), new Pair("ledger_transport", ledgerTransport.transportName));
        if (ledgerModel != null) {
            hashMapC.put("ledger_model", ledgerModel.value);
        }
        sendEvent("wallet_import_ledger_device_found", hashMapC);
    }

    public final void logPairingAction(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, PairingAction pairingAction) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value), new Pair("pairing_action", pairingAction.value));
        sendEvent("wallet_import_pairing_action", hashMapC);
    }

    public final void logPairingExit(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, TrackingEvent pairingLastStep, PairingExitReason pairingExitReason) {
        // Both the last step reached and the exit reason are required, so every pairing exit event
        // carries both keys.
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value), new Pair("pairing_last_step", pairingLastStep.value), new Pair("pairing_exit_reason", pairingExitReason.value));
        sendEvent("wallet_import_pairing_exit", hashMapC);
    }

    public final void logImportStarted(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, PairingEntry pairingEntry) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value));
        if (pairingEntry != null) {
            hashMapC.put("pairing_entry", pairingEntry.value);
        }
        sendEvent("wallet_import_started", hashMapC);
    }

    /**
     * pairing_entry and ledger_model are independent optionals; either, both or neither may
     * appear.
     */
    public final void logImportSuccess(WalletMode2 walletMode, WalletSignerType walletSource, ImportOrigin from, PairingEntry pairingEntry, LedgerModel ledgerModel) {
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(new Pair("wallet_mode", walletMode.value), new Pair("wallet_source", walletSource.value), new Pair("from", from.value));
        if (pairingEntry != null) {
            hashMapC.put("pairing_entry", pairingEntry.value);
        }
        if (ledgerModel != null) {
            hashMapC.put("ledger_model", ledgerModel.value);
        }
        sendEvent("wallet_import_success", hashMapC);
    }
}
