// Stand-in for Jetpack Compose's ComposableLambdaKt (renamed internal): composableLambda remembers a ComposableLambda2 at the composer's current place and gives it the newest block.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda2 composableLambda(int key, Object block, Composer2 composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableLambda2 lambda;
        if (remembered == Composer2.EMPTY) {
            lambda = new ComposableLambda2(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda2) remembered;
            lambda.update(block);
        }
        composer.endReplaceGroup();
        return lambda;
    }

    /** composableLambda under the name some callers use. */
    public static ComposableLambda2 rememberLambda(int key, Object block, Composer2 composer) {
        return composableLambda(key, block, composer);
    }
}
