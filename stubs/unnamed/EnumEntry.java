// Stand-in for protobuf-lite's Internal.EnumLite (renamed internal): an enum value with its wire number.
package unnamed;

public interface EnumEntry {
    int getNumber();
}
