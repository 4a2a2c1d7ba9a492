// Stand-in for Jetpack Compose's ComposableLambdaImpl (renamed internal): a composable lambda with its group key; invoking it runs the wrapped block inside a group of that key.
package unnamed;

public class ComposableLambda2 implements Action,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    /** The restart scope a tracked lambda was last invoked in, and further scopes it was invoked in (null: none). */
    public ScopeRecorder scope;
    public java.util.List<ScopeRecorder> scopes;

    public ComposableLambda2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the wrapped block (remembered lambdas get the newest one). */
    public void update(Object block) {
        this.block = block;
    }

    /** Records a scope the lambda ran in, so a new block invalidates it (a released scope is replaced). */
    private void track(ScopeRecorder recorded) {
        if (scope == null || scope == recorded || scope.released) {
            scope = recorded;
            return;
        }
        if (scopes == null) {
            scopes = new java.util.ArrayList<>();
        }
        for (int i = 0; i < scopes.size(); i++) {
            ScopeRecorder existing = scopes.get(i);
            if (existing == recorded || existing.released) {
                scopes.set(i, recorded);
                return;
            }
        }
        scopes.add(recorded);
    }

    private Object call(Object composerArg, Object... args) {
        Composer2 composer = composerArg instanceof Composer2 ? (Composer2) composerArg : null;
        if (composer != null) composer.startRestartGroup(key);
        Object result;
        Object b = block;
        if (args.length == 2 && b instanceof Action) {
            result = ((Action) b).invoke(args[0], args[1]);
        } else if (args.length == 2 && b instanceof kotlin.jvm.functions.Function2) {
            result = ((kotlin.jvm.functions.Function2) b).invoke(args[0], args[1]);
        } else if (args.length == 3 && b instanceof kotlin.jvm.functions.Function3) {
            result = ((kotlin.jvm.functions.Function3) b).invoke(args[0], args[1], args[2]);
        } else if (args.length == 4 && b instanceof kotlin.jvm.functions.Function4) {
            result = ((kotlin.jvm.functions.Function4) b).invoke(args[0], args[1], args[2], args[3]);
        } else if (args.length == 5 && b instanceof kotlin.jvm.functions.Function5) {
            result = ((kotlin.jvm.functions.Function5) b).invoke(args[0], args[1], args[2], args[3], args[4]);
        } else {
            result = invokeByName(b, args);
        }
        if (composer != null) {
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) scope.block = this;
            if (scope != null && tracked) track(scope);
        }
        return result;
    }

    /** Calls the block's public invoke method taking as many arguments (a lambda interface of its own). */
    static Object invokeByName(Object block, Object[] args) {
        for (java.lang.reflect.Method m : block.getClass().getMethods()) {
            if (m.getName().equals("invoke") && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(block, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Not a lambda of " + args.length + " arguments: " + block);
    }

    /** (composer, changed) */
    @Override
    public Object invoke(Object composer, Object changed) {
        return call(composer, composer, changed);
    }

    /** (p1, composer, changed) */
    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(composer, p1, composer, changed);
    }

    /** (p1, p2, composer, changed) */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(composer, p1, p2, composer, changed);
    }

    /** (p1, p2, p3, composer, changed) */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(composer, p1, p2, p3, composer, changed);
    }
}
