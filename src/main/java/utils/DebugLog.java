package utils;

import java.lang.reflect.Field;

/**
 * Reflection helpers: read a field by name, and follow a path of field names from an object.
 */
public final class DebugLog {

    private DebugLog() {
    }

    /**
     * Follows each field name in turn; null when a field is missing or holds null on the way.
     */
    public static Object resolvePath(String[] path, Object source) throws IllegalAccessException {
        Object current = source;
        for (String name : path) {
            if (current == null) {
                return null;
            }
            current = readField(current, current.getClass(), name);
        }
        return current;
    }

    /**
     * The value of the named field declared by type or one of its superclasses; null when none has
     * it.
     */
    public static Object readField(Object target, Class<?> type, String name) throws IllegalAccessException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
