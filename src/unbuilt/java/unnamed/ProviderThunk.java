/*
 * Produces a provider value for a scope, context and return type, chosen by kind. Kinds 0 and 1
 * resolve nothing themselves. They build a new thunk of kind 2 or 3 with the same inputs and wrap
 * it in a HostedProvider tied to the container's host. Kind 2, and any kind outside 0 to 2, finds
 * a dispatcher for the scope's declaration and asks the container's result adapter for a value of
 * the return type. Kind 2 uses a plain call, and the others use the suspending call. Every kind
 * therefore needs scope.transport.container to be a ComponentContainer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final ReturnTyped returnTyped;
    public final byte kind;
    public final ProviderScope scope;
    public final Context2 context;

    public ProviderThunk(ProviderScope providerScope, Context2 context, ReturnTyped returnTyped, byte i) {
        this.kind = i;
        this.scope = providerScope;
        this.context = context;
        this.returnTyped = returnTyped;
    }

    @Override
    public final Object invoke() {
        ProviderScope scope = this.scope;
        Context2 context = this.context;
        ReturnTyped returnTyped = this.returnTyped;

        // A byte outside 0 to 2 takes the suspending default branch.
        switch (this.kind) {
            case (byte)0:
                // Wraps a deferred kind-2 thunk in the container's host
                ComponentContainer delegateContainer = (ComponentContainer) scope.transport.container;

                ProviderHost host = delegateContainer.transport;

                // No resolution happens here; the returned HostedProvider holds the kind-2 thunk
                // built from the same scope, context and return type.
                ProviderThunk fallbackLambda = new ProviderThunk(
                    scope,
                    context,
                    returnTyped,
                    (byte) 2
                );

                // getClass acts as a null check, so a null host fails here before HostedProvider
                // is built.
                host.getClass();
                HostedProvider executionWrapper = new HostedProvider(host, fallbackLambda);

                return executionWrapper;

            case (byte)1:
                // Wraps a deferred kind-3 thunk in the container's host
                ComponentContainer delegateContainer2 = (ComponentContainer) scope.transport.container;

                ProviderHost host2 = delegateContainer2.transport;

                ProviderThunk fallbackLambda2 = new ProviderThunk(
                    scope,
                    context,
                    returnTyped,
                    (byte) 3
                );

                host2.getClass();
                HostedProvider executionWrapper2 = new HostedProvider(host2, fallbackLambda2);

                return executionWrapper2;

            case (byte)2:
                // Resolves the value through the result adapter's call

                EventSource2 eventSource = scope.transport;
                // The declaration stored on the transport selects the dispatcher, and the cast
                // requires it to be a Declaration.
                Declaration impl = (Declaration) eventSource.declaration;
                Dispatcher dispatcher = scope.findDispatcher(impl);
                dispatcher.getClass();

                Object rawDelegate = eventSource.container;
                ComponentContainer componentDelegate = (ComponentContainer) rawDelegate;

                ResultAdapter resultAdapter = componentDelegate.resultAdapter;

                Context2 ctx = context;
                // The return type is read from returnTyped at call time, and the adapter's result
                // is cast to ArgumentValue.
                KotlinTypeRef returnType = returnTyped.getReturnType();
                returnType.getClass();

                ArgumentValue value2 = (ArgumentValue) resultAdapter.call(dispatcher, ctx, returnType);

                return value2;

            default:
                // Resolves the value through the result adapter's suspending call

                EventSource2 eventSource2 = scope.transport;
                Declaration impl2 = (Declaration) eventSource2.declaration;
                Dispatcher dispatcher2 = scope.findDispatcher(impl2);
                dispatcher2.getClass();

                Object rawDelegate2 = eventSource2.container;
                ComponentContainer componentDelegate2 = (ComponentContainer) rawDelegate2;

                ResultAdapter resultAdapter2 = componentDelegate2.resultAdapter;

                Context2 ctx2 = context;
                KotlinTypeRef returnType2 = returnTyped.getReturnType();
                returnType2.getClass();

                // This branch takes the same inputs as kind 2; only the adapter entry point
                // differs.
                ArgumentValue value3 = (ArgumentValue) resultAdapter2.callSuspend(dispatcher2, ctx2, returnType2);

                return value3;
        }
    }
}
