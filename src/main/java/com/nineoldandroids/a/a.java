package com.nineoldandroids.a;

/**
 * A {@link c} for values of type <code>float</code>, with a setter that takes the primitive
 * <code>float</code> type.
 *
 * @param <T> The class on which the property is declared.
 */
public abstract class a<T> extends c<T, Float> {

    public a(String name) {
        super(Float.class, name);
    }

    /**
     * A type-specific variant of {@link #a(Object, Float)} for values of type <code>float</code>.
     */
    public abstract void a(T object, float value);

    @Override
    final public void a(T object, Float value) {
        // Unboxes before delegating, so a null Float throws NullPointerException here instead of
        // reaching the primitive setter.
        a(object, value.floatValue());
    }

}
