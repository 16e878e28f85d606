package brivavik.iquizland.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * Code module shared by every screen. Each setting is one small file in File.DirInternal, named
 * after the setting; a getter returns the file's text, or the default while the file is absent.
 */
public class mycod {
public static String  _process_globals() throws Exception{
return "";
}
public static String  _getvalue(BA _ba,String _name,String _default) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),_name)) { 
return Common.File.ReadString(Common.File.getDirInternal(),_name);
 };
return _default;
}
public static String  _setvalue(BA _ba,String _name,String _value) throws Exception{
Common.File.WriteString(Common.File.getDirInternal(),_name,_value);
return "";
}
public static String  _getlevelsub(BA _ba) throws Exception{
return _getvalue(_ba,"LevelSub","1");
}
public static String  _setlevelsub(BA _ba,String _level) throws Exception{
return _setvalue(_ba,"LevelSub",_level);
}
public static String  _setlevelmods(BA _ba,String _mods) throws Exception{
return _setvalue(_ba,"LevelMods",_mods);
}
public static int  _getbackactgameshow(BA _ba) throws Exception{
return (int) (Double.parseDouble(_getvalue(_ba,"BackActGameShow","0")));
}
public static String  _setbackactgameshow(BA _ba,int _level) throws Exception{
return _setvalue(_ba,"BackActGameShow",BA.NumberToString(_level));
}
public static String  _setbackactsky(BA _ba,int _value) throws Exception{
return _setvalue(_ba,"BackActSky",BA.NumberToString(_value));
}
public static String  _getuserid(BA _ba) throws Exception{
// A guest gets an id of 13 digits or more (the time of the first run); a log-in replaces it.
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"UserID"))) { 
_setuserid(_ba,BA.NumberToString(Common.DateTime.getNow()));
 };
