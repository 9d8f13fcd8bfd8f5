/*
 * Runs a race as one custom View whose onDraw both advances the game by one step and paints it, so
 * every counter here moves once per redraw. run must decode the level and car bitmaps first,
 * because onDraw draws many of those fields without checking for null, and Reset puts the per-race
 * counters back. Within a step, steering, speed and track position update, pickups and roadside
 * sprites spawn and slide, roaddraw paints the road row by row, and the HUD goes on top. onTouch
 * and the key methods only set press, boost and pause for the next step, while opponent and arrow
 * counters are shared through midlet.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * A View that is also its own touch listener and the Runnable that loads its bitmaps. The loading
 * work in run is kept apart from drawing, and load reports when it is done.
 *
 * A View that advances the whole game by one step each time onDraw runs and then draws that step.
 * Every counter below moves once per drawn frame, so game speed follows the redraw rate.
 *
 * Race view: holds player, speed, steering and track-progress state, and draws the frame.
 *
 * A View that draws the road as one-pixel rows with Canvas and Paint calls. roaddraw paints from
 * the top row downward and interleaves the opponent drawing, tunnel and turn updates with the
 * rows. The order of those steps inside each row decides what ends up on top.
 *
 * Race view. It animates the roadside scenery and the goslow/nitro obstacles, drifting them
 * outwards and down over a 20-count cycle, and draws the smoke and nitro effects.
 */
public class Game extends View implements View.OnTouchListener, Const, Runnable
{

	//=========variable declaration//=========

	static final int boosttimer = 49;
	/**
	 * Also the loop bound wherever cactus slots are spawned, moved, drawn or cleared. Each of the
	 * ten slots runs its own 20-count slide, independent of the others.
	 */
	static final int cactii = 10;
	/**
	 * Plays the same role for the level 2 palm slots: it bounds every palm loop, and each palm
	 * slot slides on its own 20-count cycle.
	 */
	static final int palms = 10;

	/**
	 * Total carried across races. onDraw adds levelscore to it once, on the frame the end-of-race
	 * wait completes, and End compares it with the stored score table.
	 */
	int score = 0;


	int gameend = 0;

	/**
	 * Checkpoint points for this race. pathselection adds 500 on entering each checkpoint segment,
	 * and onDraw folds the total into levelscore when the race ends.
	 */
	int cpscore;
	//score by taking nitro
	int nitroscore;

	/**
	 * Draw order for the two large sprites of level 1 (route and rock) or level 2 (motel and
	 * building). With 1 the route or motel is drawn first, so the rock or building lands on top; 2
	 * is the reverse. It keeps its last value while only one sprite is visible.
	 */
	int layer;
	/**
	 * Guards the 30-second bonus in tunneldraw so a gate grants it once. pathselection clears it
	 * on entering a checkpoint segment and sets it at the finish; onDraw clears it again when
	 * tuncnt reaches 38.
	 */
	boolean checked;

	//images
	Bitmap bg1, route1, route2, route3, route4, route5, route6;
	/**
	 * Hints for the next turn, drawn near the top while tempx is falling back. arrowturn_f is used
	 * when the next track entry is 1 and arrowturn when it is 2.
	 */
	Bitmap arrowturn, arrowturn_f;
	/**
	 * signpost1 to signpost6 are the level 3 frames that signmotion steps through as a sign slides
	 * from far to near; signpost holds the frame to draw.
	 */
	Bitmap signpost, signpost1, signpost2, signpost3, signpost4, signpost5, signpost6;

	/**
	 * player points at one of p1 to p4 or their _f images, chosen each frame by playermotion from
	 * playercnt. booster compares it by reference to place the flames.
	 */
	Bitmap player, carLogo;

	/**
	 * p1 is the upright pose, and p2 to p4 are used as the absolute value of playercnt grows. The
	 * _f versions are used while playercnt is positive.
	 */
	Bitmap p1, p2, p3, p4;

	/**
	 * palm is sized by palms and cactus by cactii, and so are the sprite arrays below, from
	 * cactuscnt to palmdir.
	 */
	Bitmap [] palm = new Bitmap [palms];
	/**
	 * Palm frames 1 to 6. palmmotion copies one of them into palm[i] as that slot's count passes
	 * each band.
	 */
	Bitmap palm1, palm2, palm3, palm4, palm5, palm6;

	/**
	 * run writes indices 0 to 9 of cactus for level 1 and of palm for level 2. Each must hold at least
	 * 10 elements before that level loads.
	 */
	//holds image
	Bitmap [] cactus = new Bitmap [cactii];
	/**
	 * Cactus frames 1 to 6. cactusmotion copies one into cactus[i] per band, so a slot's image
	 * changes as it slides down the screen.
	 */
	Bitmap cactus1, cactus2, cactus3, cactus4, cactus5, cactus6;

	/**
	 * cp1 to cp9 are the checkpoint gate frames that tunneldraw picks by tuncnt. Each later frame
	 * is drawn higher on the screen than the one before.
	 */
	Bitmap cp, cp1, cp2, cp3, cp4, cp5, cp6, cp7, cp8, cp9;

	//holds obstacle count
	int [] cactuscnt = new int [cactii];
	//movement in X road direction
	int [] cactusx = new int [cactii];
	//movement in Y road direction
	int [] cactusy = new int [cactii];

	//count used for palm motion
	int [] palmcnt = new int [palms];
	//x coordinate of the palm
	int [] palmx = new int [palms];
	//y coordinate of the palm
	int [] palmy = new int [palms];

	/**
	 * A slot is respawned only when both its count is 0 and this flag is false, so a cactus still
	 * sliding is not restarted.
	 */
	boolean [] cacvisible = new boolean [cactii];
	//true when palm is visible to the player
	boolean [] palmvisible = new boolean [palms];

	//holds movement direction
	String [] cactusdir = new String [cactii];
	//"left" represents left side, "right" represents right side of the road
	String [] palmdir = new String [palms];

	/**
	 * Steering input: "", "left" or "right". Every assignment in this class uses a string literal,
	 * and the == comparisons depend on those literals being the same interned objects; the
	 * direction fields below follow the same rule.
	 */
	String press = "";
	/**
	 * Side the current pickup slides toward. blocknitrosel sets it from the random blockx: 77 or
	 * less gives left, anything larger gives right.
	 */
	String blockdir = "";
	String rockdir = "";
	String routedir = "";
	String bldgdir = "";
	String moteldir = "";
	String signdir = "";
	String goslowdir = "";

	/**
	 * Dashboard image drawn at the bottom centre. Its height also places the touch band that
	 * onTouch tests for steering and boost.
	 */
	Bitmap unit;
	/**
	 * Current level 1 route frame to draw; routemotion replaces it with route1 to route6 as
	 * routecnt passes each band.
	 */
	Bitmap route;

	/**
	 * Frame sets for the sliding objects of each level, plus block1 to block4 for the goslow
	 * pickup. Each object also has a current-frame field, such as rock, motel or block, that its
	 * motion method swaps.
	 */
	Bitmap
	boost1,goslow, goslow1, goslow2, goslow3, goslow4, goslow5, goslow6,
	rock, rock1, rock2, rock3, rock4, rock5, rock6,
	motel1, motel2, motel3, motel4, motel5, motel6,
	lbldg1, lbldg2, lbldg3, lbldg4, lbldg5, lbldg6,
	rbldg1, rbldg2, rbldg3, rbldg4, rbldg5, rbldg6,
	motel1_f, motel2_f, motel3_f, motel4_f, motel5_f, motel6_f,
	block, block1, block2, block3, block4;

	//Buildings
	Bitmap bldg;
	/**
	 * Panel drawn just above unit. Its height extends the touch band upward, so both images
	 * together define where onTouch accepts steering.
	 */
	Bitmap turnUnit;
	/**
	 * smokedraw shows each of these five frames for two counts, giving a ten-frame puff.
	 */
	Bitmap smoke1,smoke2,smoke3,smoke4,smoke5;
	/**
	 * sparkdraw alternates these two frames, each for two counts.
	 */
	Bitmap spark1,spark2;

	/**
	 * The "go" image for rsg 0. It is set to null once the race starts, and run decodes it again
	 * because it only decodes fields that are null.
	 */
	Bitmap go;
	/**
	 * motel holds the current level 2 motel frame. six down to one are countdown digits for
	 * drawcheckpoint with chk 1.
	 */
	Bitmap motel, six, five, four, three, two, one;
	/**
	 * zero and seven to nine complete the countdown digit set; s0 to s9 are the speed digits that
	 * drawcheckpoint uses with chk 2.
	 */
	Bitmap zero, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9;

	Bitmap nine, eight, seven;

	/**
	 * Start lights for rsg 1, 2 and 3. onDraw sets them to null when the race starts, so the null
	 * checks in run load them again for the next race.
	 */
	Bitmap start1, start2, start3;
	/**
	 * Nitro bar graphic. onDraw clips it so that its visible width shrinks as boostcnt grows.
	 */
	Bitmap nitrobar;

	/**
	 * Nitro pickup sprite. blocknitrodraw draws it only until nitrohit is set.
	 */
	Bitmap nitro;

	/**
	 * Label above the nitro bar. It stays steady while a boost is available and blinks on even gc
	 * while a boost is running.
	 */
	Bitmap nitrotext;
	/**
	 * Star frames shown over the car for the 18 counts after a nitro is caught.
	 */
	Bitmap nitroget1,nitroget2,nitroget3;

	/**
	 * Right-leaning counterparts of p2 to p4, chosen when playercnt is positive.
	 */
	Bitmap p2_f, p3_f, p4_f;

	Bitmap road1, road2;

	/**
	 * Menu button drawn at the top right, 45 pixels down. onTouch uses its width and height for
	 * the menu hit box.
	 */
	Bitmap menuButton;


	//count used for nitro when player takes a nitro
	int nitrogetcnt;
	//true when player takes nitro
	boolean nitrohit;
	/**
	 * Direction of tempx within the current segment: false while it climbs toward turn[no], true
	 * while it falls back to 0. While true, onDraw also shows the next-turn hint.
	 */
	boolean cycle;
	//to set the distance between smoke and player coordx
	//count used for smoke motion
	int smokecnt, smokex, tyremovey;
	//true when the smoke is visible
	boolean smokegen;
	/**
	 * Step of the four-count spark cycle; it wraps from 3 back to 0.
	 */
	int sparkcnt;

	/**
	 * startbike is set when the start lights finish, and it gates steering, speed and spawning.
	 * boost is true while nitro is being spent. brake makes speedcontrol slow the car until
	 * startbike drops.
	 */
	boolean startbike, boost, brake;


	/**
	 * Set to 32 whenever the player hits a goslow.
	 */
	//	wait count before starting
	int count;
	/**
	 * roadx is the curve offset, copied from tempx each frame and halved at set rows in roaddraw.
	 * roady is the screen row of the first road line, and roadw is the road width at that row.
	 * path is the current track entry: 0 uses no curve offset, 1 adds roadx and 2 subtracts it.
	 */
	int roadx, roady, roadw, path;

	/**
	 * run points these at one of the level tables below. Both are indexed by no, from 0 to 29.
	 */
	int [] track;
	int [] turn;

	/**
	 * Background pan. userbikemotion moves it by 1 per steering frame and keeps it within -120 to
	 * 120, and bgdraw adds it to the image's centred position.
	 */
	int bgx;
	/**
	 * Road band phase, from 1 to 5. speedcontrol lowers it and wraps it from 0 back to 5, and
	 * roaddraw uses it to pick band colours, so lowering it moves the bands down the screen.
	 */
	int frame;
	/**
	 * Car choice: 1, 2, or any other value for the third sprite set. It is static, so it holds one
	 * value for every Game instance.
	 */
	public static byte userCar=1;
	/**
	 * Level moved by soundcontrol: it goes up under boost (capped at 100), eases toward 75 when
	 * driving normally, and falls off the road or after the race.
	 */
	int gauge;
	/**
	 * Step number (1 to 14) of the last row at which roaddraw halved roadx. It sets limit = 14 -
	 * pos once roadx reaches 0.
	 */
	int pos;
	/**
	 * Displayed speed. Each frame needlemotion moves it by 2 toward ten times needlepos.
	 */
	int kmph;
	/**
	 * Index of the current segment in track and turn. pathselection advances it and wraps it to 0
	 * after the 30th segment.
	 */
	int no;
	/**
	 * needlepos is the needle step from 0 to 16 set by needlemotion. needlex and needley are the
	 * tip offsets it looks up for that step, and limit bounds the turnx sweep in roaddraw.
	 */
	int needlepos, needlex, needley, limit;
	/**
	 * Frames the left or right input has been held, counting 4 per frame under boost and capped at
	 * 9. They choose how far panx moves and are cleared on release.
	 */
	int leftcnt, rightcnt, turnx;
	/**
	 * Horizontal shift of the road and every roadside sprite. It starts at -30; steering left
	 * raises it, steering right lowers it, and curves push it by 7 per frame.
	 */
	int panx;
	/**
	 * Time left. checkpoint takes 1 off every tenth gc while the race runs, tunneldraw adds 30
	 * once per checkpoint gate, and reaching 0 or below ends the race.
	 */
	int countdown;
	/**
	 * Set at the end of run once every decode has succeeded.
	 */
	boolean load;
	/**
	 * Whether the checkpoint gate is hidden. pathselection clears it on entering a checkpoint
	 * segment or finishing, and onDraw sets it again once tuncnt reaches 38. The direction arrows
	 * draw only while it is true.
	 */
	boolean tunnel;
	/**
	 * Start-light stage, counting 3, 2, 1, 0. It drops every 15th gc before the race, and the race
	 * starts when it goes below 0. While it is 2, extra smoke is drawn.
	 */
	int rsg;

	/**
	 * Current level, 1 to 3. It selects assets in run, scenery in onDraw, band colours in roaddraw
	 * and checkpoint segments in pathselection.
	 */
	int level;
	/**
	 * Points scored in the race just finished, computed once at race end and added to score.
	 */
	int levelscore;

	/**
	 * Progress marker, raised at each turnaround of tempx, which is twice per segment.
	 * pathselection sets it to 60 at the finish, and onDraw draws it as the red box on the
	 * distance bar.
	 */
	int distance;
	/**
	 * turn1 latches once roadx has been halved down to 0. turn2 latches once turnx has gone past
	 * limit / 2, after which turnx only climbs.
	 */
	//true when the player goes out of left or right side of the road
	boolean turn1, turn2, offroad1, offroad2;
	//true when route is visible to the player
	//true when motel is visible to the player
	//true when signpost is visible to the player
	//true when goslow is visible to the player
	boolean sel,startrace,raceover,winner,turnboard,goslowvisible,motelvisible, routevisible, signvisible;

	/**
	 * The player's place from ranking. onDraw stops updating it once raceover is set, and
	 * pathselection treats rank 1 at the finish as a win.
	 */
	int rank;
	/**
	 * Modulus for the pickup roll. A pickup starts only when the roll is 1 or 2, so 20 gives about
	 * one chance in ten per eligible frame and 10 gives one in five; Reset sets it by level.
	 */
	int bnsel;
	/**
	 * boostavail is set by catching a nitro and cleared when the bar empties. topspeedflag marks
	 * the end of the acceleration ramp. speedflag picks which of the two row sets gets lane lines
	 * this frame.
	 */
	boolean boostavail, topspeedflag, speedflag;
	//count used for goslow/nitro motion
	//x coordinate of the goslow/nitro
	//y coordinate of the goslow/nitro
	int blockcnt,blocky,blockx;
	//true when player collides with goslow
	boolean blockhit;
	/**
	 * Selects which branch blocknitrocoldet and blocknitrodraw take, and nitrostarsdraw runs only
	 * while this is 2.
	 */
	//1-goslow as obstacle,2-nitro as obstacle
	//count used for signpost motion
	//x coordinate of the signpost
	//y coordinate of the signpost
	int signcnt,signx,signy,sign;
	//count used for rock motion
	//x coordinate of the rock
	//y coordinate of the rock
	int rockcnt,rockx,rocky,rockgen,rocks;
	//true when rock is visible to the player
	boolean rockvisible;
	int blevel;
	//count used for building motion
	//x coordinate of the building
	//y coordinate of the building
	//building generation state
	int bldgcnt, bldgx, bldgy, bldggen;
	//true when building is visible to the player
	boolean bldgvisible;
	//count used for motel motion
	//x coordinate of the motel
	//y coordinate of the motel
	//motel generation state
	int motelcnt, motelgen, motelx, motely;
	//count used for route motion
	//x coordinate of the route
	//y coordinate of the route
	//route generation state
	int routecnt, routegen, routex, routey;
	/**
	 * Flame positions for booster: boostx1 and boostx2 depend on the current pose, and both flames
	 * sit at the boosty values set to 168 here and in Reset. boostcnt measures how much of the bar
	 * has been used.
	 */
	int boosty1,boosty2,boostcnt,boostx1, boostx2;
	//count used for goslow motion
	//x coordinate of the goslow
	//y coordinate of the goslow
	int goslowcnt,goslowx,goslowy;

	/**
	 * pw is the player image width, read once in run from p1. The offroad and pickup tests use it
	 * for every pose.
	 */
	int w1,w2,pw;

	/**
	 * Fixed layout size of 240 by 320. All drawing and touch tests use these values, not the
	 * view's real size.
	 */
	int w,h;

	/**
	 * Lean of the car, from -6 to 6: negative while steering left, positive while steering right,
	 * and eased back to 0 on release. It selects the pose in playermotion.
	 */
	int playercnt;

	// 2D Graphics objects
	Paint g;
	/**
	 * One rectangle reused for every shape in a frame. Each draw sets it first, so the value left
	 * from the previous use does not matter.
	 */
	RectF rectf;

	// Time variables
	int timer;
	/**
	 * Frame counter, raised once per running frame. Its remainders pace most of the animations,
	 * such as every second frame below top speed, flame blinking, and countdown ticks.
	 */
	int gc;

	/**
	 * Toggled by keyPressed. While it is true, onDraw advances nothing and paints only the pause
	 * label.
	 */
	boolean pause = false;
	/**
	 * When true, onDraw calls start on midlet.intro.intros on every running frame.
	 */
	boolean sound = false;


	/**
	 * Level 1 track, one entry per segment for 30 segments. Entries 1 and 2 are the two curve
	 * directions in roaddraw, and 0 has no curve offset.
	 */
	int []track11={0, 2, 0, 1, 2, 1, 0, 2,1, 1, 2, 1, 1, 0,
			1, 0, 1, 2, 1, 0, 1, 1, 2, 1, 0, 0, 1, 2, 2,1};
	/**
	 * Length of each level 1 segment in tempx units. tempx climbs by 10 (20 on boost) each time
	 * timer reaches 10, turns around at this value, and falls back to 0.
	 */
	int []turn11={25, 250, 75, 100, 100, 220, 125, 150,150, 200, 125, 125,
			250, 100, 175, 75, 150, 125, 75, 100,125, 125, 125, 275,
			75, 50, 125, 100, 175, 150};

