/*
 * Ordered handshake stages, from NONE through device reads and app writes to DONE.
 */
package unnamed;

public enum HandshakeState {
  NONE,
  READ_DEVICE_TIME,
  READ_DEVICE_PARAM,
  READ_DEVICE_SIGN,
  WRITE_APP_PARAM,
  WRITE_APP_SIGN,
  DONE,
}
