/*
 * Runs a race as a view that draws itself. run() decodes the sprites for the current level and the
 * chosen car. Each unpaused onDraw call then moves the race on by one frame and paints it. Within
 * a frame, steering and speed are updated first, then pathselection moves along the segment
 * tables, then roaddraw paints the road row by row with the opponents. Scenery, pickups, smoke,
 * the car and the dashboard are drawn on top in that order. Touch and key handlers only set press,
 * boost and pause, which the next frame reads. All state lives in fields shared by these methods
 * and by the activity's opponent and arrow views; Reset restores starting values, and End checks
 * the total score against the stored table.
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
 * Custom view that handles its own touches and can run as a Runnable. It lays everything out in a
 * fixed 480x800 coordinate space set in the constructor.
 *
 * Race screen view. run() decodes the sprites for the current level and chosen car, and load is
 * raised when it returns.
 *
 * The race view; roaddraw paints the road row by row. It writes rectf, panx, roadx, turnx, pos,
 * limit and the turn flags as it draws, so two overlapping calls would disturb each other's rows
 * and offsets.
 *
 * Draws and moves the roadside scenery and the tunnel sections of a racing game view.
 *
 * View for the 800-wide game screen that moves the roadside scenery, the block and nitro pickups,
 * and the smoke effects. Every scenery object follows the same scheme: a frame counter picks the
 * sprite and step size, and the object resets once it drops below h minus the unit bar height.
 */
public class Game_800 extends View implements View.OnTouchListener, Const, Runnable {
    /**
     * booster() ends a boost once boostcnt passes this value. boostcnt rises on every second
     * frame, so a full boost lasts 95 increments, about 190 frames. onDraw also clips the nitro
     * bar to boosttimer minus boostcnt pixels, so the bar empties as the boost runs down.
     */
    static final int boosttimer = 94;
    /**
     * Number of cactus slots checked each frame on level 1. Each slot has its own position, step
     * count, side and sprite in the arrays below.
     */
    static final int cactii = 10;
    /**
     * Number of palm slots used on level 2. They are handled like the cactus slots but with a
     * longer spawn delay.
     */
    static final int palms = 10;
    /**
     * Static, so a car chosen on another screen carries over to every Game_800 instance. run()
     * decodes the sprite set for 1 or 2, and any other value gets the third set.
     */
    public static byte userCar = 1;
    Bitmap arrowturn;
    Bitmap arrowturn_f;
    //Related to Bitmaps
    Bitmap bg1;
    /**
     * Horizontal shift of the background image. It moves one pixel per steering frame and
     * userbikemotion keeps it within -120..120; bgdraw adds it to the centred x position.
     */
    int bgx;
    Bitmap bldg;
    int bldgcnt;
    int bldggen;
    boolean bldgvisible;
    int bldgx;
    int bldgy;
    /**
     * Size step of the block sprite, from 4 for the smallest frame down to 1 for the largest.
     * blocknitromotion sets it, and it returns to 0 whenever the pickup ends.
     */
    int blevel;
    Bitmap block;
    Bitmap block1;
    Bitmap block2;
    Bitmap block3;
    Bitmap block4;
    /**
     * Animation step of the current block or nitro pickup. blocknitrosel sets it to 1,
     * blocknitromotion advances it, and blocknitrocoldet tests for a hit around step 15. The
     * pickup ends at 35 or when the nitro star animation finishes. 0 means no pickup is in flight,
     * which is one of the conditions onDraw checks before rolling a new one.
     */
    int blockcnt;
    /**
     * True while the car is recovering from a block hit. During that time the player sprite blinks
     * and scenery counts advance only on even frames. speedcontrol clears it whenever count is in
     * its 8..15 band.
     */
    boolean blockhit;
    int blockx;
    int blocky;
    /**
     * True while the boost is held. It can only be set when boostavail is true. Releasing the
     * touch or key clears it, and so do booster() when the timer runs out and the race end.
     */
    boolean boost;
    Bitmap boost1;
    /**
     * Set when a nitro pickup is collected and cleared when the boost timer runs out. Without it,
     * neither touch nor key input can start a boost.
     */
    boolean boostavail;
    /**
     * Boost frames used. booster() counts it on even gc values, and collecting a new nitro resets
     * it to 0.
     */
    int boostcnt;
    int boostx1;
    int boostx2;
    boolean brake;
    Bitmap cactus1;
    Bitmap cactus2;
    Bitmap cactus3;
    Bitmap cactus4;
    Bitmap cactus5;
    Bitmap cactus6;
    Bitmap carLogo;
    /**
     * Makes each gate add its 30-unit time bonus only once. It is cleared when a checkpoint
     * segment starts and when tuncnt reaches 38. It is set at the race end, so the final gate adds
     * nothing.
     */
    boolean checked;
    Bitmap cp;
    Bitmap cp1;
    Bitmap cp2;
    Bitmap cp3;
    Bitmap cp4;
    Bitmap cp5;
    Bitmap cp6;
    Bitmap cp7;
    Bitmap cp8;
    Bitmap cp9;
    /**
     * Checkpoint bonus: 500 for each checkpoint segment reached in pathselection. It is added to
     * the level score when the race ends.
     */
    int cpscore;
    /**
     * True during the second half of a segment, while tempx counts back down to 0. onDraw also
     * uses it to show the arrow for the next segment.
     */
    boolean cycle;
    /**
     * Player's progress marker. pathselection adds 1 at each turning point, twice per segment, so
     * 30 segments give 60. The marker is drawn at distance+5 on the bar that runs from x 5 to 70.
     */
    int distance;
    Bitmap eight;
    Bitmap five;
    Bitmap four;
    /**
     * Frames since the race ended. The switch back to the intro view happens on the single frame
     * where it equals 51.
     */
    int gameovercnt;
    /**
     * Level value changed only by soundcontrol, which keeps it between 10 and 100.
     */
    int gauge;
    /**
     * Frame counter, incremented once per unpaused onDraw. Most pacing in this class tests gc
     * modulo 2, 4, 10 or 15 so that an action happens on every n-th frame.
     */
    int gc;
    Bitmap go;
    Bitmap goslow;
    Bitmap goslow1;
    Bitmap goslow2;
    Bitmap goslow3;
    Bitmap goslow4;
    Bitmap goslow5;
    Bitmap goslow6;
    int goslowcnt;
    boolean goslowvisible;
    int goslowx;
    int goslowy;
    /**
     * Displayed speed. needlemotion moves it by 2 per frame towards ten times needlepos, and
     * checkpoint draws it with the speed digits.
     */
    int kmph;
    /**
     * Draw order of the two large roadside objects when both are visible. Layer 1 draws the route
     * sign or motel first; layer 2 draws the rock or building first. Either way the object with
     * the higher step count, which is nearer and larger, ends up on top.
     */
    int layer;
    Bitmap lbldg1;
    Bitmap lbldg2;
    Bitmap lbldg3;
    Bitmap lbldg4;
    Bitmap lbldg5;
    Bitmap lbldg6;
    /**
     * Number of frames left has been held. It picks the pan step in userbikemotion and is pinned
     * at 9 once the step reaches 10; rightcnt does the same for the right side.
     */
    int leftcnt;
    int levelscore;
    /**
     * Swing size for the curve's second bend. roaddraw sets it to 14 minus the pos reached when
     * roadx falls to 0.
     */
    int limit;
    /**
     * Becomes true once run() has loaded every bitmap. It is never cleared in this method, so a
     * second run leaves it true while it reloads.
     */
    boolean load;
    Bitmap menuButton;
    Bitmap motel;
    Bitmap motel1;
    Bitmap motel1_f;
    Bitmap motel2;
    Bitmap motel2_f;
    Bitmap motel3;
    Bitmap motel3_f;
    Bitmap motel4;
    Bitmap motel4_f;
    Bitmap motel5;
    Bitmap motel5_f;
    Bitmap motel6;
    Bitmap motel6_f;
    int motelcnt;
    int motelgen;
    boolean motelvisible;
    int motelx;
    int motely;
    /**
     * Needle step on the speedometer, 0..18. needlemotion moves it one step per frame towards a
     * target that depends on brake, boost and top speed.
     */
    int needlepos;
    int needlex;
    int needley;
    Bitmap nine;
    Bitmap nitro;
    Bitmap nitrobar;
    Bitmap nitroget1;
    Bitmap nitroget2;
    Bitmap nitroget3;
    int nitrogetcnt;
    boolean nitrohit;
    /**
     * Nitro bonus: 100 for each nitro picked up, added to the level score at the end.
     */
    int nitroscore;
    Bitmap nitrotext;
    /**
     * Index of the current segment in track and turn, 0..29. Reaching 30 ends the race.
     */
    int no;
    /**
     * True while the whole car width lies off the road on the left; offroad2 is the same for the
     * right. Each one blocks further panning towards that side, and at top speed it knocks the
     * speed ramp back.
     */
    boolean offroad1;
    boolean offroad2;
    Bitmap one;
    Bitmap p1;
    Bitmap p2;
    Bitmap p2_f;
    Bitmap p3;
    Bitmap p3_f;
    Bitmap p4;
    Bitmap p4_f;
    Bitmap palm1;
    Bitmap palm2;
    Bitmap palm3;
    Bitmap palm4;
    Bitmap palm5;
    Bitmap palm6;
    Bitmap player;
    /**
     * Lean of the car, -6..6. Steering moves it away from 0 and releasing lets it drift back;
     * playermotion maps it to one of seven car sprites.
     */
    int playercnt;
    /**
     * Which of the halving rows roaddraw has reached, 1..14. It sets limit once the curve offset
     * has fallen to 0.
     */
    int pos;
    /**
     * Spawn delay shared by the cactus and palm slots. Each slot check that does not spawn adds 1
     * and each spawn resets it to 0, so spawns are spread across checks.
     */
    int ptimer;
    /**
     * Width of the centre car sprite, set from p1 in run(). It defines the car's span for the
     * off-road and pickup tests.
     */
    int pw;
    /**
     * Set when the countdown reaches 0 or the last segment ends. It freezes path and rank, skips
     * pickup collisions and starts the 50-frame wait before leaving the race.
     */
    boolean raceover;
    /**
     * Player's place, 1..4, taken from ranking() each frame until the race ends. pathselection
     * makes the player the winner only if it is 1 when the last segment ends.
     */
    int rank;
    Bitmap rbldg1;
    Bitmap rbldg2;
    Bitmap rbldg3;
    Bitmap rbldg4;
    Bitmap rbldg5;
    Bitmap rbldg6;
    int rightcnt;
    Bitmap road1;
    Bitmap road2;
    Bitmap rock;
    Bitmap rock1;
    Bitmap rock2;
    Bitmap rock3;
    Bitmap rock4;
    Bitmap rock5;
    Bitmap rock6;
    int rockcnt;
    int rockgen;
    /**
     * 0 or 1, chosen per rock group; at 1 rockdraw adds a second rock beside the first.
     */
    int rocks;
    /**
     * True from rockgenerate until the rock passes the reset line. While it is false and rockcnt
     * is 0, onDraw spawns a new group.
     */
    boolean rockvisible;
    int rockx;
    int rocky;
    Bitmap route;
    Bitmap route1;
    Bitmap route2;
    Bitmap route3;
    Bitmap route4;
    Bitmap route5;
    Bitmap route6;
    int routecnt;
    int routegen;
    boolean routevisible;
    int routex;
    int routey;
    Bitmap s0;
    Bitmap s1;
    Bitmap s2;
    Bitmap s3;
    Bitmap s4;
    Bitmap s5;
    Bitmap s6;
    Bitmap s7;
    Bitmap s8;
    Bitmap s9;
    /**
     * True while a block or nitro pickup is on screen. It prevents the next random roll and makes
     * onDraw draw the pickup and the nitro stars.
     */
    boolean sel;
    Bitmap seven;
    /**
     * Result of the random pickup roll: 1 spawns a block, 2 a nitro, and any other value spawns
     * nothing. blocknitromotion sets it to 3 when an expired pickup is removed, which stops its
     * motion.
     */
    int sign;
    int signcnt;
    Bitmap signpost;
    Bitmap signpost1;
    Bitmap signpost2;
    Bitmap signpost3;
    Bitmap signpost4;
    Bitmap signpost5;
    Bitmap signpost6;
    boolean signvisible;
    int signx;
    int signy;
    Bitmap six;
    Bitmap smoke1;
    Bitmap smoke2;
    Bitmap smoke3;
    Bitmap smoke4;
    Bitmap smoke5;
    int smokecnt;
    /**
     * Set by blocknitrosel for a random extra smoke puff; smokedraw clears it when the puff ends.
     */
    boolean smokegen;
    /**
     * Centre x of the smoke puff. It is moved to the car's side facing a block on a hit and back
     * to the centre for off-road and spawned puffs.
     */
    int smokex;
    Bitmap spark1;
    Bitmap spark2;
    int sparkcnt;
    /**
     * Toggled by speedcontrol in a frame pattern. roaddraw swaps which rows carry lane markings
     * when it flips, so the markings appear to move.
     */
    boolean speedflag;
    Bitmap start1;
    Bitmap start2;
    Bitmap start3;
    /**
     * True while the car is driving. It is set when the start lights finish and cleared when the
     * brake phase in speedcontrol ends.
     */
    boolean startbike;
    /**
     * Set once the start lights finish. It enables the countdown, the off-road tests and the
     * opponent logic.
     */
    boolean startrace;
    /**
     * Position within the current segment, in steps of 10, or 20 with boost. onDraw copies it into
     * roadx each frame, so it also sets how far a curve bends.
     */
    int tempx;
    Bitmap three;
    /**
     * Speed accumulator. onDraw and speedcontrol add to it each frame, and pathselection moves
     * tempx one step each time it reaches 10.
     */
    int timer;
    //Game Status...........................
    boolean topspeedflag;
    /**
     * Steps since the current checkpoint began, 0..38. tunneldraw picks the gate size from it, and
     * onDraw sets tunnel back to true at 38.
     */
    int tuncnt;
    /**
     * turn1 is set in roaddraw once the curve offset has halved down to 0 and turnx starts to
     * swing; turn2 marks that the swing has reversed. onDraw clears both at the start of each
     * frame's road update.
     */
    boolean turn1;
    boolean turn2;
    Bitmap turnUnit;
    /**
     * True while the four direction arrows are in use. pathselection sets it when the first arrow
     * finishes and clears it at a segment end once all four have finished.
     */
    boolean turnboard;
    /**
     * Extra bend added to the rows below the point where roadx reaches 0. roaddraw builds it up
     * one listed row at a time, and onDraw resets it to 0 each frame.
     */
    int turnx;
    Bitmap two;
    int tyremovey;
    Bitmap unit;
    int w1;
    int w2;
    /**
     * Set at the end of the last segment when the player is ranked first; onDraw then advances the
     * level.
     */
    boolean winner;
    Bitmap zero;
    /**
     * Total score carried across levels. Reset leaves it alone, and End compares it with the saved
     * table.
     */
    int score = 0;
    int gameend = 0;
    /**
     * These are sized by cactii, and the palm arrays by palms.
     */
    int[] cactuscnt = new int[cactii];
    int[] cactusx = new int[cactii];
    int[] cactusy = new int[cactii];
    int[] palmcnt = new int[palms];
    int[] palmx = new int[palms];
    int[] palmy = new int[palms];
    /**
     * Segment types for the three tracks, 30 entries each: 0 is straight, and 1 and 2 are curves
     * bending opposite ways. run() points track at one of them.
     */
    int[] track11;
    /**
     * Segment lengths matching track11, in tempx units; turn22 and turn33 belong to the other two
     * tracks in the same way.
     */
    int[] turn11;
    int[] track22;
    int[] turn22;
    int[] track33;
    int[] turn33;
    /**
     * While true, onDraw skips all game updates and only draws the pause label. keyPressed toggles
     * it.
     */
    boolean pause;
    /**
     * When true, onDraw restarts the intro sound on every unpaused frame.
     */
    boolean sound;
    boolean[] cacvisible;
    boolean[] palmvisible;
    /**
     * Steering input: "left", "right" or empty. The touch and key handlers set it and
     * userbikemotion reads it each frame.
     */
    String press;
    /**
     * Side each scenery object or the pickup drifts towards, "left" or "right". The motion methods
     * step x down for "left" and up for anything else.
     */
    String blockdir;
    String rockdir;
    String routedir;
    String bldgdir;
    String moteldir;
    String signdir;
    String goslowdir;
    String[] cactusdir;
    String[] palmdir;
    Bitmap[] cactus;
    Bitmap[] palm;
    /**
     * Source of pickups, sides and spawn chances. Math.abs of nextInt modulo n yields 0..n-1.
     */
    Random ran;
    Context gContext;
    /**
     * The activity, through which this view reaches the opponent views op1_800..op3_800, the arrow
     * views dir1_800..dir4_800 and the intro view it hands control back to.
     */
    HyundaiSuperCarRacingActivity midlet;
    /**
     * Logical screen size. Every coordinate in this class is laid out for these fixed values.
     */
    int w;
    int h;
    /**
     * Decode options shared by every bitmap load. inScaled false keeps each resource at its stored
     * pixel size.
     */
    BitmapFactory.Options options;
    /**
     * A single paint reused for every shape. Each drawing step sets its own colour and style
     * before use.
     */
    Paint g;
    /**
     * Reused for every rectangle drawn, so its values never carry meaning from one draw call to
     * the next.
     */
    RectF rectf;
    //Path Related Instant.....................
    int[] track;
    /**
     * Lengths of the current track's segments. pathselection turns round when tempx reaches
     * turn[no].
     */
    int[] turn;
    /**
     * Speed phase counter for speedcontrol. It falls by one per frame while accelerating, each
     * band of values sets how fast timer grows, and 0 means top speed. Hits, going off road and
     * braking push it back up.
     */
    int count;
    /**
     * Sideways offset of the top of a curve. It is copied from tempx each frame and halved at set
     * rows in roaddraw; it is 1 before the first segment.
     */
    int roadx;
    /**
     * Screen row of the road's first painted row. Reset moves it to 436.
     */
    int roady;
    /**
     * Road width at its top row. Reset sets it to 200.
     */
    int roadw;
    /**
     * Type of the current segment, copied from track[no]. 0 draws the straight road and gate; 1
     * and 2 draw the two curve directions.
     */
    int path;
    /**
     * Colour phase 1..5 of the road stripes. speedcontrol decrements it and wraps it back to 5, so
     * the stripe tones rotate and the road looks like it moves.
     */
    int frame;
    /**
     * Horizontal scroll applied to the road, scenery and pickups. Steering left raises it,
     * steering right lowers it, and curves push it by 7 per frame.
     */
    int panx;
    /**
     * Time left, drawn at the top. checkpoint lowers it every tenth frame during the race, passing
     * a gate adds 30, and reaching 0 ends the race.
     */
    int countdown;
    /**
     * False while a checkpoint gate is being approached and drawn. pathselection clears it at
     * checkpoint segments, and onDraw sets it again when tuncnt reaches 38.
     */
    boolean tunnel;
    /**
     * Start light state. 3, 2 and 1 show the start images, 0 shows go, and dropping below 0 starts
     * the race. At 2 the start smoke is drawn too.
     */
    int rsg;
    int level;
    /**
     * Modulus of the pickup roll. Only results 1 and 2 spawn, so the chance is 2 in bnsel per try:
     * 1 in 10 on level 1, and 1 in 5 on the others after Reset.
     */
    int bnsel;
    /**
     * Vertical position of the two booster flames, 250 rows above the bottom edge.
     */
    int boosty1;
    int boosty2;
    // Variables related to the background image
    int bgw;
    int a; // x-axis position of left image
    int b; // x-axis position of center image
    int c; // x-axis position of right image
    boolean bgl;
    boolean bgc;
    boolean bgr;

