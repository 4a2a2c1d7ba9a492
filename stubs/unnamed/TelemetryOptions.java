// Stand-in for Play services' TelemetryLoggingOptions (renamed internal): the options a telemetry client is created with.
package unnamed;

public final class TelemetryOptions {
}
