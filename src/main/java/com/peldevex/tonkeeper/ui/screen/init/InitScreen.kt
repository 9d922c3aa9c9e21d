/*
 * Hosts the wallet-adding flow: a back button, a Compose title chosen by the init type and a
 * Compose line for the view model's error, above a container that holds one step fragment at a
 * time. The lazy values depend on one another in order: args come from the arguments, the Koin
 * parameters from args, the view model from those parameters, and the step flow from the view
 * model. onViewCreated collects that flow and swaps in the matching step. The back button and
 * system back both ask the view model to step back before the screen itself closes.
 */
package com.peldevex.tonkeeper.ui.screen.init

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel.Step
import com.peldevex.tonkeeper.ui.screen.init.step.BackupCheckInitScreen
import com.peldevex.tonkeeper.ui.screen.init.step.BackupPhraseScreen
import com.peldevex.tonkeeper.ui.screen.init.step.BackupStartScreen
import com.peldevex.tonkeeper.ui.screen.init.step.PasscodeScreen
import com.peldevex.tonkeeper.ui.screen.init.step.WatchScreen
import com.peldevex.tonkeeper.ui.screen.init.step.WordsScreen
import com.peldevex.tonkeeper.ui.screen.ledger.steps.LedgerConnectionFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.InitScreenLambda
import unnamed.InitScreenSwitch

/**
 * Adds a wallet: a header (title and the code's message for a refused input, in Compose) over the
 * container of the current step. The steps share this screen's view model.
 */
class InitScreen : BaseFragment() {

    val args: InitArgs by lazy(InitScreenSwitch(this, 0) as () -> InitArgs)
    val viewModel: InitViewModel by lazy(InitScreenSwitch(this, 1) as () -> InitViewModel)
    private val parameters: ParametersHolder by lazy(InitScreenSwitch(this, 2) as () -> ParametersHolder)
    private val state: StateFlow<Step> by lazy(InitScreenSwitch(this, 3) as () -> StateFlow<Step>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // An opaque white, clickable root keeps the screen underneath from showing through or
            // receiving touches.
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
            addView(Button(context).apply {
                id = R.id.init_back
                setText(R.string.init_back)
                setOnClickListener { onViewClick(this@InitScreen, it) }
            })
            addView(ComposeView(context).apply {
                val content = composableLambdaInstance(1, true, InitScreenLambda(this@InitScreen, 0))
                setContent { content(currentComposer, 0) }
            })
            addView(ComposeView(context).apply {
                val content = composableLambdaInstance(2, true, InitScreenLambda(this@InitScreen, 1))
                setContent { content(currentComposer, 0) }
            })
            // A height of 0 with weight 1 gives the step container all the height that the button
            // and the two Compose views leave free.
            addView(FrameLayout(context).apply { id = R.id.init_container }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to the view's lifecycle, so it goes away with the view; system
        // back takes the same route as the back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onViewClick(this@InitScreen, view)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started. On each restart the state flow hands
            // back the current step again, and show ignores it when that step is already in place.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { show(it) }
            }
        }
    }

    private fun show(step: Step) {
        val fragment: Fragment = when (step) {
            Step.BackupStart -> BackupStartScreen()
            Step.Phrase -> BackupPhraseScreen()
            Step.Check -> BackupCheckInitScreen()
            Step.Words -> WordsScreen()
            Step.Watch -> WatchScreen()
            Step.Ledger -> LedgerConnectionFragment()
            Step.Passcode -> PasscodeScreen()
            // Stored and selected: the screens over the root close (a wallet stored already adds none, so the root's
            // switch to the home waits on no new wallet).
            Step.Done -> { parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE); return }
        }
        val current = childFragmentManager.findFragmentById(R.id.init_container)
        // Steps are compared by class, so a repeated emission of the same step keeps its fragment
        // and whatever was typed into it.
        if (current != null && current.javaClass == fragment.javaClass) return
        // This is commit, not commitNow: the fragment manager performs the swap on its next pass,
        // not inside this call.
        childFragmentManager.beginTransaction().replace(R.id.init_container, fragment).commit()
    }

    @Composable
    private fun Header() {
        // The title follows the type the screen was opened with; InitArgs.from falls back to New
        // when the arguments hold no type.
        val title = when (args.type) {
            InitArgs.Type.New -> R.string.init_title_new
            InitArgs.Type.Import -> R.string.init_title_import
            InitArgs.Type.Watch -> R.string.init_title_watch
            InitArgs.Type.Testnet -> R.string.init_title_testnet
            InitArgs.Type.Ledger -> R.string.init_title_ledger
        }
        Column { Text(stringResource(title)) }
    }

    @Composable
    private fun Message() {
        val error by viewModel.error.collectAsState()
        // Nothing is drawn while the error is null.
        error?.let { Text(it) }
    }

    companion object {
        fun newInstance(args: InitArgs): InitScreen = InitScreen().apply { arguments = args.toBundle() }

        /** The back button: a step back, or the screen closed at the first step. */
        @JvmStatic
        fun onViewClick(screen: InitScreen, view: View) {
            if (!screen.viewModel.back()) {
                screen.parentFragmentManager.popBackStack()
            }
        }

        @JvmStatic
        fun provideArgs(screen: InitScreen): InitArgs = InitArgs.from(screen.arguments)

        /**
         * Koin passes the parameters, which carry args, to the view model; getViewModel ties the
         * view model to this fragment's lifetime.
         */
        @JvmStatic
        fun provideViewModel(screen: InitScreen): InitViewModel = screen.getViewModel { screen.parameters }

        /**
         * Building the parameters reads args, so the arguments are resolved first.
         */
        @JvmStatic
        fun provideParameters(screen: InitScreen): ParametersHolder = parametersOf(screen.args)

        @JvmStatic
        fun provideState(screen: InitScreen): StateFlow<Step> = screen.viewModel.step

        @JvmStatic
        fun composePrimary(screen: InitScreen, composer: Composer, changed: Int): Any {
            // The composable lambda is called directly with the caller's composer and change
            // flags, which is how Compose invokes a composable lambda, so Header runs inside this
            // ComposeView.
            val content: @Composable () -> Unit = { screen.Header() }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, changed)
            return Unit
        }

        @JvmStatic
        fun composeSecondary(screen: InitScreen, composer: Composer, changed: Int): Any {
            // This works the same way as composePrimary, but for the error message.
            val content: @Composable () -> Unit = { screen.Message() }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, changed)
            return Unit
        }
    }
}
