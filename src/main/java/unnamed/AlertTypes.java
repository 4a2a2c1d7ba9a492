package unnamed;

/** Looks up glucose alert types by their id. */
public final class AlertTypes {
    private AlertTypes() {
    }

    /** The alert type whose alertId is id; null when there is none. */
    public static AlertType fromId(int id) {
        for (AlertType type : AlertType.values()) {
            if (type.alertId == id) {
                return type;
            }
        }
        return null;
    }
}
