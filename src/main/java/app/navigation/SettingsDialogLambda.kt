/*
 * Renders the content slots of the settings screen's emoji avatar and abuse report dialogs as one
 * composable function object, with kind picking the branch. Each branch runs only when the
 * composer cannot skip it. It then opens an optional trace section, builds its UI and closes the
 * trace. The two button branches remember a click handler in the composer's slot table and pass it
 * to a TextButton. The report branch emits a column node by hand, then shows either the thank-you
 * text or a text field with an optional error. Callers go through the secondary constructors,
 * which fix kind and what first and second hold.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.auth.DialogButtonContent
import app.auth.LoginFieldHandler
import app.auth.ScreenContentLambda
import app.room.ui.TextSubmitAction
import app.theme.AppPalette
import app.ui.ColumnSpacer
import app.ui.ComposeNodeHelper

/**
 * Composable content of the settings dialogs; [kind] selects which part is rendered:
 * 0 and 1 are the emoji avatar dialog buttons, anything else is the abuse report body.
 */
class SettingsDialogLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val palette: AppPalette,
    val first: Any?,
    val second: Any?,
) : (Composer, Int) -> Unit {

    /** Abuse report body; [submitted] shows the thank-you text instead of the input field. */
    constructor(submitted: Boolean, palette: AppPalette, error: String?, reason: MutableState<String>) :
        this(2, submitted, palette, error, reason)

    /** Confirm button of the emoji avatar dialog. */
    constructor(busy: Boolean, value: String?, onConfirm: (String?) -> Unit, palette: AppPalette) :
        this(1, busy, palette, onConfirm, value)

    /** Secondary button of the emoji avatar dialog. */
    constructor(busy: Boolean, onAction: (String?) -> Unit, state: MutableState<String?>, palette: AppPalette) :
        this(0, busy, palette, onAction, state)

    /**
     * Each branch casts first and second back to the types its matching constructor stored.
     * changed carries the caller's change bits: when its low two bits equal 0b10 the composer may
     * skip the branch, and skipToGroupEnd keeps the earlier output.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            0 -> {
                val onAction = this.first as (String?) -> Unit
                val state = this.second as MutableState<String?>
                if (composer.shouldExecute((changed and 0b11) != 0b10, changed and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1536771889,
                            changed,
                            -1,
                            "app.navigation.EmojiAvatarDialog.<anonymous> (SettingsScreen.kt:358)",
                        )
                    }
                    // flag holds the busy value passed to the constructor, so the button is
                    // disabled while a save runs.
                    val enabled = !this.flag
                    val invalid = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt only on first composition, while the slot still holds
                    // Composer.Empty, or when onAction differs from the last call. state is not
                    // compared, so the handler keeps the state it captured until onAction changes.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = TextSubmitAction(2, state, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(
                        onClick = onClick as () -> Unit,
                        enabled = enabled,
                        content = rememberComposableLambda(-1944415758, true, DialogButtonContent(this.palette, 4)),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val value = this.second as String?
                val onConfirm = this.first as (String?) -> Unit
                if (composer.shouldExecute((changed and 0b11) != 0b10, changed and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            622312205,
                            changed,
                            -1,
                            "app.navigation.EmojiAvatarDialog.<anonymous> (SettingsScreen.kt:366)",
                        )
                    }
                    // The button is enabled only when not busy and a non-blank value exists. With
                    // flag false, value "a" enables it, while null, "" or "  " disable it. flag
                    // true disables it for any value.
                    val enabled = !this.flag && value != null && !value.isBlank()
                    // The code uses or rather than || so both changed calls run on every pass.
                    // Each call records its argument in the slot table, and short-circuiting would
                    // leave those slots out of step.
                    val invalid = composer.changed(onConfirm) or composer.changed(value)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The remembered handler is keyed on onConfirm and value, so a change of
                        // value rebuilds it with the current selection.
                        onClick = { onConfirm(value) }
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(
                        onClick = onClick as () -> Unit,
                        enabled = enabled,
                        content = rememberComposableLambda(214668336, true, DialogButtonContent(this.palette, 5)),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val error = this.first as String?
                val reason = this.second as MutableState<String>
                if (composer.shouldExecute((changed and 0b11) != 0b10, changed and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -710933215,
                            changed,
                            -1,
                            "app.navigation.AbuseReportDialog.<anonymous> (SettingsScreen.kt:260)",
                        )
                    }
                    // Column layout node, built out by hand
                    val modifier: Modifier = Modifier
                    // Children stack from the top and align to the start edge; the plain Modifier
                    // adds no padding or size.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    // This hash identifies the node's place in the composition and is stored on
                    // the node further down.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emitting a layout node needs an applier; without one, invalidApplier fails
                    // before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the node group that endNode closes after the children, so every path
                    // in between must keep its group calls balanced.
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // the updater works on the same composer
                    val nodeComposer = composer
                    // The measure policy and composition locals are written to the node on every
                    // pass, and the helper's result is handed to setCompositeKeyHash.
                    val setKeyHash = ComposeNodeHelper.setPolicyAndLocals(
                        ComposeUiNode.Companion,
                        nodeComposer,
                        measurePolicy,
                        nodeComposer,
                        localMap,
                    )
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so recompositions with an unchanged hash skip that write.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(setKeyHash, compositeKeyHash, nodeComposer, compositeKeyHash)
                    }
                    Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeUiNode.SetModifier)
                    // flag holds the submitted state: after a successful report, the field and
                    // error give way to fixed text in palette.textSecondary.
                    if (this.flag) {
                        // Separate replace group keys for the two branches let the composer drop
                        // one subtree and build the other when submitted flips, instead of
                        // matching the text against the field.
                        composer.startReplaceGroup(-1033883383)
                        Text(
                            text = "Спасибо. Жалобу прочитают руками — без скриптов и автомодерации.",
                            color = this.palette.textSecondary,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1033643784)
                        val value = reason.value
                        // This handler is remembered once with no keys, so it stays bound to the
                        // reason state captured on first composition.
                        var onValueChange = composer.rememberedValue()
                        if (onValueChange === Composer.Empty) {
                            onValueChange = LoginFieldHandler(reason, 8)
                            composer.updateRememberedValue(onValueChange)
                        }
                        val placeholder = rememberComposableLambda(-770566290, true, ScreenContentLambda(this.palette, 17))
                        // Focused and unfocused text and container colours are the same, so only
                        // the border and cursor show focus.
                        val container = this.palette.canvas800
                        val unfocusedBorder = this.palette.hairline2
                        val focusedBorder = this.palette.signal500
                        val cursor = this.palette.signal400
                        val textColor = this.palette.ink50
                        // minLines 4 keeps at least four rows of text visible, even while reason
                        // is empty.
                        OutlinedTextField(
                            value = value,
                            onValueChange = onValueChange as (String) -> Unit,
                            placeholder = placeholder,
                            minLines = 4,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedTextColor = textColor,
                                unfocusedTextColor = textColor,
                                focusedContainerColor = container,
                                unfocusedContainerColor = container,
                                cursorColor = cursor,
                                focusedBorderColor = focusedBorder,
                                unfocusedBorderColor = unfocusedBorder,
                            ),
                        )
                        // A non-null error adds a spacer and danger-coloured text under the field.
                        // A null error opens an empty group under another key, so both cases leave
                        // exactly one group to close.
                        if (error != null) {
                            composer.startReplaceGroup(-1032728509)
                            ColumnSpacer.height(8, modifier, composer, 6)
                            Text(
                                text = error,
                                color = this.palette.danger,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        } else {
                            composer.startReplaceGroup(-1043120329)
                        }
                        // Closes the error group or the empty group opened just above; the next
                        // call closes the outer branch group.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    // Closes the column node after its children and must pair with
                    // startReusableNode, whichever branch emitted those children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
