/*
 * Telecom connection service that builds a SelfManagedConnection for each incoming or outgoing
 * request from the request's extras. When the room id extra is missing it falls back to the
 * request address. Incoming connections are put into the ringing state, and outgoing ones go
 * straight to active. Any connection with a non-empty room id is stored under that id in the
 * shared CallUtils.connections registry.
 */
package live.dashka.android.call;

import android.net.Uri;
import android.os.BaseBundle;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.PhoneAccountHandle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.call2.CallUtils;
import app.call2.SelfManagedConnection;

@StabilityInferred(parameters = 0)
public final class DashkaConnectionService extends ConnectionService {

    /**
     * Every string passed on is non-null, even when the request or its extras are null. Missing
     * string extras become empty strings, and a missing notification id becomes -1.
     */
    public final SelfManagedConnection createConnection(ConnectionRequest request) {
        final BaseBundle extras = request != null ? request.getExtras() : null;
        String roomIdExtra = extras != null ? extras.getString("live.dashka.android.extra.ROOM_ID", "") : null;
        String roomId = roomIdExtra != null ? roomIdExtra : "";
        // Without a room id extra, the room id is taken from the request address
        if (roomId.length() == 0 && request != null) {
            Uri address = request.getAddress();
            // For an address such as room:abc123, the scheme-specific part is abc123.
            roomId = address != null ? address.getSchemeSpecificPart() : null;
            if (roomId == null) {
                roomId = "";
            }
        }
        String inviteRaw = extras != null ? extras.getString("live.dashka.android.extra.INVITE_ID", "") : null;
        String inviteId = inviteRaw != null ? inviteRaw : "";
        String callerNameExtra = extras != null ? extras.getString("live.dashka.android.extra.CALLER_NAME", "") : null;
        String callerName = callerNameExtra != null ? callerNameExtra : "";
        final int notificationId = extras != null ? extras.getInt("live.dashka.android.extra.NOTIFICATION_ID", -1) : -1;
        SelfManagedConnection dashkaConnection = new SelfManagedConnection(this, roomId, inviteId, callerName, notificationId);
        // Only connections with a room id are registered
        if (roomId.length() != 0) {
            CallUtils.connections.put(roomId, dashkaConnection);
        }
        return dashkaConnection;
    }

    @Override
    public final Connection onCreateIncomingConnection(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        Connection connection = createConnection(connectionRequest);
        // Marks the new connection as an incoming call waiting to be answered.
        connection.setRinging();
        return connection;
    }

    @Override
    public final Connection onCreateOutgoingConnection(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        Connection connection = createConnection(connectionRequest);
        // Outgoing calls skip any dialing state and become active immediately.
        connection.setActive();
        return connection;
    }
}
