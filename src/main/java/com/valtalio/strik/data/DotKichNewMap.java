package com.valtalio.strik.data;

/**
 * Map and wave data. The arrays are public, static and not final, and the game screen keeps a
 * reference to them, so a change made through any reference is seen by every later user.
 */
public class DotKichNewMap {
	/**
	 * One mission marker position per map on the 1280x720 map screen, in the order of
	 * DotKichNewMapScreen.MAP_NAME (Alexandra1, Alexandra2, Aztec1, Aztec2, Compound1, Compound2,
	 * Minaret1, Minaret2). Each pair is the bottom-left corner of the 99x99 marker, kept between the
	 * bottom widgets and the title bar at y 580.
	 */
	public static int[][] map_icon = {{130, 400}, {270, 220}, {410, 400}, {550, 220}, {690, 400}, {830, 220}, {970, 400}, {1110, 220}};

	/**
	 * Enemy spawn points per map, {x, y} in the 1920x1080 picture, with the sprite scale of each
	 * point in the matching _scale array (same length). Points lie in three depth rows: y 150 at
	 * scale 0.8, y 300 at 0.65 and y 450 at 0.5. A wave may not have more enemies than its map has
	 * points, and a wave that also spawns a hostage must have fewer.
	 */
	public static int[][] alexandra1 = {{150, 150}, {364, 300}, {579, 450}, {793, 150}, {1007, 300}, {1221, 450}, {1436, 150}, {1650, 300}};
	public static float[] alexandra1_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f, 0.8f, 0.65f};
	public static int[][] alexandra2 = {{150, 150}, {364, 300}, {579, 450}, {793, 150}, {1007, 300}, {1221, 450}, {1436, 150}, {1650, 300}};
	public static float[] alexandra2_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f, 0.8f, 0.65f};
	public static int[][] aztec1 = {{150, 150}, {400, 300}, {650, 450}, {900, 150}, {1150, 300}, {1400, 450}, {1650, 150}};
	public static float[] aztec1_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f, 0.8f};
	public static int[][] aztec2 = {{150, 150}, {450, 300}, {750, 450}, {1050, 150}, {1350, 300}, {1650, 450}};
	public static float[] aztec2_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f};
	public static int[][] compound1 = {{150, 150}, {450, 300}, {750, 450}, {1050, 150}, {1350, 300}, {1650, 450}};
	public static float[] compound1_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f};
	public static int[][] compound2 = {{150, 150}, {364, 300}, {579, 450}, {793, 150}, {1007, 300}, {1221, 450}, {1436, 150}, {1650, 300}};
	public static float[] compound2_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f, 0.8f, 0.65f};
	public static int[][] minaret1 = {{150, 150}, {450, 300}, {750, 450}, {1050, 150}, {1350, 300}, {1650, 450}};
	public static float[] minaret1_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f};
	public static int[][] minaret2 = {{150, 150}, {400, 300}, {650, 450}, {900, 150}, {1150, 300}, {1400, 450}, {1650, 150}};
	public static float[] minaret2_scale = {0.8f, 0.65f, 0.5f, 0.8f, 0.65f, 0.5f, 0.8f};

	/**
	 * Enemies per wave for each mission (numberK for mission K); the length is the number of waves.
	 * Head shot missions have at least half as many enemies again as the head shots they need
	 * (the larger of the objective text and the threshold the game screen checks).
	 * Hostage and bomb missions have at least two waves more than the rescues or defusals they
	 * need: an event is raised after each wave from the second on, and the extra wave keeps the
	 * last event from coming with the last wave.
	 */
	public static int[] number1 = {2, 3};
	public static int[] number2 = {2, 3};
	public static int[] number3 = {2, 3};
	public static int[] number4 = {2, 3};
	public static int[] number5 = {2, 3};
	public static int[] number6 = {2, 3};
	public static int[] number7 = {2, 3, 2};
	public static int[] number8 = {2, 3};
	public static int[] number9 = {2, 3};
	public static int[] number10 = {2, 3, 2};
	public static int[] number11 = {2, 3, 2};
	public static int[] number12 = {2, 3};
	public static int[] number13 = {2, 3};
	public static int[] number14 = {2, 3, 2, 3};
	public static int[] number15 = {2, 3};
	public static int[] number16 = {2, 3};
	public static int[] number17 = {2, 3, 2, 3, 2};
	public static int[] number18 = {2, 3, 2};
	public static int[] number19 = {2, 3, 2, 3};
	public static int[] number20 = {2, 3, 2, 3};
	public static int[] number21 = {3, 4, 3};
	public static int[] number22 = {3, 4, 3};
	public static int[] number23 = {3, 4, 3};
	public static int[] number24 = {3, 4, 3, 4};
	public static int[] number25 = {3, 4, 3};
	public static int[] number26 = {3, 4, 3};
	public static int[] number27 = {3, 4, 3, 4, 3};
	public static int[] number28 = {3, 4, 3};
	public static int[] number29 = {5, 5, 4, 4, 4, 4, 4};
	public static int[] number30 = {5, 4, 4, 4, 4, 4, 4};
	public static int[] number31 = {3, 4, 3};
	public static int[] number32 = {3, 4, 3};
	public static int[] number33 = {5, 5, 4, 4, 4, 4, 4};
	public static int[] number34 = {3, 4, 3, 4, 3};
	public static int[] number35 = {3, 4, 3, 4, 3, 4, 3};
	public static int[] number36 = {3, 4, 3, 4};
	public static int[] number37 = {3, 4, 3, 4, 3};
	public static int[] number38 = {3, 4, 3, 4};
	public static int[] number39 = {3, 4, 3, 4, 3};
	public static int[] number40 = {3, 4, 3, 4, 3};
	public static int[] number41 = {4, 5, 4, 5};
	public static int[] number42 = {4, 5, 4, 5};
	public static int[] number43 = {4, 5, 4, 5};
	public static int[] number44 = {4, 5, 4, 5, 4};
	public static int[] number45 = {4, 5, 4, 5};
	public static int[] number46 = {4, 5, 4, 5};
	public static int[] number47 = {4, 5, 4, 5, 4, 5};
	public static int[] number48 = {4, 5, 4, 5};
	public static int[] number49 = {4, 5, 4, 5, 4, 5, 4};
	public static int[] number50 = {4, 5, 4, 5, 4, 5, 4};
	public static int[] number51 = {4, 5, 4, 5, 4};
	public static int[] number52 = {4, 5, 4, 5, 4};
	public static int[] number53 = {4, 5, 4, 5, 4, 5, 4};
	public static int[] number54 = {4, 5, 4, 5, 4, 5};
	public static int[] number55 = {4, 5, 4, 5, 4, 5};
	public static int[] number56 = {4, 5, 4, 5, 4};
	public static int[] number57 = {4, 5, 4, 5, 4, 5, 4};
	public static int[] number58 = {4, 5, 4, 5, 4};
	public static int[] number59 = {4, 5, 4, 5, 4};
	public static int[] number60 = {4, 5, 4, 5, 4, 5};
	public static int[] number61 = {5, 6, 5, 6, 5};
	public static int[] number62 = {5, 6, 5, 6, 5};
	public static int[] number63 = {5, 6, 5, 6, 5};
	public static int[] number64 = {5, 6, 5, 6, 5};
	public static int[] number65 = {5, 6, 5, 6, 5, 6};
	public static int[] number66 = {5, 6, 5, 6, 5, 6};
	public static int[] number67 = {5, 6, 5, 6, 5, 6};
	public static int[] number68 = {5, 6, 5, 6, 5, 6};
	public static int[] number69 = {5, 6, 5, 6, 5, 6};
	public static int[] number70 = {5, 6, 5, 6, 5, 6, 5};
	public static int[] number71 = {5, 6, 5, 6, 5, 6};
	public static int[] number72 = {5, 5, 5, 5, 5, 5};
	public static int[] number73 = {5, 6, 5, 6, 5, 6, 5};
	public static int[] number74 = {5, 6, 5, 6, 5, 6, 5};
	public static int[] number75 = {5, 6, 5, 6, 5, 6};
	public static int[] number76 = {5, 5, 5, 5, 5, 5};
	public static int[] number77 = {5, 6, 5, 6, 5, 6, 5};
	public static int[] number78 = {5, 6, 5, 6, 5, 6};
	public static int[] number79 = {5, 6, 5, 6, 5, 6};
	public static int[] number80 = {5, 6, 5, 6, 5, 6};
}
