package unnamed;

public enum ShareAction {
    Share("share"),
    CopyLink("copy_link");

    public final String wireName;

    ShareAction(String str) {
        this.wireName = str;
    }
}
