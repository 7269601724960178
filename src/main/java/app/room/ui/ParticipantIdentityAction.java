/*
 * Click action that passes a participant's identity to a callback: invoke reads
 * getIdentity_4WamZwg from the captured participant and hands the string to the one-argument
 * callback, returning Unit.
 */
package app.room.ui;

import io.livekit.android.room.participant.Participant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParticipantIdentityAction implements Function0 {
    public final Function1 callback;
    public final Participant participant;
    public final int kind;

    public ParticipantIdentityAction(Function1 callback, Participant participant, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.participant = participant;
    }

    @Override
    public final Object invoke() {
        // Every kind reports the participant's identity the same way.
        switch (kind) {
            case 0:
            case 1:
            default:
                // The identity is read when invoke runs, not at construction, so the callback gets
                // the participant's value at the time of the call.
                String identity = this.participant.getIdentity_4WamZwg();
                this.callback.invoke(identity);
        }
        return Unit.INSTANCE;
    }
}
