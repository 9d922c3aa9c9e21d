/*
 * Provides PushManager from Koin through a no-argument function, looking it up in the callbacks'
 * scope only when called.
 */
package com.peldevex.tonkeeper.manager.push

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class InjectPushManager(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> PushManager {
	/**
	 * Whether repeated calls return the same instance depends on whether PushManager is declared
	 * in Koin as single or factory.
	 */
	override fun invoke(): PushManager =
		callbacks.getKoinScope().get(
			clazz = PushManager::class,
			qualifier = qualifier,
			parameters = parameters
		)
}
