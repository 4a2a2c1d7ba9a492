// Stand-in for a packed use counter (renamed library internal): the generation in bits 27..30, the count below them.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PackedCounter extends AtomicInteger {
}
