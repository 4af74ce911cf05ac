// Stand-in for kotlinx's ChildHandle under its short name.
package unnamed;

public interface hn extends f40 {
}
