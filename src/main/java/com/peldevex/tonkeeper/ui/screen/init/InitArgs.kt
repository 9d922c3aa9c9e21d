package com.peldevex.tonkeeper.ui.screen.init

import android.os.Bundle

/**
 * What the init screen is opened for; the start screen gives it and the view model reads it (Koin
 * resolves it from the screen's parameters). Kept in the screen's arguments.
 */
class InitArgs(val type: Type) {
    enum class Type { New, Import, Watch, Testnet, Ledger }

    fun toBundle(): Bundle = Bundle().apply { putString(KEY_TYPE, type.name) }

    companion object {
        private const val KEY_TYPE = "type"

        fun from(bundle: Bundle?): InitArgs = InitArgs(Type.valueOf(bundle?.getString(KEY_TYPE) ?: Type.New.name))
    }
}
