/*
 * Coroutine block that reads the current pairings from the use case's pairing interface and turns
 * each one into a PairingSettleEvent carrying its topic and peer app metadata. invoke goes through
 * create to get a fresh instance bound to the given continuation, then runs invokeSuspend
 * directly, which returns the list without suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.walletconnect.android.Core;
import com.walletconnect.android.internal.common.model.Pairing;
import com.walletconnect.android.pairing.model.mapper.PairingMapperKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PairingsMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingsUseCase useCase;

    public PairingsMapping(PairingsUseCase useCase, Continuation continuation) {
        super(2, continuation);
        this.useCase = useCase;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy shares the same useCase; the argument obj is not stored.
        return new PairingsMapping(useCase, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PairingsMapping) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable pairings = useCase.pairingInterface.getPairings();
        // The capacity comes from CollectionUtils2.collectionSizeOrDefault with 10 as its default
        // argument; an empty source yields an empty list.
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pairings, 10));
        for (Core.Model.Pairing pairing : (Iterable<Core.Model.Pairing>) pairings) {
            // Each element is cast to Core.Model.Pairing and converted to the internal Pairing
            // model, which supplies the topic and metadata.
            Pairing pairingMapper = PairingMapperKt.toPairing(pairing);
            arrayList.add(new PairingSettleEvent(pairingMapper.getTopic(), pairingMapper.getPeerAppMetaData()));
        }
        return arrayList;
    }
}
