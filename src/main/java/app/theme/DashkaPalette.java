/*
 * Groups fourteen theme colors into one immutable value with value-style equality, hashing and
 * text. Each method walks the fields in the constructor's order: canvas950 to canvas600, signal500
 * to signal300, ink50, ink200 to ink400, micGreen, then danger. A new color has to be added to the
 * constructor, equals, hashCode and toString together, or palettes that differ only in that color
 * will compare equal.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;
import format.MessageFormatter;
import hashing.ComposeNodeHelper;

public final class DashkaPalette {
    public final long danger;
    public final long ink200;
    public final long ink300;
    public final long ink400;
    public final long ink50;
    public final long micGreen;
    public final long signal300;
    public final long signal400;
    public final long signal500;
    public final long canvas600;
    public final long canvas700;
    public final long canvas800;
    public final long canvas900;
    public final long canvas950;

    /**
     * All fourteen parameters are longs, so two colors passed in swapped order still compile.
     * Callers must follow this exact sequence, which differs from the field declaration order.
     */
    public DashkaPalette(long canvas950, long canvas900, long canvas800, long canvas700, long canvas600, long signal500, long signal400, long signal300, long ink50, long ink200, long ink300, long ink400, long micGreen, long danger) {
        this.canvas950 = canvas950;
        this.canvas900 = canvas900;
        this.canvas800 = canvas800;
        this.canvas700 = canvas700;
        this.canvas600 = canvas600;
        this.signal500 = signal500;
        this.signal400 = signal400;
        this.signal300 = signal300;
        this.ink50 = ink50;
        this.ink200 = ink200;
        this.ink300 = ink300;
        this.ink400 = ink400;
        this.micGreen = micGreen;
        this.danger = danger;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashkaPalette)) {
            return false;
        }
        DashkaPalette dashkaPalette = (DashkaPalette) other;
        // Color.equals_impl0 compares the two encoded longs exactly, with no tolerance. The ||
        // chain returns false at the first color that differs.
        if (!Color.equals_impl0(this.canvas950, dashkaPalette.canvas950) || !Color.equals_impl0(this.canvas900, dashkaPalette.canvas900) || !Color.equals_impl0(this.canvas800, dashkaPalette.canvas800) || !Color.equals_impl0(this.canvas700, dashkaPalette.canvas700) || !Color.equals_impl0(this.canvas600, dashkaPalette.canvas600) || !Color.equals_impl0(this.signal500, dashkaPalette.signal500) || !Color.equals_impl0(this.signal400, dashkaPalette.signal400) || !Color.equals_impl0(this.signal300, dashkaPalette.signal300) || !Color.equals_impl0(this.ink50, dashkaPalette.ink50) || !Color.equals_impl0(this.ink200, dashkaPalette.ink200) || !Color.equals_impl0(this.ink300, dashkaPalette.ink300) || !Color.equals_impl0(this.ink400, dashkaPalette.ink400) || !Color.equals_impl0(this.micGreen, dashkaPalette.micGreen) || !Color.equals_impl0(this.danger, dashkaPalette.danger)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash starts from canvas950's hash times 31. Each later color, from canvas900 out to
        // micGreen, is folded in by ComposeNodeHelper.combineHash with 31 as the third argument,
        // innermost call first. Danger's hash is added last, outside the chain, so all fourteen
        // colors that equals compares are included.
        return Color.hashCode_impl(this.danger) + ComposeNodeHelper.combineHash(this.micGreen, ComposeNodeHelper.combineHash(this.ink400, ComposeNodeHelper.combineHash(this.ink300, ComposeNodeHelper.combineHash(this.ink200, ComposeNodeHelper.combineHash(this.ink50, ComposeNodeHelper.combineHash(this.signal300, ComposeNodeHelper.combineHash(this.signal400, ComposeNodeHelper.combineHash(this.signal500, ComposeNodeHelper.combineHash(this.canvas600, ComposeNodeHelper.combineHash(this.canvas700, ComposeNodeHelper.combineHash(this.canvas800, ComposeNodeHelper.combineHash(this.canvas900, Color.hashCode_impl(this.canvas950) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Each color is first turned into its Color text form, so the builder below only joins
        // strings.
        String canvas950Text = Color.toString_impl(this.canvas950);
        String canvas900Text = Color.toString_impl(this.canvas900);
        String canvas800Text = Color.toString_impl(this.canvas800);
        String canvas700Text = Color.toString_impl(this.canvas700);
        String canvas600Text = Color.toString_impl(this.canvas600);
        String signal500Text = Color.toString_impl(this.signal500);
        String signal400Text = Color.toString_impl(this.signal400);
        String signal300Text = Color.toString_impl(this.signal300);
        String ink50Text = Color.toString_impl(this.ink50);
        String ink200Text = Color.toString_impl(this.ink200);
        String ink300Text = Color.toString_impl(this.ink300);
        String ink400Text = Color.toString_impl(this.ink400);
        String micGreenText = Color.toString_impl(this.micGreen);
        String dangerText = Color.toString_impl(this.danger);
        // Each formatter call ends with the next field's label, and the following call opens with
        // that field's value. For example, start ends with ", canvas800=" and the next append
        // begins with canvas800Text, so moving a field means moving its label and its value
        // together.
        StringBuilder builder = MessageFormatter.start("DashkaPalette(canvas950=", canvas950Text, ", canvas900=", canvas900Text, ", canvas800=");
        MessageFormatter.append(builder, canvas800Text, ", canvas700=", canvas700Text, ", canvas600=");
        MessageFormatter.append(builder, canvas600Text, ", signal500=", signal500Text, ", signal400=");
        MessageFormatter.append(builder, signal400Text, ", signal300=", signal300Text, ", ink50=");
        MessageFormatter.append(builder, ink50Text, ", ink200=", ink200Text, ", ink300=");
        MessageFormatter.append(builder, ink300Text, ", ink400=", ink400Text, ", micGreen=");
        // The last two colors and the closing parenthesis are appended one at a time, so the text
        // ends with ", danger=", then danger's Color text, then ")".
        builder.append(micGreenText);
        builder.append(", danger=");
        builder.append(dangerText);
        builder.append(")");
        return builder.toString();
    }
}
