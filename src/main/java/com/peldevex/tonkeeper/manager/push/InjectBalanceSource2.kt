/*
 * Packages a Koin lookup of BalanceSource as a no-argument function, so callers can put off
 * resolving it until first use, for example by passing an instance to lazy.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.peldevex.tonkeeper.manager.push

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.BalanceSource

public class InjectBalanceSource2(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> BalanceSource {
	/**
	 * Each call performs a fresh lookup; nothing is cached in this class.
	 */
	override fun invoke(): BalanceSource =
		callbacks.getKoinScope().get(
			clazz = BalanceSource::class,
			qualifier = qualifier,
			parameters = parameters
		)
}
