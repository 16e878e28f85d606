package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Activity that shows the word's letter boxes in _panword and the coin menu panel. mostCurrent is
 * static, so resumed subs act on whichever instance is current when they wake.
 */
public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
	public static BA processBA;
	BA activityBA;
public PanelWrapper _panword = null;
public PanelWrapper _panmenucoin = null;

/**
 * Handles a tap on the free-coin menu label. It plays a short press animation, then hides the coin
 * menu and calls _createfreecoinback.
 */
public static class ResumableSub_LbMenuFree_Click extends BA.ResumableSub {
public ResumableSub_LbMenuFree_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = -1;
                _lb = new LabelWrapper();
                // The tapped view is taken from Sender, so this sub must be started from a label's
                // click event.
                _lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                // Scales around the centre from 0.9 to 1.1 over 100 ms as press feedback.
                _anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.9f,0.9f,1.1f,1.1f,(android.view.View)(_lb.getObject()));
                _anim.setRepeatCount(0);
                _anim.setDuration(100);
                _anim.Start((android.view.View)(_lb.getObject()));
                // Waits 300 ms, longer than the 100 ms animation, so the feedback is seen before
                // the menu panel disappears.
                Common.Sleep(mostCurrent.activityBA,this,300);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                parent.mostCurrent._panmenucoin.setVisible (false);
                parent._createfreecoinback ();
                if (true) break;

            default:
                break;
        }
    }
}
}
/**
 * Handles a tap on the buy-coin menu label: the same press animation, then the coin menu is hidden
 * and actbycoin is opened.
 */
public static class ResumableSub_LbMenuByCoin_Click extends BA.ResumableSub {
public ResumableSub_LbMenuByCoin_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = -1;
                _lb = new LabelWrapper();
                _lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                _anim.InitializeScaleCenter(mostCurrent.activityBA,"",0.9f,0.9f,1.1f,1.1f,(android.view.View)(_lb.getObject()));
                _anim.setRepeatCount(0);
                _anim.setDuration(100);
                _anim.Start((android.view.View)(_lb.getObject()));
                Common.Sleep(mostCurrent.activityBA,this,300);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                parent.mostCurrent._panmenucoin.setVisible (false);
                // This flag is set before StartActivity so actbycoin already sees it as false when
                // it starts.
                parent.mostCurrent._actbycoin._isonline = false;
                Common.StartActivity(processBA,(brivavik.iquizland.ir.actbycoin.getObject()));
                if (true) break;

            default:
                break;
        }
    }
}
}
    public static String[] _wordboxtext = null;
public brivavik.iquizland.ir.mycod _mycod = null;
public brivavik.iquizland.ir.actbycoin _actbycoin = null;

/**
 * Swaps the places of two labels. Each label slides to the other's spot over 500 ms, then both are
 * moved for real and their tags and _wordboxtext entries are exchanged. Both labels must hold
 * numeric tags that are valid indexes into _wordboxtext.
 */
