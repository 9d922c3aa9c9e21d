/*
 * lkh node that n() names "circle", with center, radius and stroke starting null.
 */
package unnamed;

public final class CircleShape extends lkh {
    public pkh center;
    public pkh radius;
    public pkh stroke;

    @Override
    public final String n() {
        return "circle";
    }
}
