package saved.state;

/**
 * The saved state that stands for "no parent state" (AbstractSavedState.EMPTY_STATE).
 */
public final class EmptyState extends AbstractSavedState {
}
