// Stand-in for ConstraintLayout's BasicMeasure.Measurer (renamed internal): measures a widget (b) into a WidgetMeasure.
package unnamed;

public interface WidgetMeasurer {
    void b(ConstraintItem widget, WidgetMeasure measure);
}
