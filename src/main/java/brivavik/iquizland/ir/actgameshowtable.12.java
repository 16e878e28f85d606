package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity that lays out answer boxes for a word table; the static fields outlive a single
 * activity instance, so they are shared with every later instance in the process.
 */
public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
	public static BA processBA;
	public static SQL _sql = null;
	public static boolean _isby = false;
	public static int[][] _wordboxpos = (int[][]) null;
	public static int _victorysoundid = 0;
	public static int _cuntrow = 0;
	BA activityBA;
    ActivityWrapper _activity;
	public SQL.CursorWrapper _cuword = null;
	public SQL.CursorWrapper _curdate = null;
	public LabelWrapper _coinboxbtn = null;
	public PanelWrapper _panword = null;
	public LabelWrapper[][] _wordboxans = (LabelWrapper[][]) null;
	public SoundPoolWrapper _sounds = null;
	public Map _mapword = null;
	public LabelWrapper _lbmoreword = null;
	public SQL.CursorWrapper _cumoredate = null;
	public mycod _mycod = null;
	public starter _starter = null;
	public actbycoin _actbycoin = null;

/**
 * Resumable animation in which each letter of _word flies in from the positions in _wordboxpos
 * toward the "more word" box, which pulses and is then closed again.
 */
public static class ResumableSub_LbMoreWordAnim extends BA.ResumableSub {
public ResumableSub_LbMoreWordAnim(brivavik.iquizland.ir.actgameshowtable parent,String _word) {
this.parent = parent;
this._word = _word;
}
brivavik.iquizland.ir.actgameshowtable parent;
String _word;
anywheresoftware.b4a.objects.LabelWrapper[] _lbs = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
de.amberhome.objects.appcompat.AppCompatBase _ac = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int step2;
int limit2;
int step26;
int limit26;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// One label is kept per character so that the second loop can remove every one after the
// animation.
_lbs = new anywheresoftware.b4a.objects.LabelWrapper[_word.length()];
for (int i0 = 0;i0 < _lbs.length;i0++) {
_lbs[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
;
if (true) break;

case 1:
//for
this.state = 4;
step2 = 1;
limit2 = (int) (_word.length()-1);
_i = 0 ;
this.state = 20;
if (true) break;

case 3:
//C
this.state = 21;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = parent.mostCurrent._mycod._createlabel(mostCurrent.activityBA,(PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),"",parent.mostCurrent._lbmoreword.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),parent.mostCurrent._lbmoreword.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),(int) (-203726),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_HORIZONTAL , Gravity.CENTER_VERTICAL));
// An empty _word makes both loops run zero times; only the box animation and image swap still
// happen.
_lb.setText(BA.ObjectToCharSequence(_word.substring(_i,(int) (_i+1))));
_ac = new de.amberhome.objects.appcompat.AppCompatBase();
_ac.SetElevation((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Index _i of _wordboxpos must exist for each character, so _wordboxpos needs at least
// _word.length() entries; entries 0 and 2 give the start offsets.
_anim.InitializeTranslate(mostCurrent.activityBA,"",(float) (_lb.getLeft()-_wordboxpos[_i][(int) (0)]),(float) (parent.mostCurrent._panword.getTop()+_wordboxpos[_i][(int) (2)]),(float) (0),(float) (0));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(_lb.getObject()));
_lbs[_i] = _lb;
if (true) break;

case 4:
//if
this.state = 9;
// From a "Cunt" value of 15 upward the box shows the gold image; below that it shows the open
// image while letters arrive.
if (parent.mostCurrent._cumoredate.GetInt("Cunt")>=15) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxgold.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 8:
//C
this.state = 9;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxopen.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 9:
//C
this.state = 10;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1.2),(float) (1.2),(android.view.View)(parent.mostCurrent._lbmoreword.getObject()));
_anim.setRepeatCount((int) (1));
_anim.setRepeatMode(_anim.REPEAT_REVERSE);
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._lbmoreword.getObject()));
// The 200 ms sleep matches the pulse duration, so the letter labels are removed only after the box
// animation ends.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 22;
return;
case 22:
//C
this.state = 10;
;
if (true) break;

case 10:
//for
this.state = 13;
step26 = 1;
limit26 = (int) (_lbs.length-1);
_i = 0 ;
this.state = 23;
if (true) break;

case 12:
//C
this.state = 24;
_lbs[_i].RemoveView();
if (true) break;

case 13:
//C
this.state = 14;
// A second 200 ms pause comes before the closing image is set, so the removal and the image change
// do not show at the same moment.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 25;
return;
case 25:
//C
this.state = 14;
;
if (true) break;

case 14:
//if
this.state = 19;
// The same threshold of 15 is read again after the sleeps, so the final image follows the cursor
// value at that time; below 15 the box is shown closed.
if (parent.mostCurrent._cumoredate.GetInt("Cunt")>=15) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
//C
this.state = 19;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxgold.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 18:
//C
this.state = 19;
parent.mostCurrent._lbmoreword.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gemboxclos.png",(int) (parent.mostCurrent._lbmoreword.getWidth()),(int) (parent.mostCurrent._lbmoreword.getHeight())).getObject()));
if (true) break;

case 19:
//C
this.state = -1;
;
if (true) break;

case 20:
//for
this.state = 4;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
if (true) break;
case 21:
//C
this.state = 20;
_i = ((int)(0 + _i + step2)) ;
if (true) break;

