package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Race screen view. run() decodes the sprites for the current level and chosen car, and load is
 * raised when it returns.
 */
public class Game_800 extends View implements View.OnTouchListener, Const, Runnable {

	/**
	 * Static, so the choice outlives this view and is shared by every instance. Set it before
	 * run() is called. Only 1, 2 and 3 have their own sprites.
	 */
	public static byte userCar = 1;

	/**
	 * Width of the player sprite, read from p1 at the end of run().
	 */
	int pw;
	Bitmap bg1;
	Bitmap p1,p2,p3,p4;
	Bitmap player;
	Bitmap block;
	/**
	 * cactus is an array and must be allocated with at least 10 slots before run.
	 */
	Bitmap cactus1,cactus2,cactus3,cactus4,cactus5,cactus6,cactus[];
	Bitmap rock1,rock2,rock3,rock4,rock5,rock6, rock;
	Bitmap route1,route2,route3,route4,route5,route6, route;
	Bitmap cp,cp1,cp2,cp3,cp4,cp5,cp6,cp7,cp8,cp9;
	Bitmap zero,one,two,three,four,five,six,seven,eight,nine;
	Bitmap s0,s1,s2,s3,s4,s5,s6,s7,s8,s9;
	Bitmap smoke1,smoke2,smoke3,smoke4,smoke5;
	Bitmap nitro;
	Bitmap nitrobar,nitrotext;
	Bitmap nitroget1,nitroget2,nitroget3;
	Bitmap arrowturn, arrowturn_f,turnUnit;
	Bitmap boost1, block1,block2,block3,block4; 
	Bitmap go;
	Bitmap start1,start2,start3;
	Bitmap spark1,spark2;
	Bitmap unit;
	Bitmap carLogo;
	Bitmap menuButton; 
	Context gContext;

	Bitmap lbldg1,lbldg2,lbldg3,lbldg4,lbldg5,lbldg6;
	Bitmap rbldg1,rbldg2,rbldg3,rbldg4,rbldg5,rbldg6;
	Bitmap bldg;
	Bitmap motel1,motel2,motel3,motel4,motel5,motel6;
	Bitmap motel;
	Bitmap palm1,palm2,palm3,palm4,palm5,palm6;
	/**
	 * Must hold at least 10 slots before a level 2 run.
	 */
	Bitmap palm[];
	Bitmap signpost1,signpost2,signpost3,signpost4,signpost5,signpost6;
	Bitmap motel1_f,motel2_f,motel3_f,motel4_f,motel5_f,motel6_f;
	Bitmap p2_f,p3_f,p4_f;
	Bitmap goslow1,goslow2,goslow3,goslow4,goslow5,goslow6;
	Bitmap goslow;

	/**
	 * Per-level layout arrays; track and turn point to the set for the current level.
	 */
	int[] track11,turn11,track22,turn22,track33,turn33;
	int[] track,turn;

