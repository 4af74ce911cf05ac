// Stand-in for kotlinx's DisposableHandle under its short name.
package unnamed;

public interface f40 {
    void dispose();
}
