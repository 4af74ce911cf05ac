// Stand-in for kotlinx's ChildJob under its short name.
package unnamed;

public interface bt0 extends us0 {
}
