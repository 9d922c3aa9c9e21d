package com.peldevex.tonkeeper

import androidx.test.core.app.ApplicationProvider
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.ForegroundActivityTracker
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsTheBuiltModulesAndEachDefinitionResolves() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        for (definition in definitions) {
            val instance: Any = koin.get(definition.primaryType, definition.qualifier)
            assertTrue("${definition.primaryType}", definition.primaryType.isInstance(instance))
        }
        val declared = definitions.map { it.primaryType }.toSet()
        assertTrue(declared.containsAll(listOf(WalletRepository5::class, RootViewModel::class, ForegroundActivityTracker::class)))
        assertSame(app.foregroundActivityTracker, koin.get<ForegroundActivityTracker>())
        // No type is declared twice (a later module would silently override the first).
        assertEquals(declared.size, definitions.size)
    }
}
