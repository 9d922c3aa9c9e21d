/*
 * Suspend lambda that takes a set, a boolean and a continuation. invoke builds a fresh instance of
 * the same variant holding the set and flag, then runs its body right away. The body returns null
 * when the flag is false. Otherwise it returns a LinkedHashSet of every string after
 * NumberFormatter formatting. Variant 0 and every other byte run identical code; the variant is
 * only carried into the new instance.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

public final class SetTransformContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * Set only by invoke on the new instance, before its body reads them.
	 */
	public Set items;
	public boolean flag;
	public final byte variant;

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		byte variant = this.variant;
		Set set = (Set) o;
		Boolean flagValue = (Boolean) o1;
		switch (variant) {
			case 0: {
				// Unboxing the Boolean argument throws if it is null.
				boolean booleanValue = flagValue;
				Continuation continuation = (Continuation) o2;
				// Arity 3 matches the set, flag and continuation arguments.
				SetTransformContinuation next = new SetTransformContinuation(3, continuation, (byte) 0);
				next.items = set;
				next.flag = booleanValue;
				// The body has no suspension point, so it is run directly with Unit as the resume
				// value.
				return next.invokeSuspend(Unit.INSTANCE);
			}
			default: {
				boolean booleanValue = flagValue;
				Continuation continuation = (Continuation) o2;
				SetTransformContinuation next = new SetTransformContinuation(3, continuation, (byte) 1);
				next.items = set;
				next.flag = booleanValue;
				return next.invokeSuspend(Unit.INSTANCE);
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		byte variant = this.variant;
		Collection collection = null;
		switch (variant) {
			case 0: {
				Set items = this.items;
				boolean flag = this.flag;
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Rethrows if the resume value is a failure result, before any items are read.
				ResultKt.throwOnFailure(result);
				// Maps every string through the formatter only when the flag is set.
				if (flag) {
					Iterable iterable = (Iterable) items;
					// Order of first appearance is kept; two inputs that format to the same text
					// leave a single element.
					collection = new LinkedHashSet<>();
					for (String s : (Iterable<String>) iterable) {
						collection.add(NumberFormatter.format(s));
					}
				}
				return collection;
			}
			default: {
				Set items = this.items;
				boolean flag = this.flag;
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				if (flag) {
					Iterable iterable = (Iterable) items;
					collection = new LinkedHashSet<>();
					for (String s : (Iterable<String>) iterable) {
						collection.add(NumberFormatter.format(s));
					}
				}
				return collection;
			}
		}
	}

	public SetTransformContinuation(int arity, Continuation completion, byte variant) {
		super(arity, completion);
		this.variant = variant;
	}
}
