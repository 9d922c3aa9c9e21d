/*
 * Holds the suspended state of a coroutine driven by PreferencesMigrator.migrate, keeping the
 * config value, the last result and the resume label; each resumption stores the result and hands
 * this same object back to migrate.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.wallet.api.entity.ConfigResponseEntity;

public final class ConfigContinuation extends ContinuationImpl {
    public ConfigResponseEntity config;
    public Object result;
    public int label;
    public final PreferencesMigrator migrator;

    public ConfigContinuation(PreferencesMigrator migrator, Continuation completion) {
        super(completion);
        this.migrator = migrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return migrator.migrate(this);
    }
}
