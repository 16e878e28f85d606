/*
 * Shows the picture-mode levels as a paged grid of boxes built from a local SQLite table, and
 * opens the game screen when an unlocked box is tapped. Android lifecycle callbacks are passed to
 * a BA object, which raises the lowercase underscore methods below by name, such as
 * activity_create, activity_resume, recycle_box_* and lbbox_click. Creation waits for the first
 * layout pass. It then builds the globals and runs the create coroutine, which loads bitmaps,
 * opens both databases through _sqlinit and builds the sliding panel in _boxcreator; the end of
 * the slide builds the page dots. Views live on mostCurrent, while the two SQL handles are static.
 * The resume coroutine re-queries the level cursor, may animate a level flagged for it, and
 * refreshes the coin label.
 */
package brivavik.iquizland.ir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Handlers reach views through mostCurrent and raise events through processBA, which is shared by
 * the process; activityBA belongs to one instance and exists only after the first layout.
 */
public class actskypico extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so static handlers that dereference it
	 * expect a live, unpaused instance.
	 */
	public static actskypico mostCurrent;
	/**
	 * Keeps WaitForLayout from calling afterFirstLayout twice; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in this process; it is passed to activity_create and then
	 * cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is a different instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Opened on the main database and read only for the TbDate row whose Coin column feeds the
     * coin label.
     */
    public static SQL _sql = null;
/**
 * Opened on the level database; each query of TbPicobin in this file opens it again first.
 */
public static SQL _sqlpico = null;
public static int _levelmods = 0;
/**
 * SoundPool id returned by loading comword.mp3 during create; it stays 0 until then and is played
 * when a box is tapped.
 */
