// Stand-in for protobuf-lite's MessageInfo (renamed internal): the schema info of a message class.
package unnamed;

public interface MessageInfo {
}
