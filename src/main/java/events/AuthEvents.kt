package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells listeners that the server refused the session (a 401 reply). */
class AuthEvents {
    val unauthorized = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
