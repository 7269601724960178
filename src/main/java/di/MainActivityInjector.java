/*
 * Runs in MainActivity's onCreate and does the injection step at most once, guarded by the
 * activity's injected flag. It fetches the activity component through generatedComponent and casts
 * it to MainActivityEntryPoint.
 */
package di;

import dagger.hilt.internal.UnsafeCasts;

import app.os.Bundle2;
import app.activity.OnCreateCallback;
import live.dashka.android.MainActivity;

public final class MainActivityInjector implements OnCreateCallback {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle2 savedState) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before the lookup, so a later onCreate skips the lookup even if this
            // one throws.
            activity.injected = true;
            MainActivityEntryPoint coordinatorEntry = (MainActivityEntryPoint) activity.generatedComponent();
            MainActivity cast = (MainActivity) UnsafeCasts.unsafeCast(activity);
            // getClass acts as a null check on the looked-up entry point.
            coordinatorEntry.getClass();
        }
    }
}
