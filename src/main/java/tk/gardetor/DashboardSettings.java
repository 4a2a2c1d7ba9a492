/*
 * Holds the default dashboard settings as one shared map keyed by setting name. Each value is
 * paired with a short tag that matches its Java type in every entry here: "i" for ints, "b" for
 * booleans and "f" for floats.
 */
package tk.gardetor;

import java.util.Map;

import unnamed.TaggedValue;
import unnamed.MiscUtils;
import unnamed.NamedValue;

public abstract class DashboardSettings {

    /**
     * Smoothing starts at 0 minutes with its three flags off, and both prediction switches start
     * on. The prediction inputs start at 10 g per unit, 54 mg/dL per unit, 35 g per hour and a
     * 120-minute horizon.
     */
    public static final Map defaults = MiscUtils.mapOf(
            new NamedValue("dashboard_chart_smoothing_minutes",
                    new TaggedValue(0, "i")),
            new NamedValue("dashboard_data_smoothing_graph_only",
                    new TaggedValue(Boolean.FALSE, "b")),
            new NamedValue("dashboard_data_smoothing_collapse_chunks",
                    new TaggedValue(Boolean.FALSE, "b")),
            new NamedValue("dashboard_data_smoothing_exchange_outputs_only",
                    new TaggedValue(Boolean.FALSE, "b")),
            new NamedValue("dashboard_predictive_simulation_enabled",
                    new TaggedValue(Boolean.TRUE, "b")),
            new NamedValue("dashboard_prediction_trend_momentum_enabled",
                    new TaggedValue(Boolean.TRUE, "b")),
            new NamedValue("dashboard_prediction_carb_ratio_g_per_u",
                    new TaggedValue(10f, "f")),
            new NamedValue("dashboard_prediction_insulin_sensitivity_mgdl_per_u",
                    new TaggedValue(54f, "f")),
            new NamedValue("dashboard_prediction_carb_absorption_g_per_h",
                    new TaggedValue(35f, "f")),
            new NamedValue("dashboard_prediction_horizon_minutes",
                    new TaggedValue(120, "i"))
    );
}
