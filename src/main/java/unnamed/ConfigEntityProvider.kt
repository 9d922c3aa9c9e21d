package unnamed

import com.peldevex.wallet.api.entity.ConfigEntity

/**
 * Gives the current config (ConfigValueSupplier asks it anew on each call).
 */
fun interface ConfigEntityProvider : () -> ConfigEntity
