// Stand-in for the stdlib's compiled suspend block (BaseContinuationImpl) as a marker.
package unnamed;

public interface SuspendBlock {
}
