package unnamed;

public final class StoreHolder {
    public final SheetSnapshot store = new SheetSnapshot();
}
