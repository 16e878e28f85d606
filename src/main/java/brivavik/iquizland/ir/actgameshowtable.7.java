package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Activity holding the word table. Its statics, shared through mostCurrent, keep each letter box's
 * bounds and text so other handlers can hit-test the boxes after layout.
 */
public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
/**
 * One row per box index; the columns are left, right, top and bottom in panel coordinates. The
 * bounds are read right after AddView, so they reflect the requested layout values and not a
 * measured pass.
 */
public static int[][] _wordboxpos = null;
/**
 * Holds each box's single letter, indexed the same way as _wordboxpos rows and the box Tag.
 */
public static String[] _wordboxtext = null;
ActivityWrapper _activity;
BA activityBA;
public PanelWrapper _sunback = null;
public CanvasWrapper _cvsbackground = null;
public CanvasWrapper _cvsdrawing = null;
/**
 * Spans the whole drawing panel and is sized from pnlDrawing after it is added. It must be
 * initialised after the AddView call, or the width and height would not yet reflect SunBack's
 * size.
 */
public CanvasWrapper.RectWrapper _rectpanels = null;
public PanelWrapper _panword = null;
/**
 * Stacked over PanWord with the same bounds, because it is added to the activity later. Anything
 * drawn on cvsDrawing therefore appears above the letter boxes.
 */
public PanelWrapper _pnldrawing = null;
public mycod _mycod = null;
/**
 * Builds the five-letter word layout from the first five characters of bmp, so bmp must hold at
 * least five characters or substring throws StringIndexOutOfBoundsException. Letters are not
 * placed in string order: box 0 takes char 1, box 1 takes char 0, box 2 takes char 3, box 4 takes
 * char 2 and box 3 takes char 4. _wordboxpos needs at least five rows of four ints and
 * _wordboxtext at least five slots before this runs, since both start as null and are only written
 * here.
 */
public static String _createsunword5(String _bmp) throws Exception{
 //BA.debugLine="Sub CreateSunWord5 (bmp As String)";
 //BA.debugLine="PanWord.Initialize(\"PanWord\")";
mostCurrent._panword.Initialize(mostCurrent.activityBA,"PanWord");
 //BA.debugLine="Activity.AddView(PanWord,SunBack.Left,SunBack.Top";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panword.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
 //BA.debugLine="cvsBackground.Initialize(PanWord)";
mostCurrent._cvsbackground.Initialize((android.view.View)(mostCurrent._panword.getObject()));
 //BA.debugLine="pnlDrawing.Initialize(\"pnlDrawing\")";
mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA,"pnlDrawing");
 //BA.debugLine="Activity.AddView(pnlDrawing,SunBack.Left,SunBack.";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldrawing.getObject()),mostCurrent._sunback.getLeft(),mostCurrent._sunback.getTop(),mostCurrent._sunback.getWidth(),mostCurrent._sunback.getHeight());
 //BA.debugLine="rectPanels.Initialize(0,0,pnlDrawing.Width,pnlDra";
mostCurrent._rectpanels.Initialize((int) (0),(int) (0),mostCurrent._pnldrawing.getWidth(),mostCurrent._pnldrawing.getHeight());
 //BA.debugLine="cvsDrawing.Initialize(pnlDrawing)";
mostCurrent._cvsdrawing.Initialize((android.view.View)(mostCurrent._pnldrawing.getObject()));
 //BA.debugLine="Dim WordBoxWidth,WordBoxSpace As Int";
int _wordboxwidth = 0;
// Boxes are square, WordBoxWidth by WordBoxWidth, and both values are percentages of the screen
// width. On a 720 px wide phone, 14.1% gives a 101 px box and 13% gives a 93 px spacing; tablets
// use the smaller 12.1% and 10%.
int _wordboxspace = 0;
 //BA.debugLine="If mycod.IsTablet Then";
if (mostCurrent._mycod._istablet(mostCurrent.activityBA)) { 
 //BA.debugLine="WordBoxWidth=PerXToCurrent(12.1,Me)";
_wordboxwidth = Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA);
 //BA.debugLine="WordBoxSpace=PerXToCurrent(10,Me)";
_wordboxspace = Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 }else {
 //BA.debugLine="WordBoxWidth=PerXToCurrent(14.1,Me)";
_wordboxwidth = Common.PerXToCurrent((float) (14.1),mostCurrent.activityBA);
 //BA.debugLine="WordBoxSpace=PerXToCurrent(13,Me)";
_wordboxspace = Common.PerXToCurrent((float) (13),mostCurrent.activityBA);
 };
LabelWrapper _wordbox0 = new LabelWrapper();
 //BA.debugLine="WordBox0.Initialize(\"WordBox\")";
