/*
 * Looks up app resource ids by name at runtime. Ordinary types go through Resources.getIdentifier
 * on the context's package. Styleable entries are read by reflection from the nested classes of
 * that package's R class.
 */
package com.milavia.views;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceHelper {

    /**
     * getIdentifier returns 0 when no resource has this name and type, and each getter below
     * behaves the same way.
     */
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(
                name, "layout", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(
                name, "string", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(
                name, "drawable", context.getPackageName());
    }

    public static int getStyleId(Context context, String name) {
        return context.getResources().getIdentifier(
                name, "style", context.getPackageName());
    }

    public static int getAnimId(Context context, String name) {
        return context.getResources().getIdentifier(
                name, "anim", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(
                name, "id", context.getPackageName());
    }

    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(
                name, "color", context.getPackageName());
    }

    /**
     * A name that is not found makes findResource return null, so unboxing it here throws
     * NullPointerException.
     */
    public static int getStyleableId(Context context, String name) {
        return ((Integer) findResource(context, name, "styleable")).intValue();
    }

    /**
     * Returns null when the name is not found.
     */
    public static int[] getStyleableArray(Context context, String name) {
        return (int[]) findResource(context, name, "styleable");
    }

    /**
     * Loads <package>.R, finds the nested class whose simple name equals the type, and returns the
     * value of the static field with the given name.
     */
    private static Object findResource(Context context, String name,
                                       String type) {
        Object resource = null;
        Class<?> rClass = null;
        String packageName = context.getPackageName();
        String RClass = packageName + ".R";
        try {
            rClass = Class.forName(RClass);
            Class<?>[] classes = rClass.getClasses();
            for (Class<?> clazz : classes) {
                String className = clazz.getSimpleName();
                if (className.equals(type)) {
                    for (Field field : clazz.getFields()) {
                        String fieldName = field.getName();
                        if (fieldName.equals(name)) {
                            System.out.println(fieldName);
                            // The fields are static, so no instance is needed to read them.
                            resource = field.get(null);
                            return resource;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure is printed, and the method returns null.
            e.printStackTrace();
        }
        return resource;
    }
}
