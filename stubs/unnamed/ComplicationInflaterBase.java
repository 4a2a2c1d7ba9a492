// Stand-in for Kotlin's FunctionReferenceImpl (renamed internal): base of a callable reference such as Natives::targethigh, keeping its arity, owner, name and JVM signature.
package unnamed;

import java.util.Objects;

public abstract class ComplicationInflaterBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    /** The object a bound reference calls the function on; null for an unbound one. */
    public final Object target;

    public ComplicationInflaterBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, null, name, signature);
    }

    /** A reference bound to receiver. */
    public ComplicationInflaterBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.target = receiver;
    }

    public int getArity() {
        return arity;
    }

    /** References to the same function are equal (same class, owner, name and signature). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ComplicationInflaterBase reference = (ComplicationInflaterBase) other;
        return Objects.equals(owner, reference.owner) && name.equals(reference.name)
                && signature.equals(reference.signature) && flags == reference.flags;
    }

    @Override
    public int hashCode() {
        return ((Objects.hashCode(owner) * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
