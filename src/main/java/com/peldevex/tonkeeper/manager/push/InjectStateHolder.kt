/*
 * Wraps a Koin lookup of StateHolder in a no-argument function; it is resolved from the scope
 * reached through the callbacks object, and only when the function is invoked.
 */
package com.peldevex.tonkeeper.manager.push

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.StateHolder

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
public class InjectStateHolder(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> StateHolder {
	/**
	 * Koin throws if no StateHolder definition matches the qualifier.
	 */
	override fun invoke(): StateHolder =
		callbacks.getKoinScope().get(
			clazz = StateHolder::class,
			qualifier = qualifier,
			parameters = parameters
		)
}
