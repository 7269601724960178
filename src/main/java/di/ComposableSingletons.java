/*
 * Holds two Compose lambdas created once when the class loads, each wrapping a
 * RoomComposableLambda built with argument 6 or 7, so callers share these instances.
 */
package di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.room.ui.RoomComposableLambda;

public abstract class ComposableSingletons {

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-605498888, false, new RoomComposableLambda(6));
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-2003605555, false, new RoomComposableLambda(7));

}
