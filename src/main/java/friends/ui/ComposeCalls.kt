package friends.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.AppPalette

/**
 * The Compose calls of this package's Java lambdas under names javac can call: the library's own
 * (Icon, CircularProgressIndicator, Text, Dp) carry compiler-mangled names, and the palette's colours are
 * value classes, so the Java code passes a colour as its packed Long.
 */
object ComposeCalls {
    @JvmStatic fun micGreen(p: AppPalette): Long = p.micGreen.value.toLong()

    @JvmStatic fun signal500(p: AppPalette): Long = p.signal500.value.toLong()

    @JvmStatic fun ink400(p: AppPalette): Long = p.ink400.value.toLong()

    @JvmStatic fun ink50(p: AppPalette): Long = p.ink50.value.toLong()

    @JvmStatic fun ink300(p: AppPalette): Long = p.ink300.value.toLong()

    /** [text] in [color], in [style] or else the surrounding text style. */
    @JvmStatic
    @Composable
    fun text(text: String, color: Long, style: TextStyle?) =
        Text(text, color = Color(color.toULong()), style = style ?: LocalTextStyle.current)

    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    /** A [size] dp spinner drawn in [color] with a [strokeWidth] dp stroke. */
    @JvmStatic
    @Composable
    fun spinner(size: Float, color: Long, strokeWidth: Float) =
        CircularProgressIndicator(Modifier.size(size.dp), Color(color.toULong()), strokeWidth.dp)
}
