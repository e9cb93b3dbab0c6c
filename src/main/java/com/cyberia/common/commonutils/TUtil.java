/*
 * Creates an object from a generic type argument by walking up from the object's runtime class to
 * the first superclass declared with type arguments.
 */
package com.cyberia.common.commonutils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按类的泛型参数创建实例（MVP 的 Presenter）
 */
public class TUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Class<?> c = o.getClass();
        while (c != null) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // Only that first parameterized superclass is checked. If it has no argument at
                // index i, or the argument is a type variable or itself generic, the result is
                // null. Example: for Foo extends Base<A, B>, getT(foo, 1) returns new B(), which
                // needs an accessible no-argument constructor, or null otherwise.
                if (args.length > i && args[i] instanceof Class) {
                    try {
                        return ((Class<T>) args[i]).newInstance();
                    } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
                        return null;
                    }
                }
                return null;
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
