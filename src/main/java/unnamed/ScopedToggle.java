/*
 * Value object for a toggle identified by scope and id, with an enabled flag; equality and hashing
 * use all three fields.
 */
package unnamed;

public final class ScopedToggle {
    public final String scope;
    public final String id;
    public final boolean enabled;

    public ScopedToggle(String str, String str2, boolean z) {
        // Only the id is null-checked; a null scope is accepted here but makes equals and hashCode
        // throw NullPointerException.
        str2.getClass();
        this.scope = str;
        this.id = str2;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScopedToggle) {
            ScopedToggle scopedToggle = (ScopedToggle) obj;
            if (this.scope.equals(scopedToggle.scope) && ObjectsUtil.areEqual(this.id, scopedToggle.id) && this.enabled == scopedToggle.enabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + StringHelpers.hashStringMix(this.scope.hashCode() * 31, this.id, 31);
    }

    public final String toString() {
        // The printed text is labelled Toggle rather than with the class name.
        StringBuilder newBuilderStringsFour = StringHelpers.newBuilderStringsFour("Toggle(scope=", this.scope, ", id=", this.id, ", enabled=");
        newBuilderStringsFour.append(this.enabled);
        newBuilderStringsFour.append(")");
        return newBuilderStringsFour.toString();
    }
}
