package unnamed;

public enum LoadState {
    None, Loading, Done
}
