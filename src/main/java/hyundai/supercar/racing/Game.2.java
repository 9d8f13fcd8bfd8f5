package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * A View that is also its own touch listener and the Runnable that loads its bitmaps. The loading
 * work in run is kept apart from drawing, and load reports when it is done.
 */
public class Game extends View implements View.OnTouchListener,Const,Runnable {
    //images
    Bitmap bg1,player,p1,p2,p3,p4,p2_f,p3_f,p4_f,carLogo;
    Bitmap start1,start2,start3,go;
    Bitmap rock,rock1,rock2,rock3,rock4,rock5,rock6;
  
    Bitmap zero,one,two,three,four,five,six,seven,eight,nine;
    Bitmap s0,s1,s2,s3,s4,s5,s6,s7,s8,s9;
    Bitmap spark1,spark2;
    Bitmap smoke1,smoke2,smoke3,smoke4,smoke5;
    Bitmap unit,turnUnit;
    Bitmap arrowturn,arrowturn_f;
    
    Bitmap nitro,nitrobar,nitrotext,nitroget1,nitroget2,nitroget3;
    Bitmap cp,cp1,cp2,cp3,cp4,cp5,cp6,cp7,cp8,cp9,block,boost1,block1,block2,block3,block4;
    Bitmap route,route1,route2,route3,route4,route5,route6;
    BitmapFactory.Options options;
    Context gContext=null;
    /**
     * Becomes true only at the end of run, and is the only signal in this class that loading has
     * finished.
     */
    boolean load;
    Bitmap cactus1,cactus2,cactus3,cactus4,cactus5,cactus6;
    Bitmap palm1,palm2,palm3,palm4,palm5,palm6;
    Bitmap motel,motel1,motel2,motel3,motel4,motel5,motel6,motel1_f,motel2_f,motel3_f,motel4_f,motel5_f,motel6_f;
    Bitmap bldg,lbldg1,lbldg2,lbldg3,lbldg4,lbldg5,lbldg6,rbldg1,rbldg2,rbldg3,rbldg4,rbldg5,rbldg6;
    Bitmap signpost1,signpost2,signpost3,signpost4,signpost5,signpost6,goslow1,goslow2,goslow3,goslow4,goslow5,goslow6,goslow;
int  level;
Bitmap menuButton;
int pw;
/**
 * Static, so the chosen car is shared by every Game instance and must be set before run starts. 1
 * and 2 select their own sprites; every other value selects car 3.
 */
public static byte userCar=1;
int track11[],turn11[];
int track22[],turn22[];
int track33[],turn33[];

/**
 * Points at one of the pairs track11/turn11, track22/turn22 or track33/turn33, chosen by level in
 * run.
 */
int track[],turn[];
/**
 * run writes indices 0 to 9 of cactus for level 1 and of palm for level 2. Each must hold at least
 * 10 elements before that level loads.
 */
Bitmap[] cactus;
Bitmap[] palm;

