package unnamed;

final class FocusRequesterElement extends ls1 {
    public final nt0 focusRequester;

    public FocusRequesterElement(nt0 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final fs1 e() {
        qt0 provider = new qt0();
        provider.u = this.focusRequester;
        return provider;
    }

    @Override
    public final void f(fs1 node) {
        qt0 provider = (qt0) node;
        provider.u.a.k(provider);
        provider.u = this.focusRequester;
        provider.u.a.b(provider);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement f = (FocusRequesterElement) obj;
        if (!fa1.s(this.focusRequester, f.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
