// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (renamed internal): builds a message by merging into a private mutable instance.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LiteMessageBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;
    /** Set once build() has handed out instance; the next change then works on a copy. */
    protected boolean isBuilt;

    public LiteMessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = newMutableInstance(defaultInstance);
    }

    private static GeneratedMessage newMutableInstance(GeneratedMessage message) {
        return (GeneratedMessage) message.dynamicMethod(4);
    }

    /** Copy-on-write: after build(), further changes go to a fresh copy so the built message stays unchanged. */
    public final void ensureMutable() {
        if (isBuilt) {
            GeneratedMessage copy = newMutableInstance(defaultInstance);
            mergeInto(copy, instance);
            instance = copy;
            isBuilt = false;
        }
    }

    public GeneratedMessage build() {
        // No required-field check happens here, unlike protobuf-lite's build(), which throws
        // UninitializedMessageException when the message is not initialized.
        isBuilt = true;
        return instance;
    }

    /**
     * Merges the fields of source into dest, field by field as protobuf does: set scalars and
     * strings overwrite, presence bits (bitField*_) are or-ed, sub-messages merge, lists append.
     */
    public static void mergeInto(GeneratedMessage dest, GeneratedMessage source) {
        if (source == null || dest == source) {
            return;
        }
        for (Class<?> c = dest.getClass(); c != null && c != GeneratedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    mergeField(field, dest, source);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void mergeField(Field field, Object dest, Object source) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class) {
            int value = field.getInt(source);
            if (field.getName().startsWith("bitField")) {
                field.setInt(dest, field.getInt(dest) | value);
            } else if (value != 0) {
                field.setInt(dest, value);
            }
        } else if (type == long.class) {
            long value = field.getLong(source);
            if (value != 0L) field.setLong(dest, value);
        } else if (type == boolean.class) {
            if (field.getBoolean(source)) field.setBoolean(dest, true);
        } else if (type == float.class) {
            float value = field.getFloat(source);
            if (Float.floatToRawIntBits(value) != 0) field.setFloat(dest, value);
        } else if (type == double.class) {
            double value = field.getDouble(source);
            if (Double.doubleToRawLongBits(value) != 0L) field.setDouble(dest, value);
        } else if (type.isPrimitive()) {
            Object value = field.get(source);
            if (((Number) value).longValue() != 0L) field.set(dest, value);
        } else {
            Object value = field.get(source);
            if (value == null) {
                return;
            }
            Object current = field.get(dest);
            if (value instanceof String) {
                if (!((String) value).isEmpty()) field.set(dest, value);
            } else if (value instanceof GeneratedMessage && current instanceof GeneratedMessage
                    && current.getClass() == value.getClass()) {
                GeneratedMessage merged = newMutableInstance((GeneratedMessage) current);
                mergeInto(merged, (GeneratedMessage) current);
                mergeInto(merged, (GeneratedMessage) value);
                field.set(dest, merged);
            } else if (value instanceof List) {
                List sourceList = (List) value;
                if (sourceList.isEmpty()) {
                    return;
                }
                if (current == null || ((List) current).isEmpty()) {
                    field.set(dest, value);
                } else if (type.isAssignableFrom(ArrayList.class)) {
                    ArrayList joined = new ArrayList((List) current);
                    joined.addAll(sourceList);
                    field.set(dest, joined);
                } else {
                    ((List) current).addAll(sourceList);
                }
            } else {
                // Other objects, map fields among them, replace dest's value whole; protobuf-lite
                // merges map entries into dest's map.
                field.set(dest, value);
            }
        }
    }
}
