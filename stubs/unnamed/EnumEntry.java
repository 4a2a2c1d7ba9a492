// Stand-in for protobuf-lite's Internal.EnumLite (renamed internal): the type of a message's enum values; no caller reads a member of it.
package unnamed;

public interface EnumEntry {
}
