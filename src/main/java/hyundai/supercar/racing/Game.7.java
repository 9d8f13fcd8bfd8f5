package hyundai.supercar.racing;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Race view. It animates the roadside scenery and the goslow/nitro obstacles, drifting them
 * outwards and down over a 20-count cycle, and draws the smoke and nitro effects.
 */
public class Game extends View implements View.OnTouchListener, Const, Runnable {
	
	HyundaiSuperCarRacingActivity midlet;
	boolean sel;
	
	Bitmap player;
	
	/**
	 * Set to 32 whenever the player hits a goslow.
	 */
	int count;//	wait count before starting
	int pw;
	
	Bitmap palm1,palm2,palm3,palm4,palm5,palm6;
	Bitmap[] palm;
	int w,h;
	int rsg;
	int routecnt;//count used for route motion
	int rockcnt;//count used for rock motion
	int bldgcnt;//count used for building motion
	int motelcnt;//count used for motel motion
	
	Bitmap bldg;
	Bitmap lbldg1,lbldg2,lbldg3,lbldg4,lbldg5,lbldg6;
	Bitmap rbldg1,rbldg2,rbldg3,rbldg4,rbldg5,rbldg6;
	Bitmap motel;
	Bitmap motel1,motel2,motel3,motel4,motel5,motel6,motel1_f,motel2_f,motel3_f,motel4_f,motel5_f,motel6_f;	
	Bitmap smoke1,smoke2,smoke3,smoke4,smoke5;
	Bitmap route;
	Bitmap route1,route2,route3,route4,route5,route6;
	Bitmap rock;
	Bitmap rock1,rock2,rock3,rock4,rock5,rock6;
	Bitmap signpost;
	Bitmap signpost1,signpost2,signpost3,signpost4,signpost5,signpost6;
	Bitmap goslow;
	Bitmap goslow1,goslow2,goslow3,goslow4,goslow5,goslow6;
	Bitmap block;
	Bitmap block1,nitro;
	Bitmap nitroget1,nitroget2,nitroget3;
	int smokex;//to set the distance between smoke and player coordx
	int[]palmcnt=new int[10];//count used for palm motion
	int[]palmx=new int[10];//x coordinate of the palm
	int[]palmy=new int[10];//y coordinate of the palm
	/**
	 * Selects which branch blocknitrocoldet and blocknitrodraw take, and nitrostarsdraw runs only
	 * while this is 2.
	 */
	int sign;//1-goslow as obstacle,2-nitro as obstacle
	int blevel;
	int panx;

	int signcnt;//count used for signpost motion
	int signx;//x coordinate of the signpost
	int signy;//y coordinate of the signpost
	int goslowcnt;//count used for goslow motion
	int goslowx;//x coordinate of the goslow
	int goslowy;//y coordinate of the goslow
	int rockx;//x coordinate of the rock
	int rocky;//y coordinate of the rock
	int routex;//x coordinate of the route
	int routey;//y coordinate of the route
	int bldgx;//x coordinate of the building
	int bldgy;//y coordinate of the building
	int motelx;//x coordinate of the motel
	int motely;//y coordinate of the motel
	int blockcnt;//count used for goslow/nitro motion
	int blockx;//x coordinate of the goslow/nitro
	int blocky;//y coordinate of the goslow/nitro	

