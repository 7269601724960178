/*
 * Runs one of many suspend blocks, chosen by the integer kind given at construction. invoke
 * switches on kind and hands the captured arguments, cast to the types each block expects, to a
 * private method. The invoke argument acts as the receiver for blocks that need one, such as a
 * coroutine scope, a flow collector, a channel writer, a call or a stream session; the other
 * blocks ignore it. Several blocks update a view model's state flow by copying its current value.
 * Others start more work through SuspendBlock or ActionLambda, which take captured values plus a
 * trailing kind number in the same style.
 */
package app.async

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import api.ApiFailure
import api.ApiSuccess
import authscreen.ActionLambda
import app.auth.AuthViewModel
import common.StreamSession
import common.SuspendBlock
import app.events.flush.SortComparator
import app.chat.DmChatViewModel
import friends.FriendsViewModel
import io.livekit.android.room.Room
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.dashka.android.call.stream.StreamRetryLoop
import live.dashka.android.feature.room.CallController
import live.dashka.android.push.DashkaMessagingService
import navigation.NavigationEvents
import app.room.ui.RoomViewModel
import session.AuthRequest
import session.AuthSession

/**
 * Suspend blocks from several screens and libraries in one class; [kind] picks the block,
 * the captured arguments are passed in order and [invoke]'s argument is the block's receiver.
 */
