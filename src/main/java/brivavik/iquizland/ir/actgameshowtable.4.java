package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
	BA activityBA;
public static String _createchoic(PanelWrapper _pback,int _top) throws Exception{
int _l = 0;
String[] _sources = null;
String[] _titles = null;
String[] _fat = null;
String[] _rta = null;
PanelWrapper _q = null;
LabelWrapper _t = null;
LabelWrapper _r = null;
// Row height splits the space below _top, minus a 5%x margin, into four equal slots. Only two rows
// are drawn, so the choices fill about half of that area. Example: height 1000, top 400, 5%x 36
// gives (1000-400-36)/4 = 141.
_l = (int) ((_pback.getHeight()-_top-Common.PerXToCurrent(5.0F,mostCurrent.activityBA)-Common.PerXToCurrent(0.0F,mostCurrent.activityBA))/4.0);
// unused option lists
_sources = new String[]{"Telegram","SMS","Other","Video"};
_titles = new String[]{"\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645","\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u067e\u06cc\u0627\u0645\u06a9","\u062f\u0639\u0648\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627","\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a ( 20 \u0633\u06a9\u0647 )"};
// tags and captions of the shown choices
_fat = new String[]{"Video","Invite"};
_rta = new String[2];
_rta[0] = "\u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u06cc\u062f\u0626\u0648 ( 20 \u0633\u06a9\u0647 )";
// The invite reward amount is read from mycod each time the rows are built, so the caption follows
// its current value.
_rta[1] = "\u062f\u0639\u0648\u062a \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646 ( "+mycod._getinvitecoin(mostCurrent.activityBA)+" \u0633\u06a9\u0647 )";
// One row is built per entry in _fat, and _rta[_i] supplies its caption, so the two arrays must
// stay the same length.
for (int _i = 0;_i <= _fat.length-1 ;_i++ ) {
_q = new PanelWrapper();
_q.Initialize(mostCurrent.activityBA,"PStorBack");
_pback.AddView(_q.getObject(),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),_top,_pback.getWidth()-Common.PerXToCurrent(16.0F,mostCurrent.activityBA),_l);
// The first row, the video choice, gets a different background image and icon from the other rows.
if (_i==0) { 
_q.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"storpricback2.png",_q.getWidth(),_q.getHeight()).getObject());
 }else {
_q.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"storpricback1.png",_q.getWidth(),_q.getHeight()).getObject());
 };
// All rows share the PStorBack event name. The tag is the only thing that tells the handler which
// choice was tapped.
_q.setTag(_fat[_i]);
_t = new LabelWrapper();
_t.Initialize(mostCurrent.activityBA,"BtBy");
// The icon is a square with side equal to row height minus 5%x. It sits 4%x from the left and 2%x
// from the top.
_q.AddView(_t.getObject(),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_q.getHeight()-Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_q.getHeight()-Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
if (_i==0) { 
_t.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"FreeCoinIcon"+BA.NumberToString(3)+".png",_q.getWidth(),_q.getHeight()).getObject());
 }else {
_t.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"FreeCoinIcon"+BA.NumberToString(2)+".png",_q.getWidth(),_q.getHeight()).getObject());
 };
_r = new LabelWrapper();
_r.Initialize(mostCurrent.activityBA,"LbTitr");
// The caption spans the row minus 7%x and is right-aligned, so the text runs away from the icon on
// the left.
_q.AddView(_r.getObject(),0,0,_q.getWidth()-Common.PerXToCurrent(7.0F,mostCurrent.activityBA),_q.getHeight());
_r.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,_rta[_i])));
mycod._setlabel(mostCurrent.activityBA,_r,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),mycod._tfontbold(mostCurrent.activityBA),1.0F*mycod._getsize(mostCurrent.activityBA),Colors.White);
// Each row starts where the previous one ends. The added gap is 0%x, so rows touch.
_top = _top+_l+Common.PerXToCurrent(0.0F,mostCurrent.activityBA);
 };
