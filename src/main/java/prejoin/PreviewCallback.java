package prejoin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PreviewCallback implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final float elevation;
    public final boolean enabled;

    public PreviewCallback(int changed, float elevation, boolean enabled) {
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Restart callback. It reruns MicMeter with the captured arguments and sets bit 1 in the
     * flags passed to updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object changed1) {
        Composer composer0 = (Composer) composer;
        int changed = ((Integer) changed1).intValue();
        PreJoinScreenKt.MicMeter(elevation,enabled, composer0,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
