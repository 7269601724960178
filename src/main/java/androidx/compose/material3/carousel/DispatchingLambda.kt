/*
 * Implements a three-argument function object whose `kind` field picks one of three bodies, with
 * `first`, `second` and `third` holding captured values and the call arguments supplying the rest.
 * Kind 0 casts its six inputs to carousel scope, shape, density, path, size and layout direction,
 * then returns whatever `CarouselItemScopeImpl.a` returns. Every other kind acts as composable
 * content: it takes a scope, a `Composer` and an int of change bits, then either emits its UI or
 * skips to the group end, and returns Unit. Kind 1 emits an icon button bound to a chat view
 * model. Any remaining kind emits an empty-state column or a lazy list, chosen by whether the list
 * state has items.
 */
package androidx.compose.material3.carousel

import node.ComposeNodeHelper
import app.chat.DmChatUiState
import app.chat.DmChatViewModel
import app.chat.DmListUiState
import app.chat.SendActionHandler
import app.chat.StatusContent
import app.events.flush.MultiLambda
import app.theme.AppPalette
import app.theme.AppTypography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared body of several composable lambdas; [kind] selects which one runs.
 */
class DispatchingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts the captured values and arguments to fixed types, so a `kind` must be
     * paired with values of exactly those types or the first mismatched cast throws
     * ClassCastException. Only kind 0 returns a computed value, and it returns straight from its
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val carousel = first as CarouselItemScopeImpl
                val shape = second as Shape
                val density = third as Density
                val path = p1 as Path
                val size = p2 as Size
                // The six values go through in this order with no extra work, so changing the
                // argument order here changes what the callee receives.
                return CarouselItemScopeImpl.a(carousel, shape, density, path, size, p3 as LayoutDirection)
            }
            1 -> {
                val viewModel = first as DmChatViewModel
                val label = second as State<DmChatUiState>
                val ui = third as AppPalette
                val modifier = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldExecute reads the change bits in `changed` to decide whether the body must
                // run. When it returns false, the else branch calls skipToGroupEnd, so the content
                // emitted last time is kept as it is.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress())
                        // Trace events are emitted only while a trace is in progress. The key and
                        // source label passed here identify this lambda in the trace.
                        ComposerKt.traceEventStart(
                            2126221693,
                            changed,
                            -1,
                            "live.dashka.android.feature.dm.DmChatScreen.<anonymous>.<anonymous> (DmChatScreen.kt:104)",
                        )
                    // The click handler is cached in the composition slot. A new SendActionHandler
                    // is built only when the view model instance changed or nothing has been
                    // remembered yet, so recompositions with the same view model reuse one handler
                    // object.
                    val changedViewModel = composer.changedInstance(viewModel)
                    val remembered = composer.rememberedValue()
                    val onClick =
                        if (changedViewModel || remembered == Composer.Companion_2.getEmpty()) {
                            val handler = SendActionHandler(viewModel, 0)
                            composer.updateRememberedValue(handler)
                            handler
                        } else remembered
                    // The button is enabled only while the chat state's `ringing` flag is false.
                    // Reading it through `label.value` inside composition makes this content
                    // recompose when that state changes. The button content is a remembered
                    // composable lambda built from the palette and the same state.
                    IconButtonKt.IconButton(
                        onClick as () -> Unit,
                        null,
                        !label.value.ringing,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1016325663,
                            true,
                            StatusContent(ui, label, 0),
                            composer,
                            54,
                        ),
                        composer,
                        1572864,
                        58,
                    )
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Every kind other than 0 and 1 lands in this branch, so it also handles any
                // unexpected kind value.
                val listState = first as State<DmListUiState>
                val label = second as Function1<Any?, Unit>
                val ui = third as AppPalette
                val modifier = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(
                            -1086050062,
                            changed,
                            -1,
                            "live.dashka.android.feature.dm.DmListScreen.<anonymous> (DmListScreen.kt:78)",
                        )
                    // The two outcomes use different replace-group keys, so switching between an
                    // empty and a non-empty list replaces the emitted subtree rather than reusing
                    // the other branch's slots.
                    if (listState.value.items.isEmpty()) {
                        composer.startReplaceGroup(-528691327)
                        // The empty state fills the available space, inset 20 dp at left and right
                        // and 64 dp at top and bottom. Its texts stack start-aligned with 6 dp
                        // between them.
                        val modifier1 =
                            Modifier.fillMaxSize()
                                .padding(horizontal = 20.dp, vertical = 64.dp)
                        val arrangement = Arrangement.spacedBy(6.dp)
                        val measurePolicy =
                            ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion_2.getStart(), composer, 6)
                        // The steps from here through set_impl_2 inline a column layout node. They
                        // check the applier, create or reuse a node, then write the measure
                        // policy, composition locals, composite key hash and modifier into it. The
                        // order matters because the node must exist before the updater writes to
                        // it.
                        val hash =
                            ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val map = composer.getCurrentCompositionLocalMap()
                        val materialized = ComposedModifierKt.materializeModifier(composer, modifier1)
                        val companion = ComposeUiNode.Companion_2
                        val constructor = companion.getConstructor()
                        if (!(composer.getApplier() != null)) ComposablesKt.invalidApplier()
                        composer.startReusableNode()
                        // createNode runs only while the composer is inserting new content. During
                        // recomposition the existing node is reused through useNode.
                        if (composer.getInserting()) composer.createNode(constructor) else composer.useNode()
                        val updater = Updater.constructor_impl(composer)
                        val setHash =
                            ComposeNodeHelper.setPolicyAndLocals(companion, updater, measurePolicy, updater, map)
                        // The key hash is rewritten only for a new node or when the stored value
                        // differs from the current hash, which avoids a redundant write on every
                        // recomposition.
                        if (updater.getInserting() || updater.rememberedValue() != hash) {
                            ComposeNodeHelper.applyCompositeKeyHash(setHash, hash, updater, hash)
                        }
                        Updater.set_impl_2(updater, materialized, companion.getSetModifier())
                        val columnScope = ColumnScopeInstance.INSTANCE
                        val fontFamily = AppTypography.displayFontFamily
                        // This heading is drawn in the palette's primary text colour, using the
                        // app display font family at 32 sp, italic, normal weight, with a 36 sp
                        // line height.
                        TextKt.Text_Nvy7gAk(
                            "\u00ab\u0422\u0438\u0448\u0438\u043d\u0430.\u00bb",
                            null,
                            ui.textPrimary,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyle(
                                0L,
                                32.sp,
                                FontWeight.Companion.getNormal(),
                                FontStyle.box_impl(FontStyle.Companion.getItalic___LCdwA()),
                                null,
                                fontFamily,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                36.sp,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                16646097,
                                null,
                            ),
                            composer,
                            6,
                            0,
                            131066,
                        )
                        // This second line takes the theme's bodyMedium style in the palette's
                        // secondary colour, so it follows the theme rather than a fixed style.
                        TextKt.Text_Nvy7gAk(
                            "\u0417\u0434\u0435\u0441\u044c \u0431\u0443\u0434\u0443\u0442 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0438 \u0441 \u0434\u0440\u0443\u0437\u044c\u044f\u043c\u0438.",
                            null,
                            ui.textSecondary,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getBodyMedium(),
                            composer,
                            6,
                            0,
                            131066,
                        )
                        // endNode closes the node opened by startReusableNode. It must come before
                        // endReplaceGroup so the node and group nesting stay balanced.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-527796884)
                        val modifier2 = Modifier.fillMaxSize()
                        // Only bottom padding is set, which leaves 32 dp of space after the last
                        // item.
                        val contentPadding = PaddingValues(bottom = 32.dp)
                        // Using `or` instead of `||` makes both changed calls run every time. This
                        // keeps the number of composer calls the same on each recomposition.
                        val inputsChanged =
                            composer.changed(listState) or composer.changed(label)
                        val remembered = composer.rememberedValue()
                        val content =
                            if (inputsChanged || remembered == Composer.Companion_2.getEmpty()) {
                                // The list content lambda is remembered and rebuilt only when
                                // `listState` or `label` changes. Otherwise LazyColumn receives
                                // the same content object.
                                val obj = MultiLambda(20, listState, label)
                                composer.updateRememberedValue(obj)
                                obj
                            } else remembered
                        LazyDslKt.LazyColumn(
                            modifier2,
                            null,
                            contentPadding,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            content as Function1<LazyListScope, Unit>,
                            composer,
                            390,
                            506,
                        )
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
            }
        }
        // Both composable branches end here, including the skipped path, so their result is always
        // Unit.
        return Unit
    }
}
