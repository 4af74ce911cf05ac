// Stand-in for Compose's TwoWayConverter: only stored and passed on.
package unnamed;

public interface ad2 {
}
