/*
 * Wraps a cause together with the thread it was raised on; hasCause is always true and handlerName
 * is fixed.
 */
package app.error;

public final class ThreadException extends Throwable {

  public final Thread thread;
  public final boolean hasCause;
  public final String handlerName;

  public ThreadException(Thread thread, Throwable cause) {
    super(cause);
    this.thread = thread;
    this.hasCause = true;
    this.handlerName = "UncaughtExceptionHandler";
  }
}
