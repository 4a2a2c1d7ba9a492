package unnamed;

public final class CacheConnector implements aa0, pj2 {
    public static final dv emptySentinel = new dv(0);
    public volatile r90 cachedSource;
    public final r90 source;
    public final CacheConnector lock;

    public CacheConnector(r90 source) {
        this.source = source;
        this.lock = this;
    }

    @Override
    public final void a() {
    }

    public final void disconnect() {
        synchronized (this.lock) {
            r90 current = this.cachedSource;
            if (current == null) {
                this.cachedSource = emptySentinel;
            } else {
                l81.j(current, new ov0(0));
            }
        }
    }

    @Override
    public final void c() {
        disconnect();
    }

    @Override
    public final r90 e() {
        r90 context = this.cachedSource;
        if (context == null || context == emptySentinel) {
            b60 interceptor = (b60) this.source.n(b60.h);
            r90 extra = interceptor != null ? new qj2(interceptor, this) : vn0.g;
            synchronized (this.lock) {
                context = this.cachedSource;
                if (context == null) {
                    r90 base = this.source;
                    bb1 parent = (bb1) base.n(GlucoseUtils2.b0);
                    context = base.l(new db1(parent)).l(vn0.g).l(extra);
                } else if (context == emptySentinel) {
                    r90 base = this.source;
                    bb1 parent = (bb1) base.n(GlucoseUtils2.b0);
                    jb1 job = new db1(parent);
                    job.E(new ov0(0));
                    context = base.l(job).l(vn0.g).l(extra);
                }
                this.cachedSource = context;
            }
        }
        return context;
    }

    @Override
    public final void f() {
        disconnect();
    }
}
