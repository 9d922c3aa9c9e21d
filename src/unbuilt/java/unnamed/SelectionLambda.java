/*
 * A Function1 with two roles picked by kind. Kind 0 takes a new SelectionSpan, stores it, and
 * recomputes the list of selected text pieces from the container's registry, publishing both
 * through MutableState. Any other kind takes an effect scope and binds the selection state to this
 * container, returning a DisposeAction for the binding, or null after reporting an error when the
 * state is already bound elsewhere.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

public final class SelectionLambda implements Function1
{
    public final byte kind;
    public final SubscriptionController container;
    public final SelectionStateHolder state;

    public SelectionLambda(SelectionStateHolder state, SubscriptionController container, byte discriminant)
    {
        this.kind = discriminant;
        this.state = state;
        this.container = container;
    }

    public final Object invoke(Object o)
    {
        byte b = this.kind;
        SubscriptionController container = this.container;
        SelectionStateHolder state = this.state;
        switch (b)
        {
            case 0:
            {
                SelectionSpan newSelection = (SelectionSpan)o;
                ((MutableState)state.selection).setValue(newSelection);
                SelectableRegistry sp = container.registry;

                // EmptyList is published when the container has no coordinates or the registry
                // holds no selections.
                List list = EmptyList.INSTANCE;
                if (container.findCoordinates() != null && sp.getSelections().size != 0)
                {
                    list = new ArrayList();
                    List layoutStateMap = sp.sortedSelectables(container.requireCoordinates());
                    // The backward scan only asks whether any selectable has a non-empty
                    // selection; it stops at the first one found from the end, and index stays -1
                    // if none exists, leaving the new list empty.
                    ListIterator iterator = layoutStateMap.listIterator(layoutStateMap.size());
                    int index = -1;
                    while (true)
                    {
                        if (iterator.hasPrevious())
                        {
                            SelectableText layoutState = (SelectableText)iterator.previous();
                            SelectionSpan segment = (SelectionSpan)sp.getSelections().get(layoutState.anchor);
                            // skip entries without a selection or with an empty one
                            if (segment == null || segment.start.offset == segment.end.offset)
                            {
                                continue;
                            }
                            // After previous(), nextIndex() is the position of the element just
                            // read.
                            index = iterator.nextIndex();
                        }
                        else
                        {
                            break;
                        }

                        if (index != -1)
                        {
                            int listSize = layoutStateMap.size();
                            int layoutIndex = 0;
                            // The forward pass adds text for every selectable that has a
                            // selection, empty ones included: with A holding an empty selection, B
                            // selecting two characters and C none, the scan skips C, stops at B,
                            // and the list becomes an empty string followed by B's two characters.
                            while (layoutIndex < listSize)
                            {
                                SelectableText layoutState = (SelectableText)layoutStateMap.get(layoutIndex);
                                SelectionSpan segment = (SelectionSpan)sp.getSelections().get(layoutState.anchor);
                                if (segment != null)
                                {
                                    AnnotatedString annotatedText = layoutState.getText();
                                    // Start and end offsets are packed into one long and unpacked
                                    // again to cut the subsequence.
                                    long textRange = RangePacker.pack(segment.start.offset, segment.end.offset);
                                    list.add(annotatedText.subSequence(PackedTextRange.getStart(textRange), PackedTextRange.getEnd(textRange)));
                                }
                                layoutIndex++;
                            }
                        }
                        // Once a non-empty selection has been found and the texts collected, the
                        // loop ends.
                        break;
                    }
                }

                ((MutableState)state.selectedTexts).setValue(list);
                return Unit.INSTANCE;
            }

            default:
            {
                ScopeReceiver effectScope = (ScopeReceiver)o;
                SubscriptionController container1 = state.boundContainer;

                DisposeAction dm = null;
                // Binding to a different container is rejected with an error report and a null
                // result; an unbound state, or one already bound to this same container, is bound
                // here.
                if (container1 != null && container1 != container)
                {
                    Logger3.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                }
                else if (container1 != null && container1 != container)
                {
                    Logger3.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                }
                else
                {
                    state.boundContainer = container;
                    // The returned DisposeAction captures both the state and this container.
                    dm = new DisposeAction(state, container, (byte)7);
                }

                return dm;
            }
        }
    }
}
