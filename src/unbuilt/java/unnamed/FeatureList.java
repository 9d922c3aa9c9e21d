/*
 * Holds a private copy of a feature list and looks features up by runtime class. Lookups walk the
 * list in order and either accept subclasses through isAssignableFrom or require an exact class
 * match.
 */
package unnamed;

import java.util.ArrayList;

public final class FeatureList {
    public final ArrayList<Feature> items;

    public FeatureList(ArrayList<Feature> featureList) {
        // The list is copied, so later adds or removes on the caller's list do not show here.
        this.items = new ArrayList<Feature>(featureList);
    }

    // Joins the simple class names of all features; the joined text is not used.
    public static void describeTypes(FeatureList featureList) {
        ArrayList<String> names = new ArrayList<>();
        for (Feature feature : featureList.items) {
            names.add(feature.getClass().getSimpleName());
        }
        String.join(" | ", names);
    }

    /**
     * True if any feature's class is targetClass or one of its subtypes; an empty list gives
     * false.
     */
    public final boolean hasInstanceOf(Class targetClass) {
        for (Feature feature : this.items) {
            if (targetClass.isAssignableFrom(feature.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first feature whose class is exactly targetClass, so subclasses are ignored;
     * returns null if none matches.
     */
    public final Feature findExact(Class targetClass) {
        for (Feature feature : this.items) {
            if (feature.getClass() == targetClass) {
                return feature;
            }
        }
        return null;
    }

    /**
     * Returns a new list of every feature that passes the same subtype test as hasInstanceOf, kept
     * in list order; it is empty if none match.
     */
    public final ArrayList findAllAssignable(Class targetClass) {
        ArrayList<Feature> duplicates = new ArrayList<Feature>();
        for (Feature feature : this.items) {
            if (targetClass.isAssignableFrom(feature.getClass())) {
                duplicates.add(feature);
            }
        }
        return duplicates;
    }
}
