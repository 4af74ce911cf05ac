// Stand-in for Compose's PointerInputEventHandler: the JVM form of suspend PointerInputScope.() -> Unit.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(unnamed.el1 scope, kotlin.coroutines.Continuation continuation);
}
