/*
 * Runs a full-screen portrait racing game and keeps six high scores in private shared preferences.
 * A Wrapper view is shown first. On its first draw it measures the screen, builds the matching set
 * of intro, game, opponent and direction views (the _800 set for 480x800 or 480x854 screens, the
 * plain set otherwise), and shows the intro. A background switcher thread posts the activity to
 * the UI handler about every 100 ms, and run re-applies the content view chosen by whichView, so
 * changing whichView switches screens on the next tick. Key events go to the race view while it is
 * shown.
 */
package hyundai.supercar.racing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class HyundaiSuperCarRacingActivity extends Activity implements Runnable, Const{
	public static final String PREFS_NAME="scr";
	/**
	 * Static, so all instances share the six slots; -1 marks an empty slot, and after saveScore
	 * the slots are in descending order.
	 */
	static int[] score=new int[6];	
	Thread th;
	Thread thread;
	switcher s;
	Handler handler = new Handler();
	/**
	 * 0 intro, 1 game, 2 intro_800, 3 game_800, 4 wrapper; any other value leaves the current
	 * content view in place.
	 */
	int whichView=0;

	Wrapper wrapper;

	Intro intro;
	Game game;
	Opponent op1, op2, op3;
	Direction dir1, dir2, dir3, dir4;

	Intro_800 intro_800;
	Game_800 game_800;
	Opponent_800 op1_800, op2_800, op3_800;
	Direction_800 dir1_800, dir2_800, dir3_800, dir4_800;

	/** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
      System.out.println("onCreate");
      super.onCreate(savedInstanceState);
	     // Make the app full screen.
	     System.out.println("full Screen");
      requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                          WindowManager.LayoutParams.FLAG_FULLSCREEN);

	     getScore();

	     setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

      // Set to 4 so the switcher keeps showing the wrapper until its onDraw picks a view set.
      whichView=4;
	     wrapper = new Wrapper(this, this); 
      setContentView(wrapper);

      // This first switcher only re-shows the wrapper; Wrapper.onDraw stops it and starts a
      // replacement.
      s=new switcher(this,handler);
	     th=new Thread(s);
	     th.start();
    }

   public void getScore(){
      SharedPreferences settings=getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
      
      for(int i=0; i < score.length; i ++)
      {
         // Keys are score0 to score5; a key never saved reads as -1.
         score[i]=settings.getInt("score"+i,-1);
      }
   }

   public void saveScore()
   {
      SharedPreferences settings=getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
      SharedPreferences.Editor editor=settings.edit();

      // Sorting before writing keeps slot 0 the highest score on disk.
      sort();

      for(int i=0; i < score.length; i ++)
      {
         editor.putInt("score"+i,score[i]);
      }

      editor.commit();
   }

   /**
    * Swap sort in descending order, for example {3, 7, -1, 5, -1, 2} becomes {7, 5, 3, 2, -1, -1}.
    */
   static void sort()
   {
      for (int i = 0 ; i < score.length - 1; i ++)
      {
         for(int j= i + 1; j < score.length; j ++)
         {
            if(score[i] < score[j])
            {
               int temp=score[i];
               score[i]=score[j];
               score[j]=temp; 
            }
         }
      }
   }

   /**
    * Runs on the UI thread, because the switcher posts it through the handler made on that thread.
    */
   public void run(){
      switch(whichView){
         case 0:
            setContentView(intro); break;
         case 1:
            setContentView(game); break;
         case 2:
            setContentView(intro_800); break;
         case 3:
            setContentView(game_800); break;
         case 4:
            setContentView(wrapper); break;
         default:
            break;
      }
   }

	public void onDestroy(){
      // Stops the switcher loop so it posts no more runs after the activity is gone.
      s.setRunning(false);
      super.onDestroy();
      finish();
	} 

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Consuming the back key keeps it from closing the activity.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         return true;
      }
      // While the race is shown, its view gets the key.
      if (whichView == 1) game.keyPressed(keyCode);
      else if (whichView == 3) game_800.keyPressed(keyCode);
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public boolean onKeyUp(int keyCode, KeyEvent event) {
      // Release mirrors onKeyDown so the race view sees both halves of each key press.
      if (whichView == 1) game.keyReleased(keyCode);
      else if (whichView == 3) game_800.keyReleased(keyCode);
      return super.onKeyUp(keyCode, event);
   }
   
   public class Wrapper extends View implements View.OnTouchListener, Const {
      int w, h;
      Context   gContext;
      HyundaiSuperCarRacingActivity midlet;
   
      Wrapper(Context context, HyundaiSuperCarRacingActivity activity ) { 
         super(context);
         gContext = context;
         midlet = activity;
         
         // Before layout these sizes are 0, which is why onDraw reads them again.
         w = getWidth();
         h = getHeight();
         setOnTouchListener(this);
      }
      
      protected void onDraw(Canvas canvas) {
         w = getWidth();
         h = getHeight();
         whichView=0;

         // 480x800 and 480x854 screens use the _800 views
         if((h == 480 && (w == 800 || w == 854)) || (w == 480 && (h == 800 || h == 854)))
         {
            // A portrait 480x800 screen takes this branch; 320x480 falls to the plain set.
            whichView=2;

            midlet.intro_800=new Intro_800(gContext, midlet);
            midlet.intro_800.page=0;

            midlet.game_800=new Game_800(gContext, midlet);

            midlet.op1_800=new Opponent_800(gContext, midlet, 1, 10, -2);
            midlet.op2_800=new Opponent_800(gContext, midlet, 2, -20, 2);
            midlet.op3_800=new Opponent_800(gContext, midlet, 3, 30, 4);

            midlet.dir1_800=new Direction_800(gContext, midlet);
            midlet.dir2_800=new Direction_800(gContext, midlet);
            midlet.dir3_800=new Direction_800(gContext, midlet);
            midlet.dir4_800=new Direction_800(gContext, midlet); 

            // Width comes from the screen, but height stays 800 even on an 854 screen.
            Opponent_800.w = w;
            Opponent_800.h = 800;
            
            // The old switcher is stopped before the replacement starts, so only one loop posts
            // runs.
            s.setRunning(false);
            s=new switcher(midlet,handler);
            th=new Thread(s);
            th.start();

            setOnTouchListener(midlet.intro_800);
            setContentView(midlet.intro_800);
         }
         else
         {
            whichView=0;

            midlet.intro=new Intro(gContext, midlet);
            midlet.intro.page=0;

            midlet.game=new Game(gContext, midlet);

            midlet.op1=new Opponent(gContext, midlet, 1, 10, -2);
            midlet.op2=new Opponent(gContext, midlet, 2, -20, 2);
            midlet.op3=new Opponent(gContext, midlet, 3, 30, 4);

            midlet.dir1=new Direction(gContext, midlet);
            midlet.dir2=new Direction(gContext, midlet);
            midlet.dir3=new Direction(gContext, midlet);
            midlet.dir4=new Direction(gContext, midlet);    

            // The plain set always works in a 240x320 space, whatever the screen size.
            Opponent.w = 240;
            Opponent.h = 320;
            
            s.setRunning(false);
            s=new switcher(midlet,handler);
	           th=new Thread(s);
	           th.start();

            setOnTouchListener(midlet.intro);
            setContentView(midlet.intro);
         }
         System.out.println("setContentView");

      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {         
         // Every touch on the wrapper is consumed and ignored.
         return true;
      }

   }

   /**
    * Sleeps and posts in a loop until stopped; setRunning(false) ends it after at most one more
    * sleep.
    */
   public class switcher implements Runnable{
      private volatile boolean _running=true;
	     private Runnable _runnable;
	     private Handler _handler;

	     public switcher(Runnable runnable,Handler handler){
         _runnable=runnable;
         _handler=handler;
	     }

	     public void setRunning(boolean run){
         _running=run;
	     }

	     public void run(){
         while(_running){
            try{
            	Thread.sleep(100);
            }catch(InterruptedException ie){
            }
            // Checked again after the sleep, so a stop that arrives mid-sleep posts nothing
            // further.
            if(_running){
               _handler.post(_runnable);
            }
         }
	     }
   } 


}
