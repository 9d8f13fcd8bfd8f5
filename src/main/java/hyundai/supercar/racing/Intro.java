/*
 * Runs the game's non-race screens (logo, sound prompt, title, main menu, in-race menu, help
 * pages, car choice, loading and race-end screens) as one Android View driven by the byte field
 * page. onTouch only maps a tap to a choice in mitem or to a new page, and the next onDraw acts on
 * that choice, so each selection takes effect one frame after the tap. Both methods also read and
 * write fields of midlet.game, and they hand the screen and touch input to it when a race starts
 * or resumes. All drawing and hit tests use a fixed 240x320 layout, which is centred with a
 * translation on a 320x480 view.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.Random;

/**
 * Registers itself as its own touch listener in the constructor. Some pages hand touch input to
 * midlet.game, and others take it back with setOnTouchListener.
 */
public class Intro extends View implements Const, android.view.View.OnTouchListener{

	/**
	 * mitem is the index of the tapped button or car row, or -1 for none; onTouch sets it and
	 * onDraw acts on it. gc counts onDraw calls and drives the blinking prompts.
	 */
	int mitem=0,gc;
	/**
	 * Matched against 0 for the logo screen and against the page constants in onDraw and onTouch.
	 */
	byte page;
	/**
	 * count is a per-screen frame counter: the logo screen adds 5 per frame and the loading screen
	 * steps 5 per frame up to 80. press is only cleared, on ACTION_UP.
	 */
	int count=0,press=0;
	Paint gp;
	int introcnt=0;
	boolean load,topfive;
	public static FP fp;

	String name=" ";
	/**
	 * Vertical offset added to each instruction and about line; it is reset to 0 whenever those
	 * pages are entered or left.
	 */
	int stringy;
	/**
	 * Order matches the six tap bands in onTouch. Entry 0 is rewritten to "Continue Racing" or
	 * "Race Again", and entry 2 toggles between "Sound On" and "Sound Off".
	 */
	String[] mmenu={"Start Race", "Instructions", "Sound On", "High Score", "About", "Exit" };
	/**
	 * Order matches mitem 0 to 3 as handled by the SUBMENUPAGE branch of onDraw.
	 */
	String[] submenu={"Continue Racing", "New Race", "Menu", "Exit" };

	public String[] about={"Race ahead of", "your opponents", "to win the race.", "Pick up power ups", "as you go."};
	public String[] instruction={"Tap on Left/Right Arrow", "to drive around.", "Tap on Nitro Icon", "To use nitro."
	};
	Random ran = new Random();

	/**
	 * Logical layout size, fixed at 240x320 in the constructor; positions are computed from these
	 * rather than from the view size.
	 */
	int w,h;
	Context gContext;
    HyundaiSuperCarRacingActivity midlet;

    boolean soundreq;
	RectF  rectf;
    /**
     * logo and intro are set to null once their screens are passed. bg is decoded again by the
     * race-end pages if it is null.
     */
    Bitmap                      intro,bg,unselbutton,selbutton,arrup,arrdown,chooselevel,logo,banner,banner400;
   
    int volume,gauge;
    
    /**
     * Looping title music; a new player replaces it when sound is switched back on from the menu.
     */
    MediaPlayer intros;

	Fontclass fontclass;
    BitmapFactory.Options options;

