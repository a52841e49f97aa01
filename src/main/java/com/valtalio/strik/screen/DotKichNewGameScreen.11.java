package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.model.DotKichNewBloodAnimation;
import com.valtalio.strik.model.DotKichNewExploreAnimation;
import com.valtalio.strik.model.DotKichNewGrenade;
import com.valtalio.strik.model.DotKichNewHelicopter;
import com.valtalio.strik.model.DotKichNewRunningMan;

/**
 * Main play screen. loadData pulls atlases, fonts and effects from game.asset and builds the
 * sprites, images and animations for the chosen gun and map.
 */
public class DotKichNewGameScreen extends DotKichNewAbstractScreen{

	TextureAtlas gun;
	TextureAtlas misc;
	TextureRegion pistolTextureRegion;
	TextureRegion pistolShootTextureRegion;
	TextureRegion gunTextureRegion;
	TextureRegion gunShootTextureRegion;
	TextureRegion aimPointTextureRegion;
	Sprite playerGun;
	DotKichNewAimPoint aimPoint;
	Image avatarImage;
	Image healthBarImage;
	
	Image ammoBarImage;
	Image grenadeButton;
	
	/** flame animation **/
	public static float FLAME_TIME = 0.08f;
	/** Dead animation**/
	public static float DEAD_ANIM_TIME = 0.15f;
	/**
	 * Seconds per frame for both explosion animations.
	 */
	public static float EXPLORE_ANIM_TIME = 0.05f;

	TextureRegion aimR;
	TextureRegion aimL;
	TextureRegion blackBg;
	TextureAtlas aim46Atlas;


	/** Enemy Atlas Variable **/
	TextureAtlas tr1;
	TextureRegion tr1Region;
	TextureRegion tr1HitRegion;
	
	TextureAtlas tr1b;
	TextureRegion tr1bRegion;
	TextureRegion tr1bHitRegion;
	
	TextureAtlas tr1c;
	TextureRegion tr1cRegion;
	TextureRegion tr1cHitRegion;
	
	TextureAtlas tr1d;
	TextureRegion tr1dRegion;
	TextureRegion tr1dHitRegion;
	
	TextureAtlas tr2;
	TextureRegion tr2Region;
	TextureRegion tr2HitRegion;

	TextureAtlas tr3;
	TextureRegion tr3Region;
	TextureRegion tr3HitRegion;
	
	TextureAtlas tr3b;
	TextureRegion tr3bRegion;
	TextureRegion tr3bHitRegion;
	
	TextureAtlas tr4;
	TextureRegion tr4HitRegion;
	
	/** Misc **/
	TextureRegion paratrooperRegion;
	Sprite oilBarrel;

	/** Grenade **/
	Sprite grenadeSprite;
	DotKichNewGrenade grenade;
	TextureRegionDrawable grenadeButtonRegion;
	TextureRegionDrawable grenadeButton2Region;
	
	/** Hostage **/
	TextureRegion hostageRegion;
	
	DotKichNewRunningMan runMan;
	
	/** Blood Animation **/
	TextureAtlas bloodAtlas;
	TextureRegion[] bloodArray;
	DotKichNewBloodAnimation bloodAnimation;

	TextureRegionDrawable pauseButtonRegion;
	TextureRegionDrawable pauseButton2Region;
	
	TextureRegionDrawable reloadButtonRegion;
	TextureRegionDrawable reloadButton2Region;	

	TextureRegionDrawable shootButtonRegion;
	TextureRegionDrawable shootButton2Region;   
	
	TextureRegion temp;
	
	
	/** Animation **/
	Animation tr1DeadAnimation;
	Animation tr1bDeadAnimation;
	Animation tr1cDeadAnimation;
	Animation tr1dDeadAnimation;
	Animation tr2DeadAnimation;
	Animation tr3DeadAnimation;
	Animation tr3bDeadAnimation;
	Animation tr4DeadAnimation;
	
	
	Animation reloadAnimation;
	TextureRegion[] reloadRegionArray;
	
