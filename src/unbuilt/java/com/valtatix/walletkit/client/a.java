/*
 * Links wallet-side calls to a sign client and sets up a WalletConnect Pay client. Initialization
 * stores the core in a static field, builds the Pay SDK once from values held in the Koin root
 * scope, and then starts the sign client whether or not the Pay setup succeeded. The other two
 * methods read active sessions as wallet sessions and send a JSON-RPC result or error back for a
 * session request.
 */
package com.valtatix.walletkit.client;

import android.content.Context;

import com.valtatix.android.CoreInterface;
import com.valtatix.android.internal.common.KoinApplicationKt;
import com.valtatix.android.internal.common.di.AndroidCommonDITags;
import com.valtatix.android.internal.common.model.ProjectId;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import uniffi.yttrium_wcpay.SdkConfig;
import uniffi.yttrium_wcpay.WalletConnectPay;
import uniffi.yttrium_wcpay.YttriumKt;

import unnamed.AppLogger;
import unnamed.ApproveRequestParams;
import unnamed.BaseOperation;
import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher;
import kotlin.collections.CollectionsKt;
import unnamed.DispatchFunction4;
import unnamed.ErrorOperation;
import unnamed.Init;
import unnamed.LambdaDispatcher2;
import unnamed.MapConverters;
import unnamed.ModuleDefinition;
import unnamed.PayClientHolder;
import unnamed.PaySdkLogger;
import unnamed.ProposalBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import unnamed.RejectRequestParams;
import unnamed.ResultOperation;
import unnamed.SessionRequestResponse;
import unnamed.SessionResponse;
import unnamed.SignInitParams;
import unnamed.StringConcat;
import unnamed.Unreachable;
import unnamed.api;

public abstract class a {
    /**
     * Core passed to the most recent b call, and it is overwritten on every call, even when the
     * Pay setup fails.
     */
    public static CoreInterface a_2;

    /**
     * Converts each active session from the sign client into a wallet session, in iteration order.
     */
    public static final ArrayList a() {
        Iterable listOfActiveSessions = com.valtatix.sign.client.a.b.a.getListOfActiveSessions();
        // Presizes the list to the source size when the source is a Collection, and to 10
        // otherwise.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listOfActiveSessions, 10));
        for (api session : (Iterable<api>) listOfActiveSessions) {
            list.add(MapConverters.toWalletSession(session));
        }
        return list;
    }

    public static void b(Init params, LambdaDispatcher2 onSuccess, ModuleDefinition onError) {
        // Stored before the try, so it is set even if the Pay setup throws.
        a_2 = params.core;
        try {
            // The Pay SDK is created once, from the Koin-provided context, client id and project id
            if (PayClientHolder.client == null) {
                // Each Koin lookup throws if no matching definition exists, and the catch below
                // logs that failure.
                Scope rootScope = KoinApplicationKt.getWcKoinApp().getKoin().getScopeRegistry().getRootScope();
                Context context = (Context) rootScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Koin koin = KoinApplicationKt.getWcKoinApp().getKoin();
                // The client id is looked up by its named qualifier, while the project id is
                // looked up by type alone.
                Qualifier qualifier = QualifierKt.named(AndroidCommonDITags.CLIENT_ID);
                String clientId = (String) koin.getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
                String projectId = ((ProjectId) KoinApplicationKt.getWcKoinApp().getKoin().getScopeRegistry()
                        .getRootScope().get(Reflection.getOrCreateKotlinClass(ProjectId.class), null, null)).getValue();
                String packageName = context.getPackageName();
                // Second check, made after the lookups: if the holder was filled in the meantime,
                // the exception is caught below and only logged.
                if (PayClientHolder.client != null) {
                    throw new IllegalStateException("WalletConnectPay is already initialized");
                }
                YttriumKt.registerLogger(new PaySdkLogger());
                // The project id fills two config slots, and the package name comes from the
                // Context obtained through Koin.
                SdkConfig config = new SdkConfig("https://api.pay.walletconnect.com", projectId,
                        "kotlin-walletconnect-pay", "1.3.0", "android", packageName, null, projectId, clientId);
                PayClientHolder.client = new WalletConnectPay(config);
            }
        } catch (Exception e) {
            // Any failure in the Pay setup is logged under the WalletConnect tag and is not
            // rethrown.
            Object[] logArgs = {"WalletConnect",
                    new Throwable(StringConcat.concat("WalletConnect Pay SDK initialization failed: ", e.getMessage()))};
            AppLogger.INSTANCE.logErrorMessages(logArgs);
        }
        // Always reached. onSuccess is passed in directly and is also wrapped together with
        // onError for the error path.
        com.valtatix.sign.client.a.b.initialize(new SignInitParams(params.core), onSuccess,
                new DispatchFunction4(onSuccess, onError, (byte) 28));
    }

    /**
     * Sends the caller's answer to a session request: an approve becomes a result operation and a
     * reject becomes an error operation, both keyed by the request id, and the operation is
     * wrapped with the session topic.
     */
    public static void c(SessionRequestResponse params, Function1 onSuccess, Function1 onError) {
        String sessionTopic = params.sessionTopic;
        ProposalBase objectParams = params.jsonRpcResponse;
        BaseOperation result;
        if (objectParams instanceof ApproveRequestParams) {
            long id = ((ApproveRequestParams) objectParams).id;
            String value = ((ApproveRequestParams) objectParams).result;
            result = new ResultOperation(id, value);
        } else if (objectParams instanceof RejectRequestParams) {
            long errorId = ((RejectRequestParams) objectParams).id;
            short code = ((RejectRequestParams) objectParams).code;
            String message = ((RejectRequestParams) objectParams).message;
            result = new ErrorOperation(errorId, code, message);
        } else {
            // Any other response type goes to Unreachable.fail, and no response is sent.
            Unreachable.fail();
            return;
        }
        SessionResponse sessionResponse = new SessionResponse(sessionTopic, result);
        // The success wrapper also receives the original params.
        com.valtatix.sign.client.a.b.respond(sessionResponse, new CallbackDispatcher(onSuccess, params, (byte) 1),
                new CallbackAdapter2(onError, (byte) 9));
    }
}
