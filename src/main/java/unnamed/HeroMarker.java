/*
 * Header item for the hero slot, shared through the single HERO instance.
 */
package unnamed;

public final class HeroMarker extends HeaderItem {
    public static final HeroMarker HERO = new HeroMarker("hero");

    public HeroMarker(String id) {
        super(id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two HeroMarker objects are equal whatever id they carry, so hashCode returns one
        // constant to stay consistent with that.
        if (!(obj instanceof HeroMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1784343700;
    }

    @Override
    public final String toString() {
        return "Hero";
    }
}
