package unnamed;

public abstract class AssetBase {
}
