// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (renamed internal): told when a client connects or is suspended; the project holds it as SettingsListener (restoreState: onConnected with the connection hint, onModeChanged: onConnectionSuspended with the cause).
package unnamed;

public interface ConnectionCallbacks extends SettingsListener {
}
