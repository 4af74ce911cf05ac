// Stand-in for FirebaseApp: its persistence key.
package unnamed;

public record AppHandle(String key) {
}