    /**
     * Builds the view for the fixed 480x800 layout. It stores the context and activity, fills the
     * three track tables and empty scenery arrays, and sets starting values. It decodes no
     * bitmaps, so run() must finish before the first onDraw, which draws several of them without
     * null checks.
     */
    Game_800(Context context, HyundaiSuperCarRacingActivity midle) {
        super(context);
        // track layouts and turn lengths for the three tracks
        track11 = new int[]{0, 2, 0, 1, 2, 1, 0, 2, 1, 1, 2, 1, 1, 0, 1, 0, 1, 2, 1, 0, 1, 1, 2, 1, 0, 0, 1, 2, 2,
                1};
        // tempx climbs to each length in steps of 10 and then counts back to 0. A segment of 25
        // therefore takes three steps out (10, 20, 30) and three back (20, 10, 0).
        turn11 = new int[]{25, 250, 75, 100, 100, 220, 125, 150, 150, 200, 125, 125, 250, 100, 175, 75, 150, 125, 75,
                100, 125, 125, 125, 275, 75, 50, 125, 100, 175, 150};
        track22 = new int[]{0, 2, 1, 1, 2, 1, 2, 1, 2, 1, 2, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 2, 2, 1, 0, 0, 1, 2,
                1};
        turn22 = new int[]{250, 250, 100, 75, 100, 220, 150, 125, 125, 200, 150, 125, 25, 100, 150, 75, 125, 175, 75,
                100, 125, 25, 175, 275, 225, 200, 275, 250, 50, 25};
        track33 = new int[]{0, 2, 0, 1, 1, 2, 1, 0, 1, 0, 2, 1, 0, 1, 2, 0, 1, 2, 1, 1, 1, 0, 2, 2, 1, 0, 0, 1, 2,
                1};
        turn33 = new int[]{100, 250, 220, 25, 150, 75, 200, 100, 125, 125, 100, 150, 125, 250, 75, 175, 125, 150, 100,
                75, 25, 125, 75, 275, 125, 100, 175, 150, 225, 200};
        pause = false;
        sound = false;
        cacvisible = new boolean[cactii];
        palmvisible = new boolean[palms];
        press = "";
        blockdir = "";
        rockdir = "";
        routedir = "";
        bldgdir = "";
        moteldir = "";
        signdir = "";
        goslowdir = "";
        cactusdir = new String[cactii];
        palmdir = new String[palms];
        cactus = new Bitmap[cactii];
        palm = new Bitmap[palms];
        ran = new Random();

        gContext = context;
        midlet = midle;

        w = 480;
        h = 800;

        // Registers itself for touches. onDraw repeats this every frame because the race-end and
        // menu code hand the listener to the intro view.
        setOnTouchListener(this);
        options = new BitmapFactory.Options();
        options.inScaled = false;
        g = new Paint();
        rectf = new RectF(0.0F, 0.0F, w, h);
        track = new int[30];
        turn = new int[30];
        // Start of the acceleration ramp; speedcontrol lowers it by one per frame.
        count = 18;
        roadx = 1;//road x initial position
        roady = 120;
        roadw = 70;
        path = 0;
        frame = 1;
        // The road starts 30 px left of centre; Reset uses the same value.
        panx = -30;
        countdown = 30;
        tunnel = true;
        rsg = 3;
        level = 1;
        bnsel = 20;
        boosty1 = h - 250;//boost y initial position
        boosty2 = h - 250;//boost y initial position
        bgw = w;
        // Positions of three side-by-side background copies, one screen width apart. Only this
        // constructor and Reset set them.
        a = -w;
        b = a + bgw;
        c = b + bgw;
        bgl = false;
        bgc = false;
        bgr = false;
    }
	
	
	/**
	 * Loads the sprites for the current level and the chosen car, then the sprites shared by all
	 * levels. Level and shared sprites are decoded only while their field is still null, so they
	 * stay cached from earlier runs; bg1 and the car sprites are decoded on every call. Any
	 * exception, including a failed decode that leaves a field null, is caught and printed, and
	 * load then keeps its previous value.
	 */
	@Override
	public void run(){
		try{
			
			
		
		// Level 1 uses cacti, rocks and route signs. The other branches leave these fields
		// untouched, so earlier loads stay cached.
		if(level == 1){ 
			bg1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.level1bg, options);
			if(cactus1==null)
				cactus1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus1, options);
			if(cactus2==null)
				cactus2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus2, options);
			if(cactus3==null)
				cactus3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus3, options);
			if(cactus4==null)
				cactus4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus4, options);
			if(cactus5==null)
				cactus5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus5, options);
			if(cactus6==null)
				cactus6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.cactus6, options);
			if(rock1==null)
				rock1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock1, options);
			if(rock2==null)
				rock2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock2, options);
			if(rock3==null)
				rock3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock3, options);
			if(rock4==null)
				rock4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock4, options);
			if(rock5==null)
				rock5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock5, options);
			if(rock6==null)
				rock6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.rock6, options);
			if(route1==null)
				route1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.route1, options);
			if(route2==null)
				route2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.route2, options);
			if(route3==null)
				route3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.route3, options);
			if(route4==null)
				route4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.route4, options);
			if(route5==null)
				route5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.route5, options);
			if(route6==null)
				route6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.route6, options);
			// DENSITY_NONE makes the canvas draw these sprites at their raw pixel size instead of
			// rescaling them for the screen density. Any new bitmap needs the same call, or it will
			// draw at a different size from its neighbours.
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
			// track and turn point at the level's tables, not copies, and rock and route start at
			// their smallest frames.
			track=track11;
			turn=turn11;
			rock=rock1;
			route=route1;
			
			// Every cactus slot starts on the smallest frame; cactusmotion swaps frames as each
			// slot approaches.
			for(int i=0;i<cactii;i++)               
				cactus[i]=cactus1;
		}
		else if(level == 2){
			System.out.println("2222");
			// Level 2 uses buildings, motels with mirrored _f frames for the right side, and
			// palms.
			bg1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.level2bg, options);
			System.out.println("bg1 level = 2");
			if(lbldg1==null)
				lbldg1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildinglbldg1, options);
			if(lbldg2==null)
				lbldg2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildinglbldg2, options);
			if(lbldg3==null)
				lbldg3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildinglbldg3, options);
			if(lbldg4==null)
				lbldg4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildinglbldg4, options);
			if(lbldg5==null)
				lbldg5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildinglbldg5, options);
			if(lbldg6==null)
				lbldg6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildinglbldg6, options);
			System.out.println("lbldg");
			if(rbldg1==null)
				rbldg1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildingrbldg1, options);
			if(rbldg2==null)
				rbldg2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildingrbldg2, options);
			if(rbldg3==null)
				rbldg3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildingrbldg3, options);
			if(rbldg4==null)
				rbldg4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildingrbldg4, options);
			if(rbldg5==null)
				rbldg5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildingrbldg5, options);
			if(rbldg6==null)
				rbldg6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.buildingrbldg6, options);
			System.out.println("rbldg");
			if(motel1==null)
				motel1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel21, options);
			if(motel2==null)
				motel2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel22, options);
			if(motel3==null)
				motel3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel23, options);
			if(motel4==null)
				motel4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel24, options);
			if(motel5==null)
				motel5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel25, options);
			if(motel6==null)
				motel6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel26, options);
			System.out.println("motel");
			if(motel1_f==null)
				motel1_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel21_f, options);
			if(motel2_f==null)
				motel2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel22_f, options);
			if(motel3_f==null)
				motel3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel23_f, options);
			if(motel4_f==null)
				motel4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel24_f, options);
			if(motel5_f==null)
				motel5_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel25_f, options);
			if(motel6_f==null)
				motel6_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.motel26_f, options);
			System.out.println("motel_f");
			if(palm1==null)
				palm1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.palm1, options);
			if(palm2==null)
				palm2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.palm2, options);
			if(palm3==null)
				palm3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.palm3, options);
			if(palm4==null)
				palm4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.palm4, options);
			if(palm5==null)
				palm5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.palm5, options);
			if(palm6==null)
				palm6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.palm6, options);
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
			palm1.setDensity(Bitmap.DENSITY_NONE);//palm
			palm2.setDensity(Bitmap.DENSITY_NONE);//palm
			palm3.setDensity(Bitmap.DENSITY_NONE);//palm
			palm4.setDensity(Bitmap.DENSITY_NONE);//palm
			palm5.setDensity(Bitmap.DENSITY_NONE);//palm
			palm6.setDensity(Bitmap.DENSITY_NONE);//palm
			track=track22;
			turn=turn22;
			bldg=lbldg1;
			motel=motel1;
			for(int i=0;i<palms;i++)
				palm[i]=palm1;
		}else if(level == 3){ 
			// Level 3 uses signposts on straights and go-slow signs on curves.
			bg1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.level3bg, options);
			if(signpost1==null)
				signpost1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign1, options);
			if(signpost2==null)
				signpost2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign2, options);
			if(signpost3==null)
				signpost3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign3, options);
			if(signpost4==null)
				signpost4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign4, options);
			if(signpost5==null)
				signpost5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign5, options);
			if(signpost6==null)
				signpost6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.sign6, options);
			if(goslow1==null)
				goslow1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs1, options);
			if(goslow2==null)
				goslow2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs2, options);
			if(goslow3==null)
				goslow3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs3, options);
			if(goslow4==null)
				goslow4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs4, options);
			if(goslow5==null)
				goslow5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs5, options);
			if(goslow6==null)
				goslow6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.signgs6, options);
			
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
			goslow=goslow1;
		} 
		// If level is not 1..3, bg1 keeps whatever an earlier run decoded. On a first run it is
		// still null here, so this call throws and the catch below leaves load unset.
		bg1.setDensity(Bitmap.DENSITY_NONE);
		// The car sprites are decoded on every run even if already loaded. p1 faces straight
		// ahead, p2..p4 lean further each, and the _f versions lean the other way.
		if(userCar==1){
			p1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar1c, options);
			p2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar1l1, options);
			p3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar1l2, options);
			p4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar1l3, options);
			p2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar1l1_f, options);
			p3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar1l2_f, options);
			p4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar1l3_f, options);
			
		}
		else if(userCar==2){
			p1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar2c, options);
			p2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar2l1, options);
			p3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar2l2, options);
			p4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar2l3, options);
			p2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar2l1_f, options);
			p3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar2l2_f, options);
			p4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar2l3_f, options);
			System.out.println("car");
		}
		else{
			p1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar3c, options);
			p2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar3l1, options);
			p3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar3l2, options);
			p4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar3l3, options);
			p2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar3l1_f, options);
			p3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar3l2_f, options);
			p4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.usercar3l3_f, options);
		}
		p1.setDensity(Bitmap.DENSITY_NONE);
		p2.setDensity(Bitmap.DENSITY_NONE);
		p3.setDensity(Bitmap.DENSITY_NONE);
		p4.setDensity(Bitmap.DENSITY_NONE);
		p2_f.setDensity(Bitmap.DENSITY_NONE);
		p3_f.setDensity(Bitmap.DENSITY_NONE);
		p4_f.setDensity(Bitmap.DENSITY_NONE);
		// Only cars 2 and 3 have a dashboard logo, and onDraw draws it only when userCar is not 1.
		if(userCar == 2)
			carLogo=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.carlogo2, options);
		else if(userCar == 3)
			carLogo=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.carlogo3, options);
		if(userCar != 1)
			carLogo.setDensity(Bitmap.DENSITY_NONE);
		// Nine gate sizes, drawn by tunneldraw from small to large as tuncnt rises.
		if(cp1==null)
			cp1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp1, options);
		if(cp2==null)
			cp2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp2, options);
		if(cp3==null)
			cp3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp3, options);
		if(cp4==null)
			cp4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp4, options);
		if(cp5==null)
			cp5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp5, options);
		if(cp6==null)
			cp6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp6, options);
		if(cp7==null)
			cp7=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp7, options);
		if(cp8==null)
			cp8=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp8, options);
		if(cp9==null)
			cp9=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.checkpointcp9, options);
		
		cp1.setDensity(Bitmap.DENSITY_NONE);
		cp2.setDensity(Bitmap.DENSITY_NONE);
		cp3.setDensity(Bitmap.DENSITY_NONE);
		cp4.setDensity(Bitmap.DENSITY_NONE);
		cp5.setDensity(Bitmap.DENSITY_NONE);
		cp6.setDensity(Bitmap.DENSITY_NONE);
		cp7.setDensity(Bitmap.DENSITY_NONE);
		cp8.setDensity(Bitmap.DENSITY_NONE);
		cp9.setDensity(Bitmap.DENSITY_NONE);
		
		// Digits for the countdown at the top of the screen.
		if(zero==null)
			zero=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits0, options);
		if(one==null)
			one=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits1, options);
		if(two==null)
			two=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits2, options);
		if(three==null)
			three=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits3, options);
		if(four==null)
			four=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits4, options);
		if(five==null)
			five=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits5, options);
		if(six==null)
			six=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits6, options);
		if(seven==null)
			seven=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits7, options);
		if(eight==null)
			eight=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits8, options);
		if(nine==null)
			nine=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.timerdigits9, options);
		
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
		
		// Digits shared by the speed readout and the rank display.
		if(s0==null)
			s0=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits0, options);
		if(s1==null)
			s1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits1, options);
		if(s2==null)
			s2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits2, options);
		if(s3==null)
			s3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits3, options);
		if(s4==null)
			s4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits4, options);
		if(s5==null)
			s5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits5, options);
		if(s6==null)
			s6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits6, options);
		if(s7==null)
			s7=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits7, options);
		if(s8==null)
			s8=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits8, options);
		if(s9==null)
			s9=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.speeddigits9, options);
		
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
		// Five smoke images; smokedraw shows each for two frames.
		if(smoke1==null)
			smoke1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.smoke1, options);
		if(smoke2==null)
			smoke2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.smoke2, options);
		if(smoke3==null)
			smoke3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.smoke3, options);
		if(smoke4==null)
			smoke4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.smoke4, options);
		if(smoke5==null)
			smoke5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.smoke5, options);
		
		smoke1.setDensity(Bitmap.DENSITY_NONE);
		smoke2.setDensity(Bitmap.DENSITY_NONE);
		smoke3.setDensity(Bitmap.DENSITY_NONE);
		smoke4.setDensity(Bitmap.DENSITY_NONE);
		smoke5.setDensity(Bitmap.DENSITY_NONE);
		// Nitro pickup, its bar and label, the three star frames shown after pickup, and the
		// booster flame.
		if(nitro==null)
			nitro=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.nitro, options);
		if(nitrobar==null)
			nitrobar=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.nitrobar, options);
		if(nitrotext==null)
			nitrotext=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.nitrotext, options);
		if(nitroget1==null)
			nitroget1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.nitroget1, options);
		if(nitroget2==null)
			nitroget2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.nitroget2, options);
		if(nitroget3==null)
			nitroget3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.nitroget3, options);
		if(boost1==null)
			boost1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.booster, options);
		
		nitro.setDensity(Bitmap.DENSITY_NONE);
		nitrobar.setDensity(Bitmap.DENSITY_NONE);
		nitrotext.setDensity(Bitmap.DENSITY_NONE);
		nitroget1.setDensity(Bitmap.DENSITY_NONE);
		nitroget2.setDensity(Bitmap.DENSITY_NONE);
		nitroget3.setDensity(Bitmap.DENSITY_NONE);
		boost1.setDensity(Bitmap.DENSITY_NONE);
		
		// Block frames from far to near, chosen by blocknitromotion as the block approaches.
		if(block1==null)
			block1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle1, options);
		if(block2==null)
			block2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle2, options);
		if(block3==null)
			block3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle3, options);
		if(block4==null)
			block4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle4, options);
		
		block1.setDensity(Bitmap.DENSITY_NONE);
		block2.setDensity(Bitmap.DENSITY_NONE);
		block3.setDensity(Bitmap.DENSITY_NONE);
		block4.setDensity(Bitmap.DENSITY_NONE);
		
		// Start images. onDraw sets these to null once the race starts, so the null checks here
		// decode them again on the next run.
		if(go==null)
			go=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.go, options);
		if(start1==null)
			start1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.start1, options);
		if(start2==null)
			start2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.start2, options);
		if(start3==null)
			start3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.start3, options);
		
		go.setDensity(Bitmap.DENSITY_NONE);
		start1.setDensity(Bitmap.DENSITY_NONE);
		start2.setDensity(Bitmap.DENSITY_NONE);
		start3.setDensity(Bitmap.DENSITY_NONE);
		
		if(spark1==null)
			spark1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.spark1, options);
		if(spark2==null)
			spark2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.spark2, options);
		
		spark1.setDensity(Bitmap.DENSITY_NONE);
		spark2.setDensity(Bitmap.DENSITY_NONE);
		
		if(arrowturn==null)
		arrowturn=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn, options);
		if(arrowturn_f==null)
		arrowturn_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn_f, options);
		
		arrowturn.setDensity(Bitmap.DENSITY_NONE);
		arrowturn_f.setDensity(Bitmap.DENSITY_NONE);
			
		// Dashboard pieces. unit is the bottom panel, and its height sets the reset line for all
		// scenery and several positions; turnUnit is the steering strip above it.
		if(unit==null)
			unit=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.unit, options);
		
			if(turnUnit==null)
			turnUnit=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.turnunit, options); 
				
		if(menuButton==null)
			menuButton=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.menubutton, options); 
		unit.setDensity(Bitmap.DENSITY_NONE);
		turnUnit.setDensity(Bitmap.DENSITY_NONE);
		menuButton.setDensity(Bitmap.DENSITY_NONE);
		// The car starts on the centre sprite, and pw is taken from it for every collision span.
		player = p1;
		pw = player.getWidth();
		
		// Pickup and gate start on their smallest frames.
		block=block1; 
		cp = cp1;
		// Set only when every bitmap above loaded; after a failure load stays false.
		load = true;
			
	}catch(Exception e)
		{
	System.out.println("Image Loading Exception " + e);
		}
	}

	/**
	 * Drops the activity's references to four intro-screen bitmaps, so these fields no longer hold
	 * them during the race. The pause screen in onDraw decodes selbutton again when it needs it.
	 */
	public void showNotify() {
		if (midlet.intro_800.chooselevel != null) {
			midlet.intro_800.chooselevel = null;
		}

		if (midlet.intro_800.bg != null) {
			midlet.intro_800.bg = null;
		}

		if (midlet.intro_800.unselbutton != null) {
			midlet.intro_800.unselbutton = null;
		}

		if (midlet.intro_800.selbutton != null) {
			midlet.intro_800.selbutton = null;
		}
	}

	/**
	 * Advances and paints one frame. When unpaused, it updates steering, path and speed, tests
	 * off-road and opponent contact, and moves scenery and pickups. It then draws back to front:
	 * background, road with opponents, scenery, arrows, gate, pickup, ranked opponents, smoke,
	 * car, opponents just behind, dashboard and countdown. It finishes with race-end handling and
	 * the start lights. When paused, it only stops the sound and draws the pause label. Both paths
	 * then draw the activity's banner below the 800-row play area.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// Re-registered every frame because the race-end, menu and top-score code point the
		// listener at the intro view. When this view draws again, it takes touches back.
		this.setOnTouchListener(this);
		if(!pause){
			try{
				// Restarts the intro sound every frame while sound is on. Any exception from the
				// player is ignored so the frame continues.
				if(sound)	midlet.intro_800.intros.start();
			}
			catch (Exception e) {
			}
						
			// Steering is applied before anything is drawn, so this frame's panx and lean are used
			// throughout.
			userbikemotion();
			
			bgdraw(canvas, g);

			// All frame pacing below reads gc after this increment.
			gc++;

			// One timer unit per frame while driving; speedcontrol adds more depending on the
			// speed phase.
			if(startbike){
				if(!raceover)	timer++;
			}
			// Once the race ends, movement along the track stops, freezing no, path and tempx.
			if(!raceover)	pathselection();

			if(startbike){		
				speedcontrol();
			}

			if (startrace) {
				// Off-road tests. offroad1 is true when the car's span lies wholly inside the area
				// left of the road edge, and offroad2 when it lies wholly right of it; each side
				// is tested only while the other is clear. With roadw 200 and pw 80, the left area
				// ends at panx+96 and the car spans 200..280, so offroad1 needs panx of at least
				// 184.
				if (!offroad2) {

					offroad1 = colRect(g,0,w/2-pw/2,panx+w/2-44-roadw/2,pw); 
					if(offroad1) smokex=w/2;

				}
				if (!offroad1) {

					offroad2 = colRect(g,(w/2+44+roadw/2+panx),w/2-pw/2,(w-(w/2+44+roadw/2+panx)),pw);
					if(offroad2) smokex=w/2;

				}	
			}

			// Going off road at top speed drops the ramp back to count 16 and clears each
			// opponent's shiftx and avoidx.
			if(topspeedflag)	if(offroad1 || offroad2)	{
				topspeedflag=false;
				count=16;
				midlet.op1_800.shiftx=0;
				midlet.op1_800.avoidx=0;
				midlet.op2_800.shiftx=0;
				midlet.op2_800.avoidx=0;
				midlet.op3_800.shiftx=0;
				midlet.op3_800.avoidx=0;
			}
			// The curve state is rebuilt every frame. roadx starts from the segment position
			// tempx, and roaddraw then halves it row by row and swings turnx out from 0.
			roadx = tempx;
			turnx=0;
			pos=0;
			turn1 = turn2 = false;

			// Advance towards the tunnel; faster with the booster on
			if(startbike)	if((topspeedflag)||(!topspeedflag && gc%2==0))
				if(!brake){
					if(tuncnt>=38){
						tuncnt=38;
						tunnel=true;
						checked = false;
					}
					else	{
						if(boost) tuncnt+=2;
						else	tuncnt+=1;
					}
				}

			// Opponent spacing. opcnt is each opponent's position counter relative to the player.
			// While an opponent is hit, its opcnt drops by 1 every 2 or 4 frames, and boosting at
			// top speed lowers all three. Otherwise, below top speed or after a lost race, they
			// rise. The else condition reads as !topspeedflag || (raceover && !winner).
			if(startrace){
				if(midlet.op1_800.hit1||midlet.op1_800.hit2){
					if(gc%2==0)		midlet.op1_800.opcnt--;
				}
				if(midlet.op2_800.hit1||midlet.op2_800.hit2){
					if(gc%4==0)		midlet.op2_800.opcnt--;
				}
				if(midlet.op3_800.hit1||midlet.op3_800.hit2){
					if(gc%2==0)		midlet.op3_800.opcnt--;
				}
				

				if(boost && topspeedflag){
					if(gc%2==0)		midlet.op1_800.opcnt--;						
					if(gc%4==0)		midlet.op2_800.opcnt--;
					if(gc%2==0)		midlet.op3_800.opcnt--;
				}
				else if(!topspeedflag || raceover && !winner)	{
					if(gc%2==0)		midlet.op1_800.opcnt++;						
					if(gc%2==0)		midlet.op2_800.opcnt++;
					if(gc%4==0)		midlet.op3_800.opcnt++;
				}
			}

			// An opponent with opcnt above 12 gains distance on its own every 48, 32 or 64 frames
			// while the player is below top speed. One with opcnt 1..11 copies the player's
			// distance. The values 0 and 12, and anything below 0, leave its distance unchanged.
			if(midlet.op1_800.opcnt>12 && !topspeedflag){
				if(gc%48==0)
				midlet.op1_800.distance=midlet.op1_800.distance+1;
			}
			else if(midlet.op1_800.opcnt>0 && midlet.op1_800.opcnt<12){
				midlet.op1_800.distance=	distance;
			}

			if(midlet.op2_800.opcnt>12 && !topspeedflag){
				if(gc%32==0)
				midlet.op2_800.distance=midlet.op2_800.distance+1;
			}
			else if(midlet.op2_800.opcnt>0&& midlet.op2_800.opcnt<12){
				midlet.op2_800.distance=	distance;
			}

			if(midlet.op3_800.opcnt>12 && !topspeedflag){
				if(gc%64==0)
				midlet.op3_800.distance=midlet.op3_800.distance+1;
			}
			else if(midlet.op3_800.opcnt>0&& midlet.op3_800.opcnt<12){
				midlet.op3_800.distance=	distance;
			}

			// The road is drawn after all movement, so the road, the gate on curves and the
			// opponents use this frame's panx and tempx.
			roaddraw(canvas, g);

			// Opponent collisions. uopcoldet runs only for an opponent whose level is 1 and whose
			// opcnt is 0 or 1; opblockcoldet runs for any visible opponent.
			if(startrace){
				if(midlet.op1_800.level==1){
					if(midlet.op1_800.opcnt>=0 && midlet.op1_800.opcnt<2){
						midlet.op1_800.uopcoldet(g);
					}

				}
				if(midlet.op1_800.visible)	midlet.op1_800.opblockcoldet(g);	

				if(midlet.op2_800.level==1){
					if(midlet.op2_800.opcnt>=0 && midlet.op2_800.opcnt<2){

						midlet.op2_800.uopcoldet(g);

					}

				}
				if(midlet.op2_800.visible)	midlet.op2_800.opblockcoldet(g);	

				if(midlet.op3_800.level==1){
					if(midlet.op3_800.opcnt>=0 && midlet.op3_800.opcnt<2){
						midlet.op3_800.uopcoldet(g);
					}

				}
				if(midlet.op3_800.visible)	midlet.op3_800.opblockcoldet(g);	

			}

			// Pickups and scenery only spawn and move while driving and not recovering from a
			// block hit.
			if(startbike)	if(!blockhit){
				if(blockcnt==0 && nitrogetcnt==0 && !sel){

					// Rolls 0..bnsel-1, where 1 means block and 2 means nitro. With bnsel 20 that
					// is a 1 in 10 chance per frame while no pickup is in flight.
					sign=Math.abs(ran.nextInt()%bnsel);

					if(sign==1 || sign==2) blocknitrosel();
				}

				switch (level) {
				case 1:
					// A slot spawns only when idle and once ptimer has reached 2. Each failed
					// check, idle slot or not, adds 1, and each spawn resets it, so spawns in one
					// pass are at least three slot checks apart.
					for (int i = 0;  i< cactii; i++) {
						if(cactuscnt[i]==0 && !cacvisible[i] && ptimer >= 2)
							cactusgenerate(i);
						else	ptimer++;
					}	
					// Only one rock group exists; it respawns as soon as the previous one resets.
					if(rockcnt==0 && !rockvisible){
						rockgenerate();
					}

					// Route signs have a 1 in 2 chance on each idle frame, so a new one appears
					// soon after the last one leaves.
					if(routecnt==0 && !routevisible){
						routegen=Math.abs(ran.nextInt()%2);
						if(routegen==1)	routegenerate();
					}
					break;

				case 2:

					// Buildings and motels follow the same 1 in 2 rule, each independently.
					if(bldgcnt==0 && !bldgvisible){
						bldggen=Math.abs(ran.nextInt()%2);
						if(bldggen==1)	bldggenerate();
					}

					if(motelcnt==0 && !motelvisible){
						motelgen=Math.abs(ran.nextInt()%2);
						if(motelgen==1)	motelgenerate();
					}

					// Palms need ptimer at 20, so after a palm spawns, about twenty further slot
					// checks, two frames of ten, pass before the next one.
					for (int i = 0;  i< palms; i++) {
						if(palmcnt[i]==0 && !palmvisible[i] && ptimer >= 20)
							palmgenerate(i);			
						else	ptimer++;						

					}

					break;
				case 3:
					// Level 3 spawns a signpost while the road is straight and a go-slow sign
					// while it curves.
					if(path==0 && signcnt==0 && !signvisible) signgenerate();
					if(path!=0 && goslowcnt==0 && !goslowvisible) goslowgenerate();
					break;
				default:
					break;
				}

				// The pickup moves only for rolls 1 and 2, at the scenery's pace: every frame at
				// top speed and every other frame below it.
				if(!brake)	if( sign==1 || sign==2){
					if(topspeedflag|| (!topspeedflag && gc%2==0))	blocknitromotion();
				}

				// Scenery moves with the same pacing, and braking freezes it in place.
				switch (level) {
				case 1:
					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))
						for (int i = 0;  i< cactii; i++) {
							cactusmotion(i);
						}	
					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))	rockmotion();

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))	routemotion();
					break;

				case 2:

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0)) bldgmotion();			

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))	motelmotion();

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0)) 		
						for (int i = 0;  i< palms; i++) {	
							palmmotion(i);
						}
					break;

				case 3:
					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))  signmotion();
					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))  goslowmotion();

					break;

				default:
					break;
				}

				// Pickup collisions are skipped while off road or after the race ends.
				if(!offroad1&&!offroad2&&!raceover)	{
					blocknitrocoldet(canvas,g);				
				}			
			}

			switch (level) {
			case 1:
				// When both are visible, the one with the higher step count is drawn last. layer
				// keeps its previous value while only one of them is visible.
				if(rockvisible && routevisible){
					if(rockcnt>=routecnt){layer=1;}
					else if(routecnt>=rockcnt){layer=2;}
				}

				switch(layer)  
				{  
				case 1:  
					if(routevisible) routedraw(canvas, g);
					if(rockvisible)  		rockdraw(canvas, g);
					break;

				case 2: 				
					if(rockvisible)  rockdraw(canvas, g);
					if(routevisible) routedraw(canvas, g);
					break;
				default:
					break;}

				// Cacti are drawn after rocks and route signs, so they cover them where they
				// overlap.
				for (int i = 0;  i< cactii; i++) {
					if(cacvisible[i])	 			cactusdraw(canvas, g,i);
				}
				break;

			case 2:
				// Buildings and motels use the same nearer-on-top rule, and palms are drawn over
				// both.
				if(bldgvisible && motelvisible){
					if(bldgcnt>=motelcnt){layer=1;}
					else if(motelcnt>=bldgcnt){layer=2;}
				}

				switch(layer)  
				{  
				case 1:  
					if(motelvisible) 	moteldraw(canvas, g);
					if(bldgvisible) 	bldgdraw(canvas, g);
					break;

				case 2: 				
					if(bldgvisible) 	bldgdraw(canvas, g);
					if(motelvisible) 	moteldraw(canvas, g);
					break;
				default:
					break;}

				for (int i = 0;  i< palms; i++) {
					if(palmvisible[i])	palmdraw(canvas,g, i);
				}
				break;

			case 3:	
				if(signvisible) 				signdraw(canvas, g);
				if(goslowvisible) 				goslowdraw(canvas, g);
				break;
			default:
				break;
			}

			// Direction arrows show only when no gate is being approached. Each of the four starts
			// once the previous one's arrowcnt reaches 6, and each keeps drawing while the current
			// segment is a curve or its own animation is under way.
			if(turnboard)	if(tunnel){
				if(track[no]!=0 || midlet.dir1_800.arrowcnt>0)	midlet.dir1_800.dirdraw(canvas, g);
				if((track[no]!=0 || midlet.dir2_800.arrowcnt>0)&&midlet.dir1_800.arrowcnt>=6)	midlet.dir2_800.dirdraw(canvas, g);
				if((track[no]!=0 || midlet.dir3_800.arrowcnt>0)&&midlet.dir2_800.arrowcnt>=6)	midlet.dir3_800.dirdraw(canvas, g);
				if((track[no]!=0 || midlet.dir4_800.arrowcnt>0)&&midlet.dir3_800.arrowcnt>=6)	midlet.dir4_800.dirdraw(canvas, g);
			}

			// On straights the gate is drawn once here. On curves roaddraw draws it on the
			// matching row at the bend's offset.
			if(path==0)	tunneldraw(canvas, g,0, 0);

			if(sel)	blocknitrodraw(canvas, g);	

			// Ranks the three opponents by opcnt and draws the ones on the road ahead in that
			// order.
			opranksort(canvas, g,midlet.op1_800.opcnt,midlet.op2_800.opcnt,midlet.op3_800.opcnt);

			// Smoke for the player's block hit, going off road, or opponent 1 or 3 being hit.
			if(blockhit||offroad1||offroad2||midlet.op1_800.hit1||midlet.op1_800.hit2||midlet.op3_800.hit1||midlet.op3_800.hit2)
				smokedraw(canvas, g);

			// The star burst over the car plays only after a nitro has been collected.
			if(sel)	nitrostarsdraw(canvas, g);	
			playermotion(canvas, g);

			// Second smoke pass for a spawned puff or start light 2. When both this call and the
			// one above run, smokecnt advances twice in one frame.
			if(smokegen || rsg==2)		smokedraw(canvas, g);	

			if(startrace)	if(midlet.op1_800.hit1||midlet.op1_800.hit2||midlet.op3_800.hit1||midlet.op3_800.hit2)
				sparkdraw(canvas, g);

			// Flames and the boost timer run only while boosting before the race ends.
			if(boost)	if(!raceover)		booster(canvas, g);

			// Opponents with opcnt -2 or -1 are drawn after the car, in rank order, so they appear
			// over it.
			for (int i = 0;  i< 3; i++) {	

				if(midlet.op1_800.rank==i+1 && midlet.op1_800.opcnt>=-2 && midlet.op1_800.opcnt<0)
					midlet.op1_800.opdraw(canvas,g);

				if(midlet.op2_800.rank==i+1 && midlet.op2_800.opcnt>=-2 && midlet.op2_800.opcnt<0)
					midlet.op2_800.opdraw(canvas,g);

				if(midlet.op3_800.rank==i+1 && midlet.op3_800.opcnt>=-2 && midlet.op3_800.opcnt<0)
					midlet.op3_800.opdraw(canvas,g);
			}	

			// Resets the clip to the whole play area, replacing any clip left by earlier drawing.
			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);

			// Dashboard panel along the bottom, with the steering strip drawn centred on its upper
			// half.
			canvas.drawBitmap(unit, w/2-unit.getWidth()/2, h-unit.getHeight(), null);
			canvas.drawBitmap(turnUnit, w/2-turnUnit.getWidth()/2-2, h-unit.getHeight()/2-turnUnit.getHeight(), null);

			// The bar is clipped to a width of boosttimer minus boostcnt, starting at x 22. At
			// boostcnt 0 it shows 94 px and at 47 only 47 px; the following clip reset restores
			// the full area.
			if(boostavail||boost)	{
				// text blinks while boosting, stays on while available
				if((gc%2==0 && boost)||(boostavail&&!boost))	canvas.drawBitmap(nitrotext,45,769, null);
				canvas.clipRect(22, 731,boosttimer-boostcnt+22, 766);
				canvas.drawBitmap(nitrobar, 22, 731, null);
			}

			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);

			// The speed digits show the kmph value from the previous frame, because needlemotion
			// updates it afterwards.
			checkpoint(canvas,g,kmph,2);// current speed

			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);
			needlemotion();
			if(userCar!=1) 		canvas.drawBitmap(carLogo, 13, 708 , null);
			g.setColor(0xFFFF0000);
			// The needle runs from its pivot near the bottom edge to the tip position chosen by
			// needlemotion.
			canvas.drawLine(350, h-2, needlex,needley, g);

			g.setColor(0xFFFFFFFF);
			// Progress bar: a line from x 5 to 70 at row 22 with end ticks, then a red 5-px marker
			// at distance+5. distance runs 0..60 over the race, so the marker finishes at 65..70.
			rectf.set(5, 22, 70, 22);
			g.setStyle(Paint.Style.STROKE);
			canvas.drawRect(rectf, g);
			rectf.set(5, 20, 5, 24);
			g.setStyle(Paint.Style.STROKE);
			canvas.drawRect(rectf, g);
			rectf.set(70, 20, 70, 24);
			g.setStyle(Paint.Style.STROKE);
			canvas.drawRect(rectf, g);

			g.setColor(0xFFFF0000);
			rectf.set(distance+5, 20, distance+10, 24);
			g.setStyle(Paint.Style.FILL);
			canvas.drawRect(rectf, g);

			
			// Rank stops updating after the race ends, so the final place stays on screen.
			if(!raceover)			rank=ranking();

			checkpoint(canvas,g,rank,3);// current rank

			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);

			// Menu button at the top right. onTouch tests rows 45 to 45 plus its height for it.
			canvas.drawBitmap(menuButton, w-menuButton.getWidth(), 43 , null);
			// The countdown is drawn, and lowered every tenth frame inside checkpoint, only while
			// the race runs.
			if(startrace)	if(!raceover)	{

				checkpoint(canvas,g,countdown,1);// count down continuously
			} 


			// Time ran out. The car brakes, and boost and hit states are cleared every frame.
			// Fifty frames later only the nitro and checkpoint bonuses are added and the game-over
			// page opens.
			if((countdown<=0 )){
				gameovercnt++;

				raceover=true;
				topspeedflag=false;
				brake=true;
				blockhit=false;
				boost=false;

				// True on exactly one frame, when gameovercnt is 51, so the score is added only
				// once.
				if(gameovercnt>50 && gameovercnt<=51){
					levelscore=nitroscore+cpscore;
					score=score+levelscore;

					// Control passes to the intro view: the content view is swapped, the listener
					// moves to it, and whichView becomes 2.
					midlet.intro_800.page=GAMEOVERPAGE;
					midlet.setContentView(midlet.intro_800);
					this.setOnTouchListener(midlet.intro_800);
					midlet.whichView=2;			
				}
			}

			else if(winner){
				gameovercnt++;
				if(gameovercnt>50 && gameovercnt<=51){

				level++;
				if(level>3){
					level=3;
					midlet.intro_800.page=GAMEOVERPAGE;
				}else{
					midlet.intro_800.page=LEVELCHANGE;
				}

				levelscore=nitroscore+cpscore+countdown*100+(level-1)*3*100+3*100;
				score=score+levelscore;

				midlet.setContentView(midlet.intro_800);
				this.setOnTouchListener(midlet.intro_800);
				midlet.whichView=2;
				}
				blockhit=false;
			}

			else if(raceover){
				gameovercnt++;
				blockhit=false;
				if(count<2)		count=8;

				if(gameovercnt>50 && gameovercnt<=51){

				levelscore=nitroscore+cpscore+countdown*100;
				score=score+levelscore;

				midlet.intro_800.page=GAMEOVERPAGE;
				midlet.setContentView(midlet.intro_800);
				this.setOnTouchListener(midlet.intro_800);
				midlet.whichView=2;
				}
			}

			// Turn hint. During the second half of a segment, the next segment's curve direction
			// is shown at the top: arrowturn_f for type 1 and arrowturn for type 2. This only
			// applies while no+1 is below 23.
			if(cycle) if(no+1<23) {		
				switch(track[no+1])  
				{  
				case 1:  
					canvas.drawBitmap(arrowturn_f, w/2+10-arrowturn_f.getWidth()/2, 25, null);
					break;

				case 2: 				
					canvas.drawBitmap(arrowturn, w/2+10-arrowturn.getWidth()/2, 25, null);
					break;
				default:
					break;}
			}

			// Before the start, the current light image is drawn centred, 65 rows above the
			// middle.
			if(!startrace)	
				switch(rsg)  
				{  
				case 0:  
					canvas.drawBitmap(go, w/2-go.getWidth()/2, h/2-65, null);
					break;
				case 1:  
					canvas.drawBitmap(start1, w/2-start1.getWidth()/2, h/2-65, null);
					break;
				case 2:  
					canvas.drawBitmap(start2, w/2-start2.getWidth()/2, h/2-65, null);
					break;
				case 3:  
					canvas.drawBitmap(start3, w/2-start3.getWidth()/2, h/2-65, null);
					break;
				default:
					break;
				}

			// Every 15 frames before the start, the light steps down. When it goes below 0, the
			// race and the car start and the start images are released.
			if(gc%(15)==0)	
				if(!startrace) {
					rsg--;
					if(rsg<0){
						startrace=true;
						startbike=true;
						start1=start2=start3=go=null;
					}
				}

		}
		
		else{// Paused
			// Paused: the sound is stopped and no game state changes. Exceptions here are ignored
			// so the label can still be drawn.
			try{		
				midlet.intro_800.intros.stop();
				// showNotify nulls selbutton, so the pause screen decodes it again when it is
				// needed. DENSITY_NONE draws it unscaled.
				if (midlet.intro_800.selbutton == null) 
				{
					midlet.intro_800.selbutton = BitmapFactory.decodeResource(gContext.getResources(),R.drawable.btn2, options);
					midlet.intro_800.selbutton.setDensity(Bitmap.DENSITY_NONE);	}
			}
			catch (Exception e) {
			}


			// The pause label is drawn only if the button image is available.
			if(midlet.intro_800.selbutton!=null)
			{
				canvas.drawBitmap(midlet.intro_800.selbutton, w/2-midlet.intro_800.selbutton.getWidth()/2, h/2, null);
				Fontclass.drawMenuString(canvas, g, "PAUSED", w/2, h/2+10, FONT_ALIGN_CENTER, 0, Fontclass.MenuFont);
				canvas.clipRect(0,0,w,h,Region.Op.REPLACE);
			}
		}

		// The clip is widened to 854 rows so the banner can be drawn below the 800-row play area,
		// at row 800.
		canvas.clipRect(0,0,w,854,Region.Op.REPLACE);

		canvas.drawBitmap(midlet.intro_800.banner, w/2-midlet.intro_800.banner.getWidth()/2, 800,null);
	}
	
	
/**
 * Gives the three opponents ranks 1..3 by descending opcnt, then draws those with opcnt 0..11 in
 * rank order, so lower ranks are painted over higher ones. Ties favour the higher-numbered
 * opponent. With opcnt 4, 4, 4, op3 is rank 1, op2 rank 2 and op1 rank 3. With 5, 5, 3, op2 is 1,
 * op1 is 2 and op3 is 3. The canvas and paint are only passed on to opdraw.
 */
