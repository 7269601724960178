/*
 * Packs many single-argument callbacks into one function class. The selector chosen at
 * construction picks a branch in invoke. That branch casts the two captured values and the call
 * argument to the types it expects, then runs its body. Branches 0 to 2 stream JSON request bodies
 * for an ApiClient, and the rest forward to Compose, navigation, list, camera and form code. A
 * selector paired with captured values of other types fails on the first cast, and any selector
 * outside 0 to 28 reaches the form-submit branch.
 */
package app.events.flush

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.os.Bundle
import android.os.Parcel
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.o0_2
import camera.CameraController
import choices.Choice
import choices.ChoiceModel
import com.posthog.internal.PostHogBatchEvent
import com.posthog.internal.PostHogFlagsRequest
import composition.ValueSet
import content.StateContent
import coroutines.Launcher
import coroutines.TaskScope
import dispatch.HandlerDispatcher
import effects.Disposer
import effects.EffectHandle
import effects.EmptyDisposer
import effects.KeyFunction
import entries.EntryWriter
import errors.ErrorHandler
import form.FormState
import form.FormViewModel
import form.SubmitTask
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import kotlinx.serialization.KSerializer
import lambdas.IndexedLambda
import lists.ItemContent
import lists.ItemContentType
import lists.ItemKey
import lists.ListState
import nav.Controller
import nav.Destination
import nav.DestinationCompanion
import nav.DestinationGraph
import nav.HostController
import nav.OptionsBuilder
import records.Record
import saving.SaverConfig
import tasks.DelayedTask

