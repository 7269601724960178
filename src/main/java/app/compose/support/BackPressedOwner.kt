/*
 * Finds the back-press dispatcher owner a composable should use. It tries the composition local
 * first, then owner tags on the current view and its ancestors, then the context and its wrapped
 * base contexts. The first owner found wins, and null means none of the three gave one.
 */
package app.compose.support

import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import live.dashka.android.R
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

internal val LocalOnBackPressedDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

@Composable
internal fun resolveBackPressedOwner(): OnBackPressedDispatcherOwner? {
    val localOwner = LocalOnBackPressedDispatcherOwner.current
    if (localOwner != null) return localOwner

    val start = LocalView.current
    // Walks up from the current view, also crossing into disjoint parents, and takes the first
    // view tagged with a dispatcher owner.
    val contextOwner = generateSequence(start) { view ->
        view.getParentOrViewTreeDisjointParent() as? View
    }.mapNotNull { view ->
        view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
    }.firstOrNull()
    if (contextOwner != null) return contextOwner

    val start2 = LocalContext.current
    // Builds the chain of context, base context and so on; it ends after the first context that is
    // not a ContextWrapper, which is still included in the sequence.
    val context = generateSequence(start2) { ctx ->
        if (ctx as? ContextWrapper == null)
            null
        else
            (ctx as? ContextWrapper)?.baseContext
    }
    // Only context wrappers in the chain are considered.
    return context
        .takeWhile { it is ContextWrapper }
        .firstOrNull { it is OnBackPressedDispatcherOwner } as OnBackPressedDispatcherOwner?
}
