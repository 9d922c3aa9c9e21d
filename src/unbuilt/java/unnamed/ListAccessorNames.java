package unnamed;

public abstract class ListAccessorNames {
    public static final ClassName2 firstGetterName = ClassName2.of("getFirst");
    public static final ClassName2 lastGetterName = ClassName2.of("getLast");
}
