package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Activity that lays out three letter boxes over the sun background and records where each box
 * sits and what it shows.
 */
public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
	public static int[][] _wordboxpos = null;
	public static String[] _wordboxtext = null;
	BA activityBA;
    ActivityWrapper _activity;
    
public anywheresoftware.b4a.objects.PanelWrapper _sunback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsbackground = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsdrawing = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectpanels = null;
public anywheresoftware.b4a.objects.PanelWrapper _panword = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
public brivavik.iquizland.ir.mycod _mycod = null;
/**
 * Requires _boxword to hold at least three characters, or substring throws; _wordboxpos needs
 * three rows of at least four ints and _wordboxtext three slots, all allocated before this call.
 * Always returns an empty string.
 */
public static String  _createsunword3(String _boxword) throws Exception{
mostCurrent._panword.Initialize(mostCurrent.activityBA,"PanWord");
// PanWord is added before pnlDrawing, so the drawing panel is layered above the letter boxes while
// covering exactly the same rectangle as _sunback.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panword.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
mostCurrent._cvsbackground.Initialize((android.view.View)(mostCurrent._panword.getObject()));
mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA,"pnlDrawing");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldrawing.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
// The rectangle reads pnlDrawing's size only after AddView has given it the bounds of _sunback.
mostCurrent._rectpanels.Initialize(0,0,mostCurrent._pnldrawing.getWidth(),mostCurrent._pnldrawing.getHeight());
mostCurrent._cvsdrawing.Initialize((android.view.View)(mostCurrent._pnldrawing.getObject()));
// The boxes are square, so this one value is used as both width and height.
int _boxwidth = 0;
// Box size depends on the device type; the second value is computed but not used
if (mostCurrent._mycod._istablet(mostCurrent.activityBA)) { 
_boxwidth = (int) (Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA));
Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 }else {
_boxwidth = (int) (Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA));
Common.PerXToCurrent((float) (13),mostCurrent.activityBA);
 };
// First box: left side, vertically centred, showing the second letter
LabelWrapper _lblword1 = new LabelWrapper();
_lblword1.Initialize(mostCurrent.activityBA,"WordBox");
// Vertical centring subtracts half the box from half the panel, e.g. a panel height of 800 and a
// box of 100 give a top of 350; the fraction is truncated to int.
mostCurrent._panword.AddView((android.view.View)(_lblword1.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (mostCurrent._panword.getHeight()/(double)2-_boxwidth/(double)2),_boxwidth,_boxwidth);
// The bitmap is sampled to the label's size, so it must be loaded after AddView has set that size.
_lblword1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_lblword1.getWidth(),_lblword1.getHeight()).getObject()));
// Letters map to boxes out of order: box 0 shows character 1, box 1 character 0, and box 2
// character 2.
_lblword1.setText(BA.ObjectToCharSequence(_boxword.substring((int) (1),(int) (2))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblword1,Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Colors.White);
// Store left, right, top and bottom of the box
_wordboxpos[(int) (0)][(int) (0)] = _lblword1.getLeft();
// Row layout is [left, right, top, bottom], matching the comment above; the right and bottom
// values come from _mycod rather than the label itself.
_wordboxpos[(int) (0)][(int) (1)] = (int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword1.getObject()))));
_wordboxpos[(int) (0)][(int) (2)] = _lblword1.getTop();
_wordboxpos[(int) (0)][(int) (3)] = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword1.getObject()))));
// The stored text is the text after _setlabel, kept at the same index as the row in _wordboxpos.
_wordboxtext[(int) (0)] = _lblword1.getText();
// The tag equals the row index in _wordboxpos and _wordboxtext, so a WordBox event can find its
// box's bounds and letter; tags and rows must stay in step.
_lblword1.setTag((Object)(0));
// Second box: right side, vertically centred, showing the first letter
LabelWrapper _lblword2 = new LabelWrapper();
_lblword2.Initialize(mostCurrent.activityBA,"WordBox");
// Right-aligned: panel width minus a zero margin minus the box width, e.g. 720 - 0 - 100 gives a
// left of 620.
mostCurrent._panword.AddView((android.view.View)(_lblword2.getObject()),(int) (mostCurrent._panword.getWidth()-Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_boxwidth),(int) (mostCurrent._panword.getHeight()/(double)2-_boxwidth/(double)2),_boxwidth,_boxwidth);
_lblword2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_lblword2.getWidth(),_lblword2.getHeight()).getObject()));
_lblword2.setText(BA.ObjectToCharSequence(_boxword.substring((int) (0),(int) (1))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblword2,Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Colors.White);
_wordboxpos[(int) (1)][(int) (0)] = _lblword2.getLeft();
_wordboxpos[(int) (1)][(int) (1)] = (int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword2.getObject()))));
_wordboxpos[(int) (1)][(int) (2)] = _lblword2.getTop();
_wordboxpos[(int) (1)][(int) (3)] = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword2.getObject()))));
_wordboxtext[(int) (1)] = _lblword2.getText();
_lblword2.setTag((Object)(1));
// Third box: top, horizontally centred, showing the third letter
LabelWrapper _lblword3 = new LabelWrapper();
_lblword3.Initialize(mostCurrent.activityBA,"WordBox");
// Horizontal centring works like the vertical case above, e.g. a width of 720 and a box of 100
// give a left of 310.
mostCurrent._panword.AddView((android.view.View)(_lblword3.getObject()),(int) (mostCurrent._panword.getWidth()/(double)2-_boxwidth/(double)2),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_boxwidth,_boxwidth);
_lblword3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_lblword3.getWidth(),_lblword3.getHeight()).getObject()));
_lblword3.setText(BA.ObjectToCharSequence(_boxword.substring((int) (2),(int) (3))));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblword3,Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Colors.White);
_wordboxpos[(int) (2)][(int) (0)] = _lblword3.getLeft();
_wordboxpos[(int) (2)][(int) (1)] = (int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword3.getObject()))));
_wordboxpos[(int) (2)][(int) (2)] = _lblword3.getTop();
_wordboxpos[(int) (2)][(int) (3)] = (int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblword3.getObject()))));
_wordboxtext[(int) (2)] = _lblword3.getText();
_lblword3.setTag((Object)(2));
return "";
}
}
