/*
 * Coroutine body with two unrelated behaviours chosen by kind. Kind 0 deletes one contact row from
 * the database and removes the matching entries from the in-memory contacts flow. Kind 1 calls
 * dispatchPostFling on an EdgeFlingHandler receiver. The repository field holds the ContactsLookup
 * for kind 0 and the receiver for kind 1, and contactId is the long argument for both. Neither
 * branch suspends, so invoke returns Unit directly.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeleteContactContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 0 or 1 by whichever constructor ran. Every method switches on it and treats any value
     * other than 0 as kind 1.
     */
    public final byte kind;

    public Object repository;

    public final long contactId;

    public DeleteContactContinuation(ContactsLookup contactRepository, long contactId, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        repository = contactRepository;
        this.contactId = contactId;
    }

    public DeleteContactContinuation(long contactId, Continuation continuation) {
        super(2, continuation);
        kind = 1;
        this.contactId = contactId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                return new DeleteContactContinuation((ContactsLookup) repository, contactId, continuation);
            default:
                DeleteContactContinuation dispatchFlingContinuation = new DeleteContactContinuation(contactId, continuation);
                dispatchFlingContinuation.repository = obj;
                return dispatchFlingContinuation;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((DeleteContactContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeleteContactContinuation) create((EdgeFlingHandler) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows when the coroutine was started with a failure result.
                ResultKt.throwOnFailure($result);
                ContactsLookup contactsLookup = (ContactsLookup) repository;
                // The row is deleted first, so if the delete throws, the flow keeps its old list.
                contactsLookup.dbHelper.getWritableDatabase().delete("contacts", "_id = ?", new String[]{String.valueOf(contactId)});
                MutableStateFlow mutableStateFlow = contactsLookup.contactsFlow;
                List list = (List) mutableStateFlow.getValue();

                // A flow holding null is treated as an empty list, so the flow then receives an
                // empty list rather than null.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }

                // The list is turned into an ArrayList, every entry that ContactIdMatcher matches
                // for contactId is removed, and the result is published as the flow's value.
                ArrayList arrayList = CollectionsKt.x0(list);
                CollectionsKt.removeAll(arrayList, new ContactIdMatcher(contactId, (byte) 3));
                mutableStateFlow.setValue(arrayList);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure($result);
                EdgeFlingHandler harness = (EdgeFlingHandler) repository;
                FlingScrollController flingState = harness.state;
                // Here contactId is the long value forwarded to dispatchPostFling together with
                // the handler's flingBehavior.
                flingState.dispatchPostFling(flingState.flingBehavior, contactId, 1);
                return Unit.INSTANCE;
        }
    }
}
