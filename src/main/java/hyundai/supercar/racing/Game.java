package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Random;

public class Game extends View implements View.OnTouchListener, Const, Runnable
{

	//=========variable declaration//=========

	static final int boosttimer = 49;
	static final int cactii = 10;
	static final int palms = 10;

	int score = 0;


	int gameend = 0;

	int cpscore;
	int nitroscore;

	int layer;
	boolean checked;

	Bitmap bg1, route1, route2, route3, route4, route5, route6;
	Bitmap arrowturn, arrowturn_f;
	Bitmap signpost, signpost1, signpost2, signpost3, signpost4, signpost5, signpost6;

	Bitmap player, carLogo;

	Bitmap p1, p2, p3, p4;

	/**
	 * These arrays are sized with a literal 10, not with palms or cactii. The sprite arrays below,
	 * from cactuscnt to palmdir, must stay the same length as these.
	 */
	Bitmap [] palm = new Bitmap [10];
	Bitmap palm1, palm2, palm3, palm4, palm5, palm6;

	Bitmap [] cactus = new Bitmap [10];
	Bitmap cactus1, cactus2, cactus3, cactus4, cactus5, cactus6;

	Bitmap cp, cp1, cp2, cp3, cp4, cp5, cp6, cp7, cp8, cp9;

	int [] cactuscnt = new int [10];
	int [] cactusx = new int [10];
	int [] cactusy = new int [10];

	int [] palmcnt = new int [10];
	int [] palmx = new int [10];
	int [] palmy = new int [10];

	boolean [] cacvisible = new boolean [10];
	boolean [] palmvisible = new boolean [10];

	String [] cactusdir = new String [10];
	String [] palmdir = new String [10];

	String press = "";
	String blockdir = "";
	String rockdir = "";
	String routedir = "";
	String bldgdir = "";
	String moteldir = "";
	String signdir = "";
	String goslowdir = "";

	Bitmap unit;
	Bitmap route;

	Bitmap
	boost1,goslow, goslow1, goslow2, goslow3, goslow4, goslow5, goslow6,
	rock, rock1, rock2, rock3, rock4, rock5, rock6,
	motel1, motel2, motel3, motel4, motel5, motel6,
	lbldg1, lbldg2, lbldg3, lbldg4, lbldg5, lbldg6,
	rbldg1, rbldg2, rbldg3, rbldg4, rbldg5, rbldg6,
	motel1_f, motel2_f, motel3_f, motel4_f, motel5_f, motel6_f,
	block, block1, block2, block3, block4;

	Bitmap bldg;
	Bitmap turnUnit;
	Bitmap smoke1,smoke2,smoke3,smoke4,smoke5;
	Bitmap spark1,spark2;

	Bitmap go;
	Bitmap motel, six, five, four, three, two, one;
	Bitmap zero, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9;

	Bitmap nine, eight, seven;

	Bitmap start1, start2, start3;
	Bitmap nitrobar;

	Bitmap nitro;

	Bitmap nitrotext;
	Bitmap nitroget1,nitroget2,nitroget3;

	Bitmap p2_f, p3_f, p4_f;

	Bitmap road1, road2;

	Bitmap menuButton;


	int nitrogetcnt;
	boolean nitrohit;
	boolean cycle;
	int smokecnt, smokex, tyremovey;
	boolean smokegen;
	int sparkcnt;

	boolean startbike, boost, brake;


	int count;
	int roadx, roady, roadw, path;

	int [] track;
	int [] turn;

	int bgx;
	int frame;
	/**
	 * Static, so the chosen car is shared by every Game instance and kept when a new Game is
	 * built.
	 */
	public static byte userCar=1;
	int gauge;
	int pos;
	int kmph;
	int no;
	int needlepos, needlex, needley, limit;
	int leftcnt, rightcnt, turnx;
	int panx;
	int countdown;
	boolean load;
	boolean tunnel;
	int rsg;

	int level;
	int levelscore;

	int distance;
	boolean turn1, turn2, offroad1, offroad2;
	boolean sel,startrace,raceover,winner,turnboard,goslowvisible,motelvisible, routevisible, signvisible;