// One merged callback class; [selector] picks which body runs.
class MultiLambda(val selector: Int, val capturedA: Any?, val capturedB: Any?) : (Any?) -> Any? {
    /**
     * The branch is picked again on each call, but the selector never changes, so one instance
     * always runs the same body; the result is Unit for side-effect branches, null for branch 17,
     * or whatever the forwarded call returns.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.selector) {
            0 -> {
                val event = this.capturedA as PostHogBatchEvent
                val api = this.capturedB as ApiClient
                val stream = p1 as OutputStream
                // The send time is stamped just before writing, so the serialized body carries the
                // time of writing and replaces any earlier value.
                event.sentAt = api.config.dateProvider.currentDate()
                val serializer = api.config.serializer()
                // Wraps the caller's stream in a UTF-8 writer with an 8192-char buffer; the writer
                // is never closed here, so the stream stays open for the caller.
                val writer: Writer = BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192)
                serializer.json.toJson(event, BatchEventTypeToken().type, writer)
                // The flush is required, since without it up to 8192 buffered chars could stay in
                // the writer and the body would be cut short.
                writer.flush()
                return Unit
            }
            1 -> {
                val api = this.capturedB as ApiClient
                // Serializes the whole list in one call with the list type token; unlike branch 0,
                // no sentAt stamp is set here.
                val events = this.capturedA as ArrayList<*>
                val stream = p1 as OutputStream
                val serializer = api.config.serializer()
                val writer: Writer = BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192)
                serializer.json.toJson(events, BatchListTypeToken().type, writer)
                writer.flush()
                return Unit
            }
            2 -> {
                val api = this.capturedB as ApiClient
                // Uses the same streaming pattern for a feature-flags request body.
                val request = this.capturedA as PostHogFlagsRequest
                val stream = p1 as OutputStream
                val serializer = api.config.serializer()
                val writer: Writer = BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192)
                serializer.json.toJson(request, FlagsRequestTypeToken().type, writer)
                writer.flush()
                return Unit
            }
            3 -> {
                // Branches 3 to 16 only cast the captured pair and the argument, forward them, and
                // return the callee's result unchanged.
                return InfiniteTransitionKt.a(
                    this.capturedA as InfiniteTransition,
                    this.capturedB as InfiniteTransition.TransitionAnimationState<*, *>,
                    p1 as DisposableEffectScope,
                )
            }
            4 -> {
                return SuspendAnimationKt.f(
                    this.capturedA as Function2<*, *, *>,
                    this.capturedB as TwoWayConverter<*, *>,
                    p1 as AnimationScope<*, *>,
                )
            }
            5 -> {
                return Transition.d(
                    this.capturedA as TaskScope,
                    this.capturedB as Transition<*>,
                    p1 as DisposableEffectScope,
                )
            }
            6 -> {
                return TransitionKt.b(
                    this.capturedA as Transition<*>,
                    this.capturedB as Transition<*>,
                    p1 as DisposableEffectScope,
                )
            }
            7 -> {
                return TransitionKt.a(
                    this.capturedA as Transition<*>,
                    this.capturedB as Transition.DeferredAnimation<*, *>,
                    p1 as DisposableEffectScope,
                )
            }
            8 -> {
                return TransitionKt.e(
                    this.capturedA as Transition<*>,
                    this.capturedB as Transition.TransitionAnimationState<*, *>,
                    p1 as DisposableEffectScope,
                )
            }
            9 -> {
                return ContextMenuArea_androidKt.d(
                    this.capturedA as Function0<*>,
                    this.capturedB as ContextMenuState,
                    p1 as Offset,
                )
            }
            10 -> {
                // Both throwables are cast to nullable types, so a null value passes through to
                // the call.
                return Recomposer.c(
                    this.capturedA as Recomposer,
                    this.capturedB as Throwable?,
                    p1 as Throwable?,
                )
            }
            11 -> {
                // Branches 11 and 12 forward p1 without any cast.
                return Recomposer.b(
                    this.capturedA as ControlledComposition,
                    this.capturedB as ValueSet,
                    p1,
                )
            }
            12 -> {
                return Operations.a(
                    this.capturedA as Operations,
                    this.capturedB as String,
                    p1,
                )
            }
            13 -> {
                // p1 is cast to a nullable Int, so a null here is forwarded rather than rejected.
                return `SnapshotStateList$Companion$CREATOR$1`.a(
                    this.capturedA as Parcel,
                    this.capturedB as ClassLoader,
                    p1 as Int?
                )
            }
            14 -> {
                return FontFamilyResolverImpl.a(
                    this.capturedA as FontFamilyResolverImpl,
                    this.capturedB as TypefaceRequest,
                    p1 as (Any?) -> Any?,
                )
            }
            15 -> {
                return TypefaceRequestCache.a(
                    this.capturedA as TypefaceRequestCache,
                    this.capturedB as TypefaceRequest,
                    p1 as TypefaceResult,
                )
            }
            16 -> {
                return EditProcessor.a(
                    this.capturedA as EditCommand,
                    this.capturedB as EditProcessor,
                    p1 as EditCommand,
                )
            }
            17 -> {
                val writer = this.capturedA as EntryWriter
                val value = this.capturedB as String
                val record = p1 as Record
                // The value is stored in the record under the key before the write, so the written
                // record already carries it.
                record.put(EntryWriter.KEY, value)
                writer.write(record, value)
                // Unlike the other side-effect branches, this one returns null instead of Unit.
                return null
            }
            18 -> {
                val dispatcher = this.capturedA as HandlerDispatcher
                val task = this.capturedB as DelayedTask
                // Removes any pending posts of this task from the dispatcher's handler; if none
                // are queued, nothing changes.
                dispatcher.handler.removeCallbacks(task)
                return Unit
            }
            19 -> {
                val destination = this.capturedA as Destination
                val controllerState = (this.capturedB as Controller).state
                val builder = p1 as OptionsBuilder
                val options = builder.options
                // Enter and exit animations are cleared for every destination type, before any pop
                // settings are considered.
                options.enterAnim = 0
                options.exitAnim = 0
                // Pop settings are touched only for graph destinations, so plain destinations keep
                // the builder's existing popUpTo values.
                if (destination is DestinationGraph) {
                    // Walks the destination's hierarchy; if any entry equals the current
                    // destination's parent, the loop stops early and no pop target is set.
                    val iterator = DestinationCompanion.hierarchy(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            val graph = controllerState.graph()
                            // With no match, follows the chain from the controller's graph via
                            // IndexedLambda(18) to its final element; a null graph gives an empty
                            // sequence and the exception below.
                            val graphIterator = generateSequence(graph, IndexedLambda(18)).iterator()
                            if (!graphIterator.hasNext()) {
                                throw NoSuchElementException("Sequence is empty.")
                            }
                            var last = graphIterator.next()
                            while (graphIterator.hasNext()) {
                                last = graphIterator.next()
                            }
                            // Pops back to the last element's id, keeping that element on the
                            // stack (inclusive false) and saving the state of what is popped.
                            builder.popUpToId = (last as Destination).impl.id
                            builder.inclusive = false
                            builder.saveState = true
                            break
                        }
                        val parent = iterator.next() as Destination
                        // leave the pop settings unchanged when the current destination's parent is in this hierarchy
                        if (parent == controllerState.currentDestination()?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val state = this.capturedA as State<*>
                val onItemClick = this.capturedB as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // Adds one leading item for the state's content before the per-entry items.
                scope.item(content = composableLambdaInstance(-1027922919, true, StateContent(state, 1)))
                // The list is read once, so the count, keys and content types below all come from
                // the same items.
                val items = (state.value as ListState).items
                val keyFunction = IndexedLambda(29)
                scope.items(
                    items.size,
                    ItemKey(1, keyFunction, items),
                    ItemContentType(items, 1),
                    composableLambdaInstance(802480018, true, ItemContent(items, onItemClick, 0)),
                )
                return Unit
            }
            21 -> {
                return SerializableSaverKt.a(
                    this.capturedA as KSerializer<*>,
                    this.capturedB as SaverConfig,
                    p1 as Bundle,
                )
            }
            22 -> {
                // Branches 22 and 28 ignore p1 and only wrap the captured pair in a new Disposer
                // with a fixed first argument.
                return Disposer(
                    1,
                    this.capturedA as State<*>,
                    this.capturedB as EffectHandle,
                )
            }
            23 -> {
                val controller: Controller = this.capturedA as HostController
                val owner = this.capturedB as LifecycleOwner
                val state = controller.state
                val observer = state.lifecycleObserver
                // Re-registers only when the owner changed. The observer is removed from the old
                // owner before being added to the new one, so it is never on both; passing the
                // same owner again changes nothing.
                if (owner != state.lifecycleOwner) {
                    state.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    state.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return EmptyDisposer()
            }
            24 -> {
                val entries = this.capturedA as List<*>
                val selected = this.capturedB as MutableState<*>
                val scope = p1 as LazyListScope
                val keyFunction = KeyFunction(18)
                // Unlike branch 20, there is no leading item, and the selected state is passed
                // where branch 20 passes the click callback.
                scope.items(
                    entries.size,
                    ItemKey(7, keyFunction, entries),
                    ItemContentType(entries, 7),
                    composableLambdaInstance(802480018, true, ItemContent(entries, selected, 1)),
                )
                return Unit
            }
            25 -> {
                val onChoice = this.capturedA as (Any?) -> Any?
                val expanded = this.capturedB as MutableState<Boolean>
                val choice = p1 as Choice
                // The callback runs before expanded is set to false, so it still sees expanded as
                // true.
                onChoice(choice)
                expanded.value = false
                return Unit
            }
            26 -> {
                val model = this.capturedA as ChoiceModel
                val expanded = this.capturedB as MutableState<Boolean>
                // Works like branch 25, except that the chosen string goes to the model instead of
                // a callback.
                model.select(p1 as String)
                expanded.value = false
                return Unit
            }
            27 -> {
                val scope = this.capturedA as PointerInputScope
                val camera = this.capturedB as CameraController
                val offset = p1 as Offset
                // A zero-size pointer area is skipped, which also avoids dividing by zero below.
                val width = scope.size.width.toFloat().takeIf { it > 0.0f }
                if (width != null) {
                    val height = scope.size.height.toFloat().takeIf { it > 0.0f }
                    if (height != null) {
                        // Normalizes the tap to 0..1 of the view; for example, a tap at (250, 500)
                        // in a 1000x2000 view gives (0.25, 0.25).
                        val relativeX = offset.x / width
                        val relativeY = offset.y / height
                        val session = camera.captureSession
                        if (session != null) {
                            val builder = camera.requestBuilder
                            if (builder != null) {
                                val area = camera.activeArray
                                // Nothing happens when there is no session, builder or active
                                // array, or while focus is locked.
                                if (area != null && !camera.focusLocked) {
                                    // tap-to-focus: meter AF/AE on a square around the tapped point
                                    val focusX = (1.0f - relativeX).coerceIn(0.0f, 1.0f)
                                    // X is mirrored as 1 minus x while Y is not, so in the example
                                    // the focus point becomes (0.75, 0.25).
                                    val focusY = relativeY.coerceIn(0.0f, 1.0f)
                                    // The region side is 10% of the array's shorter side, with a
                                    // minimum of 64; a 4000x3000 array gives 300.
                                    var size = (minOf(area.width(), area.height()) * 0.1f).toInt()
                                    if (size < 64) {
                                        size = 64
                                    }
                                    val centerX = (focusX * area.width() + area.left).toInt()
                                    val centerY = (focusY * area.height() + area.top).toInt()
                                    val half = size / 2
                                    // In the example with the array origin at 0, the centre is
                                    // (3000, 750) and half is 150, so the rectangle starts at
                                    // (2850, 600), is 300x300 and has weight 999; only left and
                                    // top are clamped to the array.
                                    val rectangle = MeteringRectangle(
                                        maxOf(centerX - half, area.left),
                                        maxOf(centerY - half, area.top),
                                        size,
                                        size,
                                        999,
                                    )
                                    try {
                                        builder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(rectangle))
                                        builder.set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(rectangle))
                                        val key = CaptureRequest.CONTROL_AF_TRIGGER
                                        // Sends one capture with the trigger set to 1
                                        // (CONTROL_AF_TRIGGER_START), then resets it to 0 (IDLE)
                                        // before restarting the repeating request, so the trigger
                                        // fires once rather than on every repeated frame.
                                        builder.set(key, 1)
                                        session.capture(builder.build(), null, camera.handler)
                                        builder.set(key, 0)
                                        session.setRepeatingRequest(builder.build(), null, camera.handler)
                                    } catch (error: Throwable) {
                                        // Any throwable from building or sending the requests goes
                                        // to ErrorHandler instead of propagating out of the
                                        // gesture callback.
                                        ErrorHandler.handle(error)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            28 -> {
                return Disposer(
                    4,
                    this.capturedA as TaskScope,
                    this.capturedB as CameraController,
                )
            }
            else -> {
                // Reached by every selector not matched above.
                val viewModel = this.capturedA as FormViewModel
                val visible = this.capturedB as MutableState<Boolean>
                val text = p1 as String
                val uiState = viewModel.uiState
                // A submit is launched only while the current state's busy flag is false; the
                // update first replaces the state with a copy built from the listed arguments.
                if (!(uiState.value as FormState).busy) {
                    uiState.update(
                        null,
                        FormState.copyDefault(uiState.value as FormState, false, false, null, true, null, false, null, false, 463),
                    )
                    // The task runs in the scope obtained from the view model and receives the
                    // entered text.
                    Launcher.launch(o0_2.g(viewModel), null, null, SubmitTask(viewModel, text, null, 0), 3)
                }
                // The visibility flag is cleared even when a submit was already running and
                // nothing was launched.
                visible.value = false
                return Unit
            }
        }
    }

    /**
     * Reorders the arguments so the ApiClient lands in capturedB, which is where branches 0 to 2
     * read it, with the payload in capturedA.
     */
    constructor(api: ApiClient, captured: Any?, selector: Int) : this(selector, captured, api)

    /**
     * Fixes the selector at 0 for a single batch event; the String parameter is ignored.
     */
    constructor(event: PostHogBatchEvent, context: ApiClient, unused: String) : this(0, event, context)
}
