package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
    public static BA processBA;
    public static String _sharecode = "";
    public static boolean _isfreecoin = false;
    BA activityBA;
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
    public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _admob = null;
    public brivavik.iquizland.ir.actdavat _actdavat = null;
    public brivavik.iquizland.ir.actshowvideo _actshowvideo = null;
    public brivavik.iquizland.ir.mycod _mycod = null;
    public brivavik.iquizland.ir.starter _starter = null;
    /**
     * Runs when the share animation ends. It builds the invite message (invite code plus store
     * link) and acts on the channel saved in _sharecode.
     */
    public static String  _animsharecode_animationend() throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _lib = null;
String _s = "";
brivavik.iquizland.ir.mycod _mycod = null;
anywheresoftware.b4a.keywords.B4AApplication _app = null;
anywheresoftware.b4a.objects.IntentWrapper _sms = null;
_lib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_s = "";
_s = "سلام. من سرزمین کلمات رو بازی میکنم خیلی باحاله. تو هم حتما نصب کن و با کد "+_mycod._getinvitcode(mostCurrent.activityBA)+" وارد بازی شو تا کلی سکه جایزه بگیری ";
_s = _s+Common.CRLF+Common.CRLF+"بازی رو از اینجا دانلود کن:"+Common.CRLF+"https://cafebazaar.ir/app/"+_app.getPackageName();
// Maps _sharecode to 0-3 in this order. "Telegram" does nothing here, and any unlisted value
// matches no case.
switch (BA.switchObjectToInt(_sharecode,"Telegram","SMS","Invite","Video")) {
case 0: {
 break; }
case 1: {
_sms = new anywheresoftware.b4a.objects.IntentWrapper();
_sms.Initialize("android.intent.action.VIEW","sms:");
_sms.PutExtra("sms_body",(Object)(_s));
Common.StartActivity(processBA,_sms.getObject());
 break; }
case 2: {
Common.StartActivity(processBA,(Object)(mostCurrent._actdavat.getObject()));
 break; }
case 3: {
// Without a connection, only a toast is shown and _isfreecoin stays unchanged.
if (_lib.TestInterntConnection()) { 
 // "Video" setting: "3" plays the app's own video, "0" always uses Tapsell,
 // anything else uses Tapsell in Iran and Admob ("1") elsewhere
switch (BA.switchObjectToInt(mostCurrent._curdate.GetString("Video"),"3","0")) {
case 0: {
// Hands this activity's object to the starter service before the video activity opens.
mostCurrent._starter._obj = getObject();
Common.StartActivity(processBA,(Object)(mostCurrent._actshowvideo.getObject()));
 break; }
case 1: {
// The Tapsell wait dialog can be cancelled by the user. The Admob one below cannot.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 break; }
default: {
// Only a "ir" result routes to Tapsell. Otherwise Admob is used only when "Video" is exactly "1".
if ((mostCurrent._mycod._getir(mostCurrent.activityBA)).equals("ir")) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),true);
mostCurrent._tapsell.requestAd(mostCurrent._curdate.GetString("TapsellCode"),false);
 }else if((mostCurrent._curdate.GetString("Video")).equals("1")) { 
Common.LogImpl("418219039","Admob",0);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("کمی صبر کنید"),false);
mostCurrent._admob.LoadAd(mostCurrent._curdate.GetString("AdmobCode"));
 };
 break; }
}
;
// Set whenever a connection exists, whichever video branch ran, including the one that starts no
// ad.
_isfreecoin = true;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" در حال حاضر دسترسی به اینترنت وجود ندارد"),true);
 };
 break; }
}
;
return "";
}
public static String  _backbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scales the sender from 0.8 to 1.1 around its centre. Events go to the "AnimBackBtn" prefix.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimBackBtn",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
// A single 200 ms pulse, since the repeat count is 0.
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_lb.getObject()));
return "";
}
public static String  _backbtnlos_click() throws Exception{
// Hides the message panel before the activity finishes.
mostCurrent._panmessage.setVisible(false);
mostCurrent._activity.Finish();
return "";
}
}
