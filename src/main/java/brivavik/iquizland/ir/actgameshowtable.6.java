package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
    public static int[][] _wordboxpos = (int[][]) null;
    public static String[] _wordboxtext = null;
    ActivityWrapper _activity;
    BA activityBA;
    public PanelWrapper _sunback = null;
    public CanvasWrapper _cvsbackground = null;
    public CanvasWrapper _cvsdrawing = null;
    public CanvasWrapper.RectWrapper _rectpanels = null;
    public PanelWrapper _panword = null;
    public PanelWrapper _pnldrawing = null;
    public mycod _mycod = null;

    // Lays out the four letter boxes of a four-letter word around the sun panel:
    // left, right, top and bottom, and records their bounds and texts.
    public static String _createsunword4(String s) throws Exception {
        // Requires mostCurrent, its wrapper fields and both static arrays to be set up already;
        // _wordboxpos needs at least 4 rows of 4 ints and _wordboxtext at least 4 slots, or the
        // writes below throw.
        mostCurrent._panword.Initialize(mostCurrent.activityBA, "PanWord");
        mostCurrent._activity.AddView(mostCurrent._panword.getObject(),
                mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
                mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
        // The background canvas draws on the word panel, while the drawing panel added after it
        // sits above the boxes at the same bounds, so strokes drawn on it appear over the letters.
        mostCurrent._cvsbackground.Initialize(mostCurrent._panword.getObject());
        mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA, "pnlDrawing");
        mostCurrent._activity.AddView(mostCurrent._pnldrawing.getObject(),
                mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
                mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
        // The rectangle starts at 0,0 because it is in the drawing panel's own coordinates, not
        // the activity's.
        mostCurrent._rectpanels.Initialize(0, 0, mostCurrent._pnldrawing.getWidth(),
                mostCurrent._pnldrawing.getHeight());
        mostCurrent._cvsdrawing.Initialize(mostCurrent._pnldrawing.getObject());

        int sizeWidth;
        int sizeHeight;
        // Tablets get smaller boxes relative to screen width: with a 1000 px wide screen a box is
        // 121 px on a tablet and 141 px on a phone.
        if (mycod._istablet(mostCurrent.activityBA)) {
            // PerXToCurrent takes a percentage of the activity width, so box size scales with
            // screen width rather than height.
            sizeWidth = Common.PerXToCurrent(12.1F, mostCurrent.activityBA);
            sizeHeight = Common.PerXToCurrent(10.0F, mostCurrent.activityBA);
        } else {
            sizeWidth = Common.PerXToCurrent(14.1F, mostCurrent.activityBA);
            sizeHeight = Common.PerXToCurrent(13.0F, mostCurrent.activityBA);
        }

        // Box 0: left side, second letter
        LabelWrapper box0 = new LabelWrapper();
        box0.Initialize(mostCurrent.activityBA, "WordBox");
        // The zero-percent margin keeps the left box flush with the panel edge and vertically
        // centred; the right, top and bottom boxes use the same zero margin on their own edges.
        mostCurrent._panword.AddView(box0.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                (int) (mostCurrent._panword.getHeight() / 2.0 - sizeWidth / 2.0), sizeWidth, sizeWidth);
        box0.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box0.getWidth(), box0.getHeight()).getObject());
        // The letter order is not left-to-right: left shows s[1], right s[0], top s[3], bottom
        // s[2]. Swapping a substring index changes which letter each tag points to.
        box0.setText(BA.ObjectToCharSequence(s.substring(1, 2)));
        TypefaceWrapper font0 = mycod._tfontbold(mostCurrent.activityBA);
        // The font size is 1.3 times the shared base size so a letter fills its box more than
        // ordinary label text does.
        float size0 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        // 17 = Gravity.CENTER, -1 = white
        mycod._setlabel(mostCurrent.activityBA, box0, 17, font0, size0, -1);
        // Each row holds left, right, top, bottom in that order, taken after AddView so they
        // reflect the placed box; code reading these bounds depends on that column order.
        _wordboxpos[0][0] = box0.getLeft();
        _wordboxpos[0][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box0.getObject()));
        _wordboxpos[0][2] = box0.getTop();
        _wordboxpos[0][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box0.getObject()));
        // Text is read back from the label, not from s, so the stored letter is exactly what is
        // displayed.
        _wordboxtext[0] = box0.getText();
        // The tag equals the row index in _wordboxpos and _wordboxtext, so a handler can use it to
        // look up this box's bounds and letter.
        box0.setTag(0);

        // Box 1: right side, first letter
        LabelWrapper box1 = new LabelWrapper();
        box1.Initialize(mostCurrent.activityBA, "WordBox");
        mostCurrent._panword.AddView(box1.getObject(),
                mostCurrent._panword.getWidth()
                - Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - sizeWidth,
                (int) (mostCurrent._panword.getHeight() / 2.0 - sizeWidth / 2.0), sizeWidth, sizeWidth);
        box1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box1.getWidth(), box1.getHeight()).getObject());
        box1.setText(BA.ObjectToCharSequence(s.substring(0, 1)));
        TypefaceWrapper font1 = mycod._tfontbold(mostCurrent.activityBA);
        float size1 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        mycod._setlabel(mostCurrent.activityBA, box1, 17, font1, size1, -1);
        _wordboxpos[1][0] = box1.getLeft();
        _wordboxpos[1][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box1.getObject()));
        _wordboxpos[1][2] = box1.getTop();
        _wordboxpos[1][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box1.getObject()));
        _wordboxtext[1] = box1.getText();
        box1.setTag(1);

        // Box 2: top, fourth letter
        LabelWrapper box2 = new LabelWrapper();
        box2.Initialize(mostCurrent.activityBA, "WordBox");
        mostCurrent._panword.AddView(box2.getObject(),
                (int) (mostCurrent._panword.getWidth() / 2.0 - sizeWidth / 2.0),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA), sizeWidth, sizeWidth);
        box2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box2.getWidth(), box2.getHeight()).getObject());
        box2.setText(BA.ObjectToCharSequence(s.substring(3, 4)));
        TypefaceWrapper font2 = mycod._tfontbold(mostCurrent.activityBA);
        float size2 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        mycod._setlabel(mostCurrent.activityBA, box2, 17, font2, size2, -1);
        _wordboxpos[2][0] = box2.getLeft();
        _wordboxpos[2][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box2.getObject()));
        _wordboxpos[2][2] = box2.getTop();
        _wordboxpos[2][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box2.getObject()));
        _wordboxtext[2] = box2.getText();
        box2.setTag(2);

        // Box 3: bottom, third letter
        LabelWrapper box3 = new LabelWrapper();
        box3.Initialize(mostCurrent.activityBA, "WordBox");
        mostCurrent._panword.AddView(box3.getObject(),
                (int) (mostCurrent._panword.getWidth() / 2.0 - sizeWidth / 2.0),
                mostCurrent._panword.getHeight()
                - Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - sizeWidth, sizeWidth, sizeWidth);
        box3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
                box3.getWidth(), box3.getHeight()).getObject());
        box3.setText(BA.ObjectToCharSequence(s.substring(2, 3)));
        TypefaceWrapper font3 = mycod._tfontbold(mostCurrent.activityBA);
        float size3 = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
        mycod._setlabel(mostCurrent.activityBA, box3, 17, font3, size3, -1);
        _wordboxpos[3][0] = box3.getLeft();
        _wordboxpos[3][1] = mycod._getright(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box3.getObject()));
        _wordboxpos[3][2] = box3.getTop();
        _wordboxpos[3][3] = mycod._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                box3.getObject()));
        _wordboxtext[3] = box3.getText();
        box3.setTag(3);
        // The returned value is always empty; callers get their results through the static arrays.
        return "";
    }
}
