// Stand-in for the source a FontRequestKey kind 25 lookup opens (renamed internal; the code names only its open call): opens and returns what it gives.
package unnamed;

public interface OpenableSource {
    Object open();
}
