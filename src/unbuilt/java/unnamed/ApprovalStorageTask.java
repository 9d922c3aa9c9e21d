/*
 * A coroutine body that runs one of two account storage jobs against the account cache's
 * SharedPreferences. The mode byte chooses between removing an account's stored keys and reading
 * its stored integrator approval back. create and invoke each build a fresh task with the same
 * storage, account key and mode, and invoke runs that task at once with Unit. Neither branch
 * suspends, so invokeSuspend returns directly: Unit after removal, or else a
 * StoredIntegratorApproval or null.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ApprovalStorageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadContext storage;
    /**
     * 0 selects removal; any other value behaves as 1, the read.
     */
    public final byte mode;
    public final String accountKey;

    public ApprovalStorageTask(DownloadContext downloadContext, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.storage = downloadContext;
        this.accountKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte mode = this.mode;
        String str = this.accountKey;
        DownloadContext downloadContext = this.storage;
        // The copy gets mode 1 for any mode other than 0, which invokeSuspend treats the same way.
        switch (mode) {
            case 0:
                return new ApprovalStorageTask(downloadContext, str, continuation, (byte) 0);
            default:
                return new ApprovalStorageTask(downloadContext, str, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // The first argument must be a CoroutineScope or the cast throws; the task itself
                // never uses the scope.
                return ((ApprovalStorageTask) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApprovalStorageTask) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Mode 0 removes the stored entries of the account; mode 1 reads its stored integrator approval.
    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        String str = this.accountKey;
        DownloadContext downloadContext = this.storage;
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the value this body resumes with is a failure result.
                ResultKt.throwOnFailure(obj);
                AccountStore accountStore = downloadContext.accountStore;
                accountStore.getClass();
                str.getClass();
                AccountCache accountCache = accountStore.cache;
                accountCache.getClass();
                // Each stored key of the account is this prefix followed by a field name.
                String concat = AccountCache.accountPrefix(str);
                SharedPreferences sharedPreferences = accountCache.prefs;
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                // Every removal goes through one editor, so all of the account's keys in
                // AccountCache.KEYS are dropped together on apply.
                for (String str2 : (List<String>) AccountCache.KEYS) {
                    edit.remove(new StringBuilder(concat).append(str2).toString());
                }
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, so no success or failure is reported here.
                edit.apply();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AccountStore accountStore2 = downloadContext.accountStore;
                accountStore2.getClass();
                str.getClass();
                AccountCache accountCache2 = accountStore2.cache;
                accountCache2.getClass();
                String concat2 = AccountCache.accountPrefix(str);
                SharedPreferences sharedPreferences2 = accountCache2.prefs;
                // The expiry entry is the presence marker. Without it the approval counts as
                // absent and null is returned, even if other approval keys are stored.
                if (!sharedPreferences2.contains(concat2.concat("integrator_approval_expiry_ms"))) {
                    return null;
                }
                // Any other approval key that is missing reads as 0. For example, a stored expiry
                // with no fee or index entries gives four zero fee values and zero account and
                // integrator indexes.
                return new StoredIntegratorApproval(new RetryPolicy(sharedPreferences2.getInt(concat2.concat("integrator_approval_max_perps_taker_fee"), 0), sharedPreferences2.getInt(concat2.concat("integrator_approval_max_perps_maker_fee"), 0), sharedPreferences2.getInt(concat2.concat("integrator_approval_max_spot_taker_fee"), 0), sharedPreferences2.getInt(concat2.concat("integrator_approval_max_spot_maker_fee"), 0), sharedPreferences2.getLong(concat2.concat("integrator_approval_account_index"), 0L), sharedPreferences2.getLong(concat2.concat("integrator_approval_integrator_index"), 0L)), sharedPreferences2.getLong(concat2.concat("integrator_approval_expiry_ms"), 0L));
            }
        }
    }
}
