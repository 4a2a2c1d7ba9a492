/*
 * Builds the default AlertConfig for an AlertType, picking the case by the type's ordinal and each
 * threshold by useMmol, which selects the smaller of two numbers, e.g. 3.6 rather than 65.0. Types
 * without their own case get a config whose arguments are mostly null, false or zero.
 */
package unnamed;

public abstract class SettingsFactory {
    static {
        kotlin.collections.CollectionsKt.listOf(new Integer[]{5, 10, 15, 30, 60, 90, 120});
    }

    /**
     * Cases are keyed on ordinal(), so reordering the AlertType constants changes which defaults
     * each type receives.
     */
    public static AlertConfig createSettings(AlertType type, boolean useMmol) {
        switch (type.ordinal()) {
            case 0:
                // Conditions written as !useMmol ? larger : smaller still pick the smaller number
                // when useMmol is true; here useMmol yields 3.6 and 0.6, otherwise 65.0 and 10.0.
                // Only ordinals 0, 1, 5 and 6 pass true as the second argument.
                return new AlertConfig(type, true, Float.valueOf(useMmol ? 3.6f : 65.0f), null, Float.valueOf(!useMmol ? 10.0f : 0.6f), null, null, null, AlarmChannelMode.SYSTEM_ALARM, true, HapticProfile.STRONG, 15, null, -8962088, 3);
            case 1:
                return new AlertConfig(type, true, Float.valueOf(useMmol ? 9.0f : 162.0f), null, Float.valueOf(!useMmol ? 10.0f : 0.6f), null, null, null, AlarmChannelMode.SYSTEM_ALARM, false, HapticProfile.STEADY, 30, null, -8962344, 3);
            // Ordinals 4 and 9 pass an Integer 30 in the fourth position and no Float thresholds;
            // only 4 and 11 use NOTIFICATION_ONLY.
            case 4:
                return new AlertConfig(type, false, null, 30, null, null, null, null, AlarmChannelMode.NOTIFICATION_ONLY, false, HapticProfile.STEADY, 30, null, -8929292, 3);
            case 5:
                return new AlertConfig(type, true, Float.valueOf(useMmol ? 3.2f : 58.0f), null, Float.valueOf(!useMmol ? 10.0f : 0.6f), null, null, null, AlarmChannelMode.SYSTEM_ALARM, true, HapticProfile.ESCALATING, 10, null, -10010664, 3);
            case 6:
                return new AlertConfig(type, true, Float.valueOf(useMmol ? 12.0f : 216.0f), null, Float.valueOf(!useMmol ? 10.0f : 0.6f), null, null, null, AlarmChannelMode.SYSTEM_ALARM, true, HapticProfile.STRONG, 30, null, -8962088, 3);
            case 7:
                return new AlertConfig(type, false, Float.valueOf(useMmol ? 3.9f : 70.0f), null, Float.valueOf(useMmol ? 1.1f : 20.0f), null, null, null, AlarmChannelMode.SYSTEM_ALARM, false, HapticProfile.SOFT, 20, null, -8929400, 3);
            case 8:
                return new AlertConfig(type, false, Float.valueOf(useMmol ? 8.0f : 144.0f), null, Float.valueOf(useMmol ? 1.1f : 20.0f), null, null, null, AlarmChannelMode.SYSTEM_ALARM, false, HapticProfile.SOFT, 30, null, -8929528, 3);
            case 9:
                return new AlertConfig(type, false, null, 30, null, null, null, null, AlarmChannelMode.SYSTEM_ALARM, false, HapticProfile.STEADY, 30, null, -8929292, 3);
            case 10:
                // The first Float is 10.0 with useMmol or 180.0 otherwise, followed by Integer 60
                // and a fixed 1.0 in the sixth position.
                return new AlertConfig(type, false, Float.valueOf(!useMmol ? 180.0f : 10.0f), 60, null, Float.valueOf(1.0f), null, null, AlarmChannelMode.SYSTEM_ALARM, false, HapticProfile.STEADY, 60, null, -8929552, 3);
            case 11:
                // The only case with a set argument, and the only one whose last argument is 1
                // instead of 3.
                return new AlertConfig(type, false, null, null, null, null, null, null, AlarmChannelMode.NOTIFICATION_ONLY, false, HapticProfile.SOFT, 120, SetHelpers.of(1440), -8994820, 1);
            case 12:
                // Ordinals 12 and 13 leave the third through sixth arguments null and fill the
                // seventh and eighth instead.
                return new AlertConfig(type, false, null, null, null, null, Float.valueOf(!useMmol ? 10.0f : 0.6f), Float.valueOf(useMmol ? 6.7f : 120.0f), AlarmChannelMode.SYSTEM_ALARM, false, HapticProfile.SOFT, 20, null, -8932868, 3);
            case 13:
                return new AlertConfig(type, false, null, null, null, null, Float.valueOf(!useMmol ? 10.0f : 0.6f), Float.valueOf(!useMmol ? 180.0f : 10.0f), AlarmChannelMode.SYSTEM_ALARM, false, HapticProfile.SOFT, 30, null, -8932868, 3);
            // Reached by ordinals 2 and 3 and any other without a case.
            default:
                return new AlertConfig(type, false, null, null, null, null, null, null, null, false, null, 0, null, -2, 3);
        }
    }
}
