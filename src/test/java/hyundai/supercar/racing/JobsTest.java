/*
 * Plays the game's jobs end to end through Host, once for each Family. start() runs before every
 * test and gives it a fresh activity. Each test then walks forward by taps and frames from the
 * logo through the sound prompt, the menus and the race. State is checked, and at times set, by
 * reading and writing the game's fields by name through reflection. Touch and pixel positions are
 * given in layout pixels and shifted by the family's dx and dy, so one test body serves both
 * screens.
 */
package hyundai.supercar.racing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The jobs of the game, each played through the activity as a person would, once on the 240x320
 * family (Intro, Game, shown centred on a 320x480 screen) and once on the 480x800 family (Intro_800,
 * Game_800). Both families name their fields alike, so the tests read them by name.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {

	/** Where a family's layout sits on its screen and where its controls are, in layout pixels. */
	static final class Family {
		/**
		 * Only small is chosen from outside; the constructor derives every other field from it.
		 */
		final boolean small;
		final String qualifiers, uncentred;
		final int dx, dy, w;
		final int[] yes, no, menuButton;
		final int menuTop, subMenuTop, rowStep, bandY;
		final int[] carRows;

		Family(boolean small) {
			this.small = small;
			// mdpi is 1x, so 320dp x 480dp is 320x480 pixels. xhdpi is 2x, so 240dp x 400dp gives
			// 480x800.
			qualifiers = small ? "w320dp-h480dp-mdpi" : "w240dp-h400dp-xhdpi";
			// a screen the family lays out at its top left corner: 320x470, 480x854
			uncentred = small ? "w320dp-h470dp-mdpi" : "w240dp-h427dp-xhdpi";
			// These offsets centre 240x320 on 320x480: (320 - 240) / 2 = 40 and (480 - 320) / 2 =
			// 80. The large family fills its screen, so both are 0.
			dx = small ? 40 : 0;
			dy = small ? 80 : 0;
			w = small ? 240 : 480;
			// yes, no and menuButton are {x, y} points in layout pixels.
			yes = small ? new int[] {10, 300} : new int[] {25, 780};
			no = small ? new int[] {230, 300} : new int[] {455, 780};
			menuButton = small ? new int[] {220, 54} : new int[] {440, 60};
			// Row i of the main menu and of the in-race menu spans top + i * step to the next row.
			menuTop = small ? 111 : 311;
			subMenuTop = small ? 131 : 331;
			rowStep = small ? 25 : 60;
			// carRows holds one y per car on the car choice page. bandY is a y inside the touch
			// band used for steering and nitro.
			carRows = small ? new int[] {145, 184, 223} : new int[] {360, 462, 573};
			bandY = small ? 260 : 700;
		}

		@Override
		public String toString() {
			// The runner's name "{0}" uses this text, so each run shows its family.
			return small ? "240x320" : "480x800";
		}
	}

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> families() {
		// One Object[] per run; the runner passes its single Family to the constructor.
		return Arrays.asList(new Object[] {new Family(true)}, new Object[] {new Family(false)});
	}

	final Family f;
	Host host;

	public JobsTest(Family f) {
		this.f = f;
	}

	@Before
	public void start() {
		host = Host.start(f.qualifiers);
	}

	// ---- reading the family's views by field name ----

	Object intro() {
		// The two families keep their views in separate fields of the activity. These may be null
		// before the activity makes them.
		return f.small ? host.activity.intro : host.activity.intro_800;
	}

	Object game() {
		return f.small ? host.activity.game : host.activity.game_800;
	}

	/**
	 * The value of whichView while this family's race is shown.
	 */
	int raceView() {
		return f.small ? 1 : 3;
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) {
		try {
			// getDeclaredField searches only the object's own class. A field inherited from a
			// parent class ends in AssertionError here.
			Field field = o.getClass().getDeclaredField(name);
			field.setAccessible(true);
			// The cast is unchecked, so a wrong T fails only at the caller, when the value is
			// unboxed. For example, page() must ask for Byte because the field is a byte.
			return (T) field.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object o, String name, Object value) {
		try {
			Field field = o.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void call(Object o, String name, Object... args) {
		try {
			// getMethods lists public methods only. The first one with a matching name and
			// argument count is invoked, so overloads with the same count are not told apart. An
			// exception thrown inside the method arrives as InvocationTargetException and ends as
			// AssertionError.
			for (Method method : o.getClass().getMethods()) {
				if (method.getName().equals(name) && method.getParameterCount() == args.length) {
					method.invoke(o, args);
					return;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		throw new AssertionError("no method " + name);
	}

	int page() {
		return this.<Byte>get(intro(), "page");
	}

	int gameInt(String name) {
		return this.<Integer>get(game(), name);
	}

	boolean gameFlag(String name) {
		return this.<Boolean>get(game(), name);
	}

	String[] mmenu() {
		return get(intro(), "mmenu");
	}

	MediaPlayer music() {
		return get(intro(), "intros");
	}

	Object[] opponents() {
		HyundaiSuperCarRacingActivity a = host.activity;
		return f.small ? new Object[] {a.op1, a.op2, a.op3} : new Object[] {a.op1_800, a.op2_800, a.op3_800};
	}

	// ---- input in layout pixels ----

	void tap(int x, int y) {
		// host.tap already draws one frame between down and up. This extra frame lets the game act
		// on the release before the test asserts.
		host.tap(x + f.dx, y + f.dy);
		host.frame();
	}

	void down(int x, int y) {
		// Unlike tap, down and up draw no frame, so the test decides when frames run.
		host.touch(MotionEvent.ACTION_DOWN, x + f.dx, y + f.dy);
	}

	void up(int x, int y) {
		host.touch(MotionEvent.ACTION_UP, x + f.dx, y + f.dy);
	}

	void menuRow(int row) {
		// Aims at the middle of a row. Small row 2: y = 111 + 2 * 25 + 12 = 173 and x = 120, sent
		// to the screen as (160, 253).
		tap(f.w / 2, f.menuTop + row * f.rowStep + f.rowStep / 2);
	}

	void subMenuRow(int row) {
		tap(f.w / 2, f.subMenuTop + row * f.rowStep + f.rowStep / 2);
	}

	int pixel(int x, int y) {
		// Reads the bitmap from the last frame drawn, not the live state; a change made after that
		// frame shows only after the next host.frame().
		return host.screen.getPixel(x + f.dx, y + f.dy);
	}

	// ---- the way from the start to the race ----

	void framesUntil(BooleanSupplier done, int most) {
		// The condition is checked before each frame, so no frame runs if it already holds. The
		// final check fails the test with the frame limit in its message.
		for (int i = 0; i < most && !done.getAsBoolean(); i++) {
			host.frame();
		}
		assertTrue("not reached in " + most + " frames", done.getAsBoolean());
	}

	void toSoundPrompt() {
		// intro() is checked first because get on a null view throws. Page 18 is the sound prompt.
		framesUntil(() -> intro() != null && page() == 18, 100);
	}

	void toMenu(boolean sound) {
		toSoundPrompt();
		int[] answer = sound ? f.yes : f.no;
		// After the answer, a tap at y 150 on the title page (page 2) opens the main menu (page
		// 3).
		tap(answer[0], answer[1]);
		tap(f.w / 2, 150);
		assertEquals(3, page());
	}

	void toRace(int carRow, boolean sound) {
		toMenu(sound);
		// Row 0 opens the car choice page (19); the car tap then starts the loader.
		menuRow(0);
		assertEquals(19, page());
		tap(f.w / 2, f.carRows[carRow]);
		waitForTheLoader();
	}

	/** The loading page waits for the game's loader thread, which frames here outrun. */
	void waitForTheLoader() {
		// Up to 5000 frames are allowed because the loader runs on its own thread, which the
		// looper's virtual time does not pace.
		framesUntil(() -> host.activity.whichView == raceView(), 5000);
	}

	void toGreen(int carRow) {
		toRace(carRow, false);
		// The countdown is over once startrace is true.
		framesUntil(() -> gameFlag("startrace"), 100);
	}

	// ---- job 1: logo, then the sound prompt; Yes starts the music, No leaves it off ----

	@Test
	public void startShowsTheLogoThenAsksForSound() {
		host.frames(2);
		assertEquals(0, page());
		// the logo sits in the middle of a white page
		assertEquals(Color.rgb(200, 30, 30), pixel(f.w / 2, f.small ? 160 : 400));
		toSoundPrompt();
		host.frame();
		assertEquals(Color.BLACK, pixel(5, 5));
	}

	@Test
	public void soundPromptTakesTapsWhereItIsDrawnOnAnUncentredScreen() {
		// Replaces the host made by start(). On this screen the layout sits at the top left, so
		// host is called directly, with no dx or dy.
		host = Host.start(f.uncentred);
		toSoundPrompt();
		host.tap(f.yes[0], f.yes[1]);
		host.frame();
		assertEquals(2, page());
		assertTrue(gameFlag("sound"));
	}

	@Test
	public void yesTurnsTheMusicOnAndNoLeavesItOff() {
		toMenu(true);
		assertTrue(gameFlag("sound"));
		assertTrue(music().isPlaying());
		assertEquals("Sound On", mmenu()[2]);

		// A second start() gives a fresh activity for the No path.
		start();
		toMenu(false);
		assertFalse(gameFlag("sound"));
		assertFalse(music().isPlaying());
		assertEquals("Sound Off", mmenu()[2]);
	}

	// ---- job 2: a tap on the title opens the main menu ----

	@Test
	public void tapOnTheTitleOpensTheMainMenu() {
		toSoundPrompt();
		tap(f.no[0], f.no[1]);
		assertEquals(2, page());
		tap(f.w / 2, 150);
		assertEquals(3, page());
		// the first row shows an unselected button
		assertEquals(Color.rgb(30, 60, 150), pixel(f.w / 2 - 60, f.menuTop + 3));
	}

	// ---- job 3: the main menu ----

	@Test
	public void textPagesOpenFromTheMenuAndReturnOnATap() {
		toMenu(false);
		// Each pair is a menu row and the page it opens. A tap at y 150 brings each page back to
		// the menu.
		int[][] rowAndPage = {{1, 5}, {3, 6}, {4, 7}};
		for (int[] pair : rowAndPage) {
			menuRow(pair[0]);
			assertEquals(pair[1], page());
			tap(f.w / 2, 150);
			assertEquals(3, page());
		}
	}

	@Test
	public void soundRowTogglesTheMusic() {
		toMenu(true);
		menuRow(2);
		assertEquals("Sound Off", mmenu()[2]);
		assertFalse(gameFlag("sound"));
		assertFalse(music().isPlaying());
		menuRow(2);
		assertEquals("Sound On", mmenu()[2]);
		assertTrue(gameFlag("sound"));
		assertTrue(music().isPlaying());
	}

	@Test
	public void exitStopsTheMusicAndFinishes() throws InterruptedException {
		toMenu(true);
		MediaPlayer music = music();
		// Row 5 is Exit.
		menuRow(5);
		assertFalse(music.isPlaying());
		assertTrue(host.activity.isFinishing());
		// once destroyed, the activity's switcher posts no more frames
		Thread switcher = host.activity.th;
		host.controller.pause().stop().destroy();
		switcher.join(1000);
		assertFalse(switcher.isAlive());
	}

	@Test
	public void highScorePageShowsTheStoredScores() {
		// commit writes at once, before getScore reads the stored values into the static score
		// array. Slots with no stored value read as -1.
		host.activity.getSharedPreferences(HyundaiSuperCarRacingActivity.PREFS_NAME, 0).edit()
				.putInt("score0", 4200).putInt("score1", 900).commit();
		host.activity.getScore();
		toMenu(false);
		menuRow(3);
		assertEquals(6, page());
		assertEquals(4200, HyundaiSuperCarRacingActivity.score[0]);
		assertEquals(-1, HyundaiSuperCarRacingActivity.score[5]);
	}

	// ---- job 4: car choice, loading, then the race ----

	@Test
	public void carChoiceLoadsTheRaceForThatCarAndLevel() {
		toMenu(false);
		menuRow(0);
		// Row 1 gives level 2 and userCar 2, the row index plus one.
		tap(f.w / 2, f.carRows[1]);
		assertEquals(20, page());
		assertEquals(2, gameInt("level"));
		assertEquals(2, f.small ? Game.userCar : Game_800.userCar);
		waitForTheLoader();
		assertSame(game(), host.shown());
		assertTrue(gameFlag("load"));
		assertNotNull(get(game(), "bg1"));
		// the opponents were reset for the race
		for (Object op : opponents()) {
			assertEquals(0, (int) get(op, "distance"));
		}
	}

	@Test
	public void carRowsAndMenuRowsMapToTheirItems() {
		toMenu(false);
		for (int row = 0; row < 6; row++) {
			// Presses at top + 2, just inside each row, to check that row i starts at menuTop + i
			// * rowStep.
			down(f.w / 2, f.menuTop + row * f.rowStep + 2);
			assertEquals(row, (int) get(intro(), "mitem"));
			up(f.w / 2, f.menuTop + row * f.rowStep + 2);
		}
		set(intro(), "mitem", -1);
		set(intro(), "page", (byte) 4);
		// mitem was cleared and page set to 4 (the in-race menu) by the lines above. This checks
		// its four rows without running a race; page 19 then checks the car rows the same way.
		for (int row = 0; row < 4; row++) {
			down(f.w / 2, f.subMenuTop + row * f.rowStep + 2);
			assertEquals(row, (int) get(intro(), "mitem"));
		}
		set(intro(), "page", (byte) 19);
		for (int row = 0; row < 3; row++) {
			down(f.w / 2, f.carRows[row]);
			assertEquals(row, (int) get(intro(), "mitem"));
		}
	}

	// ---- job 5: the race ----

	@Test
	public void countdownRunsThreeTwoOneGoThenTheRaceStarts() {
		toRace(0, false);
		assertEquals(3, gameInt("rsg"));
		assertFalse(gameFlag("startrace"));
		// rsg counts down from 3 to 0, and startrace turns true only in a later frame, within 30.
		framesUntil(() -> gameInt("rsg") == 0, 60);
		assertFalse(gameFlag("startrace"));
		framesUntil(() -> gameFlag("startrace"), 30);
		assertTrue(gameFlag("startbike"));
		assertEquals(null, get(game(), "go"));
	}

	@Test
	public void holdingASideOfTheBandSteersUntilReleased() {
		toGreen(0);
		int panx = gameInt("panx");
		// 7/8 of the width is on the right of the band and 1/8 on the left. Holding right lowers
		// panx; holding left raises it.
		down(f.w * 7 / 8, f.bandY);
		host.frames(3);
		assertEquals("right", get(game(), "press"));
		assertTrue(gameInt("panx") < panx);
		up(f.w * 7 / 8, f.bandY);
		assertEquals("", get(game(), "press"));
		panx = gameInt("panx");
		down(f.w / 8, f.bandY);
		host.frames(3);
		assertEquals("left", get(game(), "press"));
		assertTrue(gameInt("panx") > panx);
	}

	@Test
	public void middleOfTheBandBoostsOnlyWithNitro() {
		toGreen(0);
		down(f.w / 2, f.bandY);
		assertFalse(gameFlag("boost"));
		up(f.w / 2, f.bandY);
		set(game(), "boostavail", true);
		// A press in the middle of the band boosts only once boostavail is true. The test sets it
		// here, and it stays true after the release.
		down(f.w / 2, f.bandY);
		assertTrue(gameFlag("boost"));
		host.frames(8);
		assertTrue(gameInt("boostcnt") > 0);
		up(f.w / 2, f.bandY);
		assertFalse(gameFlag("boost"));
		assertTrue(gameFlag("boostavail"));
	}

	@Test
	public void raceRunsThroughTurnsCheckpointsSceneryAndOpponents() {
		toGreen(0);
		Object arrowBoard = f.small ? host.activity.dir1 : host.activity.dir1_800;
		// a checkpoint's tunnel adds time to the countdown; obstacles or nitro come up; arrow
		// boards show the turns
		int[] last = {gameInt("countdown")};
		// The one-element arrays let the lambda keep values from frame to frame. seen[0] records a
		// rise in countdown, seen[1] the sel flag and seen[2] the arrow board's visibility, and
		// segment no must also pass 3.
		boolean[] seen = {false, false, false};
		framesUntil(() -> {
			int countdown = gameInt("countdown");
			seen[0] |= countdown > last[0];
			last[0] = countdown;
			seen[1] |= gameFlag("sel");
			seen[2] |= this.<Boolean>get(arrowBoard, "visible");
			return seen[0] && seen[1] && seen[2] && gameInt("no") > 3;
		}, 900);
		assertTrue(gameInt("distance") > 3);
		// segment 3 of levels 1 and 2 is a checkpoint
		assertTrue(gameInt("cpscore") >= 500);
		boolean[] cacti = get(game(), "cacvisible");
		boolean scenery = gameFlag("rockvisible") || gameFlag("routevisible");
		for (boolean visible : cacti) {
			scenery |= visible;
		}
		assertTrue(scenery);
		int ranks = 0;
		for (Object op : opponents()) {
			// Each rank sets one bit. Ranks 1, 2 and 3 give 2 | 4 | 8 = 14 = 0b1110, so the three
			// opponents hold three different ranks from 1 to 3.
			ranks |= 1 << (int) get(op, "rank");
		}
		assertEquals(0b1110, ranks);
	}

	@Test
	public void obstaclesComeOnEitherSideAndHitOpponentsWhereTheyAreDrawn() {
		toGreen(0);
		Set<String> sides = new HashSet<>();
		for (int i = 0; i < 100; i++) {
			// 100 calls to blocknitrosel are expected to pick each side at least once.
			call(game(), "blocknitrosel");
			sides.add(get(game(), "blockdir"));
		}
		assertEquals(new HashSet<>(Arrays.asList("left", "right")), sides);

		// on a right turn, a block at the spot where an opponent is drawn hits it
		Object op = opponents()[0];
		int[] track = get(game(), "track");
		track[gameInt("no")] = 2;
		set(op, "level", 1);
		set(op, "roadx", 40);
		set(game(), "blevel", 1);
		set(game(), "blockdir", "left");
		Bitmap car = get(op, "opponent");
		// Works out the opponent's drawn x from its own fields and panx. blockx is stored without
		// panx, so block and opponent meet at drawnAt.
		int drawnAt = (int) get(op, "x") - car.getWidth() + (int) get(op, "opx") + 64 + gameInt("panx") - 40
				+ (int) get(op, "turnx") + (int) get(op, "shiftx") + (int) get(op, "avoidx");
		set(game(), "blockx", drawnAt - gameInt("panx"));
		call(op, "opblockcoldet", new Paint());
		assertTrue(this.<Boolean>get(op, "blockhit"));
	}

	@Test
	public void tunnelEntryDrawsBothItsBands() {
		toGreen(0);
		// a checkpoint's tunnel entry on the straight start
		assertEquals(0, gameInt("path"));
		set(game(), "tunnel", false);
		set(game(), "tuncnt", 18);
		host.frame();
		// stage 18-19: the grey band, then the dark one, beside the checkpoint's sign
		assertEquals(0xFF49435E, pixel(f.w - 3, f.small ? 81 + 60 : 300 + 60));
	}

	@Test
	public void musicPlaysOnThroughARace() {
		toRace(0, true);
		framesUntil(() -> gameFlag("startrace"), 100);
		// the game starts the playing loop on every frame of the race
		host.frames(300);
		assertTrue(music().isPlaying());
		assertTrue(gameInt("distance") > 0);
	}

	@Test
	public void sceneryFollowsTheLevel() {
		toGreen(1);
		// Car row 1 races on level 2. After New Race from the race menu, car row 2 gives level 3,
		// which must show its own scenery.
		framesUntil(() -> gameFlag("bldgvisible") || gameFlag("motelvisible"), 300);
		openRaceMenu();
		subMenuRow(1);
		tap(f.w / 2, f.carRows[2]);
		waitForTheLoader();
		framesUntil(() -> gameFlag("startrace"), 100);
		assertEquals(3, gameInt("level"));
		framesUntil(() -> gameFlag("signvisible") || gameFlag("goslowvisible"), 300);
	}

	@Test
	public void drivingOffEitherSideSlowsTheCar() {
		toGreen(0);
		framesUntil(() -> gameFlag("topspeedflag"), 100);
		down(f.w * 7 / 8, f.bandY);
		framesUntil(() -> gameFlag("offroad2"), 60);
		assertFalse(gameFlag("topspeedflag"));
		up(f.w * 7 / 8, f.bandY);
		// back on the road; the road's turns pull it aside, so holding left takes a while
		set(game(), "panx", -30);
		// -30 is the panx a new race starts with, as raceMenuNewRaceResetsTheRace shows.
		framesUntil(() -> !gameFlag("offroad2"), 10);
		down(f.w / 8, f.bandY);
		framesUntil(() -> gameFlag("offroad1"), 300);
		assertFalse(gameFlag("offroad2"));
		assertFalse(gameFlag("topspeedflag"));
	}

	@Test
	public void hudStaysWhileNitroIsAvailable() {
		toGreen(0);
		host.frame();
		int[] plain = hud();
		set(game(), "boostavail", true);
		host.frame();
		int[] nitro = hud();
		// Turning nitro on must leave the pixel at (60, 22) as it was, and the needle still red.
		assertNotEquals(Color.BLACK, plain[0]);
		assertEquals(plain[0], nitro[0]);
		assertEquals(Color.RED, plain[1]);
		assertEquals(Color.RED, nitro[1]);
	}

	/** A pixel of the progress bar's line, and red if any pixel around the needle's midpoint is reddish. */
	int[] hud() {
		int needleX, needleY;
		if (f.small) {
			// The needle point is derived from needlex and needley. For example, needlex 20 gives
			// x 176 + 10 = 186 on the small family and (350 + 20) / 2 = 185 on the large one.
			needleX = 176 + gameInt("needlex") / 2;
			needleY = 318 + gameInt("needley") / 2;
		} else {
			needleX = (350 + gameInt("needlex")) / 2;
			needleY = (798 + gameInt("needley")) / 2;
		}
		int red = 0;
		// Searches a 5x5 square around the point. A pixel counts as reddish when red > 120 and
		// both green and blue < 60.
		for (int x = -2; x <= 2; x++) {
			for (int y = -2; y <= 2; y++) {
				int p = pixel(needleX + x, needleY + y);
				if (Color.red(p) > 120 && Color.green(p) < 60 && Color.blue(p) < 60) {
					red = Color.RED;
				}
			}
		}
		return new int[] {pixel(60, 22), red};
	}

	// ---- job 6: the end of the race ----

	void toTheEnd() {
		// The race is over once whichView leaves the race view, within 200 frames.
		framesUntil(() -> host.activity.whichView != raceView(), 200);
	}

	@Test
	public void timeOverShowsTheResultWithItsScore() {
		toGreen(0);
		set(game(), "countdown", 1);
		set(game(), "cpscore", 500);
		// Starting with countdown 1 lets time run out. The expected score is then the nitro score
		// plus the 500 set here, with no time bonus.
		toTheEnd();
		assertTrue(gameFlag("raceover"));
		// the car was braked to a stop
		assertFalse(gameFlag("startbike"));
		assertEquals(14, page());
		assertEquals(gameInt("nitroscore") + 500, gameInt("score"));
	}

	/** Puts the race on its last segment with the given opponents' positions. */
	void lastSegment(int opcnt) {
		set(game(), "no", 29);
		set(game(), "path", 0);
		// Puts the race on segment 29 with path 0. Every opponent gets the same opcnt: 50 leads to
		// a loss and -100 to a win in the tests below.
		for (Object op : opponents()) {
			set(op, "opcnt", opcnt);
		}
	}

	@Test
	public void aLossShowsTheResultWithTheTimeBonus() {
		toGreen(0);
		lastSegment(50);
		framesUntil(() -> gameFlag("raceover"), 300);
		assertFalse(gameFlag("winner"));
		toTheEnd();
		assertEquals(14, page());
		// The time bonus is 100 for each unit left on countdown.
		assertEquals(gameInt("nitroscore") + gameInt("cpscore") + gameInt("countdown") * 100, gameInt("score"));
	}

	@Test
	public void aWinOnLevelOneLeadsThroughTheWinPageToLevelTwo() {
		toGreen(0);
		lastSegment(-100);
		framesUntil(() -> gameFlag("winner"), 300);
		toTheEnd();
		assertEquals(22, page());
		assertEquals(2, gameInt("level"));
		int score = gameInt("score");
		// the time bonus and 600 for the next level
		assertEquals(gameInt("nitroscore") + gameInt("cpscore") + gameInt("countdown") * 100 + 600, score);
		host.frames(61);
		// The press alone already moves to page 20. load is still false there, so the next level's
		// loader has not finished.
		down(f.w / 2, 150);
		assertEquals(20, page());
		// the loading page waits for the next level's loader, not the last race's
		assertFalse(gameFlag("load"));
		up(f.w / 2, 150);
		waitForTheLoader();
		// the next level's race runs on its own scenery
		framesUntil(() -> gameFlag("startrace"), 100);
		host.frames(20);
		assertNotNull(get(game(), "bg1"));
		// The score carries over into the level 2 race unchanged.
		assertEquals(score, gameInt("score"));
	}

	@Test
	public void aWinOnLevelThreeShowsTheResultPage() {
		toGreen(2);
		lastSegment(-100);
		toTheEnd();
		assertEquals(14, page());
		assertEquals(3, gameInt("level"));
	}

	// ---- job 7: the result page stores a good score ----

	@Test
	public void resultTapStoresABestScoreAndShowsHighScores() {
		toGreen(0);
		set(game(), "countdown", 1);
		set(game(), "nitroscore", 300);
		// Time runs out with a nitro score of 300 and nothing else. After the tap, 300 is stored
		// as score0 and score1 stays unset (-1).
		toTheEnd();
		host.frames(61);
		tap(f.w / 2, 150);
		assertEquals(6, page());
		assertEquals("Race Again", mmenu()[0]);
		SharedPreferences prefs = host.activity.getSharedPreferences(HyundaiSuperCarRacingActivity.PREFS_NAME, 0);
		assertEquals(300, prefs.getInt("score0", -1));
		assertEquals(-1, prefs.getInt("score1", 0));
	}

	@Test
	public void endStoresOnlyAScoreThatBeatsOneOfTheFiveBest() {
		SharedPreferences prefs = host.activity.getSharedPreferences(HyundaiSuperCarRacingActivity.PREFS_NAME, 0);
		SharedPreferences.Editor editor = prefs.edit();
		for (int i = 0; i < 5; i++) {
			editor.putInt("score" + i, 1000 - i * 100);
		}
		editor.commit();
		toMenu(false);
		set(game(), "score", 600);
		// With the five best at 1000 down to 600, a score of 600 only ties the fifth, so End stays
		// on page 3 and stores nothing. 750 is placed in order, and the table then has six
		// entries.
		end();
		assertEquals(3, page());
		assertEquals(-1, prefs.getInt("score5", -1));

		set(game(), "score", 750);
		end();
		assertEquals(6, page());
		int[] stored = new int[6];
		for (int i = 0; i < 6; i++) {
			stored[i] = prefs.getInt("score" + i, -1);
		}
		assertEquals(Arrays.toString(new int[] {1000, 900, 800, 750, 700, 600}), Arrays.toString(stored));
	}

	void end() {
		call(game(), "End");
	}

	// ---- job 8: the in-race menu ----

	void openRaceMenu() {
		tap(f.menuButton[0], f.menuButton[1]);
		assertEquals(4, page());
		assertSame(intro(), host.shown());
	}

	@Test
	public void raceMenuContinuesTheRace() {
		toGreen(0);
		openRaceMenu();
		subMenuRow(0);
		host.frame();
		assertSame(game(), host.shown());
		assertEquals(raceView(), host.activity.whichView);
	}

	@Test
	public void raceMenuNewRaceResetsTheRace() {
		toGreen(0);
		host.frames(30);
		// gc must be nonzero after 30 frames, so its reset to 0 below can be seen.
		assertNotEquals(0, gameInt("gc"));
		openRaceMenu();
		subMenuRow(1);
		assertEquals(19, page());
		assertEquals("Race Again", mmenu()[0]);
		assertEquals(0, gameInt("gc"));
		assertEquals(0, gameInt("no"));
		assertEquals(0, gameInt("distance"));
		assertEquals(-30, gameInt("panx"));
		assertEquals(30, gameInt("countdown"));
		assertFalse(gameFlag("startrace"));
	}

	@Test
	public void raceMenuMenuItemLetsTheMainMenuResumeTheRace() {
		toGreen(0);
		// gc is read before the race menu opens. It must grow once main menu row 0 resumes the
		// race.
		int gc = gameInt("gc");
		openRaceMenu();
		subMenuRow(2);
		assertEquals(3, page());
		assertEquals("Continue Racing", mmenu()[0]);
		menuRow(0);
		host.frame();
		assertSame(game(), host.shown());
		assertTrue(gameInt("gc") > gc);
	}

	@Test
	public void raceMenuExitFinishes() {
		toGreen(0);
		openRaceMenu();
		subMenuRow(3);
		assertTrue(host.activity.isFinishing());
	}

	// ---- job 9: keys during the race ----

	@Test
	public void keysPauseSteerAndOpenTheMenuAndBackIsConsumed() {
		toGreen(0);
		// The asserts show that code 22 toggles pause: gc and countdown hold still for 15 frames,
		// and another down resumes the race.
		host.key(KeyEvent.ACTION_DOWN, 22);
		host.key(KeyEvent.ACTION_UP, 22);
		host.frame();
		int gc = gameInt("gc");
		int countdown = gameInt("countdown");
		host.frames(15);
		assertEquals(gc, gameInt("gc"));
		assertEquals(countdown, gameInt("countdown"));
		host.key(KeyEvent.ACTION_DOWN, 22);
		host.frames(15);
		assertTrue(gameInt("gc") > gc);

		// While code 54 is held, press reads right; the key's up clears it.
		host.key(KeyEvent.ACTION_DOWN, 54);
		host.frames(3);
		assertEquals("right", get(game(), "press"));
		host.key(KeyEvent.ACTION_UP, 54);
		assertEquals("", get(game(), "press"));

		// Back is consumed during the race, so the activity does not finish.
		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		assertFalse(host.activity.isFinishing());

		// Code 21 opens the in-race menu (page 4).
		host.key(KeyEvent.ACTION_DOWN, 21);
		host.frame();
		assertEquals(4, page());
		assertSame(intro(), host.shown());
	}

	@Test
	public void pausedRaceDrawsThePausedScreen() {
		toGreen(0);
		host.key(KeyEvent.ACTION_DOWN, 22);
		host.frame();
		assertTrue(gameFlag("pause"));
		// the paused screen shows the selected button in the middle
		assertEquals(Color.rgb(190, 60, 20), pixel(f.w / 2 - 60, (f.small ? 160 : 400) + 2));
		// the menu button is refused while paused
		down(f.menuButton[0], f.menuButton[1]);
		// A press on the menu button while paused leaves whichView on the race.
		assertEquals(raceView(), host.activity.whichView);
	}
}
