/*
 * Immutable pair of an enabled flag and a list of OutboundRecipient destinations. It offers a
 * bitmask-driven copy, filtering of enabled destinations, lookup by id, and value equality over
 * both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DestinationConfig {

    public final boolean enabled;
    public final List destinations;

    public DestinationConfig(List list, boolean z) {
        // A null list throws NullPointerException here, so destinations is never null.
        list.getClass();
        this.enabled = z;
        this.destinations = list;
    }

    /**
     * Mask bit 1 keeps the old enabled flag and otherwise forces true; bit 2 keeps the old list
     * and otherwise uses arrayList. With mask 1 you get the old flag and the new list; with mask 2
     * you get true and the old list.
     */
    public static DestinationConfig copy(DestinationConfig destinationConfig, ArrayList arrayList, int i2) {
        boolean z = (i2 & 1) != 0 ? destinationConfig.enabled : true;
        List list = arrayList;
        if ((i2 & 2) != 0) {
            list = destinationConfig.destinations;
        }
        return new DestinationConfig(list, z);
    }

    public final ArrayList enabledDestinations() {
        Iterable source = this.destinations;
        ArrayList result = new ArrayList();
        for (Object element : source) {
            OutboundRecipient recipient = (OutboundRecipient) element;
            // Returns a new list in the original order, so the stored list is never changed.
            if (OutboundRecipient.isEnabled(recipient)) {
                result.add(element);
            }
        }
        return result;
    }

    public final OutboundRecipient findDestination(String str) {
        Iterator it = this.destinations.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Returns the first recipient with that id. A null argument never matches, and a
                // recipient with a null id would throw.
                if (((OutboundRecipient) next).id.equals(str)) {
                    OutboundRecipient key = (OutboundRecipient) next;
                    return key;
                }
            } else {
                return null;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationConfig)) {
            return false;
        }
        DestinationConfig other = (DestinationConfig) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.destinations, other.destinations)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.destinations.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    public final String toString() {
        return "Config(enabled=" + this.enabled + ", destinations=" + this.destinations + ')';
    }
}
