// Stand-in for a library's load-outcome event (renamed internal): what a ResultCallback receives for one success or failure.
package unnamed;

public interface ResultEvent {
}
