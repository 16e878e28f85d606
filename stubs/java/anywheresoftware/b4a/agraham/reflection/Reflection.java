// Stand-in for the Reflection library: calls methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    private Object invoke(String name, Class<?>[] types, Object[] args) {
        try {
            Method m = Target.getClass().getMethod(name, types);
            m.setAccessible(true);
            return m.invoke(Target, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object RunMethod(String method) {
        return invoke(method, new Class<?>[0], new Object[0]);
    }

    /** Calls a one-argument method; type is the parameter's class name. */
    public Object RunMethod2(String method, String arg, String type) {
        try {
            return invoke(method, new Class<?>[]{Class.forName(type)}, new Object[]{arg});
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