return _getvalue(_ba,"UserID","");
}
public static String  _setuserid(BA _ba,String _userid) throws Exception{
return _setvalue(_ba,"UserID",_userid);
}
public static String  _getcoinsinto(BA _ba) throws Exception{
return _getvalue(_ba,"CoinsInto","0");
}
public static String  _setcoinsinto(BA _ba,String _value) throws Exception{
return _setvalue(_ba,"CoinsInto",_value);
}
public static String  _getonmods(BA _ba) throws Exception{
return _getvalue(_ba,"OnMods","2");
}
public static String  _setonmods(BA _ba,String _value) throws Exception{
return _setvalue(_ba,"OnMods",_value);
}
public static String  _setmpgameshowtrue(BA _ba,String _value) throws Exception{
return _setvalue(_ba,"MpGameShowTrue",_value);
}
public static String  _setcoins(BA _ba,String _value) throws Exception{
return _setvalue(_ba,"Coins",_value);
}
public static String  _setcups(BA _ba,String _value) throws Exception{
return _setvalue(_ba,"Cups",_value);
}
public static String  _setgametime(BA _ba,String _value) throws Exception{
return _setvalue(_ba,"GameTime",_value);
}
public static String  _sethelpcount(BA _ba,String _value) throws Exception{
return _setvalue(_ba,"HelpCount",_value);
}
public static String  _getlevelmods(BA _ba) throws Exception{
return _getvalue(_ba,"LevelMods","1");
}
public static String  _getmodsbanner(BA _ba) throws Exception{
return _getvalue(_ba,"ModsBanner","0");
}
public static String  _gettapsellcodebanner(BA _ba) throws Exception{
return _getvalue(_ba,"TapsellCodeBanner","YOUR_TAPSELL_ZONE_ID");
}
public static String  _getadmobcodebanner(BA _ba) throws Exception{
return _getvalue(_ba,"AdmobCodeBanner","YOUR_ADMOB_BANNER_ID");
}
public static String  _getcupsapp(BA _ba) throws Exception{
return _getvalue(_ba,"CupsApp","0");
}
public static String  _getinvitcode(BA _ba) throws Exception{
return _getvalue(_ba,"InvitCode",_getuserid(_ba));
}
public static String  _getinvitecoin(BA _ba) throws Exception{
return _getvalue(_ba,"InviteCoin","20");
}
public static String  _getir(BA _ba) throws Exception{
return _getvalue(_ba,"IR","ir");
}
public static String  _get_dbname(BA _ba) throws Exception{
return "tbdata.db";
}
public static String  _get_dbnamepicobin(BA _ba) throws Exception{
return "picobin.db";
}
public static String  _get_domainname(BA _ba) throws Exception{
return "http://gamehost.example:6980";
}
public static String  _getkey(BA _ba) throws Exception{
return "YOUR_SERVER_KEY";
}
public static boolean  _chacknet(BA _ba) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _aria = null;
_aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
return _aria.TestInterntConnection();
}
public static float  _getsize(BA _ba) throws Exception{
// follows the screen width: 16 at 360 dp
return (float) (Common.PerXToCurrent((float) (100),_ba)/(double)Common.Density/22.5);
}
public static boolean  _istablet(BA _ba) throws Exception{
return _ba.context.getResources().getConfiguration().smallestScreenWidthDp>=600;
}
public static TypefaceWrapper  _tfontbold(BA _ba) throws Exception{
TypefaceWrapper _tf = null;
_tf = new TypefaceWrapper();
_tf.setObject(android.graphics.Typeface.DEFAULT_BOLD);
return _tf;
}
public static TypefaceWrapper  _tfontmedium(BA _ba) throws Exception{
TypefaceWrapper _tf = null;
_tf = new TypefaceWrapper();
_tf.setObject(android.graphics.Typeface.DEFAULT);
return _tf;
}
public static String  _setlabel(BA _ba,LabelWrapper _lb,int _gravity,TypefaceWrapper _tf,float _size,int _color) throws Exception{
_lb.setGravity(_gravity);
_lb.setTypeface((android.graphics.Typeface)(_tf.getObject()));
_lb.setTextSize(_size);
_lb.setTextColor(_color);
return "";
}
public static LabelWrapper  _createlabel(BA _ba,PanelWrapper _parent,String _eventname,int _left,int _top,int _width,int _height,float _size,int _color,int _gravity) throws Exception{
LabelWrapper _lb = null;
_lb = new LabelWrapper();
_lb.Initialize(_ba,_eventname);
_parent.AddView((android.view.View)(_lb.getObject()),_left,_top,_width,_height);
_setlabel(_ba,_lb,_gravity,_tfontbold(_ba),_size,_color);
return _lb;
}
public static EditTextWrapper  _createtexbox(BA _ba,PanelWrapper _parent,String _eventname,int _left,int _top,int _width,int _height,float _size,int _textcolor,int _hintcolor,int _gravity) throws Exception{
EditTextWrapper _et = null;
_et = new EditTextWrapper();
_et.Initialize(_ba,_eventname);
_parent.AddView((android.view.View)(_et.getObject()),_left,_top,_width,_height);
_et.setGravity(_gravity);
_et.setTypeface((android.graphics.Typeface)(_tfontbold(_ba).getObject()));
_et.setTextSize(_size);
_et.setTextColor(_textcolor);
_et.setHintColor(_hintcolor);
return _et;
}
public static ColorDrawable  _colordrwble(BA _ba,int _color,int _radius,int _borderwidth,int _bordercolor) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize2(_color,_radius,_borderwidth,_bordercolor);
return _cd;
}
public static int  _getbotoom(BA _ba,ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getTop()+_v.getHeight());
}
public static int  _getright(BA _ba,ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getLeft()+_v.getWidth());
}
public static int  _gethightlabelorgin(BA _ba,LabelWrapper _lb) throws Exception{
android.widget.TextView _tv = null;
_tv = (android.widget.TextView)(_lb.getObject());
_tv.measure(android.view.View.MeasureSpec.makeMeasureSpec(_lb.getWidth(),android.view.View.MeasureSpec.EXACTLY),android.view.View.MeasureSpec.makeMeasureSpec(0,android.view.View.MeasureSpec.UNSPECIFIED));
return _tv.getMeasuredHeight();
}
public static String  _disablescroolbar(BA _ba,ScrollViewWrapper _sv) throws Exception{
((android.widget.ScrollView)(_sv.getObject())).setVerticalScrollBarEnabled(Common.False);
return "";
}
public static String  _disablescroolbarh(BA _ba,HorizontalScrollViewWrapper _sv) throws Exception{
((android.widget.HorizontalScrollView)(_sv.getObject())).setHorizontalScrollBarEnabled(Common.False);
return "";
}
public static String  _getpersiandigit(BA _ba,String _s) throws Exception{
int _i = 0;
for (_i = 0; _i <= 9; _i++) {
_s = _s.replace(BA.NumberToString(_i),String.valueOf((char) (0x06f0+_i)));
}
return _s;
}
public static String  _getenglishdigit(BA _ba,String _s) throws Exception{
int _i = 0;
for (_i = 0; _i <= 9; _i++) {
_s = _s.replace(String.valueOf((char) (0x06f0+_i)),BA.NumberToString(_i));
}
return _s;
}
public static String  _shufflearray(BA _ba,int[] _arr) throws Exception{
int _i = 0;
int _j = 0;
int _t = 0;
for (_i = _arr.length-1; _i >= 1; _i--) {
_j = (int) (Math.random()*(_i+1));
_t = _arr[_j];
_arr[_j] = _arr[_i];
_arr[_i] = _t;
}
return "";
}
public static void  _showtoast(BA _ba,String _text,ActivityWrapper _parent,int _top) throws Exception{
ResumableSub_ShowToast rsub = new ResumableSub_ShowToast(_ba,_text,_parent,_top);
rsub.resume(_ba, null);
}
/**
 * A label near the bottom of parent showing text, removed after 3 seconds.
 */
public static class ResumableSub_ShowToast extends BA.ResumableSub {
public ResumableSub_ShowToast(BA _ba,String _text,ActivityWrapper _parent,int _top) {
this._ba = _ba;
this._text = _text;
this._parent = _parent;
this._top = _top;
}
BA _ba;
String _text;
ActivityWrapper _parent;
int _top;
LabelWrapper _lb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_lb = new LabelWrapper();
_lb.Initialize(_ba,"");
_parent.AddView((android.view.View)(_lb.getObject()),Common.PerXToCurrent((float) (10),_ba),_top,Common.PerXToCurrent((float) (80),_ba),Common.PerXToCurrent((float) (14),_ba));
_setlabel(_ba,_lb,Common.Gravity.CENTER,_tfontbold(_ba),_getsize(_ba),Common.Colors.White);
_lb.setBackground((android.graphics.drawable.Drawable)(_colordrwble(_ba,Common.Colors.ARGB(200,0,0,0),Common.PerXToCurrent((float) (3),_ba),(int) (0),Common.Colors.Transparent).getObject()));
_lb.setText(BA.ObjectToCharSequence(_text));
Common.Sleep(_ba,this,(int) (3000));
this.state = 1;
return;
case 1:
this.state = -1;
_lb.RemoveView();
if (true) break;

            }
        }
    }
}
}
