/*
 * Click action that starts a room join at most once. It marks joinStarted, derives the display
 * name from the form, saves the name and both mute flags to SharedPreferences, then launches a
 * SuspendTask in the given scope that carries the camera preview, the join callback, the name and
 * the form state.
 */
package prejoin;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.sse.SuspendTask;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class JoinRoomAction implements Function0 {
    public final MutableState joinStarted;
    public final PreJoinViewModel viewModel;
    public final CoroutineScope scope;
    public final State formState;
    public final Function3 onJoin;
    public final CameraPreview cameraPreview;

    public JoinRoomAction(PreJoinViewModel viewModel, CoroutineScope scope, MutableState joinStarted, State formState, CameraPreview cameraPreview, Function3 onJoin) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.joinStarted = joinStarted;
        this.formState = formState;
        this.cameraPreview = cameraPreview;
        this.onJoin = onJoin;
    }

    @Override
    public final Object invoke() {
        // Guard against repeated taps: after the first call joinStarted stays true, and this
        // method never resets it, so later calls only return Unit.
        if (!(Boolean) joinStarted.getValue())  {
            joinStarted.setValue(Boolean.TRUE);
            String targetName = StringsKt.trim(((PreJoinState) formState.getValue()).getDisplayName()).toString();
            // The form name is trimmed first. For example, "  Ann " becomes "Ann", while an
            // all-space name falls back to the fixed default literal.
            String name = StringsKt.isBlank(targetName) ? "Гость" : targetName;

            StateFlow sessionState = viewModel.getState();
            SharedPreferences prefs = viewModel.getPrefs().getPrefs();

            SharedPreferences.Editor editor = prefs.edit();
            if (StringsKt.isBlank(name)) {
                editor.remove(PreJoinPrefs.KEY_DISPLAY_NAME);
            }
            else {
                editor.putString(PreJoinPrefs.KEY_DISPLAY_NAME, name);
            }
            editor.apply();
            // The mute flags come from the view model's current state, not from formState, and
            // each is saved with its own editor and asynchronous apply.
            prefs.edit().putBoolean(PreJoinPrefs.KEY_AUDIO_MUTED,
                    ((PreJoinState) sessionState.getValue()).getAudioMuted()).apply();

            prefs.edit().putBoolean(PreJoinPrefs.KEY_VIDEO_MUTED,
                    ((PreJoinState) sessionState.getValue()).getVideoMuted()).apply();

            SuspendTask task = new SuspendTask(cameraPreview,onJoin,name, formState, null, 8);
            // launch schedules the task and returns at once, so invoke does not wait for the join
            // to finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
        return Unit.INSTANCE;
    }
}
