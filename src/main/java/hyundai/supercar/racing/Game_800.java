package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Random;

/**
 * Custom view that handles its own touches and can run as a Runnable. It lays everything out in a
 * fixed 480x800 coordinate space set in the constructor.
 */
public class Game_800 extends View implements View.OnTouchListener, Const, Runnable {
    static final int boosttimer = 94;
    static final int cactii = 10;
    static final int palms = 10;
    /**
     * This is static, so every Game_800 instance shares one value, and it outlives any single
     * view.
     */
    public static byte userCar = 1;
    Bitmap arrowturn;
    Bitmap arrowturn_f;
    Bitmap bg1;
    int bgx;
    Bitmap bldg;
    int bldgcnt;
    int bldggen;
    boolean bldgvisible;
    int bldgx;
    int bldgy;
    int blevel;
    Bitmap block;
    Bitmap block1;
    Bitmap block2;
    Bitmap block3;
    Bitmap block4;
    int blockcnt;
    boolean blockhit;
    int blockx;
    int blocky;
    boolean boost;
    Bitmap boost1;
    boolean boostavail;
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
    int cpscore;
    boolean cycle;
    int distance;
    Bitmap eight;
    Bitmap five;
    Bitmap four;
    int gameovercnt;
    int gauge;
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
    int kmph;
    int layer;
    Bitmap lbldg1;
    Bitmap lbldg2;
    Bitmap lbldg3;
    Bitmap lbldg4;
    Bitmap lbldg5;
    Bitmap lbldg6;
    int leftcnt;
    int levelscore;
    int limit;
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
    int nitroscore;
    Bitmap nitrotext;
    int no;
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
    int playercnt;
    int pos;
    int ptimer;
    int pw;
    boolean raceover;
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
    int rocks;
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
    boolean sel;
    Bitmap seven;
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
    boolean smokegen;
    int smokex;
    Bitmap spark1;
    Bitmap spark2;
    int sparkcnt;
    boolean speedflag;
    Bitmap start1;
    Bitmap start2;
    Bitmap start3;
    boolean startbike;
    boolean startrace;
    int tempx;
    Bitmap three;
    int timer;
    boolean topspeedflag;
    int tuncnt;
    boolean turn1;
    boolean turn2;
    Bitmap turnUnit;
    boolean turnboard;
    int turnx;
    Bitmap two;
    int tyremovey;
    Bitmap unit;
    int w1;
    int w2;
    boolean winner;
    Bitmap zero;
    int score = 0;
    int gameend = 0;
    /**
     * These are sized with the literal 10, the same as cactii and palms. Changing those constants
     * alone does not resize these arrays.
     */
    int[] cactuscnt = new int[10];
    int[] cactusx = new int[10];
    int[] cactusy = new int[10];
    int[] palmcnt = new int[10];
    int[] palmx = new int[10];
    int[] palmy = new int[10];
    int[] track11;
    int[] turn11;
    int[] track22;
    int[] turn22;
    int[] track33;
    int[] turn33;
    boolean pause;
    boolean sound;
    boolean[] cacvisible;
    boolean[] palmvisible;
    String press;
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
    Random ran;
    Context gContext;
    HyundaiSuperCarRacingActivity midlet;
    int w;
    int h;
    BitmapFactory.Options options;
    Paint g;
    RectF rectf;
    int[] track;
    int[] turn;
    int count;
    int roadx;
    int roady;
    int roadw;
    int path;
    int frame;
    int panx;
    int countdown;
    boolean tunnel;
    int rsg;
    int level;
    int bnsel;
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
     * Sets only initial state and registers this view as its own touch listener. Bitmaps are not
     * loaded here.
     */
    Game_800(Context context, HyundaiSuperCarRacingActivity midle) {
        super(context);
        // track layouts and turn lengths for the three tracks
        track11 = new int[]{0, 2, 0, 1, 2, 1, 0, 2, 1, 1, 2, 1, 1, 0, 1, 0, 1, 2, 1, 0, 1, 1, 2, 1, 0, 0, 1, 2, 2,
                1};
        // Each turnNN array must keep the same length as its trackNN array. All six hold 30
        // entries, matching the track and turn arrays allocated below.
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
        // Sized 10 to line up entry by entry with the cactus and palm position and count arrays.
        cacvisible = new boolean[10];
        palmvisible = new boolean[10];
        press = "";
        blockdir = "";
        rockdir = "";
        routedir = "";
        bldgdir = "";
        moteldir = "";
        signdir = "";
        goslowdir = "";
        cactusdir = new String[10];
        palmdir = new String[10];
        cactus = new Bitmap[10];
        palm = new Bitmap[10];
        ran = new Random();

        gContext = context;
        midlet = midle;

        // Logical size is fixed at 480x800 instead of being read from the view, so all positions
        // below assume these numbers.
        w = 480;
        h = 800;

        setOnTouchListener(this);
        options = new BitmapFactory.Options();
        // Turning off density scaling keeps decoded bitmaps at their stored pixel size, which the
        // fixed 480x800 coordinates rely on.
        options.inScaled = false;
        g = new Paint();
        // Covers the whole 480x800 logical screen.
        rectf = new RectF(0.0F, 0.0F, w, h);
        // Both must hold 30 entries, the length of each stored track and turn array.
        track = new int[30];
        turn = new int[30];
        count = 18;
        roadx = 1;//road x initial position
        roady = 120;
        roadw = 70;
        path = 0;
        frame = 1;
        panx = -30;
        countdown = 30;
        tunnel = true;
        rsg = 3;
        level = 1;
        bnsel = 20;
        // Starts 250 above the bottom edge, so with h = 800 both boost y values begin at 550.
        boosty1 = h - 250;//boost y initial position
        boosty2 = h - 250;//boost y initial position
        bgw = w;
        // The three background copies sit side by side, each bgw wide. With w = 480 this gives a =
        // -480, b = 0 and c = 480, so b's image starts at the left screen edge.
        a = -w;
        b = a + bgw;
        c = b + bgw;
        bgl = false;
        bgc = false;
        bgr = false;
    }
}
