package brivavik.iquizland.ir;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.objects.appcompat.AppCompatBase;

public class actgameshowtable extends AppCompatActivity implements B4AActivity{
	public static actgameshowtable mostCurrent;
	public static BA processBA;
	public static int _cuntrow = 0;

	public static String _boxcreator() throws Exception {
		LabelWrapper backBtn = new LabelWrapper();
		backBtn.Initialize(mostCurrent.activityBA, "BackBtn");
		// The back button is a 13%x square placed 3%x in from the left and bottom edges, and it
		// starts hidden.
		mostCurrent._activity.AddView(backBtn.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(13.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
		// The bitmap is sampled to the view's width and height, so it has to be loaded after
		// AddView has sized the view.
		backBtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "backbtn.png", backBtn.getWidth(),
				backBtn.getHeight()).getObject());
		new AppCompatBase().SetElevation(backBtn.getObject(), Common.DipToCurrent(35));
		backBtn.setVisible(false);

		mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA, "CoinBoxBtn");
		// The coin box is 13%x × 3.125 = 40.625%x wide, kept to the image's ratio, and is
		// right-aligned against the screen edge.
		mostCurrent._activity.AddView(mostCurrent._coinboxbtn.getObject(),
				(int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 3.125),
				Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(13.0F, mostCurrent.activityBA) * 3.125),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
		mostCurrent._coinboxbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "coinbox.png",
				mostCurrent._coinboxbtn.getWidth(), mostCurrent._coinboxbtn.getHeight()).getObject());
		mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,
				BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
		TypefaceWrapper coinFont = mycod._tfontbold(mostCurrent.activityBA);
		float coinTextSize = (float) (mycod._getsize(mostCurrent.activityBA) / 1.3);
		// 17 = centered, -1 = white
		mycod._setlabel(mostCurrent.activityBA, mostCurrent._coinboxbtn, 17, coinFont, coinTextSize, -1);

		mostCurrent._panwordbox.Initialize(mostCurrent.activityBA, "");
		// The word panel sits 6%x below the coin box's bottom edge and spans the full width.
		mostCurrent._activity.AddView(mostCurrent._panwordbox.getObject(), 0,
				mycod._getbotoom(mostCurrent.activityBA,
				AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				mostCurrent._coinboxbtn.getObject())) + Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
		// transparent
		mostCurrent._panwordbox.setColor(0);

		LabelWrapper nextQuestion = new LabelWrapper();
		nextQuestion.Initialize(mostCurrent.activityBA, "NextQuestion");
		int defaultBottom = Common.PerXToCurrent(25.0F, mostCurrent.activityBA);
		int nextBottom = mycod._istablet(mostCurrent.activityBA) ? Common.PerXToCurrent(16.0F, mostCurrent.activityBA) : defaultBottom;
		// The height is 45%x / 3.5398 to keep the image's ratio. The bottom margin is 16%x on
		// tablets and 25%x otherwise.
		mostCurrent._activity.AddView(nextQuestion.getObject(), Common.PerXToCurrent(52.0F, mostCurrent.activityBA),
				(int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - nextBottom
				- Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398),
				Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398));
		nextQuestion.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "help.png", nextQuestion.getWidth(),
				nextQuestion.getHeight()).getObject());

		mostCurrent._lbvideohelp.Initialize(mostCurrent.activityBA, "LbVideoHelp");
		int bottomMargin = Common.PerXToCurrent(25.0F, mostCurrent.activityBA);
		if (mycod._istablet(mostCurrent.activityBA)) {
			bottomMargin = Common.PerXToCurrent(16.0F, mostCurrent.activityBA);
		}
		// This uses the same margin and size as NextQuestion, so both buttons line up on one row.
		mostCurrent._activity.AddView(mostCurrent._lbvideohelp.getObject(),
				Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
				(int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - bottomMargin
				- Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398),
				Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(45.0F, mostCurrent.activityBA) / 3.5398));
		mostCurrent._lbvideohelp.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "helpvideo.png",
				mostCurrent._lbvideohelp.getWidth(), mostCurrent._lbvideohelp.getHeight()).getObject());

		mostCurrent._sunback.Initialize(mostCurrent.activityBA, "SunBack");
		int sunSize = Common.PerXToCurrent(60.0F, mostCurrent.activityBA);
		if (mycod._istablet(mostCurrent.activityBA)) {
			sunSize = Common.PerXToCurrent(45.0F, mostCurrent.activityBA);
		}
		// The sun is centred and sits 5%x above the help buttons. NextQuestion's height stands in
		// for that row, which holds because both buttons share one height.
		mostCurrent._activity.AddView(mostCurrent._sunback.getObject(),
				(int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - sunSize / 2.0),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - nextQuestion.getHeight() - bottomMargin
				- Common.PerXToCurrent(5.0F, mostCurrent.activityBA) - sunSize, sunSize, sunSize);
		mostCurrent._sunback.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "sun.png",
				mostCurrent._sunback.getWidth(), mostCurrent._sunback.getHeight()).getObject());

		// the letters around the sun depend on the length of the letter set
		mostCurrent._cuword.setPosition(0);
		// Only letter sets of 3 to 6 characters get letters around the sun. Any other length
		// leaves the sun empty.
		if (mostCurrent._cuword.GetString("H").length() == 3) {
			_createsunword3(mostCurrent._cuword.GetString("H"));
		} else if (mostCurrent._cuword.GetString("H").length() == 4) {
			_createsunword4(mostCurrent._cuword.GetString("H"));
		} else if (mostCurrent._cuword.GetString("H").length() == 5) {
			_createsunword5(mostCurrent._cuword.GetString("H"));
		} else if (mostCurrent._cuword.GetString("H").length() == 6) {
			_createsunword6(mostCurrent._cuword.GetString("H"));
		}

		LabelWrapper btChange = new LabelWrapper();
		btChange.Initialize(mostCurrent.activityBA, "BtChange");
		mostCurrent._activity.AddView(btChange.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(13.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
		btChange.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "jabeja.png", btChange.getWidth(),
				btChange.getHeight()).getObject());

		mostCurrent._wordans.Initialize(mostCurrent.activityBA, "WordAns");
		// The answer label is 60%x wide with a height of 60%x / 4.4776. It is centred and sits a
		// further 5%x above the sun.
		mostCurrent._activity.AddView(mostCurrent._wordans.getObject(),
				(int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(60.0F, mostCurrent.activityBA) / 2.0),
				(int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - nextQuestion.getHeight() - bottomMargin
				- Common.PerXToCurrent(5.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(5.0F, mostCurrent.activityBA) - mostCurrent._sunback.getHeight()
				- Common.PerXToCurrent(60.0F, mostCurrent.activityBA) / 4.4776),
				Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
				(int) (Common.PerXToCurrent(60.0F, mostCurrent.activityBA) / 4.4776));
		mostCurrent._wordans.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordans1.png",
				mostCurrent._wordans.getWidth(), mostCurrent._wordans.getHeight()).getObject());
		TypefaceWrapper answerFont = mycod._tfontbold(mostCurrent.activityBA);
		float answerTextSize = (float) (mycod._getsize(mostCurrent.activityBA) / 1.2);
		mycod._setlabel(mostCurrent.activityBA, mostCurrent._wordans, 17, answerFont, answerTextSize, -1);

		// collect the words of this puzzle (column -> word length)
		mostCurrent._mapword.Initialize();
		// Columns 1 to 4 are checked, and only entries longer than one character count as words.
		// Each one adds a row to _cuntrow, and the grid loop below relies on that count.
		for (int column = 0; column <= 3; column++) {
			if (mostCurrent._cuword.GetString2(column + 1).length() > 1) {
				_cuntrow++;
				mostCurrent._mapword.Put(column + 1, mostCurrent._cuword.GetString2(column + 1).length());
			}
		}

		int rowTop = mycod._getbotoom(mostCurrent.activityBA,
				AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				mostCurrent._coinboxbtn.getObject())) + Common.PerXToCurrent(1.0F, mostCurrent.activityBA);
		Common.PerXToCurrent(10.0F, mostCurrent.activityBA);
		Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
		// box size: the free height between the coin box and the answer label, split over the rows
		int boxSize = (int) ((double) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._wordans.getTop()) - rowTop
				- Common.PerXToCurrent(3.0F, mostCurrent.activityBA)
				- Common.PerXToCurrent(2.0F, mostCurrent.activityBA)) / _cuntrow);
		if (boxSize > Common.PerXToCurrent(12.0F, mostCurrent.activityBA)) {
			boxSize = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
		}
		// After sorting, GetKeyAt(row) returns the column number, so the map order decides which
		// word goes on which row.
		mostCurrent._mapword = _sort_map1(mostCurrent._mapword, "Val1");
		int lastRow = _cuntrow - 1;
		for (int row = 0; row <= lastRow; row++) {
			int wordIndex = (int) BA.ObjectToNumber(mostCurrent._mapword.GetKeyAt(row));
			Common.LogImpl("420119654", "iw=" + BA.NumberToString(wordIndex), 0);
			// center the row horizontally
			int left = (int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - (mostCurrent._cuword.GetString("Word"
					+ BA.NumberToString(wordIndex)).length() * boxSize + (mostCurrent._cuword.GetString("Word"
					+ BA.NumberToString(wordIndex)).length() - 1) * Common.PerXToCurrent(2.0F, mostCurrent.activityBA)) / 2.0);
			int lastLetter = mostCurrent._cuword.GetString("Word" + BA.NumberToString(wordIndex)).length() - 1;
			for (int letter = 0; letter <= lastLetter; letter++) {
				mostCurrent._wordboxans[row][letter].Initialize(mostCurrent.activityBA, "WordBoxAns");
				// Boxes are laid out left to right, with each one shifted by boxSize + 2%x.
				mostCurrent._activity.AddView(mostCurrent._wordboxans[row][letter].getObject(), left, rowTop, boxSize, boxSize);
				mostCurrent._wordboxans[row][letter].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordbox.png",
						mostCurrent._wordboxans[row][letter].getWidth(), mostCurrent._wordboxans[row][letter].getHeight())
						.getObject());
				// a solved word shows its letters, taken from the end of the word (right to left)
				if (mostCurrent._cuword.GetInt("Word" + BA.NumberToString(wordIndex) + "Com") == 1) {
					// Box `letter` shows the character at length−(letter+1). For a 4-letter word,
					// box 0 gets substring(3,4), the last character, so the leftmost box holds the
					// word's end.
					mostCurrent._wordboxans[row][letter]
							.setText(BA.ObjectToCharSequence(mostCurrent._cuword.GetString("Word"
							+ BA.NumberToString(wordIndex))
							.substring(mostCurrent._cuword.GetString("Word" + BA.NumberToString(wordIndex)).length()
							- (letter + 1), mostCurrent._cuword.GetString("Word" + BA.NumberToString(wordIndex)).length() - letter)));
					// Solved words use a different box image on top of the shown letters.
					mostCurrent._wordboxans[row][letter].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "wordboxun.png",
							mostCurrent._wordboxans[row][letter].getWidth(), mostCurrent._wordboxans[row][letter].getHeight())
							.getObject());
				}
				TypefaceWrapper letterFont = mycod._tfontbold(mostCurrent.activityBA);
				float letterTextSize = (float) (mycod._getsize(mostCurrent.activityBA) * 1.2);
				mycod._setlabel(mostCurrent.activityBA, mostCurrent._wordboxans[row][letter], 17, letterFont, letterTextSize, -1);
				left = left + boxSize + Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
			}
			// Rows are spaced by the box size plus 1%x.
			rowTop = rowTop + boxSize + Common.PerXToCurrent(1.0F, mostCurrent.activityBA);
			Common.PerXToCurrent(10.0F, mostCurrent.activityBA);
		}
		return "";
	}

	public static void _btchange_click() throws Exception {
		// The click starts a resumable sub, so its waits run asynchronously on processBA.
		new ResumableSub_BtChange_Click(null).resume(processBA, null);
	}

	public static void _changeanim(LabelWrapper first, LabelWrapper second) throws Exception {
		new ResumableSub_ChangeAnim(null, first, second).resume(processBA, null);
	}
}
