/*
 * Runs the menus and the screens between races as one custom view, laid out for a fixed 480 by 800
 * area with a banner strip drawn below it at y 800. onDraw is a state machine keyed on page. Each
 * time it runs it paints the current screen and also acts on any selection left in mitem, so a tap
 * recorded by onTouch takes effect on the next draw rather than inside the touch handler. onTouch
 * only maps touch-down coordinates to a page change or an mitem index, using the same pixel
 * rectangles that onDraw paints. State is shared with the activity and its game_800 view (sound
 * flag, score, level, load flag, gameovercnt), and control passes to the game by swapping the
 * activity's content view and this view's touch listener.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region.Op;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.Random;

public class Intro_800 extends View implements View.OnTouchListener, Const {

	/**
	 * Incremented once per onDraw; the test frameCount % 10 < 8 shows a blinking prompt on 8 of
	 * every 10 frames.
	 */
	int frameCount;

	/**
	 * Current screen; 0 is the splash, every other value is one of the page constants, and the
	 * same value selects the branch in both onDraw and onTouch.
	 */
	byte page;

	/**
	 * Index of the item tapped on the current page, with -1 meaning none; onTouch sets it and
	 * onDraw acts on it, so it is reset to -1 wherever an action must happen only once.
	 */
	int mitem = 0;
	/**
	 * Frame counter reused per page: the splash adds 10 per frame, and the loading page adds 5 per
	 * frame to step through its load stages.
	 */
	int count = 0;
	int press = 0;
	int introcnt = 0;

	int gauge;

	public static FP fp;

	String name = " ";

	/**
	 * Created by the splash page each frame; the sound-request fill and the level-select highlight
	 * reuse it, so those pages rely on the splash having run first.
	 */
	RectF rectf;
	/**
	 * Logical layout size; every coordinate in this class is a pixel position in this fixed area,
	 * not in the view's measured size.
	 */
	int w, h;
	Paint paint;

	Context gContext;
	HyundaiSuperCarRacingActivity midlet;

	Bitmap logo;
	Bitmap intro;
	public Bitmap banner;
	Bitmap bg;

	Bitmap chooselevel;

	/**
	 * Labels are matched to mitem by index in onDraw. Entry 0 is rewritten to "Continue Racing" or
	 * "Race Again" to choose between resuming and starting over, and entry 2 toggles between
	 * "Sound On" and "Sound Off" and records the sound state.
	 */
	String mmenu[] = { "Start Race", "Instructions", "Sound On", "High Score",
			"About", "Exit" };

	/**
	 * Pause-menu labels; their order matches the mitem 0 to 3 branches in the SUBMENUPAGE case.
	 */
	String submenu[] = { "Continue Racing", "New Race", "Menu", "Exit" };

	public String about[] = { "Race ahead of", "your opponents",
			"to win the race.",

			"Pick up power ups", "as you go." };

	public String instruction[] = { "Tap on Left/Right Arrow",
			"to drive around.", "Tap on Nitro Icon", "To use nitro." };

	Bitmap unselbutton, selbutton;
	Bitmap arrup, arrdown;

	Random ran = new Random();

	/**
	 * Vertical offset added to each instruction and about line; every shown assignment sets it to
	 * 0 when a page opens.
	 */
	int stringy;

	BitmapFactory.Options options;
	Fontclass fontclass;

	boolean topfive;

	boolean load;

	int volume;

	boolean soundreq;

	// ** SOUND *//

	MediaPlayer intros;

	/**
	 * Decodes every menu bitmap once and creates the music player. Each try block swallows any
	 * exception, leaving the fields that were not reached still null.
	 */
	public Intro_800(Context context, HyundaiSuperCarRacingActivity midle) {
		super(context);

		// ** INITS **//

		gContext = context;

		midlet = midle;
		setOnTouchListener(this);

		page = 0;

		options = new BitmapFactory.Options();
		// Bitmaps are decoded without density scaling, and DENSITY_NONE below makes the canvas
		// draw them without scaling too, so the fixed pixel coordinates match the artwork on any
		// screen.
		options.inScaled = false;

		// Fixed size used instead of the view's size; the view is not laid out yet at this point,
		// so getWidth and getHeight still report 0.
		w = 480;
		h = 800;

		System.out.println("" + getWidth());
		System.out.println("" + getHeight());

		fontclass = new Fontclass(context, midle);
		fontclass.initFontclass();

		fp = new FP(context, midle);

		paint = new Paint();

		try {

			if (logo == null)
				logo = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.logo, options);

			if (intro == null)
				intro = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.intro, options);

			if (banner == null)
				banner = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.banner, options);

			if (bg == null)
				bg = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.menu, options);

			if (chooselevel == null)
				chooselevel = BitmapFactory.decodeResource(
						gContext.getResources(), R.drawable.chooselevel,
						options);

			if (unselbutton == null)
				unselbutton = BitmapFactory.decodeResource(
						gContext.getResources(), R.drawable.btn1, options);

			if (selbutton == null)
				selbutton = BitmapFactory.decodeResource(
						gContext.getResources(), R.drawable.btn2, options);

			if (arrup == null)
				arrup = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.arrup, options);

			if (arrdown == null)
				arrdown = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.arrdown, options);

			logo.setDensity(Bitmap.DENSITY_NONE);
			intro.setDensity(Bitmap.DENSITY_NONE);
			banner.setDensity(Bitmap.DENSITY_NONE);
			bg.setDensity(Bitmap.DENSITY_NONE);
			chooselevel.setDensity(Bitmap.DENSITY_NONE);
			unselbutton.setDensity(Bitmap.DENSITY_NONE);
			selbutton.setDensity(Bitmap.DENSITY_NONE);
			arrup.setDensity(Bitmap.DENSITY_NONE);
			arrdown.setDensity(Bitmap.DENSITY_NONE);

		} catch (Exception e) {
		}

		soundreq = true;

		try {

			// The player is only created here; it starts on the intro page, and only when sound is
			// on.
			intros = MediaPlayer.create(gContext, R.raw.loop);
			intros.prepare();
		} catch (Exception e) {
		}
	}

	/**
	 * Dispatches on page. After the switch it restores a full 480 by 854 clip and draws the banner
	 * at y 800 on every page except the splash.
	 */
	@Override
	protected void onDraw(Canvas c) {

		frameCount++;

		switch (page) {

		case 0: // ** SPLASH **//

			// The white fill reaches y 854 so it also covers the banner strip, which the splash
			// leaves empty.
			rectf = new RectF(0, 0, w, 854);
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			c.drawRect(rectf, paint);

			c.drawBitmap(logo, w / 2 - logo.getWidth() / 2, h / 2
					- logo.getHeight() / 2, null);

			// The splash lasts until count reaches the logo width; for a 300-pixel logo that is 30
			// frames at 10 per frame.
			count += 10;

			if (count >= logo.getWidth()) {

				page = SOUNDREQUEST;
				count = 0;
				mitem = -1;

				intros.setLooping(true);

			}
			break;

		case SOUNDREQUEST:

			// ** SOUND REQUEST **//

			logo = null;

			System.gc();

			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.FILL);
			// rectf still spans 480 by 854 from the splash, so this blacks out the whole screen.
			c.drawRect(rectf, paint);

			fp.drawString(c, paint, "Enable Sound?", w / 2, h / 2, FONT_ALIGN_CENTER,
					false);

			// The Yes and No labels sit at the bottom corners (y 787), inside the touch zones that
			// onTouch checks: 50 pixels wide, from y 725 to 800.
			fp.drawString(c, paint, "Yes", 20, h * 63 / 64, FONT_ALIGN_CENTER, false);

			fp.drawString(c, paint, "No", w - 15, h * 63 / 64, FONT_ALIGN_CENTER,
					false);

			// Each clipRect with Op.REPLACE after text restores the full-area clip, so any clip
			// left by fp.drawString does not cut off later drawing.
			c.clipRect(0, 0, w, h, Op.REPLACE);

			break;

		case INTRO: // ** INTRO **//

			try {
				// start is called on every intro frame while sound is on.
				if (midlet.game_800.sound == true) {
					intros.start();
				}
			} catch (Exception e) {
			}

			c.drawBitmap(intro, w / 2 - intro.getWidth() / 2, h / 2
					- intro.getHeight() / 2, null);

			if (frameCount % 10 < 8) {

				fp.drawString(c, paint, "Tap Screen to Start", w / 2
						- 5, h * 61 / 64, FONT_ALIGN_CENTER, false);
				c.clipRect(0, 0, w, h, Op.REPLACE);

			}
			break;

		case MENU: // ** MAIN MENU **//

			// The intro picture is dropped once the menu is reached, since only the intro page
			// draws it.
			if (intro != null) {

				intro = null;
			}

			System.gc();

			c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2 - bg.getHeight()
					/ 2, null);

			// Each row is two button heights tall, and the 256-pixel shift puts row i's button top
			// at 311 + i * ydiff on screen. For a 40-pixel button, row 1 spans 391 to 471, the
			// band onTouch tests for mitem 1.
			int ydiff = unselbutton.getHeight() * 2;

			c.translate(0, 256);

			for (int i = 0; i < mmenu.length; i++) {

				if (i == mitem) {

					c.drawBitmap(selbutton, w / 2 - selbutton.getWidth() / 2, i
							* ydiff + 55, null);

				} else {

					c.drawBitmap(unselbutton, w / 2 - unselbutton.getWidth() / 2,
							i * ydiff + 55, null);

				}

				// The label sits 8 pixels below the button top so it lands inside the button.
				fp.drawString(c, paint, mmenu[i], w / 2, i * ydiff
						+ 63, FONT_ALIGN_CENTER, false);
				c.clipRect(0, 0, w, h, Op.REPLACE);

			}

			// The selection is handled after the buttons are drawn, so the tapped item shows as
			// selected on the frame that acts on it.
			if (mitem == 0) {

				// This reference comparison matches because mmenu[0] is only ever set from string
				// literals, which Java interns.
				if (mmenu[0] == "Continue Racing") {

					// Resuming hands over to the game: the game view becomes the content view and
					// receives this view's touches.
					midlet.setContentView(midlet.game_800);
					setOnTouchListener(midlet.game_800);

					midlet.whichView = 3;

				} else {

					// mitem is cleared so the menu tap is not read as a level choice on the next
					// page.
					page = LEVELSELPAGE;

					load = false;

					count = 0;
					mitem = -1;
					stringy = 0;

				}

			} else if (mitem == 1) {

				page = INSTRUCTIONSPAGE;
				stringy = 0;

			} else if (mitem == 2) {

				// Switching sound off stops the player. Switching it on releases the player and
				// builds a new one, because a stopped MediaPlayer must be prepared again before it
				// can start.
				if (mmenu[mitem].equals("Sound On")) {

					// ** OFF **//

					mmenu[mitem] = "Sound Off";

					midlet.game_800.sound = false;

					intros.stop();

				} else if (mmenu[mitem].equals("Sound Off")) {

					// ** ON **//

					mmenu[mitem] = "Sound On";

					midlet.game_800.sound = true;

					intros.release();
					intros = MediaPlayer.create(gContext, R.raw.loop);
					try {
						intros.prepare();

					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					intros.setLooping(true);

					intros.start();

				}

				// Without this reset the toggle would flip again on every frame.
				mitem = -1;

			} else if (mitem == 3) {

				page = TOPSCOREPAGE;

			} else if (mitem == 4) {

				page = ABOUTPAGE;
				stringy = 0;

			} else if (mitem == 5) {

				// ** EXIT **//

				destroy();

			}

			// Undoes the 256-pixel shift so the banner and later drawing use screen coordinates.
			c.translate(0, -256);

			break;

		case SUBMENUPAGE: // ** SUB-MENU **//

			// Takes the touch listener back, since entering the game gave it to the game view.
			setOnTouchListener(this);

			c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2 - bg.getHeight()
					/ 2, null);

			int ydiff1 = unselbutton.getHeight() * 2;

			// Rows start at 256 + 75 = 331 on screen, matching the ybase onTouch uses for this
			// page.
			c.translate(0, 256);

			for (int i = 0; i < submenu.length; i++) {

				if (i == mitem) {

					c.drawBitmap(selbutton, w / 2 - selbutton.getWidth() / 2, i
							* ydiff1 + 75, null);

				} else {

					c.drawBitmap(unselbutton,
							w / 2 - unselbutton.getWidth() / 2, i * ydiff1 + 75,
							null);

				}

				fp.drawString(c, paint, submenu[i], w / 2, i * ydiff1
						+ 83, FONT_ALIGN_CENTER, false);
				c.clipRect(0, 0, w, h, Op.REPLACE);

			}

			if (mitem == 0) {

				midlet.setContentView(midlet.game_800);
				setOnTouchListener(midlet.game_800);

				midlet.whichView = 3;

			} else if (mitem == 1) {

				// A new race resets the game and its end state, then goes to level selection.
				// mmenu[0] becomes "Race Again", so the main menu's first item no longer resumes
				// the paused race.
				midlet.game_800.Reset();

				midlet.game_800.gameend = 0;

				page = LEVELSELPAGE;

				stringy = 0;
				mitem = -1;
				load = false;
				count = 0;

				midlet.game_800.gameovercnt = 0;
				mmenu[0] = "Race Again";

			} else if (mitem == 2) {

				// Returning to the menu labels the first item "Continue Racing", which makes that
				// item resume the paused race.
				page = MENU;
				mitem = -1;
				mmenu[0] = "Continue Racing";

			} else if (mitem == 3) {

				// ** EXIT **//
				destroy();

			}

			c.translate(0, -256);

			break;

		case INSTRUCTIONSPAGE: // ** DISPLAY INSTRUCTION **//

			// After the 256-pixel shift, line i is drawn at screen y 376 + 20 * i + stringy, below
			// the title button at 311.
			int gap = 20;
			int starty = 120;

			c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2 - bg.getHeight()
					/ 2, null);

			// ** DISPLAY TITLE **//

			c.translate(0, 256);

			c.drawBitmap(selbutton, w / 2 - selbutton.getWidth() / 2, 55, null);

			fp.drawString(c, paint, mmenu[1], w / 2, 64, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Op.REPLACE);

			for (int i = 0; i < instruction.length; i++)
				fp.drawString(c, paint, "" + instruction[i], w / 2,
						starty + i * gap + stringy, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Op.REPLACE);

			c.translate(0, -256);

			// Drawn after the shift is undone, at y 800 - 186 = 614.
			fp.drawString(c, paint, "Tap To Go Back To Menu", w / 2, h
					- 30 - 56 - 100, FONT_ALIGN_CENTER, false);

			c.clipRect(0, 0, w, h, Op.REPLACE);

			break;

		case TOPSCOREPAGE: // ** DISPLAY HIGH SCORES **//

		{
			int gap1 = 20;
			int starty1 = 120;

			c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2
					- bg.getHeight() / 2, null);

			// ** DISPLAY TITLE **//

			c.translate(0, 256);

			c.drawBitmap(selbutton, w / 2 - selbutton.getWidth() / 2, 55, null);

			fp.drawString(c, paint, mmenu[3], w / 2, 64, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Op.REPLACE);

			// Prints one line per entry of the activity's static score array, in array order.
			for (int i = 0; i < HyundaiSuperCarRacingActivity.score.length; i++)
				fp.drawString(c, paint, "" + HyundaiSuperCarRacingActivity.score[i], w / 2,
						starty1 + i * gap1, FONT_ALIGN_CENTER, false);

			c.clipRect(0, 0, w, h, Op.REPLACE);

			c.translate(0, -256);

			fp.drawString(c, paint, "Tap To Go Back To Menu", w / 2, h
					- 30 - 56 - 100, FONT_ALIGN_CENTER, false);

			c.clipRect(0, 0, w, h, Op.REPLACE);

		}

			break;

		case ABOUTPAGE: { // ** DISPLAY ABOUT **//

			int gap1 = 20;
			int starty1 = 120;

			c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2
					- bg.getHeight() / 2, null);

			// ** DISPLAY TITLE **//

			c.translate(0, 256);

			c.drawBitmap(selbutton, w / 2 - selbutton.getWidth() / 2, 55, null);

			fp.drawString(c, paint, mmenu[4], w / 2, 64, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Op.REPLACE);

			for (int i = 0; i < about.length; i++)
				fp.drawString(c, paint, "" + about[i], w / 2,
						starty1 + i * gap1 + stringy, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Op.REPLACE);

			c.translate(0, -256);

			fp.drawString(c, paint, "Tap To Go Back To Menu", w / 2, h
					- 30 - 56 - 100, FONT_ALIGN_CENTER, false);

			c.clipRect(0, 0, w, h, Op.REPLACE);
		}

			break;

		case GAMEOVERPAGE: // ** OVER! **//

			setOnTouchListener(this);

			// If bg was dropped it is decoded again and nothing is drawn behind the text on this
			// frame; later frames draw it.
			if (bg == null) {
				bg = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.menu, options);

				bg.setDensity(Bitmap.DENSITY_NONE);
			}

			else {

				c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2
						- bg.getHeight() / 2, null);
			}

			// Shifts the result text down 56 pixels, so the score line lands at 446 and the status
			// line at 486.
			c.translate(0, 56);

			// A countdown at or below zero shows "Time Over"; otherwise the finishing position is
			// shown only when raceover is set.
			if (midlet.game_800.countdown <= 0) {

				fp.drawString(c, paint, "Time Over", w / 2, h / 2 + 30,
						FONT_ALIGN_CENTER, false);
			} else {

				if (midlet.game_800.raceover == true) {

					fp.drawString(c, paint, "Your Position : "
							+ midlet.game_800.rank, w / 2, h / 2 + 30, FONT_ALIGN_CENTER, false);
				}
			}

			fp.drawString(c, paint, "Race Completed", w / 2,
					h / 2 + 10, FONT_ALIGN_CENTER, false);

			fp.drawString(c, paint,
					"Total Score: " + midlet.game_800.score, w / 2, h / 2 - 10,
					FONT_ALIGN_CENTER, false);

			c.clipRect(0, 0, w, h, Op.REPLACE);

			// Counts frames shown; onTouch ignores taps on this page until the count passes 60.
			midlet.game_800.gameovercnt++;

			c.translate(0, -56);

			fp.drawString(c, paint, "Tap to Continue", w / 2, h - 30
					- 56 - 100, FONT_ALIGN_CENTER, false);

			c.clipRect(0, 0, w, h, Op.REPLACE);

			break;

		case LEVELSELPAGE: // ** CHOOSE LEVEL **//

			c.drawBitmap(chooselevel, w / 2 - chooselevel.getWidth() / 2, h
					/ 2 - chooselevel.getHeight() / 2, null);

			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.STROKE);

			// The highlighted box is the same rectangle onTouch tests for that car, so the outline
			// frames exactly what was tapped.
			if (mitem == 0) {

				rectf.set(30, 320, w - 30, 400);
				c.drawRect(rectf, paint);

			} else if (mitem == 1) {
				rectf.set(30, 420, w - 30, 505);
				c.drawRect(rectf, paint);
			} else if (mitem == 2) {
				rectf.set(30, 518, w - 30, 628);
				c.drawRect(rectf, paint);
			}

			// A choice sets the game's level and userCar to 1 to 3 (mitem + 1), clears the game's
			// load flag and score, and moves to the loading page.
			if (mitem != -1) {

				// ** TAP TO PICK **//

				midlet.game_800.level = mitem + 1;
				Game_800.userCar = (byte) (mitem + 1);

				mitem = 0;

				midlet.game_800.gameovercnt = 0;

				page = LEVELLOAD;

				count = 0;
				mitem = -1;

				// LEVELLOAD waits for this flag to turn true before switching to the game.
				midlet.game_800.load = false;
				midlet.game_800.score = 0;

				stringy = 0;

			} else {

				if (frameCount % 10 < 8) {

					fp.drawString(c, paint,
							"Tap on Car to Select", w / 2 - 5, h * 25 / 32, FONT_ALIGN_CENTER,
							false);
					c.clipRect(0, 0, w, h, Op.REPLACE);

				}

			}

			break;

		// Win screen. Besides showing the result, it clears the game view's references to its
		// scenery bitmaps each frame so they can be collected before the next level loads.
		case LEVELCHANGE: // ** SCORE REPORT **//

			setOnTouchListener(this);

			if (bg == null) {
				bg = BitmapFactory.decodeResource(gContext.getResources(),
						R.drawable.menu, options);

				bg.setDensity(Bitmap.DENSITY_NONE);
			}

			else {

				c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2
						- bg.getHeight() / 2, null);
			}

			c.translate(0, 56);

			fp.drawString(c, paint, "Race Completed", w / 2,
					h / 2 + 10, FONT_ALIGN_CENTER, false);

			fp.drawString(c, paint, "You Win The Race", w / 2, h / 2 + 30,
					FONT_ALIGN_CENTER, false);

			fp.drawString(c, paint,
					"Total Score: " + midlet.game_800.score, w / 2, h / 2 - 10,
					FONT_ALIGN_CENTER, false);

			c.clipRect(0, 0, w, h, Op.REPLACE);

			c.translate(0, -56);

			// As on the game-over page, this frame count gates when a tap is accepted.
			midlet.game_800.gameovercnt++;

			if (midlet.game_800.bg1 != null)
				midlet.game_800.bg1 = null;

			if (midlet.game_800.cactus1 != null)
				midlet.game_800.cactus1 = null;
			if (midlet.game_800.cactus2 != null)
				midlet.game_800.cactus2 = null;
			if (midlet.game_800.cactus3 != null)
				midlet.game_800.cactus3 = null;
			if (midlet.game_800.cactus4 != null)
				midlet.game_800.cactus4 = null;
			if (midlet.game_800.cactus5 != null)
				midlet.game_800.cactus5 = null;
			if (midlet.game_800.cactus6 != null)
				midlet.game_800.cactus6 = null;

			if (midlet.game_800.rock1 != null)
				midlet.game_800.rock1 = null;
			if (midlet.game_800.rock2 != null)
				midlet.game_800.rock2 = null;
			if (midlet.game_800.rock3 != null)
				midlet.game_800.rock3 = null;
			if (midlet.game_800.rock4 != null)
				midlet.game_800.rock4 = null;
			if (midlet.game_800.rock5 != null)
				midlet.game_800.rock5 = null;
			if (midlet.game_800.rock6 != null)
				midlet.game_800.rock6 = null;

			if (midlet.game_800.route1 != null)
				midlet.game_800.route1 = null;
			if (midlet.game_800.route2 != null)
				midlet.game_800.route2 = null;
			if (midlet.game_800.route3 != null)
				midlet.game_800.route3 = null;
			if (midlet.game_800.route4 != null)
				midlet.game_800.route4 = null;
			if (midlet.game_800.route5 != null)
				midlet.game_800.route5 = null;
			if (midlet.game_800.route6 != null)
				midlet.game_800.route6 = null;

			if (midlet.game_800.rock != null)
				midlet.game_800.rock = null;
			if (midlet.game_800.route != null)
				midlet.game_800.route = null;

			// Clears the cactus array entries up to Game_800.cactii.
			for (int i = 0; i < Game_800.cactii; i++) {

				if (midlet.game_800.cactus[i] != null)
					midlet.game_800.cactus[i] = null;
			}

			if (midlet.game_800.lbldg1 != null)
				midlet.game_800.lbldg1 = null;

			if (midlet.game_800.lbldg2 != null)
				midlet.game_800.lbldg2 = null;

			if (midlet.game_800.lbldg3 != null)
				midlet.game_800.lbldg3 = null;

			if (midlet.game_800.lbldg4 != null)
				midlet.game_800.lbldg4 = null;

			if (midlet.game_800.lbldg5 != null)
				midlet.game_800.lbldg5 = null;

			if (midlet.game_800.lbldg6 != null)
				midlet.game_800.lbldg6 = null;

			if (midlet.game_800.rbldg1 != null)
				midlet.game_800.rbldg1 = null;

			if (midlet.game_800.rbldg2 != null)
				midlet.game_800.rbldg2 = null;

			if (midlet.game_800.rbldg3 != null)
				midlet.game_800.rbldg3 = null;

			if (midlet.game_800.rbldg4 != null)
				midlet.game_800.rbldg4 = null;

			if (midlet.game_800.rbldg5 != null)
				midlet.game_800.rbldg5 = null;

			if (midlet.game_800.rbldg6 != null)
				midlet.game_800.rbldg6 = null;

			if (midlet.game_800.motel1 != null)
				midlet.game_800.motel1 = null;

			if (midlet.game_800.motel2 != null)
				midlet.game_800.motel2 = null;

			if (midlet.game_800.motel3 != null)
				midlet.game_800.motel3 = null;

			if (midlet.game_800.motel4 != null)
				midlet.game_800.motel4 = null;

			if (midlet.game_800.motel5 != null)
				midlet.game_800.motel5 = null;

			if (midlet.game_800.motel6 != null)
				midlet.game_800.motel6 = null;

			if (midlet.game_800.motel1_f != null)
				midlet.game_800.motel1_f = null;

			if (midlet.game_800.motel2_f != null)
				midlet.game_800.motel2_f = null;

			if (midlet.game_800.motel3_f != null)
				midlet.game_800.motel3_f = null;

			if (midlet.game_800.motel4_f != null)
				midlet.game_800.motel4_f = null;

			if (midlet.game_800.motel5_f != null)
				midlet.game_800.motel5_f = null;

			if (midlet.game_800.motel6_f != null)
				midlet.game_800.motel6_f = null;

			if (midlet.game_800.palm1 != null)
				midlet.game_800.palm1 = null;

			if (midlet.game_800.palm2 != null)
				midlet.game_800.palm2 = null;

			if (midlet.game_800.palm3 != null)
				midlet.game_800.palm3 = null;

			if (midlet.game_800.palm4 != null)
				midlet.game_800.palm4 = null;

			if (midlet.game_800.palm5 != null)
				midlet.game_800.palm5 = null;

			if (midlet.game_800.palm6 != null)
				midlet.game_800.palm6 = null;

			if (midlet.game_800.bldg != null)
				midlet.game_800.bldg = null;

			if (midlet.game_800.motel != null)
				midlet.game_800.motel = null;

			// Clears the palm array entries up to Game_800.palms.
			for (int i = 0; i < Game_800.palms; i++) {

				if (midlet.game_800.palm != null)
					midlet.game_800.palm[i] = null;

			}

			if (midlet.game_800.signpost1 != null)
				midlet.game_800.signpost1 = null;

			if (midlet.game_800.signpost2 != null)
				midlet.game_800.signpost2 = null;

			if (midlet.game_800.signpost3 != null)
				midlet.game_800.signpost3 = null;

			if (midlet.game_800.signpost4 != null)
				midlet.game_800.signpost4 = null;

			if (midlet.game_800.signpost5 != null)
				midlet.game_800.signpost5 = null;

			if (midlet.game_800.signpost6 != null)
				midlet.game_800.signpost6 = null;

			if (midlet.game_800.goslow1 != null)
				midlet.game_800.goslow1 = null;

			if (midlet.game_800.goslow2 != null)
				midlet.game_800.goslow2 = null;

			if (midlet.game_800.goslow3 != null)
				midlet.game_800.goslow3 = null;

			if (midlet.game_800.goslow4 != null)
				midlet.game_800.goslow4 = null;

			if (midlet.game_800.goslow5 != null)
				midlet.game_800.goslow5 = null;

			if (midlet.game_800.goslow6 != null)
				midlet.game_800.goslow6 = null;

			if (midlet.game_800.goslow != null)
				midlet.game_800.goslow = null;

			fp.drawString(c, paint, "Tap to Continue", w / 2, h - 30
					- 56 - 100, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Op.REPLACE);

			break;

		// count starts at 0 and rises by 5 per frame, so each stage fires exactly once: 5 starts
		// the game_800 loader thread, 10, 20 and 30 reset the three opponents, and 75 resets the
		// game. From 80 on it holds there until game_800.load is true, then hands over to the
		// game.
		case LEVELLOAD: // ** LOADING STAGE **//

			c.drawBitmap(bg, w / 2 - bg.getWidth() / 2, h / 2 - bg.getHeight()
					/ 2, null);

			if (count >= 80 && midlet.game_800.load == true) {

				// ** INITIAL LOAD IS DONE **//

				midlet.setContentView(midlet.game_800);
				setOnTouchListener(midlet.game_800);

				midlet.whichView = 3;

				count = 0;

			} else if (count >= 80) {

				// Holds the counter while the loader thread is still running; the increment below
				// brings it to 85, so the first branch is tested again on the next frame.
				count = 80;

			} else if (count == 5) {

				// ** LOAD GAME **//

				Thread t = new Thread(midlet.game_800);
				t.start();

			} else if (count == 10) {

				// ** INIT ENEMY POS WITH USERCAR **//

				midlet.op1_800.Reset(1, -20, -2);

			} else if (count == 20) {

				midlet.op2_800.Reset(2, 10, 2);

			}

			else if (count == 30) {

				midlet.op3_800.Reset(3, 130, 4);

			} else if (count == 75) {

				midlet.game_800.Reset();

			}

			count += 5;

			fp.drawString(c, paint, "Loading...", w / 2, h - 30 - 56
					- 100, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Op.REPLACE);

			break;
		}

		// Widens the clip to 854 so the banner below y 800 is not cut off.
		c.clipRect(0, 0, w, 854, Op.REPLACE);

		if (page != 0)
			c.drawBitmap(banner, w / 2 - banner.getWidth() / 2, 800, null);

	}

	/**
	 * Only ACTION_DOWN moves between pages or sets mitem; ACTION_UP only clears press. Raw view
	 * coordinates are compared with the fixed 480 by 800 layout, and returning true keeps the rest
	 * of each gesture coming to this listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent m) {

		int action = m.getAction();

		int xp = (int) m.getX();
		int yp = (int) m.getY();

		System.out.println("xp = " + xp);
		System.out.println("yp = " + yp);
		switch (action) {

		case MotionEvent.ACTION_DOWN:

			switch (page) {

			case INTRO: // ** GO TO MAIN MENU **//

				count = 0;
				mitem = -1;
				page = MENU;

				break;

			case MENU: // ** MENU **//

			{
				// 311 is the 256-pixel shift plus the 55-pixel button offset used by onDraw. Each
				// band is two button heights, neighbouring bands share an edge that goes to the
				// upper item, and a tap outside every band leaves mitem unchanged.
				int ybase = 311;

				if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase
						&& yp <= ybase + selbutton.getHeight() * 2) {

					mitem = 0;

				} else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 2
						&& yp <= ybase + selbutton.getHeight() * 4) {

					mitem = 1;

				} else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 4
						&& yp <= ybase + selbutton.getHeight() * 6) {

					mitem = 2;

				} else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 6
						&& yp <= ybase + selbutton.getHeight() * 8) {

					mitem = 3;

				}

				else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 8
						&& yp <= ybase + selbutton.getHeight() * 10) {

					mitem = 4;

				} else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 10
						&& yp <= ybase + selbutton.getHeight() * 12) {

					mitem = 5;

				}

			}

				break;

			case SUBMENUPAGE: // ** SUBMENU **//

			{
				// 331 is the 256-pixel shift plus this page's 75-pixel button offset.
				int ybase = 331;

				if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase
						&& yp <= ybase + selbutton.getHeight() * 2) {

					mitem = 0;

				} else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 2
						&& yp <= ybase + selbutton.getHeight() * 4) {

					mitem = 1;

				} else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 4
						&& yp <= ybase + selbutton.getHeight() * 6) {

					mitem = 2;

				} else if (xp >= w / 2 - selbutton.getWidth() / 2
						&& xp <= w / 2 + selbutton.getWidth() / 2
						&& yp >= ybase + selbutton.getHeight() * 6
						&& yp <= ybase + selbutton.getHeight() * 8) {

					mitem = 3;

				}
			}

				break;

			// Any tap on these pages returns to the main menu with no selection.
			case TOPSCOREPAGE:
			case INSTRUCTIONSPAGE:
			case ABOUTPAGE:

				page = MENU;
				mitem = -1;
				stringy = 0;

				break;

			case SOUNDREQUEST:

				// ** SOUND OPTIONS **//

				if (xp >= 0 && xp <= 50 && yp >= h * 29 / 32 && yp <= h) {

					// ** SOUND ON **//

					page = INTRO;
					midlet.game_800.sound = true;
					mmenu[2] = "Sound On";

				} else if (xp >= w - 50 && xp <= w && yp >= h * 29 / 32
						&& yp <= h) {

					// ** SOUND OFF **//

					page = INTRO;
					midlet.game_800.sound = false;
					mmenu[2] = "Sound Off";

				}
				break;

			case LEVELSELPAGE:

				// Same three rectangles that onDraw outlines; a tap outside them leaves mitem at
				// -1.
				if (xp >= 30 && xp <= w - 30 && yp >= 320 && yp <= 400) {

					mitem = 0;

				} else if (xp >= 30 && xp <= w - 30 && yp >= 420 && yp <= 505) {

					mitem = 1;
				}

				else if (xp >= 30 && xp <= w - 30 && yp >= 518 && yp <= 628) {

					mitem = 2;
				}

				break;

			case GAMEOVERPAGE:

				// Before the counter passes 60 the tap is ignored. After that, the main menu's
				// first item is set to start a fresh race and the game view's End is called.
				if (midlet.game_800.gameovercnt > 60) {

					mitem = 0;
					mmenu[0] = "Race Again";

					midlet.game_800.gameovercnt = 0;

					midlet.game_800.End();
				}

				break;

			case LEVELCHANGE:

				// Goes straight to the loading stages, which reset the opponents and the game
				// before the next race.
				if (midlet.game_800.gameovercnt > 60) {

					page = LEVELLOAD;

					count = 0;

					midlet.game_800.gameovercnt = 0;
					midlet.game_800.load = false;

					midlet.game_800.Reset();

				}

				break;
			}

			break;

		case MotionEvent.ACTION_UP:

			switch (page) {

			case ABOUTPAGE:
			case INSTRUCTIONSPAGE:
				press = 0;
				break;

			}

			break;

		}

		return true;
	}

	/**
	 * Stops the music only if it is playing, then calls the activity's onDestroy directly.
	 */
	void destroy() {

		System.gc();

		if (intros.isPlaying())
			intros.stop();

		midlet.onDestroy();

	}
}