	/**
	 * Level 2 track, using the same 0, 1, 2 coding and 30 entries.
	 */
	int []track22={0, 2, 1, 1, 2, 1, 2, 1,2, 1, 2, 1,
			0, 1, 0, 1, 0, 1, 0, 1,0, 1, 2, 2,
			1, 0, 0, 1, 2, 1};
	/**
	 * Level 2 segment lengths, paired by index with track22.
	 */
	int []turn22={250, 250, 100, 75, 100, 220, 150, 125,125, 200, 150, 125,
			25, 100, 150, 75, 125, 175, 75, 100,125, 25, 175, 275,
			225, 200, 275, 250, 50, 25};



	/**
	 * Level 3 track, using the same coding and 30 entries.
	 */
	int []track33={0, 2, 0, 1, 1, 2, 1, 0,1, 0, 2, 1,
			0, 1, 2, 0, 1, 2, 1, 1,1, 0, 2, 2,
			1, 0, 0, 1, 2, 1};
	/**
	 * Level 3 segment lengths, paired by index with track33.
	 */
	int []turn33={100, 250, 220, 25, 150, 75, 200, 100,125, 125, 100, 150,
			125, 250, 75, 175, 125, 150, 100, 75,25, 125, 75, 275,
			125, 100, 175, 150, 225, 200};




	/**
	 * Shared source for every random roll. Math.abs(ran.nextInt() % n) always gives a value from 0
	 * to n-1.
	 */
	Random ran = new Random();

	/**
	 * Shared spawn delay for the cactus and palm slots. Each slot that does not spawn adds 1 and a
	 * spawn sets it to 0, so at most one slot starts per frame.
	 */
	int ptimer;

	boolean bgl,bgc,bgr;
	int bgw;
	// x positions of the left, centre and right background tiles
	int a, b, c;

	/**
	 * Position within the current segment, moved by pathselection. onDraw copies it into roadx at
	 * the start of each road build.
	 */
	int tempx;
	/**
	 * Gate animation step from 0 to 38. onDraw advances it on moving frames (by 2 under boost),
	 * and tunneldraw maps it to gate frames.
	 */
	int tuncnt;
	/**
	 * Frames since the race ended. The score is banked and the page changed only on the frame when
	 * it passes from 50 to 51.
	 */
	int gameovercnt;


	/**
	 * Context used for every resource decode.
	 */
	Context gContext;
	/**
	 * The host activity. Its content view is switched at race end or from the menu button, and it
	 * holds the opponents, arrows, intro screen and scores that this class reads and writes.
	 */
	HyundaiSuperCarRacingActivity midlet;
	/**
	 * Decode options shared by every BitmapFactory call in this class.
	 */
	BitmapFactory.Options options;

	/**
	 * Sets the starting values for a race at level 1. run must still be executed before the first
	 * onDraw, because the bitmaps and the level tables are set there.
	 */
	Game (Context context, HyundaiSuperCarRacingActivity midle)
	{ //constructor
		super(context);

		gContext = context;
		midlet = midle;

		// The game is laid out for 240 by 320. onDraw centres this on a 320 by 480 view with a
		// (40, 80) shift, and onTouch removes the same shift from touches.
		w=240; h=320;

		// The view handles its own touches. onDraw registers the listener again on every frame.
		setOnTouchListener(this);

		options = new BitmapFactory.Options();
		// Decoding without density scaling keeps each image at its resource pixel size, so the
		// hard-coded pixel offsets used in drawing line up.
		options.inScaled = false;

		g = new Paint();

		rectf = new RectF(0, 0, w, h);

		// run replaces both references with the current level's tables.
		track = new int[30];
		turn = new int[30];
		// Acceleration starts from count 18. speedcontrol lowers it through its bands and sets
		// topspeedflag when it runs out.
		count = 18;
		roadx = 1;
		roady = 120;
		roadw = 70;
		path = 0;
		frame = 1;
		// Starting road shift. Reset sets the same value, and the offroad tests in onDraw measure
		// against it.
		panx = -30;
		// Thirty seconds at the start; tunneldraw adds 30 more at each checkpoint.
		countdown = 30;
		tunnel = true;
		// The start lights begin at stage 3.
		rsg = 3;
		level = 1;
		// A one-in-ten pickup chance for level 1; Reset sets 10 for levels 2 and 3.
		bnsel = 20;
		// Vertical position of both booster flames.
		boosty1 = 168;
		boosty2 = 168;
		bgw = w;
		a = -w;
		b = a + bgw;
		c = b + bgw;
		bgl = false;
		bgc = false;
		bgr = false;

	}

