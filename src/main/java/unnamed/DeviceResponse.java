package unnamed;

/** A reply frame of the sensor (0xAA 0x55, command, data, checksum) as ListArrayUtils.parseResponse reads it. */
public interface DeviceResponse {
}
