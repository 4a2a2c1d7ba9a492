// Stand-in for the class ComplicationChooserLambda variant 0 is made with (renamed internal cf1): no source states it or makes that variant; what the code shows is that it holds (holder) what holds the lazy list state the variant scrolls to an item.
package unnamed;

public final class UnstatedScrollOwner {
    public final Holder holder;

    public UnstatedScrollOwner(Holder holder) {
        this.holder = holder;
    }

    /** What the owner holds: the lazy list state (listState). */
    public static final class Holder {
        public final FlowScope2 listState;

        public Holder(FlowScope2 listState) {
            this.listState = listState;
        }
    }
}
