// Stand-in for B4A's JavaObject library: calls public methods of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    private static final Class<?>[][] BOXES = {{boolean.class, Boolean.class}, {int.class, Integer.class},
            {long.class, Long.class}, {float.class, Float.class}, {double.class, Double.class}, {short.class, Short.class},
            {byte.class, Byte.class}, {char.class, Character.class}};

    private static boolean fits(Class<?> type, Object arg) {
        if (arg == null)
            return !type.isPrimitive();
        for (Class<?>[] box : BOXES)
            if (box[0] == type)
                return box[1] == arg.getClass();
        return type.isInstance(arg);
    }

    /** Calls the public method of that name whose parameters take args. */
    public Object RunMethod(String name, Object[] args) {
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : getObject().getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(name) || types.length != a.length)
                continue;
            boolean ok = true;
            for (int i = 0; i < a.length && ok; i++)
                ok = fits(types[i], a[i]);
            if (!ok)
                continue;
            try {
                m.setAccessible(true);
                return m.invoke(getObject(), a);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("Method not found: " + name);
    }
}
