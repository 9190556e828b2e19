package com.nineoldandroids.a;

/**
 * A {@link c} for values of type <code>int</code>, with a setter that takes the primitive
 * <code>int</code> type.
 *
 * @param <T> The class on which the property is declared.
 */
public abstract class b<T> extends c<T, Integer> {

    public b(String name) {
        super(Integer.class, name);
    }

    /**
     * A type-specific variant of {@link #a(Object, Integer)} for values of type <code>int</code>.
     */
    public abstract void a(T object, int value);

    @Override
    final public void a(T object, Integer value) {
        // Unboxes before delegating, so a null Integer throws NullPointerException here instead of
        // reaching the primitive setter.
        a(object, value.intValue());
    }
}
