// Stand-in for kotlinx's CompletionHandlerException.
package unnamed;

public final class HandlerFailure extends RuntimeException {
    public HandlerFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
