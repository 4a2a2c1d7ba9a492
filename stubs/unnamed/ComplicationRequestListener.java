// Stand-in for AndroidX Wear's ComplicationDataSourceService request listener (renamed internal; complication host not rebuilt): where the answer to one complication request goes, i.e. the complication manager's binder, the complication's instance id and the type of data asked for.
package unnamed;

public final class ComplicationRequestListener {
    public final ComplicationKind complicationType;
    public final BinderHolder2 complicationManager;
    public final int complicationInstanceId;
    public final int kind;

    public ComplicationRequestListener(ComplicationKind complicationType, BinderHolder2 complicationManager, int complicationInstanceId, int kind) {
        this.complicationType = complicationType;
        this.complicationManager = complicationManager;
        this.complicationInstanceId = complicationInstanceId;
        this.kind = kind;
    }
}
