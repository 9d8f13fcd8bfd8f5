package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import java.util.Random;

public class Game_800 extends View implements View.OnTouchListener,Const, Runnable {

	HyundaiSuperCarRacingActivity midlet;
	int w,h;
	Paint g;
	int layer;
	boolean checked,startrace,startbike,winner,raceover,offroad1,offroad2;

	boolean tunnel,turn1,turn2;
	int turnx,tempx,ptimer,pos,bldgcnt,bldggen,motelcnt,motelgen,routecnt,routegen,level;
	Bitmap menuButton,turnUnit,arrowturn,arrowturn_f, go,start1,start2,start3, unit, nitrobar,nitrotext,carLogo;

	int gc;
	boolean sound;
	public static byte userCar = 1;
	boolean pause;

	Context gContext;
	BitmapFactory.Options options;
	int distance,cpscore,levelscore;
	RectF rectf;

	int gameovercnt,needley,needlex;

	int boostcnt,goslowcnt,kmph,nitrogetcnt,no,pw,rank,rockcnt,signcnt,smokex,timer;
	boolean brake,cycle,bldgvisible,goslowvisible,motelvisible,rockvisible,routevisible,sel,signvisible,topspeedflag,turnboard;
	int score = 0;
	int[] cactuscnt = new int[10];
	int[] palmcnt = new int[10];
	boolean[] cacvisible;
	boolean[] palmvisible;
	int[] track;
	int roadx,roadw,path,panx,countdown,bnsel;

