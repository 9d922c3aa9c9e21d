/*
 * Suspend lambda that asks AssetRepository2 to prepare a migration for an address with a comment
 * and a signature, always with MigrationPrepareRequest.GasPayer.self. invoke builds a fresh
 * instance through create with the same captured values and runs invokeSuspend on it. That call
 * rethrows a failed resume result and otherwise returns whatever prepareMigration returns.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.garvora.models.MigrationPrepareRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrepareMigrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssetRepository2 client;
    public final String address;
    public final String signature;
    public final String comment;
    /**
     * The constructor takes comment before signature, and create keeps that order when copying.
     */
    public PrepareMigrationCoroutine(AssetRepository2 client, String address, String comment, String signature, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.address = address;
        this.comment = comment;
        this.signature = signature;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.signature;
        return new PrepareMigrationCoroutine(this.client, this.address, this.comment, str, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Throws ClassCastException if scope is not a CoroutineScope or continuation is not a
        // Continuation.
        return ((PrepareMigrationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.signature;
        // The gas payer is fixed here rather than taken from the captured values.
        MigrationPrepareRequest.GasPayer gasPayer = MigrationPrepareRequest.GasPayer.self;
        return this.client.prepareMigration(this.address, this.comment, str, gasPayer);
    }
}
