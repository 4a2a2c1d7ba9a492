// Stand-in for the Android context handle (renamed internal) that Compose's font loader and navigation entries are made with; callers only hand it on.
package unnamed;

public interface ResourceProvider {
}
