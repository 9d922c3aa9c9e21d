/*
 * Argument value whose type is the one makeType(true) builds from the module's built-ins. A null
 * result is reported with code 50 and then throws.
 */
package unnamed;

public final class FontFamilyResolver extends ArgumentValue {

    @Override
    public final KotlinTypeRef resolve(ItemSource4 module) {
        module.getClass();
        PlainType type = module.getConfig().builtIns().makeType(true);
        if (type == null) {
            ClassResolver.reportNull(50);
            // throw null raises NullPointerException once the report has been made.
            throw null;
        }
        return type;
    }

    public FontFamilyResolver(Object value) {
        super(value);
    }
}
