// Stand-in for AndroidX Wear's ComplicationDataSourceChooserRequest (renamed internal): which slot of which editor session to choose a data source for.
package unnamed;

public final class ChooserRequest {
    public final EditorSession session;
    public final int slotId;
    public final String instanceId;

    public ChooserRequest(EditorSession session, int slotId, String instanceId) {
        this.session = session;
        this.slotId = slotId;
        this.instanceId = instanceId;
    }
}