	int rank;
	int bnsel;
	boolean boostavail, topspeedflag, speedflag;
	int blockcnt,blocky,blockx;
	boolean blockhit;
	int signcnt,signx,signy,sign;
	int rockcnt,rockx,rocky,rockgen,rocks;
	boolean rockvisible;
	int blevel;
	int bldgcnt, bldgx, bldgy, bldggen;
	boolean bldgvisible;
	int motelcnt, motelgen, motelx, motely;
	int routecnt, routegen, routex, routey;
	int boosty1,boosty2,boostcnt,boostx1, boostx2;
	int goslowcnt,goslowx,goslowy;

	int w1,w2,pw;

	int w,h;

	int playercnt;

	// 2D Graphics objects
	Paint g;
	RectF rectf;

	// Time variables
	int timer;
	int gc;

	boolean pause = false;
	boolean sound = false;


	/**
	 * Each trackNN array holds exactly 30 entries, each 0, 1 or 2, and is paired index for index
	 * with the turnNN array below it, which also holds 30 entries. This matches the 30 slots
	 * allocated for track and turn in the constructor.
	 */
	int []track11={0, 2, 0, 1, 2, 1, 0, 2,1, 1, 2, 1, 1, 0,
			1, 0, 1, 2, 1, 0, 1, 1, 2, 1, 0, 0, 1, 2, 2,1};
	int []turn11={25, 250, 75, 100, 100, 220, 125, 150,150, 200, 125, 125,
			250, 100, 175, 75, 150, 125, 75, 100,125, 125, 125, 275,
			75, 50, 125, 100, 175, 150};

	int []track22={0, 2, 1, 1, 2, 1, 2, 1,2, 1, 2, 1,
			0, 1, 0, 1, 0, 1, 0, 1,0, 1, 2, 2,
			1, 0, 0, 1, 2, 1};
	int []turn22={250, 250, 100, 75, 100, 220, 150, 125,125, 200, 150, 125,
			25, 100, 150, 75, 125, 175, 75, 100,125, 25, 175, 275,
			225, 200, 275, 250, 50, 25};



	int []track33={0, 2, 0, 1, 1, 2, 1, 0,1, 0, 2, 1,
			0, 1, 2, 0, 1, 2, 1, 1,1, 0, 2, 2,
			1, 0, 0, 1, 2, 1};
	int []turn33={100, 250, 220, 25, 150, 75, 200, 100,125, 125, 100, 150,
			125, 250, 75, 175, 125, 150, 100, 75,25, 125, 75, 275,
			125, 100, 175, 150, 225, 200};




	Random ran = new Random();

	int ptimer;

	boolean bgl,bgc,bgr;
	int bgw;
	// left, centre and right background x positions
	int a, b, c;

	int tempx;
	int tuncnt;
	int gameovercnt;


	Context gContext;
	HyundaiSuperCarRacingActivity midlet;
	BitmapFactory.Options options;

	Game (Context context, HyundaiSuperCarRacingActivity midle)
	{ //constructor
		super(context);

		gContext = context;
		midlet = midle;

		// All drawing and layout here assume a fixed 240x320 area, whatever the real view size is.
		w=240; h=320;

		setOnTouchListener(this);

		options = new BitmapFactory.Options();
		// Keeps decoded bitmaps at their stored pixel size instead of scaling them by screen
		// density, so they line up with the fixed 240x320 coordinates.
		options.inScaled = false;

		g = new Paint();

		// Covers the whole 240x320 area starting at the origin.
		rectf = new RectF(0, 0, w, h);

		track = new int[30];
		turn = new int[30];
		count = 18;
		roadx = 1;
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
		boosty1 = 168;
		boosty2 = 168;
		bgw = w;
		// The three background copies sit side by side, each one bgw wide: a = -240, b = 0, c =
		// 240.
		a = -w;
		b = a + bgw;
		c = b + bgw;
		bgl = false;
		bgc = false;
		bgr = false;

	}



	//====================================================================
} //Game
