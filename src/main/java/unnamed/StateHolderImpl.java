/*
 * Holds a State2 that HelpUiUtils creates from the given initial int.
 */
package unnamed;

public final class StateHolderImpl implements StateHolder {
    public final State2 state;

    public StateHolderImpl(int initial) {
        this.state = HelpUiUtils.createStateHolder(new InitialValue(initial));
    }
}
