/*
 * Defines two fixed orderings of five named pipeline phases, one for sending and one for
 * receiving, and passes the chosen ordering to the superclass when constructed. The phase objects
 * are shared statics, so every instance of the same variant uses the same five objects in the same
 * order.
 */
package app.http;

public final class HttpPipelinePhases extends v9.e_2 {

    public final boolean enabled;
    public final int variant;

    /**
     * The send and receive lists both use the names Before and State, but each of these is a
     * separate object.
     */
    public static final com.google.gson.internal.e_2 sendBefore = new com.google.gson.internal.e_2("Before", 6);
    public static final com.google.gson.internal.e_2 sendState = new com.google.gson.internal.e_2("State", 6);
    public static final com.google.gson.internal.e_2 sendTransform = new com.google.gson.internal.e_2("Transform", 6);
    public static final com.google.gson.internal.e_2 sendRender = new com.google.gson.internal.e_2("Render", 6);
    public static final com.google.gson.internal.e_2 sendPhase = new com.google.gson.internal.e_2("Send", 6);
    public static final com.google.gson.internal.e_2 receiveBefore = new com.google.gson.internal.e_2("Before", 6);
    public static final com.google.gson.internal.e_2 receiveState = new com.google.gson.internal.e_2("State", 6);
    public static final com.google.gson.internal.e_2 receiveMonitoring = new com.google.gson.internal.e_2("Monitoring", 6);
    public static final com.google.gson.internal.e_2 receiveEngine = new com.google.gson.internal.e_2("Engine", 6);
    public static final com.google.gson.internal.e_2 receivePhase = new com.google.gson.internal.e_2("Receive", 6);

    public HttpPipelinePhases(int variant) {
        // Only variant 1 selects the receive list; 0 or any other value, negatives included,
        // selects the send list, so new HttpPipelinePhases(0) starts with sendBefore and ends with
        // sendPhase.
        super(variant == 1 ?
                new com.google.gson.internal.e_2[]{receiveBefore, receiveState, receiveMonitoring, receiveEngine, receivePhase} :
                new com.google.gson.internal.e_2[]{sendBefore, sendState, sendTransform, sendRender, sendPhase});
        this.variant = variant;
        this.enabled = true;
    }

    /**
     * Both switch cases return enabled, which the constructor sets to true, so d() gives true for
     * every variant.
     */
    @Override
    public boolean d() {
        switch (this.variant) {
            case 1:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

}
