/*
 * Runs one of several unrelated suspend bodies chosen by resumeCase, casting the three untyped
 * fields to the types that case expects. Most cases consume a one-shot value from UI state: they
 * read a pending id, clear it in the view model's state, then invoke a callback, so each event is
 * acted on once. The remaining cases complete navigation transitions, route an AppRoute while
 * setting up an incoming call, decode a JSON stream lazily, identify or reset analytics, or
 * dispatch a role. Only case 8 returns a value, and every other case returns Unit. If resumeCase
 * does not match the field types, the first cast throws a ClassCastException.
 */
package app.auth

import analytics.AnalyticsClient
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.call2.CallUtils
import app.call2.IncomingCallLauncher
import app.navigation.AppRoute
import app.navigation.ChatRoute
import app.navigation.InviteRoute
import app.navigation.NavBuilderLambda
import app.navigation.RoomRoute
import app.navigation.roomRoute
import app.navigation.friends.ItemFactory
import app.room.ui.CallState
import app.room.ui.RoomScreenState
import app.room.ui.RoomViewModel
import app.serial.elementTypeInfo
import app.serial.serializerFor
import app.ui2.AdapterRole
import app.ui2.RoleDispatcher
import app.chat.DmChatUiState
import app.chat.DmChatViewModel
import friends.ui.FriendsUiState
import friends.ui.ProfileViewModel
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import lobby.ui.InviteScreenState
import lobby.ui.InviteViewModel
import lobby.ui.LobbyUiState
import lobby.ui.LobbyViewModel

/**
 * Coroutine bodies selected by [resumeCase]. For case 7 and the default case [capturedParam]
 * holds the value the coroutine is started with.
 */