	Animation flameAnimation;
	Animation playerFlameAnimation;
	Animation explore2Animation;
	
	TextureAtlas explore;
	TextureAtlas explore2;
	TextureRegion tr1DeadRegion[];
	TextureRegion tr1bDeadRegion[];
	TextureRegion tr1cDeadRegion[];
	TextureRegion tr1dDeadRegion[];
	TextureRegion tr2DeadRegion[];
	TextureRegion tr3DeadRegion[];
	TextureRegion tr3bDeadRegion[];
	TextureRegion tr4DeadRegion[];
	
	TextureRegion playerFlame[];

	
	TextureRegion fire[];
	TextureRegion smokeRegion[];

	
	Image cursor_center;
	
	/** Pause dialog **/
	Image restartText;
	Image pauseDialogBg;
	Image resumeText;
	Image exitText;
	
	
	/** Headshot killmark icon **/
	Image headshotIcon;
	
	/** armorIcon **/
	Image armorIcon;
	
	Image cursorRight;
	Image cursorLeft;
	
	Image pauseButton;
	Image reloadButton;
	Image shootButton;
	
	/** Kill mark image**/
	Image killMarkImage;
	TextureRegionDrawable headShootKillmarkDrawable;
	TextureRegionDrawable grenadeKillmarkDrawable;
	
	/** shoot circle image**/
	Image shootCircle[];
	

	/** Glass break**/
	TextureRegion glassbreak;
	TextureRegion[] explore2RegionArray;
	Sprite bulletSprite;
	
	BitmapFont moneyFont;
	
	/** Blood Sprite **/
	Sprite bloodSprite;
	Sprite bloodSprite2;
	Sprite fragSprite;
	Sprite fragSprite2;
	TextureRegion bloodBarRegion;
	TextureRegion bloodBorderRegion;
	TextureRegion bloodbg;
	Image healthBarLeft;
	Image healthBarRight;
	
	

	TextureRegion exploreRegionArray[];
	BitmapFont fpsFont;
	BitmapFont endGameFont;
	BitmapFont font;
	BitmapFont bomfont;
	DotKichNewHelicopter helicopter;
	TextureAtlas helicopterAtlas;
	
	public DotKichNewMapScreen.MAP_NAME currentMap;
	
	/**
	 * Total reload duration, divided across the 8 reload frames.
	 */
	private static float RELOADING_TIME;
	ParticleEffect rain;
	ParticleEffect mist;

