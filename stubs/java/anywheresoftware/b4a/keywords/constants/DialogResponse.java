// Stand-in for B4A's DialogResponse constants: the button values of msgbox_result.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    /**
     * Only POSITIVE is defined in this stub. B4A also defines CANCEL and NEGATIVE.
     */
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