	int smokecnt;//count used for smoke motion
	int nitrogetcnt;//count used for nitro when player takes a nitro
	int nitroscore;//score by taking nitro
	boolean rockvisible;//true when rock is visible to the player
	boolean routevisible;//true when route is visible to the player
	boolean bldgvisible;//true when building is visible to the player
	boolean motelvisible;//true when motel is visible to the player
	boolean[]palmvisible;//true when palm is visible to the player
	boolean signvisible;//true when signpost is visible to the player
	boolean goslowvisible;//true when goslow is visible to the player
	boolean blockhit;//true when player collides with goslow	
	int motelgen;//motel generation state
	int routegen;//route generation state
	int bldggen;//building generation state
	boolean smokegen;//true when the smoke is visible
	boolean offroad1,offroad2;//true when the player goes out of left or right side of the road
	String rockdir;//"left" represents left side, "right" represents right side of the road
	String routedir;//"left" represents left side, "right" represents right side of the road
	String bldgdir;//"left" represents left side, "right" represents right side of the road
	String moteldir;//"left" represents left side, "right" represents right side of the road	
	String[]palmdir;//"left" represents left side, "right" represents right side of the road
	String signdir;//"left" represents left side, "right" represents right side of the road
	String goslowdir;//"left" represents left side, "right" represents right side of the road
	String blockdir;//"left" represents left side, "right" represents right side of the road
	boolean nitrohit;//true when player takes nitro

	boolean boostavail,boost;
	int boostcnt;	
	boolean topspeedflag;
	
	int gc;
	

