package unnamed;

import java.util.Map;

/**
 * The per-item steps over sensor names: what an alias provider answers for one sensor name
 * (SensorNames), and whether a pending ownership entry is the given sensor's (SensorOwnership).
 */
public final class StringTask implements ComposeLambda2 {
    public final String name;
    public final int kind;

    public StringTask(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 3:
                return ((SensorAliasProvider) item).allows(this.name);
            case 10:
                return ((SensorAliasProvider) item).shortNameOf(this.name);
            case 11:
                return ((SensorAliasProvider) item).g(this.name);
            case 12:
                return ((SensorAliasProvider) item).aliasOf(this.name);
            default:
                Map.Entry entry = (Map.Entry) item;
                return SensorNames.sameSensor((String) entry.getKey(), this.name);
        }
    }
}
