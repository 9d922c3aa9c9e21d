/*
 * Three-argument function reference whose invoke switches on kind to choose an action on its bound
 * receiver. The only constructor passes the reference metadata to FunctionReference and sets kind
 * to 5. Kind 5 stores a ShelfSelection of network name and market key in the receiving
 * TradeViewModel's statusTracker under the selection id. The other kinds do one of three things:
 * start a drag-and-drop from a compose view, build a signer object after null-checking the key and
 * context, or throw an unsupported error built from the second argument.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

import android.content.res.Resources;

import java.security.PrivateKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction extends FunctionReference implements Function3 {
    public final byte kind;

    public DispatchingFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
        this.kind = (byte) 5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // bool stays null when the first argument is non-null. In that case Checks.check
                // runs and null is returned instead of starting a drag.
                Boolean bool = null;
                if (obj == null) {
                    long j = ((SizeUtils) obj2).value;
                    Function1 function1 = (Function1) obj3;
                    AndroidComposeView androidComposeView = (AndroidComposeView) this.receiver;
                    Resources resources = androidComposeView.getContext().getResources();
                    // Density and font scale are read from the view's current resources and passed
                    // to the shadow builder together with the size value and the function
                    // argument.
                    float f = resources.getDisplayMetrics().density;
                    float f2 = resources.getConfiguration().fontScale;
                    DensityScale densityScale = new DensityScale(f, f2);
                    ScaledDragShadowBuilder scaledDragShadowBuilder = new ScaledDragShadowBuilder(densityScale, j, function1);
                    DragAndDropCompat dragAndDropCompat = DragAndDropCompat.INSTANCE;
                    bool = dragAndDropCompat.startDragAndDrop(androidComposeView, null, scaledDragShadowBuilder);
                    return bool;
                }
                Checks.check();
                return bool;
            case 1:
                PrivateKey key = (PrivateKey) obj;
                SignContext state = (SignContext) obj2;
                SignRequest1 request = (SignRequest1) obj3;
                // The getClass calls act as null checks. A null key or context throws
                // NullPointerException before any signer is built.
                key.getClass();
                state.getClass();
                DefaultRequestBase defaultRequestBase = (DefaultRequestBase) this.receiver;
                return new SignerOne();
            case 2:
                PrivateKey key2 = (PrivateKey) obj;
                SignContext state2 = (SignContext) obj2;
                SignRequest2 request2 = (SignRequest2) obj3;
                key2.getClass();
                state2.getClass();
                DefaultRequestVariant defaultRequestVariant = (DefaultRequestVariant) this.receiver;
                return new SignerTwo();
            case 3:
                PrivateKey key3 = (PrivateKey) obj;
                SignContext state3 = (SignContext) obj2;
                PlaceholderTask request3 = (PlaceholderTask) obj3;
                key3.getClass();
                state3.getClass();
                DefaultRequestFlag defaultRequestFlag = (DefaultRequestFlag) this.receiver;
                return new EmptyPlaceholder();
            case 4:
                PrivateKey key4 = (PrivateKey) obj;
                SignContext state4 = (SignContext) obj2;
                SignRequest4 request4 = (SignRequest4) obj3;
                key4.getClass();
                state4.getClass();
                DefaultSubclass defaultSubclass = (DefaultSubclass) this.receiver;
                return new SignerFour();
            case 5:
                String selectionId = (String) obj;
                String networkName = (String) obj2;
                MarketListKey selectionKey = (MarketListKey) obj3;
                // The id and the key are null-checked through getClass. networkName is stored
                // without a check.
                selectionId.getClass();
                selectionKey.getClass();
                TradeViewModel tradeAccountViewModel = (TradeViewModel) this.receiver;
                tradeAccountViewModel.getClass();
                tradeAccountViewModel.statusTracker.put(selectionId, new ShelfSelection(networkName, selectionKey));
                return unit;
            case 6:
                PrivateKey key5 = (PrivateKey) obj;
                // Kinds 6 and above reject the call, and the thrown exception is built from the
                // second argument.
                throw Errors.unsupported(obj2);
            default:
                PrivateKey key6 = (PrivateKey) obj;
                throw Errors.unsupported(obj2);
        }
    }
}
