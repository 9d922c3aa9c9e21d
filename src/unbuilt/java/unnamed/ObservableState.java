/*
 * Interface extending Annotated, with accessors for an active flag, a list of items and a
 * KClassifier source.
 */
package unnamed;

import java.util.List;

public interface ObservableState extends Annotated
{

    boolean isActive();

    List getItems();

    KClassifier getSource();
}