public void opranksort(Canvas canvas1,Paint paint,int opcnt1,int opcnt2,int opcnt3){
		
		// The largest of opcnt1..opcnt3 gets rank 1.
		if(opcnt1>opcnt2){
			if(opcnt1>opcnt3){
				midlet.op1_800.rank=1;
				if(opcnt2>opcnt3){
					midlet.op2_800.rank=2;
					midlet.op3_800.rank=3;
				}
				else{
					midlet.op2_800.rank=3;
					midlet.op3_800.rank=2;
				}
			}
			else{
				// Reached when opcnt3 is at least opcnt1, which is above opcnt2.
				midlet.op3_800.rank=1;
				midlet.op1_800.rank=2;
				midlet.op2_800.rank=3;
			}
		}
		else{
			if(opcnt2>opcnt3){
				midlet.op2_800.rank=1;
				if(opcnt1>opcnt3){
					midlet.op1_800.rank=2;
					midlet.op3_800.rank=3;
				}
				else{
					midlet.op1_800.rank=3;
					midlet.op3_800.rank=2;
				}
			}
			else{ 
	    		// Reached when opcnt3 is at least opcnt2, which is at least opcnt1.
	    		midlet.op3_800.rank=1;
			
					midlet.op2_800.rank=2;
					midlet.op1_800.rank=3;
				}
			}
		
	
		// Three passes, one per rank, fix the drawing order regardless of opponent number.
		for(int i=0;i<3;i++){
			if(midlet.op1_800.rank==i+1)
				if(midlet.op1_800.opcnt>=0 && midlet.op1_800.opcnt<12)
					midlet.op1_800.opdraw(canvas1, paint);
			if(midlet.op2_800.rank==i+1)
				if(midlet.op2_800.opcnt>=0 && midlet.op2_800.opcnt<12)
			midlet.op2_800.opdraw(canvas1, paint);
			if(midlet.op3_800.rank==i+1)
				if(midlet.op3_800.opcnt>=0 && midlet.op3_800.opcnt<12)
			midlet.op3_800.opdraw(canvas1, paint);
		}
	
		
	}

	/**
	 * Steps the car's speed state once per frame while driving. At top speed, timer gains 7 per
	 * frame and frame turns every 4 frames with boost or every 6 without. While accelerating,
	 * count falls by one per frame and its band sets timer's gain: +1 at 16 and up, +2 for 8..15,
	 * +3 for 4..7, +4 for 2..3, +5 at 1. At 0 top speed begins, which takes 18 frames from the
	 * start value 18.
	 */
	public void speedcontrol() {
		// A brake, set when the race ends, takes over from both speed branches.
		if (topspeedflag==true && !brake) {
			if(boost)
			{ 
			// With boost, speedflag flips every frame, moving the lane markings fastest. Without
			// it, it flips on two frames out of every three.
			if(gc%2==0 )
				speedflag=false;
			else
				speedflag=true;
			if(gc%4==0 && !blockhit)
				frame--;
			
			tyremovey=tyremovey+16;
		}
			else{
				if(gc%3==0 )
					speedflag=false;
				else
					speedflag=true;
				if(gc%6==0 && !blockhit)
					frame--;
				
				tyremovey=tyremovey+8;
			}
			// Together with the onDraw increment, timer gains 8 per frame at top speed, so tempx
			// steps about every second frame.
			timer+=7;
		}

		else if (topspeedflag==false && !brake) {
			// count falls before the bands are tested, so the value 18 gives two frames in the
			// first band, at 17 and 16.
			count--;
			if (count >= 16) {
				speedflag=true;
				timer += 1;
				if(!blockhit){
				if(gc%2==0)
					frame--;}
				if(boost)
					tyremovey=tyremovey+4;
				else
					tyremovey=tyremovey+2;
			} else if (count >= 8) { 
				// blockhit is cleared whenever count is in this band. blocknitrocoldet sets count
				// to 32 on a hit, so recovery passes through the slower bands above first.
				blockhit=false;
				speedflag=false;
				timer += 2;
				if(boost)
					tyremovey=tyremovey+4;
				else
					tyremovey=tyremovey+2;
			} else if (count >= 4) {
				speedflag=true;
				timer += 3; 
				if(!blockhit){
					if(gc%2==0)
						frame--;}
				if(boost)
					tyremovey=tyremovey+8;
				else
					tyremovey=tyremovey+4;

			} else if (count >= 2) {
				speedflag=false;
				timer += 4;
				if(boost)
					tyremovey=tyremovey+8;
				else
					tyremovey=tyremovey+4;

			} else if (count >= 1) {
				speedflag=true;
				timer += 5;
				if(!blockhit){
				if(gc%2==0)
					frame--;}
				if(boost)
					tyremovey=tyremovey+12;
				else
					tyremovey=tyremovey+6;
				
			} else {
				// At 0 the ramp ends: count is held at 1, top speed begins, and the top-speed
				// branch runs from the next frame.
				count = 1;
				topspeedflag = true;
				timer += 6;
				if(boost)
					tyremovey=tyremovey+12;
				else
					tyremovey=tyremovey+6;
			}
			
		} else {
			// Braking: count rises every other frame and speedflag follows a slowing pattern. Once
			// count passes 8, startbike is cleared, so onDraw stops calling this method and the
			// car stands still.
			if (brake) {
				if(gc%2==0)
				count++;
				if (count <= 1) {
					speedflag=true;
				} else if (count <= 2) {
					speedflag=false;
				} else if (count <= 4) { 
					speedflag=true;
				} else if (count <= 8) { 
					speedflag=false;
				} else {
					speedflag=true;
					startbike=false;
				}
			}

		}
		// frame cycles 5, 4, 3, 2, 1 and wraps back to 5.
		if(frame<1)
			frame=5;

	}

	/**
	 * Moves the needle one step per frame towards a target and derives the speed from it. Braking
	 * lowers the step to 0. Boosting on the road holds it at 15 or 16, top speed at 11 or 12, and
	 * acceleration at 5 or 6, alternating between even and odd frames. Each step sets the needle
	 * tip and moves kmph by 2 towards ten times the step, so at step 12 kmph climbs to 120 and
	 * then alternates between 122 and 120. When neither braking nor driving, the step stays where
	 * it is.
	 */
	public void needlemotion() {
				
		//Needle motion..............
		if(brake)
		{
			if(needlepos>0)
				needlepos--;
		}
		else if(startbike){
			if(boost && !offroad1 && !offroad2 && !blockhit)
			{
				
				if(needlepos<15)
					needlepos++;
				else if(gc%2==0)
					needlepos=16;
				else
					needlepos=15;
			}
			else if(topspeedflag){
				if(needlepos<11)
					needlepos++;
				else if(needlepos>12)
					needlepos--;
				else if(gc%2==0)
					needlepos=12;
				else
					needlepos=11;
			}
			else if(!topspeedflag){
			if(needlepos<5)
				needlepos++;
			else if(needlepos>6)
				needlepos--;
			else if(gc%2==0)
				needlepos=6;
			else
				needlepos=5;
			}
			
		}
		switch(needlepos)
		{
		// Step 0 only lets kmph fall, 2 per frame, down to 0.
		case 0: needlex=262;	needley=h-2;
				if(kmph>0)
					kmph=kmph-2;
				else kmph=0;
				break;
		case 1: needlex=264;	needley=774;		
				if(kmph>10)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 2: needlex=272;	needley=756;
				if(kmph>20)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 3: needlex=284;	needley=741;
				if(kmph>30)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 4: needlex=297;	needley=727;
				if(kmph>40)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 5:  needlex=313;	needley=717;
				if(kmph>50)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 6: needlex=333;	needley=710;
				if(kmph>60)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 7: needlex=350;	needley=709;
				if(kmph>70)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 8: needlex=360;	needley=710;
				if(kmph>80)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 9: needlex=369;	needley=711;
				if(kmph>90)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 10: needlex=379;	needley=714;
				if(kmph>100)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 11: needlex=388;	needley=716;
				 if(kmph>110)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 12: needlex=396;	needley=720;
		 		if(kmph>120)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 13: needlex=403;	needley=726;
		 		if(kmph>130)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 14: needlex=411;	needley=731;
				if(kmph>140)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 15: needlex=418;	needley=740;
				if(kmph>150)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 16: needlex=425;	needley=747;
				if(kmph>160)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 17: needlex=430;	needley=755;
				if(kmph>170)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		case 18: needlex=433;	needley=764;
				if(kmph>180)
					kmph=kmph-2;
				else  kmph=kmph+2;
				break;
		}
		
	}
	

