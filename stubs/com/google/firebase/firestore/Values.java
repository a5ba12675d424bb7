// Stand-in for Firebase Firestore (not served here): the store's value rules. Written data becomes
// plain values (null, Boolean, Long, Double, Timestamp, String, DocumentReference, List, Map);
// objects are written by their public fields and getters and read back by no-argument
// constructor, setters and fields, honouring @PropertyName; values sort in Firestore's type order.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    static final Object MISSING = new Object();

    private Values() {
    }

    // ---- writing ----

    static Map<String, Object> toStoreMap(Object data) {
        Object v = toStore(data);
        if (!(v instanceof Map)) throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + data.getClass().getName());
        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) v;
        return m;
    }

    static Object toStore(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp || o instanceof DocumentReference) return o;
        // Short and Byte become Long here, and on the next line any other Number, such as
        // BigDecimal, becomes Double; Firestore's class mapper accepts only Integer, Long, Float
        // and Double and throws for the rest.
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Number) return ((Number) o).doubleValue();
        // Characters become one-letter strings here, whereas Firestore's mapper throws for them.
        if (o instanceof Character) return o.toString();
        if (o instanceof Date) return new Timestamp((Date) o);
        if (o instanceof Enum) return enumName((Enum<?>) o);
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            // Keys become strings through String.valueOf here; Firestore's mapper throws for a map
            // whose keys are not strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(String.valueOf(e.getKey()), toStore(e.getValue()));
            return m;
        }
        // Any Collection, a Set too, becomes a list here; Firestore's mapper accepts only Lists.
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object e : (Collection<?>) o) l.add(toStore(e));
            return l;
        }
        // Arrays become lists here; Firestore's mapper throws for arrays.
        if (o.getClass().isArray()) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) l.add(toStore(Array.get(o, i)));
            return l;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || Modifier.isTransient(mod)) continue;
                String name = fieldName(f);
                if (!m.containsKey(name)) m.put(name, toStore(read(f, o)));
            }
        }
        for (Method g : o.getClass().getMethods()) {
            String prop = getterProperty(g);
            if (prop == null) continue;
            String name = nameOf(g, prop, o.getClass());
            if (m.containsKey(name)) continue;
            try {
                m.put(name, toStore(g.invoke(o)));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize property " + name, e);
            }
        }
        return m;
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static String enumName(Enum<?> e) {
        try {
            PropertyName p = e.getDeclaringClass().getField(e.name()).getAnnotation(PropertyName.class);
            return p != null ? p.value() : e.name();
        } catch (NoSuchFieldException x) {
            return e.name();
        }
    }

    /** The property a public getter reads (getFoo, isFoo for booleans), or null. */
    private static String getterProperty(Method g) {
        if (Modifier.isStatic(g.getModifiers()) || g.getParameterCount() != 0 || g.getDeclaringClass() == Object.class || g.isBridge()) return null;
        String n = g.getName();
        String p;
        if (n.startsWith("get") && n.length() > 3 && g.getReturnType() != void.class) p = n.substring(3);
        else if (n.startsWith("is") && n.length() > 2 && (g.getReturnType() == boolean.class || g.getReturnType() == Boolean.class)) p = n.substring(2);
        else return null;
        return Character.toLowerCase(p.charAt(0)) + p.substring(1);
    }

    private static String fieldName(Field f) {
        PropertyName p = f.getAnnotation(PropertyName.class);
        return p != null ? p.value() : f.getName();
    }

    /** A getter's stored name: its own @PropertyName, else that of the field of the same name. */
    private static String nameOf(Method g, String prop, Class<?> cls) {
        PropertyName p = g.getAnnotation(PropertyName.class);
        if (p != null) return p.value();
        Field f = findField(cls, prop);
        return f != null ? fieldName(f) : prop;
    }

    private static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers())) return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    // ---- reading ----

    static <T> T toObject(Map<String, Object> data, Class<T> cls) {
        return cls.cast(convert(data, cls, "document"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object v, Type type, String where) {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (v == null) return null;
            if (Collection.class.isAssignableFrom(raw)) {
                if (!(v instanceof List)) throw mismatch(v, raw, where);
                List<Object> l = new ArrayList<>();
                for (Object e : (List<?>) v) l.add(convert(e, pt.getActualTypeArguments()[0], where));
                return l;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(v instanceof Map)) throw mismatch(v, raw, where);
                Map<String, Object> m = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet())
                    m.put(e.getKey(), convert(e.getValue(), pt.getActualTypeArguments()[1], where + "." + e.getKey()));
                return m;
            }
            type = raw;
        }
        if (!(type instanceof Class)) return copy(v);
        Class<?> c = (Class<?>) type;
        if (v == null) return null;
        if (c == Object.class || c == Map.class || c == List.class || c == Collection.class) return copy(v);
        if (c == String.class) {
            if (v instanceof String) return v;
            throw mismatch(v, c, where);
        }
        if (c == boolean.class || c == Boolean.class) {
            if (v instanceof Boolean) return v;
            throw mismatch(v, c, where);
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (!(v instanceof Number)) throw mismatch(v, c, where);
            Number n = (Number) v;
            // Out-of-range longs keep only their low 32 bits here, so 3000000000 gives
            // -1294967296; Firestore's mapper throws for values outside the int range.
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            // A long beyond 2^53 can round here, 9007199254740993 giving 9007199254740992.0;
            // Firestore's mapper throws on such a loss of precision.
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            // Short and byte targets take the low bits here; Firestore's mapper does not
            // deserialize to short or byte and throws.
            if (c == short.class || c == Short.class) return n.shortValue();
            if (c == byte.class || c == Byte.class) return n.byteValue();
            return n;
        }
        if (c == Timestamp.class) {
            if (v instanceof Timestamp) return v;
            throw mismatch(v, c, where);
        }
        if (c == Date.class) {
            if (v instanceof Timestamp) return ((Timestamp) v).toDate();
            throw mismatch(v, c, where);
        }
        if (c == DocumentReference.class) {
            if (v instanceof DocumentReference) return v;
            throw mismatch(v, c, where);
        }
        if (c.isEnum()) {
            if (!(v instanceof String)) throw mismatch(v, c, where);
            for (Object k : c.getEnumConstants()) if (enumName((Enum) k).equals(v)) return k;
            throw new RuntimeException("Could not find enum value of " + c.getName() + " for value \"" + v + "\" (found in field '" + where + "')");
        }
        if (!(v instanceof Map)) throw mismatch(v, c, where);
        return toBean((Map<String, Object>) v, c, where);
    }

    private static Object toBean(Map<String, Object> data, Class<?> cls, String where) {
        Object bean;
        try {
            Constructor<?> k = cls.getDeclaredConstructor();
            k.setAccessible(true);
            bean = k.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Could not create " + cls.getName(), e);
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String key = e.getKey();
            String at = where + "." + key;
            try {
                Method setter = findSetter(cls, key);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0], at));
                    continue;
                }
                Field f = findTarget(cls, key);
                // A stored key with neither setter nor field is dropped silently; Firestore's
                // mapper logs a warning instead, or throws for a class marked
                // @ThrowOnExtraProperties.
                if (f == null) continue;
                Object value = convert(e.getValue(), f.getGenericType(), at);
                if (value == null && f.getType().isPrimitive()) continue;
                f.setAccessible(true);
                f.set(bean, value);
            } catch (ReflectiveOperationException x) {
                throw new RuntimeException("Could not set field '" + at + "'", x);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> cls, String key) {
        for (Method m : cls.getMethods()) {
            if (m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) || !m.getName().startsWith("set") || m.getName().length() < 4) continue;
            String p = m.getName().substring(3);
            p = Character.toLowerCase(p.charAt(0)) + p.substring(1);
            PropertyName n = m.getAnnotation(PropertyName.class);
            Field f = findField(cls, p);
            String name = n != null ? n.value() : f != null ? fieldName(f) : p;
            if (name.equals(key)) return m;
        }
        return null;
    }

    /** The field that holds the stored key: by its @PropertyName, its getter's, or its own name. */
    private static Field findTarget(Class<?> cls, String key) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                if (fieldName(f).equals(key)) return f;
            }
        }
        for (Method g : cls.getMethods()) {
            PropertyName p = g.getAnnotation(PropertyName.class);
            String prop = getterProperty(g);
            if (p != null && prop != null && p.value().equals(key)) return findField(cls, prop);
        }
        return null;
    }

    private static RuntimeException mismatch(Object v, Class<?> c, String where) {
        return new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to " + c.getSimpleName() + " (found in field '" + where + "')");
    }

    // ---- structure ----

    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<?>) v) l.add(copy(e));
            return l;
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static Object get(Map<String, Object> data, List<String> path) {
        Object v = data;
        for (String s : path) {
            if (!(v instanceof Map) || !((Map<String, Object>) v).containsKey(s)) return MISSING;
            v = ((Map<String, Object>) v).get(s);
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static void set(Map<String, Object> data, List<String> path, Object value) {
        Map<String, Object> m = data;
        for (String s : path.subList(0, path.size() - 1)) {
            Object next = m.get(s);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                m.put(s, next);
            }
            m = (Map<String, Object>) next;
        }
        m.put(path.get(path.size() - 1), value);
    }

    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object old = target.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else target.put(e.getKey(), e.getValue());
        }
    }

    // ---- order ----

    private static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof List) return 8;
        return 9;
    }

    static boolean sameType(Object a, Object b) {
        return typeOrder(a) == typeOrder(b);
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ta = typeOrder(a), tb = typeOrder(b);
        if (ta != tb) return Integer.compare(ta, tb);
        switch (ta) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // Double.compare puts NaN after all numbers and -0.0 before 0.0, and a long turned
                // into a double can round, so 9007199254740993 and 9007199254740992.0 tie;
                // Firestore sorts NaN first, treats the two zeros as equal and compares longs with
                // doubles exactly.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 6:
                // Paths compare as whole strings, so 'a-x/c' sorts before 'a/b' here; Firestore
                // compares segment by segment and puts 'a/b' first.
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 8: {
                List<?> la = (List<?>) a, lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Iterator<Map.Entry<String, Object>> ia = new java.util.TreeMap<>((Map<String, Object>) a).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> ib = new java.util.TreeMap<>((Map<String, Object>) b).entrySet().iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    Map.Entry<String, Object> ea = ia.next(), eb = ib.next();
                    int c = ea.getKey().compareTo(eb.getKey());
                    if (c == 0) c = compare(ea.getValue(), eb.getValue());
                    if (c != 0) return c;
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }
}
