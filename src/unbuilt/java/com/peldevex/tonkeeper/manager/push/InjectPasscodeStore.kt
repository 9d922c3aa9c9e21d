/*
 * Puts off resolving a PasscodeStore from Koin until invoked, using the scope reached through the
 * stored callbacks along with the optional qualifier and parameters.
 */
package com.peldevex.tonkeeper.manager.push

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.PasscodeStore

public class InjectPasscodeStore(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> PasscodeStore {
	/**
	 * A null qualifier selects the unqualified definition.
	 */
	override fun invoke(): PasscodeStore =
		callbacks.getKoinScope().get(
			clazz = PasscodeStore::class,
			qualifier = qualifier,
			parameters = parameters
		)
}
