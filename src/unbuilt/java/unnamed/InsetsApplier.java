/*
 * Forwards each insets value to insetsBuilder, mapping the type through InsetsTypeMapper and
 * converting the value with toInsets.
 */
package unnamed;

public class InsetsApplier extends InsetsBase {
    @Override
    public void applyInsets(int type, InsetsValue insets) {
        insetsBuilder.setInsets(InsetsTypeMapper.toPlatformType(type), insets.toInsets());
    }

    public InsetsApplier(WindowInsetsState state) {
        super(state);
    }

    public InsetsApplier() {
    }
}