public static int _shotsoundid = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _abr5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sun = null;
public anywheresoftware.b4a.objects.PanelWrapper _panselectbox = null;
public anywheresoftware.b4a.objects.LabelWrapper _selectlevelbox = null;
/**
 * Cursor on TbDate, positioned at row 0 before its Coin value is read.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
/**
 * Cursor on TbPicobin rows with ID below 1035; row i-1 describes level i, its row count sets the
 * page count, and its Com column decides whether a box is locked.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _culevel = null;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfree = null;
/**
 * Indexed by level number, starting at 1, and filled as pages are bound; globals make 40 slots,
 * and the panel's animation end replaces the array with row count + 4 slots.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _leveltmp = null;
public de.amberhome.viewpager.AHViewPager _vp = null;
public de.amberhome.viewpager.AHPageContainer _continer = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * One dot per full page of 20 levels; the dot for the current page shows the second point bitmap.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _point = null;
public wir.hitex.recycler.Hitex_RecyclerViewPager _recycle_box = null;
/**
 * Index 0 holds the locked box image and index 1 the unlocked one, both scaled to the box size
 * computed in create.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmapbox = null;
/**
 * Index 0 is the inactive page dot and index 1 the active one.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmappoint = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.PanelWrapper _padad = null;
public ir.PN.SmallBang.PNSmallBang _pn = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
public brivavik.iquizland.ir.main _main = null;
public brivavik.iquizland.ir.actmain _actmain = null;
public brivavik.iquizland.ir.actdavat _actdavat = null;
public brivavik.iquizland.ir.actselect _actselect = null;
public brivavik.iquizland.ir.actgameshow _actgameshow = null;
public brivavik.iquizland.ir.actshowvideo _actshowvideo = null;
public brivavik.iquizland.ir.actgameshowtable _actgameshowtable = null;
public brivavik.iquizland.ir.mycod _mycod = null;
public brivavik.iquizland.ir.shoowvideo _shoowvideo = null;
public brivavik.iquizland.ir.starter _starter = null;
public brivavik.iquizland.ir.firebasemessaging _firebasemessaging = null;
public brivavik.iquizland.ir.actshow1 _actshow1 = null;
public brivavik.iquizland.ir.actbycoin _actbycoin = null;
public brivavik.iquizland.ir.acton2player _acton2player = null;
public brivavik.iquizland.ir.bsonesignalreceiver _bsonesignalreceiver = null;
public brivavik.iquizland.ir.actonchose _actonchose = null;
public brivavik.iquizland.ir.actrateonline _actrateonline = null;
public brivavik.iquizland.ir.myservice _myservice = null;
public brivavik.iquizland.ir.actonline _actonline = null;
public brivavik.iquizland.ir.actsky _actsky = null;
public brivavik.iquizland.ir.actongroupplayer _actongroupplayer = null;
public brivavik.iquizland.ir.actgameshow3 _actgameshow3 = null;
public brivavik.iquizland.ir.actshowgamepico _actshowgamepico = null;
public brivavik.iquizland.ir.service_music _service_music = null;
public brivavik.iquizland.ir.serviceupdate _serviceupdate = null;
public brivavik.iquizland.ir.downloadapp _downloadapp = null;
    /**
     * Coroutine for activity_create. Sleep stores the next state and returns, and the BA calls
     * resume again after the delay, so the work is split across states 0 and 1.
     */
    public static class ResumableSub_Activity_Create   extends BA.ResumableSub {

public ResumableSub_Activity_Create(brivavik.iquizland.ir.actskypico parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
brivavik.iquizland.ir.actskypico parent;
boolean _firsttime;
/**
 * Locals are kept as fields so they survive between resume calls.
 */
int _top = 0;
int _wid = 0;
int _hig = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the current state; state -1 ends the coroutine.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
// The background is sampled to the activity's current width and height.
parent.mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectlevel.jpg",parent.mostCurrent._activity.getWidth(),parent.mostCurrent._activity.getHeight()).getObject()));
// A non-numeric string from mycod throws NumberFormatException, and no catch state is set in this
// coroutine.
parent._levelmods = (int) (Double.parseDouble(brivavik.iquizland.ir.mycod._getlevelmods(parent.mostCurrent.activityBA)));
// Waits 500 ms; state 1 builds the rest of the screen when the BA resumes this object.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,500);
this.state = 1;
return;
case 1:
//C
this.state = -1;
_top = 0;
_wid = 0;
_hig = 0;
_top = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(16,parent.mostCurrent.activityBA));
// a page holds rows of level boxes inside the select-level frame
_hig = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,parent.mostCurrent.activityBA)*1.3304-_top-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,parent.mostCurrent.activityBA))/4.0);
// The width is the height divided by 1.1111. On a 1000 px wide screen: 840*1.3304 = 1117.5, minus
// 160, 100 and 120 gives 737.5, divided by 4 gives 184 px high and 184/1.1111 gives 165 px wide.
_wid = (int) (_hig/1.1111);
// These bitmaps must be ready before the pager binds pages, because onbindviewholder copies them
// into the labels.
parent.mostCurrent._bitmapbox[(int) (0)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boxleveloff.png",_wid,_hig).getObject()));
parent.mostCurrent._bitmapbox[(int) (1)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boxlevel.png",_wid,_hig).getObject()));
parent.mostCurrent._bitmappoint[(int) (0)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"point0.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,parent.mostCurrent.activityBA)).getObject()));
parent.mostCurrent._bitmappoint[(int) (1)].Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"point1.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,parent.mostCurrent.activityBA)).getObject()));
parent.mostCurrent._tapsell.initialize(parent.mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
// The level cursor needs its rows before the pager shown later asks for its item count.
_sqlinit();
_boxcreator();
parent.mostCurrent._padad.Initialize(parent.mostCurrent.activityBA,"PAdad");
// Banner strip across the bottom whose height is width/6.4; on a screen 1000 px wide and 2000 px
// high it is 156 px tall with its top at 1844.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._padad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,parent.mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,parent.mostCurrent.activityBA)/(double)6.4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,parent.mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,parent.mostCurrent.activityBA)/6.4)));
parent.mostCurrent._tapsell.fillBannerAd((android.view.ViewGroup)(parent.mostCurrent._padad.getObject()),"YOUR_TAPSELL_ZONE_ID",1);
parent.mostCurrent._pn.Initialize(processBA,"pn");
// SoundPool that plays at most 4 streams at once.
parent.mostCurrent._sounds.Initialize((int) (4));
_shotsoundid = parent.mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comword.mp3");
if (true) break;

            default:
if (true) break;
            }
        }
    }
}
/**
 * Coroutine for activity_resume: it restarts music, re-reads the level rows, handles the level
 * flag read through mycod, and refreshes the coin label.
 */
