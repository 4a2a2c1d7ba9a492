// Stand-in for a library's parser (renamed internal): turns the text of a parse request into its value.
package unnamed;

public interface Parser {
    Object parse(String input);
}
