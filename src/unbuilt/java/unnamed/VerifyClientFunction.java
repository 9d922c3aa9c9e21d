/*
 * Wraps a VerifyClient as a no-argument Kotlin Function0 whose invoke passes it to one of two
 * static VerifyClient methods, chosen by a byte fixed at construction.
 */
package unnamed;

import com.walletconnect.android.verify.client.VerifyClient;

import kotlin.jvm.functions.Function0;

public final class VerifyClientFunction implements Function0 {
    public final byte variant;
    public final VerifyClient client;

    /**
     * Both fields are final, so the branch and client never change after construction.
     */
    public VerifyClientFunction(VerifyClient client, byte variant) {
        this.variant = variant;
        this.client = client;
    }

    /**
     * Returns Object because Function0 is implemented as a raw type.
     */
    @Override
    public final Object invoke() {
        // Only variant 0 selects a; every other byte value selects b.
        switch(this.variant) {
            case 0: {
                return VerifyClient.a(this.client);
            }
            default: {
                return VerifyClient.b(this.client);
            }
        }
    }
}
