// Stand-in for Firebase's LibraryVersion: a library name and version.
package unnamed;

import java.util.Objects;

public final class LibraryVersion {
    public final String name, version;

    /**
     * Null name or version passes unchecked here, unlike Firebase's AutoValue LibraryVersion,
     * which throws on either.
     */
    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LibraryVersion v && name.equals(v.name) && version.equals(v.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
