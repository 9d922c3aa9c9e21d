package unnamed

/** An action of the P2P entry ([OpenP2PUrl]: open its url). */
interface P2PAction
