/*
 * Produces a user agent string from a fixed base built out of the constructor's set. When the
 * registry has entries, it appends them in the same "name/version" form. Each read of the
 * registry's set takes a lock on that set, and formatUserAgents turns an empty set into an empty
 * string.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentFormatter {
    public final String baseUserAgent;
    public final VersionRegistry registry;

    public UserAgentFormatter(Set set, VersionRegistry registry) {
        this.baseUserAgent = formatUserAgents(set);
        this.registry = registry;
    }

    // Joins entries as "name/version", separated by spaces.
    public static String formatUserAgents(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion version = (LibraryVersion) it.next();
            sb.append(version.name);
            sb.append('/');
            sb.append(version.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getUserAgent() {
        VersionRegistry registry = this.registry;
        Set registered;
        synchronized ((HashSet) registry.entries) {
            registered = Collections.unmodifiableSet((HashSet) registry.entries);
        }
        boolean empty = registered.isEmpty();
        String base = this.baseUserAgent;
        if (empty) {
            return base;
        }
        // The registry set is read again under a fresh lock, and this second view is the one
        // formatted, after the base and one space.
        StringBuilder sb = new StringBuilder(base).append(' ');
        Set snapshot;
        synchronized ((HashSet) registry.entries) {
            snapshot = Collections.unmodifiableSet((HashSet) registry.entries);
        }
        return sb.append(formatUserAgents(snapshot)).toString();
    }
}