	int level;
	/**
	 * Becomes true when run() returns. It is never cleared in this method, so a second run leaves
	 * it true while it reloads.
	 */
	boolean load;
	
	
	/**
	 * Loads level scenery first, then the car sprites, then the HUD and effects shared by all
	 * levels. At the end it picks the first frame of each animated element. Each step catches only
	 * Exception, so the first failure skips everything after it in the try.
	 */
	@Override
	public void run(){
		try{
			
			
		
		if(level == 1){ 
			// The background has no null check, so each run replaces bg1 with the current level's
			// image. If level is not 1, 2 or 3, none of these branches runs, and bg1 keeps its
			// previous value, possibly null.
			bg1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.level1bg, options);
			// The null checks decode each sprite only on the first run that needs it. Later runs,
			// including a return to this level, reuse the cached bitmap. BitmapFactory returns
			// null when a resource can't be decoded, so the field stays null and the setDensity
			// call below throws into the catch.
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
			// Density 0 is Bitmap.DENSITY_NONE, so the canvas draws these sprites at their raw
			// pixel size instead of rescaling them for the screen density. Any new bitmap needs
			// the same call, or it will draw at a different size from its neighbours.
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
			// Only the references are copied, so track11 and turn11 must be filled before run.
			// Changes made through track also change track11.
			track=track11;
			turn=turn11;
			// Level 1 starts on the first rock and route frames.
			rock=rock1;
			route=route1;
			
			// cactus must already hold at least 10 slots, or this throws into the catch and the
			// remaining assets are never loaded. All 10 slots start on the same frame.
			for(int i=0;i<10;i++)               
				cactus[i]=cactus1;
		}
		else if(level == 2){
			System.out.println("2222");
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
			palm1.setDensity(0);//palm
			palm2.setDensity(0);//palm
			palm3.setDensity(0);//palm
			palm4.setDensity(0);//palm
			palm5.setDensity(0);//palm
			palm6.setDensity(0);//palm
			// Level 2 reads its layout from track22 and turn22. Both must be filled before run.
			track=track22;
			turn=turn22;
			// Level 2 starts on the first building and motel frames.
			bldg=lbldg1;
			motel=motel1;
			// Same rule as cactus: palm needs at least 10 slots, and all of them start as palm1.
			for(int i=0;i<10;i++)
				palm[i]=palm1;
		}else if(level == 3){ 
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
			// Level 3 reads its layout from track33 and turn33. Both must be filled before run.
			track=track33;
			turn=turn33; 
			// Level 3 starts on the first go-slow sign frame.
			goslow=goslow1;
		} 
		// This runs after the level branch, so bg1 must have been decoded by one of the three
		// branches. Otherwise a null bg1 throws here and skips the car and HUD loading.
		bg1.setDensity(0);
		// 1 and 2 pick their own sprite sets. Any other value, including 0 or 4, falls through to
		// the car 3 set. These are decoded on every run, unlike the cached sprites, because the
		// chosen car can change between races.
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
		p1.setDensity(0);
		p2.setDensity(0);
		p3.setDensity(0);
		p4.setDensity(0);
		p2_f.setDensity(0);
		p3_f.setDensity(0);
		p4_f.setDensity(0);
		// A logo is decoded only for cars 2 and 3. Car 1 leaves carLogo as it was and skips the
		// density call.
		if(userCar == 2)
			carLogo=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.carlogo2, options);
		else if(userCar == 3)
			carLogo=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.carlogo3, options);
		if(userCar != 1)
			carLogo.setDensity(0);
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
		
		cp1.setDensity(0);
		cp2.setDensity(0);
		cp3.setDensity(0);
		cp4.setDensity(0);
		cp5.setDensity(0);
		cp6.setDensity(0);
		cp7.setDensity(0);
		cp8.setDensity(0);
		cp9.setDensity(0);
		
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
		
		smoke1.setDensity(0);
		smoke2.setDensity(0);
		smoke3.setDensity(0);
		smoke4.setDensity(0);
		smoke5.setDensity(0);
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
		
		nitro.setDensity(0);
		nitrobar.setDensity(0);
		nitrotext.setDensity(0);
		nitroget1.setDensity(0);
		nitroget2.setDensity(0);
		nitroget3.setDensity(0);
		boost1.setDensity(0);
		
		if(block1==null)
			block1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle1, options);
		if(block2==null)
			block2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle2, options);
		if(block3==null)
			block3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle3, options);
		if(block4==null)
			block4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.obstacle4, options);
		
		block1.setDensity(0);
		block2.setDensity(0);
		block3.setDensity(0);
		block4.setDensity(0);
		
		if(go==null)
			go=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.go, options);
		if(start1==null)
			start1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.start1, options);
		if(start2==null)
			start2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.start2, options);
		if(start3==null)
			start3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.start3, options);
		
		go.setDensity(0);
		start1.setDensity(0);
		start2.setDensity(0);
		start3.setDensity(0);
		
		if(spark1==null)
			spark1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.spark1, options);
		if(spark2==null)
			spark2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.spark2, options);
		
		spark1.setDensity(0);
		spark2.setDensity(0);
		
		if(arrowturn==null)
		arrowturn=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn, options);
		if(arrowturn_f==null)
		arrowturn_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn_f, options);
		
		arrowturn.setDensity(0);
		arrowturn_f.setDensity(0);
			
		if(unit==null)
			unit=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.unit, options);
		
			// Cached like the other sprites; decoded once and kept across runs.
			if(turnUnit==null)
			turnUnit=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.turnunit, options); 
				
		if(menuButton==null)
			menuButton=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.menubutton, options); 
		unit.setDensity(0);
		turnUnit.setDensity(0);
		// Start with the centre car frame; p2 to p4 and their _f variants are the other frames.
		player = p1;
		// Width in pixels of the centre car frame, which is unscaled because of the density call
		// above. It holds the last value read if loading failed before this line.
		pw = player.getWidth();
		
		// Initial frames for obstacles and checkpoints. Only block1 to block4 and cp1 to cp9 are
		// loaded, so other code should pick from those.
		block=block1; 
		cp = cp1;
			
	}catch(Exception e)
		{
	System.out.println("Image Loading Exception " + e);
		}
		// Set after the catch, so load turns true even when a decode or setDensity call threw
		// partway through. Code that waits on this flag cannot assume every bitmap above is
		// non-null.
		load = true;
	}
	/**
	 * Every decode in run() reads this field, so it has to be set before run starts. A null value
	 * makes BitmapFactory use its default decode options.
	 */
	BitmapFactory.Options options;
	
}
