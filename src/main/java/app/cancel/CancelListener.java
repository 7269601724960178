package app.cancel;

/**
 * Told when the work it listens to is cancelled, with the exception that cancelled it.
 */
public interface CancelListener {
    void onCancel(Exception cause);
}
