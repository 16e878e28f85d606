package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;

public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
	/**
	 * Anchor point of the last box picked: its left and top, each plus 6% of the screen width.
	 */
	public static float _x2 = 0;
	public static float _y2 = 0;
	/**
	 * Each row is one word box as {left, right, top, bottom}; _checkpos and _checkpos1 read rows 0
	 * to 5, so the array needs at least six rows of four values.
	 */
	public static int[][] _wordboxpos = null;
	/**
	 * A value of 1 marks a box as already used in the current answer; any other value means it can
	 * still be picked.
	 */
	public static int[] _wordboxposcheck = null;
	public static String[] _wordboxtext = null;
	BA activityBA;
    public LabelWrapper _wordans = null;

// Finds the unused word box under the point, marks it used, appends its text to the answer
// and stores the box's anchor point in _x2/_y2.
public static boolean _checkpos(int _f,int _s) throws Exception{
        // BA.switchObjectToInt returns the index of the first condition equal to true, so the
        // order of the six tests decides which box is tried when several pre-checks hold; a box
        // already marked 1 in _wordboxposcheck is skipped by its pre-check and can't be picked
        // twice.
        switch (BA.switchObjectToInt(true,(_f<=_wordboxpos[0][1] && _wordboxposcheck[0] !=1),(_f>=_wordboxpos[1][0] && _wordboxposcheck[1] !=1),(_s<=_wordboxpos[2][3] && _f<=_wordboxpos[2][1]&& _wordboxposcheck[2] !=1),(_s>=_wordboxpos[3][2] && _f>=_wordboxpos[3][0] && _wordboxposcheck[3] !=1),(_s<=_wordboxpos[4][3] && _wordboxposcheck[4] !=1),(_s>=_wordboxpos[5][2] && _wordboxposcheck[5] !=1))) {
            case 0:
                if (_f>_wordboxpos[0][0] && _f<_wordboxpos[0][1] && _s>_wordboxpos[0][2] && _s<_wordboxpos[0][3]) {
                    _wordboxposcheck[0]= 1;
                    // Marking the box used comes before the text is appended, and a successful
                    // pick always extends the answer by exactly that box's text.
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[0]));
                     // The y offset also uses PerXToCurrent, so both offsets are 6% of the screen
                     // width; on a 1080 px wide screen a box at left 100, top 400 gives _x2 =
                     // 164.8 and _y2 = 464.8.
                     _x2 = (float) (_wordboxpos[0][0]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                     _y2 = (float) (_wordboxpos[0][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            // The pre-check only narrows by one or two edges; this full strict test (exclusive on
            // all four edges) is what actually accepts the point, so a touch exactly on a border
            // never selects a box.
            case 1:
                if (_f>_wordboxpos[1][0] && _f<_wordboxpos[1][1] && _s>_wordboxpos[1][2] && _s<_wordboxpos[1][3]) {
                    _wordboxposcheck[1]=1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[1]));
                    _x2 = (float)(_wordboxpos[1][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(_wordboxpos[1][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 2:
                if (_f>_wordboxpos[2][0] && _f<_wordboxpos[2][1] && _s>_wordboxpos[2][2] && _s<_wordboxpos[2][3]) {
                    _wordboxposcheck[2]=1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[2]));
                    _x2 = (float)(_wordboxpos[2][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(_wordboxpos[2][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 3:
                if (_f>_wordboxpos[3][0] && _f<_wordboxpos[3][1] && _s>_wordboxpos[3][2] && _s<_wordboxpos[3][3]) {
                    _wordboxposcheck[3]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[3]));
                    _x2 =(float) (_wordboxpos[3][0]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    _y2 =(float) (_wordboxpos[3][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 4:
                if (_f>_wordboxpos[4][0] && _f<_wordboxpos[4][1] && _s>_wordboxpos[4][2] && _s<_wordboxpos[4][3]) {
                    _wordboxposcheck[4]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText() + _wordboxtext[4]));
                    _x2 =(float) (_wordboxpos[4][0]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    _y2 =(float) (_wordboxpos[4][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 5:
                if (_f>_wordboxpos[5][0] && _f<_wordboxpos[5][1] && _s>_wordboxpos[5][2] && _s<_wordboxpos[5][3]) {
                    _wordboxposcheck[5] =1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[5]));
                    _x2 = (float)(_wordboxpos[5][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(_wordboxpos[5][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
        }
return false;
}
// Same as _checkpos with tighter pre-checks for some boxes, logging the matched box.
public static boolean _checkpos1(int _f,int _s) throws Exception{
        // Boxes 0, 1 and 5 here also bound the vertical coordinate on both sides before the full
        // test, so a point above or below them falls through to later candidates instead of ending
        // the search.
        switch (BA.switchObjectToInt(true,(_s>_wordboxpos[0][2] && _f<=_wordboxpos[0][1] && _s<_wordboxpos[0][3] && _wordboxposcheck[0] !=1),(_s>_wordboxpos[1][2] && _f>=_wordboxpos[1][0] && _s<_wordboxpos[1][3] && _wordboxposcheck[1] !=1),(_s<=_wordboxpos[2][3] && _f<=_wordboxpos[2][1] && _wordboxposcheck[2] !=1),(_s>=_wordboxpos[3][2] && _f>=_wordboxpos[3][0] && _wordboxposcheck[3] !=1),(_s<=_wordboxpos[4][3] && _wordboxposcheck[4] !=1),(_s>=_wordboxpos[5][2] && _s<_wordboxpos[5][3] && _f<_wordboxpos[5][1] && _wordboxposcheck[5] !=1))) {
            case 0:
                // Logged whenever box 0 is the candidate, even when the full test below rejects
                // the point.
                Common.LogImpl("421102595","CheckPos = 0",0);
                if (_f>_wordboxpos[0][0] && _f<_wordboxpos[0][1] && _s>_wordboxpos[0][2] && _s<_wordboxpos[0][3]) {
                    _wordboxposcheck[0]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[0]));
                    _x2 = (float)(float)(_wordboxpos[0][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float) (_wordboxpos[0][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 1:
                Common.LogImpl("421102605","CheckPos = 1",0);
                if (_f>_wordboxpos[1][0] && _f<_wordboxpos[1][1] && _s>_wordboxpos[1][2] && _s<_wordboxpos[1][3]) {
                    _wordboxposcheck[1]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[1]));
                    _x2 = (float)(float)(_wordboxpos[1][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float) (_wordboxpos[1][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 2:
                Common.LogImpl("421102615","CheckPos = 2",0);
                if (_f>_wordboxpos[2][0] && _f<_wordboxpos[2][1] && _s>_wordboxpos[2][2] && _s<_wordboxpos[2][3]) {
                    _wordboxposcheck[2]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[2]));
                    _x2 = (float)(float)(_wordboxpos[2][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float) (_wordboxpos[2][2]+Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
                    return true;
                }break;
            case 3:
                Common.LogImpl("421102625","CheckPos = 3",0);
                if (_f>_wordboxpos[3][0] && _f<_wordboxpos[3][1] && _s>_wordboxpos[3][2] && _s<_wordboxpos[3][3]) {
                    _wordboxposcheck[3]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[3]));
                    _x2 =(float)(float)(_wordboxpos[3][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 =(float)(float)(_wordboxpos[3][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 4:
                Common.LogImpl("421102635","CheckPos = 4",0);
                if (_f>_wordboxpos[4][0] && _f<_wordboxpos[4][1] && _s>_wordboxpos[4][2] && _s<_wordboxpos[4][3]) {
                    _wordboxposcheck[4]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[4]));
                    _x2 =(float)(float)(_wordboxpos[4][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 =(float)(float)(_wordboxpos[4][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
            case 5:
                Common.LogImpl("421102645","CheckPos = 5",0);
                if (_f>_wordboxpos[5][0] && _f<_wordboxpos[5][1] && _s>_wordboxpos[5][2] && _s<_wordboxpos[5][3]) {
                    _wordboxposcheck[5]= 1;
                    actgameshowtable.mostCurrent._wordans.setText(BA.ObjectToCharSequence(actgameshowtable.mostCurrent._wordans.getText()+_wordboxtext[5]));
                    _x2 = (float)(float)(_wordboxpos[5][0]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    _y2 = (float)(float)(_wordboxpos[5][2]+Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
                    return true;
                }break;
        }
return false;
}
/**
 * Plays a one-shot 300 ms scale pulse from 0.8 to 1.2 about the centre of whichever label raised
 * the click.
 */
public static String  _coinboxbtn_click ()throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(_lb.getObject()));
_a.setRepeatCount((int) (0));
_a.setDuration((long) (300));
_a.Start((android.view.View)(_lb.getObject()));
return "";
}
// Builds the coin menu (free coins / buy coins) below the coin box button and slides it in.
public static String  _createbt() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
// Clearing first keeps repeated calls from stacking several menus in the same panel.
mostCurrent._panmenucoin.RemoveAllViews();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Colors.Transparent);
// The inner panel's top is the coin box button's bottom minus its height, i.e. the button's top,
// so the labels below can be placed with the button's own coordinates; it spans the full width and
// half the screen height.
mostCurrent._panmenucoin.AddView((android.view.View)(_p.getObject()),(int) (0),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._coinboxbtn.getObject())))-mostCurrent._coinboxbtn.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbMenuFree");
// The label is as wide as the coin box button and 1/3.8783 of that width tall, keeping the image's
// aspect ratio; a 300 px wide button gives a label about 77 px tall.
_p.AddView((android.view.View)(_lb.getObject()),mostCurrent._coinboxbtn.getLeft(),(int) (mostCurrent._coinboxbtn.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._coinboxbtn.getWidth(),(int) (mostCurrent._coinboxbtn.getWidth()/(double)3.8783));
// The bitmap is sampled to the label's own size, so the label must already be added and sized
// before this call.
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"menufreecoin.png",_lb.getWidth(),_lb.getHeight()).getObject()));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"LbMenuByCoin");
// placed below the free-coin label
_p.AddView((android.view.View)(_lb2.getObject()),mostCurrent._coinboxbtn.getLeft(),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._coinboxbtn.getWidth(),(int) (mostCurrent._coinboxbtn.getWidth()/(double)3.8783));
_lb2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"menubycoin.png",_lb2.getWidth(),_lb2.getHeight()).getObject()));
mostCurrent._panmenucoin.setVisible(Common.True);
_a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
// Slides the menu down from 20% of the screen width above its final place to its place over 100
// ms.
_a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(float) (0),(float) (0));
_a1.setRepeatCount((int) (0));
_a1.setDuration((long) (100));
_a1.Start((android.view.View)(_p.getObject()));
return "";
}
}
