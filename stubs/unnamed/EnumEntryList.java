// Stand-in for Kotlin's EnumEntries (renamed internal): the read-only list of an enum's constants, in declaration order.
package unnamed;

import java.util.List;

public interface EnumEntryList extends List<Object> {
}
