package unnamed;

public enum WidthKind
{
    LONG,
    SHORT;
}
