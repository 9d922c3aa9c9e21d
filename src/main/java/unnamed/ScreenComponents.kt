package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The look of a full-screen state placeholder (StatePlaceholder). */
enum class PlaceholderType { Empty, Error }

/** The sizes of SegmentedControl. */
enum class SegmentedControlSize { Primary, Secondary, Tertiary }

/** Holds the message a ToastHost shows; show replaces the one shown. */
class ToastHostState {
    var message by mutableStateOf<String?>(null)
        private set

    fun show(text: String) {
        message = text
    }
}

@Composable
fun rememberToastHostState(): ToastHostState = remember { ToastHostState() }

/** The toast's message while there is one. */
@Composable
fun ToastHost(state: ToastHostState) {
    state.message?.let { Text(it, Modifier.padding(16.dp)) }
}

/** A screen: its top bar above its content, which gets the padding under the bar. */
@Composable
fun ScreenScaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, content: @Composable (PaddingValues) -> Unit) {
    Column(modifier) {
        topBar()
        Box(Modifier.weight(1f)) { content(PaddingValues(0.dp)) }
    }
}

/** A top bar: the navigation button (its icon's one placeholder shape) and the title. */
@Composable
fun ScreenTopBar(title: String, modifier: Modifier = Modifier, navigationIconRes: Int? = null, onNavigationClick: () -> Unit = {}) {
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        if (navigationIconRes != null) Box(Modifier.background(Color.Gray).clickable(onClick = onNavigationClick).padding(12.dp))
        Text(title)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshIndicator(modifier: Modifier = Modifier, state: PullToRefreshState, isRefreshing: Boolean = false) {
    PullToRefreshDefaults.Indicator(state = state, isRefreshing = isRefreshing, modifier = modifier)
}

/** The skeletons' alpha: one value, so skeletons drawn with it show alike. */
@Composable
fun rememberSkeletonAlpha(): State<Float> = remember { mutableStateOf(0.5f) }

/** A skeleton of a text: the text's place, drawn as one placeholder shape. */
@Composable
fun SkeletonText(text: String, style: TextStyle, alpha: Float, modifier: Modifier = Modifier) {
    Text(text, modifier.alpha(alpha).background(Color.LightGray), color = Color.Transparent, style = style)
}

/** The items, the selected one marked, one a line in a narrow column (beside the content it selects for); a tap selects an item. */
@Composable
fun SegmentedControl(items: List<String>, selectedItemIndex: Int, onItemClicked: (Int) -> Unit, size: SegmentedControlSize = SegmentedControlSize.Primary) {
    Column(Modifier.widthIn(max = 160.dp)) {
        items.forEachIndexed { index, item ->
            Text(item, Modifier.background(if (index == selectedItemIndex) Color.LightGray else Color.Transparent)
                .clickable { onItemClicked(index) }.padding(4.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A full-screen state: its title and an action button. */
@Composable
fun StatePlaceholder(title: String, type: PlaceholderType, actionButtonTitle: String? = null, onActionButtonClick: () -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title)
        if (actionButtonTitle != null) Text(actionButtonTitle, Modifier.clickable(onClick = onActionButtonClick))
    }
}

/** A row telling of an error, with its caption and a retry button. */
@Composable
fun ErrorRetryRow(title: String, actionButtonTitle: String, caption: String?, onActionButtonClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title)
        if (caption != null) Text(caption)
        Text(actionButtonTitle, Modifier.clickable(onClick = onActionButtonClick))
    }
}