	public void rockmotion(){
		
		// A count of 20 or 21 (boost steps by 2 from 18 or 19) matches no case below, so that call
		// moves nothing; the next call resets. On the resetting call case 0 still runs, so the
		// rock leaves the reset at (±2, 2), not (0, 0).
		if(rockcnt>=20){
			rockcnt=0;rockx=0;rocky=0;rockvisible=false;rock=rock1;//delete the rock after motion							
		}else if(boost && !blockhit){
			rockcnt=rockcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			rockcnt++;//animate the rock								
		}
		// Step sizes grow with the count to fake perspective. A full pass at one count per call,
		// including the reset call at count 0, moves 94 px sideways and 102 px down.
		switch(rockcnt){
			case 0:case 1:case 2:
				// The direction is compared with ==, so only the "left" literal itself counts as
				// left. Any other value, including null, moves the object right.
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
	
	public void routemotion(){
		
		if(routecnt>=20){
			// routegen is set to 3 only when the route leaves the screen. bldggen and motelgen
			// follow the same rule.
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
	
	public void bldgmotion(){
		
		if(bldgcnt>=20){
			bldgcnt=0;bldgx=0;bldgy=0;bldgvisible=false;bldg=lbldg1;bldggen=3;//delete the building after motion							
		}else if(boost && !blockhit){
			bldgcnt=bldgcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			bldgcnt++;//animate the building								
		}
		// Each count picks both the left-side or right-side building image and the offset, so the
		// two sides scale together.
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
	
	public void motelmotion(){
		
		if(motelcnt>=20){
			motelcnt=0;motelx=0;motely=0;motelvisible=false;motel=motel1;motelgen=3;//delete the motel after motion							
		}else if(boost && !blockhit){
			motelcnt=motelcnt+2;
		}else if(!blockhit || (blockhit && gc%2==0)){
			motelcnt++;//animate the motel								
		}
		// Right-side motels use the _f frames, and left-side motels use the plain frames.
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
		
	public void palmmotion(int i){		
		
		// i must be below 10, the size of palmcnt, palmx and palmy. palm, palmvisible and palmdir
		// must also hold at least i+1 entries.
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
	 * Tests the player against the current goslow (sign 1) or nitro (sign 2). The Canvas argument
	 * is not used here.
	 */
	public void blocknitrocoldet(Canvas c,Paint p){
		switch(sign){
			case 1:
				// A goslow hit is tested only when the count is exactly 15, and setting blockcnt
				// to 16 on a hit stops the test from running again for this goslow.
				if(blockcnt==15){//collision is only checked at this count
					if(!blockhit && blockdir=="left"){							
						// The hit box starts 32 px right of where the sprite is drawn
						// (blockx+panx, see blocknitrodraw).
						blockhit=chkRect(p,w/2-pw/2,pw,blockx+panx+32,30);//to check the goslow and player collision
						// The smoke sits 5 px inside the player's left edge for a left-side
						// goslow, and 5 px inside the right edge for a right-side one.
						if(blockhit){smokex=w/2-pw/2+5;}
					}
											
					if(!blockhit && blockdir=="right"){
						blockhit=chkRect(p,w/2-pw/2,pw,blockx+panx+32,30);//to check the goslow and player collision
						if(blockhit){smokex=w/2+pw/2-5;}						
					}					
				}
				
				// This runs on every call while blockhit stays true, so count is held at 32 and
				// the opponents stay pinned until blockhit is cleared.
				if(blockhit){
					count=32;//resets the wait time before the start
					topspeedflag=false;
					
					midlet.op1.shiftx=0;midlet.op1.avoidx=0;//reset opponent animation
					midlet.op2.shiftx=0;midlet.op2.avoidx=0;//reset opponent animation
					midlet.op3.shiftx=0;midlet.op3.avoidx=0;//reset opponent animation
					blockcnt=16;
				}
			break;
			case 2: 
				// Nitro can be collected at counts 15 to 18. The !nitrohit guard adds the 100
				// points only once per nitro.
				if(blockcnt>=15 && blockcnt<19 && !nitrohit){//between this counts nitro collision is taken into account
					nitrohit=chkRect(p,w/2-pw/2,pw,blockx+panx+32,15);//to check the nitro and player collision
					if(nitrohit){nitroscore=nitroscore+100;}
				}									
				// boostcnt is reset to 0 on every call until nitrostarsdraw clears nitrohit, so
				// the boost counter starts only after the star animation ends.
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
					// Obstacles are drawn 114 px below their y coordinate, shifted by panx like
					// their hit box.
					c.drawBitmap(block,blockx+panx,blocky+114,null);
			break;
			case 2://nitro
					// A nitro that has been taken is no longer drawn, though its star effect keeps
					// playing.
					if(!nitrohit){c.drawBitmap(nitro,blockx+panx,blocky+114,null);}
				
			break;
		}	
	}
	
	public void nitrostarsdraw(Canvas c,Paint p){

		if(sign==2 && nitrohit){
			// 18 frames, counts 0 to 17, play the stars 1,2,3,3,2,1 three times over, centred 45
			// px above the top of the player bitmap.
			switch(nitrogetcnt){
				case 0:case 5:case 6:case 11:case 12:case 17:c.drawBitmap(nitroget1,w/2-nitroget1.getWidth()/2, h-player.getHeight()-45,null);//draw star at the player center
				break;
				case 1:case 4:case 7:case 10:case 13:case 16:c.drawBitmap(nitroget2,w/2-nitroget2.getWidth()/2, h-player.getHeight()-45,null);//draw star at the player center								
				break;
				case 2:case 3:case 8:case 9:case 14:case 15:c.drawBitmap(nitroget3,w/2-nitroget3.getWidth()/2, h-player.getHeight()-45,null);//draw star at the player center								
				break;
			}

			nitrogetcnt++;

			// After the last star frame the nitro is finished. Clearing the block state here lets
			// a new goslow or nitro be generated.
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
		
	public void smokedraw(Canvas c,Paint p){
		
		// Each of the five smoke frames lasts two calls, so a puff takes 10 calls. The main puff
		// is at y 165. The two extra puffs sit 10 px either side and 5 px lower.
		switch(smokecnt){
			case 0:case 1://each smoke frame is drawn for two counts
				c.drawBitmap(smoke1,smokex-smoke1.getWidth()/2,165.0F,null);
				// Extra puffs appear for a fresh hit, for either off-road side, or when rsg is 2.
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
		// When the puff ends, every opponent hit flag is cleared, so a new hit can restart the
		// smoke.
		if(smokecnt>9){smokecnt=0;smokegen=false;	//reset smoke animation
			
			if(midlet.op1.hit1){midlet.op1.hit1=false;}
			if(midlet.op1.hit2){midlet.op1.hit2=false;}
			if(midlet.op2.hit1){midlet.op2.hit1=false;}
			if(midlet.op2.hit2){midlet.op2.hit2=false;}
			if(midlet.op3.hit1){midlet.op3.hit1=false;}
			if(midlet.op3.hit2){midlet.op3.hit2=false;}
		}	
	}	
}
