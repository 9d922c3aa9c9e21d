package unnamed;

public enum SeriesMode {
    Multi("multi"),
    Single("single");

    SeriesMode(String str) {
    }
}
