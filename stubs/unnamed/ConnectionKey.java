// Stand-in for Play services' GmsClientSupervisor connection key (renamed internal): which service (action in a package) a binding is for.
package unnamed;

import java.util.Objects;

public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final int bindFlags;

    public ConnectionKey(String action, String packageName, int bindFlags) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
        return Objects.equals(action, key.action) && Objects.equals(packageName, key.packageName) && bindFlags == key.bindFlags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, bindFlags);
    }

    @Override
    public String toString() {
        return action == null ? String.valueOf(packageName) : action;
    }
}
