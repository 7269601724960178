/*
 * Time source giving current millis and Date, offset dates, and elapsed millis.
 */
package app.events.flush;

import java.util.Date;

public interface TimeSource {
    public long currentMillis();

    public Date currentDate();

    public Date dateForOffset(int offset);

    public long elapsedMillis();
}
