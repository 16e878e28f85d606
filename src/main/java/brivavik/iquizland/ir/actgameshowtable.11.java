package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.sql.SQL;

public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
public static SQL _sql = null;
public static SQL _sqlmore = null;
public static float _x1 = 0f;
public static float _y1 = 0f;
public static float _x2 = 0f;
public static float _y2 = 0f;
public static int[] _wordboxposcheck = null;
public static int _shotsoundid = 0;
public static int _completsoundid = 0;
public static int _victorysoundid = 0;
public static int _cuntrow = 0;
    ActivityWrapper _activity;
	BA activityBA;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cuword = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsbackground = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsdrawing = null;
public anywheresoftware.b4a.objects.PanelWrapper _panword = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
public anywheresoftware.b4a.objects.LabelWrapper _wordans = null;
public anywheresoftware.b4a.objects.LabelWrapper[][] _wordboxans = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
public anywheresoftware.b4a.objects.collections.Map _mapword = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curmore = null;
public brivavik.iquizland.ir.starter _starter = null;

/**
 * Coroutine for the drawing panel's touch handler, so it can pause on Sleep and continue later.
 * The local state, including the loop limits and counters, lives in fields so that it survives the
 * pause.
 */
public static class ResumableSub_pnlDrawing_Touch extends BA.ResumableSub {
public ResumableSub_pnlDrawing_Touch(brivavik.iquizland.ir.actgameshowtable parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
brivavik.iquizland.ir.actgameshowtable parent;
int _action;
float _x;
float _y;
int _check = 0;
int _checkmore = 0;
int _i = 0;
int _iw = 0;
int _lenght = 0;
int _j = 0;
AnimationWrapper _anim = null;
int limit43;
int step43;
int limit47;
int step47;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//select on the touch action: 0 = down, 2 = move, 1 = up
this.state = 69;
// The order of the values 0, 2, 1 maps down to case 0, up to case 1 and move to case 2. So states
// 11–25 run on up and state 27 runs on move, despite the comments on them.
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 27;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//touch down: start a line only on a letter box
this.state = 9;
// A touch that misses a letter box zeroes all four coordinates. Later segment logic treats x1 == 0
// as "no line in progress".
if (parent._checkpos1((int) (_x),(int) (_y))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// The previous end point becomes the new start, so a line is only started once two consecutive
// presses land on boxes.
parent._x1 = parent._x2;
parent._y1 = parent._y2;
parent._x2 = _x;
parent._y2 = _y;
 if (true) break;

case 8:
this.state = 9;
parent._x1 = 0f;
parent._y1 = 0f;
parent._x2 = 0f;
parent._y2 = 0f;
 if (true) break;

case 9:
this.state = 69;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
//touch move
this.state = 25;
// x1 being exactly 0 is the "no line" sentinel, so a genuine start at x = 0 would also be ignored.
if (parent._x1!=0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
//erase the previous rubber-band line and draw the new one
parent.mostCurrent._cvsdrawing.DrawLine(parent._x1,parent._y1,parent._x2,parent._y2,Common.Colors.Transparent,(float) (Common.DipToCurrent((int) (10))));
parent._x2 = _x;
parent._y2 = _y;
parent.mostCurrent._cvsdrawing.DrawLine(parent._x1,parent._y1,parent._x2,parent._y2,Common.Colors.RGB((int) (221),(int) (102),(int) (3)),(float) (Common.DipToCurrent((int) (10))));
parent.mostCurrent._pnldrawing.Invalidate();
if (true) break;

case 15:
this.state = 24;
// Checking the new end point against the boxes lets the path grow box by box. Each hit commits a
// segment and moves the start point.
if (parent._checkpos1((int) (parent._x2),(int) (parent._y2))) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
//reached another letter box: fix the segment on the background canvas
parent.mostCurrent._cvsdrawing.DrawLine(parent._x1,parent._y1,_x,_y,Common.Colors.Transparent,(float) (Common.DipToCurrent((int) (10))));
parent.mostCurrent._cvsbackground.DrawLine(parent._x1,parent._y1,parent._x2,parent._y2,Common.Colors.RGB((int) (221),(int) (102),(int) (3)),(float) (Common.DipToCurrent((int) (10))));
parent.mostCurrent._panword.Invalidate();
// The committed end becomes the next start, so consecutive segments join into one polyline.
parent._x1 = parent._x2;
parent._y1 = parent._y2;
if (true) break;

case 18:
this.state = 23;
if (starter._mpgameshowtrue) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 23;
parent.mostCurrent._sounds.Play(parent._shotsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 69;
 if (true) break;

case 27:
//touch up: clear the lines and check the built word
this.state = 28;
parent.mostCurrent._cvsdrawing.DrawColor(Common.Colors.Transparent);
parent.mostCurrent._pnldrawing.Invalidate();
parent.mostCurrent._cvsbackground.DrawColor(Common.Colors.Transparent);
parent.mostCurrent._panword.Invalidate();
// Six slots are reset, so the table is expected to hold at most six positions to track.
parent._wordboxposcheck[0] = (int) (0);
parent._wordboxposcheck[1] = (int) (0);
parent._wordboxposcheck[2] = (int) (0);
parent._wordboxposcheck[3] = (int) (0);
parent._wordboxposcheck[4] = (int) (0);
parent._wordboxposcheck[5] = (int) (0);
_check = (int) (0);
_checkmore = (int) (0);
if (true) break;

case 28:
//for i = 0 to cuntrow - 1
this.state = 48;
step43 = 1;
// Loops over table rows 0 to cuntrow-1. When cuntrow is 0 the body never runs, so check stays 0
// and still equals cuntrow, which triggers the win branch.
limit43 = (int) (parent._cuntrow-1);
_i = (int) (0) ;
this.state = 70;
if (true) break;

case 30:
this.state = 31;
// mapword's key at row i is the word column number. For example, key 3 means the row shows column
// Word3.
_iw = (int) (BA.ObjectToNumber(parent.mostCurrent._mapword.GetKeyAt(_i)));
 if (true) break;

case 31:
this.state = 44;
if ((parent.mostCurrent._wordans.getText()).equals(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)))) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// The loop below writes one label per character, so wordboxans[i] needs at least this many labels.
_lenght = parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length();
 if (true) break;

case 34:
//for j = 0 to lenght - 1
this.state = 37;
step47 = 1;
limit47 = (int) (_lenght-1);
_j = (int) (0) ;
this.state = 72;
if (true) break;

case 36:
this.state = 73;
//letters are filled from the end of the word
parent.mostCurrent._wordboxans[_i][_j].setText(BA.ObjectToCharSequence(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).substring((int) (_lenght-(_j+1)),(int) (_lenght-_j))));
_anim = new AnimationWrapper();
_anim.InitializeScaleCenter(parent.mostCurrent.activityBA,"animss",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(parent.mostCurrent._wordboxans[_i][_j].getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(parent.mostCurrent._wordboxans[_i][_j].getObject()));
parent.mostCurrent._wordboxans[_i][_j].SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"wordboxun.png",parent.mostCurrent._wordboxans[_i][_j].getWidth(),parent.mostCurrent._wordboxans[_i][_j].getHeight()).getObject());
 if (true) break;

case 37:
this.state = 38;
// Set on any table-word match so the extra-word lookup below is skipped.
_checkmore = (int) (1);
if (true) break;

case 38:
this.state = 43;
if (starter._mpgameshowtrue) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
parent.mostCurrent._sounds.Play(parent._completsoundid,(float) (0.6),(float) (0.6),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 43:
this.state = 44;
// Marks the solved column as complete in TbWordGame. The column name is built from iw, for example
// Word2Com.
parent._sql.ExecNonQuery("Update TbWordGame set Word"+BA.NumberToString(_iw)+"Com = 1 where ID="+BA.NumberToString(parent.mostCurrent._cuword.GetInt("ID")));
 if (true) break;

case 44:
this.state = 47;
// A row counts as solved when its first label has text, whether it was filled now or on an earlier
// attempt.
if (parent.mostCurrent._wordboxans[_i][(int) (0)].getText().length()>0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_check = (int) (_check+1);
 if (true) break;

case 47:
this.state = 71;
 if (true) break;

case 48:
//all rows solved
this.state = 57;
// Fires only when every row is solved.
if (_check==parent._cuntrow) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
// Sleep returns control to the message loop and resumes at state 74, which then continues to state
// 51, after 500 ms.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 74;
return;

case 51:
this.state = 56;
if (starter._mpgameshowtrue) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 56;
parent.mostCurrent._sounds.Play(parent._victorysoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 56:
this.state = 57;
// Called after the victory sound, once the pause has ended.
parent._winwon((int) (2));
 if (true) break;

case 57:
//the word is not one of the table words: look it up as an extra word
this.state = 68;
if (_checkmore==0) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
// A word from any table, not only the current one, is not treated as an extra word. Only when no
// TbWordGame row matches is TbMore consulted.
parent.mostCurrent._curmore.setObject(parent._sql.ExecQuery2("Select * from TbWordGame where Word1=? or Word2=? or Word3=? or  Word4=?",new String[] {parent.mostCurrent._wordans.getText(),parent.mostCurrent._wordans.getText(),parent.mostCurrent._wordans.getText(),parent.mostCurrent._wordans.getText()}));
if (true) break;

case 60:
this.state = 67;
if (parent.mostCurrent._curmore.getRowCount()==0) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
// Only unclaimed extra words (Com=0) longer than two characters qualify, so each extra word is
// rewarded once.
parent.mostCurrent._curmore.setObject(parent._sqlmore.ExecQuery2("Select * from TbMore where Word=? and Com=0 and length(Word) > 2",new String[] {parent.mostCurrent._wordans.getText()}));
if (true) break;

case 63:
this.state = 66;
if (parent.mostCurrent._curmore.getRowCount()>0) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
parent._sqlmore.ExecNonQuery2("Update TbMore set Com = 1 where Word=?",Common.ArrayToList(new Object[] {parent.mostCurrent._wordans.getText()}));
// Increments the counter on every row of TbMoreDate.
parent._sqlmore.ExecNonQuery("Update TbMoreDate set Cunt = Cunt + 1");
parent._sqlinitmore();
parent._lbmorewordanim(parent.mostCurrent._wordans.getText());
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0644\u0645\u0647 \u0627\u0636\u0627\u0641\u06cc"),true);
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

case 67:
this.state = 68;
 if (true) break;

case 68:
this.state = 69;
// The built word is cleared on every release, whether it matched or not.
parent.mostCurrent._wordans.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 69:
this.state = -1;
if (true) break;

case 70:
this.state = 48;
// The generated for-loop test checks both step directions. The step is always 1 here.
if (step43>0 && _i<=limit43 || step43<0 && _i>=limit43) this.state = 30;
if (true) break;

case 71:
this.state = 70;
_i = ((int)(0 + _i + step43)) ;
if (true) break;

case 72:
this.state = 37;
if (step47>0 && _j<=limit47 || step47<0 && _j>=limit47) this.state = 36;
if (true) break;

case 73:
this.state = 72;
_j = ((int)(0 + _j + step47)) ;
if (true) break;

case 74:
//resumed after Sleep
this.state = 51;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
}
