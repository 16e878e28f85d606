// Stand-in for B4A's B4AClass: the base of class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the activity that owns this instance, or the instance's own BA. */
        public BA getActivityBA() {
            BA.SharedProcessBA shared = ba.sharedProcessBA;
            BA activityBA = shared == null || shared.activityBA == null ? null : shared.activityBA.get();
            return activityBA != null ? activityBA : ba;
        }
    }
}