case 23:
//for
this.state = 13;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 12;
if (true) break;
case 24:
//C
this.state = 23;
_i = ((int)(0 + _i + step26)) ;
if (true) break;
            }
        }
    }
}
/**
 * Resumable handler for the hint button: it charges coins, reveals one letter, and ends the game
 * once every row is complete.
 */
public static class ResumableSub_NextQuestion_Click extends BA.ResumableSub {
public ResumableSub_NextQuestion_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _i = 0;
int _iw = 0;
int _j = 0;
int _check = 0;
int _k = 0;
int step15;
int limit15;
int step17;
int limit17;
int step27;
int limit27;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the clicked label, which is scaled briefly as a press effect.
_lb = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"anim",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
if (true) break;

case 1:
//if
this.state = 35;
// A hint costs 25 coins; with fewer than 25, control goes to the coin purchase screen and nothing
// is revealed.
if (parent.mostCurrent._curdate.GetInt("Coin")>=25) { 
this.state = 3;
}else {
this.state = 34;
}if (true) break;

case 3:
//C
this.state = 4;
// The new balance is computed from the value already read from _curdate, then written to every row
// of TbDate, since the update has no WHERE clause.
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")-25));
// _refreshcoin runs right after the update so the shown balance follows the new stored value.
parent._refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
if (true) break;

case 4:
//for
this.state = 15;
step15 = 1;
limit15 = (int) (parent._cuntrow-1);
_i = 0 ;
this.state = 36;
if (true) break;

case 6:
//C
this.state = 7;
// The map key at position _i, not _i itself, picks which "Word" column of the cursor belongs to
// this row, so rows and cursor columns may be in different orders.
_iw = (int) (BA.ObjectToNumber(parent.mostCurrent._mapword.GetKeyAt(_i)));
if (true) break;

case 7:
//for
this.state = 14;
step17 = -1;
limit17 = (int) (0);
// Columns are scanned from the last index down to zero; column _j holds the character at position
// length-(_j+1), so the boxes are indexed right to left.
_j = (int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-1 );
this.state = 38;
if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 13;
// Only an empty box gets a hint, so boxes the player has already filled are never overwritten.
if (parent.mostCurrent._wordboxans[_i][_j].getText().length()==0) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
// Example: for a five-letter word and _j = 4, this takes substring(0,1), the first character; for
// _j = 0 it takes substring(4,5), the last one.
parent.mostCurrent._wordboxans[_i][_j].setText(BA.ObjectToCharSequence(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).substring((int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-(_j+1)),(int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-_j))));
parent.mostCurrent._wordboxans[_i][_j].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordboxun.png",(int) (parent.mostCurrent._wordboxans[_i][_j].getWidth()),(int) (parent.mostCurrent._wordboxans[_i][_j].getHeight())).getObject()));
// Setting the outer index to _cuntrow ends the row loop once this step finishes, so each paid hint
// fills exactly one empty box across the whole table, not one per row.
_i = (int) (parent._cuntrow);
this.state = 14;
if (true) break;

case 13:
//C
this.state = 39;
;
if (true) break;

case 14:
//C
this.state = 37;
;
if (true) break;

case 15:
//C
this.state = 16;
_check = (int) (0);
if (true) break;

case 16:
//for
this.state = 23;
step27 = 1;
limit27 = (int) (parent._cuntrow-1);
_k = 0 ;
this.state = 40;
if (true) break;

case 18:
//C
this.state = 19;
if (true) break;

case 19:
//if
this.state = 22;
// A row counts as finished when its box at column 0 has text; since hints fill from the highest
// column down, column 0 is the last box a hint reaches in that row.
if (parent.mostCurrent._wordboxans[_k][(int) (0)].getText().length()>0) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
_check = (int) (_check+1);
if (true) break;

case 22:
//C
this.state = 41;
;
if (true) break;

case 23:
//if
this.state = 32;
// The win step runs only when every one of the _cuntrow rows passed the column-0 check.
if (_check==parent._cuntrow) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
// The 500 ms pause lets the last revealed letter show before the victory sound and _winwon run.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 42;
return;
case 42:
//C
this.state = 26;
;
if (true) break;

case 26:
//if
this.state = 31;
if (parent.mostCurrent._starter._mpgameshowtrue) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 31;
parent.mostCurrent._sounds.Play(parent._victorysoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
if (true) break;

case 31:
//C
this.state = 32;
parent._winwon((int) (2));
if (true) break;

case 32:
//C
this.state = 35;
;
if (true) break;

case 34:
//C
this.state = 35;
// These flags are reset before the purchase screen starts, so that screen opens in its non-online
// state.
parent._isby = false;
parent.mostCurrent._actbycoin._isonline = false;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actbycoin.getObject()));
if (true) break;

case 35:
//C
this.state = -1;
;
if (true) break;

case 36:
//for
this.state = 15;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 6;
if (true) break;
case 37:
//C
this.state = 36;
_i = ((int)(0 + _i + step15)) ;
if (true) break;

case 38:
//for
this.state = 14;
if ((step17 > 0 && _j <= limit17) || (step17 < 0 && _j >= limit17)) this.state = 9;
if (true) break;
case 39:
//C
this.state = 38;
_j = ((int)(0 + _j + step17)) ;
if (true) break;

case 40:
//for
this.state = 23;
if ((step27 > 0 && _k <= limit27) || (step27 < 0 && _k >= limit27)) this.state = 18;
if (true) break;
case 41:
//C
this.state = 40;
_k = ((int)(0 + _k + step27)) ;
if (true) break;
            }
        }
    }
}
}