return "";
}
public static String _createfreecoinback() throws Exception{
PanelWrapper _p = null;
PanelWrapper _p1 = null;
LabelWrapper _l = null;
LabelWrapper _r = null;
// Clearing first lets repeated calls rebuild the overlay instead of stacking duplicate views.
mostCurrent._pancoin.RemoveAllViews();
mostCurrent._pancoin.setColor(Colors.ARGB(210,0,0,0));
// The high elevation keeps the dimmed overlay drawn above the rest of the activity.
mostCurrent._pancoin.setElevation(Common.DipToCurrent(100));
mostCurrent._pancoin.setVisible(true);
_p = new PanelWrapper();
_p1 = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"PBack");
// Panel height is width times 1.495, the aspect ratio the background image is loaded at.
mostCurrent._pancoin.AddView(_p.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(90.0F,mostCurrent.activityBA)*1.495));
_p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"freecoinback.png",_p.getWidth(),_p.getHeight()).getObject());
// Centring needs the panel's final height, so it must follow AddView.
_p.setTop((int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-_p.getHeight()/2.0));
_p1.Initialize(mostCurrent.activityBA,"CoinIcon");
// The icon is 30%x wide and centred horizontally, with height width/1.5384. Example: 300 px wide
// gives 195 px tall.
_p.AddView(_p1.getObject(),(int) (_p.getWidth()/2.0-Common.PerXToCurrent(30.0F,mostCurrent.activityBA)/2.0),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(30.0F,mostCurrent.activityBA)/1.5384));
_p1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"coininvite.png",_p1.getWidth(),_p1.getHeight()).getObject());
_l = new LabelWrapper();
_r = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"LbCode");
// Each label is placed below the previous view using its bottom edge, so these steps must run in
// order.
_p.AddView(_l.getObject(),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _p1.getObject())),_p.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
mycod._setlabel(mostCurrent.activityBA,_l,Gravity.CENTER,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)*1.2),Colors.White);
_l.setText(BA.ObjectToCharSequence("\u06a9\u062f \u062f\u0639\u0648\u062a : "+mycod._getinvitcode(mostCurrent.activityBA)));
// Height is measured after the font, size and text are set. Measuring earlier would use the
// default style.
_l.setHeight(mycod._gethightlabelorgin(mostCurrent.activityBA,_l));
_r.Initialize(mostCurrent.activityBA,"Bt");
_p.AddView(_r.getObject(),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _l.getObject())),_p.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
mycod._setlabel(mostCurrent.activityBA,_r,Gravity.CENTER,mycod._tfontmedium(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.2),(int)(0xffefefef));
_r.setText(BA.ObjectToCharSequence("\u062f\u0648\u0633\u062a\u0627\u0646 \u062a\u0648\u0646 \u0631\u0648 \u0628\u0627 \u06a9\u062f \u0628\u0627\u0644\u0627 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0639\u0648\u062a \u06a9\u0646\u06cc\u062f \u0648 100 \u0633\u06a9\u0647 \u0647\u062f\u06cc\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f"));
// Both heights were measured for the earlier texts. The texts set next replace them without
// re-measuring, so the labels keep those heights.
_r.setHeight(mycod._gethightlabelorgin(mostCurrent.activityBA,_r));
// These texts are what the user finally sees in the two labels.
_l.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646"));
_r.setText(BA.ObjectToCharSequence("\u0627\u0632 \u0631\u0627\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f"));
// The choice rows start 4%x below the description label and take their height from the space left
// in _p.
_createchoic(_p,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _r.getObject()))+Common.PerXToCurrent(4.0F,mostCurrent.activityBA));
return "";
}
public static String _createmore() throws Exception{
PanelWrapper _p = null;
LabelWrapper _r = null;
LabelWrapper _r1 = null;
PanelWrapper _pb = null;
LabelWrapper _l = null;
LabelWrapper _lb = null;
LabelWrapper _la = null;
// Clearing first keeps repeated calls from stacking old views.
mostCurrent._pmessagemorebox.RemoveAllViews();
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Panel height is width times 1.4883, matching the background image.
mostCurrent._pmessagemorebox.AddView(_p.getObject(),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(86.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(86.0F,mostCurrent.activityBA)*1.4883));
_p.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"moreboxback.png",_p.getWidth(),_p.getHeight()).getObject());
// The box is centred vertically inside the host after its size is known.
_p.setTop((int) (mostCurrent._pmessagemorebox.getHeight()/2.0-_p.getHeight()/2.0));
_r1 = mycod._createlabel(mostCurrent.activityBA,_p,"",0,Common.PerXToCurrent(17.0F,mostCurrent.activityBA),_p.getWidth(),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_r1.setText(BA.ObjectToCharSequence("\u0628\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f\u0646 \u0647\u0631 15 \u06a9\u0644\u0645\u0647 \u0627\u0636\u0627\u0641\u06cc 30 \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f."));
_l = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"CoinLogo");
// The logo is 5/7 of the panel width, with height width/1.282, and is placed just below the
// caption.
_p.AddView(_l.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _r1.getObject())),(int) (_p.getWidth()/7.0*5.0),(int) (_p.getWidth()/7.0*5.0/1.282));
_l.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"morelogo.png",_l.getWidth(),_l.getHeight()).getObject());
// Horizontal centring must come after AddView, because the width is only known then.
_l.setLeft((int) (_p.getWidth()/2.0-_l.getWidth()/2.0));
_pb = new PanelWrapper();
_pb.Initialize(mostCurrent.activityBA,"ProgBack");
// The progress track is 6/7 of the panel width, with height width/6.7796, and sits 10%x below the
// logo.
_p.AddView(_pb.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _l.getObject()))+Common.PerXToCurrent(10.0F,mostCurrent.activityBA),(int) (_p.getWidth()/7.0*6.0),(int) (_p.getWidth()/7.0*6.0/6.7796));
_pb.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"moreprogrees.png",_pb.getWidth(),_pb.getHeight()).getObject());
_pb.setLeft((int) (_p.getWidth()/2.0-_pb.getWidth()/2.0));
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbProgress");
// The fill label is inset 3%x from the left and 2.8%x from the top and bottom of the track.
_pb.AddView(_lb.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.8F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),_pb.getHeight()-Common.PerXToCurrent(2.8F,mostCurrent.activityBA)*2);
_lb.setBackground(mycod._colordrwble(mostCurrent.activityBA,-12211966,Common.PerXToCurrent(1.0F,mostCurrent.activityBA),0,-3487030).getObject());
// progress bar grows by one fifteenth per counted word, capped at 15
_lb.setWidth((int) ((_pb.getWidth()-Common.PerXToCurrent(6.0F,mostCurrent.activityBA))/15.0*mostCurrent._cumoredate.GetInt("Cunt")));
// Counts above 15 would overflow the track, so the width is clamped to full. A count of exactly 15
// already fills it.
if (mostCurrent._cumoredate.GetInt("Cunt")>15) { 
_lb.setWidth((int) ((_pb.getWidth()-Common.PerXToCurrent(6.0F,mostCurrent.activityBA))/15.0*15.0));};
_r = mycod._createlabel(mostCurrent.activityBA,_pb,"",_pb.getWidth()-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),_pb.getHeight(),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
// The text shows the raw count, so it can read above 15, such as 20/15, while the bar stays full.
_r.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cumoredate.GetInt("Cunt"))+"/15")));
_la = new LabelWrapper();
_la.Initialize(mostCurrent.activityBA,"LbMoreAdd");
// The add-coin image sits 3%x below the track with height width/3.9473.
_p.AddView(_la.getObject(),0,mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _pb.getObject()))+Common.PerXToCurrent(3.0F,mostCurrent.activityBA),(int) (_p.getWidth()/7.0*6.0),(int) (_p.getWidth()/7.0*6.0/3.9473));
_la.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"moreaddcoin.png",_la.getWidth(),_la.getHeight()).getObject());
_la.setLeft((int) (_p.getWidth()/2.0-_la.getWidth()/2.0));
// The host is made visible only after every child is laid out.
mostCurrent._pmessagemorebox.setVisible(true);
return "";
}
}
