package com.peldevex.tonkeeper

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepsTest {
    @Test
    fun stepsTypeTapAndGoBackInViewsAndCompose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(Button(activity).apply { text = "Send"; setOnClickListener { text = "Sent ${field.text}" } })
            addView(ComposeView(activity).apply {
                setContent {
                    var name by remember { mutableStateOf("") }
                    var greeted by remember { mutableStateOf(false) }
                    Column {
                        BasicTextField(name, { name = it }, Modifier.semantics { contentDescription = "Name" })
                        BasicText(if (greeted) "Hello $name" else "Greet", Modifier.clickable { greeted = true })
                    }
                }
            })
        })
        val texts = Steps.run("type:Ann;tap:Send;tap:Name;type:Bob;tap:Greet;back")
        assertEquals(listOf("Ann", "Sent Ann", "Bob", "Hello Bob"), texts)
        assertTrue(activity.isFinishing)
    }
}