public static class ResumableSub_Activity_Resume   extends BA.ResumableSub {

public ResumableSub_Activity_Resume(brivavik.iquizland.ir.actskypico parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actskypico parent;
/**
 * Level number read from mycod as a string; it indexes _leveltmp after the delay.
 */
int _s = 0;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 8;
// Music is restarted only when the starter flag is set and the player is not already playing.
if (brivavik.iquizland.ir.starter._mptrue) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
if (!brivavik.iquizland.ir.starter._mp.IsPlaying()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
brivavik.iquizland.ir.starter._mp.Play();
 if (true) break;

case 7:
//C
this.state = 8;
 if (true) break;

case 8:
//C
this.state = 9;
// The level database is opened and queried again on every resume, so Com values changed elsewhere
// are shown.
parent._sqlpico.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),brivavik.iquizland.ir.mycod._get_dbnamepicobin(parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._culevel.setObject(parent._sqlpico.ExecQuery("Select * From TbPicobin where ID < 1035"));
_s = (int) (Double.parseDouble(brivavik.iquizland.ir.mycod._getlevelsub(parent.mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("459637770",BA.NumberToString(_s),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) break;

case 9:
//if
this.state = 30;
// Three cases: a flag above the row count resets it, sets the actsky flag and finishes; a positive
// flag animates level _s; 0 or below skips to the coin refresh. With 40 rows, a flag of 41
// finishes and a flag of 5 animates.
if (brivavik.iquizland.ir.mycod._getbackactgameshow(parent.mostCurrent.activityBA)>parent.mostCurrent._culevel.getRowCount()) { 
this.state = 11;
}else 
{
if (brivavik.iquizland.ir.mycod._getbackactgameshow(parent.mostCurrent.activityBA)>0) { 
this.state = 13;
}}
if (true) break;

case 11:
//C
this.state = 30;
brivavik.iquizland.ir.mycod._setbackactgameshow(parent.mostCurrent.activityBA,(int) (0));
brivavik.iquizland.ir.mycod._setbackactsky(parent.mostCurrent.activityBA,(int) (1));
// After Finish, state 30 still runs and refreshes the coin label.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 13:
//C
this.state = 14;
if (true) break;

case 14:
//Try
this.state = 29;
// An exception in states 16, 35 or 17 jumps to state 28, which logs it and goes on to the coin
// refresh.
this.catchState = 28;
this.state = 16;
if (true) break;

case 16:
//C
this.state = 17;
this.catchState = 28;
// The flag is cleared before the wait, so a resume during the 1000 ms does not animate the level
// again.
brivavik.iquizland.ir.mycod._setbackactgameshow(parent.mostCurrent.activityBA,(int) (0));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 35;
return;
case 35:
//C
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("459637779",BA.NumberToString(_s),anywheresoftware.b4a.keywords.Common.Colors.Red);
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The AnimFree prefix routes the end of this animation to _animfree_animationend, which swaps in
// the unlocked bitmap.
_anim.InitializeScaleCenter(parent.mostCurrent.activityBA,"AnimFree",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(parent.mostCurrent._leveltmp[_s].getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(parent.mostCurrent._leveltmp[_s].getObject()));
// Tag 1 makes the box respond to taps at once, before the animation ends.
parent.mostCurrent._leveltmp[_s].setTag((Object)(1));
parent._sqlpico.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),brivavik.iquizland.ir.mycod._get_dbnamepicobin(parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._culevel.setObject(parent._sqlpico.ExecQuery("Select * From TbPicobin where ID < 1035"));
// The cursor is requeried and positioned at row 0.
parent.mostCurrent._culevel.setPosition((int) (0));
 if (true) break;

case 17:
//if
this.state = 26;
// Page p shows levels p*20+1 to p*20+20, so if _s is past the current page the pager moves one
// page on; on page 0, _s = 21 is greater than 20 and calls GotoPage(1).
if (_s>(parent.mostCurrent._recycle_box.getCurrentPosition()+1)*20) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
if (true) break;

case 20:
//Try
this.state = 25;
// A failure while paging is logged by state 24, which sets the catch state back to 28.
this.catchState = 24;
this.state = 22;
if (true) break;

case 22:
//C
this.state = 25;
this.catchState = 24;
parent.mostCurrent._recycle_box.GotoPage(parent.mostCurrent._recycle_box.getCurrentPosition()+1,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("459637794",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 28;
 if (true) break;

case 26:
//C
this.state = 29;
 if (true) break;

case 28:
//C
this.state = 29;
this.catchState = 0;
// Logs the outer failure and clears the catch state so later exceptions are rethrown.
anywheresoftware.b4a.keywords.Common.LogImpl("459637799",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 29:
//C
this.state = 30;
this.catchState = 0;
 if (true) break;

case 30:
//C
this.state = 31;
// Every branch reaches this state, so the coin row is read again on each resume.
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),brivavik.iquizland.ir.mycod._get_dbname(parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._curdate.setObject(parent._sql.ExecQuery("SELECT * FROM TbDate"));
parent.mostCurrent._curdate.setPosition((int) (0));
 if (true) break;

case 31:
//if
this.state = 34;
// The coin text is set only when the label has been initialized.
if (parent.mostCurrent._coinboxbtn.IsInitialized()) { 
this.state = 33;
}if (true) break;

case 33:
//C
this.state = 34;
// The coin count is shown in Persian digits through mycod.
parent.mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(brivavik.iquizland.ir.mycod._getpersiandigit(parent.mostCurrent.activityBA,BA.NumberToString(parent.mostCurrent._curdate.GetInt("Coin")))));
 if (true) break;

case 34:
//C
this.state = -1;
if (true) break;

            default:
if (true) break;
            }
        }
        catch (Exception e) {
			// catchState names the state that handles an exception thrown in the current one
			if (this.catchState == 0)
				throw e;
			// The next pass runs the handler state, which reads LastException to log the failure.
			this.state = this.catchState;
			processBA.setLastException(e);
		}
    }
    }
}
/**
 * Posted from onResume. It raises activity_resume only if the activity it was made for is still
 * mostCurrent when it runs, so a message left over from a paused or replaced instance does
 * nothing.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        actskypico mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actskypico) Resume **");
        if (mc != mostCurrent)
            return;
        processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    }
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first creation in the process, the process BA is built and loadHtSubs lets it
        // find the handlers below by name.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actskypico");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actskypico).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The activity BA is cleared until the layout exists and afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here, after 5 ms, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then writes the measured size into
	 * its layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: the activity BA and wrapper come first, then process and activity
	 * globals, then activity_create, then activity_resume; _globals builds the wrappers that
	 * create uses.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actskypico");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actskypico", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set before this activity's globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actskypico) Create, isFirst = " + isFirst + " **");
            // Only the first state of the create coroutine runs here, up to its 500 ms Sleep, so
            // activity_resume below starts before create has built the panel.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a pause cleared mostCurrent during create, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actskypico) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection on API 11 and above so the menu is
				// built again.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items that onCreateOptionsMenu adds when the menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true handles the menu itself.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return actskypico.class;
	}
    /**
     * Each instance asks once whether the key handlers exist and caches the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is handled by a posted message and reported as consumed at
            // once; the handler runs afterwards.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
			    android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result counts as consumed; false finishes the activity on Back and
            // passes other keys on to the base class.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The same rule applies here: a null or true result from activity_keyup consumes the
			// key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is done if create has not finished or this is no longer the current instance.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the activity's isFinishing value.
        BA.LogInfo("** Activity (actskypico) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here static handlers see mostCurrent as null until the next onResume.
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to the BA first, then to any hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals to build new view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// Each permission raises its own event; it counts as granted when its result is 0,
		// PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * parent is null, but the coroutine reaches only static members through it, and Java resolves
 * those through the class without a NullPointerException.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Every pause, whether or not the user closed the screen, schedules service_music to start 2000 ms
 * later.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,service_music.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+2000,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * The ad event handlers here only write to the log.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("458261505","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("458130433","failed: "+_errorcode,0);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("458195969","received",0);
return "";
}
/**
 * The back button closes the screen only after its 300 ms scale animation ends.
 */
public static String  _animbackbtn_animationend() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens actbycoin with its online flag off once the coin button animation ends.
 */
public static String  _animcoinboxbtn_animationend() throws Exception{
actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(actbycoin.getObject()));
return "";
}
/**
 * Reads the level number again from mycod, so the box changed is the one stored there when the
 * animation ends, which must be below _leveltmp's length.
 */
public static String  _animfree_animationend() throws Exception{
int _s = 0;
_s = 0;
_s = (int) (Double.parseDouble(brivavik.iquizland.ir.mycod._getlevelsub(mostCurrent.activityBA)));
mostCurrent._leveltmp[_s].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boxlevel.png",mostCurrent._leveltmp[_s].getWidth(),mostCurrent._leveltmp[_s].getHeight()).getObject()));
mostCurrent._leveltmp[_s].setTag((Object)(1));
return "";
}
/**
 * Does the same as the coin button, with an extra log line.
 */
public static String  _animstorbtn_animationend() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("458720257","Stor",0);
actbycoin._isonline = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(actbycoin.getObject()));
return "";
}
/**
 * Sender is the label that was tapped; the AnimBackBtn prefix sends the animation end to
 * _animbackbtn_animationend.
 */
public static String  _backbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimBackBtn",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(_l.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(_l.getObject()));
return "";
}
/**
 * Builds the level panel below the screen and slides it up. The slide's end event, with prefix
 * SelectLevelBox, is handled by _selectlevelbox_animationend.
 */
