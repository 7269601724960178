package prejoin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PreviewCallback implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final float level;
    public final boolean muted;

    public PreviewCallback(int changed, float level, boolean muted) {
        this.level = level;
        this.muted = muted;
        this.changed = changed;
    }

    /**
     * Restart callback. It reruns MicMeter with the captured arguments and sets bit 1 in the
     * flags passed to updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object changed1) {
        Composer composer0 = (Composer) composer;
        PreJoinScreenKt.MicMeter(level,muted, composer0,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
