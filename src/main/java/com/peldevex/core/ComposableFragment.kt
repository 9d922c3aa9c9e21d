package com.peldevex.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import uikit.base.BaseFragment

/**
 * A screen whose view is a ComposeView: subclasses name themselves and pass their content to
 * setContent once the view is created. The view has the theme's window background, so a screen added
 * over another covers it.
 */
abstract class ComposableFragment : BaseFragment() {
    abstract val fragmentName: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
            background = attrs.getDrawable(0)
            attrs.recycle()
        }

    fun setContent(content: ComposableLambda) {
        (requireView() as ComposeView).setContent { content(currentComposer, 0) }
    }
}
