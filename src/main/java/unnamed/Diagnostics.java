/*
 * Immutable value holding a device's model, firmware, setting type and version key, together with
 * a catalog summary, the best Comparison (which may be null) and a comparison count. describe()
 * turns it into a one-line, space-separated summary string. Missing text prints as '?', and the
 * match details are added only when a comparison exists. equals, hashCode and toString work field
 * by field.
 */
package unnamed;

public final class Diagnostics {
    public final String modelName;
    public final String firmwareVersion;
    public final String settingType;
    public final String versionKey;
    public final CatalogSummary catalogState;
    /**
     * Null selects describe()'s no-match branch and makes isExactMatch() return false; otherwise
     * isExactMatch() reports the comparison's own exactMatch flag.
     */
    public final Comparison bestComparison;
    public final int comparisonCount;

    public Diagnostics(String string2, String string3, String string4, String string5, CatalogSummary catalogSummary, Comparison comparison, int n) {
        this.modelName = string2;
        this.firmwareVersion = string3;
        this.settingType = string4;
        this.versionKey = string5;
        this.catalogState = catalogSummary;
        this.bestComparison = comparison;
        this.comparisonCount = n;
    }

    public final boolean isExactMatch() {
        Comparison comparison = this.bestComparison;
        return comparison != null && comparison.exactMatch;
    }

    /**
     * Null or blank model and firmware print as '?'. A null versionKey prints as '?', but a blank
     * one prints as it is. The three catalog counts always follow. Example with no comparison,
     * model null, fw '1.2', versionKey null and counts total 10, snapshot 7, imported 3: 'model=?
     * fw=1.2 versionKey=? catalog=10 (snapshot=7 imported=3) no-match'.
     */
    public final String describe() {
        Comparison comparison;
        String string2;
        String string3;
        String string4;
        String string5;
        int n = this.catalogState.importedEntryCount;
        int n2 = this.catalogState.snapshotEntryCount;
        int n3 = this.catalogState.totalEntryCount;
        String string6 = this.versionKey;
        String string7 = this.firmwareVersion;
        // With no comparison, the whole line is built in one concatenation and ends with
        // 'no-match' instead of entry details.
        if (this.bestComparison == null) {
            string4 = this.modelName;
            string2 = "";
            if (string4 == null) {
                string5 = string2;
                string4 = string5;
            }
            if (StringUtils.isBlank((String)string4)) {
                string4 = "?";
            }
            string7 = string7 == null ? string2 : string7;
            if (StringUtils.isBlank(string7)) {
                string3 = "?";
                string7 = string3;
            }
            string3 = string6 == null ? "?" : string6;
            return "model=" + string4 + " fw=" + string7 + " versionKey=" + string3 + " catalog=" + n3 + " (snapshot=" + n2 + " imported=" + n + ") no-match";
        }
        // With a comparison, each part is appended with a trailing space, and the best entry's
        // details follow the catalog counts.
        comparison = this.bestComparison;
        boolean bl = comparison.exactMatch;
        CatalogEntry catalogEntry = comparison.candidate.entry;
        StringBuilder stringBuilder = new StringBuilder();
        string4 = this.modelName;
        string5 = "";
        if (string4 == null) {
            string4 = string5;
        }
        string2 = string5;
        if (StringUtils.isBlank(string4)) {
            string4 = "?";
        }
        stringBuilder.append("model=" + string4 + " ");
        string4 = string7;
        if (string7 == null) {
            string4 = string5;
        }
        string5 = string4;
        if (StringUtils.isBlank(string4)) {
            string5 = "?";
        }
        stringBuilder.append("fw=" + string5 + " ");
        string4 = string6;
        if (string6 == null) {
            string4 = "?";
        }
        stringBuilder.append("versionKey=" + string4 + " ");
        stringBuilder.append("catalog=" + n3 + " ");
        stringBuilder.append("(snapshot=" + n2 + " imported=" + n + ") ");
        // The entry source's ordinal picks the label: 0 gives 'snapshot' and 1 gives 'imported'.
        // Any other ordinal goes to throwNoWhenBranchMatched, and the method returns null.
        int n4 = catalogEntry.source.ordinal();
        if (n4 == 0) {
            string2 = "snapshot";
        } else if (n4 == 1) {
            string2 = "imported";
        } else {
            ArgumentUtils.throwNoWhenBranchMatched();
            return null;
        }
        // Writes the label, then the entry's three version fields as 'a@b/c', for example
        // 'imported:x@y/z ' before the diff part.
        stringBuilder.append(string2 + ":" + catalogEntry.aidexVersion + "@" + catalogEntry.version + "/" + catalogEntry.settingVersion + " ");
        string3 = "diff=" + comparison.diffByteCount + " exact=" + bl;
        stringBuilder.append(string3);
        // A diff sample is added only for an inexact match, so an exact match ends at
        // 'exact=true', while an inexact one ends like 'diff=4 exact=false sample=...'.
        if (!bl) {
            string2 = comparison.diffSampleText();
            stringBuilder.append(" sample=".concat(string2));
        }
        return stringBuilder.toString();
    }

    /**
     * Every field is compared. The nullable strings and the comparison go through
     * ObjectsUtil.areEqual. catalogState.equals is called directly, so this object's catalogState
     * must be non-null.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Diagnostics)) {
            return false;
        }
        Diagnostics diagnostics = (Diagnostics)object;
        if (!ObjectsUtil.areEqual(this.modelName, diagnostics.modelName)) return false;
        if (!ObjectsUtil.areEqual(this.firmwareVersion, diagnostics.firmwareVersion)) return false;
        if (!ObjectsUtil.areEqual(this.settingType, diagnostics.settingType)) return false;
        if (!ObjectsUtil.areEqual(this.versionKey, diagnostics.versionKey)) return false;
        if (!this.catalogState.equals(diagnostics.catalogState)) return false;
        if (!ObjectsUtil.areEqual(this.bestComparison, diagnostics.bestComparison)) return false;
        if (this.comparisonCount != diagnostics.comparisonCount) return false;
        return true;
    }

    /**
     * The hash multiplies by 31 over the same fields that equals compares, adding 0 for each null,
     * so equal objects hash equally. catalogState is hashed directly and must be non-null.
     */
    @Override
    public final int hashCode() {
        int n;
        int n2 = (this.modelName == null ? 0 : this.modelName.hashCode()) * 31 + (this.firmwareVersion == null ? 0 : this.firmwareVersion.hashCode());
        n2 = n2 * 31 + (this.settingType == null ? 0 : this.settingType.hashCode());
        n2 = n2 * 31 + (this.versionKey == null ? 0 : this.versionKey.hashCode());
        n2 = n2 * 31 + this.catalogState.hashCode();
        Comparison comparison = this.bestComparison;
        n2 = n2 * 31 + (comparison == null ? 0 : comparison.hashCode());
        n = n2 * 31;
        return n + Integer.hashCode(this.comparisonCount);
    }

    /**
     * The catalog summary is printed under the label 'catalog=' rather than under its field name.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Diagnostics(modelName=");
        stringBuilder.append(this.modelName);
        stringBuilder.append(", firmwareVersion=");
        stringBuilder.append(this.firmwareVersion);
        stringBuilder.append(", settingType=");
        stringBuilder.append(this.settingType);
        stringBuilder.append(", versionKey=");
        stringBuilder.append(this.versionKey);
        stringBuilder.append(", catalog=");
        stringBuilder.append(this.catalogState);
        stringBuilder.append(", bestComparison=");
        stringBuilder.append(this.bestComparison);
        stringBuilder.append(", comparisonCount=");
        stringBuilder.append(this.comparisonCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
