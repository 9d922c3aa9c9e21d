/*
 * Holds Compose list helpers: a card column drawn from an item source, a measure-time check that a
 * scroll axis has bounded constraints, and mappers from message sources, results and approval
 * outcomes to a resource id, a not-found flag and a UI state. The functions share no state and can
 * be called in any order.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Constraints

val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

@Composable
fun LazyList(
    modifier: Modifier = Modifier,
    source: ItemSource,
    onItemClick: (SourceItem) -> Unit
) {
    // Reads the item list once, so the divider test below compares each index against the same
    // list's lastIndex.
    val events = source.items
    Column(
        modifier
            .fillMaxWidth()
            .clip(AppShapes.card)
            .background(AppBase.primary.info)
    ) {
        // Every card except the last one is followed by a divider.
        events.forEachIndexed { index, item ->
            ShowCard(item, index < events.lastIndex, onItemClick)
        }
    }
}

/**
 * Unpacks the packed Long into Constraints and throws IllegalStateException when the maximum size
 * along the scroll axis is Int.MAX_VALUE, meaning unbounded.
 */
fun checkScrollConstraints(c: Long, orientation: Orientation) =
    when (orientation) {
        Orientation.Vertical ->
            check(Constraints(c).maxHeight != Int.MAX_VALUE) {
                "Vertically scrollable component was measured with an infinity maximum height " +
                    "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                    "like LazyColumn and Column(Modifier.verticalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a " +
                    "separate item() before the main items() inside the LazyColumn scope. " +
                    "There could be other reasons for this to happen: your ComposeView was " +
                    "added into a LinearLayout with some weight, you applied " +
                    "Modifier.wrapContentSize(unbounded = true) or wrote a " +
                    "custom layout. Please try to remove the source of " +
                    "infinite constraints in the hierarchy above the scrolling container."
            }
        Orientation.Horizontal ->
            check(Constraints(c).maxWidth != Int.MAX_VALUE) {
                "Horizontally scrollable component was measured with an infinity maximum width " +
                    "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                    "like LazyRow and Row(Modifier.horizontalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a " +
                    "separate item() before the main items() inside the LazyRow scope. " +
                    "There could be other reasons for this to happen: your ComposeView was " +
                    "added into a LinearLayout with some weight, you applied " +
                    "Modifier.wrapContentSize(unbounded = true) or wrote a " +
                    "custom layout. Please try to remove the source of " +
                    "infinite constraints in the hierarchy above the scrolling container."
            }
    }

// Returns a string resource id.
fun getErrorMessageRes(
    source: MessageSource?
): Int = when (source) {
    is PlaceholderSource -> 2131953161
    is ContentSource -> {
        val key = source.key
        // Branches on the status enum's ordinal, so reordering that enum changes which id is
        // returned; unlisted ordinals fall through to the same default id as unknown sources.
        when (source.status.ordinal) {
            // Ordinals 0 and 26 both single out the key "baseAmount"; ordinal 0 also gives a null
            // key its own id, while 26 sends null to the default.
            0 -> when {
                key == "baseAmount" -> 2131952997
                key == null -> 2131953126
                else -> 2131953124
            }
            3 -> 2131953088
            7 -> 2131952991
            26 -> if (key == "baseAmount") 2131952996 else 2131953124
            29 -> 2131952990
            else -> 2131953124
        }
    }
    else -> 2131953124
}

/**
 * True only for a success whose value is a ContentSource with OrderNotFound status; null, failures
 * and other values give false.
 */
fun isOrderNotFound(result: ApiResult2?) =
    ((result as? OkResult)?.value as? ContentSource)?.status == BoundsStatus.OrderNotFound

/**
 * Started maps to InProgress, and Refused carries its text into Failure; a null outcome goes to
 * Unreachable.fail().
 */
fun mapToState(outcome: ApprovalOutcome?) =
    when (outcome) {
        is Started -> InProgress
        is Refused -> Failure(outcome.text)
        null -> Unreachable.fail()
    }
