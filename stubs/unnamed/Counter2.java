// Stand-in for kotlinx atomicfu's AtomicInt (renamed internal): an int read and changed atomically.
package unnamed;

public final class Counter2 extends java.util.concurrent.atomic.AtomicInteger {
    public Counter2(int initial) {
        super(initial);
    }
}