	/**
	 * Drops the intro screen's bitmaps so they are no longer held while racing.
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

	int nitroscore,blockcnt;
	Random ran;
	boolean blockhit,smokegen,boost,boostavail;
	int tuncnt,sign,rsg;

	int count;

	@Override
	public void onDraw(Canvas canvas) {
		this.setOnTouchListener(this);
		if(!pause){
			try{
				// A playback failure is swallowed so the frame still draws.
				if(sound)	midlet.intro_800.intros.start();
			}
			catch (Exception e) {
			}
						
			userbikemotion();
			
			bgdraw(canvas, g);

			gc++;

			if(startbike){
				if(!raceover)	timer++;
			}
			if(!raceover)	pathselection();

			if(startbike){		
				speedcontrol();
			}

			if (startrace) {
				if (!offroad2) {

					// Each side is tested only while the other is clear, so offroad1 and offroad2
					// are never both newly set on the same frame.
					offroad1 = colRect(g,0,w/2-pw/2,panx+w/2-44-roadw/2,pw); 
					if(offroad1) smokex=w/2;

				}
				if (!offroad1) {

					offroad2 = colRect(g,(w/2+44+roadw/2+panx),w/2-pw/2,(176-(w/2+44+roadw/2+panx)),pw);
					if(offroad2) smokex=w/2;

				}	
			}

			// Leaving the road drops top speed and clears every opponent's shiftx and avoidx.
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
			// These turn values are reset every frame and rebuilt from tempx.
			roadx = tempx;
			turnx=0;
			pos=0;
			turn1 = turn2 = false;

			// Advance towards the tunnel; faster with the booster on
			if(startbike)	if((topspeedflag)||(!topspeedflag && gc%2==0))
				if(!brake){
					// A +2 step while boosting can push tuncnt to 39. The next moving frame clamps
					// it back to 38 and sets tunnel.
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

			// An opcnt of exactly 12, or at most 0, leaves the opponent's distance unchanged.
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

			roaddraw(canvas, g);

			if(startrace){
				// Player–opponent collision is tested only while opcnt is in [0, 2).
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

			if(startbike)	if(!blockhit){
				if(blockcnt==0 && nitrogetcnt==0 && !sel){

					// Math.abs of a remainder is always below bnsel, so sign is in 0..bnsel-1.
					// bnsel must not be 0, or the modulo throws.
					sign=Math.abs(ran.nextInt()%bnsel);

					if(sign==1 || sign==2) blocknitrosel();
				}

				switch (level) {
				case 1:
					for (int i = 0;  i< 10; i++) {
						// ptimer grows for each slot not generated. It gates spawning at 2 here
						// and at 20 for palms.
						if(cactuscnt[i]==0 && !cacvisible[i] && ptimer >= 2)
							cactusgenerate(i);
						else	ptimer++;
					}	
					if(rockcnt==0 && !rockvisible){
						rockgenerate();
					}

					if(routecnt==0 && !routevisible){
						routegen=Math.abs(ran.nextInt()%2);
						if(routegen==1)	routegenerate();
					}
					break;

				case 2:

					if(bldgcnt==0 && !bldgvisible){
						bldggen=Math.abs(ran.nextInt()%2);
						if(bldggen==1)	bldggenerate();
					}

					if(motelcnt==0 && !motelvisible){
						motelgen=Math.abs(ran.nextInt()%2);
						if(motelgen==1)	motelgenerate();
					}

					for (int i = 0;  i< 10; i++) {
						if(palmcnt[i]==0 && !palmvisible[i] && ptimer >= 20)
							palmgenerate(i);			
						else	ptimer++;						

					}

					break;
				case 3:
					if(path==0 && signcnt==0 && !signvisible) signgenerate();
					if(path!=0 && goslowcnt==0 && !goslowvisible) goslowgenerate();
					break;
				default:
					break;
				}

				if(!brake)	if( sign==1 || sign==2){
					if(topspeedflag|| (!topspeedflag && gc%2==0))	blocknitromotion();
				}

				switch (level) {
				case 1:
					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))
						for (int i = 0;  i< 10; i++) {
							cactusmotion(i);
						}	
					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))	rockmotion();

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))	routemotion();
					break;

				case 2:

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0)) bldgmotion();			

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0))	motelmotion();

					if(!brake)	if((topspeedflag|| !topspeedflag && gc%2==0)) 		
						for (int i = 0;  i< 10; i++) {	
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

				if(!offroad1&&!offroad2&&!raceover)	{
					blocknitrocoldet(canvas,g);				
				}			
			}

			switch (level) {
			case 1:
				// The object with the larger count is drawn last, so it is on top. Ties give layer
				// 1. If only one object is visible, layer keeps its previous value.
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

				for (int i = 0;  i< 10; i++) {
					if(cacvisible[i])	 			cactusdraw(canvas, g,i);
				}
				break;

			case 2:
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

				for (int i = 0;  i< 10; i++) {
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

			if(turnboard)	if(tunnel){
				// Each direction arrow starts only after the previous one's arrowcnt reaches 6,
				// which staggers them.
				if(track[no]!=0 || midlet.dir1_800.arrowcnt>0)	midlet.dir1_800.dirdraw(canvas, g);
				if((track[no]!=0 || midlet.dir2_800.arrowcnt>0)&&midlet.dir1_800.arrowcnt>=6)	midlet.dir2_800.dirdraw(canvas, g);
				if((track[no]!=0 || midlet.dir3_800.arrowcnt>0)&&midlet.dir2_800.arrowcnt>=6)	midlet.dir3_800.dirdraw(canvas, g);
				if((track[no]!=0 || midlet.dir4_800.arrowcnt>0)&&midlet.dir3_800.arrowcnt>=6)	midlet.dir4_800.dirdraw(canvas, g);
			}

			if(path==0)	tunneldraw(canvas, g,0, 0);

			if(sel)	blocknitrodraw(canvas, g);	

			opranksort(canvas, g,midlet.op1_800.opcnt,midlet.op2_800.opcnt,midlet.op3_800.opcnt);

			if(blockhit||offroad1||offroad2||midlet.op1_800.hit1||midlet.op1_800.hit2||midlet.op3_800.hit1||midlet.op3_800.hit2)
				smokedraw(canvas, g);

			if(sel)	nitrostarsdraw(canvas, g);	
			playermotion(canvas, g);

			if(smokegen || rsg==2)		smokedraw(canvas, g);	

			if(startrace)	if(midlet.op1_800.hit1||midlet.op1_800.hit2||midlet.op3_800.hit1||midlet.op3_800.hit2)
				sparkdraw(canvas, g);

			if(boost)	if(!raceover)		booster(canvas, g);

			// Looping rank 1..3 draws opponents in rank order. Only those with opcnt in [-2, 0)
			// are drawn.
			for (int i = 0;  i< 3; i++) {	

				if(midlet.op1_800.rank==i+1 && midlet.op1_800.opcnt>=-2 && midlet.op1_800.opcnt<0)
					midlet.op1_800.opdraw(canvas,g);

				if(midlet.op2_800.rank==i+1 && midlet.op2_800.opcnt>=-2 && midlet.op2_800.opcnt<0)
					midlet.op2_800.opdraw(canvas,g);

				if(midlet.op3_800.rank==i+1 && midlet.op3_800.opcnt>=-2 && midlet.op3_800.opcnt<0)
					midlet.op3_800.opdraw(canvas,g);
			}	

			// Earlier draws may narrow the clip, so it is reset before the HUD is drawn.
			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);

			canvas.drawBitmap(unit, w/2-unit.getWidth()/2, h-unit.getHeight(), null);
			canvas.drawBitmap(turnUnit, w/2-turnUnit.getWidth()/2-2, h-unit.getHeight()/2-turnUnit.getHeight(), null);

			if(boostavail||boost)	{
				// text blinks while boosting, stays on while available
				if((gc%2==0 && boost)||(boostavail&&!boost))	canvas.drawBitmap(nitrotext,45,769, null);
				// The bar's right edge is 116-boostcnt. boostcnt 0 shows all 94 px, and 47 shows
				// half.
				canvas.clipRect(22, 731,94-boostcnt+22, 766);
				canvas.drawBitmap(nitrobar, 22, 731, null);
			}

			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);

			checkpoint(canvas,g,kmph,2);// current speed

			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);
			needlemotion();
			if(userCar!=1) 		canvas.drawBitmap(carLogo, 13, 708 , null);
			g.setColor(0xFFFF0000);
			canvas.drawLine(350, h-2, needlex,needley, g);

			g.setColor(0xFFFFFFFF);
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
			// The marker is 5 px wide. distance 0..60 keeps it inside the 5..70 line, for example
			// 60 gives 65..70.
			rectf.set(distance+5, 20, distance+10, 24);
			g.setStyle(Paint.Style.FILL);
			canvas.drawRect(rectf, g);

			
			// The rank is frozen once the race is over.
			if(!raceover)			rank=ranking();

			checkpoint(canvas,g,rank,3);// current rank

			canvas.clipRect(0,0,w,h,Region.Op.REPLACE);

			canvas.drawBitmap(menuButton, w-menuButton.getWidth(), 43 , null);
			if(startrace)	if(!raceover)	{

				checkpoint(canvas,g,countdown,1);// count down continuously
			} 


			// Running out of time is checked before winner, so a zero countdown ends the race as a
			// loss even if winner is set.
			if((countdown<=0 )){
				gameovercnt++;

				raceover=true;
				topspeedflag=false;
				brake=true;
				blockhit=false;
				boost=false;

				// The window 50 < gameovercnt <= 51 is true on one frame only, so the score is
				// added once and the view switches once, about 50 frames after time runs out.
				if(gameovercnt>50 && gameovercnt<=51){
					levelscore=nitroscore+cpscore;
					score=score+levelscore;

					midlet.intro_800.page=14;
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
					midlet.intro_800.page=14;
				}else{
					midlet.intro_800.page=22;
				}

				// level was already incremented, so (level-1) counts the level just won. Example:
				// nitroscore 200, cpscore 500, countdown 12, finishing level 1 gives
				// 200+500+1200+300+300 = 2500. Since level is capped at 3, winning level 3 adds
				// 600+300.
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
				// count is raised to at least 8 after the race ends.
				if(count<2)		count=8;

				if(gameovercnt>50 && gameovercnt<=51){

				levelscore=nitroscore+cpscore+countdown*100;
				score=score+levelscore;

				midlet.intro_800.page=14;
				midlet.setContentView(midlet.intro_800);
				this.setOnTouchListener(midlet.intro_800);
				midlet.whichView=2;
				}
			}

			// The guard keeps the track index no+1 below 23. A value of 1 selects arrowturn_f and
			// 2 selects arrowturn.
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

			// rsg steps down every 15 frames and shows start3, start2, start1, then go. Once it
			// goes below 0 the race starts. The start bitmaps can be nulled because they are drawn
			// only while !startrace.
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
			try{		
				midlet.intro_800.intros.stop();
				// showNotify nulls selbutton, so the pause screen decodes it again when it is
				// needed. Density 0 draws it unscaled.
				if (midlet.intro_800.selbutton == null) 
				{
					midlet.intro_800.selbutton = BitmapFactory.decodeResource(gContext.getResources(),R.drawable.btn2, options);
					midlet.intro_800.selbutton.setDensity(0);	}
			}
			catch (Exception e) {
			}


			if(midlet.intro_800.selbutton!=null)
			{
				canvas.drawBitmap(midlet.intro_800.selbutton, w/2-midlet.intro_800.selbutton.getWidth()/2, h/2, null);
				Fontclass.drawMenuString(canvas, g, "PAUSED", w/2, h/2+10, 20, 0, Fontclass.MenuFont);
				canvas.clipRect(0,0,w,h,Region.Op.REPLACE);
			}
		}

		// The clip extends to row 854 so the banner drawn at y=800 is visible.
		canvas.clipRect(0,0,w,854,Region.Op.REPLACE);

		canvas.drawBitmap(midlet.intro_800.banner, w/2-midlet.intro_800.banner.getWidth()/2, 800,null);
	}

	
}
