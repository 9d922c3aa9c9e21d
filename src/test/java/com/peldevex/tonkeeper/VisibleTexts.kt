/*
 * Gathers the strings a view tree puts on screen, walking Views depth-first and reading Compose
 * semantics for hosts that implement RootForTest; StartProgram prints them and Steps matches steps
 * against them.
 */
package com.peldevex.tonkeeper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** The texts that [view] and its shown descendants put on screen: TextViews and Compose text (fields too). */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false under any hidden ancestor, so a hidden view drops its whole subtree.
    !view.isShown -> emptyList()
    // Unmerged semantics give each node's own Text entries and a field's EditableText separately;
    // blank strings are dropped.
    view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .flatMap { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }.filter { it.isNotBlank() }
        }
    // An EditText is a TextView too, so a field's text is reported here.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
