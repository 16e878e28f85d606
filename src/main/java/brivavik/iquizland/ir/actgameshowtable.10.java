package brivavik.iquizland.ir;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class actgameshowtable extends android.support.v7.app.AppCompatActivity implements B4AActivity{
    public static actgameshowtable mostCurrent;
	public static BA processBA;
    BA activityBA;

public static SQL _sql = null;
public static boolean _iswins = false;
public static int _coinwin = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cuword = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _panmessage = null;
public brivavik.iquizland.ir.actdavat _actdavat = null;
public brivavik.iquizland.ir.mycod _mycod = null;
// Shows the level-won panel, awards coins once per level and moves on to the next level.
public static class ResumableSub_WinWon extends BA.ResumableSub {
public ResumableSub_WinWon(brivavik.iquizland.ir.actgameshowtable parent,int _message) {
this.parent = parent;
this._message = _message;
}
brivavik.iquizland.ir.actgameshowtable parent;
int _message;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
anywheresoftware.b4a.objects.PanelWrapper _pback = null;
anywheresoftware.b4a.objects.LabelWrapper _coinlogo = null;
anywheresoftware.b4a.objects.LabelWrapper _cointext = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdouble = null;
anywheresoftware.b4a.objects.LabelWrapper _lbnext = null;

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
this.state = 22;
// The _iswins flag makes the whole panel, coin award and level advance run at most once until
// something clears it; a second call goes straight to the end state.
if (!parent._iswins) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
// The flag is set before any view or database work so a repeated call during the layout and the
// two-second sleep finds it already true.
parent._iswins = true;
parent.mostCurrent._panmessage.RemoveAllViews();
parent.mostCurrent._panmessage.setVisible(true);
parent.mostCurrent._panmessage.setElevation((float) (Common.DipToCurrent((int) (250))));
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The query asks whether the next level (current level sub plus one) still has Com = 0, meaning it
// is not yet completed; its row count decides every branch below, so it must run before Com is set
// to 1.
_cu.setObject((android.database.Cursor)(parent.mostCurrent._sql.ExecQuery("Select * from TbWordGame where Com = 0 and  Level ="+BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))+1.0))));
_pback = new anywheresoftware.b4a.objects.PanelWrapper();
_pback.Initialize(parent.mostCurrent.activityBA,"");
// The panel height is width times 1.476, matching the background image's aspect ratio; it starts
// at top 0 and is centred vertically on the next line once its size is known.
parent.mostCurrent._panmessage.AddView((android.view.View)(_pback.getObject()),Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (86),parent.mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (86),parent.mostCurrent.activityBA)*1.476));
_pback.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"wingaduneh.png",_pback.getWidth(),_pback.getHeight()).getObject()));
_pback.setTop((int) ((parent.mostCurrent._panmessage.getHeight()/(double)2)-(_pback.getHeight()/(double)2)));
_coinlogo = new anywheresoftware.b4a.objects.LabelWrapper();
_coinlogo.Initialize(parent.mostCurrent.activityBA,"CoinLogo");
// The cup logo is 4.4 sevenths of the panel width; with a panel 700 px wide it is 440 px wide and
// about 496 px tall from the 1.1266 ratio.
_pback.AddView((android.view.View)(_coinlogo.getObject()),(int) (0),Common.PerXToCurrent((float) (15),parent.mostCurrent.activityBA),(int) (_pback.getWidth()/(double)7*4.4),(int) ((_pback.getWidth()/(double)7*4.4)*1.1266));
_coinlogo.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"cupgarduneh.png",_coinlogo.getWidth(),_coinlogo.getHeight()).getObject()));
_coinlogo.setLeft((int) ((_pback.getWidth()/(double)2)-(_coinlogo.getWidth()/(double)2)));
_cointext = new anywheresoftware.b4a.objects.LabelWrapper();
_cointext.Initialize(parent.mostCurrent.activityBA,"CoinText");
_pback.AddView((android.view.View)(_cointext.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_coinlogo.getObject()))))+Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA)),(int) (_pback.getWidth()/(double)7*2),(int) ((_pback.getWidth()/(double)7*2)/(double)1.7094));
_cointext.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"coingarduneh.png",_cointext.getWidth(),_cointext.getHeight()).getObject()));
_cointext.setLeft((int) ((_pback.getWidth()/(double)2)-(_cointext.getWidth()/(double)2)));
parent.mostCurrent._mycod._setlabel(parent.mostCurrent.activityBA,_cointext,Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(parent.mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(parent.mostCurrent.activityBA)*1.2),Common.Colors.White);
// Left padding of one third of the label width pushes the number right of the coin drawn in the
// left part of the background image.
_cointext.setPadding(new int[]{(int) (_cointext.getWidth()/(double)3),(int) (0),(int) (0),(int) (0)});
 if (true) break;

