package hyundai.supercar.racing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Random;

// Draws and moves the roadside scenery and the tunnel sections of a racing game view.
public class Game_800 extends View implements View.OnTouchListener,Const,Runnable
{
int bldgcnt,bldgx,bldgy,blevel,blockcnt,blockx,blocky,gc,goslowcnt,goslowx,goslowy;
int motelcnt,motelx,motely,ptimer,rockcnt,rocks,rockx,rocky,routecnt,routex,routey;
int sign,signcnt,signx,signy,smokecnt,smokex,tuncnt,turnx;

boolean bldgvisible,blockhit,boost,brake,checked,goslowvisible,motelvisible,nitrohit;
boolean raceover,rockvisible,routevisible,sel,signvisible,smokegen,winner;

int[] cactuscnt=new int[10];int[] cactusx=new int[10];int[] cactusy=new int[10];

int[] palmcnt=new int[10];int[] palmx=new int[10];int[] palmy=new int[10];

boolean[] cacvisible;
boolean[] palmvisible;

String blockdir,rockdir,routedir,bldgdir,moteldir,signdir,goslowdir;

String[] cactusdir;String[] palmdir;

Bitmap bldg,route,route1,block,block1,block2,block3,block4,goslow;
Bitmap unit,lbldg1,rbldg1,motel,motel1,signpost,signpost1;
Bitmap rock,rock1,goslow1,cp1,cp2,cp3,cp4,cp5,cp6,cp7,cp8,cp9;
Bitmap[] cactus;Bitmap[] palm;
Bitmap cactus1,cactus2,cactus3,cactus4,cactus5,cactus6,palm1;
Random ran;int w,h;RectF rectf;int path;int panx;int countdown;boolean tunnel;

public void tunneldraw(Canvas cs ,Paint p,int x , int c){
// All y values in this method are relative to this 300 pixel shift, and the shift is undone only
// by the translate at the very end, so an early return added inside would leave the canvas offset
// for later drawing.
cs.translate(0, 300);				//translate the canvas
if(tunnel == false){						//if not in a tunnel
	if(path==0){							//if going straight
			// Each pair of counts is one stage; from stage to stage the bands move up and thicken
			// (1, 2, 3, 4, 5, 6, 7, 10, 10, 11 pixels each), and each image is drawn at the top of
			// its upper band. A count above 19 draws nothing.
			switch(tuncnt){					//depending on the tunnel count
			case 0: case 1: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,113, w, 114);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 114, w, 115);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				break;	
			case 2: case 3: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,112, w, 114);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 114, w, 116);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				// Subtracting half the image width centres the tunnel image on w/2 plus the pan,
				// turn and x offsets; with w=480, all offsets 0 and a 100 pixel wide image, it is
				// drawn from x=190.
				cs.drawBitmap(cp1, w/2+panx+x+turnx-cp1.getWidth()/2, 112, null);			//draw the tunnel image
				break;																		//break
			case 4: case 5: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,108, w, 111);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 111, w, 114);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp2, w/2+panx+x+turnx-cp2.getWidth()/2, 108, null);			//draw the tunnel image	
				break;
			case 6: case 7: 
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,102, w, 106);									//upper band
				cs.drawRect(rectf,p);										//draw upper band			
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 106, w, 110);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp3, w/2+panx+x+turnx-cp3.getWidth()/2, 102, null);			//draw the tunnel image
				break;
			case 8: case 9:
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,95, w, 100);									//upper band	
				cs.drawRect(rectf,p);										//draw upper band		
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 100, w, 105);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp4, w/2+panx+x+turnx-cp4.getWidth()/2, 95, null);			//draw the tunnel image
				break;
			case 10: case 11:	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0, 87, w, 93);									//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 93, w, 99);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp5, w/2+panx+x+turnx-cp5.getWidth()/2, 87, null);	
				break;
			case 12: case 13: 
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,78, w, 85);										//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 85, w, 92);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp6, w/2+panx+x+turnx-cp6.getWidth()/2, 78, null);		
				break;
			case 14: case 15: 	
				p.setColor(0xFF8C8D8D);		//select grey
				p.setStyle(Paint.Style.FILL);		//fill style
				rectf.set(0,64, w, 74);										//upper band
				cs.drawRect(rectf,p);										//draw upper band
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 74, w, 84);									//lower band
				cs.drawRect(rectf, p);										//draw lower band
				cs.drawBitmap(cp7, w/2+panx+x+turnx-cp7.getWidth()/2, 64, null);			
				break;	
			case 16: case 17:  
				if(raceover==false){					//if race is not over								
				// The checked flag makes the 30 extra units of countdown a one-time award; later
				// frames in these stages add nothing until checked is cleared.
				if(checked==false){						//if time is not added	
				countdown+=30;	checked = true;}}
				if(raceover && winner==false){			//if race is over and lost			
				brake=true;}							//apply the brake
				p.setColor(0xFF8C8D8D);					//select grey
				p.setStyle(Paint.Style.FILL);					//fill style
				rectf.set(0,53, w, 63);									
				cs.drawRect(rectf,p);											
				p.setColor(0x0049435E);										//select second colour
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
				p.setColor(0x0049435E);										//select second colour
				rectf.set(0, 54, w, 65);									
				cs.drawRect(rectf, p);										
				cs.drawBitmap(cp9, w/2+panx+x+turnx-cp9.getWidth()/2, 43, null);			
				break;						
			}}
	else{																//if not going straight
		switch(tuncnt){													//depending on the tunnel count
		case 0: case 1: case 2:											
			// On a curved path a stage draws only on the frame where c equals its value (2, 6, 12,
			// 19, 27, 36, 50, 64, 73, 80), and the stages start one count later than on the
			// straight path.
			if(c == 2){													//only at the matching step c
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,113, w, 114);
				cs.drawRect(rectf,p);									
				p.setColor(0x0049435E);									
				rectf.set(0, 114, w, 115);								
				cs.drawRect(rectf, p);									
			}break;														
		case 3: case 4:													
			if(c == 6){													
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,112, w, 114);								
				cs.drawRect(rectf,p);										
				p.setColor(0x0049435E);									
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
				p.setColor(0x0049435E);									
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
				p.setColor(0x0049435E);									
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
				p.setColor(0x0049435E);									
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
				p.setColor(0x0049435E);									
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
				p.setColor(0x0049435E);									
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
				p.setColor(0x0049435E);									
				rectf.set(0, 74, w, 84);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp7, w/2+panx+x+turnx-cp7.getWidth()/2, 64, null);	
			}break;														
		case 17: case 18:												
			if(c == 73){												
				if(raceover==false){									
				if(checked==false){										
				countdown+=30;	checked = true;}}
				
				p.setColor(0xFF8C8D8D);									
				p.setStyle(Paint.Style.FILL);									
				rectf.set(0,53, w, 63);									
				cs.drawRect(rectf,p);									
				p.setColor(0x0049435E);								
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
				p.setColor(0x0049435E);									
				rectf.set(0, 54, w, 65);								
				cs.drawRect(rectf, p);									
				cs.drawBitmap(cp9, w/2+panx+x+turnx-cp9.getWidth()/2, 43, null);	
			}break;														
		}}}cs.translate(0, -300);//translate the canvas back

}

