// Stand-in for protobuf-lite's UnknownFieldSetLite (renamed internal): the fields a message read but does not know: a of them, with their tags in b and values in c.
package unnamed;

public final class UnknownFieldSet {
    public int a;
    public int[] b = new int[8];
    public Object[] c = new Object[8];
}
