/*
 * Zero-argument callback that first reports a Receive screen event to onEvent. Then, if an asset
 * is set, it passes the name and the TextWidth.fromAsset conversion of that asset to onResult.
 * Both switch branches run the same steps, so classId does not change the behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReceiveEventAction implements Function0 {
    public final Function1 onEvent;
    public final AssetRef event;
    public final Function2 onResult;
    public final String name;
    public final byte classId;

    public ReceiveEventAction(Function1 function1, AssetRef assetRef, Function2 function2, String str, byte b) {
        this.classId = b;
        this.onEvent = function1;
        this.event = assetRef;
        this.onResult = function2;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(ScreenEvent.Receive);
                AssetRef assetRef = this.event;
                // A null event skips onResult entirely, though onEvent has already been called.
                if (assetRef != null) {
                    this.onResult.invoke(this.name, TextWidth.fromAsset(assetRef));
                }
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(ScreenEvent.Receive);
                AssetRef assetRef2 = this.event;
                if (assetRef2 != null) {
                    this.onResult.invoke(this.name, TextWidth.fromAsset(assetRef2));
                }
                return Unit.INSTANCE;
        }
    }
}
