/*
 * Declares three constants with no fields or behavior of their own.
 */
package unnamed;

public enum AlarmChannelMode {

    NOTIFICATION_ONLY,

    SYSTEM_ALARM,

    BOTH;

}
