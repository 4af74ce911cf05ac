// Stand-in for kotlin.Unit under the bundled code's short name: a singleton of its own.
package unnamed;

public final class be2 {
    public static final be2 a = new be2();

    private be2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
