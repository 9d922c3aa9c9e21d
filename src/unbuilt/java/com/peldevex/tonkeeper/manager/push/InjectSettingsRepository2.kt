/*
 * Resolves SettingsRepository from Koin lazily: the callbacks, qualifier and parameters are stored
 * at construction, and the lookup runs only inside invoke.
 */
package com.peldevex.tonkeeper.manager.push

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.SettingsRepository

public class InjectSettingsRepository2(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> SettingsRepository {
	/**
	 * A missing definition fails here, when invoke is called, not when this object is created.
	 */
	override fun invoke(): SettingsRepository =
		callbacks.getKoinScope().get(
			clazz = SettingsRepository::class,
			qualifier = qualifier,
			parameters = parameters
		)
}