// player's rank, counted from the opponents' opcnt...........
public int ranking(){
		// Each opponent with opcnt above 0 counts as ahead. With opcnt 3, -1 and 0, the player is
		// second.
		int rank=1;
		if(midlet.op1_800.opcnt>0)
			rank++;
		if(midlet.op2_800.opcnt>0)
			rank++;
		if(midlet.op3_800.opcnt>0)
			rank++;	
		return rank;
	}


/**
 * Moves gauge by one frame's worth. Off road or after the race it falls by 1, and on a block hit
 * by 4; in both cases it wraps to 10 once it reaches 0 or below. Boosting raises it by 4 up to
 * 100. Otherwise it settles around 75, alternating between 74 and 75.
 */
public void soundcontrol(){
	
	if((offroad1==true || offroad2==true) || raceover==true)
	{
		gauge=gauge-1;
		if(gauge<=0)
			gauge=10;
	}
	else{
	if(blockhit==true)
	{
		gauge=gauge-4;
		if(gauge<=0)
			gauge=10;
	}
	else if(boost==true)
	{
		gauge=gauge+4;
		if(gauge>=100)
			gauge=100;
	}	
	else
	{
		if(gauge<75)
			gauge++;
		else
			gauge--;
		}
	}
	
}
	/**
	 * Applies steering for this frame. With nothing pressed, the lean drifts back towards 0, 2 per
	 * frame while boosting, and 1 or -1 drops straight to 0. Holding left or right, only while
	 * driving, raises the held counter, leans the car up to 6 and pans the road unless the car is
	 * already off road on that side. Without boost the pan steps for successive frames are 1, 2,
	 * 4, 4, 6, 8, 8, then 10 per frame.
	 */
	public void userbikemotion() {
		if(press=="")
		{
			if(playercnt>0){
			 if(boost && playercnt!=1)
				 playercnt-=2;
			 else
				playercnt--;}
			else if(playercnt<0 && playercnt!=-1){
				if(boost)
					playercnt+=2;
				else
					playercnt++;}
			else
				playercnt=0;
				
			}
		 
		else{
			if(startbike){
	//lefts key............................................
			if (press=="left") {
					 if(boost){
						leftcnt+=4;
						playercnt-=2;}
					 else{
		                leftcnt++;
		                playercnt--;}
		                
					 if(playercnt<=-6)
		            	playercnt=-6;
		              
					// Left raises panx, which shifts the road and scenery right, and moves the
					// background one pixel right, up to 120.
					if(!offroad1){
		                if (leftcnt <= 1)
		                	panx+=1;
		                else if (leftcnt <= 2)
		                	panx+=2;
		                else if (leftcnt <= 4)
		                	panx+=4;
		                else if (leftcnt <= 5)
		                	panx+=6;
		                else if (leftcnt <= 7)
		                	panx+=8;
		                else
		                {
		                    panx+=10;
		                    leftcnt =9;
		                }
		                bgx++;
		                if (bgx >= 120)
		                    bgx = 120;
					}	   
				}
	//right key.........................................
			else if(press=="right"){
				  if(boost){
		                rightcnt+=4;
		                playercnt+=2;}
					  else{
		                rightcnt++;
		                playercnt++;}
				  if(playercnt>=6)
		            	playercnt=6;
					// Right mirrors left: panx falls by the same step table and the background
					// moves left, down to -120.
					if(!offroad2){
		                if (rightcnt <= 1)
		                {                    
		                   panx -=  1;
		                }
		                else if (rightcnt <= 2)
		                {                    
		                    panx -=  2;
		                }
		                else if (rightcnt <= 4)
		                {
		                    panx -=  4;
		                }
		                else if (rightcnt <= 5)
		                {
		                   panx -=  6;
		                }
		                else if (rightcnt <= 7)
		                {                   
		                   panx -=  8;
		                }
		                else
		                {                    
		                   panx -= 10;
		                   rightcnt = 9;
		                }
		                bgx--;
		                if (bgx <= -120)
		                    bgx = -120;
					}					
				}
								}	
			}
		}

	/**
	 * Picks the car sprite from the lean. 0 uses the centre sprite; 1..2, 3..4 and 5..6 use the
	 * mirrored _f forms of p2, p3 and p4; -1..-2, -3..-4 and -5..-6 use their plain forms. The car
	 * is drawn centred, resting on the steering strip above the dashboard, and is hidden on odd
	 * frames while a block hit lasts. A lean outside -6..6 keeps the previous sprite.
	 */
	public void playermotion(Canvas canvas1,Paint paint) {
		switch (playercnt) {	
		case -6:
		case -5:
			if(playercnt>=0)
				player = p4_f;
			else
				player = p4;
				break;
		case -4:
		case -3:
			if(playercnt>=0)
				player = p3_f;
			else
				player = p3;
				break;
		case -2:
		case -1:
		case 1:
		case 2:
			if(playercnt>=0)
				player = p2_f;
			else
				player = p2;
				break;
		case 0:
			player = p1;
			break;
		case 3:
		case 4:
			if(playercnt>=0)
				player=p3_f;
			else
				player=p3;
			break;
		case 5:
		case 6:
			if(playercnt>=0)
				player=p4_f;
			else
				player=p4;
			break;
		}
		
		if(!blockhit)
			canvas1.drawBitmap(player, w/2 - player.getWidth() / 2, h - player.getHeight() - unit.getHeight() - turnUnit.getHeight(), null);		
		else{
			if(gc%2==0)
				canvas1.drawBitmap(player, w/2 - player.getWidth() / 2, h - player.getHeight() - unit.getHeight() - turnUnit.getHeight(), null);
		}
		// Clip reset so later drawing is not limited by anything set before.
		canvas1.clipRect(0, 0, w, h, Region.Op.REPLACE);
		
	}//player motion ends............

	
	/**
	 * Clears the play area to black, then draws the level background centred, shifted by bgx,
	 * starting at row 61.
	 */
	public void bgdraw(Canvas canvas1,Paint paint)
	{
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		rectf.set(0, 0, w, h);		
		canvas1.drawRect(rectf, paint);	
		
		canvas1.drawBitmap(bg1, w/2+bgx - bg1.getWidth()/2, 61, null);
	
		
	}

		
	
	
	/**
	 * Moves along the track each time timer reaches 10, discarding any excess. tempx goes up by
	 * 10, or 20 with boost, until it reaches the segment length, then back down to 0. Each turning
	 * point adds 1 to the player's and every opponent's distance, two per segment. At each segment
	 * end the next segment starts. After segment 29 the race ends, and the player wins only if
	 * ranked first at that moment.
	 */
	public void pathselection() {
		
		if (timer >= 10) {
			timer = 0;
			if (cycle)
			{
				if(boost)
					tempx -= 20;
				else	
					tempx -= 10;
			}
			else
			{
				if(boost)
					tempx += 20;
				else				
					tempx += 10;
			}
			
			// Turning point: finished arrows are reset to their first image, and turnboard is set
			// once the first arrow has finished, so the next set can run.
			if (tempx >= turn[no])
			{ 
				cycle = true;
				distance++;
				midlet.op1_800.distance++;
				midlet.op2_800.distance++;
				midlet.op3_800.distance++;
				
				if(midlet.dir1_800.arrowcnt>=24)
				{
					midlet.dir1_800.arrowcnt=0;
					midlet.dir1_800.arrowx=0;
					midlet.dir1_800.arrowy=0;
					midlet.dir1_800.arrow=Direction_800.arr1;
					midlet.dir1_800.visible=false;
					turnboard=true;
				}
				
				if(turnboard)
				{
					if(midlet.dir2_800.arrowcnt>=24)
					{
						midlet.dir2_800.arrowcnt=0;
						midlet.dir2_800.arrowx=0;
						midlet.dir2_800.arrowy=0;
						midlet.dir2_800.arrow=Direction_800.arr1;
						midlet.dir2_800.visible=false;	
					}
					
					if(midlet.dir3_800.arrowcnt>=24)
					{
						midlet.dir3_800.arrowcnt=0;
						midlet.dir3_800.arrowx=0;
						midlet.dir3_800.arrowy=0;
						midlet.dir3_800.arrow=Direction_800.arr1;
						midlet.dir3_800.visible=false;
					}
					
					if(midlet.dir4_800.arrowcnt>=24)
					{
						midlet.dir4_800.arrowcnt=0;
						midlet.dir4_800.arrowx=0;
						midlet.dir4_800.arrowy=0;
						midlet.dir4_800.arrow=Direction_800.arr1;
						midlet.dir4_800.visible=false;
					}
					
				}
			}
			else if(tempx<=0){
				cycle=false;
				distance++;
				midlet.op1_800.distance++;
				midlet.op2_800.distance++;
				midlet.op3_800.distance++;
				if(midlet.dir1_800.arrowcnt>=24)
					if(midlet.dir2_800.arrowcnt>=24)
						if(midlet.dir3_800.arrowcnt>=24)
							if(midlet.dir4_800.arrowcnt>=24)
								turnboard=false;
				tempx = 0;
				no++;			
				// After the 30th segment the race ends. The marker is pinned at 60, and a final
				// gate starts from tuncnt 0 with checked already set, so it adds no time.
				if (no >= 30)
				{
					no = 0;
					distance =60;
					tuncnt=0;
					tunnel=false;
					checked=true;				
					raceover=true;					
					if (rank == 1)
						winner = true;
				}
				// Checkpoint segments differ by level. Each one starts a gate approach with its
				// time bonus still to be collected and scores 500.
				if(level==1 || level==2)
				{	
				if(no==3 || no==8 || no==15 || no==21 || no==25)
				{
					tuncnt=0;
					tunnel=false;
					checked=false;	
					cpscore+=500;
				
				}
				}
				else if(level==3)
				{
					if(no==4 || no==10 || no==14 || no==19 || no==26)
					{
						tuncnt=0;
						tunnel=false;
						checked=false;	
						cpscore+=500;
					}		
				}
				// The new segment's type decides which roaddraw branch runs from the next frame.
				path=track[no];
			}
		}
	}

	// Draws the road one row at a time; path 0 is the straight road, paths 1 and 2 are mirrored curves.
	public void roaddraw(Canvas canvas,Paint g)
	{
		g.setStyle(Paint.Style.STROKE);
		// Straight road. For each of 270 rows from roady, the row is first filled across the
		// screen with a dark tone; then the level's verge colour is set and the left and right
		// verges are drawn, leaving the road surface between them. Each opponent is then offered
		// that row.
		if(path==0)
		{
			for(int i=0;i<270;i++)
			{
				// speedflag decides which rows carry lane markings. With it false, rows in the
				// listed bands get them; with it true, all other rows do. Each flip swaps the
				// dashes, so they seem to move.
				if(!speedflag)
				{
					// True for rows outside the dash bands 0, 2..3, 6..8, 12..15, 20..24, 30..35,
					// 42..48, 56..63 and 72..80, which repeat from 100 and from 200. The bands
					// grow wider further down.
					if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
							(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
							(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
							(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
							i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
							(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
					{
						// Row groups set the surface tone. Each group starts at a different one of
						// five tones for the same frame, so as frame counts down the tones move
						// from group to group.
						switch(i)
						{
						case 1:
						case 89:
						case 90:
						case 91:
						case 92:
						case 93:
						case 94:
						case 95:
						case 96:
						case 97:
						case 98:
						case 99:
						case 100:
						case 101:
						case 189:
						case 190:
						case 191:
						case 192:
						case 193:
						case 194:
						case 195:
						case 196:
						case 197:
						case 198:
						case 199:
						case 200:
						case 201:
							// frame picks the surface tone for this row, and the verge colour
							// alternates between the level's two tones in step with it.
							switch(frame)
							{
							case 1:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							}
							break;
						case 4:
						case 5:
						case 9:
						case 10:
						case 11:
						case 104:
						case 105:
						case 109:
						case 110:
						case 111:
						case 204:
						case 205:
						case 209:
						case 210:
						case 211:
							switch(frame)
							{
							case 1:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 116:
						case 117:
						case 118:
						case 119:
						case 125:
						case 126:
						case 127:
						case 128:
						case 129:
						case 216:
						case 217:
						case 218:
						case 219:
						case 225:
						case 226:
						case 227:
						case 228:
						case 229:
							switch(frame)
							{
							case 1:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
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
						case 136:
						case 137:
						case 138:
						case 139:
						case 140:
						case 141:
						case 149:
						case 150:
						case 151:
						case 152:
						case 153:
						case 154:
						case 155:
						case 236:
						case 237:
						case 238:
						case 239:
						case 240:
						case 241:
						case 249:
						case 250:
						case 251:
						case 252:
						case 253:
						case 254:
						case 255:
							switch(frame)
							{
							case 1:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 164:
						case 165:
						case 166:
						case 167:
						case 168:
						case 169:
						case 170:
						case 171:
						case 181:
						case 182:
						case 183:
						case 184:
						case 185:
						case 186:
						case 187:
						case 188:
						case 264:
						case 265:
						case 266:
						case 267:
						case 268:
						case 269:
						case 270:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						default:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						}
						// Left verge, from x 0 to the road's left edge, which moves left about
						// 1.05 px per row. With roadw 200 and panx -30 it ends at 109 on row 0 and
						// at 4 on row 100.
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						// The right verge starts just past the right road edge and is sized to
						// reach the screen edge. With the same values it spans 312..481 on row 0.
						rectf.set((w/2+(i)+(roadw/2)+panx-(i*2/25))+2,roady+i,
								(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(i)+(roadw/2)+panx-(i*2/25))+2, (roady+1)+i);
						canvas.drawRect(rectf, g);
					}else{
						switch(i){
						case 0:
						case 2:
						case 3:
						case 100:
						case 102:
						case 103:
						case 200:
						case 202:
						case 203:
							switch(frame)
							{
							case 1:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 106:
						case 107:
						case 108:
						case 112:
						case 113:
						case 114:
						case 115:
						case 206:
						case 207:
						case 208:
						case 212:
						case 213:
						case 214:
						case 215:
							switch(frame)
							{
							case 1:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 120:
						case 121:
						case 122:
						case 123:
						case 124:
						case 130:
						case 131:
						case 132:
						case 133:
						case 134:
						case 135:
						case 220:
						case 221:
						case 222:
						case 223:
						case 224:
						case 230:
						case 231:
						case 232:
						case 233:
						case 234:
						case 235:
							switch(frame)
							{
							case 1:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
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
						case 142:
						case 143:
						case 144:
						case 145:
						case 146:
						case 147:
						case 148:
						case 156:
						case 157:
						case 158:
						case 159:
						case 160:
						case 161:
						case 162:
						case 163:
						case 242:
						case 243:
						case 244:
						case 245:
						case 246:
						case 247:
						case 248:
						case 256:
						case 257:
						case 258:
						case 259:
						case 260:
						case 261:
						case 262:
						case 263:
							switch(frame)
							{
							case 1:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 172:
						case 173:
						case 174:
						case 175:
						case 176:
						case 177:
						case 178:
						case 179:
						case 180:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						default:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						}
						// Marking rows use the same left verge.
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						// Here the right verge starts at w/2+roadw/2+panx+i+1. On row 0, with
						// roadw 200 and panx -30, that is 311, and it ends at 480.
						rectf.set((w/2+(roadw/2)+panx+(i)+1),roady+i,
								(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(roadw/2)+panx+(i)+1), (roady+1)+i);
						canvas.drawRect(rectf, g);
						// White lane markings: a left edge line, a centre line and a right edge
						// line. The edge lines grow from 2 to 7 px and the centre line from 1 to 6
						// px as i/50 rises.
						g.setColor(0xffffffff);
						rectf.set((w/2-(roadw/2)+panx-(i*21/20))-1,roady+i,
								((i/50)+2+(w/2-(roadw/2)+panx-(i*21/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						// The centre line sits halfway across at ((w + 2*panx - 3i/20) - 1)/2,
						// which is 209 on row 0 with panx -30.
						rectf.set(((w+panx*2-(i*3/20))-1)/2,roady+i,((i/50)+1+((w+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}
				}else if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
						(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
						(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
						(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
						i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
						(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
				{
					// Same row groups and colours as the speedflag-false branch; only the choice
					// of which rows carry markings is swapped.
					switch(i)
					{
					case 1:
					case 89:
					case 90:
					case 91:
					case 92:
					case 93:
					case 94:
					case 95:
					case 96:
					case 97:
					case 98:
					case 99:
					case 100:
					case 101:
					case 189:
					case 190:
					case 191:
					case 192:
					case 193:
					case 194:
					case 195:
					case 196:
					case 197:
					case 198:
					case 199:
					case 200:
					case 201:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						}
						break;
					case 4:
					case 5:
					case 9:
					case 10:
					case 11:
					case 104:
					case 105:
					case 109:
					case 110:
					case 111:
					case 204:
					case 205:
					case 209:
					case 210:
					case 211:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 116:
					case 117:
					case 119:
					case 125:
					case 126:
					case 127:
					case 128:
					case 129:
					case 216:
					case 217:
					case 218:
					case 219:
					case 225:
					case 226:
					case 227:
					case 228:
					case 229:
					case 118:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 136:
					case 137:
					case 138:
					case 139:
					case 140:
					case 141:
					case 149:
					case 150:
					case 151:
					case 152:
					case 153:
					case 154:
					case 155:
					case 236:
					case 237:
					case 238:
					case 239:
					case 240:
					case 241:
					case 249:
					case 250:
					case 251:
					case 252:
					case 253:
					case 254:
					case 255:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 164:
					case 165:
					case 166:
					case 167:
					case 168:
					case 169:
					case 170:
					case 171:
					case 181:
					case 182:
					case 183:
					case 184:
					case 185:
					case 186:
					case 187:
					case 188:
					case 264:
					case 265:
					case 266:
					case 267:
					case 268:
					case 269:
					case 270:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					default:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					}
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(roadw/2)+panx+(i)+1),roady+i,
							(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(roadw/2)+panx+(i)+1), (roady+1)+i);
					canvas.drawRect(rectf, g);
					g.setColor(0xffffffff);
					rectf.set((w/2-(roadw/2)+panx-(i*21/20))-1,roady+i,
							((i/50)+2+(w/2-(roadw/2)+panx-(i*21/20)))-1, (roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set(((w+panx*2-(i*3/20))-1)/2,roady+i,((i/50)+1+((w+panx*2-(i*3/20))-1)/2), (roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(i)+(roadw/2)+panx-(i/10)),roady+i,
							((i/50)+2+(w/2+(i)+(roadw/2)+panx-(i/10))), (roady+1)+i);
					canvas.drawRect(rectf, g);
				}else{
					// Dash-band rows here get only the verges, using the other right-verge
					// formula.
					switch(i)
					{
					case 0:
					case 2:
					case 3:
					case 100:
					case 102:
					case 103:
					case 200:
					case 202:
					case 203:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 106:
					case 107:
					case 108:
					case 112:
					case 113:
					case 114:
					case 115:
					case 206:
					case 207:
					case 208:
					case 212:
					case 213:
					case 214:
					case 215:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 120:
					case 121:
					case 122:
					case 123:
					case 124:
					case 130:
					case 131:
					case 132:
					case 133:
					case 134:
					case 135:
					case 220:
					case 221:
					case 222:
					case 223:
					case 224:
					case 230:
					case 231:
					case 232:
					case 233:
					case 234:
					case 235:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 142:
					case 143:
					case 144:
					case 145:
					case 146:
					case 147:
					case 148:
					case 156:
					case 157:
					case 158:
					case 159:
					case 160:
					case 161:
					case 162:
					case 163:
					case 242:
					case 243:
					case 244:
					case 245:
					case 246:
					case 247:
					case 248:
					case 256:
					case 257:
					case 258:
					case 259:
					case 260:
					case 261:
					case 262:
					case 263:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 172:
					case 173:
					case 174:
					case 175:
					case 176:
					case 177:
					case 178:
					case 179:
					case 180:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					default:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					}
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(i)+(roadw/2)+panx-(i*2/25))+2,roady+i,
							(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(i)+(roadw/2)+panx-(i*2/25))+2, (roady+1)+i);
					canvas.drawRect(rectf, g);
				}
				// Each opponent's opmotion is called with the row index after the row has been
				// painted.
				midlet.op1_800.opmotion(canvas,g, i);
				midlet.op2_800.opmotion(canvas,g, i);
				midlet.op3_800.opmotion(canvas,g, i);
			}
			// The straight road ends here; the loop below handles paths 1 and 2.
			return;
		}
		// Curved road. The stripe groups are the same, but only even rows are painted and the
		// edges are shifted: roadx is added on path 1 and subtracted on path 2, and turnx is added
		// on both. The top rows therefore bend furthest.
		for(int i=0;i<270;i++)
		{
			if(!speedflag)
			{
				if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
						(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
						(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
						(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
						i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
						(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
				{
					// Rows with odd i are not painted in curves, though the gate and opponents are
					// still offered every row.
					if(i%2==0)
					{
						switch(i)
						{
						case 1:
						case 89:
						case 90:
						case 91:
						case 92:
						case 93:
						case 94:
						case 95:
						case 96:
						case 97:
						case 98:
						case 99:
						case 100:
						case 101:
						case 189:
						case 190:
						case 191:
						case 192:
						case 193:
						case 194:
						case 195:
						case 196:
						case 197:
						case 198:
						case 199:
						case 200:
						case 201:
							switch(frame)
							{
							case 1:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							}
							break;
						case 4:
						case 5:
						case 9:
						case 10:
						case 11:
						case 104:
						case 105:
						case 109:
						case 110:
						case 111:
						case 204:
						case 205:
						case 209:
						case 210:
						case 211:
							switch(frame)
							{
							case 1:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 116:
						case 117:
						case 118:
						case 119:
						case 125:
						case 126:
						case 127:
						case 128:
						case 129:
						case 216:
						case 217:
						case 218:
						case 219:
						case 225:
						case 226:
						case 227:
						case 228:
						case 229:
							switch(frame)
							{
							case 1:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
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
						case 136:
						case 137:
						case 138:
						case 139:
						case 140:
						case 141:
						case 149:
						case 150:
						case 151:
						case 152:
						case 153:
						case 154:
						case 155:
						case 236:
						case 237:
						case 238:
						case 239:
						case 240:
						case 241:
						case 249:
						case 250:
						case 251:
						case 252:
						case 253:
						case 254:
						case 255:
							switch(frame)
							{
							case 1:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 164:
						case 165:
						case 166:
						case 167:
						case 168:
						case 169:
						case 170:
						case 171:
						case 181:
						case 182:
						case 183:
						case 184:
						case 185:
						case 186:
						case 187:
						case 188:
						case 264:
						case 265:
						case 266:
						case 267:
						case 268:
						case 269:
						case 270:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						default:
							break;
						}
						// Path 1 edges. With roadx 20, turnx 0, panx -30 and roadw 200, the left
						// verge on row 0 ends at 129, 20 px right of the straight road.
						if(path==1)
						{
							rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
							canvas.drawRect(rectf, g);
							rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
									(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
									(roady+1)+i);
							canvas.drawRect(rectf, g);
						}else if(path==2)
						{
							// Path 2 mirrors path 1 by subtracting roadx. With roadx 20, the left
							// verge on row 0 ends at 89.
							rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
							canvas.drawRect(rectf, g);
							rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
									(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
									(roady+1)+i);
							canvas.drawRect(rectf, g);
						}
					}
				}else if(i%2==0)
				{
					switch(i)
					{
					case 0:
					case 2:
					case 3:
					case 100:
					case 102:
					case 103:
					case 200:
					case 202:
					case 203:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 106:
					case 107:
					case 108:
					case 112:
					case 113:
					case 114:
					case 115:
					case 206:
					case 207:
					case 208:
					case 212:
					case 213:
					case 214:
					case 215:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 120:
					case 121:
					case 122:
					case 123:
					case 124:
					case 130:
					case 131:
					case 132:
					case 133:
					case 134:
					case 135:
					case 220:
					case 221:
					case 222:
					case 223:
					case 224:
					case 230:
					case 231:
					case 232:
					case 233:
					case 234:
					case 235:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 142:
					case 143:
					case 144:
					case 145:
					case 146:
					case 147:
					case 148:
					case 156:
					case 157:
					case 158:
					case 159:
					case 160:
					case 161:
					case 162:
					case 163:
					case 242:
					case 243:
					case 244:
					case 245:
					case 246:
					case 247:
					case 248:
					case 256:
					case 257:
					case 258:
					case 259:
					case 260:
					case 261:
					case 262:
					case 263:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 172:
					case 173:
					case 174:
					case 175:
					case 176:
					case 177:
					case 178:
					case 179:
					case 180:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					default:
						break;
					}
					if(path==1)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						// The markings follow the same shifted edges. The centre line puts roadx*2
						// and turnx*2 inside the halved sum, so it moves by roadx+turnx.
						g.setColor(0xffffffff);
						rectf.set((w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set(((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}else if(path==2)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						g.setColor(0xffffffff);
						rectf.set((w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set(((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}
				}
			}else if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
					(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
					(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
					(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
					i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
					(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
			{
				if(i%2==0)
				{
					switch(i)
					{
					case 1:
					case 89:
					case 90:
					case 91:
					case 92:
					case 93:
					case 94:
					case 95:
					case 96:
					case 97:
					case 98:
					case 99:
					case 100:
					case 101:
					case 189:
					case 190:
					case 191:
					case 192:
					case 193:
					case 194:
					case 195:
					case 196:
					case 197:
					case 198:
					case 199:
					case 200:
					case 201:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						}
						break;
					case 4:
					case 5:
					case 9:
					case 10:
					case 11:
					case 104:
					case 105:
					case 109:
					case 110:
					case 111:
					case 204:
					case 205:
					case 209:
					case 210:
					case 211:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 116:
					case 117:
					case 118:
					case 119:
					case 125:
					case 126:
					case 127:
					case 128:
					case 129:
					case 216:
					case 217:
					case 218:
					case 219:
					case 225:
					case 226:
					case 227:
					case 228:
					case 229:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 136:
					case 137:
					case 138:
					case 139:
					case 140:
					case 141:
					case 149:
					case 150:
					case 151:
					case 152:
					case 153:
					case 154:
					case 155:
					case 236:
					case 237:
					case 238:
					case 239:
					case 240:
					case 241:
					case 249:
					case 250:
					case 251:
					case 252:
					case 253:
					case 254:
					case 255:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 164:
					case 165:
					case 166:
					case 167:
					case 168:
					case 169:
					case 170:
					case 171:
					case 181:
					case 182:
					case 183:
					case 184:
					case 185:
					case 186:
					case 187:
					case 188:
					case 264:
					case 265:
					case 266:
					case 267:
					case 268:
					case 269:
					case 270:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					default:
						break;
					}
					if(path==1)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						g.setColor(0xffffffff);
						rectf.set((w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set(((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}else if(path==2)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						g.setColor(0xffffffff);
						rectf.set((w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set(((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}
				}
			}else if(i%2==0)
			{
				switch(i)
				{
				case 0:
				case 2:
				case 3:
				case 100:
				case 102:
				case 103:
				case 200:
				case 202:
				case 203:
					switch(frame)
					{
					case 1:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 2:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 3:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 4:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 5:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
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
				case 106:
				case 107:
				case 108:
				case 112:
				case 113:
				case 114:
				case 115:
				case 206:
				case 207:
				case 208:
				case 212:
				case 213:
				case 214:
				case 215:
					switch(frame)
					{
					case 1:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 2:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 3:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 4:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 5:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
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
				case 120:
				case 121:
				case 122:
				case 123:
				case 124:
				case 130:
				case 131:
				case 132:
				case 133:
				case 134:
				case 135:
				case 220:
				case 221:
				case 222:
				case 223:
				case 224:
				case 230:
				case 231:
				case 232:
				case 233:
				case 234:
				case 235:
					switch(frame)
					{
					case 1:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 2:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 3:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 4:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 5:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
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
				case 142:
				case 143:
				case 144:
				case 145:
				case 146:
				case 147:
				case 148:
				case 156:
				case 157:
				case 158:
				case 159:
				case 160:
				case 161:
				case 162:
				case 163:
				case 242:
				case 243:
				case 244:
				case 245:
				case 246:
				case 247:
				case 248:
				case 256:
				case 257:
				case 258:
				case 259:
				case 260:
				case 261:
				case 262:
				case 263:
					switch(frame)
					{
					case 1:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 2:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 3:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 4:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 5:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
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
				case 172:
				case 173:
				case 174:
				case 175:
				case 176:
				case 177:
				case 178:
				case 179:
				case 180:
					switch(frame)
					{
					case 1:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 2:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 3:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 4:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 5:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					}
					break;
				default:
					break;
				}
				if(path==1)
				{
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
							(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
							(roady+1)+i);
					canvas.drawRect(rectf, g);
				}else if(path==2)
				{
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
							(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
							(roady+1)+i);
					canvas.drawRect(rectf, g);
				}
			}
			// On curves the gate is offered on every row, with the sign of roadx matching the
			// path. tunneldraw draws it only on the row chosen by tuncnt, so it sits on the bend.
			if(path==1){
				tunneldraw(canvas, g, roadx, i);
			}else if(path==2){
				tunneldraw(canvas, g, -roadx, i);
			}
			midlet.op1_800.opmotion(canvas,g, i);
			midlet.op2_800.opmotion(canvas,g, i);
			midlet.op3_800.opmotion(canvas,g, i);
			// Curves push the road sideways by 7 each frame, applied once at row 0 and not after
			// the race ends. Steering at up to 10 per frame has to counter it.
			if(i==0&&!raceover) {
				if(path==1)
				{
					panx+=7;
				}else if(path==2)
				{
					panx-=7;
				}
			}
			// at these rows the curve offset is halved until it reaches 0, then turnx swings out and back
			if(i==0||i==1||i==3||i==6||i==10||i==15||
					i==21||i==28||i==36||i==45||i==55||
					i==66||i==78||i==91||i==100||i==101||i==103||i==106||
					i==110||i==115||i==121||i==128||
					i==136||i==145||i==155||i==166||i==178||
					i==191||i==200||i==201||i==203||i==206||
					i==210||i==215||i==221||i==228||
					i==236||i==245||i==255||i==266)
			{

				// Until roadx reaches 0, each listed row halves it and records how far down that
				// happened. With tempx 40, rows 0, 1, 3, 6, 10 and 15 give 20, 10, 5, 2, 1 and 0,
				// so pos ends at 6 and limit becomes 8.
				if(!turn1)
				{
					roadx/=2;
					switch(i)
					{
					case 0:
					case 100:
					case 200:
						pos=1;
						break;
					case 1:
					case 101:
					case 201:
						pos=2;
						break;
					case 3:
					case 103:
					case 203:
						pos=3;
						break;
					case 6:
					case 106:
					case 206:
						pos=4;
						break;
					case 10:
					case 110:
					case 210:
						pos=5;
						break;
					case 15:
					case 115:
					case 215:
						pos=6;
						break;
					case 21:
					case 121:
					case 221:
						pos=7;
						break;
					case 28:
					case 128:
					case 228:
						pos=8;
						break;
					case 36:
					case 136:
					case 236:
						pos=9;
						break;
					case 45:
					case 145:
					case 245:
						pos=10;
						break;
					case 55:
					case 155:
					case 255:
						pos=11;
						break;
					case 66:
					case 166:
					case 266:
						pos=12;
						break;
					case 78:
					case 178:
						pos=13;
						break;
					case 91:
					case 191:
						pos=14;
						break;
					}
				}
				// After that, each listed row moves turnx by 1: down until its size passes
				// limit/2, then up for the remaining rows. With limit 8 it goes -1, -2, -3, -4, -5
				// and then rises by 1 per listed row.
				if(turn1)
				{
					if(Math.abs(turnx)>limit/2||turn2)
					{
						turnx++;
						turn2=true;
					}else{
						turnx--;
					}

				}else{

					// This is where the bend turns: limit is fixed from the row depth reached, so
					// shallower curves get a larger swing.
					if(roadx==0)
					{
						turn1=true;
						limit=14-pos;
					}

				}
			}
		}
	}

/**
 * Draws the checkpoint gate for the current tuncnt on a canvas shifted down 300 rows. On a
 * straight, each pair of tuncnt values from 0 to 19 has its own size, drawn once per frame with x
 * 0; from 20 on nothing is drawn. On curves, roaddraw calls it for every row c with that row's
 * bend in x, and each size is drawn only on its own row, 2 up to 80. Gates are centred at
 * w/2+panx+x+turnx.
 */
public void tunneldraw(Canvas cs ,Paint p,int x , int c){
cs.translate(0, 300);				//translate the canvas
if(tunnel == false){						//if not in a tunnel
	if(path==0){							//if going straight
			switch(tuncnt){					//depending on the tunnel count
			case 0: case 1: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,113, w, 114);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 114, w, 115);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				break;	
			case 2: case 3: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,112, w, 114);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 114, w, 116);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp1, w/2+panx+x+turnx-cp1.getWidth()/2, 112, null);			//draw the tunnel image
				break;																		//break
			case 4: case 5: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,108, w, 111);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 111, w, 114);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp2, w/2+panx+x+turnx-cp2.getWidth()/2, 108, null);			//draw the tunnel image	
				break;
			case 6: case 7: 
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,102, w, 106);									//upper band
				cs.drawRect(rectf,p);										//draw upper band			
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 106, w, 110);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp3, w/2+panx+x+turnx-cp3.getWidth()/2, 102, null);			//draw the tunnel image
				break;
			case 8: case 9:
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,95, w, 100);									//upper band	
				cs.drawRect(rectf,p);										//draw upper band		
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 100, w, 105);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp4, w/2+panx+x+turnx-cp4.getWidth()/2, 95, null);			//draw the tunnel image
				break;
			case 10: case 11:	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0, 87, w, 93);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 93, w, 99);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp5, w/2+panx+x+turnx-cp5.getWidth()/2, 87, null);	
				break;
			case 12: case 13: 
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,78, w, 85);										//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 85, w, 92);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp6, w/2+panx+x+turnx-cp6.getWidth()/2, 78, null);		
				break;
			case 14: case 15: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,64, w, 74);										//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 74, w, 84);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp7, w/2+panx+x+turnx-cp7.getWidth()/2, 64, null);			
				break;	
			// Gate reached on a straight. While the race runs, 30 time units are added once,
			// guarded by checked; after a lost race the car brakes here.
			case 16: case 17:  
				if(raceover==false){					//if race is not over								
				if(checked==false){						//if time is not added	
				countdown+=30;	checked = true;}}
				if(raceover && winner==false){			//if race is over and lost			
				brake=true;}							//apply the brake
				p.setColor(0xFF8C8D8D);					//select grey
				p.setStyle(Paint.Style.FILL);					//fill style
				rectf.set(0,53, w, 63);									
				cs.drawRect(rectf,p);											
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 63, w, 73);									
				cs.drawRect(rectf, p);										
				cs.drawBitmap(cp8, w/2+panx+x+turnx-cp8.getWidth()/2, 53, null);			
				break;						
			case 18: case 19:	
				if(raceover==false){					//if race is not over								
				if(checked==false){						//if time is not added	
				countdown+=30;	checked = true;}}
				if(raceover && winner==false){			//if race is over and lost			
				brake=true;}							//apply the brake
				p.setColor(0xFF8C8D8D);					//select grey
				p.setStyle(Paint.Style.FILL);					//fill style
				rectf.set(0,43, w, 54);									
				cs.drawRect(rectf,p);											
				p.setColor(0xFF49435E);										//select second colour
				rectf.set(0, 54, w, 65);									
				cs.drawRect(rectf, p);										
				cs.drawBitmap(cp9, w/2+panx+x+turnx-cp9.getWidth()/2, 43, null);			
				break;						
			}}
	else{																//if not going straight
		switch(tuncnt){													//depending on the tunnel count
		// On curves the size steps are offset by one tuncnt from the straight, and the first step
		// covers three values.
		case 0: case 1: case 2:											
			if(c == 2){													//only at the matching step c
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,113, w, 114);
				cs.drawRect(rectf,p);									
				p.setColor(0xFF49435E);									
				rectf.set(0, 114, w, 115);								
				cs.drawRect(rectf, p);									
			}break;														
		case 3: case 4:													
			if(c == 6){													
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,112, w, 114);								
				cs.drawRect(rectf,p);										
				p.setColor(0xFF49435E);									
				rectf.set(0, 114, w, 116);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp1, w/2+panx+x+turnx-cp1.getWidth()/2, 112, null);		
			}break;														
		case 5: case 6:													
			if(c == 12){												
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,108, w, 111);								
				cs.drawRect(rectf,p);										
				p.setColor(0xFF49435E);									
				rectf.set(0, 111, w, 114);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp2, w/2+panx+x+turnx-cp2.getWidth()/2, 108, null);		
			}break;														
		case 7: case 8:													
			if(c == 19){												
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,102, w, 106);								
				cs.drawRect(rectf,p);									
				p.setColor(0xFF49435E);									
				rectf.set(0, 106, w, 110);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp3, w/2+panx+x+turnx-cp3.getWidth()/2, 102, null);		
			}break;														
		case 9: case 10:												
			if(c == 27){												
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,95, w, 100);								
				cs.drawRect(rectf,p);									
				p.setColor(0xFF49435E);									
				rectf.set(0, 100, w, 105);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp4, w/2+panx+x+turnx-cp4.getWidth()/2, 95, null);		
			}break;														
		case 11: case 12:												
			if(c == 36){												
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0, 87, w, 93);								
				cs.drawRect(rectf,p);									
				p.setColor(0xFF49435E);									
				rectf.set(0, 93, w, 99);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp5, w/2+panx+x+turnx-cp5.getWidth()/2, 87, null);	
				}break;														
		case 13: case 14:												
			if(c == 50){												
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,78, w, 85);									
				cs.drawRect(rectf,p);									
				p.setColor(0xFF49435E);									
				rectf.set(0, 85, w, 92);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp6, w/2+panx+x+turnx-cp6.getWidth()/2, 78, null);		
			}break;														
		case 15: case 16:									
			if(c == 64){												
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,64, w, 74);									
				cs.drawRect(rectf,p);										
				p.setColor(0xFF49435E);									
				rectf.set(0, 74, w, 84);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp7, w/2+panx+x+turnx-cp7.getWidth()/2, 64, null);	
			}break;														
		// As on straights, the two largest sizes add the time bonus once, but curves never apply
		// the brake.
		case 17: case 18:												
			if(c == 73){												
				if(raceover==false){									
				if(checked==false){										
				countdown+=30;	checked = true;}}
				
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,53, w, 63);									
				cs.drawRect(rectf,p);									
				p.setColor(0xFF49435E);								
				rectf.set(0, 63, w, 73);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp8, w/2+panx+x+turnx-cp8.getWidth()/2, 53, null);
			}break;														
		case 19: case 20:												
			if(c == 80){												
				if(raceover==false){									
				if(checked==false){										
				countdown+=30;	checked = true;}}
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,43, w, 54);									
				cs.drawRect(rectf,p);									
				p.setColor(0xFF49435E);									
				rectf.set(0, 54, w, 65);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp9, w/2+panx+x+turnx-cp9.getWidth()/2, 43, null);	
			}break;														
		}}}cs.translate(0, -300);//translate the canvas back

}

/**
 * Starts a block or nitro pickup at a random x, at the top of its path, and marks it as in flight.
 * Half the time, when no smoke is running, a smoke puff also starts at the centre. blockcnt
 * becomes 1, which stops onDraw from rolling again until the pickup ends.
 */
public void blocknitrosel(){
	
	blockx=140+ Math.abs(ran.nextInt()%140); //generates between 140 and 279
	if(smokecnt == 0 && Math.abs(ran.nextInt()%2) == 0){
		smokegen=true;
	smokex = w/2;
	}
	// The same share of the range goes left as in the small layout's 54..110, split at 77.
	if(blockx<=196) blockdir="left";	else blockdir="right";
	sel=true;blockcnt++;

// Only a block resets its sprite; a nitro is drawn with its own bitmap in blocknitrodraw.
if(sign==1)	{block=block1;blevel=0;}
	
	blocky=0;
}

/**
 * Starts cactus slot i on a random side from x offset 0 and row 370. Its step count becomes 1, so
 * the idle test in onDraw no longer picks it, and ptimer is reset.
 */
public void cactusgenerate(int i){
	int cactusdir1= Math.abs(ran.nextInt()%2);
	switch(cactusdir1){
	case 0:
		cactusdir[i]="left";
		break;
	case 1:
		cactusdir[i]="right";
		break;
	}
	cacvisible[i]=true;cactuscnt[i]++;
	cactus[i] = cactus1;cactusx[i] = 0;cactusy[i] = 370;ptimer=0;}

/**
 * Starts the rock group on a random side at row 410. rocks decides whether rockdraw adds a second
 * rock beside the first.
 */
public void rockgenerate(){
	int rockdir1= Math.abs(ran.nextInt()%2);
	rocks= Math.abs(ran.nextInt()%2);
	switch(rockdir1){
	case 0:
		rockdir="left";
		break;
	case 1:
		rockdir="right";
		break;
	}
rockvisible=true;rockcnt++;
rock = rock1;rockx = 0;rocky = 410;}

/**
 * Starts a route sign on a random side at row 340.
 */
public void routegenerate(){
	int routedir1= Math.abs(ran.nextInt()%2);
	switch(routedir1){
	case 0:
		routedir="left";
		break;
	case 1:
		routedir="right";
		break;
	}
routevisible=true;routecnt++;
route = route1;
routex = 0;
routey = 340;
}

/**
 * Starts a building at row 355, choosing the left or right sprite set together with the side.
 */
public void bldggenerate(){
	int bldgdir1= Math.abs(ran.nextInt()%2);
	switch(bldgdir1){
	case 0:
		bldgdir="left";
		bldg = lbldg1;
		break;
	case 1:
		bldgdir="right";
		bldg = rbldg1;
		break;
	}
bldgvisible=true;bldgcnt++;
bldgx = 0;bldgy = 355;}

/**
 * Starts a motel at row 380; motelmotion switches to the mirrored _f frames for the right side.
 */
public void motelgenerate(){
	int moteldir1= Math.abs(ran.nextInt()%2);
	switch(moteldir1){
	case 0:
		moteldir="left";
		break;
	case 1:
		moteldir="right";
		break;
	}
	motel = motel1;
	motelvisible=true;
	motelcnt++;motelx = 0;motely = 380;
}

/**
 * Starts palm slot i on a random side at row 320 and resets the shared spawn delay.
 */
public void palmgenerate(int i){
	int palmdir1= Math.abs(ran.nextInt()%2);
	switch(palmdir1){
	case 0:
		palmdir[i]="left";
		break;
	case 1:
		palmdir[i]="right";
		break;
	}
	palmvisible[i]=true;palmcnt[i]++;
	palm[i] = palm1;palmx[i] = 0;palmy[i] = 320;
	ptimer=0;
}

/**
 * Starts a signpost on a random side at row 380.
 */
public void signgenerate(){
	int signdir1= Math.abs(ran.nextInt()%2);
	switch(signdir1){
	case 0:
		signdir="left";
		break;
	case 1:
		signdir="right";
		break;
	}
	signvisible=true;signcnt++;
	signpost = signpost1;signx = 0;signy = 380;
}

/**
 * Starts a go-slow sign on a random side at row 380.
 */
public void goslowgenerate(){
	int goslowdir1= Math.abs(ran.nextInt()%2);
	switch(goslowdir1){
	case 0:
		goslowdir="left";
		break;
	case 1:
		goslowdir="right";
		break;
	}
	goslowvisible=true;goslowcnt++;
	goslow= goslow1;goslowx= 0;goslowy = 380;
}

/**
 * Moves the pickup one step. Once blockcnt reaches 35 with no nitro collected, the pickup is
 * removed and sign becomes 3, ending its motion. Otherwise the count rises by 2 with boost, by 1
 * normally, or by 1 only on even frames during a hit. The count then picks the block frame and a
 * diagonal step of 2, 4, 5 or 7 px. From a fresh pickup without boost, counts 2..3 move 2 px, 4..7
 * move 4, 8..9 move 5 and later counts 7.
 */
public void blocknitromotion(){	//nitro block motion
	if(blockcnt>=35&&nitrohit==false){
		blockcnt=0;blockx=0;blocky=0;block=block1;sel=false;
		sign=3;blevel=0;}
	else{
	if(boost==true&&blockhit==false){
		blockcnt+=2;
	}else if(blockhit==false||(blockhit==true&&gc%2==0)){
	blockcnt++;}}
	switch(blockcnt){
	case 0: case 1: case 2: case 3:
	if(sign == 1)	{block=block1;blevel=4;}
	if(blockdir=="left"){blockx-=2;}
	else{blockx+=2;}
	blocky+=2;
	break;	
case  4: case  5: case  6: case  7:
	if(sign == 1)	{block=block2;blevel=3;}
	if(blockdir=="left"){blockx-=4;}
	else{blockx+=4;}
	blocky+=4;
	break;
case 8: case 9:	
	if(sign == 1)	{block=block3;blevel=2;}
	if(blockdir=="left"){blockx-=5;}
	else{blockx+=5;}
	blocky+=5;
	break;
default: if(sign == 1)	{block=block4;blevel=1;}
	if(blockdir=="left"){blockx-=7;}
	else{blockx+=7;}
	blocky+=7;
	break;
}}
/**
 * Moves slot i one step using the frame and step size for its count. From the start at row 370
 * without boost, two steps of 2, three of 4, three of 5, three of 7 and four of 5 bring it to row
 * 442 by count 16; after that it falls 7 px per step until it passes the dashboard top.
 */
public void cactusmotion(int i){	//cactus motion
	switch(cactuscnt[i]){
	case 0: case 1: case 2: 
		cactus[i] = cactus1;
		if(cactusdir[i]=="left"){cactusx[i]-=2;}
		else{cactusx[i]+=2;}
		cactusy[i]+=2;
		break;	
case 3: case 4: case 5: 
	cactus[i] = cactus2;
	if(cactusdir[i]=="left"){cactusx[i]-=3;}
	else{cactusx[i]+=3;}
	cactusy[i]+=4;
	break;	
case 6: case 7: case 8: 
	cactus[i] = cactus3;
	if(cactusdir[i]=="left"){cactusx[i]-=4;}
	else{cactusx[i]+=4;}
	cactusy[i]+=5;
	break;	
case 9: case 10: case 11: 
	cactus[i] = cactus4;
	if(cactusdir[i]=="left"){cactusx[i]-=5;}
	else{cactusx[i]+=5;}
	cactusy[i]+=7;
	break;	
case 12: case 13: case 14: case 15: 
	cactus[i] = cactus5;
	if(cactusdir[i]=="left"){cactusx[i]-=6;}
	else{cactusx[i]+=6;}
	cactusy[i]+=5;
	break;	
default: 
	cactus[i] = cactus6;
	if(cactusdir[i]=="left"){cactusx[i]-=7;}
	else{cactusx[i]+=7;}
	cactusy[i]+=7;
	break;	
}
	if(cactusy[i]>h-unit.getHeight()){
		cactuscnt[i]=0;		//reseting value
		cactusx[i]=0;		//reseting value
		cactusy[i]=370;		//reseting value
		cacvisible[i]=false;//makes cactus invisible
		cactus[i] = cactus1;//cactus1
	}
	else{
	// Boost doubles the count step, so the larger frames arrive sooner. During a hit the count
	// rises only on even frames, while the position still moves on every call.
	if(boost==true&&blockhit==false){
		cactuscnt[i]+=2;
	}else if(blockhit==false||(blockhit==true&&gc%2==0)){
	cactuscnt[i]++;}}
}

	// Moves the roadside rock towards the viewer, switching to a larger frame as it approaches;
	// resets it once it passes the bottom of the screen.
	public void rockmotion()
	{
		switch(rockcnt)
		{
		case 0:case 1:case 2:
			rock=rock1;
			if(rockdir=="left")
				rockx-=2;
			else
				rockx+=2;
			rocky+=2;
			break;

		case 3:case 4:case 5:
			rock=rock2;
			if(rockdir=="left")
				rockx-=3;
			else
			 rockx+=3;
			rocky+=4;
			break;
		case 6:case 7:case 8:
			rock=rock3;
			if(rockdir=="left")
				rockx-=4;
			else
				rockx+=4;
			rocky+=5;
			break;
		case 9:case 10:case 11:
			rock=rock4;
			if(rockdir=="left")
				rockx-=5;
			else
				rockx+=5;
			rocky+=7;
			break;
		case 12:case 13:case 14:case 15:
			rock=rock5;
			if(rockdir=="left")
				rockx-=6;
			else
				rockx+=6;
			rocky+=5;
			break;
		default:
			rock=rock6;
			if(rockdir=="left")
				rockx-=7;
			else
				rockx+=7;
			rocky+=7;
			break;
		}
		// The reset line is the top of the dashboard panel. The group returns to row 410 and waits
		// for onDraw to respawn it.
		if(rocky>(h-unit.getHeight()))
		{
			rockcnt=0;
			rockx=0;
			rocky=410;
			rockvisible=false;
			rock=rock1;
		}
		else
		{
			// Same count pacing as the cacti: 2 with boost, 1 normally, and only on even frames
			// during a hit.
			if(boost&&!blockhit)
				rockcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				rockcnt++;
		}
	}

	/**
	 * Same stepping as the rocks, for the route sign, which returns to row 340 once it passes the
	 * dashboard top.
	 */
	public void routemotion()
	{
		switch(routecnt)
		{
		case 0:case 1:case 2:
			route=route1;
			if(routedir=="left")
				routex-=2;
			else
				routex+=2;
			routey+=2;
			break;
		case 3:case 4:case 5:
			route=route2;
			if(routedir=="left")
				routex-=3;
			else
			 routex+=3;
			routey+=4;
			break;
		case 6:case 7:case 8:
			route=route3;
			if(routedir=="left")
				routex-=4;
			else
				routex+=4;
			routey+=5;
			break;
		case 9:case 10:case 11:
			route=route4;
			if(routedir=="left")
				routex-=5;
			else
				routex+=5;
			routey+=7;
			break;
		case 12:case 13:case 14:case 15:
			route=route5;
			if(routedir=="left")
				routex-=6;
			else
				routex+=6;
			routey+=5;
			break;
		default:
			route=route6;
			if(routedir=="left")
				routex-=7;
			else
				routex+=7;
			routey+=7;
			break;
		}
		if(routey>(h-unit.getHeight()))
		{
			routecnt=0;
			routex=0;
			routey=340;
			routevisible=false;
			route=route1;
			routegen=3;
		}
		else
		{
			if(boost&&!blockhit)
				routecnt+=2;
			else if((!blockhit)||(blockhit&&gc%2==0))
				routecnt++;
		}
	}

	/**
	 * Same stepping. The lbldg or rbldg frame is chosen by side on every step, and the building
	 * returns to row 355 after passing the dashboard top.
	 */
	public void bldgmotion()
	{
		switch(bldgcnt)
		{
		case 0:case 1:case 2:
			if(bldgdir=="left")
			{
				bldgx-=2;
				bldg=lbldg1;
			}
			else
			{
				bldgx+=2;
				bldg=rbldg1;
			}
			bldgy+=2;
			break;
		case 3:case 4:case 5:
			if(bldgdir=="left")
			{
				bldgx-=3;
				bldg=lbldg2;
			}
			else
			{
				bldgx+=3;
				bldg=rbldg2;
			}
			bldgy+=4;
			break;
		case 6:case 7:case 8:
			if(bldgdir=="left")
			{
				bldgx-=4;
				bldg=lbldg3;
			}
			else
			{
				bldgx+=4;
				bldg=rbldg3;
			}
			bldgy+=5;
			break;
		case 9:case 10:case 11:
			if(bldgdir=="left")
			{
				bldgx-=5;
				bldg=lbldg4;
			}
			else
			{
				bldgx+=5;
				bldg=rbldg4;
			}
			bldgy+=7;
			break;
		case 12:case 13:case 14:case 15:
			if(bldgdir=="left")
			{
				bldgx-=6;
				bldg=lbldg5;
			}
			else
			{
				bldgx+=6;
				bldg=rbldg5;
			}
			bldgy+=5;
			break;
		default:
			if(bldgdir=="left")
			{
				bldgx-=7;
				bldg=lbldg6;
			}
			else
			{
				bldgx+=7;
				bldg=rbldg6;
			}
			bldgy+=7;
			break;
		}
		if(bldgy>(h-unit.getHeight()))
		{
			bldgcnt=0;
			bldgx=0;
			bldgy=355;
			bldgvisible=false;
			bldg=lbldg1;
			bldggen=3;
		}
		else
		{
			if(boost&&!blockhit)
				bldgcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				bldgcnt++;
		}
	}

	/**
	 * Same stepping. The right side uses the mirrored _f frames, and the motel returns to row 380.
	 */
	public void motelmotion()
	{
		switch(motelcnt)
		{
		case 0:case 1:case 2:
			if(moteldir=="left")
			{
				motelx-=2;
				motel=motel1;
			}
			else
			{
				motelx+=2;
				motel=motel1_f;
			}
			motely+=2;
			break;
		case 3:case 4:case 5:
			if(moteldir=="left")
			{
				motelx-=3;
				motel=motel2;
			}
			else
			{
				motelx+=3;
				motel=motel2_f;
			}
			motely+=4;
			break;
		case 6:case 7:case 8:
			if(moteldir=="left")
			{
				motelx-=4;
				motel=motel3;
			}
			else
			{
				motelx+=4;
				motel=motel3_f;
			}
			motely+=5;
			break;
		case 9:case 10:case 11:
			if(moteldir=="left")
			{
				motelx-=5;
				motel=motel4;
			}
			else
			{
				motelx+=5;
				motel=motel4_f;
			}
			motely+=7;
			break;
		case 12:case 13:case 14:case 15:
			if(moteldir=="left")
			{
				motelx-=6;
				motel=motel5;
			}
			else
			{
				motelx+=6;
				motel=motel5_f;
			}
			motely+=5;
			break;
		default:
			if(moteldir=="left")
			{
				motelx-=7;
				motel=motel6;
			}
			else
			{
				motelx+=7;
				motel=motel6_f;
			}
			motely+=7;
			break;
		}
		if(motely>(h-unit.getHeight()))
		{
			motelcnt=0;
			motelx=0;
			motely=380;
			motelvisible=false;
			motel=motel1;
			motelgen=3;
		}
		else
		{
			if(boost&&!blockhit)
				motelcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				motelcnt++;
		}
	}

	/**
	 * Same stepping for palm slot index, which returns to row 320 and becomes free for
	 * palmgenerate.
	 */
	public void palmmotion(int index)
	{
		switch(palmcnt[index])
		{
		case 0:case 1:case 2:
			palm[index]=palm1;
			if(palmdir[index]=="left")
				palmx[index]-=2;
			else
				palmx[index]+=2;
			palmy[index]+=2;
			break;
		case 3:case 4:case 5:
			palm[index]=palm2;
			if(palmdir[index]=="left")
				palmx[index]-=3;
			else
				palmx[index]+=3;
			palmy[index]+=4;
			break;
		case 6:case 7:case 8:
			palm[index]=palm3;
			if(palmdir[index]=="left")
				palmx[index]-=4;
			else
				palmx[index]+=4;
			palmy[index]+=5;
			break;
		case 9:case 10:case 11:
			palm[index]=palm4;
			if(palmdir[index]=="left")
				palmx[index]-=5;
			else
				palmx[index]+=5;
			palmy[index]+=7;
			break;
		case 12:case 13:case 14:case 15:
			palm[index]=palm5;
			if(palmdir[index]=="left")
				palmx[index]-=6;
			else
				palmx[index]+=6;
			palmy[index]+=5;
			break;
		default:
			palm[index]=palm6;
			if(palmdir[index]=="left")
				palmx[index]-=7;
			else
				palmx[index]+=7;
			palmy[index]+=7;
			break;
		}
		if(palmy[index]>(h-unit.getHeight()))
		{
			palmcnt[index]=0;
			palmx[index]=0;
			palmy[index]=320;
			palmvisible[index]=false;
			palm[index]=palm1;
		}
		else
		{
			if(boost&&!blockhit)
				palmcnt[index]+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				palmcnt[index]++;
		}
	}

	/**
	 * Same stepping for the signpost, which returns to row 380.
	 */
	public void signmotion()
	{
		switch(signcnt)
		{
		case 0:case 1:case 2:
			signpost=signpost1;
			if(signdir=="left")
				signx-=2;
			else
				signx+=2;
			signy+=2;
			break;
		case 3:case 4:case 5:
			signpost=signpost2;
			if(signdir=="left")
				signx-=3;
			else
				signx+=3;
			signy+=4;
			break;
		case 6:case 7:case 8:
			signpost=signpost3;
			if(signdir=="left")
				signx-=4;
			else
				signx+=4;
			signy+=5;
			break;
		case 9:case 10:case 11:
			signpost=signpost4;
			if(signdir=="left")
				signx-=5;
			else
				signx+=5;
			signy+=7;
			break;
		case 12:case 13:case 14:case 15:
			signpost=signpost5;
			if(signdir=="left")
				signx-=6;
			else
				signx+=6;
			signy+=5;
			break;
		default:
			signpost=signpost6;
			if(signdir=="left")
				signx-=7;
			else
				signx+=7;
			signy+=7;
			break;
		}
		if(signy>(h-unit.getHeight()))
		{
			signcnt=0;
			signx=0;
			signy=380;
			signvisible=false;
			signpost=signpost1;
		}
		else
		{
			if(boost&&!blockhit)
				signcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				signcnt++;
		}
	}

	/**
	 * Same stepping for the go-slow sign, which returns to row 380.
	 */
	public void goslowmotion()
	{
		switch(goslowcnt)
		{
		case 0:case 1:case 2:
			goslow=goslow1;
			if(goslowdir=="left")
				goslowx-=2;
			else
				goslowx+=2;
			goslowy+=2;break;
		case 3:case 4:case 5:
			goslow=goslow2;
			if(goslowdir=="left")
				goslowx-=3;
			else
				goslowx+=3;
			goslowy+=4;
			break;
		case 6:case 7:case 8:
			goslow=goslow3;
			if(goslowdir=="left")
				goslowx-=4;
			else
				goslowx+=4;
			goslowy+=5;
			break;
		case 9:case 10:case 11:
			goslow=goslow4;
			if(goslowdir=="left")
				goslowx-=5;
			else
				goslowx+=5;
			goslowy+=7;
			break;
		case 12:case 13:case 14:case 15:
			goslow=goslow5;
			if(goslowdir=="left")
				goslowx-=6;
			else
				goslowx+=6;
			goslowy+=5;
			break;
		default:
			goslow=goslow6;
			if(goslowdir=="left")
				goslowx-=7;
			else
				goslowx+=7;
			goslowy+=7;
			break;
		}
		if(goslowy>(h-unit.getHeight()))
		{
			goslowcnt=0;
			goslowx=0;
			goslowy=380;
			goslowvisible=false;
			goslow=goslow1;
		}
		else
		{
			if(boost&&!blockhit)
				goslowcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				goslowcnt++;
		}
	}

	/**
	 * Tests the pickup against the car span, which starts at w/2-pw/2 and is pw wide. A block is
	 * tested only at step 15, against a 30-px box at blockx+panx+32. A nitro is tested at steps
	 * 15..18 against a 15-px box at the same x.
	 */
	public void blocknitrocoldet(Canvas canvas,Paint g)
	{

		switch(sign)
		{
		case 1:
			if((blockcnt==15))
			{
				if(!blockhit&&blockdir=="left")
				{

					// On a hit, the smoke moves to the car's side that faces the block.
					blockhit=chkRect(g,(w/2-pw/2),pw,(blockx+panx+32),30);
					if(blockhit)
						smokex=w/2-pw/2+5;
				}
				if(!blockhit&&blockdir=="right")
				{
					blockhit=chkRect(g,(w/2-pw/2),pw,(blockx+panx+32),30);
					if(blockhit)
						smokex=w/2+pw/2-5;
				}
			}
			// While the hit lasts this runs every frame: the speed ramp goes back to 32, top speed
			// is lost, the opponents' sideways shifts are cleared, and the pickup is held at step
			// 16.
			if(blockhit)
			{
				count=32;
				topspeedflag=false;
				midlet.op1_800.shiftx=midlet.op1_800.avoidx=0;
				midlet.op2_800.shiftx=midlet.op2_800.avoidx=0;
				midlet.op3_800.shiftx=midlet.op3_800.avoidx=0;

				blockcnt=16;
			}
			break;
		case 2:
			if(blockcnt>=15&&blockcnt<19&&!nitrohit)
			{
				// A collected nitro scores 100 once, because the test stops as soon as nitrohit is
				// set.
				nitrohit=chkRect(g,w/2-pw/2,pw,(blockx+panx+32),15);
				if(nitrohit)
					nitroscore+=100;
			}
			// Collecting makes a boost available with a full timer. This repeats each frame until
			// nitrostarsdraw clears nitrohit.
			if(nitrohit)
			{
				boostavail=true;
				boostcnt=0;
			}
			break;
		}
	}


	/**
	 * Draws the pickup at its offset plus panx, 415 rows below its path start. A collected nitro
	 * is no longer drawn.
	 */
	public void blocknitrodraw(Canvas canvas,Paint g)
	{
		switch(sign)
		{
		case 1:
			canvas.drawBitmap(block,(blockx+panx),(blocky+415),null);
			break;
		case 2:
			if(!nitrohit)
				canvas.drawBitmap(nitro,(blockx+panx),(blocky+415),null);
			break;
		}
	}

	/**
	 * After a nitro pickup, cycles the three star frames over 18 frames, centred 35 rows above the
	 * car. It then clears the pickup so a new roll can happen.
	 */
	public void nitrostarsdraw(Canvas canvas,Paint g)
	{
		if(sign==2&&nitrohit)
		{
			switch(nitrogetcnt)
			{
			case 0:case 5:case 6:case 11:case 12:case 17:
				canvas.drawBitmap(nitroget1,(w/2-nitroget1.getWidth()/2),(h-player.getHeight()-unit.getHeight()-turnUnit.getHeight()-35),null);
				break;
			case 1:case 4:case 7:case 10:case 13:case 16:
				canvas.drawBitmap(nitroget2,(w/2-nitroget2.getWidth()/2),(h-player.getHeight()-unit.getHeight()-turnUnit.getHeight()-35),null);
				break;
			case 2: case 3: case 8: case 9: case 14: case 15:
				canvas.drawBitmap(nitroget3,(w/2-nitroget3.getWidth()/2),(h-player.getHeight()-unit.getHeight()-turnUnit.getHeight()-35),null);
				break;
			}
			nitrogetcnt++;
			if(nitrogetcnt>17)
			{nitrogetcnt=0;
			nitrohit=false;
			sel=false;
			blockcnt=0;
			blockx=0;
			blocky=0;
			block=block1;
			blevel=0;
			}
		}
	}


	/**
	 * Plays a 10-frame smoke puff at smokex, two frames per image, 250 rows above the bottom. For
	 * spawned puffs, off road or start light 2, two extra puffs sit 10 px to each side. When the
	 * puff ends it also clears every opponent's hit flags, which ends their opcnt penalties and
	 * sparks.
	 */
	public void smokedraw(Canvas canvas,Paint g)
	{
		switch(smokecnt)
		{
		case 0:case 1:
			canvas.drawBitmap(smoke1,smokex-smoke1.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke1,(smokex-10-smoke1.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke1,(smokex+10-smoke1.getWidth()/2),(h-245),null);
			}
			break;
		case 2:case 3:
			canvas.drawBitmap(smoke2,smokex-smoke2.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke2,(smokex-10-smoke2.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke2,(smokex+10-smoke2.getWidth()/2),(h-245),null);
			}
			break;
		case 4:case 5:
			canvas.drawBitmap(smoke3,smokex-smoke3.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke3,(smokex-10-smoke3.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke3,(smokex+10-smoke3.getWidth()/2),(h-245),null);
			}
			break;
		case 6:case 7:
			canvas.drawBitmap(smoke4,smokex-smoke4.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke4,(smokex-10-smoke4.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke4,(smokex+10-smoke4.getWidth()/2),(h-245),null);
			}
			break;
		case 8:case 9:
			canvas.drawBitmap(smoke5,smokex-smoke5.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke5,(smokex-10-smoke5.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke5,(smokex+10-smoke5.getWidth()/2),(h-245),null);
			}
			break;

		}
		smokecnt++;
		if(smokecnt>9)
		{
			smokecnt=0;
			smokegen=false;
			if(midlet.op1_800.hit1==true)
				midlet.op1_800.hit1=false;
			if(midlet.op1_800.hit2==true)
				midlet.op1_800.hit2=false;
			if(midlet.op2_800.hit1==true)
				midlet.op2_800.hit1=false;
			if(midlet.op2_800.hit2==true)
				midlet.op2_800.hit2=false;
			if(midlet.op3_800.hit1==true)
				midlet.op3_800.hit1=false;
			if(midlet.op3_800.hit2==true)
				midlet.op3_800.hit2=false;
		}
	}

	public void sparkdraw(Canvas BitmapGraphics, Paint cg) 
	{
		sparkcnt++;
		if (sparkcnt > 3)
			sparkcnt = 0;
	}

	public void cactusdraw(Canvas BitmapGraphics, Paint cg, int i) 
	{
		if (cactusdir[i] == "left") 
		{
			if (i % 2 == 0)
				BitmapGraphics.drawBitmap(cactus[i], cactusx[i] + 70 + panx,
						cactusy[i], null);
			else
				BitmapGraphics.drawBitmap(cactus[i],
								cactusx[i] + 100 + panx, cactusy[i], null);
		} 
		else 
		{
			if (i % 2 == 0)
				BitmapGraphics.drawBitmap(cactus[i],
								cactusx[i] + 380 + panx, cactusy[i], null);
			else
				BitmapGraphics.drawBitmap(cactus[i],
								cactusx[i] + 350 + panx, cactusy[i], null);
		}
	}

	public void rockdraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (rockdir == "left") 
		{
			BitmapGraphics.drawBitmap(rock, rockx + 5 + panx, rocky, null);
			if (rocks == 1)
				BitmapGraphics.drawBitmap(rock, rockx + 60 + panx, rocky, null);
		} 
		else 
		{
			BitmapGraphics.drawBitmap(rock, rockx + 360 + panx, rocky, null);
			if (rocks == 1)
				BitmapGraphics.drawBitmap(rock, rockx + 435 + panx, rocky, null);
		}
	}

	public void routedraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (routedir == "left") 
			BitmapGraphics.drawBitmap(route, routex + 80 + panx, routey, null);
		else
			BitmapGraphics.drawBitmap(route, routex + 380 + panx, routey, null);
	}

	public void bldgdraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (bldgdir == "left") 
		{
			BitmapGraphics.drawBitmap(bldg, bldgx + 30 + panx, bldgy, null);
		} 
		else
		{
			BitmapGraphics.drawBitmap(bldg, bldgx + 350 + panx, bldgy, null);
		}
	}

	public void moteldraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (moteldir == "left") {
			BitmapGraphics
					.drawBitmap(motel, motelx + 70 + panx, motely, null);
		} else {
			BitmapGraphics.drawBitmap(motel, motelx + 360 + panx, motely,
					null);
		}
	}

	public void palmdraw(Canvas BitmapGraphics, Paint cg, int i) 
	{
		if (palmdir[i] == "left")
			BitmapGraphics.drawBitmap(palm[i], palmx[i] + 20 + panx,
					palmy[i], null);
		else
			BitmapGraphics.drawBitmap(palm[i], palmx[i] + 370 + panx,
					palmy[i], null);
	}

	public void signdraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (signdir == "left")
			BitmapGraphics.drawBitmap(signpost, signx + 100 + panx,
					signy, null);
		else
			BitmapGraphics.drawBitmap(signpost, signx + 380 + panx,
					signy, null);
	}

	public void goslowdraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (goslowdir == "left")
			BitmapGraphics.drawBitmap(goslow, goslowx + 90 + panx,
					goslowy, null);
		else
			BitmapGraphics.drawBitmap(goslow, goslowx + 390 + panx,
					goslowy, null);
	}

	public void booster(Canvas BitmapGraphics, Paint cg) {
		// Two flames just left and right of the screen centre, drawn on even frames so they
		// flicker.
		boostx1 = w / 2 - 25;
		boostx2 = w / 2 + 5;
		if (gc % 2 == 0) 
		{
			BitmapGraphics.drawBitmap(boost1, boostx1, boosty1, null);
			BitmapGraphics.drawBitmap(boost1, boostx2, boosty2, null);
		}
		if (gc % 2 == 0)
			boostcnt++;
		// After 95 counted frames the boost and its availability both end, so another nitro is
		// needed.
		if (boostcnt > boosttimer) {
			boost = false;
			boostavail = false;
			boostcnt = 0;
		}
	}

	/**
	 * Draws a number with the digit set for chk (1 countdown, 2 speed, 3 rank) and, for the
	 * countdown, lowers it every tenth frame. For countdown 125, count is 3 and n is 2, so digits
	 * 5, 2 and 1 get slots 1, 0 and -1 around the centre. Speed and rank start at slot 0 and count
	 * up, which drawcheckpoint turns into steps leftwards: kmph 120 puts 0 at x 177, 2 at 151 and
	 * 1 at 125. A negative value matches no digit and draws nothing.
	 */
	public void checkpoint(Canvas BitmapGraphics, Paint cg, int no, int chk) {
		int l = 0, count = 0, temp = no, n = 0;

		// The countdown blinks below 10 by drawing only on even gc frames.
		if ((chk == 1 && (countdown >= 10 || (countdown < 10 && gc % 2 == 0)))
				|| chk == 2 || chk == 3) {
			while (temp > 9) {
				temp /= 10;
				count++;
			}
			count++;

			if (chk == 1)
				n = (count / 2) + 1;

			else
				n = (count / 2) + 1;

			// digits are drawn from the least significant one; the countdown
			// is centred and moves left, the scores start at 0 and move right
			temp = no;
			if (chk == 1)
				l = n - 1;
			while (temp > 9) {
				no = temp % 10;
				drawcheckpoint(BitmapGraphics, cg, no, l, chk);
				temp /= 10;
				if (chk == 1)
					l = l - 1;
				else
					l = l + 1;
			}
			drawcheckpoint(BitmapGraphics, cg, temp, l, chk);
		}

		// The countdown falls only here, so it stops whenever onDraw does not draw it.
		if (chk == 1)
			if (gc % 10 == 0)
				countdown--;

	}

	/**
	 * Places one digit. Countdown digits sit 19 px apart around the top centre. Speed digits sit
	 * 26 px apart from x 177, 68 rows above the bottom. Rank digits sit 26 px apart from 30 px
	 * left of the right edge, at the top. Values outside 0..9 draw nothing.
	 */
	public void drawcheckpoint(Canvas BitmapGraphics, Paint cg, int no, int l,
								int chk) 
	{
		switch (chk) {

		case 1:
			switch (no) 
			{
			case 0:
				BitmapGraphics.drawBitmap(zero, w / 2 + (l * 19)
						- zero.getWidth() / 2, 0, null);
				break;
			case 1:
				BitmapGraphics.drawBitmap(one, w / 2 + (l * 19)
						- one.getWidth() / 2, 0, null);

				break;
			case 2:

				BitmapGraphics.drawBitmap(two, w / 2 + (l * 19)
						- two.getWidth() / 2, 0, null);
				break;
			case 3:

				BitmapGraphics.drawBitmap(three, w / 2 + (l * 19)
						- three.getWidth() / 2, 0, null);
				break;
			case 4:

				BitmapGraphics.drawBitmap(four, w / 2 + (l * 19)
						- four.getWidth() / 2, 0, null);
				break;
			case 5:

				BitmapGraphics.drawBitmap(five, w / 2 + (l * 19)
						- five.getWidth() / 2, 0, null);
				break;
			case 6:

				BitmapGraphics.drawBitmap(six, w / 2 + (l * 19)
						- six.getWidth() / 2, 0, null);
				break;
			case 7:

				BitmapGraphics.drawBitmap(seven, w / 2 + (l * 19)
						- seven.getWidth() / 2, 0, null);
				break;
			case 8:

				BitmapGraphics.drawBitmap(eight, w / 2 + (l * 19)
						- eight.getWidth() / 2, 0, null);
				break;
			case 9:
				BitmapGraphics.drawBitmap(nine, w / 2 + (l * 19)
						- nine.getWidth() / 2, 0, null);
				break;
			}
			break;

		case 2:

			switch (no) 
			{
			case 0:
				BitmapGraphics.drawBitmap(s0, 177 - (l * 26), h - 68, null);
				break;
			case 1:
				BitmapGraphics.drawBitmap(s1, 177 - (l * 26), h - 68, null);

				break;
			case 2:
				BitmapGraphics.drawBitmap(s2, 177 - (l * 26), h - 68, null);
				break;
			case 3:
				BitmapGraphics.drawBitmap(s3, 177 - (l * 26), h - 68, null);
				break;
			case 4:
				BitmapGraphics.drawBitmap(s4, 177 - (l * 26), h - 68, null);
				break;
			case 5:
				BitmapGraphics.drawBitmap(s5, 177 - (l * 26), h - 68, null);
				break;
			case 6:
				BitmapGraphics.drawBitmap(s6, 177 - (l * 26), h - 68, null);
				break;
			case 7:
				BitmapGraphics.drawBitmap(s7, 177 - (l * 26), h - 68, null);
				break;
			case 8:
				BitmapGraphics.drawBitmap(s8, 177 - (l * 26), h - 68, null);
				break;
			case 9:
				BitmapGraphics.drawBitmap(s9, 177 - (l * 26), h - 68, null);
				break;
			}
			break;

		case 3:
			switch (no) 
			{
			case 0:
				BitmapGraphics
						.drawBitmap(s0, w - 30 - (l * 26), -1, null);
				break;
			case 1:
				BitmapGraphics
						.drawBitmap(s1, w - 30 - (l * 26), -1, null);

				break;
			case 2:
				BitmapGraphics
						.drawBitmap(s2, w - 30 - (l * 26), -1, null);
				break;
			case 3:
				BitmapGraphics
						.drawBitmap(s3, w - 30 - (l * 26), -1, null);
				break;
			case 4:
				BitmapGraphics
						.drawBitmap(s4, w - 30 - (l * 26), -1, null);
				break;
			case 5:
				BitmapGraphics
						.drawBitmap(s5, w - 30 - (l * 26), -1, null);
				break;
			case 6:
				BitmapGraphics
						.drawBitmap(s6, w - 30 - (l * 26), -1, null);
				break;
			case 7:
				BitmapGraphics
						.drawBitmap(s7, w - 30 - (l * 26), -1, null);
				break;
			case 8:
				BitmapGraphics
						.drawBitmap(s8, w - 30 - (l * 26), -1, null);
				break;
			case 9:
				BitmapGraphics
						.drawBitmap(s9, w - 30 - (l * 26), -1, null);
				break;
			}
			break;
		}

	}

	/**
	 * True when the second span, x2 to x2+width2, lies wholly within the first, x1 to x1+width1;
	 * touching edges count. onDraw passes the car as the second span to detect leaving the road.
	 */
	public boolean colRect(Paint cg, int x1, int x2, int width1, int width2) 
	{
		boolean chk = false;
		if (x1 <= x2 && (x1 + width1) >= (x2 + width2))
			chk = true;
		return chk;
	}

	/**
	 * True when the second box's left edge, right edge or midpoint lies within the first span.
	 * With the first span at 200..280, a box at 270 hits by its left edge and one at 170 by its
	 * right edge at 200. A box at 160 misses, since its edges 160 and 190 and midpoint 175 all
	 * fall outside.
	 */
	public boolean chkRect(Paint cg, int x1, int width1, int x2, int width2) 
	{
		boolean chk = false;
		if (x1 <= x2 && (x1 + width1) >= x2)
			chk = true;
		else if (x1 <= (x2 + width2) && (x1 + width1) >= (x2 + width2))
			chk = true;
		else if (x1 <= (x2 + (width2 / 2)) && (x1 + width1) >= (x2 + (width2 / 2)))
			chk = true;
		return chk;
	}
	
	/**
	 * Returns the race to its starting values for the current level: track position, speed,
	 * steering, pickups, scenery, timers and flags. It sets the road geometry used in play, roady
	 * 436 and roadw 200, which differ from the constructor's values. score, level, bitmaps and
	 * pause are left alone, so the total carries over between levels.
	 */
	public void Reset()
	{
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
		roady = 436;
		roadw = 200;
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
		smokex = w / 2;

		boosty1 = h - 250;
		boosty2 = h - 250;

		bgw = w;
		a = -w;
		b = a + bgw;
		c = b + bgw;

		bgl = false;
		bgc = false;
		bgr = false;

		// Only the current level's scenery slots are cleared.
		if (level == 1) 
		{
			for (int i = 0; i < cactii; i++)
			{
				cactusx[i] = 0;
				cactusy[i] = 0;
				cactuscnt[i] = 0;
				cacvisible[i] = false;
				cactusdir[i] = "";
				cactus[i] = cactus1;
			}
		} 
		else 
		{
			if (level == 2) 
			{
				for (int i = 0; i < palms; i++) 
				{
					palmx[i] = 0;
					palmy[i] = 320;
					palmcnt[i] = 0;
					palmvisible[i] = false;
					palmdir[i] = "";
					palm[i] = palm1;
				}
			}
		}

		ptimer = 0;

		// Levels 2 and 3 roll for pickups with a chance twice as high.
		if (level == 1)
			bnsel = 20;
		else if (level == 2 || level == 3)
			bnsel = 10;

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
	 * Ends the game. After midlet.getScore() runs, a score no higher than every entry in
	 * score[0..4] returns to the menu. Otherwise it is stored in score[5], midlet.saveScore() is
	 * called and the top-score page opens. With entries 900, 800, 700, 600 and 500, a score of 650
	 * opens the top-score page and 500 does not.
	 */
	public void End() 
	{
		gameend = 1;

		midlet.getScore();
		if (score <= HyundaiSuperCarRacingActivity.score[0] && score <= HyundaiSuperCarRacingActivity.score[1]
				&& score <= HyundaiSuperCarRacingActivity.score[2]
				&& score <= HyundaiSuperCarRacingActivity.score[3] && score <= HyundaiSuperCarRacingActivity.score[4]) 
		{
			midlet.intro_800.page = MENU;
			midlet.setContentView(midlet.intro_800);
			setOnTouchListener(midlet.intro_800);
			midlet.whichView = 2;
			
		} 
		else 
		{
			HyundaiSuperCarRacingActivity.score[5] = score;

			midlet.saveScore();

			midlet.intro_800.topfive = true;

			midlet.intro_800.page = TOPSCOREPAGE;
			midlet.setContentView(midlet.intro_800);
			setOnTouchListener(midlet.intro_800);
			midlet.whichView = 2;
		}

	}

	/**
	 * Touch input. A press in the band from the top of the steering strip down to a quarter of the
	 * way into the dashboard steers left in the left quarter, steers right in the right quarter
	 * and boosts in the middle half. With w 480 the splits are at 120 and 360, and x exactly 120
	 * or 360 does nothing. A press on the menu button opens the submenu. Lifting the finger stops
	 * steering and boost. Every event is consumed.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
		int action = event.getAction();
    	int xp = (int)event.getX();
    	int yp = (int)event.getY();
    	System.out.println("111xp = " + xp);
    	System.out.println("111yp = " + yp);
    	switch (action) 
    	{
			case MotionEvent.ACTION_DOWN:
			{
				if((xp>0)&&(xp<(w/4)) && (yp<(h-(unit.getHeight()*3/4))) && (yp>(h-unit.getHeight()-turnUnit.getHeight()) ))
				{
					// Steering registers only while driving and before the race ends; otherwise
					// any earlier input is cleared.
					if(!raceover && startbike)
						press="left";
					else
						press="";
				}
				else if((xp>(w*3/4))&&(xp<w) && (yp<(h-(unit.getHeight()*3/4))) && (yp>(h-unit.getHeight()-turnUnit.getHeight()) ))
				{
					if(!raceover &&startbike)
						press="right";
					else
						press="";
				}
				
				else if((xp>(w/4))&&(xp<(w*3/4)) && (yp<(h-(unit.getHeight()*3/4))) && (yp>(h-unit.getHeight()-turnUnit.getHeight()) ))
				{
					if(!raceover && boostavail)
						boost=true;
				}
				else if((xp>(w-menuButton.getWidth()))&&(xp<w) &&  (yp<(45+menuButton.getHeight())) && (yp>45))
				{
					if(!pause)
					{
						// The submenu opens with its first entry relabelled for continuing this
						// race.
						midlet.intro_800.mitem = -1;
		
						midlet.intro_800.page=SUBMENUPAGE;
						midlet.setContentView(midlet.intro_800);
						setOnTouchListener(midlet.intro_800);
						midlet.whichView=2;
						midlet.intro_800.mmenu[0] = "Continue Racing";
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP:
			{
			    press = "";
			    leftcnt = 0;
			    rightcnt = 0;
			    if(boost)
			    {
			    	boost = false;
			    }
			    break;
			}
		}
		return true;
	}
	
	/**
	 * Key input with the same effects as touch. Codes 52 and -3 steer left, 54 and -4 steer right,
	 * 53 and -5 boost, -6, -21 and 21 open the submenu, and -7, -22 and 22 toggle pause.
	 */
	public void keyPressed(int keyCode) 
	{
		switch (keyCode) 
		{
			case 52: 
			case -3: 
			{
				if(!raceover && startbike)
					press="left";
				else
					press="";
				
				break;
			}
			case 54: 
			case -4: 
			{
				if(!raceover &&startbike)
					press="right";
				else
					press="";
				
				break;
			}
			case 53: 
			case -5: 
			{
				if(!raceover && boostavail)
					boost=true;
				break;
				
			}
			case -6: 
			case -21: 
			case 21: 
			{
				if(!pause)
				{
					midlet.intro_800.mitem = -1;
	
					midlet.intro_800.page=SUBMENUPAGE;
					midlet.setContentView(midlet.intro_800);
					setOnTouchListener(midlet.intro_800);
					midlet.whichView=2;
					midlet.intro_800.mmenu[0] = "Continue Racing";
				}
			
				break;
			}
			case -7: 
			case -22: 
			case 22: 
			{
				if(pause)
					pause = false;
				else
					pause = true;
				break;
			}
		}
	}

	/**
	 * Releasing a steering code clears press and only that side's counter. Releasing a boost code
	 * stops the boost.
	 */
	public void keyReleased(int keyCode) 
	{
		switch (keyCode)
		{
		case 52: 
		case -3: 
		{
			press = "";
		    leftcnt = 0;
			break;
		}
		case 54: 
		case -4: 
		{
			press = "";
		    rightcnt = 0;
			break;
		}
		case 53: 
		case -5: 
		{
			if(boost)
				boost = false;
			break;
		}
	}
}
}
