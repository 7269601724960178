/*
 * Packages the arguments of one of three composable calls so that the call can be restarted later.
 * invoke takes a Composer and a changed-flags int, and kind selects DmChatComponents.ComposerBar,
 * SettingsScreenKt.EmojiAvatarDialog or TimePickerKt.ClockFace. Each constructor fixes kind and
 * the runtime types stored in the three Object fields. invoke casts those fields back to the types
 * that kind implies.
 */
package app.chat;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.navigation.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatCompositionHolder implements Function2 {
    /**
     * A String for kinds 0 and 1, and a Modifier for kind 2.
     */
    public final Object subject;
    /**
     * A Function1 value-change callback for kinds 0 and 1, and an AnalogTimePickerState for kind
     * 2.
     */
    public final Object state;
    /**
     * A Function0 action for kinds 0 and 1, and TimePickerColors for kind 2.
     */
    public final Object colors;
    public final boolean enabled;
    public final int kind;
    public final int changedFlags;

    /**
     * Kind 0, for ComposerBar. This constructor and the next take the same types and differ only
     * in the order of the two function parameters, so that order alone selects kind 0 or kind 1.
     */
    public ChatCompositionHolder(String text, boolean enabled, Function1 onValueChange, Function0 onAction, int changedFlags) {
        this.kind = 0;
        this.subject = text;
        this.enabled = enabled;
        this.state = onValueChange;
        this.colors = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1, for EmojiAvatarDialog. onAction goes to colors and onValueChange goes to state, the
     * same slots that kind 0 uses.
     */
    public ChatCompositionHolder(String text, boolean enabled, Function0 onAction, Function1 onValueChange, int changedFlags) {
        this.kind = 1;
        this.subject = text;
        this.enabled = enabled;
        this.colors = onAction;
        this.state = onValueChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2, for ClockFace.
     */
    public ChatCompositionHolder(Modifier modifier, AnalogTimePickerState pickerState, TimePickerColors colors, boolean enabled, int changedFlags) {
        this.kind = 2;
        this.subject = modifier;
        this.state = pickerState;
        this.colors = colors;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // For every kind, the stored flags get bit 1 set so the restarted call recomposes
        // instead of skipping. The incoming int is unboxed only to touch it, and a null there
        // would throw.
        switch (this.kind) {
            case 0: {
                String text = (String) this.subject;
                Function1 onValueChange = (Function1) this.state;
                Function0 onAction = (Function0) this.colors;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                DmChatComponents.ComposerBar(text, this.enabled, onValueChange, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.subject;
                Function0 onAction = (Function0) this.colors;
                Function1 onValueChange = (Function1) this.state;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                SettingsScreenKt.EmojiAvatarDialog(text, this.enabled, onAction, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached only with kind 2, since the constructors set no other value.
            default: {
                Modifier modifier = (Modifier) this.subject;
                AnalogTimePickerState pickerState = (AnalogTimePickerState) this.state;
                TimePickerColors pickerColors = (TimePickerColors) this.colors;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // This branch also sets bit 1 on the stored flags so the restarted call recomposes.
                TimePickerKt.ClockFace(modifier, pickerState, pickerColors, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
