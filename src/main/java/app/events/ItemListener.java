/*
 * Callback interface that receives one StreamItem per call to onItem.
 */
package app.events;

import stream.StreamItem;

public interface ItemListener {
    void onItem(StreamItem item);
}
