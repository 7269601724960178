/*
 * Re-runs one of three themed composable functions with a saved dark-theme flag, content lambda
 * and change flags whenever it is invoked with a composer. classId chooses the target: 0 calls
 * DashkaTheme.themed, 1 calls ListFactory.themed, and any other value calls HttpExtensions.themed.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.HttpExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.ListFactory;

public final class ThemedContentLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final boolean $darkTheme;
    public final Function2 $content;

    public ThemedContentLambda(boolean darkTheme, Function2 content, int changed, int classId) {
        this.classId = classId;
        this.$darkTheme = darkTheme;
        this.$content = content;
        this.$$changed = changed;
    }

    /**
     * The second argument is unboxed and then ignored, so a non-Integer value throws
     * ClassCastException. The flags passed on are the stored $$changed with bit 0 set, run through
     * updateChangedFlags, and every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DashkaTheme.themed(this.$darkTheme, this.$content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ListFactory.themed(this.$darkTheme, this.$content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HttpExtensions.themed(this.$darkTheme, this.$content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
