/*
 * Runs a wallet's sign-and-send work on the IO dispatcher each time a status is handled. The
 * database holder, wallet, query request and signer delegate are fixed at construction. Each
 * handle call pairs them with that call's reporter and payload source in a SignAndSendCoroutine.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlinx.coroutines.BuildersKt;

public final class WalletFlowCollector implements StatusHandler {
    public final DatabaseHolder source;
    public final WalletEntity wallet;
    public final QueryRequest settings;
    public final SignerDelegate options;

    public WalletFlowCollector(DatabaseHolder database, WalletEntity walletEntity, QueryRequest payloadBuilder, SignerDelegate signerDelegate) {
        this.source = database;
        this.wallet = walletEntity;
        this.settings = payloadBuilder;
        this.options = signerDelegate;
    }

    @Override
    public final Object handle(StatusReporter statusReporter, PayloadSource payloadSource, Continuation continuation) {
        // Read from the holder on every call, so a service replaced on the holder between calls is
        // the one used.
        GaslessService gaslessService = this.source.gaslessService;
        Continuation frame = (Continuation) continuation;
        WalletEntity walletEntity = this.wallet;
        QueryRequest payloadBuilder = this.settings;
        SignerDelegate signerDelegate = this.options;
        // getClass() throws NullPointerException if the database holds no gasless service, before
        // any coroutine starts.
        gaslessService.getClass();
        AppCoroutines appCoroutines = AppCoroutines.instance;
        // withContext suspends the caller until the coroutine finishes, then resumes the caller's
        // frame with its result.
        return BuildersKt.withContext(DispatcherFactory.IO_DISPATCHER, new SignAndSendCoroutine(gaslessService, walletEntity, payloadSource, false, payloadBuilder, statusReporter, signerDelegate, null), frame);
    }
}
