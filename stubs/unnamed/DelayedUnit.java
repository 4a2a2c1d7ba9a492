// Stand-in for Jetpack Compose's Font (renamed internal): one font of a family, its weight and style, and how it is loaded (loadingStrategy 0 blocking, 1 optional local, 2 async).
package unnamed;

public interface DelayedUnit {
    FontWeight getWeight();

    /** 0 normal, 1 italic. */
    int getStyle();

    int loadingStrategy();
}