public static String  _boxcreator() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
mostCurrent._vp.Initialize(mostCurrent.activityBA,"vp");
mostCurrent._continer.Initialize(mostCurrent.activityBA);
// the box panel starts below the screen and slides up
mostCurrent._panselectbox.Initialize(mostCurrent.activityBA,"PanSelectBox");
// Panel height is 84%x*1.3304 + 10%x; on a screen 1000 px wide that is 1117 + 100 = 1217 px, with
// its top at 100%y, off the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panselectbox.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA)*1.3304+anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)));
mostCurrent._panselectbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selectlevelbox.Initialize(mostCurrent.activityBA,"SelectLevelBox");
// The frame is 84%x wide and centred with 8%x each side, and its height is its width times 1.3304.
mostCurrent._panselectbox.AddView((android.view.View)(mostCurrent._selectlevelbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA)*1.3304));
mostCurrent._selectlevelbox.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selectlevelbox.png",mostCurrent._selectlevelbox.getWidth(),mostCurrent._selectlevelbox.getHeight()).getObject()));
mostCurrent._recycle_box.Initialize(mostCurrent.activityBA,"Recycle_Box");
// The pager sits inside the frame, inset 5%x on each side and as tall as the frame.
mostCurrent._panselectbox.AddView((android.view.View)(mostCurrent._recycle_box.getObject()),(int) (mostCurrent._selectlevelbox.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)),(int) (mostCurrent._selectlevelbox.getTop()),(int) (mostCurrent._selectlevelbox.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),mostCurrent._selectlevelbox.getHeight());
mostCurrent._recycle_box.setOrientation(mostCurrent._recycle_box.HORIZONTAL);
mostCurrent._recycle_box.setSinglePageFling(anywheresoftware.b4a.keywords.Common.True);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"BackBtn");
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,mostCurrent.activityBA));
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbtn.png",_lb.getWidth(),_lb.getHeight()).getObject()));
// Initializing _lb again makes a new label with the Pigy prefix; the back button already added
// keeps its own view.
_lb.Initialize(mostCurrent.activityBA,"Pigy");
// A 15%x square placed 10%x from the left, with its bottom 12%y above the screen bottom.
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(12,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pigy.png",_lb.getWidth(),_lb.getHeight()).getObject()));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves the panel up by 100%y - 20%x; on a 1000 x 2000 px screen it goes from 2000 to 200, the
// 20%x that the end handler then sets as its real top.
_a.InitializeTranslate(mostCurrent.activityBA,"SelectLevelBox",(float) (0),(float) (0),(float) (0),(float) (-(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA))));
_a.setRepeatCount((int) (0));
_a.setDuration((long) (400));
_a.Start((android.view.View)(mostCurrent._panselectbox.getObject()));
return "";
}
/**
 * Same pattern as the back button, but the end event opens the coin screen.
 */
