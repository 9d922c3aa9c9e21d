/*
 * Shows a network-loading screen for the store's current chain result and keeps its passcode only
 * while the screen is open. NewNetworksLock reads chainsState and builds the close, retry and done
 * callbacks. NewNetworksSession turns a running or finished result into a list state for
 * CarouselWithScale. A finished result stays on the loading state until at least 3 seconds after
 * loading began.
 */
package com.peldevex.tonkeeper.ui.screen.networks

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CarouselWithScale
import unnamed.ChainsResult
import unnamed.EventTracker
import unnamed.FinishedChains
import unnamed.IdleState
import unnamed.ListItemEmpty
import unnamed.ListItemLoaded
import unnamed.ListItemLoading
import unnamed.ListItemState
import unnamed.RunningState
import unnamed.UtilHelpers

@Composable
fun NewNetworksLock(store: EventTracker) {
    // A null result composes nothing, so the screen appears only once a result is published.
    val chains = store.chainsState.collectAsState().value as ChainsResult? ?: return
    // onClose and onDone do the same teardown: the passcode chars are zeroed before the reference
    // is dropped, sync state is cleared and the holder returns to IdleState.a.
    NewNetworksSession(
        chains = chains,
        onClose = {
            store.passcode?.fill('\u0000')
            store.passcode = null
            store.syncState.value = null
            (store.holder.state as MutableStateFlow<Any?>).value = IdleState.a
        },
        onRetry = {
            store.passcode?.let { pin ->
                val pinCopy = pin.copyOf()
                // The reload gets its own copy of the passcode, so store.passcode stays intact for
                // a later retry or teardown.
                val chainIds = store.syncState.value?.chains
                if (chainIds != null) {
                    store.syncState.value = RunningState(chainIds)
                    // The load runs in store.scope, not in this composition.
                    store.scope.launch { loadChains(store, chainIds, pinCopy) }
                } else {
                    // With no chain ids there is nothing to reload, so the unused copy is wiped at
                    // once.
                    pinCopy.fill('\u0000')
                }
            }
        },
        onDone = {
            store.passcode?.fill('\u0000')
            store.passcode = null
            store.syncState.value = null
            (store.holder.state as MutableStateFlow<Any?>).value = IdleState.a
        },
    )
}

@Composable
private fun NewNetworksSession(
    chains: ChainsResult,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onDone: () -> Unit,
) {
    var listItemState by remember { mutableStateOf<ListItemState>(ListItemLoading.a) }
    // This is the start of the current loading phase, and it is reset on each RunningState.
    val loadingStartTime = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }

    // Keyed on chains, so a new result cancels any pending delay and restarts this block.
    LaunchedEffect(chains) {
        when (chains) {
            is RunningState -> {
                loadingStartTime.longValue = SystemClock.elapsedRealtime()
                listItemState = ListItemLoading.a
            }

            is FinishedChains -> {
                // Keep the loading state visible for at least 3 seconds
                val elapsed = SystemClock.elapsedRealtime() - loadingStartTime.longValue
                // For example, finishing 1200 ms after loading began gives a 1800 ms wait, while
                // finishing at 3500 ms gives -500.
                val remainingDelay = (3000L - elapsed)
                // A delay that is zero or negative returns at once.
                delay(remainingDelay)

                listItemState = when (val result = chains) {
                    else -> {
                        // An empty added list shows the empty state instead of a loaded list.
                        if (result.added.isEmpty()) ListItemEmpty.a
                        else ListItemLoaded(result.added)
                    }
                }
            }
        }
    }

    // The carousel always gets chains.chains, whatever the list state is.
    CarouselWithScale(
        items = chains.chains,
        listItemState = listItemState,
        title = UtilHelpers.stringResource(2131952711),
        onClose = onClose,
        onRetry = onRetry,
        onDone = onDone,
        null
    )
}
