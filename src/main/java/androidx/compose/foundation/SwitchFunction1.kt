/*
 * Packs several one-argument callbacks into one class, and caseIndex picks which body runs on
 * invoke. Indices 0 to 5 cast the three captures and the argument, then forward them to static
 * tooltip, staggered-grid, or text-selection helpers and return their result. Indices 6 to 8 and
 * the final branch receive a DisposableEffectScope. Each of them performs a setup action first and
 * then returns a newly built object that wraps what it set up. Any index above 8, or below 0, runs
 * the texture-preview setup.
 */
package androidx.compose.foundation

import android.content.Context
import android.view.TextureView
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.v_2
import prejoin.CameraPreview
import prejoin.PreviewSurfaceListener
import prejoin.StartPreviewContinuation
import coroutines.CoroutineHelper
import coroutines.CoroutineScope
import dispatcher.ObserverRegistry
import app.compose.support.DisposeCallback
import app.compose.support.LifecycleObserverRef
import app.compose.support.ObserverRef
import events.StateItem
import functions.Lambda1
import app.navigation.friends.ItemFactory
import app.navigation.friends.ItemHolder
import kotlin.jvm.internal.k0

/** Single-argument lambda bodies merged into one class; [caseIndex] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class SwitchFunction1(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseIndex: Int,
) : Lambda1 {
    /**
     * Each branch returns its object directly as the callback's result. No branch returns Unit by
     * itself.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> BasicTooltipKt.c(arg1 as String, arg2 as CoroutineScope, arg3 as BasicTooltipState, value as SemanticsPropertyReceiver)
        1 -> LazyStaggeredGridMeasureKt.c(arg1 as List<*>, arg2 as LazyStaggeredGridMeasureContext, arg3 as LazyLayoutMeasureScope, value as Placeable.PlacementScope)
        2 -> LazyStaggeredGridMeasureKt.a(arg1 as LazyStaggeredGridMeasureContext, arg2 as ArrayList<*>, arg3 as LazyLayoutMeasureScope, value as Placeable.PlacementScope)
        3 -> TextFieldSelectionState.k(arg1 as Function0<*>, arg2 as TextFieldSelectionState, arg3 as Function0<*>, value as Offset)
        4 -> TextFieldSelectionState.a(arg1 as k0, arg2 as TextFieldSelectionState, arg3 as k0, value as Offset)
        5 -> TextFieldSelectionState_androidKt.b(arg1 as TextFieldSelectionState, arg2 as CoroutineScope, arg3 as Context, value as TextContextMenuBuilderScope)
        6 -> {
            val lifecycleRegistry = arg1 as ObserverRegistry
            val lifecycleOwner = arg2 as v_2
            val lifecycleObserver = arg3 as LifecycleObserverRef
            val disposableEffectScope = value as DisposableEffectScope
            // The observer is registered with the owner before the DisposeCallback is built. This
            // way the returned object always wraps an observer that is already registered.
            lifecycleRegistry.register(lifecycleOwner, lifecycleObserver)
            // Tag 1 marks a lifecycle-observer wrapper. Case 7 uses tag 2 and the preview branch
            // uses tag 3, so one DisposeCallback class serves three kinds of capture.
            DisposeCallback(lifecycleObserver, 1)
        }
        7 -> {
            val lifecycleRegistry = arg1 as ObserverRegistry
            val lifecycleOwner = arg2 as v_2
            val compositeDisposable = arg3 as ObserverRef
            val disposableEffectScope = value as DisposableEffectScope
            lifecycleRegistry.register(lifecycleOwner, compositeDisposable)
            DisposeCallback(compositeDisposable, 2)
        }
        8 -> {
            val itemsSnapshot = arg1 as SnapshotStateList<StateItem>
            val stateItem = arg2 as StateItem
            val itemFactory = arg3 as ItemFactory
            val disposableEffectScope = value as DisposableEffectScope
            // The item is added to the snapshot list before the holder is created. The holder
            // therefore receives a list that already contains the item.
            itemsSnapshot.add(stateItem)
            // The holder keeps the factory, the item, and the list together, so a later step can
            // use them to work on that same entry.
            ItemHolder(itemFactory, stateItem, itemsSnapshot)
        }
        else -> {
            val surfaceHolder = arg1 as TextureView
            val coroutineScope = arg2 as CoroutineScope
            val cameraPreview = arg3 as CameraPreview
            // The listener covers surface textures that become available after this point. On
            // Android, a texture that is already available is not reported to a listener attached
            // afterwards.
            surfaceHolder.surfaceTextureListener = PreviewSurfaceListener(coroutineScope, cameraPreview, surfaceHolder)
            // This handles an already-available texture by starting the preview straight away in
            // the given coroutine scope. The listener would not do so.
            if (surfaceHolder.isAvailable) {
                CoroutineHelper.launch(coroutineScope, null, null, StartPreviewContinuation(cameraPreview, surfaceHolder, null, 0), 3)
            }
            // Tag 3 wraps the TextureView itself, which is the same view whose listener was just
            // replaced.
            DisposeCallback(surfaceHolder, 3)
        }
    }
}
