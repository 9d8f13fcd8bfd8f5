package hyundai.supercar.racing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

public class Game_800 extends View implements View.OnTouchListener, Const, Runnable{

	int level,rank,no,kmph;
	int gc,count,gauge,leftcnt,rightcnt;
	//Path Related Instant.....................
	int track[];
	int turn[];
	int bgx,panx;


	int needlepos,needley,needlex;

	
	//Related to Bitmaps	
	Bitmap bg1,player,p1,p2,p3,p4,p2_f, p3_f, p4_f,unit,turnUnit;
	//Game Status...........................


	boolean topspeedflag,raceover,startbike,winner,speedflag,boost;
	boolean offroad1,offroad2,tunnel,brake,cycle,blockhit,turnboard;
	HyundaiSuperCarRacingActivity midlet;
	int w,h;
	RectF rectf;
	String press;
	int frame,tempx,path,playercnt,timer,tyremovey;
	int distance;
	int cpscore;
	boolean checked;
	int tuncnt;
	
	
public void opranksort(Canvas canvas1,Paint paint,int od1,int od2,int od3){
		
		// The largest of od1..od3 gets rank 1.
		if(od1>od2){
			if(od1>od3){
				midlet.op1_800.rank=1;
				if(od2>od3){
					midlet.op2_800.rank=2;
					midlet.op3_800.rank=3;
				}
				else{
					midlet.op2_800.rank=3;
					midlet.op3_800.rank=2;
				}
			}
			else{
				midlet.op3_800.rank=1;
				midlet.op1_800.rank=2;
				midlet.op2_800.rank=3;
			}
		}
		else{
			if(od2>od3){
				midlet.op2_800.rank=1;
				if(od1>od3){
					midlet.op1_800.rank=2;
					midlet.op3_800.rank=3;
				}
				else{
					midlet.op1_800.rank=3;
					midlet.op3_800.rank=2;
				}
			}
			else{ 
	    		midlet.op3_800.rank=1;
			
					midlet.op2_800.rank=2;
					midlet.op1_800.rank=3;
				}
			}
		
	
		// Opponents are drawn in rank order, so rank 3 is drawn last. Only those with opcnt in
		// 0..11 are drawn.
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

	public void speedcontrol() {
		if (topspeedflag==true) {
			if(boost)
			{ 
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
			timer+=7;
		}

		else if (topspeedflag==false) {
			// count counts down through stages 16, 8, 4, 2, 1, each adding more to timer and
			// tyremovey. Below 1 it stays at 1 and switches to top speed.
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
				// This stage is where a block hit wears off.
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
				count = 1;
				topspeedflag = true;
				timer += 6;
				if(boost)
					tyremovey=tyremovey+12;
				else
					tyremovey=tyremovey+6;
			}
			
		} else {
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
		// Keeps frame cycling in 1..5.
		if(frame<1)
			frame=5;

	}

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
				
				// While boosting the needle climbs to 15, then alternates 15/16 on gc parity so it
				// trembles. The other modes hold 11/12 or 5/6 the same way.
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
		// Each needle position targets kmph = position * 10 and moves kmph by 2 per call toward
		// it. For example, position 6 holds kmph around 60, alternating 60 and 62.
		switch(needlepos)
		{
		case 0: needlex=262;	needley=h-2;
				// Position 0 only winds kmph down, never below 0.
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
		int rank=1;
		if(midlet.op1_800.opcnt>0)
			rank++;
		if(midlet.op2_800.opcnt>0)
			rank++;
		if(midlet.op3_800.opcnt>0)
			rank++;	
		return rank;
	}


public void soundcontrol(){
	
	if((offroad1==true || offroad2==true) || raceover==true)
	{
		// Off-road or after the race the gauge falls by 1 and wraps to 10 at 0.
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
		// Boost raises it by 4, capped at 100.
		if(gauge>=100)
			gauge=100;
	}	
	else
	{
		// In normal driving the gauge settles around 75.
		if(gauge<75)
			gauge++;
		else
			gauge--;
		}
	}
	
}
	public void userbikemotion() {
		if(press=="")
		{
			// With no key, playercnt drifts back to 0, by 2 while boosting. The !=1 and !=-1
			// checks stop a 2-step from jumping past 0.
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
		                
					 // Steering lean is kept within -6..6.
					 if(playercnt<=-6)
		            	playercnt=-6;
		              
					// When off-road on this side, the lean still changes but the view stops
					// panning.
					if(!offroad1){
		                // Holding a key speeds up the pan: 1, 2, 4, 6, 8, then 10, after which
		                // leftcnt is held at 9.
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
		                // bgx is kept within -120..120.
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

	public void playermotion(Canvas canvas1,Paint paint) {
		// The size of playercnt picks the lean bitmap. Positive values use the _f bitmaps and
		// negative values the plain ones.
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
			// After a block hit the car blinks by drawing only on even gc.
			if(gc%2==0)
				canvas1.drawBitmap(player, w/2 - player.getWidth() / 2, h - player.getHeight() - unit.getHeight() - turnUnit.getHeight(), null);
		}
		// Resets the clip to the whole view for later drawing.
		canvas1.clipRect(0, 0, w, h, Region.Op.REPLACE);
		
	}//player motion ends............

	
	public void bgdraw(Canvas canvas1,Paint paint)
	{
		// Clears the view to black before drawing the background, which is shifted by bgx.
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		rectf.set(0, 0, w, h);		
		canvas1.drawRect(rectf, paint);	
		
		canvas1.drawBitmap(bg1, w/2+bgx - bg1.getWidth()/2, 61, null);
	
		
	}

		
	
	
	public void pathselection() {
		
		// A step is taken only once timer reaches 10. At top speed timer gains 7 per call, so
		// tempx moves about every second call, by 10 or by 20 while boosting.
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
			
			// tempx sweeps between 0 and turn[no]. Reaching turn[no] reverses it, and returning to
			// 0 moves on to the next segment, so each segment adds 2 to distance for the player
			// and each opponent.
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
				
				// turnboard is raised when the first board finishes (arrowcnt 24) and lowered only
				// once all four have finished.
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
				// Passing a checkpoint segment for the current level adds 500 and ends any tunnel.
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
				// Read after the wrap at 30, so no is 0..29 here and track needs at least 30
				// entries.
				path=track[no];
			}
		}
	}	
}