public static class ResumableSub_ChangeAnim extends BA.ResumableSub {
public ResumableSub_ChangeAnim(brivavik.iquizland.ir.actgameshowtable parent,LabelWrapper _lb1,LabelWrapper _lb2) {
this.parent = parent;
this._lb1 = _lb1;
this._lb2 = _lb2;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb1;
LabelWrapper _lb2;
int _top1 = 0;
int _left1 = 0;
int _top2 = 0;
int _left2 = 0;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _pos1 = 0;
int _pos2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                _top1 = _lb1.getTop();
                _left1 = _lb1.getLeft();
                _top2 = _lb2.getTop();
                _left2 = _lb2.getLeft();
                if (true) break;
            case 1:
                state = 4;
                if (_left1>_left2) { 
                    state = 3;
                    ;}
                if (true) break;
            case 3:
                this.state = 4;
                ;
                if (true) break;
            case 4:
                this.state = -1;
                // The translate offsets are relative to the label's own position. For example,
                // with lb1 at left 10 and lb2 at left 60, lb1 moves by +50 and lb2 later by -50.
                _left2 = _left2-_left1;
                _top2 = _top2-_top1;
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                _anim.InitializeTranslate(mostCurrent.activityBA,"AnimChange",(float) (0),(float) (0),(float) (_left2),(float) (_top2));
                _anim.setDuration((long) (500));
                _anim.Start((android.view.View)(_lb1.getObject()));
                // _top2 and _left2 now hold offsets, so lb2's absolute position is read again
                // before lb2's offset is computed.
                _top2 = _lb2.getTop();
                _left2 = _lb2.getLeft();
                _left1 = _left1-_left2;
                _top1 = _top1-_top2;
                _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
                _anim.InitializeTranslate(mostCurrent.activityBA,"AnimChange",(float) (0),(float) (0),(float) (_left1),(float) (_top1));
                _anim.setDuration((long) (500));
                _anim.Start((android.view.View)(_lb2.getObject()));
                // The four fields were turned into offsets above; absolute positions are read
                // again so the next step can place each label at the other's spot.
                _top1 = _lb1.getTop();
                _left1 = _lb1.getLeft();
                _top2 = _lb2.getTop();
                _left2 = _lb2.getLeft();
                // The wait matches the 500 ms animations, so the labels are moved only after the
                // slide ends. A translate animation does not change layout, so without the setLeft
                // and setTop calls the labels would snap back.
                Common.Sleep(mostCurrent.activityBA,this,500);
                this.state = 5;
                return;
            case 5:
                // move the labels to each other's place and swap their texts and tags
                this.state = -1;
                _lb1.setLeft(_left2);
                _lb1.setTop(_top2);
                _lb2.setLeft(_left1);
                _lb2.setTop(_top1);
                // Each tag names a screen slot. After the move, slot lb1-tag shows lb2's text, so
                // that is the entry written.
                _wordboxtext[(int)(BA.ObjectToNumber(_lb1.getTag()))] = _lb2.getText();
                _wordboxtext[(int)(BA.ObjectToNumber(_lb2.getTag()))] = _lb1.getText();
                _pos1 = (int) (0);
                _pos2 = (int) (0);
                // Both tags are read before either is replaced; setting one first would lose the
                // other.
                _pos1 = (int)(BA.ObjectToNumber(_lb1.getTag()));
                _pos2 = (int)(BA.ObjectToNumber(_lb2.getTag()));
                // The tags are exchanged so each tag keeps naming the slot its label now occupies,
                // which keeps _wordboxtext[tag] equal to the text shown there.
                _lb1.setTag((Object)(_pos2));
                _lb2.setTag((Object)(_pos1));
                if (true) break;

            default:
                break;
        }
    }
}
}
/**
 * Shuffles the letter boxes with animated pair swaps. Only 3 to 6 boxes are handled; any other
 * count just waits 500 ms and does nothing else.
 */
public static class ResumableSub_BtChange_Click extends BA.ResumableSub {
public ResumableSub_BtChange_Click(brivavik.iquizland.ir.actgameshowtable parent) {
this.parent = parent;
}
brivavik.iquizland.ir.actgameshowtable parent;
LabelWrapper _lb = null;
int _n = 0;
int[] _numbers1 = null;
int _j = 0;
int step6;
int limit6;
int step16;
int limit16;
int step27;
int limit27;
int step36;
int limit36;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // shuffles the letter boxes by swapping randomly chosen pairs, depending on the number of boxes
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                _lb = new LabelWrapper();
                _lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
                // The button stays disabled until every swap and the final wait are done, so a
                // second tap cannot start swaps over labels that are still moving.
                _lb.setEnabled (false);
                // Every child view of _panword is assumed to be a label (TextView) whose tag is
                // its slot index.
                _n = parent.mostCurrent._panword.getNumberOfViews();
                if (true) break;
            case 1:
                this.state = 8;
                if (_n==6) { 
                    this.state = 3;
                }if (true) break;

            case 3:
                this.state = 4;
                // This array is filled with 0..n-1 and then shuffled, which gives a random order
                // of slot indexes. The first few entries choose the pairs to swap.
                _numbers1 = new int[_n];
                if (true) break;

            case 4:
                this.state = 7;
                step6 = 1;
                // The limit is inclusive, so the loop runs for j = 0 to length-1.
                limit6 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 30;
                if (true) break;

            case 6:
                this.state = 31;
                _numbers1[_j] = _j;
                if (true) break;

