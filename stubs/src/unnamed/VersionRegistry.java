// Stand-in for Firebase's GlobalLibraryVersionRegistrar.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    /**
     * A plain unsynchronized set, unlike Firebase's registrar.
     */
    public final Set<LibraryVersion> entries = new HashSet<>();
}
