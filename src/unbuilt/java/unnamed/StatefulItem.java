/*
 * Extends StatefulBase with a count getter and a refresh action that implementers provide.
 */
package unnamed;

public interface StatefulItem extends StatefulBase {
    int getCount();

    void refresh();
}
