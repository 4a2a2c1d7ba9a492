// Stand-in for protobuf-lite's DefaultInstanceBasedParser (renamed internal): the parser generated messages create lazily; no caller parses bytes with it.
package unnamed;

public final class DefaultParser implements MessageParser {
}
