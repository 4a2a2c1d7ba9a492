// Stand-in for AndroidX Wear's ComplicationDataSourceService.ComplicationRequestListener (complication host not rebuilt): told the complication data that a request produced, null when no update is needed.
package unnamed;

public interface ComplicationRequestListener {
    void onComplicationData(BaseComplication complicationData);
}
