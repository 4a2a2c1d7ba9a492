// Stand-in for a library's parse request (renamed internal): the text a parser is handed.
package unnamed;

public final class ParseRequest {
    public final String input;

    public ParseRequest(String input) {
        this.input = input;
    }
}
