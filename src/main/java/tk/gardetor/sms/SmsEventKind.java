package tk.gardetor.sms;

/** What an outgoing SMS reports; picks the headline in SmsMessageComposer. */
public enum SmsEventKind {
    CRITICAL,
    ALARM_UNACKED,
    NO_DATA,
    ALL_CLEAR,
    RELAY
}
