/*
 * Relays WebRTC frame-cryptor state changes for one track publication to the end-to-end encryption
 * manager, passing along the room, publication and participant captured at construction. The kind
 * field picks which of two static manager entry points gets each event, and decides whether the
 * stored participant is cast as local or remote.
 */
package app.e2ee;

import io.livekit.android.e2ee.E2EEManager;
import io.livekit.android.room.Room;
import io.livekit.android.room.participant.LocalParticipant;
import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.participant.RemoteParticipant;
import io.livekit.android.room.track.TrackPublication;

import livekit.org.webrtc.FrameCryptor;

public final class FrameCryptionObserver implements FrameCryptor.Observer {
  /**
   * A value of 0 routes events to E2EEManager.a with a local participant, and any other value
   * routes them to E2EEManager.b with a remote one, so the participant passed in must match the
   * kind.
   */
  public final int kind;
  public final E2EEManager manager;
  public final Room room;
  public final TrackPublication publication;
  public final Participant participant;

  public FrameCryptionObserver(final E2EEManager manager, final Room room, final TrackPublication publication, final Participant participant, final int kind) {
    this.kind = kind;
    this.manager = manager;
    this.room = room;
    this.publication = publication;
    this.participant = participant;
  }

  @Override
  public final void onFrameCryptionStateChanged(final String participantIdentity, final FrameCryptor.FrameCryptionState state) {
    // If kind and participant type do not match, the ClassCastException is thrown when the first
    // state change arrives, not at construction.
    switch (kind) {
      case 0: {
        LocalParticipant localParticipant = (LocalParticipant) this.participant;
        E2EEManager.a(this.manager, this.room, this.publication, localParticipant, participantIdentity, state);
        return;
      }
      default: {
        RemoteParticipant remoteParticipant = (RemoteParticipant) this.participant;
        E2EEManager.b(this.manager, this.room, this.publication, remoteParticipant, participantIdentity, state);
        return;
      }
    }
  }
}
