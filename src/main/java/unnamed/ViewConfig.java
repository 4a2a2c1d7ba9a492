/*
 * Reads a view's styled attributes into public fields. A static table maps each attribute index in
 * the styleable array to a case number. loadAttributes walks only the attributes that are present
 * and stores each one in its field, using the field's current value as the default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewConfig {
    /**
     * Built once in the static initializer. An index missing from the table yields 0, which falls
     * to the default case and is ignored.
     */
    public static final SparseIntArray attrMap;
    public int orientation;
    public int maxSize;
    public int count;
    public float alpha;
    public float scale;
    public float rotation;
    public int pivot;
    public String idName;
    public int resourceId;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        attrMap = sparseIntArray;
        sparseIntArray.append(3, 1);
        sparseIntArray.append(5, 2);
        sparseIntArray.append(9, 3);
        sparseIntArray.append(2, 4);
        sparseIntArray.append(1, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(4, 7);
        sparseIntArray.append(8, 8);
        sparseIntArray.append(7, 9);
        sparseIntArray.append(6, 10);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.VIEW_CONFIG);
        int entries = typedArray.getIndexCount();

        // getIndexCount and getIndex list only the attributes that were actually set, so fields
        // for absent attributes keep their previous values.
        for (int i = 0; i < entries; ++i) {
            int j = typedArray.getIndex(i);
            switch (attrMap.get(j)) {
                case 1:
                    this.scale = typedArray.getFloat(j, this.scale);
                    break;
                case 2:
                    this.count = typedArray.getInt(j, this.count);
                    break;
                case 3: {
                    // Value type 3 is the TypedValue string type; for any other type the integer
                    // is used as an index into the easing name table.
                    if (typedArray.peekValue(j).type == 3) {
                        String easingString = typedArray.getString(j);
                    } else {
                        String easing = GraphicsUtils.easingNames[typedArray.getInteger(j, 0)];
                    }
                    break;
                }
                case 4: {
                    int framePosition = typedArray.getInt(j, 0);
                    break;
                }
                case 5:
                    // Resolved through a helper that receives the previous orientation as its
                    // fallback.
                    this.orientation = AttrLookup.resolveId(typedArray, j, this.orientation);
                    break;
                case 6:
                    this.maxSize = typedArray.getInteger(j, this.maxSize);
                    break;
                case 7:
                    this.alpha = typedArray.getFloat(j, this.alpha);
                    break;
                case 8:
                    this.pivot = typedArray.getInteger(j, this.pivot);
                    break;
                case 9:
                    this.rotation = typedArray.getFloat(j, this.rotation);
                    break;
                case 10: {
                    // A reference value (type 1) is read as a resource id with -1 as the default.
                    // A string value (type 3) is kept as idName and is also resolved to a resource
                    // id when a slash appears after position 0, as in "id/name", where the slash
                    // is at index 2.
                    int type = typedArray.peekValue(j).type;
                    if (type == 1) {
                        this.resourceId = typedArray.getResourceId(j, -1);
                    } else {
                        if (type == 3) {
                            this.idName = typedArray.getString(j);
                            if (this.idName.indexOf("/") > 0) {
                                this.resourceId = typedArray.getResourceId(j, -1);
                            }
                        } else {
                            typedArray.getInteger(j, this.resourceId);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // recycle hands the TypedArray back to the system, so it must come after the last read.
        typedArray.recycle();
    }
}
