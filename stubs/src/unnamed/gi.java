// Stand-in for Compose's DrawStyle; opaque.
package unnamed;

public class gi {
}
