/*
 * Serializable holder of one mutable TimeDependentText field, which is null until assigned.
 */
package unnamed;

import android.support.wearable.complications.TimeDependentText;

import java.io.Serializable;

public final class SerializableText implements Serializable {
    public TimeDependentText text;
}
