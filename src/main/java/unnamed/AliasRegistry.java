package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sources of sensors known only by name (the API source and the Nightscout follower), asked
 * in this order.
 */
public final class AliasRegistry {
    public static final List providers = Collections.unmodifiableList(Arrays.asList(SensorSource.API_SOURCE, SensorSource.NSF_SOURCE));

    private AliasRegistry() {
    }

    /** The names of every sensor these sources offer now. */
    public static List names(Context context) {
        ArrayList names = new ArrayList();
        for (Object provider : providers) {
            names.addAll(((NameMatcher) provider).getSensorList(context));
        }
        return names;
    }

    /** Forgets the named sensor in every source that holds it. */
    public static void remove(Context context, String name) {
        for (Object provider : providers) {
            ((NameMatcher) provider).removeDevice(context, name);
        }
    }

    /** The sources that serve the named sensor. */
    public static List providersFor(Context context, String name) {
        ArrayList matching = new ArrayList();
        for (Object provider : providers) {
            if (((NameMatcher) provider).matchesDevice(name)) {
                matching.add(provider);
            }
        }
        return matching;
    }
}
