package unnamed;

public final class PrivateVisibility extends NamedEnumBase {

    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean primaryConstructor) {
        super(name, primaryConstructor);
    }
}
