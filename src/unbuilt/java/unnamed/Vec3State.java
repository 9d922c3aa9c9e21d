/*
 * Holds an enabled flag and three AnimatedValueControllers, one per axis, each created by
 * ElevationValues.elevationOf from the matching constructor value.
 */
package unnamed;

public final class Vec3State {
   public final boolean enabled;
   public final AnimatedValueController xState;
   public final AnimatedValueController yState;
   public final AnimatedValueController zState;

   public Vec3State(boolean enabled, float x, float y, float z) {
      this.enabled = enabled;
      this.xState = ElevationValues.elevationOf(x);
      this.yState = ElevationValues.elevationOf(y);
      this.zState = ElevationValues.elevationOf(z);
   }
}
