package unnamed;

public enum SpacingMode {
    ZERO,
    SPACE
}