    /**
     * Loads the fonts, menu images and the intro music
     */
    public Intro(Context context, HyundaiSuperCarRacingActivity m) {
    	super(context);
    	
    	gContext = context;
    	midlet = m;
    	setOnTouchListener(this);

		page=0;
		options = new BitmapFactory.Options();
		// Decodes bitmaps without density scaling, so their pixel sizes match the 240x320
		// coordinates used for drawing.
		options.inScaled = false;
		w=240;
		h=320;
		
		System.out.println(""+getWidth());
		System.out.println(""+getHeight());
		fontclass=new Fontclass(gContext, midlet);
		fontclass.initFontclass();
		fp = new FP(gContext, midlet);

		gp=new Paint();
		
		// All decodes sit in one try block with an empty catch, so an exception leaves every later
		// bitmap in the block null.
		try{
	         if(logo == null)
	        	logo =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.logo, options);
	         if(intro == null)
	         	 intro =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.intro, options);
	         if(banner == null)
	        	 banner =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.banner, options);
	         if(banner400 == null)
	        	 banner400 =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.banner400, options);
	         
	         if(bg == null)
	        	 bg =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.menu, options);
	         if(chooselevel == null)
	        	 chooselevel =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.chooselevel, options);
	         if(unselbutton == null)
	        	 unselbutton =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.btn1, options);
	         if(selbutton == null)
	        	 selbutton =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.btn2, options);
	         if(arrup == null)
	        	 arrup =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrup, options);
	         if(arrdown == null)
	        	 arrdown =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrdown, options);
	         
	         // Marks each bitmap as having no density, so drawBitmap draws it one-to-one in canvas
	         // pixels.
	         logo.setDensity(Bitmap.DENSITY_NONE);
	         intro.setDensity(Bitmap.DENSITY_NONE);
	         banner.setDensity(Bitmap.DENSITY_NONE);
	         banner400.setDensity(Bitmap.DENSITY_NONE);
	         
	         bg.setDensity(Bitmap.DENSITY_NONE);
	         chooselevel.setDensity(Bitmap.DENSITY_NONE);
	         unselbutton.setDensity(Bitmap.DENSITY_NONE);
	         selbutton.setDensity(Bitmap.DENSITY_NONE);
	         arrup.setDensity(Bitmap.DENSITY_NONE);
	         arrdown.setDensity(Bitmap.DENSITY_NONE);

	         System.out.println("Loaded Intro Images");
		}catch(Exception e){
		}
		
		soundreq=true;
		
		try
		{
			// If creating or preparing the player throws, the error is printed and intros may stay
			// null; later calls on it in onDraw are partly wrapped in try blocks.
			intros = MediaPlayer.create(gContext, R.raw.loop);
			intros.prepare();
		}
		catch (Exception e)
		{
			System.out.println("not created"+e );

		}
	}
	
	
	/**
	 * paint
	 */
	protected void onDraw(Canvas canvas){
		
		// On exactly 320x480 the layout is shifted by ((320-240)/2, (480-320)/2) = (40, 80) so
		// that it sits in the centre; the shift is undone after the switch.
		if(getWidth()==320 && getHeight()==480)
			canvas.translate(40, 80);
		
			// Advances once per frame. The check gc%10<8 shows a prompt for 8 of every 10 frames,
			// which makes it blink.
			gc++;	
		switch(page){
			case 0://Logo
			{
				// rectf is created only here; the sound prompt later fills it black and car
				// selection reuses it for outlines, so this page must run first.
				rectf =new RectF(0, 0, w, h);
				gp.setColor(0xFFFFFFFF);
				gp.setStyle(Paint.Style.FILL);
				canvas.drawRect(rectf, gp);
				canvas.drawBitmap(logo, (w/2)-(logo.getWidth()/2), (h/2)-(logo.getHeight()/2), null);

				// The logo stays until count reaches the logo width in steps of 5. For example, a
				// 100-pixel-wide logo lasts 20 frames.
				count+=5;
				
				if (count>=logo.getWidth()){
							page=SOUNDREQUEST;
							count=0;
							intros.setLooping(true);
				}
			}
			break;
			
			case INTRO://Intro
			{
				try
				{
					// start is called on every frame of this page, but only while sound is on. Any
					// exception, such as one from a null player, is ignored.
					if(midlet.game.sound)
					intros.start();
				}
				catch (Exception e)
				{
				}
				
				canvas.drawBitmap(intro, (w/2)-(intro.getWidth()/2), (h/2)-(intro.getHeight()/2), null);
				if(gc%10<8)
				{
					fp.drawString(canvas, gp, "Tap Screen to Start", w/2-5, h*61/64, FONT_ALIGN_CENTER, false);
					// Resets the clip to the whole layout after the drawString call; the same
					// reset follows the text calls throughout onDraw.
					canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				}
			}
			break;
			case MENU: //menu
			{
				int ygap=0,y=55;
				// The title bitmap is released once the menu shows.
				if(intro!=null)
					intro = null;
				System.gc();
				canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);
				// Buttons are stacked one button height apart. With y=55 and the 56-pixel
				// translation, button i starts at 111+i*ygap in layout coordinates, which is the
				// y=111 that onTouch tests against.
				ygap=unselbutton.getHeight();
				
				canvas.translate(0, 56);
				
				for(int i=0;i<mmenu.length;i++)
				{
										
					if(i==mitem){
						canvas.drawBitmap(selbutton, (w/2)-(selbutton.getWidth()/2), y+i*ygap, null);
					}else{
						canvas.drawBitmap(unselbutton, (w/2)-(unselbutton.getWidth()/2), y+i*ygap, null);
					}
					fp.drawString(canvas, gp, mmenu[i], w/2, y+i*ygap+8, FONT_ALIGN_CENTER, false);
					canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );

				}
				
				// Acts on the choice onTouch stored, after the chosen button has been drawn
				// highlighted in the loop above.
				if(mitem==0){
				
					// "Continue Racing" is set by the in-race menu's Menu item. In that case Start
					// Race returns to the running game; otherwise it opens car selection with no
					// row chosen.
					if(mmenu[0]=="Continue Racing"){
						midlet.setContentView(midlet.game);
						setOnTouchListener(midlet.game);
						midlet.whichView=1;
					}
					else {
						page=LEVELSELPAGE;
						load=false;
						count=0;
						mitem=-1;
						stringy=0;
					}
				}else if(mitem==1){
					page=INSTRUCTIONSPAGE;
					stringy=0;
				}else if(mitem==2){
					if (mmenu[mitem].equals("Sound On")){
						mmenu[mitem] = "Sound Off";
						midlet.game.sound= false;
						intros.stop();
					}
					else if (mmenu[mitem].equals("Sound Off")){
						mmenu[mitem] = "Sound On";
						midlet.game.sound= true;
						// A new player is built from the loop resource each time sound is turned
						// back on; the stopped one is released first.
						intros.release();
						intros= MediaPlayer.create(gContext, R.raw.loop);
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
					// Clearing mitem makes the toggle run once per tap instead of on every frame.
					mitem=-1;
				}else if(mitem==3){
					page=TOPSCOREPAGE;
				}else if(mitem==4){
					page=ABOUTPAGE;
					stringy=0;
				}else if(mitem==5){
					destroy();
				}
				canvas.translate(0, -56);

			}
		 break;
		 
		 // Drawn like the main menu but from y=75, so rows start at 75+56=131, the value onTouch
		 // uses for this page. Touch input is routed back to midlet.intro on every frame.
		 case SUBMENUPAGE: //in-game menu
		 {
				int ygap=0,y=75;
				setOnTouchListener(midlet.intro);
				canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);
				ygap=unselbutton.getHeight();
				
				canvas.translate(0, 56);
				
				for(int i=0;i<submenu.length;i++)
				{
										
					if(i==mitem){
						canvas.drawBitmap(selbutton, (w/2)-(selbutton.getWidth()/2), y+i*ygap, null);
					}else{
						canvas.drawBitmap(unselbutton, (w/2)-(unselbutton.getWidth()/2), y+i*ygap, null);
					}
					fp.drawString(canvas, gp, submenu[i], w/2, y+i*ygap+8, FONT_ALIGN_CENTER, false);
					canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );

				}
				
				// Resume leaves mitem at 0 and hands the content view and touch input back to
				// midlet.game.
				if(mitem==0){
					midlet.setContentView(midlet.game);
					setOnTouchListener(midlet.game);
					midlet.whichView=1;
				}else if(mitem==1){
					midlet.game.Reset();
					midlet.game.gameend=0;
					page=LEVELSELPAGE;
					stringy=0;
					mitem=-1;
					load=false;
					count=0;
					midlet.game.gameovercnt=0;
					mmenu[0]="Race Again";
				}else if(mitem==2){
					// Menu sets "Continue Racing", so Start Race on the main menu resumes the
					// paused race.
					page=MENU;
					mitem=-1;
					mmenu[0]="Continue Racing";
				}else if(mitem==3){
					destroy();
				}
				canvas.translate(0, -56);
		  }
		 
		 break;
		 
	//		Instructions	 
			case INSTRUCTIONSPAGE:
				// The title button is drawn at 111-56 so that, after the translation, it sits at
				// 111 like the first main-menu button. Lines then follow every 15 pixels from y=90
				// plus stringy.
				int ygap=15,y=90;
				canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);
				canvas.translate(0, 56);
				canvas.drawBitmap(selbutton, (w/2)-(selbutton.getWidth()/2), 111-56, null);
				fp.drawString(canvas, gp, mmenu[1], w/2, y-26, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				
				for (int i=0; i<instruction.length; i++){
					fp.drawString(canvas, gp, ""+instruction[i], w/2, stringy+(i*ygap+y), FONT_ALIGN_CENTER, false);
				}
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				canvas.translate(0, -56);
				
				fp.drawString(canvas, gp, "Back", w-35, h-30-56, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );				
				break;
				
		//	High Score
			case TOPSCOREPAGE:
				// Lists each entry of HyundaiSuperCarRacingActivity.score, one every 15 pixels
				// from y=90 (146 on screen after the translation).
				int ygap1=15,y1=90;
				canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);
				canvas.translate(0, 56);
				canvas.drawBitmap(selbutton, (w/2)-(selbutton.getWidth()/2), 111-56, null);
				fp.drawString(canvas, gp, mmenu[3], w/2, y1-26, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				for (int i = 0; i < HyundaiSuperCarRacingActivity.score.length; i++)
					fp.drawString(canvas, gp, "" + HyundaiSuperCarRacingActivity.score[i], w / 2, y1 + (i * ygap1), FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				canvas.translate(0, -56);
				fp.drawString(canvas, gp, "Back", w - 35, h - 30 - 56, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );				
				break;
				
		//	About
			case ABOUTPAGE:
				// ygap1 and y1 are declared in the TOPSCOREPAGE case and are in scope here, but a
				// jump straight to this case skips their initializers, so they must be assigned
				// before use.
				ygap1=15;y1=90;
				canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);
				canvas.translate(0, 56);
				canvas.drawBitmap(selbutton, (w/2)-(selbutton.getWidth()/2), 111-56, null);
				fp.drawString(canvas, gp, mmenu[4], w/2, y1-26, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );	
				
				for (int i=0; i<about.length; i++){
					fp.drawString(canvas, gp, ""+about[i], w/2, stringy+(i*ygap1+y1), FONT_ALIGN_CENTER, false);
				}
				
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				canvas.translate(0, -56);
				fp.drawString(canvas, gp, "Back", w-35, h-30-56, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );

				break;
		 
			case SOUNDREQUEST:
				//sound
				logo = null;
				System.gc();
				gp.setColor(0xFF000000);
				gp.setStyle(Paint.Style.FILL);
				canvas.drawRect(rectf, gp);
				fp.drawString(canvas, gp, "Enable Sound?", w/2, h/2, FONT_ALIGN_CENTER, false);
				fp.drawString(canvas, gp, "Yes", 20, h*31/32, FONT_ALIGN_CENTER, false);
				fp.drawString(canvas, gp, "No", w-15, h*31/32, FONT_ALIGN_CENTER, false);
				
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );

				break;
			case GAMEOVERPAGE:
				//Race Completed Screen
				setOnTouchListener(this);

				if(bg == null){
					bg =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.menu, options);
			        bg.setDensity(Bitmap.DENSITY_NONE);
				}else
					canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);

				canvas.translate(0, 56);
				
				// A countdown at or below zero shows "Time Over". Otherwise a finished race shows
				// the rank, and if neither holds only the two lines below are drawn.
				if (midlet.game.countdown <= 0)
					fp.drawString(canvas, gp, "Time Over", w / 2, h * 5 / 16 + 30, FONT_ALIGN_CENTER, false);
				else if (midlet.game.raceover)
					fp.drawString(canvas, gp, "Your Position : " + midlet.game.rank, w / 2, h * 5 / 16 + 30, FONT_ALIGN_CENTER, false);

				fp.drawString(canvas, gp, "Race Completed", w/2, h*5/16+10, FONT_ALIGN_CENTER, false);
				
				fp.drawString(canvas, gp, "Total Score: "+midlet.game.score, w/2, h*5/16-10, FONT_ALIGN_CENTER, false);
				
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );

				// Counts frames on this screen; onTouch ignores taps until the count exceeds 60.
				midlet.game.gameovercnt++;
				canvas.translate(0, -56);
				fp.drawString(canvas, gp, "Tap to Continue", w/2, h-30-56, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				break;
				
			case LEVELSELPAGE:
				//choose car
				
				canvas.drawBitmap(chooselevel, (w/2)-(chooselevel.getWidth()/2), (h/2)-(chooselevel.getHeight()/2), null);
				
				// Outlines the tapped car row in black. The bands 125-165, 165-203 and 203-243
				// match the tests in onTouch.
				gp.setColor(0xFF000000);
				gp.setStyle(Paint.Style.STROKE);
				
				if (mitem==0)
				{
					rectf.set(20, 125, w-18, 165);
					canvas.drawRect(rectf, gp);
				}
				else if (mitem==1)
				{
					rectf.set(20, 165, w-18, 203);
					canvas.drawRect(rectf, gp);	
				}
				else if (mitem==2)
				{
					rectf.set(20, 203, w-18, 243);
					canvas.drawRect(rectf, gp);
				}
				canvas.drawRect(rectf, gp);
				// A chosen row sets both the level and Game.userCar to mitem+1; for example, a tap
				// on the middle band gives mitem 1, so car and level 2. The page then moves to
				// loading with the counters cleared.
				if (mitem != -1)
				{
					midlet.game.level=mitem+1;
					
					Game.userCar =(byte)(mitem+1);
					
					mitem=0;
					midlet.game.gameovercnt=0;
					page=LEVELLOAD;
					count=0;
					mitem=-1;
					midlet.game.load=false;
					midlet.game.score=0;
					stringy=0;
					
				}
				else
					if (gc%10 < 8)
					{
						fp.drawString(canvas, gp, "Tap on Car to Select", w/2-5, h*3/4, FONT_ALIGN_CENTER, false);
						canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );					
					}
				
				break;	

			case LEVELLOAD:

				canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);
				// Loading spreads its work over frames by count, which is checked before it is
				// advanced. At 5 the game thread starts, at 10, 20 and 30 op1, op2 and op3 are
				// reset, and at 75 the game resets. From 80 it waits for midlet.game.load: count
				// is clamped to 80 and then raised to 85 on each frame, so no step runs twice.
				if(count>=80 && midlet.game.load)
				{
					midlet.setContentView(midlet.game);
					setOnTouchListener(midlet.game);
					midlet.whichView=1;
					count=0;
				}
				else
					if (count>=80)
						count=80;
					else
						if (count==5)
						{
								// Runs midlet.game as a Runnable on a new thread each time loading
								// passes count 5.
								Thread t=new Thread(midlet.game);
								t.start();
						}
						else
							if (count==10)
									midlet.op1.Reset(1,10,-2);
							else
								if (count==20)
									midlet.op2.Reset(2,-20,2);
								else
									if (count==30)
										midlet.op3.Reset(3,30,4);
									else
										if (count==75)
											midlet.game.Reset();
					
					// Runs on every path through the branches above, including the frame that
					// hands the view to the game.
					count=count+5;
					fp.drawString(canvas, gp, "Loading...", w/2, h-30-56, FONT_ALIGN_CENTER, false);
					canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				break;
				
			// Race-won screen; touch input and the bg reload are handled as on the game-over page.
			case LEVELCHANGE://Race won screen
				setOnTouchListener(this);
				
				if(bg == null){
					bg =  BitmapFactory.decodeResource(gContext.getResources(), R.drawable.menu, options);
			        bg.setDensity(Bitmap.DENSITY_NONE);
				}else
					canvas.drawBitmap(bg, (w/2)-(bg.getWidth()/2), (h/2)-(bg.getHeight()/2), null);

				canvas.translate(0, 56);
				
					fp.drawString(canvas, gp, "Race Completed", w/2, h*5/16+10, FONT_ALIGN_CENTER, false);
				fp.drawString(canvas, gp, "You Win The Race", w/2, h*5/16+30, FONT_ALIGN_CENTER, false);
				
				fp.drawString(canvas, gp, "Total Score: "+midlet.game.score, w/2, h*5/16-10, FONT_ALIGN_CENTER, false);
				
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );

				canvas.translate(0, -56);
				// Counted as on the game-over page; a tap moves on only after more than 60 frames.
				midlet.game.gameovercnt++;
				
				//Free Unwanted Images
				
				
				if(midlet.game.bg1 != null)
					midlet.game.bg1 = null;
		    	if(midlet.game.cactus1 != null)
		    		midlet.game.cactus1 = null;
				if(midlet.game.cactus2 != null)
					midlet.game.cactus2 = null;
		    	if(midlet.game.cactus3 != null)
		    		midlet.game.cactus3 = null;
		    	if(midlet.game.cactus4 != null)
		    		midlet.game.cactus4 = null;
				if(midlet.game.cactus5 != null)
					midlet.game.cactus5 = null;
		    	if(midlet.game.cactus6 != null)
		    		midlet.game.cactus6 = null;
				if(midlet.game.rock1 != null)
					midlet.game.rock1 = null;
		    	if(midlet.game.rock2 != null)
		    		midlet.game.rock2 = null;
		    	if(midlet.game.rock3 != null)
		    		midlet.game.rock3 = null;
				if(midlet.game.rock4 != null)
					midlet.game.rock4 = null;
		    	if(midlet.game.rock5 != null)
		    		midlet.game.rock5 = null;
		    	if(midlet.game.rock6 != null)
		    		midlet.game.rock6 = null;
		    	if(midlet.game.route1 != null)
		    		midlet.game.route1 = null;
		    	if(midlet.game.route2 != null)
		    		midlet.game.route2 = null;
		    	if(midlet.game.route3 != null)
		    		midlet.game.route3 = null;
		    	if(midlet.game.route4 != null)
		    		midlet.game.route4 = null;
		    	if(midlet.game.route5 != null)
					midlet.game.route5 = null;
		    	if(midlet.game.route6 != null)
		    		midlet.game.route6 = null;
				if(midlet.game.rock != null)
					midlet.game.rock = null;
		    	if(midlet.game.route != null)
		    		midlet.game.route = null;
		    	// Clears the first Game.cactii entries of the cactus array.
		    	for(int i=0; i<Game.cactii; i++)
		    	{
		    		if(midlet.game.cactus[i] != null)
		    			midlet.game.cactus[i] = null;
		    	}
				if(midlet.game.lbldg1 != null)
					midlet.game.lbldg1 = null;
		    	if(midlet.game.lbldg2 != null)
		    		midlet.game.lbldg2 = null;
				if(midlet.game.lbldg3 != null)
					midlet.game.lbldg3 = null;
		    	if(midlet.game.lbldg4 != null)
		    		midlet.game.lbldg4 = null;
		    	if(midlet.game.lbldg5 != null)
		    		midlet.game.lbldg5 = null;
				if(midlet.game.lbldg6 != null)
					midlet.game.lbldg6 = null;
		    	if(midlet.game.rbldg1 != null)
		    		midlet.game.rbldg1 = null;
		    	if(midlet.game.rbldg2 != null)
		    		midlet.game.rbldg2 = null;
		    	if(midlet.game.rbldg3 != null)
		    		midlet.game.rbldg3 = null;
		    	if(midlet.game.rbldg4 != null)
					midlet.game.rbldg4 = null;
				if(midlet.game.rbldg5 != null)
					midlet.game.rbldg5 = null;
		    	if(midlet.game.rbldg6 != null)
		    		midlet.game.rbldg6 = null;
		    	if(midlet.game.motel1 != null)
		    		midlet.game.motel1 = null;
				if(midlet.game.motel2 != null)
					midlet.game.motel2 = null;
		    	if(midlet.game.motel3 != null)
		    		midlet.game.motel3 = null;
		    	if(midlet.game.motel4 != null)
					midlet.game.motel4 = null;
		    	if(midlet.game.motel5 != null)
		    		midlet.game.motel5 = null;
		    	if(midlet.game.motel6 != null)
		    		midlet.game.motel6 = null;
		    	if(midlet.game.motel1_f != null)
		    		midlet.game.motel1_f = null;
				if(midlet.game.motel2_f != null)
					midlet.game.motel2_f = null;
		    	if(midlet.game.motel3_f != null)
		    		midlet.game.motel3_f = null;
		    	if(midlet.game.motel4_f != null)
		    		midlet.game.motel4_f = null;
		    	if(midlet.game.motel5_f != null)
		    		midlet.game.motel5_f = null;
				if(midlet.game.motel6_f != null)
					midlet.game.motel6_f = null;
		    	if(midlet.game.palm1 != null)
		    		midlet.game.palm1 = null;
		    	if(midlet.game.palm2 != null)
		    		midlet.game.palm2 = null;
				if(midlet.game.palm3 != null)
					midlet.game.palm3 = null;
		    	if(midlet.game.palm4 != null)
		    		midlet.game.palm4 = null;
		    	if(midlet.game.palm5 != null)
					midlet.game.palm5 = null;
		    	if(midlet.game.palm6 != null)
		    		midlet.game.palm6 = null;
		    	if(midlet.game.bldg != null)
		    		midlet.game.bldg = null;
				if(midlet.game.motel != null)
					midlet.game.motel = null;
		    	// Clears the first Game.palms entries of the palm array.
		    	for(int i=0; i<Game.palms; i++)
		    	{
		    		if(midlet.game.palm != null)
		    			midlet.game.palm[i] = null;
		    	}
		    	
				if(midlet.game.signpost1 != null)
					midlet.game.signpost1 = null;
		    	if(midlet.game.signpost2 != null)
		    		midlet.game.signpost2 = null;
				if(midlet.game.signpost3 != null)
					midlet.game.signpost3 = null;
		    	if(midlet.game.signpost4 != null)
		    		midlet.game.signpost4 = null;
		    	if(midlet.game.signpost5 != null)
		    		midlet.game.signpost5 = null;
				if(midlet.game.signpost6 != null)
					midlet.game.signpost6 = null;
		    	if(midlet.game.goslow1 != null)
		    		midlet.game.goslow1 = null;
		    	if(midlet.game.goslow2 != null)
		    		midlet.game.goslow2 = null;
		    	if(midlet.game.goslow3 != null)
		    		midlet.game.goslow3 = null;
				if(midlet.game.goslow4 != null)
					midlet.game.goslow4 = null;
		    	if(midlet.game.goslow5 != null)
		    		midlet.game.goslow5 = null;
		    	if(midlet.game.goslow6 != null)
					midlet.game.goslow6 = null;
		    	if(midlet.game.goslow != null)
		    		midlet.game.goslow = null;
				
				fp.drawString(canvas, gp, "Tap to Continue", w/2, h-30-56, FONT_ALIGN_CENTER, false);
				canvas.clipRect(0, 0, w, h,android.graphics.Region.Op.REPLACE );
				
				break;
		}
		
		// On 320x480 the translation is undone and the clip widened to the whole view, then the
		// banner is centred across 320 pixels at the top. On a view 400 pixels high, banner400 is
		// drawn below the layout at y=320, centred on w.
		if(getWidth()==320 && getHeight()==480)
		{
			canvas.translate(-40, -80);
			canvas.clipRect(0, 0, getWidth(), getHeight(),android.graphics.Region.Op.REPLACE );
			canvas.drawBitmap(banner, 160-(banner.getWidth()/2), 0, null);
		}
		else
			if(getHeight()==400)
			{
				canvas.clipRect(0, 0, getWidth(), getHeight(),android.graphics.Region.Op.REPLACE );
				canvas.drawBitmap(banner400, (w/2)-(banner400.getWidth()/2), 320, null);
			}
		
	}

	/**
	 * Converts a tap to layout coordinates and records a choice or a page change; it returns true,
	 * so every event is consumed.
	 */
	public boolean onTouch(View view, MotionEvent event)
	{
		int action = event.getAction();
		int xp = (int)event.getX();
		int yp = (int)event.getY();
		
		// As in onDraw, the layout is centred only on 320x480. For example, there a tap at
		// (160,240) becomes (120,160), the centre of the layout.
		if(getWidth()==320 && getHeight()==480)
			xp -=40;
		
		if(getWidth()==320 && getHeight()==480)
			yp -=80;
		
		switch (action)
		{
		// All navigation happens on ACTION_DOWN.
		case (MotionEvent.ACTION_DOWN) :
			
			switch(page){
			// Any tap on the title screen opens the menu with nothing chosen.
			case INTRO:
				count=0;
				mitem=-1;
				page=MENU;
				break;
	//		Main Menu
				case MENU:
					// 111 is where the first button starts in onDraw (55+56). Each band is one
					// button high, and the first matching test wins, so a tap exactly on a shared
					// edge picks the upper item. For example, with 30-pixel buttons, yp=150 lies
					// in 141-171 and gives mitem 1. A tap outside every band leaves mitem
					// unchanged.
					int y = 111;
					
					if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2) 
							&& yp >= y && yp <= y+selbutton.getHeight())
					{
						mitem=0;
					}
					else
						if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2) 
								&& yp >= y+selbutton.getHeight() && yp <= y+ (selbutton.getHeight()*2) ){
							mitem=1;
						}
						else
							if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2)
									&& yp >= y+ (selbutton.getHeight()*2) && yp <= y+ (selbutton.getHeight()*3) ){
								mitem=2;
							}
							else
								if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2) 
										&& yp >= y+ (selbutton.getHeight()*3) && yp <= y+ (selbutton.getHeight()*4) ){
									mitem=3;
								}
								else
									if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2)
											&& yp >= y+ (selbutton.getHeight()*4) && yp <= y+ (selbutton.getHeight()*5) ){
										mitem=4;
									}
									else
										if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2)
												&& yp >= y+ (selbutton.getHeight()*5) && yp <= y+ (selbutton.getHeight()*6) ){
											mitem=5;
										}
					break;
					
			case SUBMENUPAGE:
					// 131 matches the in-race menu's first row in onDraw (75+56).
					y = 131;
					
					if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2) 
							&& yp >= y && yp <= y+selbutton.getHeight())
					{
						mitem=0;
					}
					else
						if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2) 
								&& yp >= y+selbutton.getHeight() && yp <= y+ (selbutton.getHeight()*2) ){
							mitem=1;
						}
						else
							if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2)
									&& yp >= y+ (selbutton.getHeight()*2) && yp <= y+ (selbutton.getHeight()*3) ){
								mitem=2;
							}
							else
								if(xp >= (w/2)-(selbutton.getWidth()/2) && xp <= (w/2)+(selbutton.getWidth()/2) 
										&& yp >= y+ (selbutton.getHeight()*3) && yp <= y+ (selbutton.getHeight()*4) ){
									mitem=3;
								}
								
					break;
					
	//		Submenu
				case INSTRUCTIONSPAGE:	
				case TOPSCOREPAGE:
				case ABOUTPAGE:
					// A tap anywhere on a text page returns to the menu.
					page=MENU;
					mitem=-1;
					stringy=0;
					break;
					
				case GAMEOVERPAGE:
					// After more than 60 frames a tap sets Start Race to "Race Again" and calls
					// End on the game. Earlier taps are ignored.
					if(midlet.game.gameovercnt>60){
						mitem=0;
						mmenu[0]="Race Again";
						midlet.game.gameovercnt=0;
						midlet.game.End();
					}
					break;
					
				case SOUNDREQUEST:
					//sound
					if(xp>=0 && xp<=50 && yp>=h*29/32 && yp<=h){
						page=INTRO;
						midlet.game.sound=true;
						mmenu[2]="Sound On";
					}
					else
						if(xp>=w-50 && xp<=w && yp>=h*29/32 && yp<=h){
							page=INTRO;
							midlet.game.sound=false;
							mmenu[2]="Sound Off";
						}
					break;
					
				case LEVELSELPAGE:
					//choose Car
					if(xp>=20 && xp<= w-18 && yp>=125 && yp<=165)
					{
						mitem = 0;
					} else
						if(xp>=20 && xp<= w-18 && yp>=165 && yp<=203)
						{
							mitem = 1;
						} else
							if(xp>=20 && xp<= w-18 && yp>=203 && yp<=243)
							{
								mitem = 2;
							}
					break;
					
				case LEVELCHANGE:
					//Race won
					if(midlet.game.gameovercnt>60){
						page=LEVELLOAD;
						count=0;
						midlet.game.gameovercnt=0;
						midlet.game.load=false;
						midlet.game.Reset();
					}
					break;
			}
			break;
		case (MotionEvent.ACTION_MOVE):
			
			break;
			
		case (MotionEvent.ACTION_UP) :
			
			switch(page){
			case INSTRUCTIONSPAGE:
			case ABOUTPAGE:
					press=0;
				break;
			}
			
		  break;
		case (MotionEvent.ACTION_CANCEL) :
		  break;
		}
		return true;
	}
	
	
	/**
	 * Stops the music if it is playing, then passes control to the activity's onDestroy.
	 */
	void destroy(){
		System.gc();
		
		if(intros.isPlaying())
			intros.stop();
		

		midlet.onDestroy();
	}
	
}
