// Stand-in for kotlinx's completion handler under its short name: called with the cause, null for a normal end.
package unnamed;

public interface e {
    void invoke(Throwable cause);
}
