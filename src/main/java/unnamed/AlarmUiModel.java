/*
 * Immutable value describing one alarm screen: alert type and label, two glucose strings, trend,
 * glucose color and snooze minutes. equals, hashCode and toString each walk the fields in
 * declaration order, so two models with equal fields are equal and hash alike.
 */
package unnamed;

public final class AlarmUiModel {
    public final int alertTypeId;
    public final String alertLabel;
    public final String primaryGlucose;
    public final String secondaryGlucose;
    public final String trend;
    public final ColorFormatter glucoseColor;
    public final int snoozeMinutes;

    public AlarmUiModel(int alertTypeId, String alertLabel, String primaryGlucose, String secondaryGlucose, String trend, ColorFormatter glucoseColor, int snoozeMinutes) {
        this.alertTypeId = alertTypeId;
        this.alertLabel = alertLabel;
        this.primaryGlucose = primaryGlucose;
        this.secondaryGlucose = secondaryGlucose;
        this.trend = trend;
        this.glucoseColor = glucoseColor;
        this.snoozeMinutes = snoozeMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmUiModel)) {
            return false;
        }
        AlarmUiModel alarmUiModel = (AlarmUiModel) obj;
        // alertLabel and trend are compared with equals directly, so they must be non-null on this
        // side. The glucose strings and the color go through ObjectsUtil.areEqual.
        return this.alertTypeId == alarmUiModel.alertTypeId && this.alertLabel.equals(alarmUiModel.alertLabel) && ObjectsUtil.areEqual(this.primaryGlucose, alarmUiModel.primaryGlucose) && ObjectsUtil.areEqual(this.secondaryGlucose, alarmUiModel.secondaryGlucose) && this.trend.equals(alarmUiModel.trend) && ObjectsUtil.areEqual(this.glucoseColor, alarmUiModel.glucoseColor) && this.snoozeMinutes == alarmUiModel.snoozeMinutes;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, following
        // the same fields that equals compares.
        int hashCode = DataClassUtil.hashField(DataClassUtil.hashField(Integer.hashCode(this.alertTypeId) * 31, this.alertLabel, 31), this.primaryGlucose, 31);
        String str = this.secondaryGlucose;
        // A null secondaryGlucose contributes 0 before the next multiplication by 31.
        int hashCode2 = DataClassUtil.hashField((hashCode + (str == null ? 0 : str.hashCode())) * 31, this.trend, 31);
        ColorFormatter colorFormatter = this.glucoseColor;
        // The color contributes Long.hashCode of its packed value, or 0 when it is null.
        int hashCode3 = (hashCode2 + (colorFormatter != null ? Long.hashCode(colorFormatter.value) : 0)) * 31;
        return Integer.hashCode(this.snoozeMinutes) + hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AlarmUiModel(alertTypeId=");
        stringBuilder.append(this.alertTypeId);
        stringBuilder.append(", alertLabel=");
        stringBuilder.append(this.alertLabel);
        stringBuilder.append(", primaryGlucose=");
        DataClassUtil.appendFields(stringBuilder, this.primaryGlucose, ", secondaryGlucose=", this.secondaryGlucose, ", trend=");
        // closeWith appends snoozeMinutes and the closing ")", giving text such as
        // AlarmUiModel(alertTypeId=..., ..., snoozeMinutes=...).
        return DataClassUtil.closeWith(stringBuilder.append(this.trend).append(", glucoseColor=").append(this.glucoseColor).append(", snoozeMinutes="), this.snoozeMinutes, ")");
    }
}
