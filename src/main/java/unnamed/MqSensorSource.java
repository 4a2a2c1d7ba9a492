package unnamed;

/**
 * Where a stored MQ (Glutec) sensor comes from: a transmitter read here (LOCAL) or a cloud
 * follower account (FOLLOWER). Its name is stored in the "mq_sensors" lines.
 */
public enum MqSensorSource {
    LOCAL,
    FOLLOWER
}
