/*
 * Audio device callback that asks the CallController to refresh its device list whenever devices
 * are added or removed; the device arrays are not read, so every change triggers a full refresh.
 */
package app.room.ui;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import live.dashka.android.feature.room.CallController;

public final class DeviceChangeListener extends AudioDeviceCallback {
	public final CallController room;

	public DeviceChangeListener(CallController room) {
		super();
		this.room = room;
	}

	@Override
	public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfo) {
		room.updateAudioDevices();
	}

	@Override
	public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfo) {
		room.updateAudioDevices();
	}
}
