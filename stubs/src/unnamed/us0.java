// Stand-in for kotlinx's Job under its short name (one with ParentJob).
package unnamed;

public interface us0 extends ParentJob {
}
