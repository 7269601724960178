package flow;

import java.util.List;

/**
 * A collectable flow that also exposes the values it replays as a raw list.
 */
public interface ReplayFlow extends Collectable {
    List getReplayCache();
}
