package unnamed;

/**
 * Where a column of header and footer rows (ContentLambda2 kind 0) is placed: the scope its
 * content runs in.
 */
public interface ContentHost {
}