case 4:
this.state = 9;
// Coins are only awarded when the next level was still uncompleted, so replaying a finished level
// gives 0 coins and the alternate message.
if (_cu.getRowCount()>0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeTranslate(parent.mostCurrent.activityBA,"AnimMessagTitle",(float) (0),(float) (0),parent.mostCurrent._mycod._getright(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cointext.getObject())))),-_cointext.getTop());
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_cointext.getObject()));
// Coin is written as the cached _curdate value plus 5, so _curdate must hold the current total
// before this runs; TbDate is updated without a where clause, so every row gets the same value.
parent.mostCurrent._sql.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")+5));
_cointext.setText(BA.ObjectToCharSequence("+5"));
// _coinwin records the amount awarded, 5 or 0, so other code can tell what this win paid.
parent._coinwin = (int) (5);
 if (true) break;

case 8:
this.state = 9;
_cointext.setText(BA.ObjectToCharSequence("0"));
parent._coinwin = (int) (0);
 if (true) break;

case 9:
this.state = 10;
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(parent.mostCurrent.activityBA,"LbTitr");
_pback.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cointext.getObject()))))),(int) (_pback.getWidth()),(int) (Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA)));
parent.mostCurrent._mycod._setlabel(parent.mostCurrent.activityBA,_lbtitr,Common.Gravity.CENTER,parent.mostCurrent._mycod._tfontbold(parent.mostCurrent.activityBA),(float) (parent.mostCurrent._mycod._getsize(parent.mostCurrent.activityBA)/(double)1.2),Common.Colors.White);
 if (true) break;

case 10:
this.state = 15;
if (_cu.getRowCount()>0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_lbtitr.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 5 \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u06cc\u062f!"));
 if (true) break;

case 14:
this.state = 15;
_lbtitr.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0631\u0627 \u0631\u062f \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f"));
 if (true) break;

case 15:
this.state = 16;
_lbdouble = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdouble.Initialize(parent.mostCurrent.activityBA,"Lbdouble");
_pback.AddView((android.view.View)(_lbdouble.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject()))))+Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA)),(int) (_pback.getWidth()/(double)8*3),(int) ((_pback.getWidth()/(double)8*3)/(double)2.0618));
_lbdouble.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"doublecoingarduneh.png",_lbdouble.getWidth(),_lbdouble.getHeight()).getObject()));
// The double and next buttons sit on either side of the centre line with a 1.5 percent-of-width
// gap each; if the double button is hidden, the next button is re-centred in the no-row branch.
_lbdouble.setLeft((int) (_pback.getWidth()/(double)2-_lbdouble.getWidth()-Common.PerXToCurrent((float) (1.5),parent.mostCurrent.activityBA)));
_lbnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnext.Initialize(parent.mostCurrent.activityBA,"LbNext");
_pback.AddView((android.view.View)(_lbnext.getObject()),(int) (0),(int) (parent.mostCurrent._mycod._getbotoom(parent.mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject()))))+Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)),(int) (_pback.getWidth()/(double)8*3),(int) ((_pback.getWidth()/(double)8*3)/(double)2.1505));
_lbnext.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"nextgarduneh.png",_lbnext.getWidth(),_lbnext.getHeight()).getObject()));
_lbnext.setLeft((int) (_pback.getWidth()/(double)2+Common.PerXToCurrent((float) (1.5),parent.mostCurrent.activityBA)));
 if (true) break;

case 16:
this.state = 21;
if (_cu.getRowCount()>0) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
_lbdouble.setVisible(false);
_lbnext.setLeft((int) (_pback.getWidth()/(double)2-_lbnext.getWidth()/(double)2));
 if (true) break;

case 21:
this.state = 22;
// Clearing the four word completion flags of the current word row lets that level be played fresh
// again.
parent.mostCurrent._sql.ExecNonQuery("Update TbWordGame set Word1Com = 0,Word2Com = 0,Word3Com = 0,Word4Com = 0 where ID="+BA.NumberToString(parent.mostCurrent._cuword.GetInt("ID")));
// This marks the next level completed, which is why the earlier Com = 0 query has to run first;
// afterwards the same query would return no row.
parent.mostCurrent._sql.ExecNonQuery("Update TbWordGame set Com = 1 where Level="+BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))+1.0));
// The level sub is read again here and advanced by one; every later read, including the background
// choice, sees the new level.
parent.mostCurrent._mycod._setlevelsub(parent.mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))+1.0));
// The coin display is refreshed after the database update so it shows the new total, then the coin
// box is pulsed from 0.8 to 1.1 scale.
_refreshcoin();
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(parent.mostCurrent.activityBA,"AnimCoin",(float) (0.8),(float) (0.8),(float) (1.1),(float) (1.1),(android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(parent.mostCurrent._coinboxbtn.getObject()));
parent.mostCurrent._mycod._setbackactgameshow(parent.mostCurrent.activityBA,(int) (Double.parseDouble(parent.mostCurrent._mycod._getlevelsub(parent.mostCurrent.activityBA))));
// _iswins is set true again so it stays true through the sleep and into the next activity.
parent._iswins = true;
// Sleep returns from resume and continues at state 23 after two seconds, giving the animations
// time to play before the next activity opens.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 23;
return;
case 23:
this.state = 22;
;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actdavat.getObject()));
 if (true) break;

case 22:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
