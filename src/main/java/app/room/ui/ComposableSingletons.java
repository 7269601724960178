/*
 * Holds eleven composable lambdas, each built once when the class is initialised and then shared
 * by every caller, so recomposition reuses the same instance instead of allocating a new lambda.
 * Each wraps a block object chosen by an int passed to its constructor, and each gets its own
 * fixed int as its first argument.
 */
package app.room.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * The false argument creates the instance untracked; the int before it differs for every
     * field, so no two instances share it.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(819099865, false,
            new androidx.compose.ui.text.d_2(24));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-596780617, false,
            new androidx.compose.ui.text.d_2(27));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-752306539, false,
            new androidx.compose.ui.text.d_2(28));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1853576925, false,
            new androidx.compose.ui.text.d_2(29));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1230525839, false,
            new androidx.compose.runtime.changelist.a_2(7));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1248985425, false,
            new androidx.compose.runtime.changelist.a_2(8));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-753052029, false,
            new androidx.compose.runtime.changelist.a_2(9));
    /**
     * lambda8 and lambda9 use the same block class and differ only in the int passed to it, 0 and
     * 1.
     */
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1130464212, false,
            new RoomComposableLambda(0));
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1273247155, false,
            new RoomComposableLambda(1));
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1494843062, false,
            new androidx.compose.ui.text.d_2(25));
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(380293794, false,
            new androidx.compose.ui.text.d_2(26));
}
