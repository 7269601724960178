@file:JvmName("IconKt")

package app.room.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's [Icon] under the JVM name this package's Java icon contents call: the library's own
 * `Icon-ww6aTOc` carries a compiler-mangled name that javac cannot write.
 */
@JvmName("Icon_ww6aTOc")
@Composable
fun javaIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)
