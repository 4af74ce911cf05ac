// Stand-in for Kotlin's Function1 under its short name: a one-argument function.
package unnamed;

public interface ai0<P, R> {
    R h(P p1);
}
