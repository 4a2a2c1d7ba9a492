package unnamed;

import java.util.LinkedHashSet;

/** Manual alert tests: pending ones wait to fire, bypass ones have fired and skip suppression. */
public final class AlertSets {
    public final int kind;
    public final LinkedHashSet<AlertType> pending = new LinkedHashSet<>();
    public final LinkedHashSet<AlertType> bypass = new LinkedHashSet<>();

    public AlertSets(int kind) {
        this.kind = kind;
    }
}
