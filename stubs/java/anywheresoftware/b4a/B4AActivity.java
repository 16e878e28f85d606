// Stand-in for B4A's B4AActivity: the interface of activity modules that take menu items.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
