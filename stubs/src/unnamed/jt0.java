// Stand-in for Kotlin's KMappedMarker marker interface.
package unnamed;

public interface jt0 {
}