	@Override
	public void loadData() {
		
		// The aim46 atlas is loaded only for AWMP and SSG08. The check before the aimPoint is
		// built must name the same two guns, or aimL, aimR and blackBg are used without being
		// loaded.
		if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP) || (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))) {
			aim46Atlas = (TextureAtlas) game.asset.get("img/aim46/aim46.atlas");
			aimL = aim46Atlas.findRegion("aimL");
			aimR = aim46Atlas.findRegion("aimR");
			glassbreak = aim46Atlas.findRegion("glassbreak");
			bloodbg= aim46Atlas.findRegion("bg");
			blackBg= aim46Atlas.findRegion("black");


		}
		
		if(DotKichNewDotKichNewLoadingScreen.hasHelicopter){
			helicopterAtlas = (TextureAtlas)game.asset.get("img/helicopter/hl.atlas");
			// Frames are named "hl1".."hl10", so index i reads name i + 1.
			TextureRegion drawTextureArray[] = new TextureRegion[10];
			for(int i=0; i<drawTextureArray.length;i++){
				drawTextureArray[i] = helicopterAtlas.findRegion("hl"+(i+1));
			}
			helicopter = new DotKichNewHelicopter(0.01f, drawTextureArray, -200, 1003);
		}
		
		if (DotKichNewDotKichNewLoadingScreen.hasRunningMan) {
			
			// nextInt(2) gives 0 or 1. Type 0 uses frames "run0".."run4" and type 1 uses
			// "run0_b".."run4_b", so these names count from 0, unlike the helicopter frames.
			int runmanType = rd.nextInt(2);
			TextureAtlas runManAtlas = (TextureAtlas)game.asset.get("img/runman/runman.atlas");
			TextureRegion drawTextureArray[] = new TextureRegion[5];
			for(int i=0; i<drawTextureArray.length;i++){
				if(runmanType == 0){
					drawTextureArray[i] = runManAtlas.findRegion("run"+i);
				}else{
					drawTextureArray[i] = runManAtlas.findRegion("run"+i+"_b");
				}
			}
			
			// runMan is only built on Alexandra1, Alexandra2 and Compound1. On any other map it
			// keeps its previous value even when hasRunningMan is set.
			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)) {
				runMan = new DotKichNewRunningMan(0.15f, drawTextureArray, 1140, 260, DotKichNewMapScreen.MAP_NAME.Alexandra1);
			}
			
			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)) {
				runMan = new DotKichNewRunningMan(0.15f, drawTextureArray, 1270, 410, DotKichNewMapScreen.MAP_NAME.Alexandra2);
			}
			
			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)) {
				runMan = new DotKichNewRunningMan(0.15f, drawTextureArray, 1920, 396, DotKichNewMapScreen.MAP_NAME.Compound1);
			}
		}
		
		
		fpsFont = new BitmapFont();
		
		// game.asset.get only returns assets that were already loaded, so every path read here
		// must have been queued and finished before this method runs.
		misc = (TextureAtlas) game.asset.get("img/misc.atlas");
		gun = (TextureAtlas) game.asset.get("img/gun/gun.atlas");
		explore = (TextureAtlas) game.asset.get("img/explore/explore.atlas");
		explore2 = (TextureAtlas) game.asset.get("img/explore/explore2.atlas");
		
		paratrooperRegion = misc.findRegion("nhaydu");
		grenadeKillmarkDrawable = new TextureRegionDrawable(misc.findRegion("grenade_killmark"));
		headShootKillmarkDrawable = new TextureRegionDrawable(misc.findRegion("headshot2"));
		bloodBarRegion = misc.findRegion("blood_bar");
		bloodBorderRegion = misc.findRegion("blood_border");
		
	
		tr1 = (TextureAtlas)game.asset.get("img/enemy/tr1.atlas");
		tr1Region = tr1.findRegion("tr1aim");
		tr1HitRegion = tr1.findRegion("tr1hit");
		
		tr1b = (TextureAtlas)game.asset.get("img/enemy/tr1b.atlas");
		tr1bRegion = tr1b.findRegion("tr1aim_b");
		tr1bHitRegion = tr1b.findRegion("tr1hit_b");
		
		tr1c = (TextureAtlas)game.asset.get("img/enemy/tr1c.atlas");
		tr1cRegion = tr1c.findRegion("tr1aim_c");
		tr1cHitRegion = tr1c.findRegion("tr1hit_c");
		
		tr1d = (TextureAtlas)game.asset.get("img/enemy/tr1d.atlas");
		tr1dRegion = tr1d.findRegion("tr1aim_d");
		tr1dHitRegion = tr1d.findRegion("tr1hit_d");
		
		tr2 = (TextureAtlas)game.asset.get("img/enemy/tr2.atlas");
		tr2Region = tr2.findRegion("tr2aim");
		tr2HitRegion = tr2.findRegion("tr2hit");
		
		tr3 = (TextureAtlas)game.asset.get("img/enemy/tr3.atlas");
		tr3Region = tr3.findRegion("tr3aim");
		tr3HitRegion = tr3.findRegion("tr3hit");
		
		tr3b= (TextureAtlas)game.asset.get("img/enemy/tr3b.atlas");
		tr3bRegion = tr3b.findRegion("tr3aim_b");
		tr3bHitRegion = tr3b.findRegion("tr3hit_b");
		
		tr4= (TextureAtlas)game.asset.get("img/enemy/tr4.atlas");
		tr4Region = tr4.findRegion("tr4aim");
		tr4HitRegion = tr4.findRegion("tr4hit");
		
		tr4b= (TextureAtlas)game.asset.get("img/enemy/tr4b.atlas");
		tr4bRegion = tr4b.findRegion("tr4aim_b");
		tr4bHitRegion = tr4b.findRegion("tr4hit_b");
		
		tr4c= (TextureAtlas)game.asset.get("img/enemy/tr4c.atlas");
		tr4cRegion = tr4c.findRegion("tr4aim_c");
		tr4cHitRegion = tr4c.findRegion("tr4hit_c");
		
		tr4d= (TextureAtlas)game.asset.get("img/enemy/tr4d.atlas");
		tr4dRegion = tr4d.findRegion("tr4aim_d");
		tr4dHitRegion = tr4d.findRegion("tr4hit_d");
		
		font = (BitmapFont)game.asset.get("fonts/digital.fnt");
		
		// This texture is created directly instead of coming from game.asset, so unloading the
		// asset manager does not release it.
		TextureRegion tfont2 = new TextureRegion(new Texture(Gdx.files.internal("fonts/font_achievement.png")));
		
		endGameFont = new BitmapFont(Gdx.files.internal("fonts/font_achievement.fnt"), tfont2, false);
		
		bloodAtlas = (TextureAtlas)game.asset.get("img/blood/blood.atlas");
		// Frames "blood0".."blood18". At 0.05 s per frame, one pass lasts 0.95 s.
		bloodArray = new TextureRegion[19];
		
		for(int i=0; i<bloodArray.length;i++){
			bloodArray[i] = bloodAtlas.findRegion("blood"+i);
		}
		bloodAnimation = new DotKichNewBloodAnimation(0.05f, bloodArray, 0, 0);
		
		pistolTextureRegion = gun.findRegion("luc");
		pistolShootTextureRegion = gun.findRegion("lucb");
		
		
		// M4A4 uses the "m16" regions, and PISTOL reuses the same "luc" regions as the pistol
		// fields. If the gun matches no branch, gunTextureRegion keeps its old value, which the
		// playerGun Sprite below depends on.
		if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47)) {
			gunTextureRegion = gun.findRegion("ak47");		
			gunShootTextureRegion = gun.findRegion("ak47b");
								
		} else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {
			gunTextureRegion = gun.findRegion("m4a1");		
			gunShootTextureRegion = gun.findRegion("m4a1b");
									
		} else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4)) {
			gunTextureRegion = gun.findRegion("m16");		
			gunShootTextureRegion = gun.findRegion("m16b");
									
		} else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5)) {
			gunTextureRegion = gun.findRegion("mp5");		
			gunShootTextureRegion = gun.findRegion("mp5b");
									
		} else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL)) {
			gunTextureRegion = gun.findRegion("luc");		
			gunShootTextureRegion = gun.findRegion("lucb");
									
		} else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
			gunTextureRegion = gun.findRegion("shootgun");		
			gunShootTextureRegion = gun.findRegion("shootgunb");
									
		} else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)) {
			gunTextureRegion = gun.findRegion("awm");		
			gunShootTextureRegion = gun.findRegion("awmb");
									
		} else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
			gunTextureRegion = gun.findRegion("ssg08");		
			gunShootTextureRegion = gun.findRegion("ssg08b");
									
		} 
		aimPointTextureRegion = misc.findRegion("nong");
		
		hostageRegion = misc.findRegion("hostage");
		
		
		// Every gun except AWMP and SSG08 gets a one-region aim point. Those two get the two-sided
		// aim with a black background from the aim46 atlas.
		if (!DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP) && !DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
			aimPoint = new DotKichNewAimPoint(aimPointTextureRegion);	
		}else{
			aimPoint = new DotKichNewAimPoint(aimL, aimR, blackBg);
		}
		
		
		avatarImage = new Image(misc.findRegion("avatar"));
		healthBarImage = new Image(misc.findRegion("healthbar"));
		
		ammoBarImage = new Image(misc.findRegion("ammobar"));
		
		pauseButtonRegion = new TextureRegionDrawable(misc.findRegion("pause"));
		pauseButton2Region = new TextureRegionDrawable(misc.findRegion("pause2"));
		
		reloadButtonRegion = new TextureRegionDrawable(misc.findRegion("reload"));
		reloadButton2Region = new TextureRegionDrawable(misc.findRegion("reload2"));
		
		shootButtonRegion = new TextureRegionDrawable(misc.findRegion("shoot"));
		shootButton2Region = new TextureRegionDrawable(misc.findRegion("shoot2"));
		
		
		grenadeButtonRegion = new TextureRegionDrawable(misc.findRegion("grenade"));
		grenadeButton2Region = new TextureRegionDrawable(misc.findRegion("grenade2"));
		

		shootCircle = new Image[3];
		fire = new TextureRegion[4];
		
		playerFlame = new TextureRegion[4];
		tr1DeadRegion = new TextureRegion[4];
		tr1bDeadRegion = new TextureRegion[4];
		tr1cDeadRegion = new TextureRegion[4];
		tr1dDeadRegion = new TextureRegion[4];
		tr2DeadRegion = new TextureRegion[4];
		tr3DeadRegion = new TextureRegion[4];
		tr3bDeadRegion = new TextureRegion[4];
		tr4DeadRegion = new TextureRegion[4];
		tr4bDeadRegion = new TextureRegion[4];
		tr4cDeadRegion = new TextureRegion[4];
		tr4dDeadRegion = new TextureRegion[4];
		
		smokeRegion = new TextureRegion[4];
		exploreRegionArray = new TextureRegion[10];
		explore2RegionArray = new TextureRegion[13];
		reloadRegionArray = new TextureRegion[8];
		
		
		// Eight reload frames "rl0".."rl7" are loaded. The reload animation splits RELOADING_TIME
		// evenly across them.
		for (int i = 0; i < 8; i++) {
			reloadRegionArray[i] = misc.findRegion("rl"+i);
		}

		// The fire, death and "effect" frames are named from 1 (i + 1), but the smoke frames are
		// named from 0.
		for (int i = 0; i < 4; i++) {
			fire[i] = misc.findRegion("fire"+(i+1));
			
			tr1DeadRegion[i] = tr1.findRegion("tr1die"+ (i+1));
			tr1bDeadRegion[i] = tr1b.findRegion("tr1die"+ (i+1)+"_b");
			tr1cDeadRegion[i] = tr1c.findRegion("tr1die"+ (i+1)+"_c");
			tr1dDeadRegion[i] = tr1d.findRegion("tr1die"+ (i+1)+"_d");
			tr2DeadRegion[i] = tr2.findRegion("tr2die"+ (i+1));
			tr3DeadRegion[i] = tr3.findRegion("tr3die"+ (i+1));
			tr3bDeadRegion[i] = tr3b.findRegion("tr3die"+ (i+1)+"_b");
			tr4DeadRegion[i] = tr4.findRegion("tr4die"+ (i+1));
			tr4bDeadRegion[i] = tr4b.findRegion("tr4die"+ (i+1)+"_b");
			tr4cDeadRegion[i] = tr4c.findRegion("tr4die"+ (i+1)+"_c");
			tr4dDeadRegion[i] = tr4d.findRegion("tr4die"+ (i+1)+"_d");
			
			smokeRegion[i] = misc.findRegion("smoke"+i);
			playerFlame[i] = misc.findRegion("effect"+(i+1));
			
			
			
			// For AK47, M4A4 and M4A1, the "effect" frame just stored is replaced by a "gunflame"
			// frame, so this assignment must stay after that one.
			if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47) || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4) || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {

				playerFlame[i] = misc.findRegion("gunflame"+(i+1));
				
			}
			
			
		}
		
		
		// Both explosion atlases use the same frame names "exploreN", so the atlas decides which
		// set is read: 10 frames here and 13 in explore2.
		for (int i = 0; i < 10; i++) {
			exploreRegionArray[i] = explore.findRegion("explore"+i);
		}
		
		for (int i = 0; i < 13; i++) {
			explore2RegionArray[i] = explore2.findRegion("explore"+i);
		}
		
		// Five separate explosion objects are added, all sharing one frame array. At 0.05 s per
		// frame, the 10 frames run for 0.5 s.
		for (int i = 0; i < 5; i++) {
			exploreArray.add(new DotKichNewExploreAnimation(EXPLORE_ANIM_TIME, exploreRegionArray));
		}
		
		// 13 frames at 0.05 s per frame run for 0.65 s.
		explore2Animation = new Animation(EXPLORE_ANIM_TIME, explore2RegionArray);
		
		
		// Each death animation has 4 frames at 0.15 s, so it lasts 0.6 s.
		tr1DeadAnimation = new Animation(DEAD_ANIM_TIME,tr1DeadRegion);
		tr1bDeadAnimation = new Animation(DEAD_ANIM_TIME,tr1bDeadRegion);
		tr1cDeadAnimation = new Animation(DEAD_ANIM_TIME,tr1cDeadRegion);
		tr1dDeadAnimation = new Animation(DEAD_ANIM_TIME,tr1dDeadRegion);
		tr2DeadAnimation = new Animation(DEAD_ANIM_TIME,tr2DeadRegion);
		tr3DeadAnimation = new Animation(DEAD_ANIM_TIME,tr3DeadRegion);
		tr3bDeadAnimation = new Animation(DEAD_ANIM_TIME,tr3bDeadRegion);
		tr4DeadAnimation = new Animation(DEAD_ANIM_TIME,tr4DeadRegion);
		tr4bDeadAnimation = new Animation(DEAD_ANIM_TIME,tr4bDeadRegion);
		tr4cDeadAnimation = new Animation(DEAD_ANIM_TIME,tr4cDeadRegion);
		tr4dDeadAnimation = new Animation(DEAD_ANIM_TIME,tr4dDeadRegion);
		
		
		// 4 frames at 0.08 s last 0.32 s.
		flameAnimation = new Animation(FLAME_TIME, fire);
		playerFlameAnimation = new Animation(FLAME_TIME, playerFlame);
		
		
		// Each of the 8 frames lasts RELOADING_TIME / 8, so one pass takes RELOADING_TIME. For
		// example, 2 s gives 0.25 s per frame.
		reloadAnimation = new Animation(RELOADING_TIME/8, reloadRegionArray);
	
		pauseDialogBg = new Image(misc.findRegion("dialog_pause"));
		resumeText = new Image(misc.findRegion("text_resume"));
		exitText = new Image(misc.findRegion("text_exitgame"));
		restartText = new Image(misc.findRegion("text_restart"));
		headshotIcon = new Image(misc.findRegion("headshot"));
		armorIcon = new Image(misc.findRegion("armor_icon"));
		
	
		cursorLeft = new Image(misc.findRegion("selectcursor"));
		
		// A copy is flipped so that the shared atlas region used by cursorLeft stays unflipped.
		temp = new TextureRegion(misc.findRegion("selectcursor"));
		temp.flip(true, false);
		cursorRight = new Image(temp);
		cursor_center = new Image(misc.findRegion("selectcursor_center"));
		
		
		killMarkImage = new Image(headShootKillmarkDrawable);
		// The kill mark is centred on whatever camera position is current at this point. The
		// camera is only moved to (960, 360) further down, so moving these lines changes where the
		// mark lands.
		killMarkImage.setPosition(cam.position.x - killMarkImage.getWidth()/2, cam.position.y + 480);
		// A centred origin makes scaling and rotation of the kill mark act about its middle.
		killMarkImage.setOrigin(killMarkImage.getWidth()/2, killMarkImage.getHeight()/2);
		

		
		pauseButton = new Image(pauseButtonRegion);
		shootButton = new Image(shootButtonRegion);
		reloadButton = new Image(reloadButtonRegion);
		
		grenadeButton = new Image(grenadeButtonRegion);
		
		// The array order differs from the region numbering: index 0 holds shootcircle2, 1 holds
		// shootcircle3 and 2 holds shootcircle1.
		shootCircle[0] = new Image(misc.findRegion("shootcircle2"));
		shootCircle[1] = new Image(misc.findRegion("shootcircle3"));
		shootCircle[2] = new Image(misc.findRegion("shootcircle1"));
		
		
		// Centred origins make scaling and rotation act about the middle of each circle.
		shootCircle[0].setOrigin(shootCircle[0].getWidth()/2,shootCircle[0].getHeight()/2);
		shootCircle[1].setOrigin(shootCircle[1].getWidth()/2,shootCircle[1].getHeight()/2);
		shootCircle[2].setOrigin(shootCircle[2].getWidth()/2,shootCircle[2].getHeight()/2);
		
		
		bulletSprite = new Sprite(misc.findRegion("bullet"));
		
		/** Blood Sprite **/
		bloodSprite = new Sprite(misc.findRegion("blood1"));
		bloodSprite2 = new Sprite(misc.findRegion("blood2"));
		fragSprite = new Sprite(misc.findRegion("frag1"));
		fragSprite2 = new Sprite(misc.findRegion("frag2"));
		
		healthBarLeft = new Image(misc.findRegion("healthbarLeft"));
		healthBarRight = new Image(misc.findRegion("healthbarRight"));
		
		
		/** Grenade Sprite **/
		grenadeSprite = new Sprite(misc.findRegion("luudan"));
		grenadeSprite.setPosition(0, 0);
		
		
		playerGun = new Sprite(gunTextureRegion);
		// The gun rotates and scales about its bottom-left corner.
		playerGun.setOrigin(0, 0);
				
		// oil barrel appears on some maps with a random chance
		if (rd.nextInt(100) <= 40) {

				if (currentMap.equals(DotKichNewMapScreen.MAP_NAME.Minaret2)) {
					hasOilBarrel = true;
					oilBarrel = new Sprite(misc.findRegion("barrel_minaret"));
					oilBarrel.setPosition(1160, 70);
				} else if (currentMap.equals(DotKichNewMapScreen.MAP_NAME.Aztec1)) {
					hasOilBarrel = true;
					oilBarrel = new Sprite(misc.findRegion("barrel_aztec"));
					oilBarrel.setPosition(89, 76);
				} else if (currentMap.equals(DotKichNewMapScreen.MAP_NAME.Compound2)) {
					hasOilBarrel = true;
					oilBarrel = new Sprite(misc.findRegion("barrel_compound"));
					oilBarrel.setPosition(213, 0);
				} else if (currentMap.equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)) {
					hasOilBarrel = true;
					oilBarrel = new Sprite(misc.findRegion("barrel_alexandra"));
					oilBarrel.setPosition(783, 105);
				} 
		}
		

		bomfont = (BitmapFont) game.asset.get("fonts/bom.fnt");
		
		moneyFont = new BitmapFont();
		// Draws text at twice the default glyph size.
		moneyFont.setScale(2f);
		
		
		cam.position.set(960, 360, 1f);
	    cam.update();
	    
	    // load rain particle effect from file
	    rain = new ParticleEffect();
	    // The second argument is the directory the effect's particle images are read from.
	    rain.load(Gdx.files.internal("effects/rain.p"), Gdx.files.internal("effects"));

	    mist = new ParticleEffect();
	    mist.load(Gdx.files.internal("effects/suong.p"), Gdx.files.internal("effects"));

		// This must stay after the camera is set. With the camera at (960, 360), the grenade
		// starts at x = 960 + 640 = 1600 and y = 360 - 360 - height = -height, just below y = 0.
		grenade = new DotKichNewGrenade(new Vector2(cam.position.x+640, cam.position.y - 360 -  grenadeSprite.getHeight()), grenadeSprite);
		
		}

	}
