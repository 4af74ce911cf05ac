// Stand-in for Firebase's Qualified: the key of a component type.
package unnamed;

public record QualifiedKey<T>(Class<T> type) {
    public static <T> QualifiedKey<T> of(Class<T> type) {
        return new QualifiedKey<>(type);
    }
}
