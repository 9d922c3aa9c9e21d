/*
 * Turns a Koin lookup of DAppRepository into a callable that resolves it through the callbacks'
 * scope on each invocation.
 */
package com.peldevex.tonkeeper.manager.push

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.DAppRepository

public class InjectDAppRepository(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> DAppRepository {
	/**
	 * The parameters supplier is passed unevaluated; Koin calls it only when it must build a new
	 * instance.
	 */
	override fun invoke(): DAppRepository =
		callbacks.getKoinScope().get(
			clazz = DAppRepository::class,
			qualifier = qualifier,
			parameters = parameters
		)
}
