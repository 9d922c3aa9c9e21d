/*
 * Configures a ServiceClientBase from a Context, Looper and cameraBuilder, null-checking and
 * wrapping the connected and failed listeners. It keeps the builder's requiredScopes as the
 * client's scope set. All instances share one ContextExecutor, created by the first constructor
 * that finds it unset and returned by getExecutor.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class tp7 extends ServiceClientBase {
    public static volatile ContextExecutor sharedExecutor;
    public final Set scopes;

    public tp7(Context context, Looper looper, int i, CameraBuilder cameraBuilder, ConnectedListener connectedListener, FailedListener failedListener) {
        // The builder's clientName is cast to String and passed as the client name.
        super(context, looper, ConnectionSupervisor.getInstance(context), AvailabilityChecker.INSTANCE, i, new ClientHolder2(BigIntCodec.checkNotNull(connectedListener)), new TaggedWrapper(BigIntCodec.checkNotNull(failedListener), (byte) 29), (String) cameraBuilder.clientName);
        Set<Scope> set = (Set) cameraBuilder.requiredScopes;
        for (Scope scope : set) {
            if (!set.contains(scope)) {
                Checks.fail("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
        // The second check inside the lock stops two threads constructing at once from both
        // creating executors. A later client with a different context still reuses the first
        // executor.
        if (sharedExecutor == null) {
            synchronized (tp7.class) {
                if (sharedExecutor == null) {
                    context.getPackageName();
                    sharedExecutor = ContextExecutor.create(context);
                }
            }
        }
    }

    @Override
    public final Account getAccount() {
        // No account is attached to this client.
        return null;
    }

    @Override
    public final Executor getExecutor() {
        return sharedExecutor;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
