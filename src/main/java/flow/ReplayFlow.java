/*
 * A Flow that also exposes its replay cache as a list of values.
 */
package flow;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface ReplayFlow extends Flow {
    List getReplayCache();
}
