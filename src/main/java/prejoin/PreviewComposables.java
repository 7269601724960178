/*
 * Static holders for four composable lambdas. Each is wrapped once by composableLambdaInstance
 * with a fixed key and tracking off, so every caller reuses the same instance instead of
 * allocating one per composition.
 */
package prejoin;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.room.ui.RoomComposableLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1955901125, false,
            new RoomComposableLambda(4));
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(182938748, false,
            new RoomComposableLambda(5));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-991001307, false,
            new PreJoinButtonLabel(10));
    public static final ComposableLambda overlayLambda = ComposableLambdaKt.composableLambdaInstance(-1193441074, false,
            new PreJoinButtonLabel(11));
}
