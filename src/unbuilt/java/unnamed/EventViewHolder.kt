/*
 * Binds a history event row. onBind casts the item to HistoryItem.Event and fills the title,
 * amount, date, icon, loader, comment, HTML content, NFT card and primary and secondary amounts in
 * turn. Each view is set or hidden on every bind, so a recycled row does not keep the previous
 * event's state. Taps go through onCommentClick with a tag: an empty string for the row, the
 * account address for an encrypted comment, "fee" for the fee row and "nft" for the NFT card.
 * Masking follows item.amountHidden, while the fee label depends on amountHiddenProvider.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import com.peldevex.tonkeeper.core.history.list.item.CommentKind
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import uikit.widget.AsyncImageView
import uikit.widget.LoaderView

import com.peldevex.tonkeeper.R
class EventViewHolder(
    parent: ViewGroup,
    private val clickable: Boolean,
    private val amountHiddenProvider: () -> Boolean,
    private val onCommentClick: (comment: HistoryItem.Event.Comment?, account: String) -> Unit,
): BaseViewHolder(parent, R.layout.view_activity, 0), KoinComponent {

    private val settingsRepository: SettingsRepository by inject()

    /**
     * Amount colours: positive for values starting with "+", negative for any other value, and
     * neutral for failed events, stake-withdraw requests, a bare "-" and the amount beside a
     * failed title.
     */
    private val positiveColor = context.getColorOnSurface()
    private val negativeColor = context.getColorDivider()
    private val neutralColor = context.getColorRipple()

    private val loader = findViewById<LoaderView>(R.id.pending)
    private val image = findViewById<AsyncImageView>(R.id.image)

    private val titleView = findViewById<AppCompatTextView>(R.id.title)
    private val amountView = findViewById<AppCompatTextView>(R.id.amount)
    private val commentView = findViewById<AppCompatTextView>(R.id.comment)
    /**
     * Keeps the composition through detach and recycling, and disposes it only when the view
     * tree's lifecycle is destroyed.
     */
    private val contentView = findViewById<ComposeView>(R.id.content).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
    private val primaryAmountView = findViewById<AppCompatTextView>(R.id.amount_primary)
    private val secondaryAmountView = findViewById<AppCompatTextView>(R.id.amount_secondary)

    private val dateView = findViewById<AppCompatTextView>(R.id.date)
    private val verifiedIcon = findViewById<AppCompatTextView>(R.id.verified)

    private val hiddenLabel = findViewById<AppCompatTextView>(R.id.hidden_label)

    private val nftContainer = findViewById<View>(R.id.nft_container)
    private val nftImage = findViewById<AsyncImageView>(R.id.nft_image)
    private val nftName = findViewById<AppCompatTextView>(R.id.nft_name)
    private val nftCollection = findViewById<AppCompatTextView>(R.id.nft_collection)

    /**
     * Loaded once per holder, when the first encrypted comment is bound.
     */
    private val encryptedCommentIcon: Drawable? by lazy {
        context.getDrawable(uikit.R.drawable.ic_lock_16)
    }

    /**
     * Readable kinds show the text cut by truncateTo24 and forward taps to the row. Every other
     * kind shows a placeholder with a lock icon and sends the comment and account to
     * onCommentClick.
     */
    private fun bindComment(
        comment: HistoryItem.Event.Comment,
        type: String?,
        account: String
    ) {
        commentView.isVisible = true
        when (comment.kind) {
            CommentKind.Text, CommentKind.OriginalEncrypted -> {
                commentView.text = comment.text.truncateTo24()
                // Clears a lock icon that an earlier encrypted bind may have left.
                commentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                commentView.singleClick { itemView.performClick() }
            }
            else -> {
                commentView.text = context.getString(Localization.encrypted_comment)
                commentView.setCompoundDrawablesWithIntrinsicBounds(encryptedCommentIcon, null, null, null)
                commentView.singleClick {
                    onCommentClick(comment, account)
                }
            }
        }
    }

    override fun onBind(item: TypedItem) {
        // Throws ClassCastException for any other TypedItem, so this holder must be given event
        // items only.
        item as HistoryItem.Event

        // Reset before any branch, since the comment view is rebound only when a comment exists
        // and the event did not fail.
        commentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        val nft = item.nft
        val amountHidden = item.amountHidden
        val imageUrl = item.imageUrl
        val loading = item.loading
        val type = item.type
        val nftHidden = item.nftHidden
        val direction = item.direction
        val failed = item.failed

        // The hidden label shows only for events that have no NFT and are flagged nftHidden.
        hiddenLabel.isVisible = nft == null && nftHidden

        // The row listener is replaced or cleared on each bind, and the fee branch below may
        // replace it again.
        if (!clickable) {
            itemView.singleClick { onCommentClick(item.comment, "") }
        } else {
            itemView.setOnClickListener(null)
        }

        itemView.background = resolveBackground(
            key = item.backgroundKey,
            context = context,
        )

        val titleColor = context.getColorHint()
        val actionColor = neutralColor
        val valueColor = neutralColor

        // Title choice: a failure takes precedence, an Unknown direction uses titleOverride, and
        // otherwise titleText is used, falling back to the string getTitleRes picks for the
        // direction.
        if (failed) {
            titleView.setText(Localization.failed)
            amountView.setTextColor(actionColor)
        } else if (direction == HistoryDirection.Unknown) {
            titleView.text = item.titleOverride
            amountView.setTextColor(titleColor)
        } else {
            val titleText = item.titleText
            if (titleText != null) {
                titleView.text = titleText
            } else {
                titleView.setText(getTitleRes(direction))
            }
            amountView.setTextColor(titleColor)
        }

        amountView.text = item.amountText

        // When the provider reports hidden amounts, fee rows replace the amount text with the gas
        // label and a chevron in the accent colour. This overrides the colour set above, and row
        // taps then report "fee".
        if (type == "fee" && item.feeInfo != null && amountHiddenProvider()) {
            amountView.setTextColor(context.getColorAccent())
            val txt = getString(Localization.staking_exposure_gas)
            val imgRes = context.getDrawableTinted(uikit.R.drawable.ic_chevron_18, amountView.currentTextColor)
            // ImageSpan draws with the drawable's bounds, so without them the chevron would have
            // no size.
            imgRes.setBounds(0, 0, imgRes.intrinsicWidth, imgRes.intrinsicHeight)
            val imgSpan = ImageSpan(imgRes, ImageSpan.ALIGN_CENTER)
            // The trailing space is the placeholder replaced by the icon span
            val sb = SpannableStringBuilder("$txt ")
            // The span covers only the last character; for a 10-character label plus the space it
            // spans index 10 to 11.
            sb.setSpan(imgSpan, sb.length - 1, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            amountView.text = sb

            itemView.singleClick { onCommentClick(item.comment, "fee") }
        }

        dateView.text = item.subtitle

        // Icon choice: special events that are not loading show the tinted TON icon with the
        // verified badge, events without an image URL show the direction icon, and the rest load
        // the URL cropped and untinted at 128 by 128.
        if (item.special && !loading) {
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.setImageResource(R.drawable.ic_ton)
            image.imageTintList = colorStateListOf(context.getColorSecondary())
            verifiedIcon.isVisible = true
        } else if (imageUrl.isNullOrEmpty()) {
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.setImageResource(getIconRes(direction))
            image.imageTintList = colorStateListOf(context.getColorSecondary())
            verifiedIcon.isVisible = false
        } else {
            val imageUri = imageUrl.toUri()
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // The tint is removed because an earlier bind of this holder may have set one for a
            // bundled icon.
            image.imageTintList = null
            image.imageSize = ImageSize(128, 128)
            image.setImageURI(imageUri)
            verifiedIcon.isVisible = false
        }

        loader.isVisible = loading

        val comment = item.comment
        // Failed events never show a comment, even when one is present.
        if (comment != null && !failed) {
            // An event without an account passes an empty address.
            bindComment(comment, type, account = item.account?.address ?: "")
        } else {
            commentView.isGone = true
        }

        val contentText = item.contentText
        if (contentText == null) {
            contentView.isGone = true
        } else {
            contentView.isGone = false
            // remember is keyed on contentText, so the HTML is parsed again only when the text
            // changes.
            contentView.setContent {
                Text(
                    text = remember(contentText) { AnnotatedString.fromHtml(contentText) },
                    color = Color(context.getColorSecondary()),
                )
            }
        }

        // The NFT card is hidden for failed events, and its click reports only the "nft" tag with
        // no comment.
        if (nft == null || failed) {
            nftContainer.isGone = true
        } else {
            nftContainer.isVisible = true
            nftContainer.singleClick { onCommentClick(null, "nft") }
            val nftUri = nft.imageUri()
            val roundRadius = ContentHelpers.dpToPx(12f)

            nftImage.setRoundLeft(roundRadius)
            nftImage.setBlur(amountHidden)
            nftImage.imageSize = ImageSize(320, 320)
            nftImage.setImageURI(nftUri)

            // A hidden NFT keeps its name, masked when amounts are hidden, and shows the
            // hidden-NFT note. Otherwise hidden amounts mask both lines, and visible ones show the
            // collection name, or the generic NFT label when that name is empty.
            if (nftHidden) {
                nftName.text = if (amountHidden) "*\u2009*\u2009*" else nft.displayName()
                nftCollection.setText(Localization.hidden_nft_description)
                nftCollection.setTextColor(context.getColorPrimary())
            } else if (amountHidden) {
                nftName.text = "*\u2009*\u2009*"
                nftCollection.text = "*\u2009*\u2009*"
                nftCollection.setTextColor(context.getColorHint())
            } else {
                nftName.text = nft.displayName()
                val collection = nft.collectionName()
                nftCollection.text = if (collection.isEmpty()) {
                    getString(Localization.nft_item)
                } else {
                    collection
                }
                nftCollection.setTextColor(context.getColorHint())
            }
        }

        val amountPositiveStr = item.amountValue
        val amountSecondaryStr = item.secondaryAmountValue

        // Colour order: failed events, stake-withdraw requests and a bare "-" use neutral;
        // otherwise "+1.5" uses positive and "-2" uses negative.
        if (failed || direction == HistoryDirection.WithdrawStakeRequest) {
            primaryAmountView.setTextColor(valueColor)
        } else if (amountPositiveStr == "-") {
            primaryAmountView.setTextColor(valueColor)
        } else {
            primaryAmountView.setTextColor(if (amountPositiveStr.startsWith("+")) positiveColor else negativeColor)
        }

        // Masking shows three asterisks separated by thin spaces in place of the amount.
        if (amountHidden) {
            primaryAmountView.text = "*\u2009*\u2009*"
        } else {
            amountPositiveStr.ensureArgs(context)
            primaryAmountView.text = amountPositiveStr
        }

        // The secondary amount is hidden when empty, and failed events show it as plain toString
        // text.
        if (amountSecondaryStr.isEmpty()) {
            secondaryAmountView.isGone = true
        } else {
            secondaryAmountView.isVisible = true
            if (amountHidden) {
                secondaryAmountView.text = "*\u2009*\u2009*"
            } else if (failed) {
                secondaryAmountView.text = amountSecondaryStr.toString()
            } else {
                secondaryAmountView.text = amountSecondaryStr
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
