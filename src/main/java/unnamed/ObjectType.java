/*
 * Runtime instance of the SerialDiscriminator annotation whose discriminator is "@type". The kind
 * byte picks a switch case in each method, but every case of every method returns the same value,
 * so instances differ only in their stored kind. equals follows the annotation rule of comparing
 * members rather than classes: any SerialDiscriminator whose discriminator is "@type" counts as
 * equal. hashCode returns one fixed constant, and toString gives the kotlinx.serialization
 * JsonClassDiscriminator form.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ObjectType implements SerialDiscriminator {

    /**
     * Chooses the switch case in each method. Values 0 to 11 have their own cases and any other
     * value falls to default, but the results are identical either way, so no range check is
     * needed.
     */
    public final byte kind;


    /**
     * Accepts any byte without checking it. For example, kind 200 is stored as given and is later
     * handled by each default branch.
     */
    public ObjectType(byte kind) {
        this.kind = kind;
    }


    @Override // java.lang.annotation.Annotation
    public final Class<? extends Annotation> annotationType() {
        // Every kind returns SerialDiscriminator.class, so code that inspects annotations through
        // reflection sees this object as that annotation type.
        switch (this.kind) {
            case 0:
                return SerialDiscriminator.class;
            case 1:
                return SerialDiscriminator.class;
            case 2:
                return SerialDiscriminator.class;
            case 3:
                return SerialDiscriminator.class;
            case 4:
                return SerialDiscriminator.class;
            case 5:
                return SerialDiscriminator.class;
            case 6:
                return SerialDiscriminator.class;
            case 7:
                return SerialDiscriminator.class;
            case 8:
                return SerialDiscriminator.class;
            case 9:
                return SerialDiscriminator.class;
            case 10:
                return SerialDiscriminator.class;
            case 11:
                return SerialDiscriminator.class;
            default:
                return SerialDiscriminator.class;
        }
    }

    @Override // unnamed.SerialDiscriminator
    public final String discriminator() {
        // Every kind yields "@type". For example, kind 3 reaches its own case and kind 200 reaches
        // default, and both return the same string.
        switch (this.kind) {
            case 0:
                return "@type";
            case 1:
                return "@type";
            case 2:
                return "@type";
            case 3:
                return "@type";
            case 4:
                return "@type";
            case 5:
                return "@type";
            case 6:
                return "@type";
            case 7:
                return "@type";
            case 8:
                return "@type";
            case 9:
                return "@type";
            case 10:
                return "@type";
            case 11:
                return "@type";
            default:
                return "@type";
        }
    }

    public final boolean equals(Object obj) {
        boolean isEqual;
        switch (this.kind) {
            case 0:
                // The instanceof test comes first, so the cast and the discriminator() call happen
                // only for SerialDiscriminator instances. Null and objects of other types
                // therefore give false without an exception.
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 1:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 2:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 3:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 4:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 5:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 6:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 7:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 8:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 9:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 10:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            case 11:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
            default:
                if (!(obj instanceof SerialDiscriminator) || !"@type".equals(((SerialDiscriminator) obj).discriminator())) {
                    isEqual = false;
                    break;
                } else {
                    isEqual = true;
                    break;
                }
        }
        return isEqual;
    }

    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return 697067550;
            case 1:
                return 697067550;
            case 2:
                return 697067550;
            case 3:
                return 697067550;
            case 4:
                return 697067550;
            case 5:
                return 697067550;
            case 6:
                return 697067550;
            case 7:
                return 697067550;
            case 8:
                return 697067550;
            case 9:
                return 697067550;
            case 10:
                return 697067550;
            case 11:
                return 697067550;
            default:
                return 697067550;
        }
    }

    /**
     * Every kind renders the same text, which names the annotation and its single discriminator
     * member.
     */
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 1:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 2:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 3:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 4:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 5:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 6:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 7:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 8:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 9:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 10:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            case 11:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
            default:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=@type)";
        }
    }
}
