// Stand-in for Kotlin's Function0 (() -> Unit) as the bundled Compose code names it: a no-argument callback.
package unnamed;

public interface Action {
    Object a();
}
