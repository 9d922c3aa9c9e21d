/*
 * Keeps the state of AccountTierUpgrader.checkAccountTier across suspensions, saving name, schema,
 * the last result and the label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState2 extends ContinuationImpl {
    public final AccountTierUpgrader owner;
        public String name;
        public RunMode schema;
        public Object result;
        public int label;

        public SuspendCallState2(AccountTierUpgrader upgrader, ContinuationImpl completion) {
            super(completion);
            this.owner = upgrader;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit flags this call to checkAccountTier as a resume, not a fresh start.
            this.label |= Integer.MIN_VALUE;
            return this.owner.checkAccountTier(null, null, this);
        }
}
