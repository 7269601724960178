/*
 * Supplies a raw, untyped Map of properties through its single getter.
 */
package app.events.flush;

import java.util.Map;

public interface PropertiesProvider {
    public Map getProperties();
}