public static String  _coinboxbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.8),(float) (0.8),(float) (1.2),(float) (1.2),(android.view.View)(_l.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (300));
_anim.Start((android.view.View)(_l.getObject()));
return "";
}
/**
 * Builds new wrappers each time an instance is created; the arrays are filled with empty wrappers
 * so indexing them before binding does not hit null.
 */
public static String  _globals() throws Exception{
mostCurrent._abr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abr5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sun = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panselectbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._selectlevelbox = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._curdate = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._culevel = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._coinboxbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbfree = new anywheresoftware.b4a.objects.LabelWrapper();
// Placeholder of 40 slots, replaced by one sized to the row count once the panel has slid in.
mostCurrent._leveltmp = new anywheresoftware.b4a.objects.LabelWrapper[(int) (40)];
{
int d0 = mostCurrent._leveltmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._leveltmp[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._vp = new de.amberhome.viewpager.AHViewPager();
mostCurrent._continer = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._point = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._point.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._point[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._recycle_box = new wir.hitex.recycler.Hitex_RecyclerViewPager();
mostCurrent._bitmapbox = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bitmapbox.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmapbox[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmappoint = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bitmappoint.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmappoint[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._sc = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._padad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn = new ir.PN.SmallBang.PNSmallBang();
mostCurrent._sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_shotsoundid = 0;
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
return "";
}

/**
 * Process globals for all modules are set through main's method by reflection, and any failure is
 * rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		        // process globals of all modules are set up by the main module
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * A box's text is its level number in Persian digits. It is converted to English digits, stored
 * through mycod, and followed by a particle burst whose end event opens the game screen.
 */
public static String  _lbbox_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// only unlocked boxes (tag 1) react
if ((int) (BA.ObjectToNumber(_l.getTag()))==1) { 
brivavik.iquizland.ir.mycod._setlevelsub(mostCurrent.activityBA,brivavik.iquizland.ir.mycod._getenglishdigit(mostCurrent.activityBA,_l.getText()));
// Initialized again on each tap so the colours, dot count, duration and radius below apply to this
// burst.
mostCurrent._pn.Initialize(processBA,"pn");
mostCurrent._pn.SetColors(new int[]{(int) (-278483),(int) (-16725933)});
mostCurrent._pn.SetDotNumber((int) (30));
mostCurrent._pn.SetDuration((long) (500));
mostCurrent._pn.SetRadiusRange((float) (-1.0));
mostCurrent._pn.StartAnimation((android.view.View)(_l.getObject()),"btn1");
// The tap sound plays only when the starter's music flag is on.
if (brivavik.iquizland.ir.starter._mptrue) { 
mostCurrent._sounds.Play(_shotsoundid,(float) (1),(float) (1),(int) (5),(int) (0),(float) (0));};
}
return "";
}
/**
 * The game screen starts only after the burst on the tapped box ends.
 */
public static String  _pn_onanimationend(Object _comp) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("459506689","dsffds",0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(actshowgamepico.getObject()));
return "";
}
public static String  _pn_onanimationstart(Object _comp) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// New SQL objects that are not yet open; _sqlinit and the resume coroutine open them.
_sql = new anywheresoftware.b4a.sql.SQL();
_sqlpico = new anywheresoftware.b4a.sql.SQL();
_levelmods = (int) (0);
return "";
}
public static String  _recycle_box_click(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
return "";
}
public static String  _recycle_box_getfastscrollsectiontitle(int _position) throws Exception{
return "";
}
/**
 * Rounds down, so 45 rows give 2 pages and rows past the last full group of 20 get no page.
 */
public static int  _recycle_box_getitemcount() throws Exception{
// 20 levels per page
return (int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._culevel.getRowCount()/(double)20));
}
public static String  _recycle_box_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
return "";
}
/**
 * Fills page _position with levels _position*20+1 to _position*20+20; page 2, for example, shows
 * 41 to 60 in labels 0 to 19.
 */
