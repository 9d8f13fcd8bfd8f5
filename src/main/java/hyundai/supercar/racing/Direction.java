/*
 * Animates a turn-warning arrow that slides diagonally out from the middle of the view toward the
 * side of a coming turn. The constructor loads eight arrow bitmaps, four growing sizes for each
 * side. dirdraw runs once per frame: it reads the game's start, brake, boost and track state,
 * advances a counter that picks the bitmap size and step length, then draws the arrow shifted by
 * the game's pan.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Direction {
Context  gContext;
int dir;
HyundaiSuperCarRacingActivity midlet;
Paint gp;
BitmapFactory.Options options;
int arrowcnt;
boolean visible;
int arrowx,arrowy;
/**
 * These are static, so every new Direction reloads them for all instances. The _f images are used
 * for direction 1 and the plain ones for direction 2.
 */
static Bitmap arr1,arr1_f, arr2,arr2_f,arr3,arr3_f,arr4,arr4_f;
Bitmap arrow;

Direction(Context mContext,HyundaiSuperCarRacingActivity mid)
{
	this.gContext = mContext;
	this.midlet=mid;
	gp = new Paint();
	options = new BitmapFactory.Options();
	options.inScaled=false;
	// Starting at 24 puts the first increments past every case of the switch, so nothing moves
	// until arrowcnt is set back to 0 or lower.
	arrowcnt=24;
	try {
		arr1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn1,options);
        arr2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn2,options);
        arr3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn3,options);
        arr4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn4,options);   
        arr1_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn1_f,options);
        arr2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn2_f,options);
        arr3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn3_f,options);
        arr4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn4_f,options);
    	// DENSITY_NONE turns off density scaling, so together with inScaled=false the arrows draw
    	// at their raw pixel size.
    	arr1.setDensity(Bitmap.DENSITY_NONE);
    	arr2.setDensity(Bitmap.DENSITY_NONE);
    	arr3.setDensity(Bitmap.DENSITY_NONE);
    	arr4.setDensity(Bitmap.DENSITY_NONE);
    	arr1_f.setDensity(Bitmap.DENSITY_NONE);
    	arr2_f.setDensity(Bitmap.DENSITY_NONE);
    	arr3_f.setDensity(Bitmap.DENSITY_NONE);
    	arr4_f.setDensity(Bitmap.DENSITY_NONE);
        System.out.println("Direction Images Loaded");
    }catch(Exception e){
    	System.out.println("Direction Images Not Loaded "+e);
    }
	arrow=arr1;
}
public void dirdraw(Canvas g,Paint gp) {
	
	if(midlet.game.startbike) {
		if(!midlet.game.brake) {
			// Equivalent to topspeedflag || gc%2==0: below top speed the arrow only advances on
			// even gc.
			if(midlet.game.topspeedflag==true || midlet.game.topspeedflag==false && midlet.game.gc%2==0) {
				if(midlet.game.boost) 
					arrowcnt+=2;
				else
					arrowcnt++;
				// the arrow grows through four frames as it approaches
				switch(arrowcnt) {
				case 0:
				case 1:
				case 2:
					// A side is picked only when the counter lands exactly on 1, which a boost
					// step of 2 from an even value skips. For positive tempx, tempx/5>=24 means
					// tempx is at least 120. Any track value other than 1 or 2 keeps the old dir
					// but still sets visible.
					if(arrowcnt==1 && midlet.game.tempx/5>=24) {
						if(midlet.game.track[midlet.game.no]==1) {
							dir=1;
							arrow=arr1_f;
						}else if(midlet.game.track[midlet.game.no]==2){
							dir=2;
							arrow=arr1;
						}
						visible=true;
					}
					if(midlet.game.boost) {
						arrowx+=4;
						arrowy+=4;
					}else {
						arrowx+=2;
						arrowy+=2;
					}
					break;
				case 3:
				case 4:
				case 5:
					if(dir==1)
						arrow=arr2_f;
					else if(dir==2)
						arrow=arr2;
					if(midlet.game.boost) {
						arrowx+=8;
						arrowy+=8;
					}else {
						arrowx+=4;
						arrowy+=4;
					}
					break;
				case 6:
				case 7:
				case 8:
					if(dir==1)
						arrow=arr3_f;
					else if(dir==2)
						arrow=arr3;
					if(midlet.game.boost) {
						arrowx+=16;
						arrowy+=16;
					}else {
						
						arrowx+=8;
						arrowy+=8;
					}
					break;
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
					if(dir==1)
						arrow=arr4_f;
					else if(dir==2)
						arrow=arr4;
					// Without boost, counting from 0 to 24 moves the arrow 2+2, 3×4, 3×8 and 16×10
					// pixels, 200 on each axis; boost doubles every step.
					if(midlet.game.boost) {
						arrowx+=20;
						arrowy+=20;
					}else {
						arrowx+=10;
						arrowy+=10;
					}
					
					break;
					
				}
			}
			
		}
		
		
	}
	// visible is not cleared here, so an idle arrow keeps drawing at its last position.
	if(visible) {
		switch(dir) {
		case 1:
			// Direction 1 runs left from x 30 and direction 2 right from x 130, both dropping from
			// y 110 plus the same offset.
			g.drawBitmap(arrow,30-arrowx+midlet.game.panx, arrowy+110,null);
			break;
		case 2:
			g.drawBitmap(arrow,130+arrowx+midlet.game.panx, arrowy+110,null);
			break;
		}
		
	}
	
}
}
