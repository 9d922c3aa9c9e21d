package unnamed;

@RouteTarget
public interface Route extends CameraCallback {
   RouteCompanion Companion = RouteCompanion.INSTANCE;
}
