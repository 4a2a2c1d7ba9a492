package unnamed;

/**
 * One on/off option of the watch settings list (scope "x" of WearToggleSync): the toggle's key and
 * the string resource of its label.
 */
public final class ItemModel {
    public final String key;
    public final int labelRes;

    public ItemModel(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }
}
