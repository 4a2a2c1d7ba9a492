// Stand-in for protobuf-lite's AbstractMessageLite (renamed internal): the common base of lite messages.
package unnamed;

public abstract class LiteBase {
}
