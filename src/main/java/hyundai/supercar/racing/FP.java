/*
 * Draws text from a bitmap strip font. Each character of the upper-cased string maps to an index
 * in fontStr1, and that index gives the glyph's left edge in MENU_FONT_XPOS and its width in
 * MENU_FONT_WIDTH. The constructor loads the strip into the static MenuFont and sets the shared
 * height and spacing. getLength sums glyph widths, and startx, endx and drawString use that sum to
 * align text before drawing.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;
import android.view.View;

public class FP extends View implements Const{
	public final static int WIDTH  = 480; 
	public final static int HEIGHT = 800;
	
	Context gContext;
	HyundaiSuperCarRacingActivity midlet;
	
	//flags
	public static final int CENTER_X	= 0;
	public static final int LEFT_ALIGN  = 17;
	public static final int RIGHT_ALIGN = 21;
	public static int iWidth;
	public static int iHeight;
	public static int iSpacing;

	
	public static Bitmap MenuFont;
	
	/**
	 * Order matters: indexes 0-25 are A-Z, 26-35 the digits, then the six punctuation marks. Both
	 * arrays below hold one entry per character in this order.
	 */
	public static String fontStr1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789,!\'.?%";
	private static int MENU_FONT_XPOS[] = {0, 10, 20, 29, 39, 49, 58, 68, 78, 83, 92, 101, 110, 123, 133, 143, 153, 163, 173, 183, 192, 202, 212, 225, 236, 246, 257, 269, 273, 284, 296, 307, 317, 329, 339, 350, 362, 368, 373, 379, 384,393 };
	private static int MENU_FONT_WIDTH[] = {10, 10, 9, 10, 10, 9, 10, 10, 5, 9, 9, 9, 13, 10, 10, 10, 10, 10, 10, 9, 10, 10, 13, 11, 10, 10, 12, 5, 12, 12, 12, 11, 12, 10, 12, 12, 6, 5, 6, 5, 9,12};
	
	public static final int MENUFONT_CHAR_WIDTH     = 11;
	public static final int MENUFONT_CHAR_HEIGHT    =  9;
	public static final int MENUFONT_CHAR_HEIGHT_1    =  9;
	public static final int MENUFONT_CHAR_HEIGHT_2    =  12;
	
	public static final int MENU_CHAR_SPACING = 5;
	
	public static final int SPACING = 0;
	public static final int FONT_ALIGN_CENTER=20;
	
	public FP(Context mContext, HyundaiSuperCarRacingActivity mid){
		super(mContext);
		gContext = mContext;
		midlet   = mid;
		iWidth  = MENUFONT_CHAR_WIDTH;
		iHeight = MENUFONT_CHAR_HEIGHT;
		iSpacing=SPACING;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled=false;
        	MenuFont=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.menufont,options);
        	MenuFont.setDensity(Bitmap.DENSITY_NONE);
		}
		catch(Exception e) {
		}
	}
	
	/**
	 * Only centred text moves: x drops by half the width. For example, "A1" is 10+5=15 px, so
	 * centred on 100 it starts at 93. Any other alignment returns x unchanged.
	 */
	public static int startx(String str,int x,int FontAlign) {
		if(FontAlign == FONT_ALIGN_CENTER) 
		{
			int iLengthOfString = getLength(str);
			x = x - (iLengthOfString>>1);
		}
		return x;
		
	}
	
	/**
	 * The mirror of startx: "A1" centred on 100 ends at 107, because 15>>1 rounds down to 7.
	 */
	public static int endx(String str,int x,int FontAlign) {
		if(FontAlign == FONT_ALIGN_CENTER) 
		{
			int iLengthOfString = getLength(str);
			x = x + (iLengthOfString>>1);
		}
		return x;
		
	}
	
	/**
	 * Sums glyph widths after upper-casing, as drawString advances; characters missing from
	 * fontStr1 add MENU_CHAR_SPACING each.
	 */
	public static int getLength (String str) {
        int i, index = 0;
        char ch;
        int len = 0;
        String str1 = str.toUpperCase();
        
        for (i = 0; i < str1.length(); i++) {
        	ch = str1.charAt(i);
        	
        	if((ch < ':') && (ch > '/')) {
        		// Maps '0'..'9' to 26..35, their positions in fontStr1, so the digit branch and
        		// the indexOf lookup agree.
        		index = str1.charAt(i) + 26 - 48;//48 offset for 0-9
        		len += MENU_FONT_WIDTH[index];
        	} else if((ch >= 'A') && (ch <= 'Z')) {	//characters
        		index = str1.charAt (i) - 65;
        		len += MENU_FONT_WIDTH[index];
        	} else {
        		index = fontStr1.indexOf(ch);
        		// For example, "A 1" gives 10 + 5 for the space + 5 = 20.
        		len += index != -1 ? MENU_FONT_WIDTH[index] : MENU_CHAR_SPACING; //space and other characters
        	}
        }
        return len;
    }

	
	public void drawString (Canvas g, Paint gp,String str, int x, int y,int FontAlign, boolean bShadow) {
		int index = 0;
		char ch;

		// Right alignment subtracts the whole width, and any value other than 20 or 21 draws
		// left-aligned from x. getLength ignores iSpacing, so the alignment fits the drawn text
		// only while iSpacing is 0.
		if(FontAlign == FONT_ALIGN_CENTER) 
		{
			int iLengthOfString = getLength(str);
			x = x - (iLengthOfString>>1);
		} else if (FontAlign == RIGHT_ALIGN){
			int iLengthOfString = getLength(str);
			x = x - iLengthOfString;
		}

		int h = iHeight;
		String str1 = str.toUpperCase();
		
		for(int i=0;i< str1.length();i++){
			ch = str1.charAt(i);
			index = fontStr1.indexOf(ch);
			
			if(index != -1) {
				// clip to the glyph and draw the font strip shifted to it
				g.clipRect((float)x, (float)y, (float)(x+MENU_FONT_WIDTH[index]), (float)(y+h));
			try {
				// Shifting the strip left by the glyph's XPOS lands that glyph at x. The clip
				// hides its neighbours and shows only iHeight (9) rows.
				g.drawBitmap(MenuFont, x - MENU_FONT_XPOS[index], (y + 0), null);
			}catch(Exception e) {}
				// REPLACE resets the clip to the full 480x800 area, which drops any clip the
				// caller had set, so the next glyph is not confined to this one's rectangle.
				g.clipRect(0, 0, WIDTH, HEIGHT, Region.Op.REPLACE);
				
				x=x+MENU_FONT_WIDTH[index]+iSpacing;
				
				
			}else {
				// Characters missing from fontStr1, such as a space, draw nothing and advance 5
				// px.
				x=x+MENU_CHAR_SPACING+iSpacing;
			}
		}
		
	}


}
