package unnamed

/**
 * State of one perps deposit as the deposit list shows it: a step in progress ([Step]), delayed
 * ([DelayedDeposit]), completed ([CompletedDeposits]), toggled, pending or failed.
 */
interface DepositState
