package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
	public static int[][] _wordboxpos = null;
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

	// Lays out six letter boxes around the sun panel (left, right, two on top, two at the bottom)
	// and records each box's bounds and letter in _wordboxpos / _wordboxtext.
	public static String _createsunword6(String s) throws Exception {
		// Requires s to hold at least six characters: each box takes one with substring, and a
		// shorter word throws StringIndexOutOfBoundsException partway through, leaving some boxes
		// already added. _wordboxpos needs six rows of at least four ints and _wordboxtext six
		// entries, or the writes below fail.
		mostCurrent._panword.Initialize(mostCurrent.activityBA, "PanWord");
		mostCurrent._activity.AddView(mostCurrent._panword.getObject(),
				mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
				mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
		// The background canvas is bound to the word panel only after it is added, so the canvas
		// covers the panel at its final size.
		mostCurrent._cvsbackground.Initialize(mostCurrent._panword.getObject());
		mostCurrent._pnldrawing.Initialize(mostCurrent.activityBA, "pnlDrawing");
		// pnlDrawing is added after PanWord with the same bounds, so it sits on top of the letter
		// boxes and anything drawn on it covers them.
		mostCurrent._activity.AddView(mostCurrent._pnldrawing.getObject(),
				mostCurrent._sunback.getLeft(), mostCurrent._sunback.getTop(),
				mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight());
		// The rectangle is built from pnlDrawing's size read after AddView, so it spans the whole
		// drawing panel in its own coordinates.
		mostCurrent._rectpanels.Initialize(0, 0, mostCurrent._pnldrawing.getWidth(),
				mostCurrent._pnldrawing.getHeight());
		mostCurrent._cvsdrawing.Initialize(mostCurrent._pnldrawing.getObject());

		int boxSize;
		int boxOffset;
		// Sizes are percentages of the activity width. On a 1000 px wide phone, boxSize = 141 and
		// boxOffset = 130; on a tablet the same width gives 121 and 100.
		if (mycod._istablet(mostCurrent.activityBA)) {
			boxSize = Common.PerXToCurrent(12.1F, mostCurrent.activityBA);
			boxOffset = Common.PerXToCurrent(10.0F, mostCurrent.activityBA);
		} else {
			boxSize = Common.PerXToCurrent(14.1F, mostCurrent.activityBA);
			boxOffset = Common.PerXToCurrent(13.0F, mostCurrent.activityBA);
		}

		// Left middle box: second letter
		LabelWrapper lblLeft = new LabelWrapper();
		lblLeft.Initialize(mostCurrent.activityBA, "WordBox");
		// The box is centred vertically, then shifted down by 2% of the width. For a 600 px high
		// panel and boxSize 141, top = (int)(300 - 70.5 + 20) = 249.
		mostCurrent._panword.AddView(lblLeft.getObject(),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
				(int) (mostCurrent._panword.getHeight() / 2.0 - boxSize / 2.0
				+ Common.PerXToCurrent(2.0F, mostCurrent.activityBA)), boxSize, boxSize);
		lblLeft.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblLeft.getWidth(), lblLeft.getHeight()).getObject());
		lblLeft.setText(BA.ObjectToCharSequence(s.substring(1, 2)));
		TypefaceWrapper fontLeft = mycod._tfontbold(mostCurrent.activityBA);
		float sizeLeft = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblLeft, Gravity.CENTER, fontLeft, sizeLeft, Colors.White);
		// Each row of _wordboxpos is {left, right, top, bottom} in the word panel's coordinates.
		// The values are read after AddView, so they reflect the placed size.
		_wordboxpos[0][0] = lblLeft.getLeft();
		_wordboxpos[0][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblLeft.getObject()));
		_wordboxpos[0][2] = lblLeft.getTop();
		_wordboxpos[0][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblLeft.getObject()));
		_wordboxtext[0] = lblLeft.getText();
		// The tag always equals the box's row in _wordboxpos and _wordboxtext, so a "WordBox"
		// event can find the stored bounds and letter.
		lblLeft.setTag(0);

		// Right middle box: first letter
		LabelWrapper lblRight = new LabelWrapper();
		lblRight.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblRight.getObject(),
				mostCurrent._panword.getWidth()
				- Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize,
				(int) (mostCurrent._panword.getHeight() / 2.0 - boxSize / 2.0
				+ Common.PerXToCurrent(2.0F, mostCurrent.activityBA)), boxSize, boxSize);
		lblRight.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblRight.getWidth(), lblRight.getHeight()).getObject());
		lblRight.setText(BA.ObjectToCharSequence(s.substring(0, 1)));
		TypefaceWrapper fontRight = mycod._tfontbold(mostCurrent.activityBA);
		float sizeRight = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblRight, Gravity.CENTER, fontRight, sizeRight, Colors.White);
		_wordboxpos[1][0] = lblRight.getLeft();
		_wordboxpos[1][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblRight.getObject()));
		_wordboxpos[1][2] = lblRight.getTop();
		_wordboxpos[1][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblRight.getObject()));
		_wordboxtext[1] = lblRight.getText();
		lblRight.setTag(1);

		// Top left box: fourth letter
		LabelWrapper lblTopLeft = new LabelWrapper();
		lblTopLeft.Initialize(mostCurrent.activityBA, "WordBox");
		// The top pair straddles the panel's centre line, boxOffset to each side. For a 600 px
		// wide panel, boxSize 141 and offset 130, left = (int)(300 - 70.5 - 130) = 99.
		mostCurrent._panword.AddView(lblTopLeft.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 - boxOffset),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA), boxSize, boxSize);
		lblTopLeft.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblTopLeft.getWidth(), lblTopLeft.getHeight()).getObject());
		lblTopLeft.setText(BA.ObjectToCharSequence(s.substring(3, 4)));
		TypefaceWrapper fontTopLeft = mycod._tfontbold(mostCurrent.activityBA);
		float sizeTopLeft = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblTopLeft, Gravity.CENTER, fontTopLeft, sizeTopLeft, Colors.White);
		_wordboxpos[2][0] = lblTopLeft.getLeft();
		_wordboxpos[2][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopLeft.getObject()));
		_wordboxpos[2][2] = lblTopLeft.getTop();
		_wordboxpos[2][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopLeft.getObject()));
		_wordboxtext[2] = lblTopLeft.getText();
		lblTopLeft.setTag(2);

		// Top right box: third letter
		LabelWrapper lblTopRight = new LabelWrapper();
		lblTopRight.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblTopRight.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 + boxOffset),
				Common.PerXToCurrent(0.0F, mostCurrent.activityBA), boxSize, boxSize);
		lblTopRight.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblTopRight.getWidth(), lblTopRight.getHeight()).getObject());
		lblTopRight.setText(BA.ObjectToCharSequence(s.substring(2, 3)));
		TypefaceWrapper fontTopRight = mycod._tfontbold(mostCurrent.activityBA);
		float sizeTopRight = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblTopRight, Gravity.CENTER, fontTopRight, sizeTopRight, Colors.White);
		// The top-right box uses row 4, not 3. Rows go by letter order minus one only for some
		// boxes, so any code indexing these arrays must use the tag, not the on-screen position.
		_wordboxpos[4][0] = lblTopRight.getLeft();
		_wordboxpos[4][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopRight.getObject()));
		_wordboxpos[4][2] = lblTopRight.getTop();
		_wordboxpos[4][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblTopRight.getObject()));
		_wordboxtext[4] = lblTopRight.getText();
		lblTopRight.setTag(4);

		// Bottom right box: fifth letter
		LabelWrapper lblBottomRight = new LabelWrapper();
		lblBottomRight.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblBottomRight.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 + boxOffset),
				mostCurrent._panword.getHeight()
				- Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize, boxSize, boxSize);
		lblBottomRight.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblBottomRight.getWidth(), lblBottomRight.getHeight()).getObject());
		lblBottomRight.setText(BA.ObjectToCharSequence(s.substring(4, 5)));
		TypefaceWrapper fontBottomRight = mycod._tfontbold(mostCurrent.activityBA);
		float sizeBottomRight = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblBottomRight, Gravity.CENTER, fontBottomRight, sizeBottomRight, Colors.White);
		// The bottom-right box (fifth letter) takes row 3, swapping with the top-right box, which
		// takes row 4. Tag and row stay equal here too.
		_wordboxpos[3][0] = lblBottomRight.getLeft();
		_wordboxpos[3][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomRight.getObject()));
		_wordboxpos[3][2] = lblBottomRight.getTop();
		_wordboxpos[3][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomRight.getObject()));
		_wordboxtext[3] = lblBottomRight.getText();
		lblBottomRight.setTag(3);

		// Bottom left box: sixth letter
		LabelWrapper lblBottomLeft = new LabelWrapper();
		lblBottomLeft.Initialize(mostCurrent.activityBA, "WordBox");
		mostCurrent._panword.AddView(lblBottomLeft.getObject(),
				(int) (mostCurrent._panword.getWidth() / 2.0 - boxSize / 2.0 - boxOffset),
				mostCurrent._panword.getHeight()
				- Common.PerXToCurrent(0.0F, mostCurrent.activityBA) - boxSize, boxSize, boxSize);
		lblBottomLeft.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxbacksun.png",
				lblBottomLeft.getWidth(), lblBottomLeft.getHeight()).getObject());
		lblBottomLeft.setText(BA.ObjectToCharSequence(s.substring(5, 6)));
		TypefaceWrapper fontBottomLeft = mycod._tfontbold(mostCurrent.activityBA);
		float sizeBottomLeft = (float) (mycod._getsize(mostCurrent.activityBA) * 1.3);
		mycod._setlabel(mostCurrent.activityBA, lblBottomLeft, Gravity.CENTER, fontBottomLeft, sizeBottomLeft, Colors.White);
		_wordboxpos[5][0] = lblBottomLeft.getLeft();
		_wordboxpos[5][1] = mycod._getright(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomLeft.getObject()));
		_wordboxpos[5][2] = lblBottomLeft.getTop();
		_wordboxpos[5][3] = mycod._getbotoom(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) lblBottomLeft.getObject()));
		_wordboxtext[5] = lblBottomLeft.getText();
		lblBottomLeft.setTag(5);
		// The method always returns an empty string; the rows and tags written above are its
		// results.
		return "";
	}
}
