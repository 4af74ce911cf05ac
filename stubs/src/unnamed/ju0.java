// Stand-in for kotlin.jvm.internal.Lambda under its short name.
package unnamed;

public abstract class ju0 extends kotlin.jvm.internal.Lambda {
    public ju0(int arity) {
        super(arity);
    }
}
