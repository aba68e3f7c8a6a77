package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for ViewBindingKTX (ViewBindingUtil): inflates the view binding that the owner's class
 * (or the nearest superclass that says) names as a type argument of its generic superclass, through
 * the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
public class ViewBindingUtil {

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        for (Class<?> c = genericOwner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, layoutInflater, parent, attachToParent);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("There is no generic of ViewBinding in " + genericOwner.getClass());
    }
}
