// Stand-in for a Compose runtime interface (renamed internal) that SetCleaner and StateHolderImpl implement; no source shows a member of it, so it declares none.
package unnamed;

public interface StateHolder {
}
