/*
 * Coroutine body that marks the room screen as prejoined: invoke builds a fresh instance through
 * create and runs it at once, and invokeSuspend copies the current RoomScreenState with prejoined
 * set to true.
 */
package app.room.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Two-argument suspend lambda; create copies the captured acceptInvite, incomingCallId and owner
 * onto a new continuation.
 */
public final class NoticeJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final RoomViewModel owner;
	public final boolean acceptInvite;
	public final String incomingCallId;
	public NoticeJob(boolean acceptInvite, String incomingCallId, RoomViewModel owner, Continuation ucont) {
		super(2, ucont);
		this.acceptInvite = acceptInvite;
		this.incomingCallId = incomingCallId;
		this.owner = owner;
	}
	@Override
	public final Continuation create(Object obj, Continuation ucont) {
		return new NoticeJob(acceptInvite, incomingCallId, owner, ucont);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The scope argument is only cast; the new instance carries the captured fields and the
		// given continuation.
		return ((NoticeJob) create((CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value2) {
		// A failed result passed in is rethrown before any state is touched.
		ResultKt.throwOnFailure(value2);
		// Skipped when acceptInvite is false and incomingCallId is null, and also skipped once the
		// state is prejoined.
		if (acceptInvite || incomingCallId != null) {
			RoomViewModel viewModel = owner;
			MutableStateFlow uiState = viewModel.uiState;
			RoomScreenState state = (RoomScreenState) uiState.getValue();
			if (!state.getPrejoined()) {
				// Every other field is carried over unchanged; only the eighth copy argument,
				// prejoined, becomes true.
				uiState.setValue(state.copy(state.getTokenLoading(), state.getTokenError(), state.getJoinedToken(), state.getIdentity(), state.isHost(),
					state.getOutgoingCallId(), state.getCancelInFlight(), true, state.getDisplayName(), state.getAvatars(), state.isIncomingCall(), state.getSelectedIdentity()));
			}
		}
		return Unit.INSTANCE;
	}
}
