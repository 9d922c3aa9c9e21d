/*
 * Collects Compose UI pieces and small helpers. ActionRow draws a tappable row with a round icon
 * and a label. StatusList maps each Status to a label and an icon, renders each one through
 * ActionRow and passes the tapped status to its callback. The other functions stand alone: a hit
 * test of a packed point against a node's bounds in root coordinates, a locked get-or-create over
 * the shared DefaultHolder registry, draining a source into an okio Buffer, and opening a URI when
 * a RemoteViews background is tapped.
 */
package unnamed
import okio.Buffer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.firebase.analytics.FirebaseAnalytics

object AppUiUtils {
    /**
     * Volatile, so a value stored on one thread is seen by reads on other threads; it stays null
     * until a caller sets it.
     */
    @Volatile
    @JvmField
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    @Composable
    fun ActionRow(
        modifier: Modifier = Modifier,
        painter: Painter,
        text: String,
        onClick: () -> Unit,
    ) {
        val colors = AppTheme.colors
        // Remembered across recompositions. clickable reports presses into this source and
        // pressEffect on the icon box receives the same one, so a press anywhere in the row
        // reaches the icon, while indication = null drops the default ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Row(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 16dp padding on each side of the 44dp circle, plus the 8dp spacer, puts the
            // label's start 84dp from the row's edge.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .pressEffect(interactionSource)
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(colors.iconColors.background),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = colors.iconColors.primary,
                )
            }
            Spacer(Modifier.width(8.dp))
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = colors.textColors.primary,
                style = AppTheme.typography.body1,
            )
        }
    }

    @Composable
    fun StatusList(
        modifier: Modifier = Modifier,
        items: List<Status>,
        onClick: (Status) -> Unit,
    ) {
        Column(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        ) {
            // key(status) binds each row's remembered state, such as its interaction source, to
            // the status value rather than to its position in items.
            for (status in items) {
                key(status) {
                    // Neither when has an else, so a new Status value fails to compile until it
                    // gets both a label and an icon here; the two partial-success statuses share
                    // one icon but keep separate labels.
                    val text = when (status) {
                        Status.Success -> stringResource(2131953364)
                        Status.SuccessWithAvailableNftsHidden -> stringResource(2131951651)
                        Status.SuccessWithPartialNftMetadata -> stringResource(2131951788)
                        Status.UnexpectedErrorRetry -> stringResource(2131953528)
                        Status.UnexpectedErrorRetryLimitExceeded -> stringResource(2131953444)
                    }
                    val iconPainter = when (status) {
                        Status.Success -> painterResource(2131231065)
                        Status.SuccessWithAvailableNftsHidden, Status.SuccessWithPartialNftMetadata -> painterResource(2131231062)
                        Status.UnexpectedErrorRetry -> painterResource(2131231306)
                        Status.UnexpectedErrorRetryLimitExceeded -> painterResource(2131231300)
                    }
                    ActionRow(
                        painter = iconPainter,
                        text = text,
                    ) { onClick.invoke(status) }
                }
            }
        }
    }

    // Checks whether the point lies within the node's bounds, measured from its position in the root.
    fun containsPoint(node: NodeLookup, point: Long): Boolean {
        // A detached node, or a detached coordinator tail, returns false without reading any
        // coordinates.
        val modifierNode = node.node
        if (modifierNode.isAttached) {
            val coordinator = NodeUtils.requireLayoutNode(node).nodes.innerCoordinator as MeasureDelegateNode
            if (coordinator.tail.isAttached) {
                val origin = coordinator.localToRoot(0L)
                // Points pack x's float bits into the high 32 bits and y's into the low 32, while
                // size packs integer width and height the same way. Edges are inclusive: origin
                // (10, 20) and size 100 by 50 accept (110, 70) but reject (110.5, 70).
                val x = Float.fromBits((origin shr 32).toInt())
                val y = Float.fromBits((origin and 0xFFFFFFFFL).toInt())
                val right = x + (node.size shr 32).toInt()
                val bottom = y + (node.size and 0xFFFFFFFFL).toInt()
                val px = Float.fromBits((point shr 32).toInt())
                return (px in x..right) && (Float.fromBits((point and 0xFFFFFFFFL).toInt()) in y..bottom)
            }
        }
        return false
    }

    fun getOrCreate(s: String, type: HolderType): DefaultHolder {
        val holders = DefaultHolder.DEFAULT
        // Lookup and insertion share the map's lock, so concurrent callers asking for one name all
        // get the same instance.
        synchronized(holders) {
            var defaultHolder = holders.get(s)
            if (defaultHolder == null) {
                defaultHolder = DefaultHolder(s, type)
                holders.put(s, defaultHolder)
            }
            // The first call fixes the type; a later call with the same name and another type
            // throws IllegalStateException, and the first holder stays registered.
            check(defaultHolder.type == type)
            return defaultHolder
        }
    }

    /**
     * use closes the source once reading finishes or throws, cancellation included.
     */
    suspend fun awaitCompletion(source: ByteString2Source): Buffer {
        return source.use {
            val buffer = Buffer()
            source.channel.readInto(buffer)
            buffer
        }
    }

    fun setViewClickUri(views: RemoteViews, context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Request code 0 is shared by every call. PendingIntent matching compares the intent's
        // action and data, so each URI yields its own PendingIntent, while a repeated URI reuses
        // the existing one.
        views.setOnClickPendingIntent(
            android.R.id.background,
            PendingIntent.getActivity(
                context,
                0,
                intent,
                // On API 31+ implicit, non-browsable intents get an immutable PendingIntent, others a mutable one.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (intent.component != null || intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
                        167772160
                    } else {
                        201326592
                    }
                } else {
                    134217728
                }
            )
        )
    }
}
