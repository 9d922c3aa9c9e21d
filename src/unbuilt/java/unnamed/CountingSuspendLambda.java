/*
 * Increments an integer inside a three-argument suspending lambda whose tag picks which type of
 * second argument it accepts. invoke never runs the receiver itself: it makes a new instance with
 * the same tag, seeds its count from the first argument and runs invokeSuspend on it at once. That
 * call returns count plus one without suspending. The second argument is only checked by a cast
 * and is never read.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class CountingSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * Seed for the increment; invoke sets it on the fresh copy before invokeSuspend reads it.
	 */
	public int count;
	/**
	 * Selects the branch in both methods; tags 0 to 12 have their own case, and any other value,
	 * negatives included, falls to default.
	 */
	public final byte tag;

	/**
	 * Every instance that invoke creates passes arity 3, matching the three arguments of
	 * Function3.
	 */
	public CountingSuspendLambda(int arity, Continuation continuation, byte b) {
		super(arity, continuation);
		this.tag = b;
	}

	/**
	 * Because each call builds its own copy, calls never share or change this instance's count.
	 * Example: with tag 0, invoke(7, Unit.INSTANCE, cont) seeds a copy with 7 and returns the
	 * boxed 8.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.tag) {
			case 0:
				// The first argument must be a Number; intValue narrows it, so a Long of
				// 4294967299 becomes 3.
				int intValue = ((Number) obj).intValue();
				// Tag 0 accepts a Unit; a null passes the cast, and any other type throws
				// ClassCastException.
				Unit unit = (Unit) obj2;
				Continuation continuation = (Continuation) obj3;
				// The copy gets the caller's continuation as its completion, not this instance's.
				CountingSuspendLambda countingSuspendLambda = new CountingSuspendLambda(3, continuation, (byte) 0);
				countingSuspendLambda.count = intValue;
				// Passing Unit.INSTANCE as the resume value lets the failure check in
				// invokeSuspend pass through.
				return countingSuspendLambda.invokeSuspend(Unit.INSTANCE);
			case 1:
				int intValue2 = ((Number) obj).intValue();
				// Tag 1 requires a ChunkMarker or null as its second argument.
				ChunkMarker chunkMarker = (ChunkMarker) obj2;
				Continuation continuation2 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda2 = new CountingSuspendLambda(3, continuation2, (byte) 1);
				countingSuspendLambda2.count = intValue2;
				return countingSuspendLambda2.invokeSuspend(Unit.INSTANCE);
			case 2:
				int intValue3 = ((Number) obj).intValue();
				// Tag 2 requires a StreamEventType or null.
				StreamEventType streamEventType = (StreamEventType) obj2;
				Continuation continuation3 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda3 = new CountingSuspendLambda(3, continuation3, (byte) 2);
				countingSuspendLambda3.count = intValue3;
				return countingSuspendLambda3.invokeSuspend(Unit.INSTANCE);
			case 3:
				int intValue4 = ((Number) obj).intValue();
				// Tag 3, like tags 0 and 11, takes a Unit.
				Unit unit2 = (Unit) obj2;
				Continuation continuation4 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda4 = new CountingSuspendLambda(3, continuation4, (byte) 3);
				countingSuspendLambda4.count = intValue4;
				return countingSuspendLambda4.invokeSuspend(Unit.INSTANCE);
			case 4:
				int intValue5 = ((Number) obj).intValue();
				// Tag 4 requires a SetAutoCloseSheetVisibleAction or null.
				SetAutoCloseSheetVisibleAction setAutoCloseSheetVisibleAction = (SetAutoCloseSheetVisibleAction) obj2;
				Continuation continuation5 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda5 = new CountingSuspendLambda(3, continuation5, (byte) 4);
				countingSuspendLambda5.count = intValue5;
				return countingSuspendLambda5.invokeSuspend(Unit.INSTANCE);
			case 5:
				int intValue6 = ((Number) obj).intValue();
				// Tag 5 requires a ProgressEvent or null.
				ProgressEvent progressEvent = (ProgressEvent) obj2;
				Continuation continuation6 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda6 = new CountingSuspendLambda(3, continuation6, (byte) 5);
				countingSuspendLambda6.count = intValue6;
				return countingSuspendLambda6.invokeSuspend(Unit.INSTANCE);
			case 6:
				int intValue7 = ((Number) obj).intValue();
				// Tag 6 requires a ResetAction or null.
				ResetAction resetAction = (ResetAction) obj2;
				Continuation continuation7 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda7 = new CountingSuspendLambda(3, continuation7, (byte) 6);
				countingSuspendLambda7.count = intValue7;
				return countingSuspendLambda7.invokeSuspend(Unit.INSTANCE);
			case 7:
				int intValue8 = ((Number) obj).intValue();
				// Tag 7 requires a CloseEvent or null.
				CloseEvent closeEvent = (CloseEvent) obj2;
				Continuation continuation8 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda8 = new CountingSuspendLambda(3, continuation8, (byte) 7);
				countingSuspendLambda8.count = intValue8;
				return countingSuspendLambda8.invokeSuspend(Unit.INSTANCE);
			case 8:
				int intValue9 = ((Number) obj).intValue();
				// Tag 8 accepts any ActionBase or null, so subclasses pass too.
				ActionBase actionBase = (ActionBase) obj2;
				Continuation continuation9 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda9 = new CountingSuspendLambda(3, continuation9, (byte) 8);
				countingSuspendLambda9.count = intValue9;
				return countingSuspendLambda9.invokeSuspend(Unit.INSTANCE);
			case 9:
				int intValue10 = ((Number) obj).intValue();
				// Tag 9 requires a SourceMarker or null.
				SourceMarker sourceMarker = (SourceMarker) obj2;
				Continuation continuation10 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda10 = new CountingSuspendLambda(3, continuation10, (byte) 9);
				countingSuspendLambda10.count = intValue10;
				return countingSuspendLambda10.invokeSuspend(Unit.INSTANCE);
			case 10:
				int intValue11 = ((Number) obj).intValue();
				// Tag 10 requires a FilterEvent or null.
				FilterEvent filterEvent = (FilterEvent) obj2;
				Continuation continuation11 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda11 = new CountingSuspendLambda(3, continuation11, (byte) 10);
				countingSuspendLambda11.count = intValue11;
				return countingSuspendLambda11.invokeSuspend(Unit.INSTANCE);
			case 11:
				int intValue12 = ((Number) obj).intValue();
				// Tag 11 takes a Unit, as tags 0 and 3 do.
				Unit unit3 = (Unit) obj2;
				Continuation continuation12 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda12 = new CountingSuspendLambda(3, continuation12, (byte) 11);
				countingSuspendLambda12.count = intValue12;
				return countingSuspendLambda12.invokeSuspend(Unit.INSTANCE);
			case 12:
				int intValue13 = ((Number) obj).intValue();
				// Tag 12 requires a CountedEvent or null.
				CountedEvent countedEvent = (CountedEvent) obj2;
				Continuation continuation13 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda13 = new CountingSuspendLambda(3, continuation13, (byte) 12);
				countingSuspendLambda13.count = intValue13;
				return countingSuspendLambda13.invokeSuspend(Unit.INSTANCE);
			// Default takes a StateEvent and always gives the copy tag 13. An out-of-range tag
			// such as 20 therefore becomes 13 on the copy, whose invokeSuspend also lands in
			// default.
			default:
				int intValue14 = ((Number) obj).intValue();
				StateEvent stateEvent = (StateEvent) obj2;
				Continuation continuation14 = (Continuation) obj3;
				CountingSuspendLambda countingSuspendLambda14 = new CountingSuspendLambda(3, continuation14, (byte) 13);
				countingSuspendLambda14.count = intValue14;
				return countingSuspendLambda14.invokeSuspend(Unit.INSTANCE);
		}
	}

	/**
	 * Finishes in one step and never returns COROUTINE_SUSPENDED; at Integer.MAX_VALUE the
	 * increment wraps to Integer.MIN_VALUE.
	 */
	@Override
	public final Object invokeSuspend(Object obj) {
		// The incremented value is returned; the stored count itself is left unchanged.
		int count = this.count;
		// Every branch does the same work, so the tag does not change the result.
		switch (this.tag) {
			case 0:
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				// If obj is a failed Result, its exception is rethrown here before any counting.
				ResultKt.throwOnFailure(obj);
				count++;
				// new Integer always allocates a fresh box, so results for equal counts are equal
				// but not identical.
				Integer num = new Integer(count);
				return num;
			case 1:
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num2 = new Integer(count);
				return num2;
			case 2:
				CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num3 = new Integer(count);
				return num3;
			case 3:
				CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num4 = new Integer(count);
				return num4;
			case 4:
				CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num5 = new Integer(count);
				return num5;
			case 5:
				CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num6 = new Integer(count);
				return num6;
			case 6:
				CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num7 = new Integer(count);
				return num7;
			case 7:
				CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num8 = new Integer(count);
				return num8;
			case 8:
				CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num9 = new Integer(count);
				return num9;
			case 9:
				CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num10 = new Integer(count);
				return num10;
			case 10:
				CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num11 = new Integer(count);
				return num11;
			case 11:
				CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num12 = new Integer(count);
				return num12;
			case 12:
				CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num13 = new Integer(count);
				return num13;
			default:
				CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				count++;
				Integer num14 = new Integer(count);
				return num14;
		}
	}
}
