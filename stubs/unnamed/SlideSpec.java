// Stand-in for the slide spec a library's transition element is handed (renamed internal): callers only hand it on.
package unnamed;

public class SlideSpec {
}
