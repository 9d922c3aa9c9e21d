package unnamed

/** What a token list shows (AssetsData: all assets and the others); TokenComposables.AssetsList takes it, no caller reads a member. */
interface AssetsState