_wordbox0.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox0,PerXToCurrent(0,Me),(";
mostCurrent._panword.AddView((android.view.View)(_wordbox0.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) ((mostCurrent._panword.getHeight()/(double)2)-_wordboxwidth/(double)2+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox0.SetBackgroundImageNew(LoadBitmapSample(";
_wordbox0.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox0.getWidth(),_wordbox0.getHeight()).getObject()));
 //BA.debugLine="WordBox0.Text=bmp.SubString2(1,2)";
_wordbox0.setText(BA.ObjectToCharSequence(_bmp.substring((int) (1),(int) (2))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox0,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox0,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(0,0)=WordBox0.left";
_wordboxpos[(int) (0)][(int) (0)] = _wordbox0.getLeft();
 //BA.debugLine="WordBoxPos(0,1)=mycod.getRight(Me,WordBox0)";
_wordboxpos[(int) (0)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox0.getObject())));
 //BA.debugLine="WordBoxPos(0,2)=WordBox0.Top";
_wordboxpos[(int) (0)][(int) (2)] = _wordbox0.getTop();
 //BA.debugLine="WordBoxPos(0,3)=mycod.getBotoom(Me,WordBox0)";
_wordboxpos[(int) (0)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox0.getObject())));
 //BA.debugLine="WordBoxText(0)=WordBox0.Text";
_wordboxtext[(int) (0)] = _wordbox0.getText();
 //BA.debugLine="WordBox0.Tag=0";
_wordbox0.setTag((Object)(0));
// Box 1 mirrors box 0 against the right edge: left = panel width - box width. Its vertical
// position uses the same formula as box 0, so the two stay on one row.
LabelWrapper _wordbox1 = new LabelWrapper();
 //BA.debugLine="WordBox1.Initialize(\"WordBox\")";
_wordbox1.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox1,PanWord.Width-PerXToCurr";
mostCurrent._panword.AddView((android.view.View)(_wordbox1.getObject()),(int) (mostCurrent._panword.getWidth()-Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_wordboxwidth),(int) ((mostCurrent._panword.getHeight()/(double)2)-_wordboxwidth/(double)2+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox1.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox1.getWidth(),_wordbox1.getHeight()).getObject()));
 //BA.debugLine="WordBox1.Text=bmp.SubString2(0,1)";
_wordbox1.setText(BA.ObjectToCharSequence(_bmp.substring((int) (0),(int) (1))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox1,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox1,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(1,0)=WordBox1.left";
_wordboxpos[(int) (1)][(int) (0)] = _wordbox1.getLeft();
 //BA.debugLine="WordBoxPos(1,1)=mycod.getRight(Me,WordBox1)";
_wordboxpos[(int) (1)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox1.getObject())));
 //BA.debugLine="WordBoxPos(1,2)=WordBox1.Top";
_wordboxpos[(int) (1)][(int) (2)] = _wordbox1.getTop();
 //BA.debugLine="WordBoxPos(1,3)=mycod.getBotoom(Me,WordBox1)";
_wordboxpos[(int) (1)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox1.getObject())));
 //BA.debugLine="WordBoxText(1)=WordBox1.Text";
_wordboxtext[(int) (1)] = _wordbox1.getText();
 //BA.debugLine="WordBox1.Tag=1";
_wordbox1.setTag((Object)(1));
// Boxes 2 and 4 sit at the top edge, one WordBoxSpace left and right of the horizontal centre.
// Since WordBoxSpace is smaller than WordBoxWidth on both device types, they overlap the centre
// column slightly.
LabelWrapper _wordbox2 = new LabelWrapper();
 //BA.debugLine="WordBox2.Initialize(\"WordBox\")";
_wordbox2.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox2,PanWord.Width/2-WordBox";
mostCurrent._panword.AddView((android.view.View)(_wordbox2.getObject()),(int) (((mostCurrent._panword.getWidth()/(double)2)-_wordboxwidth/(double)2-_wordboxspace)),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox2.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox2.getWidth(),_wordbox2.getHeight()).getObject()));
 //BA.debugLine="WordBox2.Text=bmp.SubString2(3,4)";
_wordbox2.setText(BA.ObjectToCharSequence(_bmp.substring((int) (3),(int) (4))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox2,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox2,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(2,0)=WordBox2.left";
_wordboxpos[(int) (2)][(int) (0)] = _wordbox2.getLeft();
 //BA.debugLine="WordBoxPos(2,1)=mycod.getRight(Me,WordBox2)";
_wordboxpos[(int) (2)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox2.getObject())));
 //BA.debugLine="WordBoxPos(2,2)=WordBox2.Top";
