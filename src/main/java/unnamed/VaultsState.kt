package unnamed

/** The state of the vault list ([Vaults]: the vaults loaded). */
interface VaultsState
