/*
 * A suspending three-argument function that turns a wallet entity and an index into a parameter
 * pair, or into null. invoke builds a fresh instance bound to the given continuation, stores the
 * entity and index in it, and runs its body at once.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlin.Unit;

public final class WalletConverter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public WalletEntity entity;
    public int index;
    public final WalletViewModel2 config;

    public WalletConverter(WalletViewModel2 viewModel, Continuation continuation) {
        super(3, continuation);
        this.config = viewModel;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument may be any Number; it is narrowed to int.
        int intValue = ((Number) obj2).intValue();
        WalletConverter converter = new WalletConverter(this.config, (Continuation) obj3);
        converter.entity = (WalletEntity) obj;
        converter.index = intValue;
        return converter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WalletEntity walletEntity = this.entity;
        int i = this.index;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        ParamPair pair = null;
        // A null entity, or one that isSupported rejects, gives null. Otherwise the pair holds the
        // entity id, the view model's wallet index and the passed index.
        if (walletEntity == null) {
            return null;
        }
        if (!walletEntity.isSupported()) {
            walletEntity = null;
        }
        if (walletEntity != null) {
            pair = new ParamPair(walletEntity.id, this.config.walletIndex, i);
        }
        return pair;
    }
}
