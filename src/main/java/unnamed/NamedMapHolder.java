/*
 * A BaseHolder that carries an insertion-ordered map, created empty for each holder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NamedMapHolder
extends BaseHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
