/*
 * Interface extending ed0 with one method that maps an ad2 to an lf2.
 */
package unnamed;

public interface Resolver extends ed0 {
    public lf2 resolve(ad2 layoutNode);
}
