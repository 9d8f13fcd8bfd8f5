/*
 * Byte codes shared by the classes that implement this interface: key and movement codes, turn
 * directions, screen or game states, digit names and font alignment. Values repeat across groups.
 * For example, 0 is DEPRESS, LEFTDIR, LOADING, ZERO, NONE and FONT_ALIGN_LEFT, so a code only has
 * a meaning against the group it is compared with.
 */
package hyundai.supercar.racing;

public interface Const {
	public static final byte UNDEFINED = -1;
	public static final byte DEPRESS   = 0;
	public static final byte LEFTDIR   = 0;
	
	public static final byte KEYUP = 1;
	public static final byte MOVEUP = 2;
	public static final byte MOVERIGHT = 6;
	public static final byte MOVELEFT = 4;
	/**
	 * KEYDOWN shares 2 with MOVEUP, TWO and RIGHTDIR, so one switch cannot hold two of these names
	 * as separate cases.
	 */
	public static final byte KEYDOWN = 2;
	public static final byte MOVEDOWN = 8;
	public static final byte MENU = 3;
	public static final byte RIGHTDIR = 2; 

	public static final byte STRAIGHTDIR = 1;
	
	public static final byte LOADING        = 0; 
	public static final byte INTRO          = 2;
	public static final byte SUBMENUPAGE   = 4;
	public static final byte TOPSCOREPAGE = 6;
	public static final byte ZERO           = 0;
	public static final byte ONE            = 1;
	public static final byte TWO            = 2;
	public static final byte THREE     	 = 3;
	public static final byte FOUR         =4;
	public static final byte FIVE         = 5;
	public static final byte LEVELLOAD    = 20;
	public static final byte NINE         = 9;
	public static final byte SIX          = 6;
	public static final byte SEVEN        = 7;
	public static final byte EIGHT        = 8;
	public static final byte GAMEOVER     = 21;
	public static final byte LEVELCHANGE  = 22;
	public static final byte INSTRUCTIONSPAGE  = 5;
	public static final byte ABOUTPAGE  = 7;
	public static final byte GAMEOVERPAGE= 14;
	public static final byte LEVELSELPAGE = 19;
	public static final byte SOUNDREQUEST=18;
	public static final byte NONE=0;
	public static final byte GAMEWIN=34;
	public static final byte GAMELOSE=35;
	public static final byte LEVELLOSE = 29;
	/**
	 * Same value as LEVELLOAD (20). FP declares its own FONT_ALIGN_CENTER, also 20.
	 */
	public static final byte FONT_ALIGN_CENTER=20;
	public static final byte FONT_ALIGN_LEFT=0;
}
