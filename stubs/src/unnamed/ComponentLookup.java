// Stand-in for Firebase's ComponentContainer: lazy providers by (qualified) type.
package unnamed;

import java.util.function.Supplier;

public interface ComponentLookup {
    <T> Supplier<T> qualifiedProvider(QualifiedKey<T> key);

    default <T> Supplier<T> classProvider(Class<T> type) {
        return qualifiedProvider(QualifiedKey.of(type));
    }

    /**
     * A null provider throws here, where Firebase's ComponentContainer returns null.
     */
    default <T> T getQualified(QualifiedKey<T> key) {
        return qualifiedProvider(key).get();
    }

    default <T> T get(Class<T> type) {
        return getQualified(QualifiedKey.of(type));
    }
}