public void blocknitrosel(){
	
	// The remainder keeps the sign of nextInt(), so Math.abs is what keeps the offset between 0
	// and 139.
	blockx=140+ Math.abs(ran.nextInt()%140); //generates between 140 and 279
	// A smoke trail starts only when none is running, and then only on a coin flip; it always
	// starts at the horizontal centre.
	if(smokecnt == 0 && Math.abs(ran.nextInt()%2) == 0){
		smokegen=true;
	smokex = w/2;
	}
	if(blockx<=77) blockdir="left";	else blockdir="right";
	// The count is moved to 1 here, so the first motion step uses the first speed tier.
	sel=true;blockcnt++;

if(sign==1)	{block=block1;blevel=0;}
	
	blocky=0;
}

public void cactusgenerate(int i){
	// nextInt()%2 yields -1, 0 or 1, and Math.abs folds this to 0 or 1, so both cases are always
	// reached.
	int cactusdir1= Math.abs(ran.nextInt()%2);
	switch(cactusdir1){
	case 0:
		cactusdir[i]="left";
		break;
	case 1:
		cactusdir[i]="right";
		break;
	}
	// Incrementing the count from 0 marks the cactus as spawned and starts its motion in the first
	// tier.
	cacvisible[i]=true;cactuscnt[i]++;
	// ptimer is shared by cacti and palms, so spawning either one restarts it.
	cactus[i] = cactus1;cactusx[i] = 0;cactusy[i] = 370;ptimer=0;}

public void rockgenerate(){
	int rockdir1= Math.abs(ran.nextInt()%2);
	// rocks is 0 or 1, chosen apart from the side the rock goes to.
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

public void bldggenerate(){
	int bldgdir1= Math.abs(ran.nextInt()%2);
	switch(bldgdir1){
	case 0:
		bldgdir="left";
		// The bitmap is picked together with the side so a building always faces the road.
		bldg = lbldg1;
		break;
	case 1:
		bldgdir="right";
		bldg = rbldg1;
		break;
	}
bldgvisible=true;bldgcnt++;
bldgx = 0;bldgy = 355;}

public void motelgenerate(){
	int motl= Math.abs(ran.nextInt()%2);
	switch(motl){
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

public void goslowgenerate(){
	int startdir= Math.abs(ran.nextInt()%2);
	switch(startdir){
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

public void blocknitromotion(){	//nitro block motion
	// The limit is tested before the count advances, so a boosted count that jumps from 34 to 36
	// is still caught on the next call.
	if(blockcnt>=35&&nitrohit==false){
		// After this reset the switch below still runs case 0, so the block moves 2 pixels on the
		// same call.
		blockcnt=0;blockx=0;blocky=0;block=block1;sel=false;
		sign=3;blevel=0;}
	else{
	// Boost doubles the advance only while nothing is hit; while hit, the count advances only on
	// frames where gc is even, which halves the speed.
	if(boost==true&&blockhit==false){
		blockcnt+=2;
	}else if(blockhit==false||(blockhit==true&&gc%2==0)){
	blockcnt++;}}
	// Steps grow with the count (2, 4, 5, then 7 pixels) so objects speed up as they come closer;
	// blevel falls from 4 to 1 as the larger block images are used, only while sign is 1.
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
// Here the cactus drops 5 pixels per step against 7 in the tier before it, while it still moves 6
// pixels sideways.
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
	// The cactus moves first and is tested afterwards, so on its last frame it is still shifted
	// once past the limit before it is hidden and put back at y=370.
	if(cactusy[i]>h-unit.getHeight()){
		cactuscnt[i]=0;		//reseting value
		cactusx[i]=0;		//reseting value
		cactusy[i]=370;		//reseting value
		cacvisible[i]=false;//makes cactus invisible
		cactus[i] = cactus1;//cactus1
	}
	else{
	// The count advances only while the cactus stays on screen, under the same boost and hit rule
	// as the nitro block.
	if(boost==true&&blockhit==false){
		cactuscnt[i]+=2;
	}else if(blockhit==false||(blockhit==true&&gc%2==0)){
	cactuscnt[i]++;}}
}
}
