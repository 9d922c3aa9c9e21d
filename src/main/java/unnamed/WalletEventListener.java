/*
 * Callbacks through which wallet screens ask the host to open flows, run top-ups or show errors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface WalletEventListener {
    void onBuyTon(Account5 account);

    void onGetTrx(Account5 account);

    void onOpenAddressBook(Function1 callback);

    void onOpenProvider(String provider);

    void onRechargeBattery();

    void onShowError(String message);
}