 // Loads the bitmaps for the current level and the chosen car, then marks loading as done.
 @Override
 public void run(){
	 // Any exception stops decoding at the failing image and is only printed. Images decoded
	 // before it stay set, and load stays false.
	 try{
		 // Each branch loads only that level's roadside images and points track and turn at that
		 // level's tables.
		 if(level==1){
		 	// The background is decoded on every call, unlike most images here, which are decoded
		 	// only while their field is still null, so a repeated run reuses them.
		 	bg1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.level1bg, options);
		 	
		     if(cactus1==null)cactus1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus1,options);
		     if(cactus2==null)cactus2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus2,options);
		     if(cactus3==null)cactus3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus3,options);    	
		     if(cactus4==null)cactus4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus4,options);
		     if(cactus5==null)cactus5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus5,options);
		     if(cactus6==null)cactus6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus6,options);
		     
		     if(rock1==null)rock1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock1,options);
		     if(rock2==null)rock2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock2,options);
		     if(rock3==null)rock3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock3,options);    	
		     if(rock4==null)rock4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock4,options);
		     if(rock5==null)rock5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock5,options);
		     if(rock6==null)rock6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock6,options);   
		     
		     if(route1==null)route1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.route1, options);
		     if(route2==null)route2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.route2, options);
		     if(route3==null)route3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.route3, options);
		     if(route4==null)route4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.route4, options);
		     if(route5==null)route5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.route5, options);
		     if(route6==null)route6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.route6, options);
		     
		     // DENSITY_NONE keeps the bitmaps from being scaled when drawn
		     cactus1.setDensity(Bitmap.DENSITY_NONE);
		     cactus2.setDensity(Bitmap.DENSITY_NONE);
		     cactus3.setDensity(Bitmap.DENSITY_NONE);
		     cactus4.setDensity(Bitmap.DENSITY_NONE);
		     cactus5.setDensity(Bitmap.DENSITY_NONE);
		     cactus6.setDensity(Bitmap.DENSITY_NONE);
		     
		     rock1.setDensity(Bitmap.DENSITY_NONE);
		     rock2.setDensity(Bitmap.DENSITY_NONE);
		     rock3.setDensity(Bitmap.DENSITY_NONE);
		     rock4.setDensity(Bitmap.DENSITY_NONE);
		     rock5.setDensity(Bitmap.DENSITY_NONE);
		     rock6.setDensity(Bitmap.DENSITY_NONE);
	    
		     
		     route1.setDensity(Bitmap.DENSITY_NONE);
		     route2.setDensity(Bitmap.DENSITY_NONE);
		     route3.setDensity(Bitmap.DENSITY_NONE);
		     route4.setDensity(Bitmap.DENSITY_NONE);
		     route5.setDensity(Bitmap.DENSITY_NONE);
		     route6.setDensity(Bitmap.DENSITY_NONE);
		    
		     // Switching level only changes the track and turn references; the level tables
		     // themselves are used directly.
		     track=track11;
		     turn=turn11;		   
		     // rock and route start on their first frames; rockgenerate and routegenerate reset
		     // them the same way for each new object.
		     rock=rock1;
		     
		     route=route1;		    
		     
		    // Every cactus slot starts on the first frame. cactusmotion swaps in later frames per
		    // slot as each one slides.
		    for(int i=0;i<cactii;i++)
		     {
		     
		     cactus[i]=cactus1;
		     }
		     }
		    else if(level==2)
		     {
		    	System.out.println("2222");
		    	// The level 2 background replaces the level 1 image, and only the level 2 roadside
		    	// sets are decoded in this branch.
		    	bg1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.level2bg, options);
		    	System.out.println("bg1 level = 2");
		     if(lbldg1==null)lbldg1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildinglbldg1, options);
		     if(lbldg2==null)lbldg2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildinglbldg2, options);
		     if(lbldg3==null)lbldg3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildinglbldg3, options);
		     if(lbldg4==null)lbldg4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildinglbldg4, options);
		     if(lbldg5==null)lbldg5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildinglbldg5, options);
		     if(lbldg6==null)lbldg6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildinglbldg6, options);
		     System.out.println("lbldg");
		     if(rbldg1==null)rbldg1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildingrbldg1, options);
		     if(rbldg2==null)rbldg2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildingrbldg2, options);
		     if(rbldg3==null)rbldg3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildingrbldg3, options);
		     if(rbldg4==null)rbldg4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildingrbldg4, options);
		     if(rbldg5==null)rbldg5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildingrbldg5, options);
		     if(rbldg6==null)rbldg6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.buildingrbldg6, options);
		     System.out.println("rbldg");
		     if(motel1==null)motel1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel21, options);
		     if(motel2==null)motel2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel22, options);
		     if(motel3==null)motel3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel23, options);
		     if(motel4==null)motel4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel24, options);
		     if(motel5==null)motel5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel25, options);
		     if(motel6==null)motel6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel26, options);
		     System.out.println("motel");
		     if(motel1_f==null)motel1_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel21_f, options);
		     if(motel2_f==null)motel2_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel22_f, options);
		     if(motel3_f==null)motel3_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel23_f, options);
		     if(motel4_f==null)motel4_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel24_f, options);
		     if(motel5_f==null)motel5_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel25_f, options);
		     if(motel6_f==null)motel6_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.motel26_f, options);
		     System.out.println("motel_f");
		     if(palm1==null)palm1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.palm1, options);
		     if(palm2==null)palm2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.palm2, options);
		     if(palm3==null)palm3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.palm3, options);
		     if(palm4==null)palm4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.palm4, options);
		     if(palm5==null)palm5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.palm5, options);
		     if(palm6==null)palm6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.palm6, options);
		     System.out.println("palm");
		     
		     lbldg1.setDensity(Bitmap.DENSITY_NONE);
		     lbldg2.setDensity(Bitmap.DENSITY_NONE);
		     lbldg3.setDensity(Bitmap.DENSITY_NONE);
		     lbldg4.setDensity(Bitmap.DENSITY_NONE);
		     lbldg5.setDensity(Bitmap.DENSITY_NONE);
		     lbldg6.setDensity(Bitmap.DENSITY_NONE);
		     
		     rbldg1.setDensity(Bitmap.DENSITY_NONE);
		     rbldg2.setDensity(Bitmap.DENSITY_NONE);
		     rbldg3.setDensity(Bitmap.DENSITY_NONE);
		     rbldg4.setDensity(Bitmap.DENSITY_NONE);
		     rbldg5.setDensity(Bitmap.DENSITY_NONE);
		     rbldg6.setDensity(Bitmap.DENSITY_NONE);    
		    
		     motel1.setDensity(Bitmap.DENSITY_NONE);
		     motel2.setDensity(Bitmap.DENSITY_NONE);
		     motel3.setDensity(Bitmap.DENSITY_NONE);
		     motel4.setDensity(Bitmap.DENSITY_NONE);
		     motel5.setDensity(Bitmap.DENSITY_NONE);
		     motel6.setDensity(Bitmap.DENSITY_NONE);
		   
		     motel1_f.setDensity(Bitmap.DENSITY_NONE);
		     motel2_f.setDensity(Bitmap.DENSITY_NONE);
		     motel3_f.setDensity(Bitmap.DENSITY_NONE);
		     motel4_f.setDensity(Bitmap.DENSITY_NONE);
		     motel5_f.setDensity(Bitmap.DENSITY_NONE);
		     motel6_f.setDensity(Bitmap.DENSITY_NONE);
		     
		     palm1.setDensity(Bitmap.DENSITY_NONE);
		     palm2.setDensity(Bitmap.DENSITY_NONE);
		     palm3.setDensity(Bitmap.DENSITY_NONE);
		     palm4.setDensity(Bitmap.DENSITY_NONE);
		     palm5.setDensity(Bitmap.DENSITY_NONE);
		     palm6.setDensity(Bitmap.DENSITY_NONE);
		    
		     track=track22;
		     turn=turn22;  		   
		     // bldg and motel start on frames 1. bldggenerate picks the left or right building
		     // set, and motelmotion picks plain or _f motel frames by side.
		     bldg=lbldg1;	
		     motel=motel1; 
		     
		     // Every palm slot starts on the first frame, mirroring the cactus setup for level 1.
		     for(int i=0;i<palms;i++)
		     {
		     
		     palm[i]=palm1;
		     }
		     
		     	}
		    else if(level==3)
		     {
		    	bg1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.level3bg, options);
		     // Level 3 has signposts and goslow signs as scenery, with no cactus, palm, rock,
		     // route, building or motel.
		     if(signpost1==null)signpost1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign1, options);
		     if(signpost2==null)signpost2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign2, options);
		     if(signpost3==null)signpost3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign3, options);
		     if(signpost4==null)signpost4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign4, options);
		     if(signpost5==null)signpost5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign5, options);
		     if(signpost6==null)signpost6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign6, options);
		     if(goslow1==null)goslow1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs1, options);
		     if(goslow2==null)goslow2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs2, options);
		     if(goslow3==null)goslow3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs3, options);
		     if(goslow4==null)goslow4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs4, options);
		     if(goslow5==null)goslow5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs5, options);
		     if(goslow6==null)goslow6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs6, options);
		     
		     signpost1.setDensity(Bitmap.DENSITY_NONE);
		     signpost2.setDensity(Bitmap.DENSITY_NONE);
		     signpost3.setDensity(Bitmap.DENSITY_NONE);
		     signpost4.setDensity(Bitmap.DENSITY_NONE);
		     signpost5.setDensity(Bitmap.DENSITY_NONE);
		     signpost6.setDensity(Bitmap.DENSITY_NONE);

		     goslow1.setDensity(Bitmap.DENSITY_NONE);
		     goslow2.setDensity(Bitmap.DENSITY_NONE);
		     goslow3.setDensity(Bitmap.DENSITY_NONE);
		     goslow4.setDensity(Bitmap.DENSITY_NONE);
		     goslow5.setDensity(Bitmap.DENSITY_NONE);
		     goslow6.setDensity(Bitmap.DENSITY_NONE);

		     
		     track=track33;
		    turn=turn33;
		     // goslow starts on its first frame; goslowgenerate resets it for each new sign.
		     goslow=goslow1;
		    
		     }
		    
	     
		    // Runs after whichever level branch ran, so the background of every level is drawn at
		    // pixel size.
		    bg1.setDensity(Bitmap.DENSITY_NONE);
		    
		    // The car sprites are decoded again on every call, so changing userCar between races
		    // takes effect the next time run executes.
		    if(userCar==1){
		      p1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar1c, options);
		      p2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar1l1, options);
		      p3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar1l2, options);
		      p4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar1l3, options);
		      p2_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar1l1_f, options);
		      p3_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar1l2_f, options);
		      p4_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar1l3_f, options);
		      
		    }else if(userCar==2){ 
		    	
		      p1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar2c, options);
		      p2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar2l1, options);
		      p3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar2l2, options);
		      p4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar2l3, options);
		      p2_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar2l1_f, options);
		      p3_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar2l2_f, options);
		      p4_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar2l3_f, options);
		      
		      System.out.println("car");
		      
		   } else{ 
			      p1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3c, options);
			      p2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l1, options);
			      p3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l2, options);
			      p4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l3, options);
			      p2_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l1_f, options);
			      p3_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l2_f, options);
			      p4_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l3_f, options);
			      
			    }

		  p1.setDensity(Bitmap.DENSITY_NONE);
		  p2.setDensity(Bitmap.DENSITY_NONE);
		  p3.setDensity(Bitmap.DENSITY_NONE);
		  p4.setDensity(Bitmap.DENSITY_NONE);
		  p2_f.setDensity(Bitmap.DENSITY_NONE);
		  p3_f.setDensity(Bitmap.DENSITY_NONE);
		  p4_f.setDensity(Bitmap.DENSITY_NONE);
		  
		  // Only cars 1 and 3 load a logo; onDraw tests userCar != 2 before drawing it.
		  if(userCar==1)
			  carLogo=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.carlogo1, options);
		  else if(userCar==3)
			  carLogo=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.carlogo3, options);
		  
		  if(userCar!=2)
		  carLogo.setDensity(Bitmap.DENSITY_NONE);
		  
		  	// The nine gate frames are shared by all levels and decoded once.
		  	if(cp1==null)cp1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp1, options);     
			if(cp2==null)cp2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp2, options);
			if(cp3==null)cp3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp3, options);
			if(cp4==null)cp4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp4, options);
			if(cp5==null)cp5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp5, options);
			if(cp6==null)cp6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp6, options);     
			if(cp7==null)cp7=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp7, options);
			if(cp8==null)cp8=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp8, options);  
			if(cp9==null)cp9=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp9, options);
			
			cp1.setDensity(Bitmap.DENSITY_NONE);
			cp2.setDensity(Bitmap.DENSITY_NONE);
			cp3.setDensity(Bitmap.DENSITY_NONE);
			cp4.setDensity(Bitmap.DENSITY_NONE);
			cp5.setDensity(Bitmap.DENSITY_NONE);
			cp6.setDensity(Bitmap.DENSITY_NONE);
			cp7.setDensity(Bitmap.DENSITY_NONE);
			cp8.setDensity(Bitmap.DENSITY_NONE);
			cp9.setDensity(Bitmap.DENSITY_NONE);
			
		    // Countdown digits, indexed by value in drawcheckpoint with chk 1.
		    if(zero==null)zero=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits0, options);
		    if(one==null)one=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits1, options);
		    if(two==null)two=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits2, options);
		    if(three==null)three=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits3, options);
		    if(four==null)four=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits4, options);
		    if(five==null)five=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits5, options);
		    if(six==null)six=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits6, options);
		    if(seven==null)seven=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits7, options);
		    if(eight==null)eight=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits8, options);
		    if(nine==null)nine=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.timerdigits9, options);
		    
		    zero.setDensity(Bitmap.DENSITY_NONE);
		    one.setDensity(Bitmap.DENSITY_NONE);
		    two.setDensity(Bitmap.DENSITY_NONE);
		    three.setDensity(Bitmap.DENSITY_NONE);
		    four.setDensity(Bitmap.DENSITY_NONE);
		    five.setDensity(Bitmap.DENSITY_NONE);
		    six.setDensity(Bitmap.DENSITY_NONE);
		    seven.setDensity(Bitmap.DENSITY_NONE);
		    eight.setDensity(Bitmap.DENSITY_NONE);
		    nine.setDensity(Bitmap.DENSITY_NONE);
		    
		    
		    // Speed digits, indexed by value in drawcheckpoint with chk 2.
		    if(s0==null)s0=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits0, options);
		    if(s1==null)s1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits1, options);
		    if(s2==null)s2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits2, options);
		    if(s3==null)s3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits3, options);
		    if(s4==null)s4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits4, options);
		    if(s5==null)s5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits5, options);
		    if(s6==null)s6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits6, options);
		    if(s7==null)s7=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits7, options);
		    if(s8==null)s8=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits8, options);
		    if(s9==null)s9=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.speeddigits9, options);
		    
		    s0.setDensity(Bitmap.DENSITY_NONE);
		    s1.setDensity(Bitmap.DENSITY_NONE);
		    s2.setDensity(Bitmap.DENSITY_NONE);
		    s3.setDensity(Bitmap.DENSITY_NONE);
		    s4.setDensity(Bitmap.DENSITY_NONE);
		    s5.setDensity(Bitmap.DENSITY_NONE);
		    s6.setDensity(Bitmap.DENSITY_NONE);
		    s7.setDensity(Bitmap.DENSITY_NONE);
		    s8.setDensity(Bitmap.DENSITY_NONE);
		    s9.setDensity(Bitmap.DENSITY_NONE);
		    
		    
		    if(smoke1==null)smoke1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke1, options);
		    if(smoke2==null)smoke2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke2, options);
		    if(smoke3==null)smoke3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke3, options);
		    if(smoke4==null)smoke4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke4, options);
		    if(smoke5==null)smoke5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke5, options);
		    
		    
		    smoke1.setDensity(Bitmap.DENSITY_NONE);
		    smoke2.setDensity(Bitmap.DENSITY_NONE);
		    smoke3.setDensity(Bitmap.DENSITY_NONE);
		    smoke4.setDensity(Bitmap.DENSITY_NONE);
		    smoke5.setDensity(Bitmap.DENSITY_NONE);
		    
		    // Nitro sprites, bar, label, star frames and flame image. booster and the HUD draw
		    // these without checking for null.
		    if(nitro==null)nitro=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitro, options);
		    if(nitrobar==null)nitrobar=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitrobar, options);
		    if(nitrotext==null)nitrotext=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitrotext, options);
		    if(nitroget1==null)nitroget1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitroget1, options);
		    if(nitroget2==null)nitroget2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitroget2, options);
		    if(nitroget3==null)nitroget3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitroget3, options);
		    if(boost1==null)boost1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.booster, options);
		    
		    nitro.setDensity(Bitmap.DENSITY_NONE);
		    nitrobar.setDensity(Bitmap.DENSITY_NONE);
		    nitrotext.setDensity(Bitmap.DENSITY_NONE);
		    nitroget1.setDensity(Bitmap.DENSITY_NONE);
		    nitroget2.setDensity(Bitmap.DENSITY_NONE);
		    nitroget3.setDensity(Bitmap.DENSITY_NONE);
		    boost1.setDensity(Bitmap.DENSITY_NONE);
		    
		    
		    // Goslow pickup frames. blocknitromotion swaps them by count band.
		    if(block1==null)block1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle1, options);
		    if(block2==null)block2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle2, options);
		    if(block3==null)block3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle3, options);
		    if(block4==null)block4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle4, options);
		    
		    
		    block1.setDensity(Bitmap.DENSITY_NONE);
		    block2.setDensity(Bitmap.DENSITY_NONE);
		    block3.setDensity(Bitmap.DENSITY_NONE);
		    block4.setDensity(Bitmap.DENSITY_NONE);
		    
		    
		    // The start images are set to null when the race begins, so these checks decode them
		    // again for the next race.
		    if(go==null)go=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.go, options);
		    if(start1==null)start1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.start1, options);
		    if(start2==null)start2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.start2, options);
		    if(start3==null)start3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.start3, options);
		    
		    
		    go.setDensity(Bitmap.DENSITY_NONE);
		    start1.setDensity(Bitmap.DENSITY_NONE);
		    start2.setDensity(Bitmap.DENSITY_NONE);
		    start3.setDensity(Bitmap.DENSITY_NONE);
		    
		    
		    if(spark1==null)spark1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.spark1, options);
		    if(spark2==null)spark2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.spark2, options);
		    
		    spark1.setDensity(Bitmap.DENSITY_NONE);
		    spark2.setDensity(Bitmap.DENSITY_NONE);
		    
		    if(arrowturn==null)arrowturn=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.arrowturn, options);
		    if(arrowturn_f==null)arrowturn_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.arrowturn_f, options);

		    arrowturn.setDensity(Bitmap.DENSITY_NONE);
		    arrowturn_f.setDensity(Bitmap.DENSITY_NONE);
		    
		    // HUD images used by onDraw, and also by onTouch for its hit zones.
		    if(unit==null)unit=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.unit, options);
		    if(turnUnit==null)turnUnit=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.turnunit, options);
		    if(menuButton==null)menuButton=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.menubutton, options);
		    
		    
		    unit.setDensity(Bitmap.DENSITY_NONE);
		    turnUnit.setDensity(Bitmap.DENSITY_NONE);
		    menuButton.setDensity(Bitmap.DENSITY_NONE);
		    
		    
		    // The player starts on the upright pose, and pw is read from it. Collision and offroad
		    // tests then use this width for every pose.
		    player=p1;
		    pw=player.getWidth();
            // block and cp start on their first frames. cp is not read again in this class, since
            // tunneldraw uses cp1 to cp9 directly.
            block=block1;
            cp=cp1;
	 // Set only when every bitmap above loaded; after a failure load stays false.
	 load=true;
      }catch (Exception ex){System.out.println("Image Loading Exception "+ex);}
}

	/**
	 * Drops the intro screen's level-choice, background and button bitmaps by setting its fields
	 * to null. onDraw's pause branch decodes selbutton again when it finds it null.
	 */
	public void showNotify() {
		if (midlet.intro.chooselevel != null) {
			midlet.intro.chooselevel = null;
		}
		if (midlet.intro.bg != null) {
			midlet.intro.bg = null;
		}
		if (midlet.intro.unselbutton != null) {
			midlet.intro.unselbutton = null;
		}
		if (midlet.intro.selbutton != null) {
			midlet.intro.selbutton = null;
		}
	}

	/**
	 * One call is one game step followed by its painting, in a fixed order: input and background;
	 * track, speed and opponent counters; road rows; collisions, spawning and motion; scenery,
	 * gates and pickups; player and effects; HUD; end-of-race handling; start lights. Moving a
	 * step changes which values the later steps see and what gets painted over what.
	 */
	@Override
	public void onDraw(Canvas c) {
		// Registers this view again as its own listener on every frame, undoing any switch to
		// midlet.intro made when a menu or end page was shown.
		setOnTouchListener(this);
		// On a 320 by 480 view the 240 by 320 layout is moved 40 right and 80 down. The matching
		// shift back is applied after everything has been drawn.
		if (getWidth() == 320 && getHeight() == 480) {
			c.translate(40, 80);
		}

		if (pause == false) {
			// Any exception from starting the intro's sound object is ignored, so the frame still
			// runs.
			try {
				if (sound) {
					midlet.intro.intros.start();
				}
			} catch (Exception e) {
			}
			// Steering is applied before drawing, so this frame's road and sprites already use the
			// new panx.
			userbikemotion();
			// bgdraw leaves the origin moved down 81 for the scene, and translate(0, -81) later
			// undoes it. gc is then raised once per running frame.
			bgdraw(c, g);
			gc++;

			// Adds 1 to timer on each moving frame before the race ends; speedcontrol adds more
			// depending on the speed band.
			if (startbike) {
				if (!raceover)
					timer++;
			}

			// The track stops advancing once raceover is set, so tempx, no and distance keep their
			// final values.
			if (!raceover) {
				pathselection();
			}

			if (startbike) {
				speedcontrol();
			}
			// Scene sprites are drawn 32 to the right of the road's frame. The shift is removed
			// around roaddraw, tunneldraw, blocknitrocoldet, the player and smoke.
			c.translate(32, 0);

			// check whether the player left the road on either side
			if (startrace) {
				// Only one side is tested at a time: each test runs only while the other flag is
				// false, so the car is off at most one side.
				if (!offroad2) {
					// Off the left side when the car's span [w/2 - pw/2, w/2 + pw/2] lies inside
					// [0, panx + 76 - roadw/2]. With roadw 70 and a 40-pixel car that needs panx +
					// 41 to be at least 140, so panx must be 99 or more.
					offroad1 = colRect(g, 0, w / 2 - pw / 2, panx + (w / 2 - 44)
							- roadw / 2, pw);

					if (offroad1) {
						smokex = w / 2;
					}
				}

				if (!offroad1) {
					// The region's right end works out to 176 whatever panx is. The test therefore
					// reduces to panx <= -99 for any car up to 76 pixels wide.
					offroad2 = colRect(g, panx + (w / 2 + 44) + roadw / 2,
							w / 2 - pw / 2, 176 - (w / 2 + 44 + roadw / 2 + panx),
							pw);

					if (offroad2) {
						smokex = w / 2;
					}
				}
			}

			// Leaving the road at top speed drops back to count 16, the first acceleration band,
			// and clears shiftx and avoidx on the three opponents.
			if (topspeedflag) {
				if (offroad1 || offroad2) {
					topspeedflag = false;
					count = 16;
					midlet.op1.shiftx = 0;
					midlet.op1.avoidx = 0;

					midlet.op2.shiftx = 0;
					midlet.op2.avoidx = 0;

					midlet.op3.shiftx = 0;
					midlet.op3.avoidx = 0;
				}
			}

			// roadx is rebuilt from tempx on every frame because roaddraw halves it row by row.
			// turnx, pos and the two turn latches also restart for the new frame.
			roadx = tempx;

			turnx = 0;
			pos = 0;
			turn1 = false;
			turn2 = false;

			// The gate animation advances only while moving and not braking: every frame at top
			// speed, every second frame below it, and 2 per step on boost. Reaching 38 hides the
			// gate and re-arms checked.
			if (startbike) {
				if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
					if (!brake) {
						if (tuncnt >= 38) {
							tuncnt = 38;

							tunnel = true;

							checked = false;

						} else {
							if (boost) {

								tuncnt = tuncnt + 2;
							} else {

								tuncnt++;
							}
						}
					}
				}
			}
			// While the race runs, each opponent's opcnt is nudged. A hit on that opponent lowers
			// it, and so does the player's boost at top speed. Below top speed, or after a lost
			// race, it rises instead. ranking counts opponents with opcnt above 0 as ahead.
			if (startrace) {
				if (midlet.op1.hit1 || midlet.op1.hit2)
					if (gc % 2 == 0) {
						midlet.op1.opcnt--;
					}
				if (midlet.op2.hit1 || midlet.op2.hit2)
					if (gc % 4 == 0) {
						midlet.op2.opcnt--;
					}
				if (midlet.op3.hit1 || midlet.op3.hit2)
					if (gc % 2 == 0) {
						midlet.op3.opcnt--;
					}

				if (boost && topspeedflag) {
					if (gc % 2 == 0) {
						midlet.op1.opcnt--;
					}
					if (gc % 4 == 0) {
						midlet.op2.opcnt--;
					}
					if (gc % 2 == 0) {
						midlet.op3.opcnt--;
					}
				} else {
					// This rise applies whenever the player is below top speed, including a lost
					// race, where topspeedflag has already been cleared.
					if (!topspeedflag || (raceover && !winner)) {
						if (gc % 2 == 0) {
							midlet.op1.opcnt++;
						}

						if (gc % 2 == 0) {
							midlet.op2.opcnt++;
						}
						if (gc % 4 == 0) {
							midlet.op3.opcnt++;
						}
					}
				}

			}

			// An opponent more than 12 ahead creeps its distance up every 48, 32 or 64 frames
			// while the player is below top speed. One between 1 and 11 has its distance pinned to
			// the player's.
			if (midlet.op1.opcnt > 12 && !topspeedflag) {
				if (gc % 48 == 0)
					midlet.op1.distance++;
			} else {
				if (midlet.op1.opcnt > 0 && midlet.op1.opcnt < 12) {
					midlet.op1.distance = distance;
				}
			}
			if (midlet.op2.opcnt > 12 && !topspeedflag) {
				if (gc % 32 == 0)
					midlet.op2.distance++;
			} else {
				if (midlet.op2.opcnt > 0 && midlet.op2.opcnt < 12) {
					midlet.op2.distance = distance;
				}
			}
			if (midlet.op3.opcnt > 12 && !topspeedflag) {
				if (gc % 64 == 0)
					midlet.op3.distance++;
			} else {
				if (midlet.op3.opcnt > 0 && midlet.op3.opcnt < 12) {
					midlet.op3.distance = distance;
				}
			}

			// roaddraw works in the unshifted frame and calls opmotion on all three opponents for
			// every row.
			c.translate(-32, 0);
			roaddraw(c, g);
			c.translate(32, 0);

			// uopcoldet is called only while that opponent's level field is 1 and its opcnt is 0
			// or 1; opblockcoldet runs whenever its visible flag is set.
			if (startrace) {
				if (midlet.op1.level == 1) {
					if (midlet.op1.opcnt >= 0 && midlet.op1.opcnt < 2)
						midlet.op1.uopcoldet(g);
				}

				if (midlet.op1.visible)
					midlet.op1.opblockcoldet(g);

				if (midlet.op2.level == 1) {
					if (midlet.op2.opcnt >= 0 && midlet.op2.opcnt < 2)
						midlet.op2.uopcoldet(g);
				}

				if (midlet.op2.visible)
					midlet.op2.opblockcoldet(g);

				if (midlet.op3.level == 1) {
					if (midlet.op3.opcnt >= 0 && midlet.op3.opcnt < 2)
						midlet.op3.uopcoldet(g);
				}

				if (midlet.op3.visible)
					midlet.op3.opblockcoldet(g);
			}

			// Spawning, motion and the pickup test all run only after the start and outside a
			// goslow hit.
			if (startbike) {
				if (!blockhit) {

					// A new pickup is rolled only when none is running, no star effect is playing,
					// and none is selected. Roll values 1 and 2 choose goslow and nitro.
					if (blockcnt == 0 && nitrogetcnt == 0) {
						if (!sel) {
							// With bnsel 20 the roll is 0 to 19, so about one eligible frame in
							// ten starts a pickup; with 10 it is one in five.
							sign = Math.abs(ran.nextInt() % bnsel);
							if (sign == 1 || sign == 2) {
								blocknitrosel();
							}

						}

					}

					switch (level) {
					case 1:

						// Each slot that is not spawned adds 1 to the shared ptimer, and a spawn
						// sets it back to 0. Since ptimer can gain at most 9 after a spawn in the
						// same frame and 10 in the next, spawns are at least two frames apart.
						for (int j = 0; j < cactii; j++) {
							if (cactuscnt[j] == 0 && cacvisible[j] == false
									&& ptimer >= 20) {
								cactusgenerate(j);

							} else {
								ptimer++;

							}
						}
						if (rockcnt == 0 && rockvisible == false) {
							rockgenerate();

						}

						// A free route slot is filled only half the time, so routes appear less
						// often than rocks.
						if (routecnt == 0 && routevisible == false) {
							routegen = Math.abs(ran.nextInt() % 2);

							if (routegen == 1)
								routegenerate();
						}
						break;
					case 2:

						// Building and motel slots are each filled on a 50 percent roll whenever
						// they are free.
						if (bldgcnt == 0 && bldgvisible == false) {
							bldggen = Math.abs(ran.nextInt() % 2);

							if (bldggen == 1) {

								bldggenerate();
							}

						}

						if (motelcnt == 0 && motelvisible == false) {
							motelgen = Math.abs(ran.nextInt() % 2);

							if (motelgen == 1)
								motelgenerate();
						}
						for (int j = 0; j < palms; j++) {
							if (palmcnt[j] == 0 && palmvisible[j] == false
									&& ptimer >= 20) {
								palmgenerate(j);
							} else {
								ptimer++;

							}
						}

						break;

					case 3:

						// Level 3 shows a signpost only on path 0 and a goslow sign only on curved
						// paths. Each waits until its previous one has finished.
						if (path == 0 && signcnt == 0 && signvisible == false) {
							signgenerate();
						}
						if (path != 0 && goslowcnt == 0 && goslowvisible == false) {
							goslowgenerate();
						}

						break;
					}
					// The pickup slides only while not braking: every frame at top speed and every
					// second frame below it, which is the same pacing as the scenery.
					if (!brake) {
						if (sign == 1 || sign == 2) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								blocknitromotion();
							}
						}
					}
					// Scenery motion uses the same rule, so braking freezes every sliding object
					// in place.
					switch (level) {
					case 1:
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								for (int j = 0; j < cactii; j++) {
									cactusmotion(j);
								}
							}
							if (!brake) {
								if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
									rockmotion();
								}
							}
							if (!brake) {
								if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
									routemotion();
								}
							}
						}
						break;
					case 2:
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								bldgmotion();
							}
						}
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								motelmotion();
							}
						}
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								for (int j = 0; j < palms; j++) {

									palmmotion(j);
								}
							}
						}
						break;
					case 3:
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								signmotion();
							}
						}
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								goslowmotion();
							}
						}
						break;
					}

					// The pickup test runs in the unshifted frame and is skipped while off the
					// road or after the race.
					c.translate(-32, 0);
					if (offroad1 || offroad2 || raceover) {
					} else {
						blocknitrocoldet(c, g);

					}
					c.translate(32, 0);
				}
			}

			// draw the roadside objects, the nearer one last
			switch (level) {
			case 1:
				// When both are visible, the one with the higher count is further along its slide
				// and is drawn last. A tie chooses layer 1, so the rock goes on top.
				if (rockvisible && routevisible) {
					if (rockcnt >= routecnt) {
						layer = 1;
					} else {
						if (routecnt >= rockcnt) {
							layer = 2;
						}
					}
				}
				switch (layer) {
				case 1:
					if (routevisible) {
						routedraw(c, g);
					}
					if (rockvisible) {
						rockdraw(c, g);
					}
					break;
				case 2:
					if (rockvisible) {
						rockdraw(c, g);
					}
					if (routevisible) {
						routedraw(c, g);
					}
					break;
				}
				// Cacti are drawn after the rock and route, so they always appear on top of them.
				for (int j = 0; j < cactii; j++) {
					if (cacvisible[j] == true) {
						cactusdraw(c, g, j);
					}
				}
				break;
			case 2:
				// The same ordering rule for the building and motel: the one with the higher count
				// is drawn last.
				if (bldgvisible && motelvisible) {
					if (bldgcnt >= motelcnt) {
						layer = 1;
					} else {
						if (motelcnt >= bldgcnt) {
							layer = 2;
						}
					}
				}
				switch (layer) {
				case 1:
					if (motelvisible) {
						moteldraw(c, g);
					}
					if (bldgvisible) {
						bldgdraw(c, g);
					}
					break;
				case 2:
					if (bldgvisible) {
						bldgdraw(c, g);
					}
					if (motelvisible) {
						moteldraw(c, g);
					}
					break;
				}
				// Palms are drawn after the building and motel, so they appear on top.
				for (int j = 0; j < palms; j++) {
					if (palmvisible[j] == true) {
						palmdraw(c, g, j);
					}
				}
				break;
			case 3:
				if (signvisible) {
					signdraw(c, g);
				}
				if (goslowvisible) {
					goslowdraw(c, g);
				}
				break;
			}

			/******* draw arrows on road board ************/
			if ((turnboard) && (tunnel)) {
				// The four arrows are staggered. Each later arrow starts only once the one before
				// has reached arrowcnt 6, and an arrow that has started keeps drawing while its
				// own arrowcnt is above 0, even on a path 0 segment.
				if (track[no] != 0 || midlet.dir1.arrowcnt > 0) {
					midlet.dir1.dirdraw(c, g);
				}
				if (track[no] != 0 || midlet.dir2.arrowcnt > 0) {
					if (midlet.dir1.arrowcnt >= 6) {
						midlet.dir2.dirdraw(c, g);
					}
				}
				if (track[no] != 0 || midlet.dir3.arrowcnt > 0) {
					if (midlet.dir2.arrowcnt >= 6) {
						midlet.dir3.dirdraw(c, g);
					}
				}
				if (track[no] != 0 || midlet.dir4.arrowcnt > 0) {
					if (midlet.dir3.arrowcnt >= 6) {
						midlet.dir4.dirdraw(c, g);
					}
				}

			}

			c.translate(-32, 0);
			// On path 0 the gate is drawn once per frame here; on curves roaddraw draws it row by
			// row instead.
			if (path == 0) {
				tunneldraw(c, g, 0, 0);
			}

			c.translate(32, 0);

			// The pickup is drawn only while selected. blocknitrodraw shows a goslow throughout
			// its slide and a nitro only until it is caught.
			if (sel) {
				blocknitrodraw(c, g);
			}

			// Opponents with opcnt from 0 to 11 are ranked and drawn here, behind the player.
			// Those at -2 or -1 are drawn later, in front.
			opranksort(c, g, midlet.op1.opcnt, midlet.op2.opcnt, midlet.op3.opcnt);

			c.translate(-32, 0);
			// Smoke is drawn here, before the player, while off the road, during a goslow hit, or
			// while op1 or op3 has a hit flag set.
			if(offroad1 || offroad2 || midlet.op1.hit1 || midlet.op1.hit2 || midlet.op3.hit1 || midlet.op3.hit2 || blockhit)
			smokedraw(c, g);
			if (sel) {

				nitrostarsdraw(c, g);

			}

			// The player is drawn 112 higher than the scene offset, and playermotion's clip box
			// uses those coordinates.
			c.translate(0, -112);
			playermotion(c, g);
			c.translate(0, 112);

			// smokegen is set by blocknitrosel on half of the pickup starts, and rsg 2 adds smoke
			// during the start lights.
			if (smokegen || rsg == 2) {
				smokedraw(c, g);
			}
			if(startrace)
			{
				if (midlet.op1.hit1 || midlet.op1.hit2 || midlet.op3.hit1 || midlet.op3.hit2) {
					sparkdraw(c, g);
				}
			}

			// booster draws the flames and also uses up the bar; it stops being called once the
			// race ends.
			if (boost && !raceover) {
				booster(c, g);
			}

			// draw the opponents in rank order
			for (int i = 0; i < 3; i++) {
				if (midlet.op1.rank == i + 1) {
					if (midlet.op1.opcnt >= -2 && midlet.op1.opcnt < 0) {
						midlet.op1.opdraw(c, g);
					}
				}
				if (midlet.op2.rank == i + 1) {
					if (midlet.op2.opcnt >= -2 && midlet.op2.opcnt < 0) {
						midlet.op2.opdraw(c, g);
					}
				}
				if (midlet.op3.rank == i + 1) {
					if (midlet.op3.opcnt >= -2 && midlet.op3.opcnt < 0) {
						midlet.op3.opdraw(c, g);
					}
				}
			}
			// Undoes the move of 81 from bgdraw, so the HUD below uses layout coordinates.
			c.translate(0, -81);

			// REPLACE resets the clip to the whole layout, discarding any clip set during the
			// scene.
			c.clipRect(0, 0, w, h, Region.Op.REPLACE);

			c.drawBitmap(unit, w / 2 - unit.getWidth() / 2, h - unit.getHeight(),
					null);
			c.drawBitmap(turnUnit, w / 2 - turnUnit.getWidth() / 2 - 2, h
					- unit.getHeight() / 2 - turnUnit.getHeight(), null);
			c.translate(0, 112);
			// The bar shows while a boost is available or running. The label blinks on even gc
			// while boosting and stays steady while the boost is unused.
			if (boostavail || boost) {
				if ((gc % 2 == 0 && boost) || (boostavail && !boost)) {
					c.drawBitmap(nitrotext, 23, 193, null);
				}

				// The bar's visible width is boosttimer - boostcnt. For example, boostcnt 20 shows x
				// 8..37, and at 49 nothing shows.
				c.clipRect(8, 174, boosttimer - boostcnt + 8, 193);
				c.drawBitmap(nitrobar, 9, 173, null);
			}
			// With the origin moved down 112, a top of -112 and a bottom of h cover the layout
			// from its top edge to its bottom edge.
			c.clipRect(0, -112, w, h + 112 - 112, Region.Op.REPLACE);
			c.translate(32, -112);
			// Speed is drawn with chk 2, using the speed digits right-aligned near the dashboard,
			// in a frame moved 32 right.
			checkpoint(c, g, kmph, 2);
			c.translate(-32, 112);
			c.clipRect(0, -112, w, h + 112 - 112, Region.Op.REPLACE);

			// needlemotion runs after the speed digits are drawn, so the number shown is from the
			// previous frame.
			needlemotion();
			c.translate(32, -112);

			if (userCar != 2) {
				// With the 32 shift applied, the logo is centred on the layout's x 32, 23 pixels
				// below the dashboard's top.
				c.drawBitmap(carLogo, 0 - carLogo.getWidth() / 2,
						h - unit.getHeight() + 23, null);
			}

			g.setColor(Color.RED);
			// The needle starts at x 144 in the shifted frame, 2 above the bottom edge, and ends
			// needlex, needley from there as set by needlemotion.
			c.drawLine(144, h - 2, needlex + 144, h - 2 +needley, g);
			c.translate(-32, 0);
			g.setColor(Color.WHITE);
			// Distance bar: a line from x 5 to 70 at y 22, with end ticks. The red marker at 5 +
			// distance is 5 wide, so at distance 60 it spans 65 to 70 and ends on the right tick.
			rectf.set(5, 22, 70, 22);
			g.setStyle(Paint.Style.STROKE);

			c.drawRect(rectf, g);
			rectf.set(5, 20, 5, 22 + 2);
			c.drawRect(rectf, g);
			rectf.set(70, 20, 70, 22 + 2);
			c.drawRect(rectf, g);
			g.setColor(Color.RED);
			rectf.set(5 + distance, 20, 5 + distance + 5, 20 + 4);
			g.setStyle(Paint.Style.FILL);
			c.drawRect(rectf, g);
			// rank is frozen once the race ends, so the last place before the finish is both shown
			// and scored.
			if (!raceover)
				rank = ranking();
			midlet.intro.fp.drawString(c, g, "" + rank, w - 15, 20, FONT_ALIGN_CENTER, false);
			c.clipRect(0, 0, w, h, Region.Op.REPLACE);
			c.drawBitmap(menuButton, w - menuButton.getWidth(), 45, null);
			// checkpoint with chk 1 also lowers countdown, so time runs only between the start and
			// the end of the race.
			if (startrace && !raceover) {
				checkpoint(c, g, countdown, 1);
			}

			// time is up
			if (countdown <= 0) {
				// Running out of time ends the race with brake set, so the car slows during the
				// 50-frame wait, and no time bonus is added.
				gameovercnt++;
				raceover = true;
				topspeedflag = false;
				brake = true;
				blockhit = false;
				boost = false;
				// The score is banked and the page switched only on the one frame when gameovercnt
				// goes from 50 to 51, about 50 frames after the end.
				if (gameovercnt > 50 && gameovercnt <= 51) {

					levelscore = nitroscore + cpscore;
					score = score + levelscore;
					midlet.intro.page = GAMEOVERPAGE;
					midlet.setContentView(midlet.intro);
					setOnTouchListener(midlet.intro);
					midlet.whichView=0;
				}

			} else if (winner) {
				gameovercnt++;
				if (gameovercnt > 50 && gameovercnt <= 51) {
					// Winning level 3 keeps level at 3 and goes to the game-over page; winning an
					// earlier level moves on to the level-change page.
					level = level + 1;
					if (level > 3) {
						level = 3;
						midlet.intro.page = GAMEOVERPAGE;

					}

					else {

						midlet.intro.page = LEVELCHANGE;

					}
					// Uses the level that was already raised: winning level 1 adds 600 plus 100
					// per second left, winning level 2 adds 900, and winning level 3 also adds 900
					// because level is capped at 3 first.
					levelscore = nitroscore + cpscore + countdown * 100
							+ ((level - 1) * 3 + 3) * 100;
					score = score + levelscore;
					midlet.setContentView(midlet.intro);
					setOnTouchListener(midlet.intro);
					midlet.whichView=0;
				}

				blockhit = false;
			} else if (raceover) {
				gameovercnt++;
				blockhit = false;
				// In a lost race that is not a time-out, count is lifted to 8 whenever it drops
				// below 2. Unlike a time-out, the time left is still scored.
				if (count < 2) {
					count = 8;
				}
				if (gameovercnt > 50 && gameovercnt <= 51) {
					levelscore = nitroscore + cpscore + countdown * 100;
					score = score + levelscore;
					midlet.intro.page = GAMEOVERPAGE;
					midlet.setContentView(midlet.intro);
					setOnTouchListener(midlet.intro);
					midlet.whichView=0;
				}
			}

			// hint for the next turn of the track
			if (cycle && no + 1 < 23) {
				switch (track[no + 1]) {
				case 1:
					c.drawBitmap(arrowturn_f, w / 2 + 10-arrowturn_f.getWidth()/2, 25, null);
					break;
				case 2:
					c.drawBitmap(arrowturn, w / 2 + 10-arrowturn.getWidth()/2, 25, null);
					break;
				}

			}
			// start countdown: 3, 2, 1, go
			if (!startrace) {
				// rsg 3, 2 and 1 show the start lights and 0 shows "go", all centred 65 above the
				// middle.
				switch (rsg) {

				case 0:
					c.drawBitmap(go, w / 2
							- go.getWidth() / 2, h / 2 - 65, null);
					break;
				case 1:
					c.drawBitmap(start1, w / 2
							- start1.getWidth() / 2, h / 2 - 65, null);
					break;

				case 2:
					c.drawBitmap(start2, w / 2
							- start2.getWidth() / 2, h / 2 - 65, null);
					break;

				case 3:
					c.drawBitmap(start3, w / 2
							- start3.getWidth() / 2, h / 2 - 65, null);
					break;
				}
				// rsg drops every 15th gc, so each image shows for up to 15 frames. Going below 0
				// starts the race and the car and releases these images, which run decodes again.
				if (gc % 15 == 0) {

					rsg--;
					if (rsg < 0) {

						startrace = true;
						startbike = true;
						start1 = null;
						start2 = null;
						start3 = null;
						go = null;
					}
				}
			}
		} else {
			// Paused frames stop the sound and draw only the pause label. No counter changes, and
			// the scene from the last running frame is not repainted.
			try {
				midlet.intro.intros.stop();
				if (midlet.intro.selbutton == null)
				{
					// showNotify may have released selbutton, so it is decoded again here when it
					// is missing.
					midlet.intro.selbutton = BitmapFactory.decodeResource(
							gContext.getResources(), R.drawable.btn2, options);
					midlet.intro.selbutton.setDensity(Bitmap.DENSITY_NONE);
				}
			} catch (Exception e) {
			}

			if(midlet.intro.selbutton != null)
			{
				c.drawBitmap(midlet.intro.selbutton, w / 2
						- midlet.intro.selbutton.getWidth() / 2, h / 2, null);
				Fontclass.drawMenuString(c, g, "PAUSED", w / 2, h / 2 + 10, FONT_ALIGN_CENTER,
						0, Fontclass.MenuFont);
				c.clipRect(0, 0, w, h, Region.Op.REPLACE);
			}
		}
		// Removes the centring shift before drawing the banner at the top of a 320 by 480 view; a
		// 400-high view gets its banner at y 320 instead.
		if (getWidth() == 320 && getHeight() == 480) {
			c.translate(-40, -80);
			c.clipRect(0, 0, getWidth(), getHeight(), Region.Op.REPLACE);
			c.drawBitmap(midlet.intro.banner, 160
					- midlet.intro.banner.getWidth() / 2, 0, null);
		} else if (getHeight() == 400) {
			c.clipRect(0, 0, getWidth(), getHeight(), Region.Op.REPLACE);
			c.drawBitmap(midlet.intro.banner400, w / 2 - midlet.intro.banner400.getWidth() / 2,
		320, null);
		}
	}

    /**
     * Gives the three opponents ranks 1 to 3 by opcnt, highest first, then draws those with opcnt
     * 0 to 11 from rank 1 to rank 3, so rank 3 is painted last. Ties fall to the else branches:
     * with all three equal, op3 gets 1, op2 gets 2 and op1 gets 3.
     */
    public void opranksort(Canvas canvas, final Paint g, int opcnt1, int opcnt2, int opcnt3) {

        if (opcnt1 > opcnt2) {
            if (opcnt1 > opcnt3) {
                midlet.op1.rank = 1;
                if (opcnt2 > opcnt3) {
                    midlet.op2.rank = 2;
                    midlet.op3.rank = 3;
                } else {
                    midlet.op2.rank = 3;
                    midlet.op3.rank = 2;
                }
            } else {
                // This branch means opcnt1 > opcnt2 but opcnt1 <= opcnt3, so op3 leads and op1 is
                // second.
                midlet.op3.rank = 1;
                midlet.op1.rank = 2;
                midlet.op2.rank = 3;
            }
        } else {
            if (opcnt2 > opcnt3) {
                midlet.op2.rank = 1;
                if (opcnt1 > opcnt3) {
                    midlet.op1.rank = 2;
                    midlet.op3.rank = 3;
                } else {
                    midlet.op1.rank = 3;
                    midlet.op3.rank = 2;
                }
            } else {
                midlet.op3.rank = 1;
                midlet.op2.rank = 2;
                midlet.op1.rank = 3;
            }
        }

        // Three passes by rank number, so each opponent is drawn at most once, in its rank's pass.
        for (int i = 0; i < 3; i++) {

            if ((midlet.op1.rank == (i + 1)) && (midlet.op1.opcnt >= 0) && (midlet.op1.opcnt < 12)) {
                midlet.op1.opdraw(canvas, g);
            }
            if ((midlet.op2.rank == (i + 1)) && (midlet.op2.opcnt >= 0) && (midlet.op2.opcnt < 12)) {
                midlet.op2.opdraw(canvas, g);
            }
            if ((midlet.op3.rank == (i + 1)) && (midlet.op3.opcnt >= 0) && (midlet.op3.opcnt < 12)) {
                midlet.op3.opdraw(canvas, g);
            }
        }
    }

    /**
     * Drives acceleration through count. From 18, each call lowers count: two calls in the first
     * band, then 8, 4, 2 and 1 in the following bands, and the 18th call sets topspeedflag. The
     * bands set speedflag, add to timer, which paces pathselection, move tyremovey, and step
     * frame.
     */
    public void speedcontrol() {

        // A brake, set when the race ends, takes over from both speed branches.
        if (topspeedflag && !brake) {
            // On boost at top speed, speedflag flips on every frame and frame steps on every
            // fourth gc. Together with onDraw's 1, timer gains 8 per frame, so pathselection's
            // threshold of 10 is crossed about every second frame.
            if (boost) {
                if (gc % 2 == 0) {
                    speedflag = false;
                } else {
                    speedflag = true;
                }
                if (gc % 4 == 0 && !blockhit) {
                    frame--;
                }
                tyremovey += 16;
            } else {
                if (gc % 3 == 0) {
                    speedflag = false;
                } else {
                    speedflag = true;
                }
                if (gc % 6 == 0 && !blockhit) {
                    frame--;
                }
                tyremovey += 8;
            }
            timer += 7;
        } else if (!topspeedflag && !brake) {
            // Below top speed count falls by 1 per call. Larger timer steps in the later bands
            // make the track advance faster as speed builds.
            count--;
            if (count >= 16) {
                speedflag = true;
                timer++;
                if (!blockhit && gc % 2 == 0) {
                    frame--;
                }
                if (boost) {
                    tyremovey += 4;
                } else {
                    tyremovey += 2;
                }
            } else if (count >= 8) {
                // Reaching this band ends a goslow hit: the hit set count to 32, so it arrives 17
                // calls later. In the band above it frame is held, so the road stops scrolling
                // during the hit.
                blockhit = false;
                speedflag = false;
                timer += 2;
                if (boost) {
                    tyremovey += 4;
                } else {
                    tyremovey += 2;
                }
            } else if (count >= 4) {
                speedflag = true;
                timer += 3;
                if (!blockhit && gc % 2 == 0) {
                    frame--;
                }
                if (boost) {
                    tyremovey += 8;
                } else {
                    tyremovey += 4;
                }
            } else if (count >= 2) {
                speedflag = false;
                timer += 4;
                if (boost) {
                    tyremovey += 8;
                } else {
                    tyremovey += 4;
                }
            } else if (count >= 1) {
                speedflag = true;
                timer += 5;
                if (!blockhit && gc % 2 == 0) {
                    frame--;
                }
                if (boost) {
                    tyremovey += 12;
                } else {
                    tyremovey += 6;
                }
            } else {
                // count is held at 1, so a later offroad or goslow drop to 16 or 32 starts the
                // ramp again from that band.
                count = 1;
                topspeedflag = true;
                timer += 6;
                if (boost) {
                    tyremovey += 12;
                } else {
                    tyremovey += 6;
                }
            }
        } else if (brake) {
            // Braking raises count every second frame and steps speedflag through the bands in
            // reverse. Once count passes 8, startbike drops, and onDraw stops calling this method.
            if (gc % 2 == 0) {
                count++;
            }
            if (count <= 1) {
                speedflag = true;
            } else if (count <= 2) {
                speedflag = false;
            } else if (count <= 4) {
                speedflag = true;
            } else if (count <= 8) {
                speedflag = false;
            } else {
                speedflag = true;
                startbike = false;
            }
        }
        // frame runs 5, 4, 3, 2, 1 and back to 5, matching the five colour cases in roaddraw.
        if (frame < 1) {
            frame = 5;
        }
    }

    /**
     * Moves needlepos one step per frame toward a target: 15 to 16 under a boost that is not off
     * the road or hit, 11 to 12 at top speed, 5 to 6 below it, and down to 0 when braking. At the
     * target it alternates between the two values on alternate gc. The switch then sets the tip
     * and moves kmph by 2 toward needlepos times 10.
     */
    public void needlemotion() {
        if (brake) {
            if (needlepos > 0) {
                needlepos--;
            }
        } else if (startbike) {
            // Boost counts here only while on the road and outside a goslow hit; otherwise the
            // top-speed or normal target applies.
            if (boost && !offroad1 && !offroad2 && !blockhit) {
                if (needlepos < 15) {
                    needlepos++;
                } else {
                    if (gc % 2 == 0) {
                        needlepos = 16;
                    } else {
                        needlepos = 15;
                    }
                }
            } else if (topspeedflag) {
                if (needlepos < 11) {
                    needlepos++;
                } else {
                    if (needlepos > 12) {
                        needlepos--;
                    } else {
                        if (gc % 2 == 0) {
                            needlepos = 12;
                        } else {
                            needlepos = 11;
                        }
                    }
                }
            } else if (!topspeedflag) {
                if (needlepos < 5) {
                    needlepos++;
                } else {
                    if (needlepos > 6) {
                        needlepos--;
                    } else {
                        if (gc % 2 == 0) {
                            needlepos = 6;
                        } else {
                            needlepos = 5;
                        }
                    }
                }
            }
        }

        // Example: with needlepos 12 and kmph 100, kmph rises by 2 per frame to 120 and then
        // alternates between 122 and 120, because only a value above 120 is lowered.
        switch (needlepos) {
            case 0:
                // At step 0 kmph falls by 2 each frame and is set to 0 once it is no longer
                // positive.
                needlex = -50;
                needley = 0;
                if (kmph > 0) {
                    kmph -= 2;
                } else {
                    kmph = 0;
                }
                break;
            case 1:
                needlex = -47;
                needley = -19;
                if (kmph > 10) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 2:
                needlex = -44;
                needley = -23;
                if (kmph > 20) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 3:
                needlex = -41;
                needley = -30;
                if (kmph > 30) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 4:
                needlex = -38;
                needley = -34;
                if (kmph > 40) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 5:
                needlex = -35;
                needley = -39;
                if (kmph > 50) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 6:
                needlex = -32;
                needley = -41;
                if (kmph > 60) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 7:
                needlex = -29;
                needley = -39;
                if (kmph > 70) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 8:
                needlex = -26;
                needley = -43;
                if (kmph > 80) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 9:
                needlex = -23;
                needley = -43;
                if (kmph > 90) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 10:
                needlex = 0;
                needley = -49;
                if (kmph > 100) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 11:
                needlex = 23;
                needley = -45;
                if (kmph > 110) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 12:
                needlex = 26;
                needley = -42;
                if (kmph > 120) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 13:
                needlex = 29;
                needley = -41;
                if (kmph > 130) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 14:
                needlex = 32;
                needley = -39;
                if (kmph > 140) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 15:
                needlex = 35;
                needley = -37;
                if (kmph > 150) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 16:
                needlex = 38;
                needley = -33;
                if (kmph > 160) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 17:
                needlex = 41;
                needley = -25;
                if (kmph > 170) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
            case 18:
                needlex = 44;
                needley = -21;
                if (kmph > 180) {
                    kmph -= 2;
                } else {
                    kmph += 2;
                }
                break;
        }
    }

    /**
     * The player's place is 1 plus the number of opponents whose opcnt is above 0, so opcnt 0
     * counts as behind. For example, opcnt values 5, -3 and 0 give rank 2.
     */
    public int ranking() {
        int rank = 1;
        if (midlet.op1.opcnt > 0) {
            rank++;
        }
        if (midlet.op2.opcnt > 0) {
            rank++;
        }
        if (midlet.op3.opcnt > 0) {
            rank++;
        }
        return rank;
    }

    /**
     * Moves gauge: down 4 during a goslow hit, up 4 on boost with a cap of 100, otherwise by 1
     * toward 75. Off the road or after the race it falls by 1. Whenever it reaches 0 or below it
     * jumps back to 10.
     */
    public void soundcontrol() {
        if (!offroad1 && !offroad2 && !raceover) {
            if (blockhit) {
                gauge -= 4;
                if (gauge <= 0) {
                    gauge = 10;
                }
            } else if (boost) {
                gauge += 4;
                if (gauge >= 100) {
                    gauge = 100;
                }
            } else {
                if (gauge < 75) {
                    gauge++;
                } else {
                    gauge--;
                }
            }
        } else {
            gauge--;
            if (gauge <= 0) {
                gauge = 10;
            }
        }
    }

    /**
     * With no input, playercnt eases back to 0, by two steps under boost, landing on 0 exactly.
     * With left or right held after the start, the lean grows to at most 6 either way, and panx
     * moves by an amount that grows with the hold time.
     */
    public void userbikemotion() {
        if (press == "") {

            // Under boost the lean falls by 2 except at 1, so 5 goes 3, 1, 0 and 6 goes 4, 2, 0,
            // without passing below zero.
            if (playercnt > 0) {
                if (boost && playercnt != 1) {
                    playercnt -= 2;
                } else {
                    playercnt--;
                }
            } else if (playercnt < 0) {
                if (playercnt != -1) {
                    if (boost) {
                        playercnt += 2;
                    } else {
                        playercnt++;
                    }
                } else {
                    playercnt = 0;
                }
            } else {
                playercnt = 0;
            }
        } else if (startbike) {
            // Example without boost: holding left for 8 frames gives leftcnt 1 to 8, and panx
            // rises by 1+2+4+4+6+8+8+10 = 43. After that leftcnt is held at 9, which gives 10 per
            // frame.
            if (press == "left") {
                if (boost) {
                    leftcnt += 4;
                    playercnt -= 2;
                } else {
                    leftcnt++;
                    playercnt--;
                }
                if (playercnt <= -6) {
                    playercnt = -6;
                }
                // panx moves only while the car is not already off that side, so holding into the
                // verge still leans the car but stops the road shift.
                if (!offroad1) {
                    if (leftcnt <= 1) {
                        panx++;
                    } else if (leftcnt <= 2) {
                        panx += 2;
                    } else if (leftcnt <= 4) {
                        panx += 4;
                    } else if (leftcnt <= 5) {
                        panx += 6;
                    } else if (leftcnt <= 7) {
                        panx += 8;
                    } else {
                        panx += 10;
                        leftcnt = 9;
                    }
                    bgx++;
                    if (bgx >= 120) {
                        bgx = 120;
                    }
                }
            } else if (press == "right") {
                // Mirror of the left case: rightcnt picks the step, panx falls, and bgx moves the
                // other way.
                if (boost) {
                    rightcnt += 4;
                    playercnt += 2;
                } else {
                    rightcnt++;
                    playercnt++;
                }
                if (playercnt >= 6) {
                    playercnt = 6;
                }
                if (!offroad2) {
                    if (rightcnt <= 1) {
                        panx--;
                    } else if (rightcnt <= 2) {
                        panx -= 2;
                    } else if (rightcnt <= 4) {
                        panx -= 4;
                    } else if (rightcnt <= 5) {
                        panx -= 6;
                    } else if (rightcnt <= 7) {
                        panx -= 8;
                    } else {
                        panx -= 10;
                        rightcnt = 9;
                    }
                    bgx--;
                    if (bgx <= -120) {
                        bgx = -120;
                    }
                }
            }
        }
    }

    /**
     * Picks the pose from playercnt: 0 is upright, and 1 to 2, 3 to 4 and 5 to 6 use p2, p3 and
     * p4, with the _f images for positive values. The pose is drawn centred, 25 above the bottom.
     * During a goslow hit it is drawn only on even gc, so it blinks.
     */
    public void playermotion(Canvas canvas, final Paint g) {
        switch (playercnt) {
            case -6:
            case -5:
            case 5:
            case 6:
                if (playercnt >= 0) {
                    player = p4_f;
                } else {
                    player = p4;
                }
                break;
            case -4:
            case -3:
            case 3:
            case 4:
                if (playercnt >= 0) {
                    player = p3_f;
                } else {
                    player = p3;
                }
                break;
            case -2:
            case -1:
            case 1:
            case 2:
                if (playercnt >= 0) {
                    player = p2_f;
                } else {
                    player = p2;
                }
                break;
            case 0:
                player = p1;
                break;
        }
        // Intersects the clip with a box in the moved coordinates; the REPLACE call afterwards
        // resets it to the layout for the rest of the frame.
        canvas.clipRect(-32, -143, w + (64 - 32), (h + 224) + (64 - 112 - 31));
        if (!blockhit || (blockhit && gc % 2 == 0)) {
            canvas.drawBitmap(player, w / 2 - player.getWidth() / 2, h - player.getHeight() - 25, null);
        }
        canvas.clipRect(0, 0, w, h, Region.Op.REPLACE);
    }

    /**
     * Clears the layout to black, draws bg1 centred and moved by bgx with its top at y 44, then
     * moves the origin down 81 for the scene. onDraw undoes that move before the HUD.
     */
    public void bgdraw(Canvas canvas, final Paint g) {
        g.setColor(Color.BLACK);
        g.setStyle(Paint.Style.FILL);
        rectf.set(0, 0, w, h);
        canvas.drawRect(rectf, g);
        canvas.drawBitmap(bg1, w / 2 + bgx - bg1.getWidth() / 2, 44, null);
        canvas.translate(0, 81);
    }

    /**
     * Runs each time timer reaches 10. tempx climbs by 10 (20 on boost) until it reaches turn[no],
     * then falls by the same step to 0, and each turnaround adds 1 to distance and to every
     * opponent's distance. Example with turn 25 and no boost: 10, 20, 30 turns around, then 20,
     * 10, 0 starts the next segment.
     */
    public void pathselection() {
        if (timer >= 10) {
            timer = 0;
            if (cycle) {
                if (boost) {
                    tempx -= 20;
                } else {
                    tempx -= 10;
                }
            } else {
                if (boost) {
                    tempx += 20;
                } else {
                    tempx += 10;
                }
            }

            if (tempx >= turn[no]) {
                cycle = true;
                distance++;

                midlet.op1.distance++;
                midlet.op2.distance++;
                midlet.op3.distance++;
                // At each peak, arrows that have finished (arrowcnt 24 or more) are reset so they
                // can run again. dir1 finishing also raises turnboard, which lets onDraw draw the
                // arrows.
                if (midlet.dir1.arrowcnt >= 24) {
                    midlet.dir1.arrowcnt = 0;
                    midlet.dir1.arrowx = 0;
                    midlet.dir1.arrowy = 0;
                    midlet.dir1.arrow = Direction.arr1;
                    midlet.dir1.visible = false;
                    turnboard = true;
                }
                if (turnboard) {
                    if (midlet.dir2.arrowcnt >= 24) {
                        midlet.dir2.arrowcnt = 0;
                        midlet.dir2.arrowx = 0;
                        midlet.dir2.arrowy = 0;
                        midlet.dir2.arrow = Direction.arr1;
                        midlet.dir2.visible = false;
                    }
                    if (midlet.dir3.arrowcnt >= 24) {
                        midlet.dir3.arrowcnt = 0;
                        midlet.dir3.arrowx = 0;
                        midlet.dir3.arrowy = 0;
                        midlet.dir3.arrow = Direction.arr1;
                        midlet.dir3.visible = false;
                    }
                    if (midlet.dir4.arrowcnt >= 24) {
                        midlet.dir4.arrowcnt = 0;
                        midlet.dir4.arrowx = 0;
                        midlet.dir4.arrowy = 0;
                        midlet.dir4.arrow = Direction.arr1;
                        midlet.dir4.visible = false;
                    }
                }
            } else if (tempx <= 0) {
                cycle = false;
                distance++;

                midlet.op1.distance++;
                midlet.op2.distance++;
                midlet.op3.distance++;
                // turnboard falls only when all four arrows have finished by the end of a segment.
                if (midlet.dir1.arrowcnt >= 24 && midlet.dir2.arrowcnt >= 24 && midlet.dir3.arrowcnt >= 24 && midlet.dir4.arrowcnt >= 24) {
                    turnboard = false;
                }
                tempx = 0;
                no++;
                // After the 30th segment the race ends. distance is pinned to 60, the gate
                // restarts, and checked is set, so the finish gate adds no time. A win needs rank
                // 1 from the last ranking call.
                if (no >= 30) {
                    no = 0;
                    distance = 60;
                    tuncnt = 0;
                    tunnel = false;
                    checked = true;
                    raceover = true;
                    if (rank == 1) {
                        winner = true;
                    }
                }
                // Entering segment 3, 8, 15, 21 or 25 (4, 10, 14, 19 or 26 on level 3) restarts
                // the gate from tuncnt 0, clears checked so that gate adds 30 seconds, and scores
                // 500.
                if ((level == 1 || level == 2) && (no == 3 || no == 8 || no == 15 || no == 21 || no == 25) || (level == 3) && (no == 4 || no == 10 || no == 14 || no == 19 || no == 26)) {
                    tuncnt = 0;
                    tunnel = false;
                    checked = false;
                    cpscore += 500;
                }
                // Read after no may have wrapped to 0, so the finishing step loads entry 0 as the
                // path.
                path = track[no];
            }
        }
    }

	public void roaddraw(Canvas g, Paint p) {

		p.setStyle(Paint.Style.STROKE);
		// Path 0 has no curve offset: edges depend only on the row, roadw and panx. The gate is
		// drawn afterwards by onDraw rather than inside the row loop.
		if (path == 0) {
		
			// Rows 0 to 87 are drawn at y roady + i, from the top of the road down toward the car.
			for (int i = 0; i < 88; i++) {

				// speedflag decides which of two row sets gets lane lines. Flipping it between
				// frames makes the dashes appear to move.
				if (!speedflag) {
					// The listed rows form groups 1, 2, 3 up to 9 rows long, with gaps of growing
					// size between them, so the dashes get taller down the screen.
					if (i == 0 || (i >= 2 && i <= 3) || (i >= 6 && i <= 8)
							|| (i >= 12 && i <= 15) || (i >= 20 && i <= 24)
							|| (i >= 30 && i <= 35) || (i >= 42 && i <= 48)
							|| (i >= 56 && i <= 63) || (i >= 72 && i <= 80)) {
						// Only even rows repaint the band and the verges; odd rows get no fill of
						// their own and keep whatever is beneath.
						if (i % 2 == 0) {
							// The row group and frame together choose the band colour. The colour
							// a group shows at frame f is shown by the next group at frame f - 1,
							// so as speedcontrol lowers frame the bands travel down the screen.
							switch (i) {
							case 0:
							case 2:
							case 3:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							// Left verge: from x 0 to the left road edge at w/2 - roadw/2 + panx -
							// i - i/20 - 1. With panx -30 that edge is at 54 on row 0 and at -30
							// on row 80, so the road widens downward.
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);
							// Right verge: from w/2 + roadw/2 + panx + i + 1 to about w + i/10.
							// With panx -30, row 0 starts it at 126, leaving a road 72 pixels
							// wide.
							rectf.set((w / 2) + (roadw / 2) + panx + i + 1,
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2)
											- panx - 1 + (w / 2) + (roadw / 2)
											+ panx + i + 1, roady + i + 1);
							g.drawRect(rectf, p);

						}
						// Lane lines: a left edge line, a centre line and a right edge line, each
						// one pixel wider from row 50. On row 0 with panx -30 they sit at 54, 89
						// and 125.
						p.setColor(0xFFFFFFFF);
						rectf.set((w / 2) - (roadw / 2) + panx - (i * 21 / 20) - 1,
								roady + i, (w / 2) - (roadw / 2) + panx - (i * 21 / 20)
										- 1 + (i / 50) + 2, roady + i + 1);
						g.drawRect(rectf, p);
						rectf.set((w + (panx * 2) - (i * 3 / 20) - 1) / 2, roady + i,
								((w + (panx * 2) - (i * 3 / 20) - 1) / 2) + (i / 50) + 1,
								roady + i + 1);
						g.drawRect(rectf, p);
						rectf.set((w / 2) + i + (roadw / 2) + panx - (i / 10), roady + i,
								(w / 2) + i + (roadw / 2) + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
						g.drawRect(rectf, p);

					} else {
						// For the other row set, even rows still get the band and verges but no
						// lane lines while speedflag is false.
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);
							// In this row set the right verge starts at +2 - 2i/25 instead of +1,
							// so it sits slightly closer in on lower rows.
							rectf.set((w / 2) + i + (roadw / 2) + panx + 2 - (i * 2 / 25),
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2) - panx - 1
											+ (w / 2) + i + (roadw / 2) + panx + 2
											- (i * 2 / 25), roady + i + 1);
							g.drawRect(rectf, p);

						}

					}

				} else {

					// With speedflag set the roles swap: rows outside the listed groups get lane
					// lines, and the listed groups get only bands and verges.
					if (i != 0
							&& (i < 2 || i > 3)
							&& (i < 6 || i > 8)
							&& (i < 12 || i > 15)
							&& (i < 20 || i > 24)
							&& (i < 30 || i > 35)
							&& (i < 42 || i > 48)
							&& (i < 56 || i > 63)
							&& (i < 72 || i > 80)) {
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);

							rectf.set((w / 2) + (roadw / 2) + panx + i + 1,
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2)
											- panx - 1 + (w / 2) + (roadw / 2)
											+ panx + i + 1, roady + i + 1);
							g.drawRect(rectf, p);

						}
						p.setColor(0xFFFFFFFF);
						rectf.set((w / 2) - (roadw / 2) + panx - (i * 21 / 20) - 1,
								roady + i, (w / 2) - (roadw / 2) + panx - (i * 21 / 20)
										- 1 + (i / 50) + 2, roady + i + 1);

						g.drawRect(rectf, p);
						rectf.set((w + (panx * 2) - (i * 3 / 20) - 1) / 2, roady + i,
								((w + (panx * 2) - (i * 3 / 20) - 1) / 2) + (i / 50) + 1,
								roady + i + 1);

						g.drawRect(rectf, p);
						rectf.set((w / 2) + i + (roadw / 2) + panx - (i / 10), roady + i,
								(w / 2) + i + (roadw / 2) + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);

						g.drawRect(rectf, p);

					} else {

						if (i % 2 == 0) {
							switch (i) {
							case 0:
							case 2:
							case 3:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);

							rectf.set((w / 2) + i + (roadw / 2) + panx + 2 - (i * 2 / 25),
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2) - panx - 1
											+ (w / 2) + i + (roadw / 2) + panx + 2
											- (i * 2 / 25), roady + i + 1);
							g.drawRect(rectf, p);

						}

					}

				}

				// Opponents are drawn after each row, so rows further down, drawn later, paint
				// over an opponent's lower part.
				midlet.op1.opmotion(g, p, i);
				midlet.op2.opmotion(g, p, i);
				midlet.op3.opmotion(g, p, i);
				

			}
		} else {
			// Curved paths draw the same bands and verges, but every edge is moved by roadx (added
			// for path 1, subtracted for path 2) plus turnx, and the right verge uses the slope
			// i*97/100.
			for (int i = 0; i < 88; i++) {

				if (!speedflag) {

					if (i == 0 || (i >= 2 && i <= 3) || (i >= 6 && i <= 8)
							|| (i >= 12 && i <= 15) || (i >= 20 && i <= 24)
							|| (i >= 30 && i <= 35) || (i >= 42 && i <= 48)
							|| (i >= 56 && i <= 63) || (i >= 72 && i <= 80)) {

						if (i % 2 == 0) {
							switch (i) {
							case 0:
							case 2:
							case 3:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							// Path 1 moves the verges and lane lines right by the current roadx
							// plus turnx; roadx shrinks on lower rows, which bends the road.
							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) + roadx + turnx
										+ panx - i / 20 - 1, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx + panx
												- i / 20 - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w + (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										+ (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) + roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										+ roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) - roadx + turnx + panx
										- (i / 20) - 1, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w - (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										- (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) - roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										- roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}

						}

					} else {		
						// On curves the second row set draws only bands and verges, shifted by the
						// same roadx and turnx as the first set.
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}

							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}

						}

					}
				} else {

					// With speedflag set on a curve the lane lines move to the other row set,
					// mirroring the path 0 layout.
					if (i == 0 || (i >= 2 && i <= 3) || (i >= 6 && i <= 8)
							|| (i >= 12 && i <= 15) || (i >= 20 && i <= 24)
							|| (i >= 30 && i <= 35) || (i >= 42 && i <= 48)
							|| (i >= 56 && i <= 63) || (i >= 72 && i <= 80)) {

						if (i % 2 == 0) {
							switch (i) {
							case 0:
							case 2:
							case 3:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}
						}
						
					} else {						
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}

							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) + roadx + turnx
										+ panx - i / 20 - 1, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx + panx
												- i / 20 - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w + (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										+ (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) + roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										+ roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) - roadx + turnx + panx
										- (i / 20) - 1, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w - (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										- (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) - roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										- roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}
						}
						

					}

				}

				// On curves the gate is drawn inside the row loop. tunneldraw receives this row's
				// roadx, negated for path 2, so the gate sits on the curve.
				if (path == 1) {
					tunneldraw(g, p, roadx, i);
				} else if (path == 2) {
					tunneldraw(g, p, -roadx, i);
				}

				midlet.op1.opmotion(g, p, i);
				midlet.op2.opmotion(g, p, i);
				midlet.op3.opmotion(g, p, i);
				
				// On row 0 of a curved frame the road drifts 7 pixels: panx rises on path 1 and
				// falls on path 2, unless the race is over. Steering has to counter this to stay
				// on the road.
				if(i == 0){
					if(!raceover){
						if(path == 1){
							panx = panx + 7;
						}else if(path == 2){
							panx = panx - 7;
						}

					}

				}
				
				// roadx is halved after rows 0, 1, 3, 6, 10, 15, 21 and so on. With tempx 100 the
				// rows use 100, 50, 25, 25, then 12 for rows 4 to 6, 6 for rows 7 to 10, 3 for
				// rows 11 to 15, 1 for rows 16 to 21, and 0 below.
				if (i == 0 || i== 1 || i==3 || i==6 || i==10 || i==15 || i==21 || i==28 || i==36
					|| i==45 || i==55 || i==66 || i==78 || i==91) {
						if(!turn1){
							roadx = roadx /2;
							switch (i) {
							case 0:
								pos = 1;
								break;
							case 1:
								pos = 2;
								break;
							case 3:
								pos = 3;
								break;
							case 6:
								pos = 4;
								break;
							case 10:
								pos = 5;
								break;
							case 15:
								pos = 6;
								break;
							case 21:
								pos = 7;
								break;
							case 28:
								pos = 8;
								break;
							case 36:
								pos = 9;
								break;
							case 45:
								pos = 10;
								break;
							case 55:
								pos = 11;
								break;
							case 66:
								pos = 12;
								break;
							case 78:
								pos = 13;
								break;
							case 91:
								pos = 14;
								break;
							}

						}
	
						// Example from tempx 100: roadx reaches 0 after row 21 with pos 7, so
						// limit is 7. turnx then becomes -1, -2, -3, -4 at rows 28, 36, 45 and 55,
						// and turns back to -3 and -2 at rows 66 and 78.
						if (turn1) {

							if (Math.abs(turnx) <= limit /2 && !turn2) {
								turnx--;
							} else {

								turnx++;
								turn2 = true;

							}
						} else {

							// The first halving row that leaves roadx at 0 fixes limit; a larger
							// tempx reaches 0 on a later row, so pos is higher and the turnx sweep
							// is smaller.
							if (roadx == 0) {

								turn1 = true;
								limit = 14 -pos;
							}
						}

				}

			}
		}

	}

	/**
	 * Draws the checkpoint gate while tunnel is false: a two-tone band plus a cp frame that moves
	 * up the screen as tuncnt rises, centred on the road using panx, roadx and turnx. The roadx
	 * parameter hides the field; path 0 passes 0. Late gate steps add 30 seconds once, guarded by
	 * checked.
	 */
	public void tunneldraw(Canvas c,Paint g,int roadx,int i)
	{ 
		if(tunnel == false) {
            if (path == 0) {
                // On path 0 each pair of tuncnt values maps to one frame from cp1 to cp9. Past 19
                // nothing is drawn, though onDraw keeps raising tuncnt to 38.
                switch (tuncnt) {

                    case 0:
                    case 1:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 113, w, 114);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 114, w, 115);
                        c.drawRect(rectf, g);
                        break;
                    case 2:
                    case 3:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 112, w, 114);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 114, w, 116);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp1, w / 2 + panx + roadx + turnx - cp1.getWidth() / 2, 112, null);
                        break;
                    case 4:
                    case 5:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 108, w, 111);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 111, w, 114);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp2, w / 2 + panx + roadx + turnx - cp2.getWidth() / 2, 108, null);
                        break;
                    case 6:
                    case 7:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 102, w, 106);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 106, w, 110);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp3, w / 2 + panx + roadx + turnx - cp3.getWidth() / 2, 102, null);
                        break;
                    case 8:
                    case 9:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 95, w, 100);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 100, w, 105);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp4, w / 2 + panx + roadx + turnx - cp4.getWidth() / 2, 95, null);
                        break;
                    case 10:
                    case 11:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 87, w, 93);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 93, w, 99);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp5, w / 2 + panx + roadx + turnx - cp5.getWidth() / 2, 87, null);
                        break;
                    case 12:
                    case 13:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 78, w, 85);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 85, w, 92);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp6, w / 2 + panx + roadx + turnx - cp6.getWidth() / 2, 78, null);
                        break;
                    case 14:
                    case 15:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 64, w, 74);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 74, w, 84);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp7, w / 2 + panx + roadx + turnx - cp7.getWidth() / 2, 64, null);
                        break;
                    case 16:
                    case 17:
                        // On path 0 these late steps also set brake when a lost race has ended, so
                        // the car stops at the finish gate.
                        if (!raceover) {
                            //Add to the countdown once per checkpoint
                            if (!checked) {
                                this.countdown = this.countdown + 30;
                                checked = true;
                            }
                        }
                        if (raceover) {
                            if (!winner)
                                brake = true;
                        }
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 53, w, 63);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 63, w, 73);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp8, w / 2 + panx + roadx + turnx - cp8.getWidth() / 2, 53, null);
                        break;
                    case 18:
                    case 19:
                        if (!raceover) {
                            //Add to the countdown once per checkpoint
                            if (!checked) {
                                this.countdown = this.countdown + 30;
                                checked = true;
                            }
                        }
                        if (raceover) {
                            if (!winner) {
                                brake = true;
                            }
                        }
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 43, w, 54);
                        c.drawRect(rectf, g);
                        g.setColor(0xFF49435E);
                        rectf.set(0, 54, w, 65);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp9, w / 2 + panx + roadx + turnx - cp9.getWidth() / 2, 43, null);
                        break;
                }
            } else {

                // On curves each step draws only on one row (2, 6, 12, 19, 27, 36, 50, 64, 73,
                // 80), so it uses that row's roadx. The steps are offset by one compared with path
                // 0 and run up to 20.
                switch (tuncnt) {
                    case 0:
                    case 1:
                    case 2:
                        if (i == 2) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 113, w, 114);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 114, w, 115);
                            c.drawRect(rectf, g);
                        }
                        break;
                    case 3:
                    case 4:
                        if (i == 6) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 112, w, 114);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 114, w, 116);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp1, w / 2 + panx + roadx + turnx - cp1.getWidth() / 2, 112, null);
                        }
                        break;
                    case 5:
                    case 6:
                        if (i == 12) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 108, w, 111);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 111, w, 114);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp2, w / 2 + panx + roadx + turnx - cp2.getWidth() / 2, 108, null);
                        }
                        break;
                    case 7:
                    case 8:
                        if (i == 19) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 102, w, 106);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 106, w, 110);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp3, w / 2 + panx + roadx + turnx - cp3.getWidth() / 2, 102, null);
                        }
                        break;
                    case 9:
                    case 10:
                        if (i == 27) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 95, w, 100);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 100, w, 105);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp4, w / 2 + panx + roadx + turnx - cp4.getWidth() / 2, 95, null);
                        }
                        break;
                    case 11:
                    case 12:
                        if (i == 36) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 87, w, 93);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 93, w, 99);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp5, w / 2 + panx + roadx + turnx - cp5.getWidth() / 2, 87, null);
                        }

                        break;
                    case 13:
                    case 14:
                        if (i == 50) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 78, w, 85);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 85, w, 92);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp6, w / 2 + panx + roadx + turnx - cp6.getWidth() / 2, 78, null);
                        }
                        break;
                    case 15:
                    case 16:
                        if (i == 64) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 64, w, 74);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 74, w, 84);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp7, w / 2 + panx + roadx + turnx - cp7.getWidth() / 2, 64, null);
                        }
                        break;

                    case 17:
                    case 18:
                        if (i == 73) {
                            if (!raceover) {
                                //Add to the countdown once per checkpoint
                                if (!checked) {
                                    this.countdown = this.countdown + 30;
                                    checked = true;
                                }
                            }
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 53, w, 63);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 63, w, 73);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp8, w / 2 + panx + roadx + turnx - cp8.getWidth() / 2, 53, null);
                        }
                        break;

                    case 19:
                    case 20:
                        if (i == 80) {
                            if (!raceover) {
                                //Add to the countdown once per checkpoint
                                if (!checked) {
                                    this.countdown = this.countdown + 30;
                                    checked = true;
                                }
                            }
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 43, w, 54);
                            c.drawRect(rectf, g);
                            g.setColor(0xFF49435E);
                            rectf.set(0, 54, w, 65);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp9, w / 2 + panx + roadx + turnx - cp9.getWidth() / 2, 43, null);
                        }
                        break;
                }
            }
        }

	}
	/**
	 * Starts a pickup. blockx is drawn from 54 to 110; values up to 77 slide left and the rest
	 * slide right. Half the time smoke also starts if none is running. sel marks it active, and
	 * blockcnt moves off 0 so onDraw stops rolling for another.
	 */
	public void blocknitrosel()                          //Block is selected to start moving
	{
	   blockx=Math.abs(ran.nextInt()%57)+54;
	   if(smokecnt==0)
	      if(Math.abs(ran.nextInt()%2) == 0) 
	      {  smokegen = true;                  //Smoke effect is set
		     smokex=w/2;                      
	      }
	   if(blockx <= 77)                 //Left or right direction from the start position
	      blockdir="left";  
	   else
	      blockdir="right"; 
	   
	   sel = true;
	   blockcnt++;
	   if(sign == 1)
	   { 
		  block =block1;
		  blevel=0;                          //Reset the level
	   }
	   blocky=0;
	
	}

	//Position generation of cactus 
	public void cactusgenerate(int i)
	{
	   // Starts slot i: a 50/50 side, visible, count moved to 1 so the slot is not rolled again,
	   // position back to the start point, and ptimer reset so the next slot waits 20 more ticks.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	cactusdir[i]="left";
            break;
	      case 1:
	    	cactusdir[i]="right";
            break;
	   }
	   cacvisible[i]=true;
	   cactuscnt[i]++;

	   cactus[i]=cactus1;

	   cactusx[i]=0;
	   cactusy[i]=0;
	   ptimer=0;

	}
	public void rockgenerate()
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   // rocks chooses, 50/50, between a single rock and a pair drawn 36 pixels apart.
	   rocks=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		 	rockdir="left";
	     	break;
	      case 1:
	     	rockdir="right";
	     	break;
	   }
	   rockvisible=true;
	   rockcnt++;
	   rock=rock1;
	   rockx=0;
	   rocky=0;
	   
	}
	public void routegenerate()
	{
	   // Same start pattern as the other scenery: random side, visible, count 1, first frame,
	   // position 0.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	routedir="left";
	   	    break;
	      case 1:
	    	routedir="right";
	    	break;
	   }
	   routevisible=true;
	   routecnt++;
	   route=route1;
	   routex=0;
	   routey=0;
	   
	}
	public void bldggenerate()
	{
	   // The side also chooses the image set: lbldg frames on the left and rbldg frames on the
	   // right.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
			bldgdir="left";
	        bldg=lbldg1;
	        break;
	      case 1:
	     	bldgdir="right";
	     	bldg=rbldg1;
	     	break;
	   }
	   bldgvisible=true;
	   bldgcnt++;
	   bldgx=0;
	   bldgy=0;
	}
	
	public void motelgenerate()
	{
	   // The side is used later by motelmotion to choose between plain and _f frames.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	moteldir="left";
	        break;
	      case 1:
	    	moteldir="right";
	        break;
	   }
	   motel=motel1;
	   motelvisible=true;
	   motelcnt++;
	   motelx=0;
	   motely=0;
	   
	}

    //Palm tree generation and initialization
	public void palmgenerate(int i)
	{
	   // Same as cactusgenerate for palm slot i, including the ptimer reset that spaces out new
	   // palms.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		     palmdir[i]="left";
	         break;
	      case 1:
	     	 palmdir[i]="right";
	         break;
	     
	   }
	   palmvisible[i]=true;
	   palmcnt[i]++;
	   palm[i]=palm1;
	   palmx[i]=0;
	   palmy[i]=0;
	   ptimer=0;

	}
	public void signgenerate()
	{
	   // Level 3 signposts start like the other scenery; onDraw calls this only on path 0.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	signdir="left";
	        break;
	      case 1:
	    	signdir="right";
	        break;
	   }
	   signvisible=true;
	   signcnt++;
	   signpost=signpost1;
	   signx=0;
	   signy=0;
	}
	public void goslowgenerate()
	{
	   // Level 3 goslow signs start the same way; onDraw calls this only on curved paths.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	goslowdir="left";
	        break;
	      case 1:
	    	goslowdir="right";
	        break;
	   }
	   goslowvisible=true;
	   goslowcnt++;
	   goslow=goslow1;
	   goslowx=0;
	   goslowy=0;
	}

	//Obstacles movement
	public void blocknitromotion()                        
	{
	   // Once blockcnt reaches 21, with no nitro star effect running, the pickup is cleared and
	   // sign becomes 3, so neither blocknitrocoldet nor blocknitrodraw acts until the next roll.
	   // Otherwise it advances by 2 on boost, by 1 normally, or only on even gc during a hit.
	   if(blockcnt>=21 && nitrohit == false)
	   {  blockcnt=0;
	      blockx=0;
	      blocky=0;
	      block=block1;
	      sel=false;
	      sign=3;
	      blevel=0;
	   }
	   else
	   {
		  if(boost==true && blockhit==false )
		     blockcnt=blockcnt+2;
		  else if(blockhit == false || (blockhit == true && gc%2 == 0))
			 blockcnt++;
	   }
	   // Each count band uses a larger goslow frame and a larger step outward and down: 2, 4, 5,
	   // then 7 pixels. Without boost, blocky reaches 72 at count 15, where the goslow is tested.
	   switch(blockcnt)
	   {
	      case 0:
	      case 1:
	      case 2:
	      case 3:
	      {
	    	  if(sign == 1)
	    	  { 
	    		 block =block1;
		         blevel=4;
	    	  }
	    	  if(blockdir == "left")
		         blockx=blockx-2;
	          else
		         blockx=blockx+2; 
		      blocky=blocky+2;
	      }
	     break;
	     case 4:
	     case 5:
	     case 6:
	     case 7:
	    	 if(sign == 1)
	    	 { 
	    		block=block2;
		        blevel=3;
	    	 }
	    	 if(blockdir == "left")
		         blockx=blockx-4;
	          else
		         blockx=blockx+4; 
		     blocky=blocky+4;
	    	 break;
	     case 8:
	     case 9:
	    	 if(sign == 1)
	    	 { 
	    		block=block3;
		        blevel=2;
	    	 }
	    	 if(blockdir == "left")
		         blockx=blockx-5;
	          else
		         blockx=blockx+5; 
		     blocky=blocky+5;
		     break;
	     case 10:
	     case 11:
	     case 12:
	     case 13:
	     case 14:
	     case 15:
	     case 16:
	     case 17:
	     case 18:
	     case 19:
	     case 20:
	    	 if(sign == 1)
	    	 { 
	    		block=block4;
		        blevel=1;
	    	 }
	    	 if(blockdir == "left")
		         blockx=blockx-7;
	          else
		         blockx=blockx+7; 
		     blocky=blocky+7;
	    	 break;
	     
	   }

	}
	/**
	 * Advances slot i along its 20-count slide, swapping frames and stepping outward and down by
	 * 2, 3, 4, 5, 6, 7 pixels per band. Started at count 1, a full slide without boost moves 90
	 * sideways and 98 down. At 20 the slot is cleared for reuse.
	 */
	public void cactusmotion(int i)
	{
	   if(cactuscnt[i]>=20)
	   {
		   cactuscnt[i]=0;
		   cactusx[i]=0;
		   cactusy[i]=0;
		   cacvisible[i]=false;
		   cactus[i]=cactus1;
	   }
	   else if(boost==true && blockhit==false )
		cactuscnt[i]=cactuscnt[i]+2;
	   else if(blockhit == false || (blockhit == true && gc%2 == 0))
		cactuscnt[i]++;
	   switch(cactuscnt[i])
	   {
	      case 0:
	   	  case 1:
	   	  case 2:
	   	  {
	   		 cactus[i]=cactus1;
	   	     if(cactusdir[i] == "left")
	   	        cactusx[i]=cactusx[i]-2;
	   	     else
	   	    	cactusx[i]=cactusx[i]+2; 
	   	    cactusy[i]=cactusy[i]+2;
	   	  }
	   	  break;
	   	  case 3:
	   	  case 4:
	   	  case 5:
	   	  { 
	   		 cactus[i]=cactus2;
	   		 if(cactusdir[i] == "left")
	   		    cactusx[i]=cactusx[i]-3;
	   		 else
	   			cactusx[i]=cactusx[i]+3; 
	   		 cactusy[i]=cactusy[i]+4;
	      }
	      break;
	      case 6:
	      case 7:
	      case 8:
	      {
		     cactus[i]=cactus3;
	   	     if(cactusdir[i] == "left")
                cactusx[i]=cactusx[i]-4;
	   	     else
	   	        cactusx[i]=cactusx[i]+4; 
	   	     cactusy[i]=cactusy[i]+5;
	         
	      }
	      break;
	      case 9:
	   	  case 10: 
		  case 11: 
	   	  {
		     cactus[i]=cactus4;
	   		 if(cactusdir[i] == "left") 
	   		    cactusx[i]=cactusx[i]-5;
	   	     else
	   		    cactusx[i]=cactusx[i]+5; 
	   	     cactusy[i]=cactusy[i]+7;
	   	     
	   	  }
	   	  break;
	   	  case 12:
		  case 13:
		  case 14:
		  case 15:
	   	  {
	   		 cactus[i]=cactus5;
	   	     if(cactusdir[i] == "left")
     	        cactusx[i]=cactusx[i]-6;
     	     else
     	    	cactusx[i]=cactusx[i]+6; 
     	     cactusy[i]=cactusy[i]+5;
	   	  }
	   	  break;
	   	  case 16: 
		  case 17: 
		  case 18: 
		  case 19: 
	   	  {
   		     cactus[i]=cactus6;
	   		 if(cactusdir[i] == "left")
	   		    cactusx[i]=cactusx[i]-7;
	   		 else
	   			cactusx[i]=cactusx[i]+7; 
	   		 cactusy[i]=cactusy[i]+7;
	   	     
	   	  }
	   	  break;

	   }
	}
	

	/**
	 * Same slide and reset as cactusmotion for the single rock object, and the same boost and hit
	 * pacing.
	 */
	public void rockmotion(){
		
		if(rockcnt>=20){
			rockcnt=0;rockx=0;rocky=0;rockvisible=false;rock=rock1;//delete the rock after motion							
		}else if(boost && !blockhit){
			rockcnt=rockcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			rockcnt++;//animate the rock								
		}
		switch(rockcnt){
			case 0:case 1:case 2:
				rock=rock1;if(rockdir=="left"){rockx=rockx-2;}else{rockx=rockx+2;}rocky=rocky+2;//setting rock1 for sliding
			break;
			case 3:case 4:case 5:
				rock=rock2;if(rockdir=="left"){rockx=rockx-3;}else{rockx=rockx+3;}rocky=rocky+4;//replacing the previous rock1 with rock2 for animation			
			break;
			case 6:case 7:case 8:
				rock=rock3;if(rockdir=="left"){rockx=rockx-4;}else{rockx=rockx+4;}rocky=rocky+5;//replacing the previous rock2 with rock3 for animation			
			break;
			case 9:case 10:case 11:
				rock=rock4;if(rockdir=="left"){rockx=rockx-5;}else{rockx=rockx+5;}rocky=rocky+7;//replacing the previous rock3 with rock4 for animation
			break;
			case 12:case 13:case 14:case 15:
				rock=rock5;if(rockdir=="left"){rockx=rockx-6;}else{rockx=rockx+6;}rocky=rocky+5;//replacing the previous rock4 with rock5 for animation
			break;
			case 16:case 17:case 18:case 19:
				rock=rock6;if(rockdir=="left"){rockx=rockx-7;}else{rockx=rockx+7;}rocky=rocky+7;//replacing the previous rock5 with rock6 for animation
			break;
		}
	}
	
	/**
	 * Same slide for the route sign; at 20 it is hidden so onDraw can roll for another.
	 */
	public void routemotion(){
		
		if(routecnt>=20){
			routecnt=0;routex=0;routey=0;routevisible=false;route=route1;routegen=3;//delete the route after motion							
		}else if(boost && !blockhit){
			routecnt=routecnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			routecnt++;//animate the route								
		}
		switch(routecnt){
			case 0:case 1:case 2:
				route=route1;if(routedir=="left"){routex=routex-2;}else{routex=routex+2;}routey=routey+2;//setting route1 for sliding
			break;
			case 3:case 4:case 5:
				route=route2;if(routedir=="left"){routex=routex-3;}else{routex=routex+3;}routey=routey+4;//replacing the previous route1 with route2 for animation			
			break;
			case 6:case 7:case 8:
				route=route3;if(routedir=="left"){routex=routex-4;}else{routex=routex+4;}routey=routey+5;//replacing the previous route2 with route3 for animation			
			break;
			case 9:case 10:case 11:
				route=route4;if(routedir=="left"){routex=routex-5;}else{routex=routex+5;}routey=routey+7;//replacing the previous route3 with route4 for animation
			break;
			case 12:case 13:case 14:case 15:
				route=route5;if(routedir=="left"){routex=routex-6;}else{routex=routex+6;}routey=routey+5;//replacing the previous route4 with route5 for animation
			break;
			case 16:case 17:case 18:case 19:
				route=route6;if(routedir=="left"){routex=routex-7;}else{routex=routex+7;}routey=routey+7;//replacing the previous route5 with route6 for animation
			break;
		}
	}
	
	/**
	 * Same slide, with the frame taken from the left or right building set to match bldgdir.
	 */
	public void bldgmotion(){
		
		if(bldgcnt>=20){
			bldgcnt=0;bldgx=0;bldgy=0;bldgvisible=false;bldg=lbldg1;bldggen=3;//delete the building after motion							
		}else if(boost && !blockhit){
			bldgcnt=bldgcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			bldgcnt++;//animate the building								
		}
		switch(bldgcnt){
			case 0:case 1:case 2:
				if(bldgdir=="left"){bldgx=bldgx-2;bldg=lbldg1;}else{bldgx=bldgx+2;bldg=rbldg1;}bldgy=bldgy+2;
			break;
			case 3:case 4:case 5:
				if(bldgdir=="left"){bldgx=bldgx-3;bldg=lbldg2;}else{bldgx=bldgx+3;bldg=rbldg2;}bldgy=bldgy+4;			
			break;
			case 6:case 7:case 8:
				if(bldgdir=="left"){bldgx=bldgx-4;bldg=lbldg3;}else{bldgx=bldgx+4;bldg=rbldg3;}bldgy=bldgy+5;		
			break;
			case 9:case 10:case 11:
				if(bldgdir=="left"){bldgx=bldgx-5;bldg=lbldg4;}else{bldgx=bldgx+5;bldg=rbldg4;}bldgy=bldgy+7;
			break;
			case 12:case 13:case 14:case 15:
				if(bldgdir=="left"){bldgx=bldgx-6;bldg=lbldg5;}else{bldgx=bldgx+6;bldg=rbldg5;}bldgy=bldgy+5;
			break;
			case 16:case 17:case 18:case 19:
				if(bldgdir=="left"){bldgx=bldgx-7;bldg=lbldg6;}else{bldgx=bldgx+7;bldg=rbldg6;}bldgy=bldgy+7;
			break;
		}
	}	
	
	/**
	 * Same slide, with plain motel frames on the left and _f frames on the right.
	 */
	public void motelmotion(){
		
		if(motelcnt>=20){
			motelcnt=0;motelx=0;motely=0;motelvisible=false;motel=motel1;motelgen=3;//delete the motel after motion							
		}else if(boost && !blockhit){
			motelcnt=motelcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			motelcnt++;//animate the motel								
		}
		switch(motelcnt){
			case 0:case 1:case 2:
				if(moteldir=="left"){motelx=motelx-2;motel=motel1;}else{motelx=motelx+2;motel=motel1_f;}motely=motely+2;
			break;
			case 3:case 4:case 5:
				if(moteldir=="left"){motelx=motelx-3;motel=motel2;}else{motelx=motelx+3;motel=motel2_f;}motely=motely+4;			
			break;
			case 6:case 7:case 8:
				if(moteldir=="left"){motelx=motelx-4;motel=motel3;}else{motelx=motelx+4;motel=motel3_f;}motely=motely+5;		
			break;
			case 9:case 10:case 11:
				if(moteldir=="left"){motelx=motelx-5;motel=motel4;}else{motelx=motelx+5;motel=motel4_f;}motely=motely+7;
			break;
			case 12:case 13:case 14:case 15:
				if(moteldir=="left"){motelx=motelx-6;motel=motel5;}else{motelx=motelx+6;motel=motel5_f;}motely=motely+5;
			break;
			case 16:case 17:case 18:case 19:
				if(moteldir=="left"){motelx=motelx-7;motel=motel6;}else{motelx=motelx+7;motel=motel6_f;}motely=motely+7;
			break;
		}
	}
		
	/**
	 * Same slide as cactusmotion for palm slot i.
	 */
	public void palmmotion(int i){		
		
		if(palmcnt[i]>=20){
			palmcnt[i]=0;palmx[i]=0;palmy[i]=0;palmvisible[i]=false;palm[i]=palm1;//delete the palm after motion							
		}else if(boost && !blockhit){
			palmcnt[i]=palmcnt[i]+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			palmcnt[i]++;//animate the palm								
		}
		switch(palmcnt[i]){
			case 0:case 1:case 2:
				palm[i]=palm1;if(palmdir[i]=="left"){palmx[i]=palmx[i]-2;}else{palmx[i]=palmx[i]+2;}palmy[i]=palmy[i]+2;
			break;
			case 3:case 4:case 5:
				palm[i]=palm2;if(palmdir[i]=="left"){palmx[i]=palmx[i]-3;}else{palmx[i]=palmx[i]+3;}palmy[i]=palmy[i]+4;				
			break;
			case 6:case 7:case 8:
				palm[i]=palm3;if(palmdir[i]=="left"){palmx[i]=palmx[i]-4;}else{palmx[i]=palmx[i]+4;}palmy[i]=palmy[i]+5;		
			break;
			case 9:case 10:case 11:
				palm[i]=palm4;if(palmdir[i]=="left"){palmx[i]=palmx[i]-5;}else{palmx[i]=palmx[i]+5;}palmy[i]=palmy[i]+7;
			break;
			case 12:case 13:case 14:case 15:
				palm[i]=palm5;if(palmdir[i]=="left"){palmx[i]=palmx[i]-6;}else{palmx[i]=palmx[i]+6;}palmy[i]=palmy[i]+5;
			break;
			case 16:case 17:case 18:case 19:
				palm[i]=palm6;if(palmdir[i]=="left"){palmx[i]=palmx[i]-7;}else{palmx[i]=palmx[i]+7;}palmy[i]=palmy[i]+7;
			break;
		}
	}
	
	/**
	 * Same slide for the level 3 signpost.
	 */
	public void signmotion(){
		
		if(signcnt>=20){
			signcnt=0;signx=0;signy=0;signvisible=false;signpost=signpost1;//delete the signpost after motion							
		}else if(boost && !blockhit){
			signcnt=signcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			signcnt++;//animate the signpost								
		}
		switch(signcnt){
			case 0:case 1:case 2:
				signpost=signpost1;if(signdir=="left"){signx=signx-2;}else{signx=signx+2;}signy=signy+2;
			break;
			case 3:case 4:case 5:
				signpost=signpost2;if(signdir=="left"){signx=signx-3;}else{signx=signx+3;}signy=signy+4;				
			break;
			case 6:case 7:case 8:
				signpost=signpost3;if(signdir=="left"){signx=signx-4;}else{signx=signx+4;}signy=signy+5;		
			break;
			case 9:case 10:case 11:
				signpost=signpost4;if(signdir=="left"){signx=signx-5;}else{signx=signx+5;}signy=signy+7;
			break;
			case 12:case 13:case 14:case 15:
				signpost=signpost5;if(signdir=="left"){signx=signx-6;}else{signx=signx+6;}signy=signy+5;
			break;
			case 16:case 17:case 18:case 19:
				signpost=signpost6;if(signdir=="left"){signx=signx-7;}else{signx=signx+7;}signy=signy+7;
			break;
		}
	}
	
	/**
	 * Same slide for the level 3 goslow sign.
	 */
	public void goslowmotion(){
		
		if(goslowcnt>=20){
			goslowcnt=0;goslowx=0;goslowy=0;goslowvisible=false;goslow=goslow1;//delete the goslow after motion							
		}else if(boost && !blockhit){
			goslowcnt=goslowcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			goslowcnt++;//animate the goslow								
		}
		switch(goslowcnt){
			case 0:case 1:case 2:
				goslow=goslow1;if(goslowdir=="left"){goslowx=goslowx-2;}else{goslowx=goslowx+2;}goslowy=goslowy+2;
			break;
			case 3:case 4:case 5:
				goslow=goslow2;if(goslowdir=="left"){goslowx=goslowx-3;}else{goslowx=goslowx+3;}goslowy=goslowy+4;				
			break;
			case 6:case 7:case 8:
				goslow=goslow3;if(goslowdir=="left"){goslowx=goslowx-4;}else{goslowx=goslowx+4;}goslowy=goslowy+5;		
			break;
			case 9:case 10:case 11:
				goslow=goslow4;if(goslowdir=="left"){goslowx=goslowx-5;}else{goslowx=goslowx+5;}goslowy=goslowy+7;
			break;
			case 12:case 13:case 14:case 15:
				goslow=goslow5;if(goslowdir=="left"){goslowx=goslowx-6;}else{goslowx=goslowx+6;}goslowy=goslowy+5;
			break;
			case 16:case 17:case 18:case 19:
				goslow=goslow6;if(goslowdir=="left"){goslowx=goslowx-7;}else{goslowx=goslowx+7;}goslowy=goslowy+7;
			break;
		}
	}
	
	/**
	 * Runs in the unshifted frame, so panx + 32 is added to blockx to compare with the car at w/2
	 * - pw/2. A goslow is tested only at blockcnt 15 against a 30-wide box. A nitro is tested at
	 * counts 15 to 18 against a 15-wide box, and a catch scores 100.
	 */
	public void blocknitrocoldet(Canvas c,Paint p){
		switch(sign){
			case 1:
				if(blockcnt==15){//collision is only checked at this count
					if(!blockhit && blockdir=="left"){							
						blockhit=chkRect(p,w/2-pw/2,pw,blockx+panx+32,30);//to check the goslow and player collision
						if(blockhit){smokex=w/2-pw/2+5;}
					}
											
					if(!blockhit && blockdir=="right"){
						blockhit=chkRect(p,w/2-pw/2,pw,blockx+panx+32,30);//to check the goslow and player collision
						if(blockhit){smokex=w/2+pw/2-5;}						
					}					
				}
				
				if(blockhit){
					count=32;//resets the wait time before the start
					topspeedflag=false;
					
					midlet.op1.shiftx=0;midlet.op1.avoidx=0;//reset opponent animation
					midlet.op2.shiftx=0;midlet.op2.avoidx=0;//reset opponent animation
					midlet.op3.shiftx=0;midlet.op3.avoidx=0;//reset opponent animation
					// Moving blockcnt past 15 keeps this goslow from being tested again once the
					// hit ends.
					blockcnt=16;
				}
			break;
			case 2: 
				if(blockcnt>=15 && blockcnt<19 && !nitrohit){//between this counts nitro collision is taken into account
					nitrohit=chkRect(p,w/2-pw/2,pw,blockx+panx+32,15);//to check the nitro and player collision
					if(nitrohit){nitroscore=nitroscore+100;}
				}									
				// This repeats every frame until nitrostarsdraw clears nitrohit, so the bar stays
				// full during the star effect.
				if(nitrohit){
					//if there is a nitro then boost will be activated after taking nitro
					boostavail=true;boostcnt=0;						
				}
			break;
		}	
	}
	
	public void blocknitrodraw(Canvas c,Paint p){

		switch(sign){
			case 1://goslow
					// Drawn 114 below the scene origin, in the frame moved 32 right; the collision
					// test adds the same 32.
					c.drawBitmap(block,blockx+panx,blocky+114,null);
			break;
			case 2://nitro
					if(!nitrohit){c.drawBitmap(nitro,blockx+panx,blocky+114,null);}
				
			break;
		}	
	}
	
	/**
	 * Plays 18 star frames over the car after a nitro is caught: frame 1, 2, 3, 3, 2, 1 repeated
	 * three times. Then it clears the pickup so a new roll can happen.
	 */
	public void nitrostarsdraw(Canvas c,Paint p){

		if(sign==2 && nitrohit){
			switch(nitrogetcnt){
				case 0:case 5:case 6:case 11:case 12:case 17:c.drawBitmap(nitroget1,w/2-nitroget1.getWidth()/2, h-player.getHeight()-45,null);//draw star at the player center
				break;
				case 1:case 4:case 7:case 10:case 13:case 16:c.drawBitmap(nitroget2,w/2-nitroget2.getWidth()/2, h-player.getHeight()-45,null);//draw star at the player center								
				break;
				case 2:case 3:case 8:case 9:case 14:case 15:c.drawBitmap(nitroget3,w/2-nitroget3.getWidth()/2, h-player.getHeight()-45,null);//draw star at the player center								
				break;
			}

			nitrogetcnt++;

			if(nitrogetcnt>17){
				//reset nitro motion
				nitrogetcnt=0;
				nitrohit=false;	
				sel=false;
				blockcnt=0;blockx=0;blocky=0;block=block1;
				blevel=0;
			}
		}
	}
		
	/**
	 * Plays a ten-count puff, two counts per frame, at smokex. Two extra puffs 10 pixels to each
	 * side are added for smokegen, offroad or rsg 2. At the end of the puff it clears smokegen and
	 * every opponent's hit flags.
	 */
	public void smokedraw(Canvas c,Paint p){
		
		switch(smokecnt){
			case 0:case 1://each smoke frame is drawn for two counts
				c.drawBitmap(smoke1,smokex-smoke1.getWidth()/2,165.0F,null);
				if(smokegen||offroad1 || offroad2||rsg==2){
					c.drawBitmap(smoke1,smokex-10-smoke1.getWidth()/2,170.0F,null);
					c.drawBitmap(smoke1,smokex+10-smoke1.getWidth()/2,170.0F,null);
				}
			break;
			case 2:case 3:
				c.drawBitmap(smoke2,smokex-smoke2.getWidth()/2,165.0F,null);
				if(smokegen||offroad1 || offroad2||rsg==2){
					c.drawBitmap(smoke2,smokex-10-smoke2.getWidth()/2,170.0F,null);
					c.drawBitmap(smoke2,smokex+10-smoke2.getWidth()/2,170.0F,null);
				}
			break;
			case 4:case 5:
				c.drawBitmap(smoke3,smokex-smoke3.getWidth()/2,165.0F,null);
				if(smokegen||offroad1 || offroad2||rsg==2){
					c.drawBitmap(smoke3,smokex-10-smoke3.getWidth()/2,170.0F,null);
					c.drawBitmap(smoke3,smokex+10-smoke3.getWidth()/2,170.0F,null);
				}
			break;
			case 6:case 7:
				c.drawBitmap(smoke4,smokex-smoke4.getWidth()/2,165.0F,null);
				if(smokegen ||offroad1 || offroad2||rsg==2){
					c.drawBitmap(smoke4,smokex-10-smoke4.getWidth()/2,170.0F,null);
					c.drawBitmap(smoke4,smokex+10-smoke4.getWidth()/2,170.0F,null);
				}
			break;
			case 8:case 9:
				c.drawBitmap(smoke5,smokex-smoke5.getWidth()/2,165.0F,null);
				if(smokegen ||offroad1 || offroad2||rsg==2){
					c.drawBitmap(smoke5,smokex-10-smoke5.getWidth()/2,170.0F,null);
					c.drawBitmap(smoke5,smokex+10-smoke5.getWidth()/2,170.0F,null);
				}
			break;
		}
		
		smokecnt++;
		if(smokecnt>9){smokecnt=0;smokegen=false;	//reset smoke animation
			
			if(midlet.op1.hit1){midlet.op1.hit1=false;}
			if(midlet.op1.hit2){midlet.op1.hit2=false;}
			if(midlet.op2.hit1){midlet.op2.hit1=false;}
			if(midlet.op2.hit2){midlet.op2.hit2=false;}
			if(midlet.op3.hit1){midlet.op3.hit1=false;}
			if(midlet.op3.hit2){midlet.op3.hit2=false;}
		}	
	}

	/**
	 * Four-count spark loop at smokex, 160 down. It runs while op1 or op3 has a hit flag set.
	 */
	public void sparkdraw(Canvas c, Paint paint) {
		switch (sparkcnt) {
		case 0:
		case 1:
			c.drawBitmap(spark1, smokex - spark1.getWidth() / 2, 160.0F, null);
			break;
		case 2:
		case 3:
			c.drawBitmap(spark2, smokex - spark2.getWidth() / 2, 160.0F, null);
			break;
		}
		sparkcnt++;
		if (sparkcnt > 3) sparkcnt = 0;
	}

	/**
	 * Even slots start on the near edges (x 1 on the left, 166 on the right) and odd slots 16
	 * pixels inward, both moved by the slot's slide position and panx.
	 */
	public void cactusdraw(Canvas c, Paint paint, int i) {
		if (cactusdir[i] == "left") {
			if (i % 2 == 0) c.drawBitmap(cactus[i], cactusx[i] + 1 + panx, cactusy[i] + 88, null);
			else
				c.drawBitmap(cactus[i], cactusx[i] + 17 + panx, cactusy[i] + 88, null);
		} else {
			if (i % 2 == 0) c.drawBitmap(cactus[i], cactusx[i] + 166 + panx, cactusy[i] + 88, null);
			else
				c.drawBitmap(cactus[i], cactusx[i] + 150 + panx, cactusy[i] + 88, null);
		}
	}

	/**
	 * A pair of rocks adds a second copy 36 pixels further outward on the same side.
	 */
	public void rockdraw(Canvas c, Paint paint) {
		if (rockdir == "left") {
			c.drawBitmap(rock, rockx + 5 + panx, rocky + 105, null);
			if (rocks == 1) {
				c.drawBitmap(rock, rockx - 31 + panx, rocky + 105, null);
			}
		} else {
			c.drawBitmap(rock, rockx + 150 + panx, rocky + 105, null);
			if (rocks == 1) {
				c.drawBitmap(rock, rockx + 186 + panx, rocky + 105, null);
			}
		}

	}

	/**
	 * Route signs start higher than the other scenery (y 67 from the scene origin), at x 10 or
	 * 150.
	 */
	public void routedraw(Canvas c, Paint paint) {
		if (routedir == "left") {
			c.drawBitmap(route, routex + 10 + panx, routey + 67, null);
		} else {
			c.drawBitmap(route, routex + 150 + panx, routey + 67, null);
		}

	}

	/**
	 * The two sides use different x and y starts: 30 left of the origin at y 90, or x 170 at y 85.
	 */
	public void bldgdraw(Canvas c, Paint paint) {
		if (bldgdir == "left") {
			c.drawBitmap(bldg, bldgx - 30 + panx, bldgy + 90, null);
		} else {
			c.drawBitmap(bldg, bldgx + 170 + panx, bldgy + 85, null);
		}

	}

	/**
	 * Motels start at y 60, at x -10 on the left or x 130 on the right.
	 */
	public void moteldraw(Canvas c, Paint paint) {
		if (moteldir == "left") {
			c.drawBitmap(motel, motelx - 10 + panx, motely + 60, null);
		} else {
			c.drawBitmap(motel, motelx + 130 + panx, motely + 60, null);
		}

	}

	/**
	 * Palms start at y 60, at x 0 on the left or x 120 on the right.
	 */
	public void palmdraw(Canvas c, Paint paint, int i) {
		if (palmdir[i] == "left") {
			c.drawBitmap(palm[i], palmx[i] + 0 + panx, palmy[i] + 60, null);
		} else {
			c.drawBitmap(palm[i], palmx[i] + 120 + panx, palmy[i] + 60, null);
		}

	}

	public void signdraw(Canvas c, Paint paint) {
		if (signdir == "left") {
			c.drawBitmap(signpost, signx + 5 + panx, signy + 90, null);
		} else {
			c.drawBitmap(signpost, signx + 150 + panx, signy + 90, null);
		}

	}

	public void goslowdraw(Canvas c, Paint paint) {
		if (goslowdir == "left") {
			c.drawBitmap(goslow, goslowx + 5 + panx, goslowy + 90, null);
		} else {
			c.drawBitmap(goslow, goslowx + 150 + panx, goslowy + 90, null);
		}
	}

	/**
	 * Places the two flames behind the current pose, compared by reference, and draws them on even
	 * gc. The bar gains one step every fourth gc, so a full bar of 50 steps lasts about 200
	 * boosting frames.
	 */
	public void booster(Canvas c, Paint paint) {
		if (player == p1) {
			boostx1 = w / 2 - 18;
			boostx2 = w / 2 - 5;
		} else if (player == p2) {
			boostx1 = w / 2 - 10;
			boostx2 = w / 2 + 3;
		} else if (player == p2_f) {
			boostx1 = w / 2 - 4;
			boostx2 = w / 2 + 9;
		} else if (player == p3) {
			boostx1 = w / 2 - 10;
			boostx2 = w / 2 + 3;
		} else if (player == p3_f) {
			boostx1 = w / 2 - 24;
			boostx2 = w / 2 - 11;
		} else if (player == p4) {
			boostx1 = w / 2 - 5;
			boostx2 = w / 2 + 8;
		} else if (player == p4_f) {
			boostx1 = w / 2 - 24;
			boostx2 = w / 2 - 11;
		}

		if (gc % 2 == 0) {
			c.drawBitmap(boost1, boostx1, boosty1, null);
			c.drawBitmap(boost1, boostx2, boosty2, null);
		}
		// boostcnt rises once per four gc values. Past boosttimer it ends the boost and also clears
		// boostavail, so the boost cannot be reused until boostavail is set again.
		if (gc % 4 == 0) {
			boostcnt++;
		}
		if (boostcnt > boosttimer) {
			boost = false;
			boostavail = false;
			boostcnt = 0;
		}
	}

	/**
	 * Draws no one digit at a time, least significant first. For chk 1, cp starts at digits/2 and
	 * moves left 19 pixels per digit: 123 puts 3 at +19, 2 at 0 and 1 at -19 around w/2. For chk
	 * 2, digits go right to left from x 60 in steps of 15.
	 */
	public void checkpoint(Canvas c, Paint paint, int no, int chk) {
		int p = 0;
		int cp = 0;
		int temp = no;

		// From ten up the countdown is drawn every frame, and below ten only on even gc frames, so
		// it blinks.
		if (chk == 1 && (countdown >= 10 || countdown < 10 && gc % 2 == 0) || chk == 2) {
			while (temp > 9) {
				temp /= 10;
				p++;
			}
			p++;
			p /= 2;
			p++;
			if (chk == 1) p--;

			temp = no;
			if (chk == 1) cp = p;
			else
				cp = 0;

			while (temp > 9) {
				int tmp = temp % 10;
				drawcheckpoint(c, paint, tmp, cp, chk);
				temp /= 10;
				if (chk == 1) cp--;
				else if (chk == 2) cp++;
			}

			drawcheckpoint(c, paint, temp, cp, chk);
		}
		// countdown drops every tenth gc while this is called with chk 1, so one unit lasts ten
		// running frames.
		if (chk == 1 && gc % 10 == 0) {
			countdown--;
		}
	}

	/**
	 * With chk 1, a countdown digit is drawn at the top, centred on w/2 + count * 19. With chk 2,
	 * a speed digit is drawn at x 60 - count * 15, 34 above the bottom.
	 */
	public void drawcheckpoint(Canvas c, Paint paint, int no, int count, int chk) {
		switch (chk) {
		case 1:
			switch (no) {
			case 0:
				c.drawBitmap(zero, w / 2 + count * 19 - zero.getWidth() / 2, 0, null);
				break;
			case 1:
				c.drawBitmap(one, w / 2 + count * 19 - one.getWidth() / 2, 0, null);
				break;
			case 2:
				c.drawBitmap(two, w / 2 + count * 19 - two.getWidth() / 2, 0, null);
				break;
			case 3:
				c.drawBitmap(three, w / 2 + count * 19 - three.getWidth() / 2, 0, null);
				break;
			case 4:
				c.drawBitmap(four, w / 2 + count * 19 - four.getWidth() / 2, 0, null);
				break;
			case 5:
				c.drawBitmap(five, w / 2 + count * 19 - five.getWidth() / 2, 0, null);
				break;
			case 6:
				c.drawBitmap(six, w / 2 + count * 19 - six.getWidth() / 2, 0, null);
				break;
			case 7:
				c.drawBitmap(seven, w / 2 + count * 19 - seven.getWidth() / 2, 0, null);
				break;
			case 8:
				c.drawBitmap(eight, w / 2 + count * 19 - eight.getWidth() / 2, 0, null);
				break;
			case 9:
				c.drawBitmap(nine, w / 2 + count * 19 - nine.getWidth() / 2, 0, null);
				break;
			}
			break;
		case 2:
			switch (no) {
			case 0:
				c.drawBitmap(s0, 60 - count * 15, h - 34, null);
				break;
			case 1:
				c.drawBitmap(s1, 60 - count * 15, h - 34, null);
				break;
			case 2:
				c.drawBitmap(s2, 60 - count * 15, h - 34, null);
				break;
			case 3:
				c.drawBitmap(s3, 60 - count * 15, h - 34, null);
				break;
			case 4:
				c.drawBitmap(s4, 60 - count * 15, h - 34, null);
				break;
			case 5:
				c.drawBitmap(s5, 60 - count * 15, h - 34, null);
				break;
			case 6:
				c.drawBitmap(s6, 60 - count * 15, h - 34, null);
				break;
			case 7:
				c.drawBitmap(s7, 60 - count * 15, h - 34, null);
				break;
			case 8:
				c.drawBitmap(s8, 60 - count * 15, h - 34, null);
				break;
			case 9:
				c.drawBitmap(s9, 60 - count * 15, h - 34, null);
				break;
			}
			break;
		}
	}

	/**
	 * True only when [x2, x2 + w2] lies wholly inside [x1, x1 + w1]. A negative w1, as onDraw
	 * produces when the verge is narrow, makes it false.
	 */
	public boolean colRect(Paint paint, int x1, int x2, int w1, int w2) {
		boolean chk = false;
		if (x1 <= x2 && x1 + w1 >= x2 + w2) {
			chk = true;
		}
		return chk;
	}

	/**
	 * True if the left edge, right edge or midpoint of [x2, x2+w2] falls in [x1, x1+w1].
	 */
	public boolean chkRect(Paint paint, int x1, int w1, int x2, int w2) {
		// Example: a 40-pixel car at 100 to 140 and a goslow box starting at 82 (blockx 80, panx
		// -30, plus 32) ending at 112; the right edge is inside the car's range, so it is a hit.
		boolean chk = false;
		if (x1 <= x2 && x1 + w1 >= x2) {
			chk = true;
		} else if (x1 <= x2 + w2 && x1 + w1 >= x2 + w2) {
			chk = true;
		} else if (x1 <= w2 / 2 + x2 && x1 + w1 >= w2 / 2 + x2) {
			chk = true;
		}
		return chk;
	}

	/**
	 * Restores per-race state for the current level. score and level are kept, and of the scenery
	 * arrays only those for the current level are cleared (cactus on level 1, palm on level 2).
	 * bnsel is set by level here.
	 */
	public void Reset() {
		count = 18;
		gc = 0;
		path = 0;
		timer = 0;
		no = 0;
		playercnt = 0;
		panx = -30;
		bgx = 0;
		leftcnt = 0;
		rightcnt = 0;
		roadx = 1;
		roady = 120;
		roadw = 70;

		sign = 0;
		tempx = 0;
		turnx = 0;
		pos = 0;
		tuncnt = 0;
		blockx = 0;
		blocky = 0;
		blockcnt = 0;
		tyremovey = 0;
		boostcnt = 0;
		blevel = 0;
		needlex = 0;
		needley = 0;
		kmph = 0;
		distance = 0;
		rank = 0;
		needlepos = 0;
		countdown = 30;
		frame = 1;
		rsg = 3;
		gauge = 0;
		nitroscore = 0;
		cpscore = 0;
		levelscore = 0;
		rockx = 0;
		rocky = 0;
		rockcnt = 0;
		routex = 0;
		routey = 0;
		routecnt = 0;
		layer = 0;
		rocks = 0;

		bldgx = 0;
		bldgy = 0;
		bldgcnt = 0;
		motelx = 0;
		motely = 0;
		motelcnt = 0;

		signx = 0;
		signy = 0;
		signcnt = 0;

		goslowx = 0;
		goslowy = 0;
		goslowcnt = 0;

		nitrogetcnt = 0;
		// Smoke starts centred under the car until an offroad or goslow hit moves it.
		smokex = w / 2;
		boosty1 = 168;
		boosty2 = 168;

		bgw = w;
		a = -w;
		b = a + bgw;
		c = b + bgw;
		bgl = false;
		bgc = false;
		bgr = false;

		// Cactus slots are cleared only on level 1 and palm slots only on level 2, because the
		// other level's arrays are not used during this race.
		if (level == 1) {
			for (int i = 0; i < cactii; i++) {
				cactusx[i] = 0;
				cactusy[i] = 0;
				cactuscnt[i] = 0;
				cacvisible[i] = false;
				cactusdir[i] = "";
				cactus[i] = cactus1;
			}
		} else if (level == 2) {
			for (int i = 0; i < palms; i++) {
				palmx[i] = 0;
				palmy[i] = 0;
				palmcnt[i] = 0;
				palmvisible[i] = false;
				palmdir[i] = "";
				palm[i] = palm1;
			}
		}
		ptimer = 0;

		if (level == 1) {
			bnsel = 20;
		} else if (level == 2 || level == 3) {
			bnsel = 10;
		}

		// Every flag that gates the race loop starts false, so the next frames show the start
		// lights until rsg runs out.
		tunnel = true;
		startrace = false;
		startbike = false;
		speedflag = false;
		topspeedflag = false;
		brake = false;
		turn1 = false;
		turn2 = false;
		cycle = false;
		offroad1 = false;
		offroad2 = false;
		blockhit = false;
		turnboard = false;
		boost = false;
		nitrohit = false;
		boostavail = false;
		sel = false;
		bgc = false;
		bgl = false;
		bgr = false;
		checked = false;
		raceover = false;
		winner = false;

		rockvisible = false;
		routevisible = false;
		bldgvisible = false;
		motelvisible = false;
		signvisible = false;
		goslowvisible = false;

		press = "";
		blockdir = "";
		rockdir = "";

		bldgdir = "";
		moteldir = "";
		signdir = "";
		goslowdir = "";

	}

	/**
	 * Sets gameend, calls midlet.getScore, and compares score with the first five entries of the
	 * static score array. If it beats any of them it is written to slot 5, saved, and the
	 * top-score page is opened; otherwise the menu is shown.
	 */
	public void End() {
		gameend = 1;
		midlet.getScore(); 
		if (score > HyundaiSuperCarRacingActivity.score[0] || score > HyundaiSuperCarRacingActivity.score[1]
				|| score > HyundaiSuperCarRacingActivity.score[2]
				|| score > HyundaiSuperCarRacingActivity.score[3] || score > HyundaiSuperCarRacingActivity.score[4]) {

			HyundaiSuperCarRacingActivity.score[5] = score;
			midlet.saveScore();
			midlet.intro.topfive = true;
			midlet.intro.page = TOPSCOREPAGE;
			midlet.setContentView(midlet.intro);
			setOnTouchListener(midlet.intro);
			midlet.whichView = 0; 
		} else {
			midlet.intro.page = MENU;
			midlet.setContentView(midlet.intro);
			setOnTouchListener(midlet.intro);
			midlet.whichView = 0; 
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The hit zones share one band above the dashboard, from h minus the heights of unit and
		// turnUnit down to h minus three quarters of unit's height. The left quarter steers left,
		// the right quarter steers right, and the middle half starts a boost.
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();

		// On a 320x480 view, where onDraw centres the layout, the touch is shifted before the hit
		// tests, which compare against w and h rather than the view size.
		if (getWidth() == 320 && getHeight() == 480) x = x - 40;
		if (getWidth() == 320 && getHeight() == 480) y = y - 80;

		switch (action) {
		case MotionEvent.ACTION_UP:
			// Releasing the touch stops steering and ends a running boost, so boost lasts only
			// while held. The nitro bar keeps what is left, because boostcnt is not reset here.
			press = "";
			leftcnt = 0;
			rightcnt = 0;
			if (boost) boost = false;
			break;

		case MotionEvent.ACTION_DOWN:
			if (x > 0 && x < w / 4 && y < h - unit.getHeight() * 3 / 4
			&& y > h - unit.getHeight() - turnUnit.getHeight()) {

				// Steering is accepted only after the start and before the race ends; otherwise
				// the press is cleared.
				if (!raceover && startbike) {
					press = "left";
				} else {
					press = "";
				}
			} else if (x > w * 3 / 4 && x < w && y < h - unit.getHeight() * 3 / 4
			&& y > h - unit.getHeight() - turnUnit.getHeight()) {
				if (!raceover && startbike) {
					press = "right";
				} else {
					press = "";
				}
			} else if (x > w / 4 && x < w * 3 / 4 && y < h - unit.getHeight() * 3 / 4
			&& y > h - unit.getHeight() - turnUnit.getHeight()) {
				// A boost starts only when a nitro has been caught and the race is still running.
				if (!raceover && boostavail) {
					boost = true;
				}
			} else if (x > w - menuButton.getWidth() && x < w && y < menuButton.getHeight() + 45 && y > 45 && !pause) {
				// The menu button opens the submenu with its first item renamed to "Continue
				// Racing". It works only while not paused, and the listener moves to the intro
				// screen.
				midlet.intro.mitem = -1;
				midlet.intro.page = SUBMENUPAGE;
				midlet.setContentView(midlet.intro);
				setOnTouchListener(midlet.intro);
				midlet.whichView = 0; 
				midlet.intro.mmenu[0] = "Continue Racing";
			}
			break;
		}

		return true;
	}

	/**
	 * Key input mirrors the touch zones: 52 and -3 steer left, 54 and -4 steer right, 53 and -5
	 * start a boost, -7, -22 and 22 toggle pause, and -6, -21 and 21 open the submenu unless
	 * paused.
	 */
	public void keyPressed(int keyCode) {
		switch (keyCode) {
		case -7:
		case -22:
		case 22:
			if (pause) {
				pause = false;
			} else if (!pause) pause = true;
			break;

		case 52:
		case -3:
			if (!raceover && startbike) press = "left";
			else
				press = "";
			break;

		case 54:
		case -4:
			if (!raceover && startbike) press = "right";
			else
				press = "";
			break;

		case 53:
		case -5:
			if (!raceover && boostavail) boost = true;
			break;

		case -6:
		case -21:
		case 21:
			if (!pause) {
				midlet.intro.mitem = -1;
				midlet.intro.page = SUBMENUPAGE;
				midlet.setContentView(midlet.intro);
				setOnTouchListener(midlet.intro);
				midlet.whichView = 0; 
				midlet.intro.mmenu[0] = "Continue Racing";
			}
			break;
		}
	}

	/**
	 * Releasing a steering key clears press and that side's hold count; releasing the boost key
	 * ends the boost, as a touch release does.
	 */
	public void keyReleased(int keyCode) {
		switch (keyCode) {
		case 52:
		case -3:
			press = "";
			leftcnt = 0;
			break;

		case 54:
		case -4:
			press = "";
			rightcnt = 0;
			break;

		case 53:
		case -5:
			if (boost) boost = false;
			break;
		}
	}



	//====================================================================
} //Game