 // Loads the bitmaps for the current level and the chosen car, then marks loading as done.
 @Override
 public void run(){
	 // gContext must be set before run is called. A null gContext makes the first decode throw,
	 // which skips straight to the catch.
	 try{
		 if(level==1){
		 	bg1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.level1bg, options);
		 	
		     // Sprites behind a null check are decoded only on the first run that reaches them and
		     // are then reused on every later run. bg1 and the player car sprites have no such
		     // check and are decoded again each time.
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
		     
		     // density 0 keeps the bitmaps from being scaled when drawn
		     cactus1.setDensity(0);
		     cactus2.setDensity(0);
		     cactus3.setDensity(0);
		     cactus4.setDensity(0);
		     cactus5.setDensity(0);
		     cactus6.setDensity(0);
		     
		     rock1.setDensity(0);
		     rock2.setDensity(0);
		     rock3.setDensity(0);
		     rock4.setDensity(0);
		     rock5.setDensity(0);
		     rock6.setDensity(0);
	    
		     
		     route1.setDensity(0);
		     route2.setDensity(0);
		     route3.setDensity(0);
		     route4.setDensity(0);
		     route5.setDensity(0);
		     route6.setDensity(0);
		    
		     // track and turn are switched to this level's arrays by reference, not copied, so
		     // writes through track also change track11.
		     track=track11;
		     turn=turn11;		   
		     rock=rock1;
		     
		     route=route1;		    
		     
		    // Every slot from 0 to 9 starts on the first cactus frame. cactus must already hold an
		    // array of at least 10 elements; otherwise the exception ends loading early, before
		    // bg1 and the shared sprites.
		    for(int i=0;i<10;i++)
		     {
		     
		     cactus[i]=cactus1;
		     }
		     }
		    else if(level==2)
		     {
		    	System.out.println("2222");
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
		     
		     lbldg1.setDensity(0);
		     lbldg2.setDensity(0);
		     lbldg3.setDensity(0);
		     lbldg4.setDensity(0);
		     lbldg5.setDensity(0);
		     lbldg6.setDensity(0);
		     
		     rbldg1.setDensity(0);
		     rbldg2.setDensity(0);
		     rbldg3.setDensity(0);
		     rbldg4.setDensity(0);
		     rbldg5.setDensity(0);
		     rbldg6.setDensity(0);    
		    
		     motel1.setDensity(0);
		     motel2.setDensity(0);
		     motel3.setDensity(0);
		     motel4.setDensity(0);
		     motel5.setDensity(0);
		     motel6.setDensity(0);
		   
		     motel1_f.setDensity(0);
		     motel2_f.setDensity(0);
		     motel3_f.setDensity(0);
		     motel4_f.setDensity(0);
		     motel5_f.setDensity(0);
		     motel6_f.setDensity(0);
		     
		     palm1.setDensity(0);
		     palm2.setDensity(0);
		     palm3.setDensity(0);
		     palm4.setDensity(0);
		     palm5.setDensity(0);
		     palm6.setDensity(0);
		    
		     track=track22;
		     turn=turn22;  		   
		     bldg=lbldg1;	
		     motel=motel1; 
		     
		     // Same rule as for cactus: palm needs at least 10 elements, and all of them start on
		     // the first palm frame.
		     for(int i=0;i<10;i++)
		     {
		     
		     palm[i]=palm1;
		     }
		     
		     	}
		    else if(level==3)
		     {
		    	bg1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.level3bg, options);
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
		     
		     signpost1.setDensity(0);
		     signpost2.setDensity(0);
		     signpost3.setDensity(0);
		     signpost4.setDensity(0);
		     signpost5.setDensity(0);
		     signpost6.setDensity(0);

		     goslow1.setDensity(0);
		     goslow2.setDensity(0);
		     goslow3.setDensity(0);
		     goslow4.setDensity(0);
		     goslow5.setDensity(0);
		     goslow6.setDensity(0);

		     
		     track=track33;
		    turn=turn33;
		     goslow=goslow1;
		    
		     }
		    
	     
		    // For a level other than 1, 2 or 3 no background is decoded here, so bg1 keeps its
		    // previous value. If it was never set, this call throws and all the car, HUD and
		    // sprite loading below is skipped.
		    bg1.setDensity(0);
		    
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
			      // Any userCar value other than 1 or 2, including 0 or values above 3, falls
			      // through to the car 3 sprites.
			      p1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3c, options);
			      p2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l1, options);
			      p3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l2, options);
			      p4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l3, options);
			      p2_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l1_f, options);
			      p3_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l2_f, options);
			      p4_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.usercar3l3_f, options);
			      
			    }

		  p1.setDensity(0);
		  p2.setDensity(0);
		  p3.setDensity(0);
		  p4.setDensity(0);
		  p2_f.setDensity(0);
		  p3_f.setDensity(0);
		  p4_f.setDensity(0);
		  
		  if(userCar==1)
			  carLogo=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.carlogo1, options);
		  else if(userCar==3)
			  carLogo=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.carlogo3, options);
		  
		  // Car 2 decodes no logo, so carLogo keeps whatever an earlier run left there, possibly
		  // null. Skipping the density call for car 2 avoids dereferencing it. A userCar value
		  // other than 1, 2 or 3 also decodes no logo but still reaches this call.
		  if(userCar!=2)
		  carLogo.setDensity(0);
		  
		  	// The checkpoint, digit, smoke, nitro, obstacle, start, spark, arrow and unit images
		  	// are shared by all levels. They load after the level branch whichever level was
		  	// chosen.
		  	if(cp1==null)cp1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp1, options);     
			if(cp2==null)cp2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp2, options);
			if(cp3==null)cp3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp3, options);
			if(cp4==null)cp4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp4, options);
			if(cp5==null)cp5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp5, options);
			if(cp6==null)cp6=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp6, options);     
			if(cp7==null)cp7=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp7, options);
			if(cp8==null)cp8=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp8, options);  
			if(cp9==null)cp9=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.checkpointcp9, options);
			
			cp1.setDensity(0);
			cp2.setDensity(0);
			cp3.setDensity(0);
			cp4.setDensity(0);
			cp5.setDensity(0);
			cp6.setDensity(0);
			cp7.setDensity(0);
			cp8.setDensity(0);
			cp9.setDensity(0);
			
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
		    
		    zero.setDensity(0);
		    one.setDensity(0);
		    two.setDensity(0);
		    three.setDensity(0);
		    four.setDensity(0);
		    five.setDensity(0);
		    six.setDensity(0);
		    seven.setDensity(0);
		    eight.setDensity(0);
		    nine.setDensity(0);
		    
		    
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
		    
		    s0.setDensity(0);
		    s1.setDensity(0);
		    s2.setDensity(0);
		    s3.setDensity(0);
		    s4.setDensity(0);
		    s5.setDensity(0);
		    s6.setDensity(0);
		    s7.setDensity(0);
		    s8.setDensity(0);
		    s9.setDensity(0);
		    
		    
		    if(smoke1==null)smoke1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke1, options);
		    if(smoke2==null)smoke2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke2, options);
		    if(smoke3==null)smoke3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke3, options);
		    if(smoke4==null)smoke4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke4, options);
		    if(smoke5==null)smoke5=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.smoke5, options);
		    
		    
		    smoke1.setDensity(0);
		    smoke2.setDensity(0);
		    smoke3.setDensity(0);
		    smoke4.setDensity(0);
		    smoke5.setDensity(0);
		    
		    if(nitro==null)nitro=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitro, options);
		    if(nitrobar==null)nitrobar=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitrobar, options);
		    if(nitrotext==null)nitrotext=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitrotext, options);
		    if(nitroget1==null)nitroget1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitroget1, options);
		    if(nitroget2==null)nitroget2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitroget2, options);
		    if(nitroget3==null)nitroget3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.nitroget3, options);
		    if(boost1==null)boost1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.booster, options);
		    
		    nitro.setDensity(0);
		    nitrobar.setDensity(0);
		    nitrotext.setDensity(0);
		    nitroget1.setDensity(0);
		    nitroget2.setDensity(0);
		    nitroget3.setDensity(0);
		    boost1.setDensity(0);
		    
		    
		    if(block1==null)block1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle1, options);
		    if(block2==null)block2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle2, options);
		    if(block3==null)block3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle3, options);
		    if(block4==null)block4=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.obstacle4, options);
		    
		    
		    block1.setDensity(0);
		    block2.setDensity(0);
		    block3.setDensity(0);
		    block4.setDensity(0);
		    
		    
		    if(go==null)go=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.go, options);
		    if(start1==null)start1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.start1, options);
		    if(start2==null)start2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.start2, options);
		    if(start3==null)start3=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.start3, options);
		    
		    
		    go.setDensity(0);
		    start1.setDensity(0);
		    start2.setDensity(0);
		    start3.setDensity(0);
		    
		    
		    if(spark1==null)spark1=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.spark1, options);
		    if(spark2==null)spark2=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.spark2, options);
		    
		    spark1.setDensity(0);
		    spark2.setDensity(0);
		    
		    if(arrowturn==null)arrowturn=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.arrowturn, options);
		    if(arrowturn_f==null)arrowturn_f=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.arrowturn_f, options);

		    arrowturn.setDensity(0);
		    arrowturn_f.setDensity(0);
		    
		    if(unit==null)unit=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.unit, options);
		    if(turnUnit==null)turnUnit=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.turnunit, options);
		    if(menuButton==null)menuButton=BitmapFactory.decodeResource(gContext.getResources(),R.drawable.menubutton, options);
		    
		    
		    unit.setDensity(0);
		    turnUnit.setDensity(0);
		    
		    
		    // player must be assigned before pw is read, because pw caches the width of p1.
		    player=p1;
		    pw=player.getWidth();
            // block and cp start on their first frames for every level. Frame fields tied to one
            // level (rock, route, bldg, motel, goslow) are set only in that level's branch, so the
            // others keep their earlier values.
            block=block1;
            cp=cp1;
      }catch (Exception ex){System.out.println("Image Loading Exception "+ex);}
	 // Set even when the try block threw an Exception, so a true load means only that the loader
	 // finished, not that every bitmap is non-null. An OutOfMemoryError from a decode is an Error,
	 // not an Exception, so it escapes the catch and load stays false.
	 load=true;
}

}
