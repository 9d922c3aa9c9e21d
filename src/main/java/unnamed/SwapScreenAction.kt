package unnamed

/** An action of the swap screen ([SelectSellAction]: the side picked to sell). */
interface SwapScreenAction
