/*
 * Holds one composable lambda instance, created once when the class loads, that wraps a d_2 object
 * built with 14.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChatComposables {
    public static final ComposableLambda composableBlock = ComposableLambdaKt.composableLambdaInstance(
            -1841183854, false, new androidx.compose.ui.text.d_2(14));
}
