/*
 * Collects the elements of a kotlinx serialization descriptor under one serial name. It keeps four
 * parallel lists in step (names, descriptors, annotations and optionality flags), so index i in
 * each list describes the same element.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public List annotations;
    public final ArrayList elementNames;
    /**
     * Holds every registered name so that duplicates can be rejected; element adds to it before
     * touching any list.
     */
    public final HashSet uniqueNames;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptionality;

    public SerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.annotations = kotlin.collections.EmptyList.INSTANCE;
        this.elementNames = new ArrayList();
        this.uniqueNames = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionality = new ArrayList();
    }

    public final void element(String elementName, SerialDescriptor descriptor, List annotations) {
        // A repeated name throws IllegalArgumentException naming both the element and this
        // descriptor, before any list is changed, so the four lists always stay the same length.
        if (!this.uniqueNames.add(elementName)) {
            StringBuilder builder = ComposeErrors.builderOf("Element with name '", elementName, "' is already registered in ");
            builder.append(this.serialName);
            throw new IllegalArgumentException(builder.toString().toString());
        }
        this.elementNames.add(elementName);
        this.elementDescriptors.add(descriptor);
        this.elementAnnotations.add(annotations);
        // Every element added through this method is marked not optional.
        this.elementOptionality.add(Boolean.FALSE);
    }
}
