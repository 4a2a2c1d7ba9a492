// Stand-in for a renamed library lookup interface (renamed internal; FontRequestKey kind 25 answers it for an openable source): the entry for a name.
package unnamed;

public interface ProviderList {
    Object lookup(String name);
}
