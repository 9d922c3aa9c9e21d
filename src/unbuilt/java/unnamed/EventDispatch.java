/*
 * A no-argument callback whose kind byte, fixed at construction, decides which value it sends to
 * the CameraFrame sink when it is invoked. Kinds 0 to 11 each map to a specific value, and every
 * other byte sends DefaultRouteObject. All branches return Unit except kind 5, which returns the
 * result of a helper call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatch implements Function0 {
    public final byte kind;
    public final CameraFrame sink;

    public EventDispatch(CameraFrame cameraFrame, byte b) {
        this.kind = b;
        this.sink = cameraFrame;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        CameraFrame cameraFrame = this.sink;
        // Kinds 2 and 3 dispatch the same BuyCryptoReceive value.
        switch (b) {
            case 0:
                cameraFrame.dispatch(CheckObject.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                cameraFrame.dispatch(PhraseCompanion.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                cameraFrame.dispatch(BuyCryptoReceive.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                cameraFrame.dispatch(BuyCryptoReceive.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                cameraFrame.dispatch(BackupObject.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 dispatches through MutableCollections.dispatchWith with a RouteAction
                // built from byte 10 and returns that call's result instead of Unit.
                return MutableCollections.dispatchWith(cameraFrame, new RouteAction((byte) 10));
            case 6:
                // A new MarketsFilter is made on each call rather than a shared instance.
                cameraFrame.dispatch(new MarketsFilter());
                return Unit.INSTANCE;
            case 7:
                cameraFrame.dispatch(Withdraw.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 9 differ only in direction, Send versus Receive.
                cameraFrame.dispatch(new ChannelOperation(ChannelOperationKind.Send));
                return Unit.INSTANCE;
            case 9:
                cameraFrame.dispatch(new ChannelOperation(ChannelOperationKind.Receive));
                return Unit.INSTANCE;
            case 10:
                // Kind 10 passes StablecoinRoot with a null second argument.
                cameraFrame.dispatch(new ExtendedCryptoList(AssetType2.StablecoinRoot, null));
                return Unit.INSTANCE;
            case 11:
                cameraFrame.dispatch(StablecoinObject.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 11, including negative bytes, reaches this branch.
                cameraFrame.dispatch(DefaultRouteObject.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