class SuspendTask(
    var resumeCase: Int,
    var stateValue: Any?,
    var capturedParam: Any?,
    var capturedArg: Any?
) {

    /**
     * The opt-in covers decodeToSequence and DecodeSequenceMode used by case 8.
     */
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun invokeSuspend(result: Any?): Any? {
    when (resumeCase) {
        0 -> {
            // Because && short-circuits, shouldFinish is evaluated only when a user is present.
            if ((stateValue as State<AuthUiState>).value.user != null && shouldFinish(capturedArg as MutableState<Boolean>)) {
                (capturedParam as () -> Unit).invoke()
            }
        }

        1 -> {
            val roomId = (stateValue as State<DmChatUiState>).value.pendingCallRoomId
            if (roomId != null) {
                val callId = (stateValue as State<DmChatUiState>).value.pendingCallId
                val uiState = (capturedParam as DmChatViewModel)._state
                // Both fields are cleared before the callback runs, so a rerun sees null and does
                // not start the call a second time.
                uiState.value = uiState.value.copy(pendingCallRoomId = null, pendingCallId = null)
                (capturedArg as (String, String?) -> Unit).invoke(roomId, callId)
            }
        }

        2 -> {
            val navigator = capturedParam as ItemFactory
            val pending = capturedArg as SnapshotStateList<NavBackStackEntry>
            for (f in (stateValue as State<Set<NavBackStackEntry>>).value) {
                // An entry still on the navigator's back stack or still in pending keeps its
                // transition open. Only entries absent from both are marked complete.
                if (f !in navigator.state().backStack.value && f !in pending) {
                    navigator.state().markTransitionComplete(f)
                }
            }
        }

        3 -> {
            val userId = (stateValue as State<FriendsUiState>).value.ringingUserId
            if (userId != null) {
                val roomId = (stateValue as State<FriendsUiState>).value.pendingCallRoomId
                val uiState = (capturedParam as ProfileViewModel).state
                // The pending values are cleared before the callback, which receives the user id
                // first and the room id second.
                uiState.value = uiState.value.copy(ringingUserId = null, pendingCallRoomId = null)
                (capturedArg as (String, String?) -> Unit).invoke(userId, roomId)
            }
        }

        4 -> {
            val roomId = (stateValue as State<InviteScreenState>).value.redeemedRoomId
            if (roomId != null) {
                val uiState = (capturedParam as InviteViewModel)._state
                // Clearing the redeemed id first makes the navigation callback fire once per
                // redemption.
                uiState.value = uiState.value.copy(redeemedRoomId = null)
                (capturedArg as (String) -> Unit).invoke(roomId)
            }
        }

        5 -> {
            val roomId = (stateValue as State<LobbyUiState>).value.navigateToRoom
            if (roomId != null) {
                val uiState = (capturedParam as LobbyViewModel).state
                // The same clear-then-navigate order stops a repeated run from navigating to the
                // room twice.
                uiState.value = uiState.value.copy(navigateToRoom = null)
                (capturedArg as (String) -> Unit).invoke(roomId)
            }
        }

        6 -> {
            // When the call has participants while the screen still shows an incoming call,
            // setIncomingCall(null) ends the incoming state.
            if ((capturedArg as State<CallState>).value.participants.isNotEmpty() &&
                (stateValue as State<RoomScreenState>).value.isIncomingCall
            ) {
                (capturedParam as RoomViewModel).setIncomingCall(null)
            }
        }

        7 -> {
            val context = capturedArg as Context
            val navController = stateValue as NavController
            when (val route = (capturedParam as AppRoute)) {
                is RoomRoute -> {
                    if (route.hangup) {
                        // Hangup pops up to and including the room route pattern, removing the
                        // room screen; the false saveState argument means its state is not kept.
                        navController.popBackStack("room/{roomId}?accept={accept}&inviteId={inviteId}&callId={callId}", true, false)
                    } else {
                        // Auto-accept needs a non-empty inviteId; without one, this branch only
                        // navigates.
                        if (route.autoAccept && route.inviteId != null && route.inviteId.isNotEmpty()) {
                            IncomingCallLauncher.launch(context.applicationContext, route.inviteId, true)

                            // Mark the call active, or place it through Telecom when no connection exists yet.
                            val appContext = context.applicationContext
                            if (route.roomId.isNotEmpty()) {
                                // An existing connection for the room is made active directly, and
                                // Telecom placement is used only when there is none.
                                val connection = CallUtils.connections[route.roomId]
                                if (connection != null) {
                                    connection.setActive()
                                } else if (CallUtils.isTelecomAvailable(appContext)) {
                                    val manager = appContext.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
                                    if (manager != null) {
                                        val bundle = CallUtils.buildIncomingExtras(
                                            CallUtils.getAccountHandle(appContext), route.roomId, "", "Nimbus", -1
                                        )
                                        // The bidirectional video state asks Telecom to start the
                                        // call with video in both directions.
                                        bundle.putInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL)
                                        // Any exception from placing the call is caught, so the
                                        // navigate below still runs.
                                        try {
                                            // Below S the call is placed without a permission
                                            // check. From S up it is placed only when
                                            // MANAGE_OWN_CALLS is granted; otherwise it is
                                            // skipped silently.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                                                    appContext, Manifest.permission.MANAGE_OWN_CALLS
                                                ) == PackageManager.PERMISSION_GRANTED
                                            ) {
                                                // The address uses a custom scheme with the room id
                                                // as its scheme-specific part.
                                                manager.placeCall(Uri.fromParts("nimbus", route.roomId, null), bundle)
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }

                        // Navigation runs for every RoomRoute without hangup, whether or not a
                        // call was activated or placed.
                        navController.navigate(
                            roomRoute(route.roomId, route.autoAccept, route.inviteId), NavBuilderLambda(
                                19)
                        )
                    }
                }

                is ChatRoute -> navController.navigate("chat/" + route.chatId, NavBuilderLambda(20))
                is InviteRoute -> navController.navigate("invite/" + route.inviteCode, NavBuilderLambda(21))
            }
        }

        8 -> {
            val channel = capturedParam as ByteReadChannel
            val inputStream = channel.toInputStream()
            // The serializer is looked up for the type elementTypeInfo returns, not for
            // stateValue's TypeInfo itself.
            val elementType = elementTypeInfo(stateValue as TypeInfo)
            val json = capturedArg as Json
            val serializer = serializerFor(json.serializersModule, elementType) as KSerializer<Any?>
            // The returned sequence is lazy and reads from the stream as it is iterated.
            // AUTO_DETECT accepts either a top-level JSON array or whitespace-separated values.
            return json.decodeToSequence(inputStream, serializer, DecodeSequenceMode.AUTO_DETECT)
        }

        9 -> {
            // A null or blank user id takes the reset branch; for example, "  " resets rather than
            // identifies.
            val userId = capturedParam as String?
            if (userId != null && !userId.isBlank()) {
                val name = stateValue as String?
                val isAnonymous = capturedArg as Boolean?
                val properties = buildMap<String, Any>(8) {
                    if (name != null) {
                        if (!name.isBlank()) {
                            put("name", name)
                        }
                    }

                    if (isAnonymous != null) {
                        put("is_anonymous", isAnonymous)
                    }
                }

                AnalyticsClient.shared.identify(userId, properties)
            } else {
                // No user id: reset the analytics state.
                val analytics = AnalyticsClient.shared
                if (analytics.isEnabled()) {
                    // The three listed keys are excluded from the clear, so version, build and
                    // device id survive the reset.
                    analytics.preferences().clear(listOf("version", "build", "deviceId"))
                    val featureFlags = analytics.featureFlags()
                    if (featureFlags != null) {
                        featureFlags.clear()
                    }
                    analytics.flagCalls.clear()
                    // Each cached field is written while holding its own lock.
                    synchronized(analytics.propertiesLock) {
                        analytics.cachedProperties = null
                    }
                    synchronized(analytics.identifiedLock) {
                        analytics.isIdentified = false
                    }
                    synchronized(analytics.personProcessingLock) {
                        analytics.isPersonProcessing = false
                    }
                    // Ending and then starting a session gives the next user a fresh one, and an
                    // active replay is restarted as well.
                    analytics.endSession()
                    analytics.startSession()
                    if (analytics.isReplayActive) {
                        analytics.startReplay(null)
                    }
                }
            }
        }

        else -> {
            (capturedParam as RoleDispatcher).dispatch(stateValue as AdapterRole, capturedArg as Long?)
        }
    }
    // Every case except 8 reaches this return, including the default case. The default case passes
    // stateValue as the role and capturedArg as a nullable Long to the dispatcher.
    return Unit
}

}
