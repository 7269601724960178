package live.dashka.android.feature.room.service;

/** Holds the call receiver's entry point, which the singleton component implements. */
public final class CallActionReceiver {
    private CallActionReceiver() {
    }

    public interface CallReceiverEntryPoint {
    }
}
