// Stand-in for B4A's B4AException: wraps the last caught exception.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    @Override
    public String toString() {
        return String.valueOf(getObject());
    }
}
