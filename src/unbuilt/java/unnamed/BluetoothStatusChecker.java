/*
 * Reports whether Bluetooth LE can be used, checking in a fixed order: hardware feature and
 * adapter, then the permissions for the running SDK level, then whether the adapter is on, then
 * location services. getState returns the first failing BluetoothState, or ReadyState if every
 * check passes. requireEnabledAdapter runs a shorter sequence of checks, throwing a
 * LedgerFailureException that names the failed check or returning the adapter. getAdapter and
 * isLocationEnabled return null or false in place of throwing, so callers read a failure as
 * "absent" or "off".
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.util.List;

public final class BluetoothStatusChecker {
    public final Context context;

    public BluetoothStatusChecker(Context context) {
        this.context = context;
    }

    /**
     * Because of the order, a device without the LE feature or an adapter reports Unsupported even
     * when permissions are also missing. The adapter is only queried after permissions pass.
     */
    public final BluetoothState getState() {
        BluetoothState bluetoothState;
        List<String> permissions;
        if (!this.context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le") || getAdapter() == null) {
            bluetoothState = Unsupported.INSTANCE;
        } else if (!hasPermissions()) {
            // This list must match the one in hasPermissions, so that MissingPermissions names
            // what that check actually tested.
            if (Build.VERSION.SDK_INT >= 31) {
                permissions = CollectionUtils.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
            } else {
                permissions = kotlin.collections.CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
            }
            bluetoothState = new MissingPermissions(permissions);
        } else {
            boolean z;
            // A SecurityException from isEnabled is treated as disabled and yields AdapterOff.
            try {
                BluetoothAdapter adapter = getAdapter();
                if (adapter == null) {
                    z = false;
                } else {
                    z = adapter.isEnabled();
                }
            } catch (SecurityException e) {
                z = false;
            }
            if (!z) {
                bluetoothState = AdapterOff.INSTANCE;
            } else if (!isLocationEnabled()) {
                bluetoothState = LocationRequired.INSTANCE;
            } else {
                bluetoothState = ReadyState.INSTANCE;
            }
        }
        return bluetoothState;
    }

    /**
     * Returns null both when no BluetoothManager service exists and when a SecurityException is
     * thrown.
     */
    public final BluetoothAdapter getAdapter() {
        try {
            BluetoothManager bluetoothManager = this.context.getSystemService(BluetoothManager.class);
            if (bluetoothManager != null) {
                return bluetoothManager.getAdapter();
            }
        } catch (SecurityException e) {
        }
        return null;
    }

    /**
     * From API 31 this returns true without checking anything, so LocationRequired can only arise
     * below API 31.
     */
    public final boolean isLocationEnabled() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 31) {
            LocationManager locationManager = this.context.getSystemService(LocationManager.class);
            if (locationManager == null) {
                return false;
            }
            // Static read; the value itself is not used.
            int ignored = LocationProviders.initState;
            if (sdk >= 28) {
                return SequenceSpanningSpanWatcher.isLocationEnabled(locationManager);
            }
            // Below API 28, either the network or the gps provider being enabled is enough.
            return locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
        }
        return true;
    }

    public final boolean hasPermissions() {
        List<String> permissions;
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = CollectionUtils.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
        } else {
            permissions = kotlin.collections.CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
        }
        // The first nonzero result from ot.e returns false; true requires every listed permission
        // to give zero.
        for (String permission : permissions) {
            if (ot.e(this.context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws NoBluetoothFeatureError, then AppSettingsEvent, then BluetoothOffState, in that order
     * of checks. Unlike getState, it tests only BLUETOOTH_CONNECT on API 31+, tests no permission
     * below 31, and never checks location.
     */
    public final BluetoothAdapter requireEnabledAdapter() throws LedgerFailureException {
        BluetoothAdapter adapter = getAdapter();
        boolean z = false;
        if (this.context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le") && getAdapter() != null && adapter != null) {
            if (Build.VERSION.SDK_INT >= 31 && ot.e(this.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                throw new LedgerFailureException(AppSettingsEvent.INSTANCE, null, 6);
            }
            // A SecurityException leaves z false, so it surfaces as BluetoothOffState.
            try {
                BluetoothAdapter adapter2 = getAdapter();
                if (adapter2 != null && adapter2.isEnabled()) {
                    z = true;
                }
            } catch (SecurityException e) {
            }
            if (z) {
                return adapter;
            }
            throw new LedgerFailureException(BluetoothOffState.INSTANCE, null, 6);
        }
        throw new LedgerFailureException(NoBluetoothFeatureError.INSTANCE, null, 6);
    }
}
