package unnamed;

/** The base of the deep-link routes (Uri.toRoute); first-commit files also name it RaffleSettings (Swap, PickWallet, LabeledItem2). */
public abstract class AssetBase {
}
