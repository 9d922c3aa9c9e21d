/*
 * Zero-argument Kotlin function that opens a URL through the host unwrapped from a Context and
 * then calls LaunchGuard.launch with the stored callback. The kind 0 branch and the default branch
 * run the same steps, so kind does not change the result, which is always Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUrlTask implements Function0 {
    public final byte kind;
    public final Context context;
    public final String url;
    public final LaunchGuard callback;

    public OpenUrlTask(Context context, String str, LaunchGuard processException, byte b) {
        this.kind = b;
        this.context = context;
        this.url = str;
        this.callback = processException;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    FragmentResultHandler opener = CoinUtils.unwrapHost(this.context);
                    // When no host can be unwrapped the URL is not opened, but launch still runs.
                    if (opener != null) {
                        opener.openURL(this.url);
                    }
                    LaunchGuard.launch(this.callback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FragmentResultHandler opener = CoinUtils.unwrapHost(this.context);
                    if (opener != null) {
                        opener.openURL(this.url);
                    }
                    LaunchGuard.launch(this.callback);
                    return Unit.INSTANCE;
                }
        }
    }
}
