package unnamed;

@RouteTarget
public interface DrawStrategy extends CameraCallback {

    /**
     * Shared companion object reached through the interface.
     */
    public static final DrawStrategyCompanion Companion = DrawStrategyCompanion.INSTANCE;
}