public static String  _recycle_box_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
int _size = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _i = 0;
int _until = 0;
int _j = 0;
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
_itemview.setHeight(mostCurrent._recycle_box.getHeight());
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the item view is the panel that _recycle_box_oncreateviewholder added.
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_pan.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pan.setTag((Object)(1));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Text size comes from mycod._getsize and is multiplied by 1.3 below.
_size = (int) (brivavik.iquizland.ir.mycod._getsize(mostCurrent.activityBA));
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font = brivavik.iquizland.ir.mycod._tfontbold(mostCurrent.activityBA);
_until = (int) (_position*20+20);
// the 20 labels of the page were created in OnCreateViewHolder; _j walks them
_j = 0;
{
final int step21 = 1;
final int limit21 = _until;
_i = (int) (_position*20+1) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_pan.GetView(_j).getObject()));
// Levels beyond the row count are hidden; the last row in the cursor is the last box.
if (mostCurrent._culevel.getRowCount()>=_i) { 
mostCurrent._culevel.setPosition((int) (_i-1));
// A row with Com equal to 0 locks its box, except level 1, which is unlocked whatever its Com
// value.
if (mostCurrent._culevel.GetInt("Com")==0 && _i!=1) { 
_l.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (0)].getObject()));
_l.setTag((Object)(0));
 }else {
_l.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmapbox[(int) (1)].getObject()));
_l.setTag((Object)(1));
 };
