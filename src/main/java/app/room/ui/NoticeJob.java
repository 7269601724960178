package app.room.ui;

import app.coroutines.SuspendFunction3;
import coroutine.Continuation;
import flow.MutableStateFlow;
import functions.ComposeNodeResult;
import intrinsics.CoroutineSingletons;
import jobs.CoroutineScope;
import lang.Unit;
import util.Coroutines;

/**
 * Two-argument suspend lambda; create copies the captured flag, text and owner onto a new
 * continuation.
 */
public final class NoticeJob extends SuspendFunction3 implements ComposeNodeResult {
	public final RoomViewModel owner;
	public final boolean flag;
	public final String text;
	public NoticeJob(boolean flag, String text, RoomViewModel owner, Continuation ucont) {
		super(2, ucont);
		this.flag = flag;
		this.text = text;
		this.owner = owner;
	}
	@Override
	public final Continuation create(Object obj, Continuation ucont) {
		return new NoticeJob(flag, text, owner, ucont);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Each invoke builds a new instance and starts it with Unit.
		return ((NoticeJob) create((CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value2) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Coroutines.throwOnFailure(value2);
		// Skipped when flag is false and text is null, and also skipped once the state is
		// prejoined.
		if (flag || text != null) {
			RoomViewModel viewModel = owner;
			MutableStateFlow uiState = viewModel.uiState;
			if (!((RoomScreenState) uiState.getValue()).prejoined) {
				uiState.compareAndSet(null, RoomScreenState.copy((RoomScreenState) uiState.getValue(), false, null, null, null, false, null, false, null, null, 0x37F));
			}
		}
		return Unit.INSTANCE;
	}
}
