package unnamed;

public final class CacheConnector implements aa0, pj2 {
    public static final dv emptySentinel = new dv(0);
    public volatile Transformer cachedSource;
    public final Transformer source;
    public final CacheConnector lock;

    public CacheConnector(Transformer source) {
        this.source = source;
        this.lock = this;
    }

    @Override
    public final void a() {
    }

    public final void disconnect() {
        synchronized (this.lock) {
            Transformer current = this.cachedSource;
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
    public final Transformer e() {
        Transformer context = this.cachedSource;
        if (context == null || context == emptySentinel) {
            b60 interceptor = (b60) this.source.n(b60.h);
            Transformer extra = interceptor != null ? new qj2(interceptor, this) : EmptyCoroutineContext.INSTANCE;
            synchronized (this.lock) {
                context = this.cachedSource;
                if (context == null) {
                    Transformer base = this.source;
                    bb1 parent = (bb1) base.n(GlucoseUtils2.b0);
                    context = base.l(new db1(parent)).l(EmptyCoroutineContext.INSTANCE).l(extra);
                } else if (context == emptySentinel) {
                    Transformer base = this.source;
                    bb1 parent = (bb1) base.n(GlucoseUtils2.b0);
                    jb1 job = new db1(parent);
                    job.E(new ov0(0));
                    context = base.l(job).l(EmptyCoroutineContext.INSTANCE).l(extra);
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