brivavik.iquizland.ir.mycod._setlabel(mostCurrent.activityBA,_l,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_font,(float) (_size*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setText(BA.ObjectToCharSequence(brivavik.iquizland.ir.mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(_i))));
// Kept by level number so the resume coroutine and _animfree_animationend can find this label; it
// needs _i to be below the array length.
mostCurrent._leveltmp[_i] = _l;
 }else {
_l.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_j = _j + 1;
 }
};
return "";
}
/**
 * Makes a page of 20 square labels in rows of 4, 3%x apart. The side is (84%x*1.3304 - 16%x - 10%x
 * - 12%x)/5; on a screen 1000 px wide it is 737/5 = 147 px, giving lefts of 30, 207, 384 and 561.
 */
public static String  _recycle_box_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _i = 0;
int _top = 0;
int _lef = 0;
int _size = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
_itemview.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._recycle_box.getHeight());
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_top = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(16,mostCurrent.activityBA));
_lef = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA));
_size = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(84,mostCurrent.activityBA)*1.3304-_top-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA))/(double)5);
// 20 boxes per page, 4 in each row
{
final int step18 = 1;
final int limit18 = (int) (20);
_i = (int) (1) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
// Initialize on each pass makes a new label, so every AddView adds a separate view.
_l.Initialize(mostCurrent.activityBA,"LbBox");
_pan.AddView((android.view.View)(_l.getObject()),_lef,_top,_size,_size);
if (_i%4==0 && _i!=0) { 
// After every fourth label the next row starts 3%x below the value mycod._getbotoom gives for that
// label, and _lef returns to 3%x.
_top = (int) (brivavik.iquizland.ir.mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA));
_lef = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA));
 }else {
_lef = (int) (_lef+_size+anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA));
 };
 }
};
return "";
}
public static String  _recycle_box_onpagechanged(int _oldposition,int _newposition) throws Exception{
// Queued with CallSubDelayed2 so it runs after this event; the target is 4%x*page - 3%x, which is
// 90 px for page 3 on a 1000 px wide screen.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(brivavik.iquizland.ir.actskypico.getObject()),"ScrolToNow",(Object)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(4,mostCurrent.activityBA)*_newposition-anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA)));
// The old page's dot goes back to inactive and the new page's dot becomes active.
mostCurrent._point[_oldposition].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (0)].getObject()));
mostCurrent._point[_newposition].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (1)].getObject()));
// The level rows are queried again after each page change.
_sqlpico.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),brivavik.iquizland.ir.mycod._get_dbnamepicobin(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._culevel.setObject(_sqlpico.ExecQuery("Select * From TbPicobin where ID < 1035"));
return "";
}
/**
 * Scrolls the dot strip to the position queued by _recycle_box_onpagechanged.
 */
