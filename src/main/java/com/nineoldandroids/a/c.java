package com.nineoldandroids.a;

/**
 * A named property holding values of type <code>V</code> on objects of type <code>T</code>.
 * It is read-only unless a subclass overrides {@link #a(Object, Object)}.
 */
public abstract class c<T, V> {

    /**
     * A constructor that takes the type and the name of the property.
     */
    public c(Class<V> type, String name) {
        // Both fields are final and set only here; neither argument is checked for null.
        a = name;
        b = type;
    }

    /**
     * The name of this property.
     */
    private final String a;

    /**
     * The type of the values of this property.
     */
    private final Class<V> b;

    /**
     * @return The name of this property.
     */
    public String a() {
        return a;
    }

    /**
     * Sets the value that this property represents, on the specified object.
     * The default implementation throws, as the property is read-only.
     *
     * @param object The object to set the value on.
     * @param value  The value to set.
     */
    public void a(T object, V value) {
        // Uses a() rather than the field so the message shows the name returned by the accessor,
        // which a subclass may override.
        throw new UnsupportedOperationException("Property " + a() + " is read-only");
    }

    /**
     * Returns the current value of this property for <code>object</code>.
     *
     * @param object The object whose value you want to return.
     * @return The value.
     */
    public abstract V a(T object);

}
