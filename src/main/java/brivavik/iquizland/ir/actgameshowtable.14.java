package brivavik.iquizland.ir;

import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/*
 * Game-show table activity: resumable subroutines for the rewarded ad and for
 * resuming the game screen (coin updates, the answer-box checks and the win handling).
 */
public class actgameshowtable extends AppCompatActivity implements B4AActivity {
	public static actgameshowtable mostCurrent;

public static anywheresoftware.b4a.sql.SQL _sql = null;
public static boolean _isby = false;
public static int _victorysoundid = 0;
public static int _cuntrow = 0;
public static boolean _videoshoeend = false;
public static boolean _isfreecoin = false;
public static int _coinwin = 0;
public static boolean _isdouble = false;
ActivityWrapper _activity;
BA activityBA;
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cuword = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _panmessage = null;
public anywheresoftware.b4a.objects.LabelWrapper[][] _wordboxans = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
public anywheresoftware.b4a.objects.LabelWrapper _musicbtn = null;
public anywheresoftware.b4a.objects.collections.Map _mapword = null;
public anywheresoftware.b4a.objects.PanelWrapper _pancoin = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _admob = null;
public starter _starter = null;
public mycod _mycod = null;
public static class ResumableSub_admob_ReceiveAd extends BA.ResumableSub {
public ResumableSub_admob_ReceiveAd(actgameshowtable parent) {
this.parent = parent;
}
actgameshowtable parent;
@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.LogImpl("418481153","Ad received. Now wait for the right moment to show the ad.",0);
// wait a second before showing the ad
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 5;
return;
case 1:
this.state = 4;
if (parent.mostCurrent._admob.getReady()) { 
 this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._admob.Show();
// Setting _videoshoeend makes the next Activity_Resume apply the pending reward once the user
// returns from the ad.
_videoshoeend = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._pancoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 4:
this.state = -1;
// The progress dialog is hidden whether or not the ad was shown.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 5:
this.state = 1;
if (true) break;
}
}
}
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(actgameshowtable parent) {
this.parent = parent;
}
actgameshowtable parent;
int limit56;
int limit58;
int limit68;
int step56;
int step58;
int step68;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _i = 0;
int _iw = 0;
int _j = 0;
int _check = 0;
int _k = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 4;
// _isby is cleared after the free-coin back view is built, so it is created only on the first
// resume after the flag is set.
if (parent._isby) { 
 this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_createfreecoinback();
parent._isby = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 4:
this.state = 5;
// This hands the starter a reference to this activity before any music or reward handling runs.
mostCurrent._starter._obj = actgameshowtable.getObject();
if (true) break;

case 5:
this.state = 14;
// The music button image follows the starter's player: "on" while it is playing and "off"
// otherwise; it is left as it is if the player was never initialized.
if (mostCurrent._starter._mpgameshow.IsInitialized()) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 13;
if (mostCurrent._starter._mpgameshow.IsPlaying()) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
mostCurrent._musicbtn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
 if (true) break;

case 12:
this.state = 13;
mostCurrent._musicbtn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtnoff.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject());
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 62;
// The reward branches run only once after an ad video ends, because the flag is cleared straight
// away; the double, free-coin and hint-purchase branches are mutually exclusive, in that order.
if (parent._videoshoeend) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._videoshoeend = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 61;
if (parent._isdouble) { 
this.state = 19;
}else if(parent._isfreecoin) { 
this.state = 25;
}else {
this.state = 31;
}if (true) break;

case 19:
this.state = 20;
parent._isdouble = anywheresoftware.b4a.keywords.Common.False;
// This adds _coinwin to every row of TbDate, because the update has no WHERE clause; the reopen
// and requery below then reload the new balance into _curdate.
parent._sql.ExecNonQuery("Update TbDate set Coin =Coin+"+BA.NumberToString(parent._coinwin));
// The database is initialized again after the update, and the cursor is reopened and moved to row
// 0, so GetInt("Coin") reads the updated total.
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._curdate.setObject(parent._sql.ExecQuery("SELECT * FROM TbDate"));
parent.mostCurrent._curdate.setPosition((int) (0));
 if (true) break;

case 20:
this.state = 23;
// The label is updated only if it exists, but the animation below still targets it.
if (mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
 if (true) break;

case 23:
this.state = 61;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start(mostCurrent._coinboxbtn.getObject());
parent.mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycod._showtoast(mostCurrent.activityBA,BA.NumberToString(parent._coinwin)+" سکه دیگر هم افزوده شد",parent.mostCurrent._activity,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(parent._coinwin)+" سکه دیگر هم افزوده شد"),anywheresoftware.b4a.keywords.Common.True);
// close the activity after the toast has been visible for a while
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,3000);
this.state = 63;
return;
case 25:
this.state = 26;
parent._isfreecoin = anywheresoftware.b4a.keywords.Common.False;
// The free-coin reward is always 20 coins, whatever _coinwin holds.
parent._sql.ExecNonQuery("Update TbDate set Coin =Coin+20");
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._curdate.setObject(parent._sql.ExecQuery("SELECT * FROM TbDate"));
parent.mostCurrent._curdate.setPosition((int) (0));
 if (true) break;