_wordboxpos[(int) (2)][(int) (2)] = _wordbox2.getTop();
 //BA.debugLine="WordBoxPos(2,3)=mycod.getBotoom(Me,WordBox2)";
_wordboxpos[(int) (2)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox2.getObject())));
 //BA.debugLine="WordBoxText(2)=WordBox2.Text";
_wordboxtext[(int) (2)] = _wordbox2.getText();
 //BA.debugLine="WordBox2.Tag=2";
_wordbox2.setTag((Object)(2));
// Box 4 is added before box 3, yet its row in _wordboxpos is 4, so the row index follows the Tag
// and not the creation order. Keep Tag, row and text slot equal for each box, because code that
// reads a box's Tag uses it to find its bounds and letter.
LabelWrapper _wordbox4 = new LabelWrapper();
 //BA.debugLine="WordBox4.Initialize(\"WordBox\")";
_wordbox4.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox4,PanWord.Width/2-WordBox";
mostCurrent._panword.AddView((android.view.View)(_wordbox4.getObject()),(int) (((mostCurrent._panword.getWidth()/(double)2)-_wordboxwidth/(double)2+_wordboxspace)),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox4.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox4.getWidth(),_wordbox4.getHeight()).getObject()));
 //BA.debugLine="WordBox4.Text=bmp.SubString2(2,3)";
_wordbox4.setText(BA.ObjectToCharSequence(_bmp.substring((int) (2),(int) (3))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox4,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox4,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(4,0)=WordBox4.left";
_wordboxpos[(int) (4)][(int) (0)] = _wordbox4.getLeft();
 //BA.debugLine="WordBoxPos(4,1)=mycod.getRight(Me,WordBox4)";
_wordboxpos[(int) (4)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox4.getObject())));
 //BA.debugLine="WordBoxPos(4,2)=WordBox4.Top";
_wordboxpos[(int) (4)][(int) (2)] = _wordbox4.getTop();
 //BA.debugLine="WordBoxPos(4,3)=mycod.getBotoom(Me,WordBox4)";
_wordboxpos[(int) (4)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox4.getObject())));
 //BA.debugLine="WordBoxText(4)=WordBox4.Text";
_wordboxtext[(int) (4)] = _wordbox4.getText();
 //BA.debugLine="WordBox4.Tag=4";
_wordbox4.setTag((Object)(4));
// Box 3 sits centred horizontally on the bottom edge; its top is panel height minus box width,
// e.g. 800 - 101 = 699 with PerXToCurrent(0) adding nothing.
LabelWrapper _wordbox3 = new LabelWrapper();
 //BA.debugLine="WordBox3.Initialize(\"WordBox\")";
_wordbox3.Initialize(mostCurrent.activityBA,"WordBox");
 //BA.debugLine="PanWord.AddView(WordBox3,(PanWord.Width-WordBoxW";
mostCurrent._panword.AddView((android.view.View)(_wordbox3.getObject()),(int) (((mostCurrent._panword.getWidth()/(double)2)-_wordboxwidth/(double)2)),(int) (mostCurrent._panword.getHeight()-Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_wordboxwidth),_wordboxwidth,_wordboxwidth);
 //BA.debugLine="WordBox3.SetBackgroundImageNew(LoadBitmapSample(F";
_wordbox3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxbacksun.png",_wordbox3.getWidth(),_wordbox3.getHeight()).getObject()));
 //BA.debugLine="WordBox3.Text=bmp.SubString2(4,5)";
_wordbox3.setText(BA.ObjectToCharSequence(_bmp.substring((int) (4),(int) (5))));
 //BA.debugLine="mycod.SetLabel(Me,WordBox3,Gravity.CENTER ,mycod.";
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wordbox3,Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),Common.Colors.White);
 //BA.debugLine="WordBoxPos(3,0)=WordBox3.left";
_wordboxpos[(int) (3)][(int) (0)] = _wordbox3.getLeft();
 //BA.debugLine="WordBoxPos(3,1)=mycod.getRight(Me,WordBox3)";
_wordboxpos[(int) (3)][(int) (1)] = mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox3.getObject())));
 //BA.debugLine="WordBoxPos(3,2)=WordBox3.Top";
_wordboxpos[(int) (3)][(int) (2)] = _wordbox3.getTop();
 //BA.debugLine="WordBoxPos(3,3)=mycod.getBotoom(Me,WordBox3)";
_wordboxpos[(int) (3)][(int) (3)] = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_wordbox3.getObject())));
 //BA.debugLine="WordBoxText(3)=WordBox3.Text";
_wordboxtext[(int) (3)] = _wordbox3.getText();
 //BA.debugLine="WordBox3.Tag=3";
_wordbox3.setTag((Object)(3));
 //BA.debugLine="End Sub";
return "";
}
}
