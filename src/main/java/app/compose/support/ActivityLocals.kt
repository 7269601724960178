/*
 * Declares a composition local for an activity result registry, defaulting to null.
 */
package app.compose.support

import androidx.compose.runtime.compositionLocalOf

internal val LocalActivityResultRegistry = compositionLocalOf<Any?> { null }
