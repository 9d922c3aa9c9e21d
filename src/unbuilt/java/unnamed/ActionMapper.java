/*
 * Single-argument callback that turns a UI value into an action and passes it to an ActionSink.
 * The action type is chosen by the kind byte fixed at construction. Each call casts the argument
 * to the type its kind expects, dispatches exactly one action and returns Unit. A mismatched
 * argument fails with ClassCastException before anything is dispatched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionMapper
        implements Function1 {
    public final byte kind;
    public final ActionSink sink;

    public ActionMapper(ActionSink sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object value) {
        ActionSink sink = this.sink;
        // Kinds 0 to 8 each map to one action type, but 5 and 6 both wrap a SignRequest in
        // SignAction. Any other kind, negative bytes included, falls through to a TransferAction
        // on AccountType.Cash.
        switch (this.kind) {
            case 0: {
                AssetItem assetItem = (AssetItem) value;
                // Copies id, symbol and name from the asset, and the trade always opens on
                // EntryScreen.TradeScreen.
                sink.dispatch(new OpenTradeAction(assetItem.id, assetItem.symbol, assetItem.name, EntryScreen.TradeScreen));
                return Unit.INSTANCE;
            }
            case 1: {
                String string = (String) value;
                sink.dispatch(new QueryAction(string));
                return Unit.INSTANCE;
            }
            case 2: {
                String string = (String) value;
                // SelectCurrency receives only the string; its second argument is always null
                // here.
                sink.dispatch(new SelectCurrency(string, null));
                return Unit.INSTANCE;
            }
            case 3: {
                String string = (String) value;
                sink.dispatch(new BuyCryptoAsset(string));
                return Unit.INSTANCE;
            }
            case 4: {
                String string = (String) value;
                sink.dispatch(new SelectAssetAction(string));
                return Unit.INSTANCE;
            }
            case 5: {
                SignRequest signRequest = (SignRequest) value;
                sink.dispatch(new SignAction(signRequest));
                return Unit.INSTANCE;
            }
            case 6: {
                SignRequest signRequest = (SignRequest) value;
                sink.dispatch(new SignAction(signRequest));
                return Unit.INSTANCE;
            }
            case 7: {
                String string = (String) value;
                sink.dispatch(new TokenPicker(string));
                return Unit.INSTANCE;
            }
            case 8: {
                String string = (String) value;
                sink.dispatch(new TokenSearchAction(string));
                return Unit.INSTANCE;
            }
            default: {
                String string = (String) value;
                sink.dispatch(new TransferAction(AccountType.Cash, string));
                return Unit.INSTANCE;
            }
        }
    }

}
