/*
 * Audio focus listener whose callback reads CallController.Companion and takes no other action on
 * the reported focusChange value.
 */
package app.room.ui;

import android.media.AudioManager;

import live.dashka.android.feature.room.CallController;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	@Override
	public final void onAudioFocusChange(int focusChange) {
		CallController.Companion companion = CallController.Companion;
	}
}