case 26:
this.state = 29;
if (mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
 if (true) break;

case 29:
this.state = 61;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (400));
_anim.Start(mostCurrent._coinboxbtn.getObject());
 if (true) break;

case 31:
// hint bought: pay 25 coins and reveal one letter
this.state = 32;
// This writes an absolute value taken from the current cursor row, so _curdate must already point
// at row 0 of TbDate; the value can go below zero, since nothing here checks the balance first.
parent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")-25));
_refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),mostCurrent._coinboxbtn.getObject());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start(mostCurrent._coinboxbtn.getObject());
 if (true) break;

case 32:
// loop over the rows: i = 0 .. CuntRow-1
this.state = 43;
this.step56 = 1;
// With CuntRow 0 the limit is -1, so the loop body never runs and no letter is revealed.
this.limit56 = (int) (parent._cuntrow-1);
_i = (int) (0) ;
this.state = 64;
if (true) break;

case 34:
this.state = 35;
_iw = (int) (BA.ObjectToNumber(mostCurrent._mapword.GetKeyAt(_i)));
if (true) break;

case 35:
// loop over the letters of the word from the last one down to 0
this.state = 42;
this.step58 = -1;
this.limit58 = (int) (0);
// _j starts at the last index of the word in column "Word<iw>", where iw is the key stored at
// position i of _mapword; an empty word gives -1 and the letter loop is skipped.
_j = (int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-1) ;
this.state = 66;
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 41;
// Only empty boxes are filled, so boxes the player already answered are never overwritten.
if (parent.mostCurrent._wordboxans[_i][_j].getText().length()==0) { 
this.state = 40;
}if (true) break;

case 40:
// fill the first empty box and leave both loops
this.state = 41;
// Copies letter _j counted from the end of the word, so box j holds the character at length-(j+1);
// for a 5-letter word, j=4 takes substring(0,1) and j=0 takes substring(4,5).
parent.mostCurrent._wordboxans[_i][_j].setText(BA.ObjectToCharSequence(parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).substring((int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-(_j+1)),(int) (parent.mostCurrent._cuword.GetString("Word"+BA.NumberToString(_iw)).length()-_j))));
parent.mostCurrent._wordboxans[_i][_j].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordboxun.png",parent.mostCurrent._wordboxans[_i][_j].getWidth(),parent.mostCurrent._wordboxans[_i][_j].getHeight()).getObject());
// Setting _i to CuntRow and jumping to state 42 ends both loops, because the row step then makes
// _i exceed limit56; only one hint letter is placed per resume.
_i = parent._cuntrow;
this.state = 42;
 if (true) break;

case 41:
this.state = 67;
 if (true) break;
case 42:
this.state = 65;
 if (true) break;
case 66:
this.state = 42;
if ((this.step58 > 0 && _j <= limit58) || (this.step58 < 0 && _j >= limit58)) this.state = 37;
if (true) break;
case 67:
this.state = 66;
_j = _j + step58 ;
 if (true) break;

case 43:
this.state = 44;
_check = (int) (0);
if (true) break;

case 44:
// count the rows whose first box is filled
this.state = 51;
this.step68 = 1;
this.limit68 = (int) (parent._cuntrow-1);
_k = (int) (0) ;
this.state = 68;
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 50;
// A row counts as solved only when box 0 is filled; box 0 holds the word's last letter, which is
// the last one the reverse hint loop fills.
if (parent.mostCurrent._wordboxans[_k][(int) (0)].getText().length()>0) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_check = (int) (_check+1);
 if (true) break;

case 50:
this.state = 69;
 if (true) break;
case 51:
this.state = 60;
// The win path runs only when every row counts; after a 500 ms pause it plays the victory sound if
// _mpgameshowtrue is set, then calls _winwon(2).
if (_check == parent._cuntrow) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 70;
return;
case 54:
this.state = 59;
if (parent.mostCurrent._starter._mpgameshowtrue) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 59;
// The victory sound plays at full volume on both channels with priority 5 and no loop.
parent.mostCurrent._sounds.Play(parent._victorysoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));
 if (true) break;

case 59:
this.state = 60;
_winwon((int) (2));
 if (true) break;

case 60:
this.state = 61;
 if (true) break;
case 61:
this.state = 62;
 if (true) break;

case 62:
this.state = -1;
 if (true) break;

case 63:
this.state = 61;
parent.mostCurrent._activity.Finish();
 if (true) break;
case 64:
this.state = 43;
if ((this.step56 > 0 && _i <= this.limit56) || (this.step56 < 0 && _i >= this.limit56)) this.state = 34;
if (true) break;
case 65:
this.state = 64;
_i = _i + this.step56 ;
if (true) break;

case 68:
this.state = 51;
if ((this.step68 > 0 && _k <= this.limit68) || (this.step68 < 0 && _k >= this.limit68)) this.state = 46;
if (true) break;
case 69:
this.state = 68;
_k = _k + this.step68 ;
if (true) break;

case 70:
this.state = 54;
if (true) break;
}
}
}
}
}
