// Stand-in for B4A's List: wraps a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void Clear() {
        getObject().clear();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }

    /** Sorts records by the value of their public field named field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void SortType(final String field, final boolean ascending) {
        java.util.Collections.sort(getObject(), new java.util.Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                try {
                    int c = ((Comparable) a.getClass().getField(field).get(a)).compareTo(b.getClass().getField(field).get(b));
                    return ascending ? c : -c;
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
