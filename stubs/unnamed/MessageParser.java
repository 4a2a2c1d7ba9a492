// Stand-in for protobuf-lite's Parser (renamed internal): what a generated message hands out for GET_PARSER.
package unnamed;

public interface MessageParser {
}