public static String  _scroltonow(int _l) throws Exception{
mostCurrent._sc.setScrollPosition(_l);
return "";
}
/**
 * Runs when the slide-in ends. It fixes the panel top at 20%x, makes _leveltmp big enough for
 * level numbers up to the row count, shows the pager and builds the row of page dots.
 */
public static String  _selectlevelbox_animationend() throws Exception{
int _m = 0;
int _i = 0;
int _lef = 0;
// The top is set to where the translate animation ended, so the panel stays there.
mostCurrent._panselectbox.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA));
_m = 0;
// Replaced before Show so labels bound afterwards are stored in this array; row count + 4 slots
// hold indexes up to the row count plus 3.
mostCurrent._leveltmp = new anywheresoftware.b4a.objects.LabelWrapper[(int) (mostCurrent._culevel.getRowCount()+4)];
{
int d0 = mostCurrent._leveltmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._leveltmp[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._recycle_box.Show();
mostCurrent._sc.Initialize(mostCurrent.activityBA,(int) (100),"sc");
// The dot strip is 5%x tall and 20%x narrower than the panel, with its top 5%x above the panel's
// bottom.
mostCurrent._panselectbox.AddView((android.view.View)(mostCurrent._sc.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (mostCurrent._panselectbox.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)),(int) (mostCurrent._panselectbox.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA));
brivavik.iquizland.ir.mycod._disablescroolbarh(mostCurrent.activityBA,mostCurrent._sc);
// one page indicator dot per 20 levels
mostCurrent._point = new anywheresoftware.b4a.objects.LabelWrapper[(int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._culevel.getRowCount()/(double)20))];
{
int d0 = mostCurrent._point.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._point[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Dots are 5%x squares spaced 1%x apart, starting 1%x in, so n dots end at 1%x + n*6%x; on a 1000
// px wide screen 3 dots end at 190 px.
_m = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA));
_lef = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA));
{
final int step23 = 1;
final int limit23 = (int) (mostCurrent._point.length-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
mostCurrent._point[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._sc.getPanel().AddView((android.view.View)(mostCurrent._point[_i].getObject()),_lef,(int) (0),_m,_m);
// The first dot starts as the active one, matching page 0.
if (_i==0) { 
mostCurrent._point[_i].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (1)].getObject()));
 }else {
mostCurrent._point[_i].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (0)].getObject()));
 };
_lef = (int) (_lef+_m+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA));
 }
};
mostCurrent._sc.getPanel().setWidth(_lef);
// a short dot row is narrowed and centred
if (_lef<mostCurrent._sc.getWidth()) { 
// With 3 dots on a 1000 px wide screen the strip becomes 190 px wide and its left becomes 500 - 95
// = 405.
mostCurrent._sc.setWidth(_lef);
mostCurrent._sc.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-(mostCurrent._sc.getWidth()/(double)2)));
};
return "";
}
/**
 * Opens both database files in the internal directory; the False argument means neither file is
 * created if it is missing.
 */
public static String  _sqlinit() throws Exception{
_sqlpico.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),brivavik.iquizland.ir.mycod._get_dbnamepicobin(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// Loads the level rows that the pager's item count and page binding read.
mostCurrent._culevel.setObject(_sqlpico.ExecQuery("Select * From TbPicobin where ID < 1035"));
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),brivavik.iquizland.ir.mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._curdate.setObject(_sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._curdate.setPosition((int) (0));
return "";
}
/**
 * Resets every dot to inactive, then marks _position as the active page; _position must be below
 * _point's length.
 */
public static String  _vp_pagechanged(int _position) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._point.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._point[_i].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (0)].getObject()));
 }
};
mostCurrent._point[_position].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmappoint[(int) (1)].getObject()));
return "";
}
}
