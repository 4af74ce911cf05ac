// Stand-in for Kotlin's KMutableSet marker interface.
package unnamed;

public interface nt0 {
}
