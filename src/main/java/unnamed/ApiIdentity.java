/*
 * Value pair of an app name and a package name, equal and hashed on both fields, whose scopedKey
 * places the app name in front of a key.
 */
package unnamed;

public final class ApiIdentity {

    public final String appName;
    public final String packageName;

    public ApiIdentity(String str, String str2) {
        this.appName = str;
        this.packageName = str2;
    }

    public final String scopedKey(String str) {
        // For example, appName "demo" and key "token" give "demo:a:token".
        return Helpers.joinThreeStrings(this.appName, ":a:", str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiIdentity)) {
            return false;
        }
        ApiIdentity apiIdentity = (ApiIdentity) obj;
        return this.appName.equals(apiIdentity.appName) && this.packageName.equals(apiIdentity.packageName);
    }

    public final int hashCode() {
        return this.packageName.hashCode() + (this.appName.hashCode() * 31);
    }

    public final String toString() {
        return StringHelpers.concatFiveStrings("ApiIdentity(appName=", this.appName, ", packageName=", this.packageName, ")");
    }
}