            case 7:
                this.state = 8;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // With 6 boxes the three pairs are disjoint, so all three swaps can run at once
                // with no wait between them.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[4]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[5]).getObject())));
                if (true) break;
            case 8:
                this.state = 15;
                if (_n==5) { 
                    this.state = 10;
                }if (true) break;

            case 10:
                this.state = 11;
                _numbers1 = new int[_n];
                if (true) break;

            case 11:
                this.state = 14;
                step16 = 1;
                limit16 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 32;
                if (true) break;

            case 13:
                this.state = 33;
                _numbers1[_j] = _j;
                if (true) break;

            case 14:
                this.state = 15;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // With 5 boxes, pairs (0,1) and (2,3) run first. Index 4 is handled after the 700
                // ms wait by swapping with index 3.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())));
                // Index 3 is swapped again after this wait. The swap reads label positions when it
                // starts, so the first 500 ms slide must finish first, or the stale positions
                // would overlap the boxes.
                Common.Sleep(mostCurrent.activityBA,this,700);
                this.state = 34;
                return;
            case 15:
                this.state = 22;
                if (_n==4) { 
                    this.state = 17;
                }if (true) break;

            case 17:
                this.state = 18;
                _numbers1 = new int[_n];
                if (true) break;

            case 18:
                this.state = 21;
                step27 = 1;
                limit27 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 35;
                if (true) break;

            case 20:
                this.state = 36;
                _numbers1[_j] = _j;
                if (true) break;

            case 21:
                this.state = 22;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // With 4 boxes the two pairs are disjoint and run together.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())));
                if (true) break;
            case 22:
                this.state = 29;
                if (_n==3) { 
                    this.state = 24;
                }if (true) break;

            case 24:
                this.state = 25;
                _numbers1 = new int[_n];
                if (true) break;

            case 25:
                this.state = 28;
                step36 = 1;
                limit36 = (int) (_numbers1.length-1);
                _j = 0;
                this.state = 37;
                if (true) break;

            case 27:
                this.state = 38;
                _numbers1[_j] = _j;
                if (true) break;

            case 28:
                this.state = 29;
                parent.mostCurrent._mycod._shufflearray(mostCurrent.activityBA,_numbers1);
                // With 3 boxes, (0,1) is swapped first and (1,2) follows after the wait, for the
                // same reason as with 5 boxes.
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[0]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())));
                Common.Sleep(mostCurrent.activityBA,this,700);
                this.state = 39;
                return;
            case 29:
                this.state = -1;
                // This gives the last swap's 500 ms slide time to finish before the button is
                // enabled again.
                Common.Sleep(mostCurrent.activityBA,this,500);
                this.state = 40;
                return;
            case 30:
                this.state = 7;
                // Loop test for the fill loop. With step 1, it runs while j is at most limit.
                if ((step6 > 0 && _j <= limit6) || (step6 < 0 && _j >= limit6)) { 
                    this.state = 6;
                }
                if (true) break;
            case 31:
                this.state = 30;
                _j = _j + 0 + step6;
                if (true) break;
            case 32:
                this.state = 14;
                if ((step16 > 0 && _j <= limit16) || (step16 < 0 && _j >= limit16)) { 
                    this.state = 13;
                }
                if (true) break;
            case 33:
                this.state = 32;
                _j = _j + 0 + step16;
                if (true) break;
            case 34:
                this.state = 15;
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[3]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[4]).getObject())));
                if (true) break;
            case 35:
                this.state = 21;
                if ((step27 > 0 && _j <= limit27) || (step27 < 0 && _j >= limit27)) { 
                    this.state = 20;
                }
                if (true) break;
            case 36:
                this.state = 35;
                _j = _j + 0 + step27;
                if (true) break;
            case 37:
                this.state = 28;
                if ((step36 > 0 && _j <= limit36) || (step36 < 0 && _j >= limit36)) { 
                    this.state = 27;
                }
                if (true) break;
            case 38:
                this.state = 37;
                _j = _j + 0 + step36;
                if (true) break;
            case 39:
                this.state = 29;
                _changeanim((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[1]).getObject())),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.mostCurrent._panword.GetView(_numbers1[2]).getObject())));
                if (true) break;

            case 40:
                this.state = -1;
                _lb.setEnabled (true);
                if (true) break;

            default:
                break;
        }
    }
}
}
}
