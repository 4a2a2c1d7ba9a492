// Stand-in for AndroidX Wear's ComplicationRequest (renamed internal; complication host not rebuilt): a request for a complication's data, by the complication's instance id and the type of data asked for.
package unnamed;

public final class ComplicationRequest {
    public final int complicationInstanceId;
    public final ComplicationKind complicationType;

    public ComplicationRequest(int complicationInstanceId, ComplicationKind complicationType) {
        this.complicationInstanceId = complicationInstanceId;
        this.complicationType = complicationType;
    }
}
