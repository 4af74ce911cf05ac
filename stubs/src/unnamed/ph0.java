// Stand-in for Kotlin's Function0 under its short name; the same callback as Action.
package unnamed;

public interface ph0 extends Action {
}
