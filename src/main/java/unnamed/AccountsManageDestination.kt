package unnamed

/** A screen that manages the stored accounts (AccountsManageFragment). */
interface AccountsManageDestination
