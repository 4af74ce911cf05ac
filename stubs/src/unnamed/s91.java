// Stand-in for androidx.navigation's NavDestination: g is its parent graph.
package unnamed;

public class s91 {
    public uw0 g;
}
