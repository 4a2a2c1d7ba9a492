/*
 * Immutable value for one settings record: a type, a version, a second version string, a setting
 * version, the content and a RecordSource. The four-argument constructor fills the second version
 * with the fixed string "X" and the source with RecordSource.SNAPSHOT. equals, hashCode and
 * toString all use the same six fields, so entries that compare equal also hash alike.
 */
package unnamed;

public final class CatalogEntry {
    public final String settingType;
    public final String version;
    public final String aidexVersion;
    public final String settingVersion;
    public final String settingContent;
    public final RecordSource source;

    public CatalogEntry(String settingType, String version, String settingVersion, String settingContent) {
        this(settingType, version, "X", settingVersion, settingContent, RecordSource.SNAPSHOT);
    }

    public CatalogEntry(String settingType, String version, String aidexVersion, String settingVersion, String settingContent, RecordSource source) {
        this.settingType = settingType;
        this.version = version;
        this.aidexVersion = aidexVersion;
        this.settingVersion = settingVersion;
        this.settingContent = settingContent;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogEntry)) {
            return false;
        }
        CatalogEntry catalogEntry = (CatalogEntry) obj;
        // String fields compare through ObjectsUtil.areEqual; source compares by reference.
        if (!ObjectsUtil.areEqual(this.settingType, catalogEntry.settingType)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.version, catalogEntry.version)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.aidexVersion, catalogEntry.aidexVersion)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.settingVersion, catalogEntry.settingVersion)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.settingContent, catalogEntry.settingContent)) {
            return false;
        }
        return this.source == catalogEntry.source;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out. settingType's hash is multiplied by 31, then
        // version, aidexVersion, settingVersion and settingContent are each mixed in through
        // hashStringMix with multiplier 31, and the source's hash is added last. settingType and
        // source are dereferenced directly, so both must be non-null for hashing.
        return this.source.hashCode() + StringHelpers.hashStringMix(StringHelpers.hashStringMix(StringHelpers.hashStringMix(StringHelpers.hashStringMix(this.settingType.hashCode() * 31, this.version, 31), this.aidexVersion, 31), this.settingVersion, 31), this.settingContent, 31);
    }

    @Override
    public final String toString() {
        // concatToBuilder starts the text with the first five pieces and appendFields adds the
        // next five. The rest appends settingContent and the source, giving
        // "CatalogEntry(settingType=…, …, source=…)".
        StringBuilder builder = StringHelpers.concatToBuilder("CatalogEntry(settingType=", this.settingType, ", version=", this.version, ", aidexVersion=");
        StringHelpers.appendFields(builder, this.aidexVersion, ", settingVersion=", this.settingVersion, ", settingContent=");
        builder.append(this.settingContent);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(")");
        return builder.toString();
    }
}