class MultiStepSuspendLambda(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any? = null,
    private val thirdArg: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Any kind outside 0 to 20, negatives included, falls to runStreamRetry rather than throwing.
     */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> runImageLoad()
        1 -> runSignIn()
        2 -> runSendMessage()
        3 -> runFetchMessages(value)
        4 -> runTransitionSeek()
        5 -> runStreamCopy(value)
        6 -> runEmitFlow(value)
        7 -> runDisconnectCamera()
        8 -> runStartService()
        9 -> runAddFriend()
        10 -> runAcceptFriend()
        11 -> runCollectDataStore(value)
        12 -> runUpdateData(value)
        13 -> runCollectAuth()
        14 -> runTokenLaunch()
        15 -> runRegisterPushToken()
        16 -> runRetryInvoke()
        17 -> runReceiveChannel(value)
        18 -> runTimeout()
        19 -> runLaunchLoad(value)
        20 -> runCheckAttributes(value)
        else -> runStreamRetry(value)
    }

    /**
     * There are two paths. When painter.x is non-null, the request is built with flag true and
     * handed to it. Otherwise it is built with false and sent through input.a, and the result is
     * mapped to a state. Both paths end by passing the state to a3.p_2.b, so only the source of
     * the state differs.
     */
    private suspend fun runImageLoad(): Any? {
        val painter = firstArg as a3.p_2
        val input = secondArg as a3.h_2
        val previewHandler = painter.x
        if (previewHandler != null) {
            val request = a3.p_2.a(painter, input.b, true)
            val state = (previewHandler as a3.s_2).a(input.a, request) as a3.m
            a3.p_2.b(painter, state)
            return Unit
        }
        val request = a3.p_2.a(painter, input.b, false)
        val result = (input.a as z2.v_2).b(request) as n3.k_2
        // This when has no else branch, so it compiles only if these two branches cover every
        // subtype of n3.k_2. In the second branch a null image stays a null first argument instead
        // of being converted.
        val state: a3.m = when (result) {
            is n3.q_2 -> a3.l_2(a3.z.a(result.a, result.b.a, painter.w), result)
            is n3.c_2 -> {
                val image = result.a
                a3.j_2(if (image != null) a3.z.a(image, result.b.a, painter.w) else null, result)
            }
        }
        a3.p_2.b(painter, state)
        return Unit
    }

    /**
     * Posts the email and password, with a fixed 1 as the third AuthRequest field. The outcome
     * goes into one copy of the current state: success clears loading and stores the returned
     * user, and failure clears loading and stores the text from errorMessage.
     */
    private suspend fun runSignIn(): Any? {
        val viewModel = firstArg as AuthViewModel
        val email = secondArg as String
        val password = thirdArg as String
        val result = viewModel.api.post("/api/auth/sign-in/email", AuthRequest(email, password, 1))
        val state = viewModel.state
        val next = when (result) {
            is ApiSuccess -> state.value.copy(loading = false, user = result.data)
            is ApiFailure -> state.value.copy(loading = false, error = viewModel.errorMessage(result.error))
        }
        state.value = next
        return Unit
    }

    /**
     * Success clears the draft as well as sending. Failure only clears sending and sets a fixed
     * error text, leaving the draft as it is.
     */
    private suspend fun runSendMessage(): Any? {
        val viewModel = firstArg as DmChatViewModel
        val result = viewModel.repository.sendMessage(secondArg as String, thirdArg as String)
        when (result) {
            is ApiSuccess -> {
                val message = result.data
                var messages = viewModel.state.value.messages
                if (messages.none { it.id == message.id }) {
                    // The message is added only when no entry already has its id. Example: with
                    // ids [a, b], a returned b leaves [a, b] untouched and unsorted, while a
                    // returned c gives [a, b, c] sorted with SortComparator(3).
                    messages = (messages + message).sortedWith(SortComparator(3))
                }
                val state = viewModel.state
                state.value = state.value.copy(messages = messages, sending = false, draft = "")
            }
            is ApiFailure -> {
                val state = viewModel.state
                state.value = state.value.copy(sending = false, error = "Не отправилось")
            }
        }
        return Unit
    }

    /**
     * The scope passed to invoke sets the lifetime of the loop. The peer is rechecked right after
     * the delay, so a switch during the wait returns without a request. Each fetch asks for 50
     * messages and replaces the list rather than merging it. Failures are ignored, and the next
     * tick tries again.
     */
    private suspend fun runFetchMessages(value: Any?): Any? {
        val viewModel = firstArg as DmChatViewModel
        val peerId = secondArg as String
        val scope = value as CoroutineScope
        val state = viewModel.state
        val repository = viewModel.repository
        // Polls the open conversation every 4 s until it is closed or another one is opened.
        while (scope.isActive && viewModel.activePeerId == peerId) {
            delay(4000L)
            if (viewModel.activePeerId != peerId) {
                return Unit
            }
            when (val result = repository.fetchMessages(peerId, 50)) {
                is ApiSuccess -> {
                    val messages = result.data.messages.sortedWith(SortComparator(4))
                    // Lists compare element by element, so markRead only runs when a poll actually
                    // brings a different list, not on every 4 s tick. The peer is checked once more,
                    // as another conversation may have been opened during the request.
                    if (messages != state.value.messages && viewModel.activePeerId == peerId) {
                        state.value = state.value.copy(messages = messages)
                        repository.markRead(peerId)
                    }
                }
                is ApiFailure -> Unit
            }
        }
        return Unit
    }

    /**
     * Seeks the transition toward the entry just below the top of the back stack, using the float
     * state as the seek fraction. With one entry or none there is no previous entry, so nothing
     * happens. Example: for a stack [A, B, C] the target is B.
     */
    private suspend fun runTransitionSeek(): Any? {
        val backStack = secondArg as State<List<h2.k_2>>
        if (backStack.value.size > 1) {
            val previous = backStack.value[backStack.value.size - 2]
            val transition = firstArg as SeekableTransitionState<h2.k_2>
            transition.seekTo((thirdArg as MutableFloatState).floatValue, previous)
        }
        return Unit
    }

    /**
     * Passes the reader in secondArg, firstArg, writer.n and 8193 to io.ktor.utils.io.q_2 and runs
     * its d(true). The i call on writer.n happens only after d returns without throwing.
     */
    private suspend fun runStreamCopy(value: Any?): Any? {
        val writer = value as io.ktor.utils.io.v0_2
        io.ktor.utils.io.q_2(secondArg as io.ktor.utils.io.r0_2, firstArg as pb.b_2, writer.n, 8193L).d(true)
        (writer.n as io.ktor.utils.io.m).i()
        return Unit
    }

    /**
     * Builds the channel flow's producer in the scope passed to invoke and emits everything it
     * yields into the captured collector. This returns only once that channel is exhausted or the
     * coroutine is cancelled.
     */
    private suspend fun runEmitFlow(value: Any?): Any? {
        val collector = firstArg as FlowCollector<Any?>
        collector.emitAll((secondArg as ChannelFlow<Any?>).produceImpl(value as CoroutineScope))
        return Unit
    }

    /**
     * The camera call runs only when state shows the camera on, and runCatching drops any error it
     * raises. The state is then marked camera-off and backgrounded in every case, so the state
     * update does not depend on the room call succeeding.
     */
    private suspend fun runDisconnectCamera(): Any? {
        val controller = firstArg as CallController
        val room = secondArg as Room
        runCatching {
            if (controller.state.value.cameraEnabled) {
                room.localParticipant.setCameraEnabled(false)
            }
        }
        val state = controller.state
        state.value = state.value.copy(cameraEnabled = false, backgrounded = true)
        return Unit
    }

    /**
     * Waits for the deferred before launching SuspendBlock kind 9 in viewModelScope, so that block
     * starts only after the deferred completes. If the deferred failed, await rethrows and nothing
     * is launched. The launched job is not awaited, so this returns once the job is started.
     */
    private suspend fun runStartService(): Any? {
        (firstArg as Deferred<*>).await()
        val viewModel = secondArg as RoomViewModel
        val intent = thirdArg as Intent
        viewModel.viewModelScope.launch(
            block = SuspendBlock(viewModel, intent, null, 9) as suspend CoroutineScope.() -> Unit,
        )
        return Unit
    }

    /**
     * The result of addFriend is not inspected. The panel flags are cleared and the callback in
     * thirdArg runs after the call returns, whatever it returned. If addFriend throws, neither
     * step happens.
     */
    private suspend fun runAddFriend(): Any? {
        val viewModel = firstArg as RoomViewModel
        viewModel.friendsApi.addFriend(secondArg as String, "manual")
        val panelState = viewModel.panelState
        panelState.value = panelState.value.copy(pendingUserId = null, requestInFlight = false)
        (thirdArg as () -> Unit).invoke()
        return Unit
    }

    /**
     * Both outcomes clear busyUserId. Only success adds userId to handledIds. Failure leaves
     * handledIds unchanged and sets error from errorMessage.
     */
    private suspend fun runAcceptFriend(): Any? {
        val viewModel = firstArg as FriendsViewModel
        val userId = secondArg as String
        val state = viewModel.state
        when (val result = viewModel.api.accept(userId, thirdArg as String)) {
            is ApiSuccess -> {
                state.value = state.value.copy(busyUserId = null, handledIds = state.value.handledIds + userId)
            }
            is ApiFailure -> {
                state.value = state.value.copy(busyUserId = null, error = viewModel.errorMessage(result.error))
            }
        }
        return Unit
    }

    /**
     * Reads a current value inside store.p's context and branches on its type. An o1.c_2 has its b
     * emitted before going on; an o1.r0_2 rethrows its b; an o1.p0_2 ends without emitting; an
     * o1.y0_2 throws IllegalStateException. Any other type goes on without that first emit.
     */
    private suspend fun runCollectDataStore(value: Any?): Any? {
        val store = firstArg as o1.d0
        val collector = value as FlowCollector<Any?>
        val current = withContext(
            store.p.coroutineContext,
            o1.o_2(store, null, 2) as suspend CoroutineScope.() -> o1.x0_2,
        )
        if (current is o1.c_2) {
            collector.emit(current.b)
        } else if (current is o1.y0_2) {
            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        } else if (current is o1.r0_2) {
            throw current.b
        } else if (current is o1.p0_2) {
            return Unit
        }
        val updates = hb.n_2(
            hb.i_2(
                hb.w_2(
                    hb.w_2(
                        hb.p_2(0, o1.o_2(store, null, 0), store.u.o_3 as MutableStateFlow<*>),
                        hb.k1_2(2, 1, null),
                        1,
                    ),
                    eb.g1_2(current, null, 7),
                    0,
                ),
                4,
            ),
            o1.p_2(store, null),
        )
        // This call returns only when the chained flow built above completes. Until then, each
        // value that flow emits reaches the same collector.
        collector.emitAll(updates)
        return Unit
    }

    /**
     * Wraps the transform in secondArg with a fresh CompletableDeferred and the caller's coroutine
     * context, offers it to actor.c through g, and then waits. The returned value is whatever
     * completes ack. A j_2 result rethrows its a or, if that is null, a d5.b_2 built from the
     * closed-channel text. An l_2 result throws IllegalStateException.
     */
    private suspend fun runUpdateData(value: Any?): Any? {
        val store = firstArg as o1.d0
        val scope = value as CoroutineScope
        val ack = CompletableDeferred<Any?>()
        val message = o1.q0_2(secondArg as suspend (Any?) -> Any?, ack, store.u.l(), scope.coroutineContext)
        val actor = store.y
        val offered = (actor.c as gb.e_2).g(message)
        if (offered is gb.j_2) {
            throw offered.a ?: d5.b_2("Channel was closed normally", 1)
        }
        if (offered is gb.l_2) {
            throw IllegalStateException("Check failed.")
        }
        // Only the first pending message starts the consumer.
        if (((actor.d as o.l_2).o_3 as AtomicInteger).getAndIncrement() == 0) {
            (actor.a as CoroutineScope).launch(
                block = SuspendBlock(actor, null, 13) as suspend CoroutineScope.() -> Unit,
            )
        }
        // If nothing completes ack, this suspends until the calling coroutine is cancelled.
        return ack.await()
    }

    /**
     * Returns Nothing because this collect never completes normally. Each session state goes to
     * the hb.t_2 collector built from the view model and thirdArg, and the block ends only by
     * cancellation or an exception.
     */
    private suspend fun runCollectAuth(): Nothing {
        val session = firstArg as AuthSession
        session.state.collect(hb.t_2(6, secondArg as AuthViewModel, thirdArg as h2.l0))
    }

    /**
     * Sends ActionLambda kind 7 through hb.k_2.i to NavigationEvents.events, but only when the
     * string in firstArg is non-null.
     */
    private suspend fun runTokenLaunch(): Any? {
        if (firstArg as String? != null) {
            hb.k_2.i(NavigationEvents.events, ActionLambda(secondArg as h2.l0, thirdArg as Context, null, 7))
        }
        return Unit
    }

    /**
     * runCatching drops any failure from register, so it does not propagate out of this block.
     */
    private suspend fun runRegisterPushToken(): Any? {
        val service = firstArg as DashkaMessagingService
        val token = secondArg as String
        runCatching {
            service.pushRegistrar.register(token)
        }
        return Unit
    }

    /**
     * Wraps the two captured values in ActionLambda kind 10 and then in s1.c_2. The block returns
     * whatever owner.c.b returns rather than Unit.
     */
    private suspend fun runRetryInvoke(): Any? {
        val owner = firstArg as t6.b_2
        val block = ActionLambda(secondArg as s1.d_2, thirdArg as Long?, null, 10)
        return owner.c.b(s1.c_2(block, null, 1))
    }

    /**
     * Any failure while reading into writer.n also cancels the call. A cancellation is forwarded
     * as it is; any other error is wrapped in a CancellationException with the Receive failed text
     * and the original as its cause. Both are rethrown afterwards, so the caller still sees the
     * original exception.
     */
    private suspend fun runReceiveChannel(value: Any?): Any? {
        val writer = value as io.ktor.utils.io.v0_2
        val call = secondArg as e9.c_2
        try {
            io.ktor.utils.io.k0.d(firstArg as io.ktor.utils.io.t_2, writer.n, Long.MAX_VALUE)
        } catch (e: CancellationException) {
            call.cancel(e)
            throw e
        } catch (e: Throwable) {
            call.cancel(CancellationException("Receive failed", e))
            throw e
        }
        return Unit
    }

    /**
     * Waits firstArg milliseconds and then cancels the job in thirdArg. The cancellation's message
     * and cause come from v8.k0, built from the URL text and the timeout entry of the request's
     * map, if there is one. Example: with 5000 the job is cancelled after five seconds unless this
     * coroutine is cancelled first, because delay is cancellable.
     */
    private suspend fun runTimeout(): Any? {
        delay(firstArg as Long)
        val request = secondArg as d9.d_2
        val url = request.a
        val urlText = url.c()
        val capabilities = request.f.e(s8.f_2.a) as Map<*, *>?
        val timeout = capabilities?.get(v8.p0_2.a) as v8.r0_2?
        val cause: Throwable = v8.k0(urlText, timeout?.a, null)
        val logger = v8.t0_2.a
        // Logging happens only when t7.q_2.d accepts the logger. The cancellation below happens
        // either way.
        if (t7.q_2.d(logger)) {
            logger.i("Request timeout: $url")
        }
        val job = thirdArg as Job
        job.cancel(CancellationException(cause.message!!, cause))
        return Unit
    }

    /**
     * Runs SuspendBlock kind 19 as an async child of the scope passed to invoke, in the context
     * read from loader.a.c.value, and waits for it. Any failure in that child is rethrown here by
     * await.
     */
    private suspend fun runLaunchLoad(value: Any?): Any? {
        val loader = firstArg as z2.v_2
        val request = secondArg as n3.h_2
        val deferred = (value as CoroutineScope).async(
            loader.a.c.value as CoroutineContext,
            block = SuspendBlock(loader, request, null, 19) as suspend CoroutineScope.() -> Any?,
        )
        return deferred.await()
    }

    /**
     * Returns early when firstArg equals z8.e_2.NONE or the call's attributes already hold z8.y.b.
     * Only otherwise is the z8.y.a_3 attribute read, passed with the call to tc.h_2.h, and then
     * its b called.
     */
    private suspend fun runCheckAttributes(value: Any?): Any? {
        val call = value as e9.c_2
        if (firstArg as z8.e_2 == z8.e_2.NONE || call.H().attributes.b(z8.y.b)) {
            return Unit
        }
        val body = call.H().attributes.c(z8.y.a_3) as z8.d_2
        tc.h_2.h(body, call)
        body.b()
        return Unit
    }

    /**
     * Sets the long ref to 1000 on each invoke, before collecting starts. Collecting the
     * connection's messages with o1.u_2 kind 1 keeps this block suspended until that flow ends.
     */
    private suspend fun runStreamRetry(value: Any?): Any? {
        val session = value as StreamSession
        (firstArg as Ref.LongRef).element = 1000L
        session.connection.messages().collect(o1.u_2(secondArg as StreamRetryLoop, 1))
        return Unit
    }
}
