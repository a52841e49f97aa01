/*
 * Runs one mission of a touch shooter. The constructor turns the gun in DotKichNewShopScreen.gun
 * into fire rate, recoil, reload time, clip, reserve and damage, builds the player and random
 * weather, and loads the map, the mission's enemy table and the bomb, hostage, finish and respawn
 * stages. render draws the four background quarters, then hands the frame to one of updateGame,
 * pauseGame, bomGame, hostageGame, finishGame or respawnGame according to gameState; most mode
 * switches also point Gdx.input at that mode's stage. In play, drags scroll cam within x 640 to
 * 1280 and y 360 to 720. Shots go through checkHit, which spends ammo, damages enemies under the
 * aim point and adds exp and dollars through calculateReward. addTerrorist spawns the waves and
 * raises the hostage or bomb alert, and once the last wave is gone checkMissionCondition picks WIN
 * or GAME_OVER; every end-of-round path adds headShot, money and exp to myHandler before handing
 * input to stage_finish.
 */
package com.valtalio.strik.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.data.DotKichNewMap;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.data.DotKichNewObstacle;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.model.DotKichNewBloodAnimation;
import com.valtalio.strik.model.DotKichNewBullet;
import com.valtalio.strik.model.DotKichNewEnemy;
import com.valtalio.strik.model.DotKichNewEnemy.STATE;
import com.valtalio.strik.model.DotKichNewExploreAnimation;
import com.valtalio.strik.model.DotKichNewFontObject;
import com.valtalio.strik.model.DotKichNewGrenade;
import com.valtalio.strik.model.DotKichNewHelicopter;
import com.valtalio.strik.model.DotKichNewHostage;
import com.valtalio.strik.model.DotKichNewParatrooper;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.model.DotKichNewRunningMan;
import com.valtalio.strik.model.DotKichNewSmoke;
import com.valtalio.strik.model.DotKichNewTerrorist1;
import com.valtalio.strik.model.DotKichNewTerrorist1b;
import com.valtalio.strik.model.DotKichNewTerrorist2;
import com.valtalio.strik.model.DotKichNewTerrorist3;
import com.valtalio.strik.model.DotKichNewTerrorist3b;
import com.valtalio.strik.model.DotKichNewTerrorist4;
import com.valtalio.strik.model.DotKichNewTerrorist4b;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.screen.DotKichNewShopScreen.GUN;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.statusgame.DotKichNewSetting;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

import java.util.ArrayList;
import java.util.Random;

// Game screen: the state enum, the constants, and the fields for textures,
// sprites, sounds, fonts, stages, timers, flags and game counters.
// It also runs the bomb-defuse and hostage mini-games and the end-of-round summary;
// loadData builds the sprites, images and animations for the chosen gun and map from game.asset.
// Mission setup and goals are keyed on game.resquestMission (missions 1 to 80): the goal counts
// set in loadEnemyEachMission and the thresholds in checkMissionCondition must stay in step.
public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
    /**
     * Chooses the routine render runs each frame. DEFUSE_BOMB and RESCUE_HOSTAGE are entered only
     * from alert, RESPAWN only from updateGame when health drops to zero or below, and WIN only
     * from addTerrorist when checkMissionCondition has set pass.
     */
    public enum GameState {

        PAUSE,
        PLAYING,
        GAME_OVER,
        WIN,
        DEFUSE_BOMB,
        RESCUE_HOSTAGE,
        RESPAWN
    }
    /**
     * Static recoil strength, set per gun in the constructor and reset to the pistol's 800 when
     * setGunPosition swaps guns. The shoot listener adds 0.016 times this per single shot, so the
     * AWMP's 12000 gives a 192-unit kick; shake adds it times delta each frame, so the AK47's 10
     * at 60 frames per second adds about 0.17 per frame.
     */
    public static int GUN_RECOIL;
    /**
     * Seconds between shots. The shoot listener turns it into milliseconds (0.1 gives 100 ms) to
     * test against lastShoot, and shake fires the next round once fireTime passes it, so holding
     * the button repeats at this rate.
     */
    public static float FIRE_RATE;
    /**
     * Length of a reload in seconds. drawReload ends the reload when reloadStateTime reaches it,
     * and reloadAnimation is built with RELOADING_TIME / 8 per frame so its eight frames fill the
     * reload exactly; the AK47's 2.2 gives 0.275 s per frame.
     */
    private static float RELOADING_TIME;
    /**
     * Static banner text, written by addTerrorist when it raises an alert and drawn centred by
     * alert, which measures its width with bomfont.getBounds.
     */
    private static String ALERT_TEXT = "";
    /**
     * Frame time shared by the enemies' four-frame muzzle flash and the player's four-frame gun
     * flame built in loadData.
     */
    public static float FLAME_TIME = 0.08f;
    /** Dead animation**/
    public static float DEAD_ANIM_TIME = 0.15f;
    /**
     * Frame time for the grenade explosions (10 frames, 0.5 s) and the barrel explosion (13
     * frames, 0.65 s, which drawBarrel holds on its last frame until 0.8 s).
     */
    public static float EXPLORE_ANIM_TIME = 0.05f;
    public static float SPAWN_DURATION = 1f;
    /**
     * Constants for the bullet sprites in drawBullet: x acceleration of -100 and gravity of -50
     * per second are scaled by delta into a per-frame velocity, and the x velocity is capped at
     * -20 units per frame.
     */
    private static final float ACCELERATION = 100f;
    private static final float MAX_VEL = 20f;
    private static final float GRAVITY = -50f;
    /**
     * Random 0 or 1 picked in checkHit: 0 adds the spread offset lech to both aim coordinates, 1
     * subtracts it, so a spread shot lands on a diagonal through the aim centre.
     */
    int add;
    TextureAtlas aim46Atlas;
    /**
     * Scope halves for the AWMP and SSG08, loaded only for those guns and passed with blackBg to
     * the scope form of DotKichNewAimPoint.
     */
    TextureRegion aimL, aimR;
    // aim point
    DotKichNewAimPoint aimPoint;

    TextureRegion aimPointTextureRegion;
    /**
     * Impact point of the latest shot, computed in checkHit from the aim point's centre plus
     * spread, and used for the barrel test, enemy hit tests, blood and smoke.
     */
    float aimX, aimY;
    Image ammoBarImage;
    /**
     * Bomb and hostage mini-game animations built in loadBoom and loadHostage; they stay null when
     * the loading screen flags skip those loaders.
     */
    Animation animation_ten, animation_enter, animation_hd, animation_muiten, animation_canhbao;
    /** armorIcon **/
    Image armorIcon;
    Image avatarImage;

    /**
     * Four background regions of the current map, filled by loadMapResource and drawn as quarters
     * at the start of every render.
     */
    TextureRegion[] bgTextureRegion;
    TextureRegion bg_boom1, bg_boom2, bg_finishRegion, bg_respawnRegion, bg_mo, bg_mo_respawn, bg_hostage1, bg_hostage2;
    // mission complete
    Image bg_finish, bg_respawn;
    // /////////////////////////HOSTAGE
    Image bi;
    TextureRegion biTextureRegion;

    TextureRegion blackBg;
    DotKichNewBloodAnimation bloodAnimation;
    TextureRegion[] bloodArray;
    /** Blood Animation **/
    TextureAtlas bloodAtlas;
    TextureRegion bloodBarRegion;
    TextureRegion bloodBorderRegion;
    /** Blood Sprite **/
    Sprite bloodSprite, bloodSprite2;
    TextureRegion bloodbg;

    TextureAtlas bom_atlas;
    public Skin bom_skin;
    BitmapFont bomfont;
    BitmapFont font_bom;
    Image bt_continue;
    TextureRegion bt_continue_TextureRegion, bt_continue_TextureRegion2;
    Button bt_enter;
    Button[] bt_number;
    Image bt_respawn;
    TextureRegion bt_respawn1, bt_respawn2;
    Image bt_share;
    TextureRegion bt_share_Region, bt_share_Region2;
    /**
     * Boxed flags for the bomb mini-game. initBombScreen must set them before bomGame runs, since
     * bomGame unboxes them and a null would throw. check_bomb_success marks a correct code plus
     * enter; check_no marks a failed defuse.
     */
    Boolean check_bomb_success, check_no;
    /**
     * Outcome flags of the hostage mini-game, cleared by initHostageScreen; success is set by the
     * drag pad's touchUp, failure when time_hostage reaches zero.
     */
    boolean check_hostage_success,check_hostage_failed;
    /**
     * One flag per code digit, set as each digit is entered in order; bomGame draws a blank for
     * set flags and treats the last flag as the whole code being entered.
     */
    boolean[] check_number;
    /**
     * Index of the next code digit the player has to press; a correct press moves it on by one, so
     * digits are only accepted in order.
     */
    int check_thutu;
    /**
     * Gate for the bomb timer: a timer step sets it, and it is cleared on a later frame at least a
     * millisecond after time_check_t.
     */
    boolean check_time_t;
    TextureRegionDrawable grenadeKillmarkDrawable, headShootKillmarkDrawable;
    Sprite bulletSprite;
    TextureRegion canhbao1, canhbao2;
    //1 2 3 4 5 quay
    boolean check_quay1, check_quay2, check_quay3, check_quay4, check_quay5;
    /**
     * One-shot guard per key press in bomGame, so a press is judged against only one position of
     * the code and cannot also count as a wrong digit at the next position.
     */
    boolean check_an_bom;

    public DotKichNewMapScreen.MAP_NAME currentMap;
    Image cursorLeft;
    Image cursorRight;
    // cursor
    Image cursor_center;
    /**
     * Drag distance in world units, computed in touchDragged from screen movement times ratioX and
     * ratioY. setGunPosition applies it to the gun or aim point while an edge flag is set and
     * clears it there.
     */
    float dX, dY;
    Vector2 defaultBulletPosition;
    ParticleEffect effect;
    BitmapFont endGameFont;
    /**
     * Enemies per wave for the current mission, taken from DotKichNewMap in loadEnemyEachMission;
     * its length is the number of waves, and show and addTerrorist read it with wave as the index.
     */
    int[] enemyNumber;
    // enemy and obstacle placement of the current map
    int[][] enemyPos;
    /**
     * Scale of an enemy spawned at each row of enemyPos; the two arrays are read with the same
     * spawn index.
     */
    float[] enemyScale;
    Image exitText;
    TextureAtlas explore;
    TextureAtlas explore2;
    Animation explore2Animation;
    TextureRegion explore2Region;
    TextureRegion[] explore2RegionArray;
    TextureRegion[] exploreRegionArray;
    TextureAtlas finish_atlas;
    TextureRegion[] fire;
    Animation flameAnimation;
    BitmapFont font;
    BitmapFont font_respawn;
    BitmapFont font_time;
    BitmapFont fpsFont;
    Sprite fragSprite, fragSprite2;
    /** Glass break**/
    TextureRegion glassbreak;
    /**
     * Angle in degrees built from the hostage pad drag; it climbs from 0 towards 360 as the drag
     * goes round, and touchUp treats 350 or more as a completed turn.
     */
    float goc;
    DotKichNewGrenade grenade;
    Image grenadeButton;
    TextureRegionDrawable grenadeButton2Region, grenadeButtonRegion;
    /** Grenade **/
    Sprite grenadeSprite;
    TextureAtlas gun;
    TextureRegion gunShootTextureRegion, gunTextureRegion;
    TextureRegion[] hd;
    /** Headshot killmark icon **/
    Image headshotIcon;
    Image healthBarImage;
    Image healthBarLeft;
    Image healthBarRight;
    DotKichNewHelicopter helicopter;
    TextureAtlas helicopterAtlas;
    /////////////////////////////////HOSTAGE
    float stateTime_hostage;
    float state_time_bom, state_time_check_bom_success, time_check_no, state_time_hostage_success, state_time_hostage_failed;
    /** Hostage **/
    TextureRegion hostageRegion;
    TextureAtlas hostage_atlas;
    TextureRegion icon_enter1, icon_enter2, icon_mission_completeRegion, icon_mission_failedRegion, icon_nenRegion;
    // end screen
    Image icon_mission_complete, icon_mission_failed;
    /** Kill mark image**/
    Image killMarkImage;
    /**
     * Screen position of the last touch of the drag finger; touchDragged turns the difference from
     * the new position into dX and dY, then stores the new position.
     */
    int lastTouchedX;
    int lastTouchedY;
    /** The pointer of the touch that lastTouchedX and lastTouchedY follow. */
    int touchPointer;
    /**
     * Random spread offset, from 0 to one less than the aim point's getSaiLech, added to or
     * subtracted from both impact coordinates in checkHit.
     */
    int lech;
    TextureAtlas misc;
    ParticleEffect mist;
    BitmapFont moneyFont;
    TextureRegion ms_faled_Region, ms_success_bom_Region, ms_success_hostage_Region;
    TextureRegion muiten1, muiten2, muiten3;
    /**
     * The bomb code, eight digits from 0 to 8 drawn in initBombScreen; an entered digit is
     * overwritten with 100 so it cannot match again.
     */
    int[] number;
    // enemy and obstacle images
    TextureRegion[] obstacle;
    int[][] obstaclePos;
    Sprite oilBarrel;
    /** Misc **/
    TextureRegion paratrooperRegion;
    // pause
    Image pauseButton;
    TextureRegionDrawable pauseButton2Region, pauseButtonRegion;
    Image pauseDialogBg;
    TextureRegion pistolShootTextureRegion, pistolTextureRegion;
    TextureRegion[] playerFlame;
    Animation playerFlameAnimation;
    TextureRegion playerFlameRegion;
    //sprite + texture + animation
    Sprite playerGun;
    int pos;
    ParticleEffect rain;
    /**
     * Index from 0 to 6 into terroristType, redrawn until it lands on an enabled type; 0 and 1
     * give Terrorist1 and 1b, 2 gives 2, 3 and 4 give 3 and 3b, 5 and 6 give 4 and 4b.
     */
    int rdTerroristType;
    Animation reloadAnimation;
    Image reloadButton;
    TextureRegionDrawable reloadButton2Region, reloadButtonRegion;
    TextureRegion reloadRegion;
    TextureRegion[] reloadRegionArray;
    Sound reloadSound;
    /**
     * respawn_total counts paid respawns this round; respawnGame prices the next one from it at 1,
     * 2, 4, 8, 16 and 32 gold, doubling each time.
     */
    int respawn_gold, respawn_total;
    /** Pause dialog **/
    Image restartText;
    Image resumeText;
    DotKichNewRunningMan runMan;
    //HUD
    Image shootButton;
    TextureRegionDrawable shootButton2Region, shootButtonRegion;
    /** shoot circle image**/
    Image[] shootCircle;
    /**
     * Length of the bomb code, set to 8 in initBombScreen; number and check_number are sized from
     * it.
     */
    int size_number;
    TextureRegion[] smokeRegion;
    // Respawn/Mission Failed
    Stage stage_Respawn;
    Stage stage_boom;
    Stage stage_finish;
    Stage stage_hostage;
    /**
     * Seconds left in the hostage mini-game, starting at 3; drawn on screen and failure is flagged
     * when it reaches 0.
     */
    int time_hostage;
    BitmapFont font_hostage;
    /**
     * Frame counter for the hostage timer: every 61 frames it resets and time_hostage drops by
     * one, so three seconds last about 183 frames.
     */
    int time_hostage_t;
    /**
     * Width and left edge of the respawn countdown bar. Each frame the width grows by 1.5 and the
     * left edge moves left by 1.5, so the bar grows leftward from its fixed right end.
     */
    float width_thanhdai;
    float x_thanhdai;
    TextureRegion thanhdaiRegion;
    TextureRegion cursorRightRegion;
    TextureRegion ten1, ten2;
    /**
     * Time in milliseconds of the last bomb timer step, used to release check_time_t on a later
     * frame.
     */
    long time_check_t;
    /**
     * Bomb timer shown as time_s:time_t; time_s counts down from 10 and time_t counts up in steps
     * of 3, handing one unit of time_s back each time it passes 99.
     */
    int time_s, time_t;
    /** Enemy Atlas Variable **/
    TextureAtlas tr1;
    /** Animation **/
    Animation tr1DeadAnimation;
    TextureRegion[] tr1DeadRegion;
    TextureRegion tr1HitRegion;
    TextureRegion tr1Region;
    TextureAtlas tr1b;
    Animation tr1bDeadAnimation;
    TextureRegion[] tr1bDeadRegion;
    TextureRegion tr1bHitRegion;
    TextureRegion tr1bRegion;
    TextureAtlas tr1c;
    Animation tr1cDeadAnimation;
    TextureRegion[] tr1cDeadRegion;
    TextureRegion tr1cHitRegion;
    TextureRegion tr1cRegion;
    TextureAtlas tr1d;
    Animation tr1dDeadAnimation;
    TextureRegion[] tr1dDeadRegion;
    TextureRegion tr1dHitRegion;
    TextureRegion tr1dRegion;
    TextureAtlas tr2;
    Animation tr2DeadAnimation;
    TextureRegion[] tr2DeadRegion;
    TextureRegion tr2HitRegion;
    TextureRegion tr2Region;
    TextureAtlas tr3;
    Animation tr3DeadAnimation;
    TextureRegion[] tr3DeadRegion;
    TextureRegion tr3HitRegion;
    TextureRegion tr3Region;
    TextureAtlas tr3b;
    Animation tr3bDeadAnimation;
    TextureRegion[] tr3bDeadRegion;
    TextureRegion tr3bHitRegion;
    TextureRegion tr3bRegion;
    TextureAtlas tr4;
    Animation tr4DeadAnimation;
    TextureRegion[] tr4DeadRegion;
    TextureRegion tr4HitRegion;
    TextureRegion tr4Region;
    TextureAtlas tr4b;
    Animation tr4bDeadAnimation;
    TextureRegion[] tr4bDeadRegion;
    TextureRegion tr4bHitRegion;
    TextureRegion tr4bRegion;
    TextureAtlas tr4c;
    Animation tr4cDeadAnimation;
    TextureRegion[] tr4cDeadRegion;
    TextureRegion tr4cHitRegion;
    TextureRegion tr4cRegion;
    TextureAtlas tr4d;
    Animation tr4dDeadAnimation;
    TextureRegion[] tr4dDeadRegion;
    TextureRegion tr4dHitRegion;
    TextureRegion tr4dRegion;

    Image x1, x2, x3;
    TextureRegion x1Region, x2Region, x3Region;
    // xoay
    Image xoay1, xoay2, xoay3, xoay4, xoay5;
    TextureRegion xoay1Region, xoay2Region, xoay3Region, xoay4Region, xoay5Region;
    /**
     * Makes finishGame act stage_finish only on its first frame and start the continue-button and
     * ad timers once.
     */
    boolean check_gameover=false;

    /**
     * Pause menu row the side cursors are on: 1 resume, 2 restart, 3 exit. Rows are 60 units
     * apart, so each listener moves the cursors by 60 per row of change.
     */
    int cursorPos = 1;
    // map info
    int wave = 0;
    int bloodPosition = 0;
    /**
     * Round counters are shown on the finish screen and added to the stored totals when a
     * mini-game ends in failure.
     * Counters compared against fixed thresholds in checkMissionCondition.
     */
    int bombDefused = 0;
    /**
     * Bomb mini-games still to run this mission; loadEnemyEachMission sets it and alert counts it
     * down each time it starts one.
     */
    int bombNeedToDefuse = 0;
    int hostageRescued = 0;
    /**
     * Hostage mini-games still to run; set per mission and counted down in alert just like
     * bombNeedToDefuse.
     */
    int hostageNeedToRescue = 0;
    //chua model
    int headShot = 0;
    int bodyShot = 0;
    /**
     * Experience earned this round; calculateReward adds to it, finishGame shows it and the end
     * paths add it to the stored total.
     */
    int exp = 0;
    int minGunDmg = 0;
    int maxGunDmg = 0;
    /**
     * Dollars earned this round before the bonus. The stored and shown amount is dollarBonus plus
     * bonusMoney percent of it: 1000 with a bonus of 15 gives 1150.
     */
    int dollarBonus = 0;
    /**
     * Set when a grenade is thrown; missions 3 and 22 require it.
     */
    boolean usedGrenade = false;
    /**
     * Mission result, only ever set to true, by checkMissionCondition; addTerrorist reads it to
     * choose WIN or GAME_OVER.
     */
    boolean pass = false;
    boolean correctWeapon = false;
    // continuous fire
    boolean continousFire = false;
    /**
     * Set when a shot's hit() succeeds; updateGame clears it 0.5 s later and hides the blood
     * animation.
     */
    boolean hit = false;
    /**
     * Cleared by a recoil kick and set again by setGunPosition each frame, so shake adds vertical
     * camera movement only when no other kick was applied since the last reset.
     */
    boolean shakeUp = true;
    /**
     * Keeps the screen blood drawn; set when any enemy is in the SHOOT state, cleared by
     * drawGetHitBlood after its fade.
     */
    boolean drawBlood = false;
    boolean drawBombFragment = false;
    /**
     * Edge flags set when the camera is clamped at the left, right, bottom or top limit. While one
     * is set touchDragged stops moving the camera on that axis and setGunPosition moves the gun or
     * aim point by dX and dY instead.
     */
    boolean chamTrai = false;
    boolean chamPhai = false;
    boolean chamDuoi = false;
    boolean chamTren = false;
    /**
     * True while a finger is down; only the first touch sets the drag origin and pointer, and
     * touchUp from any finger clears it.
     */
    boolean touchDown = false;
    /**
     * True while the gun slides out and the pistol slides in; setGunPosition runs the animation,
     * and shooting and dragging are blocked until it ends.
     */
    boolean changeGun = false;
    boolean isDrawFlame = false;
    /**
     * Set when the HUD slide-in started in show finishes; drags and the HUD and ammo text wait for
     * it.
     */
    boolean readyToControl = false;
    /**
     * Set after the health bar's grow-in action ends, so drawHUD does not rescale the bar while
     * that action still runs.
     */
    boolean readyToDrawHealthBar = false;
    boolean shakeLeft = false;
    boolean isDrawGrenade = false;
    boolean reloading = false;
    boolean isExplore = false;
    boolean hasOilBarrel = false;
    // end screen
    boolean drawFinalScore = false;
    //weather
    boolean hasRain = false;
    boolean hasMist = false;
    boolean alert = false;
    boolean touchScreen = false;
    boolean buttonMoveIn = false;
    /**
     * Timers of the hit-blood and grenade-fragment overlays; each overlay fades out from its
     * one-second mark and stops at its end time.
     */
    float bloodStateTime = 0f;
    float bloodTime = 0f;
    float fragStateTime = 0f;
    float fragTime = 0f;
    float playerFlameStateTime = 0f;
    float bloodAlpha = 1f;
    float fragmentAlpha = 1f;
    float reloadStateTime = 0f;
    // time's grenade effect
    float drawGenadeStateTime = 0f;
    float explore2StateTime = 0f;
    float spawTime = 0f;
    float fireTime = 0f;
    // gun recoil
    float increaseGunRecoil = 0f;
    /**
     * Vertical kick of the latest recoil step: 5 plus the built-up recoil minus a random 0 to 9,
     * so with no built-up recoil it ranges from -4 to 5.
     */
    float shakeDistance = 0f;
    /**
     * Gun tilt in degrees, -y / 32 of the gun's position, or of the aim point's offset while
     * chamTren is set; a gun at y 320 tilts to -10. drawFlame shifts the flame by three times it
     * to follow the tilt.
     */
    float gunDegree = 0f;
    float playTime = 0f;
    float thunderStateTime = 0f;
    /**
     * Timer for the plane sound on the Alexandra maps; it plays at 10 and is then set to -10, so
     * later plays are 20 s apart.
     */
    float maybayStateTime = 0f;
    /**
     * Blink timer of the alert banner; it returns to 0 after 0.9 s, and the alarm sound plays at
     * each 0 while a bomb is pending.
     */
    float bomTextState = 0f;
    float alertStateTime = 0f;
    float thunderTime = 0f;
    /**
     * Timers for distant gunfire: after 4 s a burst of numberOfGunSound shots plays 0.4 s apart,
     * and when the burst is spent the timer restarts with a new count of 2 to 5.
     */
    float gunSoundFarTime = 0f;
    float gunSoundFarOneTime = 0f;
    /**
     * Shots left in the current distant burst; it starts at 1, so the first burst is a single
     * shot.
     */
    float numberOfGunSound = 1f;
    float gunSoundNearTime = 0f;
    /**
     * Price of the current gun's ammo, shown as "- price" over each floating money text; the
     * PISTOL case never sets it, so it stays 0 for the pistol.
     */
    int gunAmmoPrize = 0;
    /**
     * True when mission 2 lends the M4A1; then the clip starts full with a reserve of 999 and the
     * stored M4A1 ammo is neither spent nor saved.
     */
    boolean demoGun = false;
    ArrayList<DotKichNewEnemy> enemy = new ArrayList<>();
    /**
     * Spawn slots used by the wave being built; prePosArray holds the previous wave's slots, and
     * new picks avoid both.
     */
    ArrayList<Integer> posArray = new ArrayList<>();
    ArrayList<Integer> prePosArray = new ArrayList<>();
    // weapon info
    ArrayList<DotKichNewBullet> bulletArray = new ArrayList<>();
    /**
     * Ground-hit smoke puffs; drawSmoke parks a finished puff off screen at -200 instead of
     * removing it so checkHit can reuse it.
     */
    ArrayList<DotKichNewSmoke> smokeArray = new ArrayList<>();
    /**
     * Floating cost texts; drawHUD moves each up, draws it and removes it once getChange reaches
     * 50.
     */
    ArrayList<DotKichNewFontObject> fontObject = new ArrayList<>();
    // effect info
    ArrayList<DotKichNewExploreAnimation> exploreArray = new ArrayList<>();
    /**
     * Paratroopers dropped by the helicopter; initParatrooper adds them and updateGame draws them.
     */
    ArrayList<DotKichNewParatrooper> paratrooperArray = new ArrayList<>();
    GameState gameState = GameState.PLAYING;
    /**
     * Time since the finish screen appeared; check_hien moves the continue button on screen after
     * 5 s and check_hienad calls show_full after 2 s unless Dotkichdata.check_ads is set.
     */
    float time_hien = 0f;
    float time_hienad = 0f;
    boolean check_hien = false;
    boolean check_hienad = false;
    /**
     * Direction of the gun swap: true while the old gun sinks, false once it is below the view and
     * the pistol is rising.
     */
    boolean gunDown = true;
    Random rd;
    /**
     * Enabled terrorist types, indexed 0 to 6 as in rdTerroristType. The Boolean cells start null,
     * and loadEnemyEachMission sets all seven before show or addTerrorist unbox them.
     */
    Boolean[] terroristType;
    //gamecontrol
    int grenadeAmount;
    /**
     * Rounds per clip for the current gun; drawReload refills up to it and the reload button is
     * ignored when the clip already holds this many.
     */
    int clipSize;
    //sound
    Sound shootSound;
    /**
     * Rounds in the clip; checkHit fires only while it is above 0, and it is drawn as
     * "clip/reserve".
     */
    int bulletInClip;
    /**
     * Reserve rounds outside the clip; 999 for the pistol and the lent M4A1. When both it and the
     * clip are empty, checkAmmo switches to the pistol.
     */
    int remainBullet;
    // player's info
    DotKichNewPlayer player;
    /**
     * Health at the start of the round, used to scale the health bar and to refill health on
     * respawn.
     */
    float playerMaxHealth;
    /**
     * Drag multiplier, 1 plus three times the sensitivity setting; with sensitivity 0.5, a
     * 10-pixel drag scrolls 25 world units.
     */
    float ratioX;
    float ratioY;
    /**
     * Time in milliseconds of the last shot started from the shoot button, for the FIRE_RATE
     * cooldown.
     */
    long lastShoot;
    /**
     * Shots fired this round; the first four each add a bullet sprite, then index bulletFired % 4
     * picks which of the four (and which smoke) to reuse.
     */
    int bulletFired;
    /**
     * How long the muzzle flash and firing sprite last, 0.1 s, before drawFlame restores the idle
     * gun region.
     */
    float gunSparkleTime;

    public DotKichNewGameScreen(DotKichNew game) {
        super(game);
        check_hien = false;
        check_hienad = false;
        time_hien = 0f;
        time_hienad = 0f;
        // Clears the ad flag so the finish screen may call show_full this round, and calls
        // myHandler.request_full.
        Dotkichdata.check_ads = false;
        DotKichNew.myHandler.request_full();
        check_gameover = false;

        rd = new Random();

        // Seven cells, one per terrorist type; they stay null until loadEnemyEachMission fills
        // every one.
        terroristType = new Boolean[7];

        DotKichNewPlayerInfo.initPlayerInfo();

        // Mission 2 lends the M4A1 once: if myHandler reports the lend unused, it is marked used
        // and the global gun is switched before the gun switch below reads it.
        if (game.resquestMission == 2) {
            if (!DotKichNew.myHandler.hasUseDemoGun()) {
                demoGun = true;
                DotKichNew.myHandler.useDemoGun();
                DotKichNewShopScreen.gun = DotKichNewShopScreen.GUN.M4A1;
            }
        }

        // The grenade count is read from storage here and again on each throw, so HUD and storage
        // agree.
        grenadeAmount = DotKichNew.myHandler.getGrenade();

        // Splits the gun's stored ammo into clip and reserve: with a clip of 30, 45 stored rounds
        // give 30 in the clip and 15 in reserve, while 12 give 12 and 0. It also sets fire rate,
        // recoil, reload time, sound, damage and ammo price.
        switch (DotKichNewShopScreen.gun) {
            case AK47:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 10;
                RELOADING_TIME = 2.2f;
                clipSize = DotKichNewShopScreen.AK47_CLIP_SIZE;
                shootSound = DotKichNewGameSound.sound_ak47;
                if (DotKichNewPlayerInfo.AK47_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.AK47_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.AK47_AMMO - clipSize;
                }

                minGunDmg = 12;
                maxGunDmg = 18;
                gunAmmoPrize = DotKichNewShopScreen.AK47_AMMO_PRIZE;
                break;

            case AWMP:
                FIRE_RATE = 1.5f;
                GUN_RECOIL = 12000;
                RELOADING_TIME = 2.5f;
                clipSize = DotKichNewShopScreen.AWMP_CLIP_SIZE;
                if (DotKichNewPlayerInfo.AWMP_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.AWMP_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.AWMP_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_awp;
                minGunDmg = 110;
                maxGunDmg = 150;
                gunAmmoPrize = DotKichNewShopScreen.AWMP_AMMO_PRIZE;
                break;

            case M4A1:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 10;
                RELOADING_TIME = 2.5f;
                shootSound = DotKichNewGameSound.sound_m4a1;
                minGunDmg = 8;
                maxGunDmg = 10;
                gunAmmoPrize = DotKichNewShopScreen.M4A1_AMMO_PRIZE;
                if (demoGun) {
                    clipSize = DotKichNewShopScreen.M4A1_CLIP_SIZE;
                    bulletInClip = clipSize;
                    remainBullet = 999;
                } else {
                    clipSize = DotKichNewShopScreen.M4A1_CLIP_SIZE;
                    if (DotKichNewPlayerInfo.M4A1_AMMO < clipSize) {
                        bulletInClip = DotKichNewPlayerInfo.M4A1_AMMO;
                        remainBullet = 0;
                    } else {
                        bulletInClip = clipSize;
                        remainBullet = DotKichNewPlayerInfo.M4A1_AMMO - clipSize;
                    }
                }
                break;
            case M4A4:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 10;
                RELOADING_TIME = 2f;
                clipSize = DotKichNewShopScreen.M4A4_CLIP_SIZE;
                if (DotKichNewPlayerInfo.M4A4_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.M4A4_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.M4A4_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_m4a4;
                minGunDmg = 18;
                maxGunDmg = 25;
                gunAmmoPrize = DotKichNewShopScreen.M4A4_AMMO_PRIZE;
                break;
            case MP5:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 4;
                RELOADING_TIME = 1.8f;
                clipSize = DotKichNewShopScreen.MP5_CLIP_SIZE;
                if (DotKichNewPlayerInfo.MP5_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.MP5_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.MP5_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_mp5;
                minGunDmg = 5;
                maxGunDmg = 8;
                gunAmmoPrize = DotKichNewShopScreen.MP5_AMMO_PRIZE;
                break;
            // The pistol has no stored ammo and no ammo price: a fixed 14-round clip, a 999
            // reserve, and the same values setGunPosition loads when it swaps to the pistol.
            case PISTOL:
                FIRE_RATE = 0.3f;
                GUN_RECOIL = 800;
                RELOADING_TIME = 1.0f;
                clipSize = 14;
                bulletInClip = clipSize;
                remainBullet = 999;
                shootSound = DotKichNewGameSound.sound_pistol;
                minGunDmg = 8;
                maxGunDmg = 12;
                break;
            case SHOOTGUN:
                FIRE_RATE = 0.6f;
                GUN_RECOIL = 10000;
                RELOADING_TIME = 2.0f;
                clipSize = DotKichNewShopScreen.SHOOTGUN_CLIP_SIZE;
                if (DotKichNewPlayerInfo.SHOOTGUN_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.SHOOTGUN_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.SHOOTGUN_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_xm1014;
                minGunDmg = 55;
                maxGunDmg = 80;
                gunAmmoPrize = DotKichNewShopScreen.SHOOTGUN_AMMO_PRIZE;
                break;
            case SSG08:
                FIRE_RATE = 1.0f;
                GUN_RECOIL = 6000;
                RELOADING_TIME = 1.9f;
                clipSize = DotKichNewShopScreen.SSG08_CLIP_SIZE;
                if (DotKichNewPlayerInfo.SSG08_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.SSG08_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.SSG08_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_ssg08;
                minGunDmg = 65;
                maxGunDmg = 80;
                gunAmmoPrize = DotKichNewShopScreen.SSG08_AMMO_PRIZE;
                break;
        }

        // Health is 100 plus bonusHealth, and the gun's damage range is shifted by bonusDmg: an
        // AK47 (12 to 18) with bonusDmg 2 deals 14 to 20.
        player = new DotKichNewPlayer(100 + DotKichNewPlayerInfo.bonusHealth, minGunDmg + DotKichNewPlayerInfo.bonusDmg, maxGunDmg + DotKichNewPlayerInfo.bonusDmg);
        playerMaxHealth = player.getHealth();
        // nextInt(100) gives 0 to 99, so rain (0 to 10) has an 11 percent chance and mist (90 to
        // 99) 10 percent; the first thunder comes after 5 to 14 seconds.
        int weather = rd.nextInt(100);
        if (weather <= 10) {
            hasRain = true;
            thunderTime = rd.nextInt(10) + 5;
        } else if (weather >= 90) {
            hasMist = true;
        }
        ratioX = 1 + DotKichNewSetting.sensitivity * 3;
        ratioY = 1 + DotKichNewSetting.sensitivity * 3;
        lastShoot = TimeUtils.millis();
        bulletFired = 0;
        gunSparkleTime = 0.1f;

        // Order matters: loadMapResource sets currentMap, enemyPos and the obstacles that loadData
        // and show use, and loadEnemyEachMission fills terroristType and enemyNumber before show
        // spawns the first wave.
        loadMapResource();
        loadEnemyEachMission();
        loadData();

        if (DotKichNewLoadingScreen.isLoadHostage) loadHostage();
        // the bomb stage also needs the hostage resources, unless they were loaded just above
        if (DotKichNewLoadingScreen.isLoadBomb) {
            loadBoom();
            if (!DotKichNewLoadingScreen.isLoadHostage) loadHostage();
        }
        // The finish and respawn assets are loaded for every mission; the bomb and hostage stages
        // are built only if their loaders ran, and initListener must come last because it adds
        // listeners to bt_continue and bt_respawn, which the two init calls just above it create.
        loadFinish();
        if(DotKichNewLoadingScreen.isLoadBomb) initBombStage();
        if (DotKichNewLoadingScreen.isLoadHostage) initHostageStage();
        initFinishScreen();
        initRespawn();
        initListener();

    }

    private void initListener() {
        // region buttons listener
        grenadeButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                grenadeButton.setDrawable(grenadeButton2Region);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewMyLibgdxUtil.log("", "click");
                grenadeButton.setDrawable(grenadeButtonRegion);
                // vẽ hiệu ứng ném trước
                grenadeAmount = DotKichNew.myHandler.getGrenade();
                // At most one grenade is in flight at a time. The throw spends a grenade, resets
                // the five explosion animations, and starts the grenade just below the bottom
                // right corner of the view at rest; drawGrenade then moves it and blows it up.
                if (!isDrawGrenade && grenadeAmount >= 1) {
                    grenadeAmount--;
                    DotKichNew.myHandler.setGrenade(grenadeAmount);
                    drawGenadeStateTime = 0;
                    for (int i = 0; i < exploreArray.size(); i++)
                        exploreArray.get(i).setDrawTime(0);
                    usedGrenade = true;
                    grenade.setPosition(new Vector2(cam.position.x + 640f, cam.position.y - 360f - grenadeSprite.getHeight()));
                    grenade.setAcceleration(new Vector2(0, 0));
                    grenade.setVelocity(new Vector2(0, 0));
                    grenade.setDegrees(0);
                    grenade.setScale(1f);
                    grenade.setAddedTime(TimeUtils.millis());
                    isDrawGrenade = true;
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_fireinthehole);

                }

            }
        });

        reloadButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                reloadButton.setDrawable(reloadButton2Region);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                reloadButton.setDrawable(reloadButtonRegion);
                // A reload starts only if none is running, the clip is not full and there is
                // reserve; drawReload finishes it and moves the rounds.
                if (!reloading) {
                    if (bulletInClip != clipSize && remainBullet != 0) {
                        playerGun.setRegion(gunTextureRegion);
                        continousFire = false;
                        increaseGunRecoil = 0;
                        reloading = true;

                    }
                }
            }
        });
        pauseButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pauseButton.setDrawable(pauseButton2Region);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // A second press while paused does nothing, so the menu is not built twice.
                if (!gameState.equals(GameState.PAUSE)) {
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_hienthongbao);
                    gameState = GameState.PAUSE;
                    initPauseMenu();
                }
            }
        });

        shootButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                shootCircle[0].addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                shootCircle[1].addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                shootCircle[2].addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                shootButton.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                // A shot needs the PLAYING state, the cooldown passed, no reload, some ammo in
                // clip or reserve and no gun swap. checkHit can hit a hostage and call gameOver,
                // hence the state test after it.
                if (gameState.equals(GameState.PLAYING)) {
                    if (TimeUtils.millis() >= lastShoot + (long) (FIRE_RATE * 1000)
                            && !reloading && (bulletInClip != 0 || remainBullet != 0) && !changeGun) {

                        // check độ chính xác của viên đạn
                        checkHit(aimPoint);
                        if (!gameState.equals(GameState.GAME_OVER)) {
                            // Single-shot guns get the whole recoil kick on the press: 0.016 times
                            // GUN_RECOIL plus 5 minus 0 to 9. The AWMP gets 188 to 197 units and
                            // the pistol 8.8 to 17.8. Automatic guns get their recoil frame by
                            // frame in shake.
                            if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)
                                    || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)
                                    || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL)
                                    || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
                                // Three cases: at the top clamp the aim point rises instead of the
                                // camera, at the bottom clamp the gun itself is kicked up and
                                // leaves the bottom state once it reaches y 1, and otherwise the
                                // camera climbs and drifts 3 units right.
                                if (chamTren) {
                                    increaseGunRecoil += 0.016 * GUN_RECOIL;
                                    shakeDistance = 5 + increaseGunRecoil
                                            - rd.nextInt(10);
                                    aimPoint.increaseDistance(shakeDistance);
                                    shakeUp = false;
                                    aimPoint.setY(aimPoint.getY() + shakeDistance);
                                    increaseGunRecoil = 0;
                                } else if (chamDuoi) {
                                    increaseGunRecoil += 0.016 * GUN_RECOIL;
                                    shakeDistance = 5 + increaseGunRecoil
                                            - rd.nextInt(10);
                                    aimPoint.increaseDistance(shakeDistance);
                                    playerGun.setPosition(playerGun.getX() - dX,
                                            playerGun.getY() + dY + shakeDistance);
                                    shakeUp = false;
                                    if (playerGun.getY() >= 1) {
                                        chamDuoi = false;
                                    }
                                    increaseGunRecoil = 0;
                                } else {
                                    increaseGunRecoil += 0.016 * GUN_RECOIL;
                                    shakeDistance = 5 + increaseGunRecoil
                                            - rd.nextInt(10);
                                    aimPoint.increaseDistance(shakeDistance);
                                    if (!shakeUp) {
                                        shakeDistance = 0;
                                    }
                                    // A kick that would lift the camera past 720 clamps it at 720,
                                    // sets chamTren and moves the aim point instead; chamTren then
                                    // makes setGunPosition steer the aim point.
                                    if (cam.position.y + shakeDistance >= 720f) {
                                        aimPoint.setY(cam.position.y + shakeDistance);
                                        cam.position.set(cam.position.x + 3, 720f, 0);
                                        chamTren = true;
                                    } else {
                                        cam.position.set(cam.position.x + 3,
                                                cam.position.y + shakeDistance, 0);
                                    }
                                    increaseGunRecoil = 0;
                                }
                            }
                            // Restarts the cooldown and sets continousFire, which makes updateGame
                            // call shake; shake keeps firing every FIRE_RATE while the button is
                            // held.
                            lastShoot = TimeUtils.millis();
                            continousFire = true;
                            fireTime = 0;
                            DotKichNewGameSound.playSound(shootSound);
                            shootButton.setDrawable(shootButton2Region);
                        }

                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                shootTouchUp();
            }
        });

        bt_continue.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bt_continue.setDrawable(new TextureRegionDrawable(bt_continue_TextureRegion2));

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                bt_continue.setDrawable(new TextureRegionDrawable(bt_continue_TextureRegion2));
                // When either armour flag is 1, only the ordinary ARMOR flag is reset to 0;
                // SUPERARMOR is left as it is.
                if (DotKichNew.myHandler.getSUPERARMOR() == 1
                        || DotKichNew.myHandler.getARMOR() == 1) {
                    if (DotKichNew.myHandler.getARMOR() == 1) {

                        DotKichNew.myHandler.setARMOR(0);
                    }

                }

                // Saves the current gun's ammo before leaving; the lent M4A1 is skipped and the
                // pistol has nothing to save. The screen is then disposed and the shop shown.
                if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47)) {
                    DotKichNew.myHandler.setAK47Ammo(DotKichNewPlayerInfo.AK47_AMMO);
                } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {
                    if (!demoGun) {
                        DotKichNew.myHandler.setM4A1Ammo(DotKichNewPlayerInfo.M4A1_AMMO);
                    }
                } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4)) {
                    DotKichNew.myHandler.setM4A4Ammo(DotKichNewPlayerInfo.M4A4_AMMO);
                } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5)) {
                    DotKichNew.myHandler.setMp5Ammo(DotKichNewPlayerInfo.MP5_AMMO);
                } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
                    DotKichNew.myHandler.setXM1014Ammo(DotKichNewPlayerInfo.SHOOTGUN_AMMO);
                } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)) {
                    DotKichNew.myHandler.setAWPAmmo(DotKichNewPlayerInfo.AWMP_AMMO);
                } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
                    DotKichNew.myHandler.setSSG08Ammo(DotKichNewPlayerInfo.SSG08_AMMO);
                }
                game.getScreen().dispose();
                game.setScreen(game.shopScreen);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        bt_respawn.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bt_respawn.setDrawable(new TextureRegionDrawable(bt_respawn2));
                DotKichNewGameSound.sound_respawn.stop();
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A respawn costs respawn_gold. It is charged and saved, raises the next price
                // through respawn_total, refills health, restores the health bars and main input,
                // and restarts the ambient music. Without enough gold the press does nothing and
                // the countdown keeps running.
                if (DotKichNewPlayerInfo.gold >= respawn_gold) {
                    DotKichNewPlayerInfo.gold -= respawn_gold;

                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                    respawn_total++;
                    gameState = GameState.PLAYING;
                    player.setHealth((int) playerMaxHealth);
                    Gdx.input.setInputProcessor(input);
                    healthBarRight.setVisible(true);
                    healthBarLeft.setVisible(true);
                    healthBarLeft.setScaleX(1f);
                    healthBarLeft.setScaleY(1f);
                    if (hasRain)
                        DotKichNewGameSound.playMusic(DotKichNewGameSound.music_rain);
                    else {
                        // With no rain, wind music plays on all eight named maps; resize picks the
                        // same music.
                        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1) || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2))
                            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
                        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1) || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec2))
                            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);

                        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1) || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2))
                            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
                        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret1) || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret2))
                            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
                    }
                    bt_respawn.setDrawable(new TextureRegionDrawable(bt_respawn1));
                }

                super.touchUp(event, x, y, pointer, button);


            }
        });

        resumeText.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Pressing a menu row shows the centre cursor under it; the action happens on
                // release.
                cursor_center.setPosition(cam.position.x - 640f + 535, resumeText.getY() - cursor_center.getHeight());
                cursor_center.setVisible(true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                cursor_center.setVisible(false);
                // The side cursors move to the resume row: 60 units up per row and half the width
                // difference of the two texts sideways, so they stay snug around the shorter or
                // longer word. From row 3 that is 120 up.
                if (cursorPos == 2) {
                    cursorPos = 1;
                    cursorRight.addAction(Actions.moveBy((resumeText.getWidth() - restartText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy(-(resumeText.getWidth() - restartText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                }
                if (cursorPos == 3) {
                    cursorPos = 1;
                    cursorRight.addAction(Actions.moveBy((resumeText.getWidth() - exitText.getWidth()) / 2f, 60 * 2, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy(-(resumeText.getWidth() - exitText.getWidth()) / 2f, 60 * 2, 0.2f, Interpolation.sineOut));
                }
                // The state change waits 0.3 s, which lets the 0.2 s cursor move finish first.
                cursorRight.addAction(Actions.delay(0.3f, new Action() {
                    @Override
                    public boolean act(float delta) {
                        cursorPos = 1;
                        gameState = GameState.PLAYING;
                        return true;
                    }
                }));
            }
        });

        restartText.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                cursor_center.setPosition(cam.position.x - 640f + 535, restartText.getY() - cursor_center.getHeight());
                cursor_center.setVisible(true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                cursor_center.setVisible(false);
                if (cursorPos == 1) {
                    cursorPos = 2;
                    cursorRight.addAction(Actions.moveBy(-(resumeText.getWidth() - restartText.getWidth()) / 2f, -60, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy((resumeText.getWidth() - restartText.getWidth()) / 2f, -60, 0.2f, Interpolation.sineOut));
                }
                if (cursorPos == 3) {
                    cursorPos = 2;
                    cursorRight.addAction(Actions.moveBy((restartText.getWidth() - exitText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy(-(restartText.getWidth() - exitText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                }
                // After the cursor move the loading screen is set, which starts the mission again.
                cursorRight.addAction(Actions.delay(0.3f, new Action() {
                    @Override
                    public boolean act(float delta) {
                        game.setScreen(game.loadingScreen);
                        return true;
                    }
                }));
            }
        });

        exitText.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                cursor_center.setPosition(cam.position.x - 640f + 535, exitText.getY() - cursor_center.getHeight());
                cursor_center.setVisible(true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                cursor_center.setVisible(false);
                if (cursorPos == 1) {
                    cursorPos = 3;
                    cursorRight.addAction(Actions.moveBy(-(resumeText.getWidth() - exitText.getWidth()) / 2f, -60 * 2, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy((resumeText.getWidth() - exitText.getWidth()) / 2f, -60 * 2, 0.2f, Interpolation.sineOut));
                }
                if (cursorPos == 2) {
                    cursorPos = 3;
                    cursorRight.addAction(Actions.moveBy(-(restartText.getWidth() - exitText.getWidth()) / 2f, -60, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy((restartText.getWidth() - exitText.getWidth()) / 2f, -60, 0.2f, Interpolation.sineOut));
                }
                // Exit sets Dotkichdata.check_ads, which stops render from calling show_full on
                // this finish screen, then ends the round through gameOver so this round's rewards
                // are still saved.
                cursorRight.addAction(Actions.delay(0.3f, new Action() {
                    @Override
                    public boolean act(float delta) {
                        Dotkichdata.check_ads = true;
                        gameOver();
                        return true;
                    }
                }));
            }
        });
        // endregion


    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // show the continue button after a delay
        if (check_hien) {
            time_hien += delta;
            if (time_hien > 5) {
                // effects_finish parks the continue button at x 2000; 5 seconds after the finish
                // screen appears it is moved into view.
                bt_continue.setPosition(cam.position.x - 640 + 751, cam.position.y - 360 + CAMERA_HEIGHT - 517);
                check_hien = false;
            }
        }
        // show the full-screen ad after a delay
        if (check_hienad) {
            time_hienad += delta;
            if (time_hienad > 2) {
                if (!Dotkichdata.check_ads) {
                    DotKichNew.myHandler.show_full();
                }
                check_hienad = false;
            }
        }
        spriteBatch.begin();
        // The background is drawn first, as four regions at (0,0), (0,540), (960,0) and (960,540),
        // so every later layer covers it.
        spriteBatch.draw(bgTextureRegion[0], 0, 0);
        spriteBatch.draw(bgTextureRegion[1], 0, 540);
        spriteBatch.draw(bgTextureRegion[2], 960, 0);
        spriteBatch.draw(bgTextureRegion[3], 960, 540);
		DotKichNewMyLibgdxUtil.log("",""+DotKichNewShopScreen.gun.toString());

        spriteBatch.end();
        // Exactly one mode routine runs per frame; each draws its own layers over the background.
        if (gameState.equals(GameState.PLAYING)){
            updateGame(delta);
        }
        else if (gameState.equals(GameState.PAUSE)){
            pauseGame(delta);
        }
        else if(gameState.equals(GameState.DEFUSE_BOMB)){
            bomGame(delta);
        }
        else if(gameState.equals(GameState.RESCUE_HOSTAGE)){
            hostageGame(delta);
        }
        else if(gameState.equals(GameState.GAME_OVER) || gameState.equals(GameState.WIN)){
            finishGame(delta);
        }
        else if(gameState.equals(GameState.RESPAWN)){
            respawnGame(delta);
        }
    }

    public void pauseGame(float delta) {
        // Blending has to be on for the 0.5 alpha to dim the game behind the menu; it is switched
        // off again after the rectangle.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        shapeRender.setProjectionMatrix(cam.combined);
        shapeRender.begin(ShapeRenderer.ShapeType.Filled);
        shapeRender.setColor(new Color(0, 0, 0, 0.5f));
        shapeRender.rect(cam.position.x - 640,
                cam.position.y - 360, CAMERA_WIDTH,
                CAMERA_HEIGHT);
        shapeRender.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        // buttonMoveIn rebuilds the menu once when set; subStage holds the menu actors that
        // initPauseMenu added.
        if (buttonMoveIn){
            buttonMoveIn = false;
            initPauseMenu();
        }
        subStage.draw();
    }

    public void respawnGame(float delta) {
        // Prices 1, 2, 4, 8, 16 and 32 gold for respawns 0 to 5. updateGame enters RESPAWN only
        // while respawn_total is 5 or less, so the default case keeps the last price.
        switch (respawn_total) {
            case 0:
                respawn_gold = 1;
                break;
            case 1:
                respawn_gold = 2;
                break;
            case 2:
                respawn_gold = 4;
                break;
            case 3:
                respawn_gold = 8;
                break;
            case 4:
                respawn_gold = 16;
                break;
            case 5:
                respawn_gold = 32;
                break;
            default:

        }
        // The bar grows 1.5 units a frame, not per second. From x 910 to 375 in view coordinates
        // it takes 535 / 1.5, about 357 frames, roughly six seconds at 60 frames per second,
        // before the round ends.
        width_thanhdai += 1.5f;
        x_thanhdai -=1.5f;
        bg_respawn.setPosition(cam.position.x - 640 + 323, cam.position.y - 360 + CAMERA_HEIGHT - 585);
        bt_respawn.setPosition(cam.position.x - 640 + 406, cam.position.y - 360 + CAMERA_HEIGHT - 445);
        spriteBatch.begin();
        spriteBatch.draw(bg_mo_respawn, cam.position.x -640, cam.position.y -360,CAMERA_WIDTH,CAMERA_HEIGHT);
        spriteBatch.end();
        stage_Respawn.draw();
        stage_Respawn.act();
        // The shared atlas region is narrowed to the current width so only the grown part of the
        // bar is drawn.
        thanhdaiRegion.setRegionWidth((int)width_thanhdai );
        spriteBatch.begin();
        spriteBatch.draw(thanhdaiRegion  , x_thanhdai, cam.position.y - 360 + CAMERA_HEIGHT - 507);
        font_respawn.draw(spriteBatch, String.valueOf(respawn_gold), cam.position.x - 640 +470, cam.position.y - 360 +CAMERA_HEIGHT - 320);
        spriteBatch.end();
        // When the bar reaches its end without a respawn, the round ends as GAME_OVER, the rewards
        // are saved and input goes to the finish stage.
        if (x_thanhdai <= cam.position.x -640+375){
            gameState = GameState.GAME_OVER;
            effects_finish();
            DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
            DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)));
            DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
            DotKichNewGameSound.sound_respawn.stop();
            Gdx.input.setInputProcessor(stage_finish);
        }
    }

    private void updateGame(float delta) {
        // The gun and aim point are placed first so every draw below uses this frame's camera and
        // drag.
        setGunPosition(delta);
        spriteBatch.begin();
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1) ||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2) ||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)) {
            runMan.draw(spriteBatch, delta, true);
        }
        spriteBatch.end();
        // Enemies are updated and drawn outside the batch because their draw also takes
        // shapeRender; obstacles drawn later in the batch cover them.
        drawTerrorist(delta);
        // Death offers a respawn while respawn_total is 5 or less, at most six paid respawns in
        // all; after that the round ends at once. The bar starts at x 910 in view coordinates.
        if (player.getHealth() <= 0) {
            if (respawn_total <= 5) {
                DotKichNewGameSound.stopMusic();
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_respawn);
                gameState = GameState.RESPAWN;
                Gdx.input.setInputProcessor(stage_Respawn);
                x_thanhdai = 0;
                width_thanhdai =0;
                x_thanhdai = cam.position.x - 640 + 910;
            } else {
                gameState = GameState.GAME_OVER;
                DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
                DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)));
                DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
                effects_finish();
                Gdx.input.setInputProcessor(stage_finish);
            }
        }
        spriteBatch.begin();
        // The blood splash at the last hit is drawn until updateGame turns it off 0.5 s after the
        // hit.
        bloodAnimation.draw(spriteBatch, delta, true);

        if (hasOilBarrel) {
            drawBarrel(delta);
        }

        // Paratroopers and the helicopter appear only on Alexandra1, Alexandra2 and Compound2;
        // helicopter is created in loadData only when DotKichNewLoadingScreen.hasHelicopter is
        // set, so that flag must be on for these maps.
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1) ||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)) {
            initParatrooper();
            if (paratrooperArray.size() > 0) {
                for (int i = 0; i < paratrooperArray.size(); i++) {
                    paratrooperArray.get(i).draw(spriteBatch, delta);
                }
            }
            helicopter.draw(spriteBatch, delta, true);
        }
        drawObstacle();
        drawSmoke(delta);
        addTerrorist(delta);
        // With a sniper gun and no reload, the blood and broken glass are drawn here, before the
        // scope, so the scope overlay lies on top; the other case is drawn after the gun further
        // down.
        if (drawBlood && (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP) || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) && !reloading) {
             drawGetHitBlood(delta);
        }
        if (hasRain) {
            rain.draw(spriteBatch);
            rain.update(delta);
            rain.setPosition(cam.position.x, cam.position.y);
            thunderStateTime += delta;
            // Thunder repeats at a random 5 to 12 s interval while it rains.
            if (thunderStateTime >= thunderTime) {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thunder);
                thunderTime = rd.nextInt(8) + 5;
                thunderStateTime = 0;
            }
        } else if (hasMist) {
            mist.draw(spriteBatch);
            mist.update(delta);
            mist.setPosition(cam.position.x, cam.position.y);
        } else {
            // Only the Alexandra maps advance the plane timer, so elsewhere it stays below 10 and
            // the sound never plays.
            if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1) ||
                    DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2))
                maybayStateTime += delta;
            if (maybayStateTime >= 10) {
                maybayStateTime = -10;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_maybay2);
            }
        }
        gunSoundFarTime += delta;
        if (gunSoundFarTime >= 4) {
            gunSoundFarOneTime += delta;
            if (numberOfGunSound == 0) {
                gunSoundFarTime = 0;
                numberOfGunSound = rd.nextInt(4) + 2;
            }
            if (gunSoundFarOneTime >= 0.4f && numberOfGunSound > 0) {
                gunSoundFarOneTime = 0;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_gunfar);
                numberOfGunSound = numberOfGunSound - 1;
            }
        }
        if (gunSoundNearTime <= 10) {
            gunSoundNearTime += delta;
        } else {
            gunSoundNearTime = 0;
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_gunnear);
        }

        if (isDrawGrenade)
            drawGrenade(delta);
        if (isDrawFlame)
            drawFlame(delta);
        drawBullet(delta);
        // Other guns draw the gun and a crosshair. The AWMP and SSG08 draw only the scope, and
        // show the gun only while reloading.
        if (!DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP) && !DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
            playerGun.draw(spriteBatch);
            aimPoint.draw(spriteBatch);
        } else {
            if (reloading){
                playerGun.draw(spriteBatch);
            }
            else{
                aimPoint.draw(spriteBatch);
            }
        }

        if (reloading) {
            drawReload(delta);
        }

        if (drawBlood && !DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP) && !DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08) ||
                drawBlood && reloading)
            drawGetHitBlood(delta);

        if (drawBombFragment)
            drawBombFragment(delta);

        if (readyToControl) {
            drawHUD();
        }
        spriteBatch.end();
        // The HUD stage is drawn between batches, and the ammo text and alert are drawn over it in
        // a fresh batch.
        stage.draw();
        spriteBatch.begin();
        if (readyToControl) {
            drawFont();
        }
        if (alert) {
            alert(delta);
        }
        fpsFont.draw(spriteBatch,"fps: "+ Gdx.graphics.getFramesPerSecond(),cam.position.x-640+50,cam.position.y+360-100);
        spriteBatch.end();
        // While the button is held and no reload runs, shake moves the camera and fires again
        // every FIRE_RATE.
        if (continousFire && !reloading) {
            shake(delta);
        }
        // The blood animation is hidden 0.5 s after the last hit.
        if (hit) {
            if (bloodTime <= 0.5) {
                bloodTime += delta;
            } else {
                hit = false;
                bloodTime = 0;
                bloodAnimation.isDraw(false);
            }
        }
    }

    /**
     * Runs every frame and drops a paratrooper when the helicopter's x equals one of the listed
     * values for the map. Each get(k) sets the exit height of the trooper just added, so it counts
     * on the troopers being added in this order.
     */
    public void initParatrooper() {
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)) {
            if (helicopter.getPosX() == 500) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(0).setDisapearPos(820);
            }
            if (helicopter.getPosX() == 700) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(1).setDisapearPos(780);
            }
            if (helicopter.getPosX() == 760) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(2).setDisapearPos(780);
            }
            if (helicopter.getPosX() == 1100) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(3).setDisapearPos(780);
            }
        }
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)) {
            if (helicopter.getPosX() == 730) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(0).setDisapearPos(780);
            }
            if (helicopter.getPosX() == 800) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(1).setDisapearPos(780);
            }
            if (helicopter.getPosX() == 1100) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(2).setDisapearPos(780);
            }
        }
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)) {
            if (helicopter.getPosX() == 700) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(0).setDisapearPos(850);
            }
            if (helicopter.getPosX() == 800) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(1).setDisapearPos(780);
            }
            if (helicopter.getPosX() == 1100) {
                paratrooperArray.add(new DotKichNewParatrooper(helicopter.getPosX(), helicopter.getPosY(), paratrooperRegion));
                paratrooperArray.get(2).setDisapearPos(900);
            }
        }
    }

    private void alert(float delta) {
        // While a bomb is pending the alarm sounds each time the blink timer is back at 0, about
        // every 0.9 s.
        if (bomTextState == 0 && bombNeedToDefuse > 0) {
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_alert);
        }
        bomTextState = bomTextState + delta;
        alertStateTime += delta;
        bomfont.draw(spriteBatch, ALERT_TEXT, cam.position.x - bomfont.getBounds(ALERT_TEXT).width / 2, cam.position.y + 200);
        if (bomTextState > 0.9f) {
            bomTextState = 0;
        }
        // After 2 s the banner ends and a pending mini-game starts: one counter is decremented,
        // its screen is reset, its stage gets input and firing is stopped. loadEnemyEachMission
        // sets at most one of the two counts per mission, so only one mini-game starts.
        if (alertStateTime > 2) {
            alertStateTime = 0;
            if (hostageNeedToRescue > 0 && wave >= 2) {
                hostageNeedToRescue--;
                initHostageScreen();
                gameState = GameState.RESCUE_HOSTAGE;
                Gdx.input.setInputProcessor(stage_hostage);
                shootTouchUp();
            }
            if (bombNeedToDefuse > 0 && wave >= 2) {
                bombNeedToDefuse--;
                initBombScreen();
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_plantbomb);
                gameState = GameState.DEFUSE_BOMB;
                Gdx.input.setInputProcessor(stage_boom);
                shootTouchUp();
            }
            alert = false;
        }
    }

    public void bomGame(float delta) {

        // The bomb stage uses cam, so its buttons are placed in world coordinates relative to the
        // camera every frame.
        bt_enter.setPosition(cam.position.x-CAMERA_WIDTH/2+799+80, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-266-280);
        bt_number[1].setPosition(cam.position.x-CAMERA_WIDTH/2+250, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-441);
        bt_number[2].setPosition(cam.position.x-CAMERA_WIDTH/2+383, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-440);
        bt_number[3].setPosition(cam.position.x-CAMERA_WIDTH/2+511, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-438);
        bt_number[4].setPosition(cam.position.x-CAMERA_WIDTH/2+638, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-440);
        bt_number[5].setPosition(cam.position.x-CAMERA_WIDTH/2+760, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-439);
        bt_number[6].setPosition(cam.position.x-CAMERA_WIDTH/2+241, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-562);
        bt_number[7].setPosition(cam.position.x-CAMERA_WIDTH/2+378, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-563);
        bt_number[8].setPosition(cam.position.x-CAMERA_WIDTH/2+505, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-567);
        bt_number[9].setPosition(cam.position.x-CAMERA_WIDTH/2+640, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-567);
        bt_number[0].setPosition(cam.position.x-CAMERA_WIDTH/2+763, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-562);

        // delta is capped at 0.1 s, so a long frame cannot jump the overlay timers past their 2 s
        // limits.
        if (delta > 0.1f) delta = 0.1f;
        state_time_bom += delta;
        if (check_no) {
            time_check_no += delta;
        }
        // time_t is an int, so time_t += 3.8f truncates and each step adds 3: 0, 3, 6 up to 99,
        // and 102 resets it and takes one from time_s. A step usually lands every second frame
        // (the step sets check_time_t and a later frame clears it), so each unit of time_s lasts
        // about 68 frames and the 10 units about 11 s at 60 frames per second.
        if (!check_bomb_success) {
            if (!check_time_t) {
                check_time_t = true;
                if(!check_no) {
                    time_t += 3.8f;
                }
                time_check_t = TimeUtils.millis();
            }
            if (TimeUtils.millis() - time_check_t > 0.1f) {
                check_time_t = false;
            }
            if (time_t > 99) {
                time_s--;
                time_t = 0;
            }
        }
        spriteBatch.begin();
        spriteBatch.draw(bg_boom1, cam.position.x-CAMERA_WIDTH/2, cam.position.y-CAMERA_HEIGHT/2);
        spriteBatch.draw(bg_boom2, cam.position.x-CAMERA_WIDTH/2+640, cam.position.y-CAMERA_HEIGHT/2);
        // Digits already entered are drawn as blanks, so the shown code empties as it is typed.
        String[] string_number = new String[size_number];

        for (int i = 0; i < size_number; i++) {
            string_number[i] = String.valueOf(number[i]);
            if (check_number[i]) {
                string_number[i] = " ";
            }
        }
        String time_ss = String.valueOf(time_s);
        String time_tt = String.valueOf(time_t);
        // Both parts are zero-padded to two characters, so 5 and 3 show as 05:03.
        if (time_ss.length() == 1) {
            time_ss = "0" + time_ss;
        }
        if (time_tt.length() == 1) {
            time_tt = "0" + time_tt;
        }
        font_bom.draw(spriteBatch,string_number[0], cam.position.x-CAMERA_WIDTH/2+310, cam.position.y-CAMERA_HEIGHT/2+520);
        font_bom.draw(spriteBatch,string_number[1], cam.position.x-CAMERA_WIDTH/2+360, cam.position.y-CAMERA_HEIGHT/2+520);
        font_bom.draw(spriteBatch,string_number[2], cam.position.x-CAMERA_WIDTH/2+410, cam.position.y-CAMERA_HEIGHT/2+520);
        font_bom.draw(spriteBatch,string_number[3], cam.position.x-CAMERA_WIDTH/2+460, cam.position.y-CAMERA_HEIGHT/2+520);
        font_bom.draw(spriteBatch,string_number[4], cam.position.x-CAMERA_WIDTH/2+510, cam.position.y-CAMERA_HEIGHT/2+520);
        font_bom.draw(spriteBatch,string_number[5], cam.position.x-CAMERA_WIDTH/2+560, cam.position.y-CAMERA_HEIGHT/2+520);
        font_bom.draw(spriteBatch,string_number[6], cam.position.x-CAMERA_WIDTH/2+610, cam.position.y-CAMERA_HEIGHT/2+520);
        font_bom.draw(spriteBatch,string_number[7], cam.position.x-CAMERA_WIDTH/2+660, cam.position.y-CAMERA_HEIGHT/2+520);
        font_time.draw(spriteBatch, time_ss+":"+time_tt, cam.position.x-CAMERA_WIDTH/2+765, cam.position.y-CAMERA_HEIGHT/2+538);
        spriteBatch.end();
        stage_boom.draw();
        stage_boom.act();
        // After a failed defuse the view is dimmed, the explosion effect plays and the failure
        // banner shows until time_check_no passes 2.
        if (check_no) {
            spriteBatch.begin();
            spriteBatch.draw(bg_mo, cam.position.x - CAMERA_WIDTH / 2, cam.position.y - CAMERA_HEIGHT / 2, CAMERA_WIDTH, CAMERA_HEIGHT);
            effect.setPosition(cam.position.x, cam.position.y);
            effect.draw(spriteBatch, Gdx.graphics.getDeltaTime());
            spriteBatch.draw(ms_faled_Region, cam.position.x-CAMERA_WIDTH/2+100, cam.position.y-CAMERA_HEIGHT/2+300, 1000, 117f);
            spriteBatch.end();
        }
        // Digits must be entered in order; a wrong digit sets the bomb off.
        for (int i = 0; i < 10; i++) {
            // Scene2d toggles a Button's checked state on a click, so a checked digit button means
            // one new press; it is unchecked at once. Example with code 3 7 ...: pressing 3
            // matches position 0 and moves check_thutu to 1, and check_an_bom then stops the same
            // press from being judged a wrong digit at position 1.
            if (bt_number[i].isChecked() == true) {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bombclick);
                check_an_bom = true;
                bt_number[i].setChecked(false);
                for (int j = 0; j < size_number; j++) {
                    if (i == number[j] && check_thutu == j && check_number[j] == false && check_an_bom) {
                        check_an_bom = false;
                        check_number[j] = true;
                        check_thutu = j + 1;
                        number[j] = 100;
                    }
                    if (i != number[j] && check_thutu== j && check_number[j] == false && check_an_bom) {
                        check_no = true;
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);
                        check_an_bom = false;
                    }
                }
            }
        }
        // When the timer runs out the bomb goes off; check_no keeps this from firing again.
        if (time_s <= 0 && time_t <= 0 && !check_no) {
            time_s = 0;
            time_t = 0;
            check_no = true;
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);
        }
        // Pressing enter before all eight digits are in also sets the bomb off.
        if (bt_enter.isChecked() && check_number[size_number-1] == false) {
            bt_enter.setChecked(false);
            check_no = true;
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);

        }
        // Once the last digit is in, the enter icon blinks, and pressing enter defuses the bomb.
        if (check_number[size_number - 1] == true) {
            spriteBatch.begin();
            TextureRegion enterFrame = animation_enter.getKeyFrame(state_time_bom, true);
            spriteBatch.draw(enterFrame, cam.position.x-CAMERA_WIDTH/2 + 368, cam.position.y-CAMERA_HEIGHT/2 + 385);
            spriteBatch.end();
            if (bt_enter.isChecked()) {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_defusebomb);
                bt_enter.setChecked(false);
                check_bomb_success = true;
            }
        }
        if (bt_enter.isChecked() && check_number[size_number-1] == false) {
            bt_enter.setChecked(false);
        }
        if (check_bomb_success == true) {
            state_time_check_bom_success += delta;
            spriteBatch.begin();
            spriteBatch.draw(bg_mo, cam.position.x-CAMERA_WIDTH/2, cam.position.y-CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT);
            spriteBatch.draw(ms_success_bom_Region, cam.position.x-CAMERA_WIDTH/2+100, cam.position.y-CAMERA_HEIGHT/2+300, 1000, 117f);
            spriteBatch.end();
        }
        // Two seconds after a failed defuse the round ends as GAME_OVER with rewards saved.
        if (time_check_no > 2) {
            gameState = GameState.GAME_OVER;
            effects_finish();
            DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
            DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)));
            DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
            Gdx.input.setInputProcessor(stage_finish);
        }
        // Two seconds after success, play resumes and the defuse is counted for
        // checkMissionCondition.
        if (state_time_check_bom_success > 2) {
            gameState = GameState.PLAYING;
            Gdx.input.setInputProcessor(input);
            bombDefused++;
        }
    }

    public void hostageGame(float delta){
        if (delta > 0.1f) delta = 0.1f;
        // The timer counts frames, not delta, and stops once the rescue succeeds.
        if (check_hostage_success == false) {
            time_hostage_t += 1;
        }
        if (time_hostage_t > 60) {
            time_hostage_t = 0;
            time_hostage -= 1;
        }

        // check_quay1 is set by dragging across the top of the pad; from then on the dial images
        // follow the drag angle at once.
        if (check_quay1 == true) {
            bi.addAction(Actions.rotateTo(-goc));
            xoay3.addAction(Actions.rotateTo(-goc));
        }
        stateTime_hostage += delta;

        // The hostage stage also uses cam, so its actors are placed in world coordinates every
        // frame; xoay5 is stretched to a 500 by 500 pad, the area the drag listener measures.
        bi.setPosition(cam.position.x-CAMERA_WIDTH/2+925, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-155);
        xoay1.setPosition(cam.position.x-CAMERA_WIDTH/2+799, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-475);
        xoay2.setPosition(cam.position.x-CAMERA_WIDTH/2+810, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-447);
        xoay3.setPosition(cam.position.x-CAMERA_WIDTH/2+748, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-530);
        xoay4.setPosition(cam.position.x-CAMERA_WIDTH/2+933, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-149);
        xoay5.setBounds(cam.position.x-CAMERA_WIDTH/2+705, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-565, 500, 500);
        spriteBatch.begin();
        spriteBatch.draw(bg_hostage1, cam.position.x-CAMERA_WIDTH/2, cam.position.y-CAMERA_HEIGHT/2);
        spriteBatch.draw(bg_hostage2, cam.position.x-CAMERA_WIDTH/2+640, cam.position.y-CAMERA_HEIGHT/2);
        TextureRegion xten = animation_ten.getKeyFrame(stateTime_hostage, true);
        spriteBatch.draw(xten, cam.position.x-CAMERA_WIDTH/2+68, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-110);
        TextureRegion xcanhbao = animation_canhbao.getKeyFrame(stateTime_hostage, true);
        spriteBatch.draw(xcanhbao, cam.position.x-CAMERA_WIDTH/2+770, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-710);
        spriteBatch.draw(icon_nenRegion, cam.position.x-CAMERA_WIDTH/2+717, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-558);
        spriteBatch.end();
        stage_hostage.draw();
        stage_hostage.act();
        spriteBatch.begin();
        TextureRegion xmuiten = animation_muiten.getKeyFrame(stateTime_hostage, true);
        spriteBatch.draw(xmuiten, cam.position.x-CAMERA_WIDTH/2+885, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-190);

        TextureRegion xhd = animation_hd.getKeyFrame(stateTime_hostage, true);
        // The same animation is drawn three times, each rotated about (35, 0): by 15, -105 and
        // -215 degrees.
        spriteBatch.draw(xhd, cam.position.x-CAMERA_WIDTH/2+1050, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-210, 35, 0, 70, 92, 1, 1, 15);
        spriteBatch.draw(xhd, cam.position.x-CAMERA_WIDTH/2+950, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-480, 35, 0, 70, 92, 1, 1, -105);
        spriteBatch.draw(xhd, cam.position.x-CAMERA_WIDTH/2+760, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-280, 35, 0, 70, 92, 1, 1, -215);
        font_hostage.draw(spriteBatch, String.valueOf(time_hostage),cam.position.x-CAMERA_WIDTH/2+908, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-220);
        spriteBatch.end();
        // Failure is set when the countdown reaches zero; the drag listener also refuses a
        // low-angle finish once failure is set.
        if (time_hostage == 0) {
            check_hostage_failed = true;
        }
        if (check_hostage_success == true && !check_hostage_failed) {
            state_time_hostage_success += delta;
            spriteBatch.begin();
            spriteBatch.draw(bg_mo, cam.position.x-CAMERA_WIDTH/2, cam.position.y-CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT);
            spriteBatch.draw(ms_success_hostage_Region, cam.position.x-CAMERA_WIDTH/2+100, cam.position.y-CAMERA_HEIGHT/2+300, 1000, 117f);
            spriteBatch.end();
        }
        if (check_hostage_failed == true) {
            state_time_hostage_failed += delta;
            spriteBatch.begin();
            spriteBatch.draw(bg_mo, cam.position.x-CAMERA_WIDTH/2, cam.position.y-CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT);
            effect.setPosition(cam.position.x, cam.position.y);
            effect.draw(spriteBatch, Gdx.graphics.getDeltaTime());
            spriteBatch.draw(ms_faled_Region, cam.position.x-CAMERA_WIDTH/2+100, cam.position.y-CAMERA_HEIGHT/2+300, 1000, 117f);
            spriteBatch.end();
        }
        // Two seconds after failure the round ends as GAME_OVER with rewards saved; two seconds
        // after success play resumes and the rescue counts.
        if (state_time_hostage_failed > 2) {
            gameState = GameState.GAME_OVER;

            DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
            DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)));
            DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
            effects_finish();
            Gdx.input.setInputProcessor(stage_finish);
        }

        if (state_time_hostage_success > 2) {
            gameState = GameState.PLAYING;
            Gdx.input.setInputProcessor(input);
            hostageRescued++;
        }
    }

    public void finishGame(float delta){
        // Shows the icon for the outcome; both icons stay on the stage and only their visibility
        // changes.
        if (gameState == GameState.GAME_OVER) {
            icon_mission_failed.setVisible(true);
            icon_mission_complete.setVisible(false);
        }
        if (gameState == GameState.WIN) {
            icon_mission_failed.setVisible(false);
            icon_mission_complete.setVisible(true);
        }
        stage_finish.draw();
        // The finish stage is acted only on the first frame. The zero-length moveTo and scaleTo
        // actions from effects_finish finish in that single act, and the render timers for the
        // continue button and show_full start here.
        if (!check_gameover) {
            stage_finish.act();
            check_gameover = true;
            check_hien = true;
            check_hienad = true;
        }
        spriteBatch.begin();
        // Round totals are drawn over the panel each frame: body shots, head shots, exp and
        // dollars with the money bonus.
        endGameFont.draw(spriteBatch, "" + bodyShot, cam.position.x-CAMERA_WIDTH/2+675, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-225);
        endGameFont.draw(spriteBatch, "" + headShot, cam.position.x-CAMERA_WIDTH/2+700, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-280);
        endGameFont.draw(spriteBatch, exp + " exp", cam.position.x-CAMERA_WIDTH/2+735, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-330);
        endGameFont.draw(spriteBatch, (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)) + " $", cam.position.x-CAMERA_WIDTH/2+790, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-380);
        spriteBatch.end();
        // The panel and icons are placed relative to the camera every frame, so they stay aligned
        // with the view.
        bg_finish.setPosition(cam.position.x-CAMERA_WIDTH/2+356, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-539);
        icon_mission_failed.setPosition(cam.position.x-CAMERA_WIDTH/2+515, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-215);
        icon_mission_complete.setPosition(cam.position.x-CAMERA_WIDTH/2+500, cam.position.y-CAMERA_HEIGHT/2+CAMERA_HEIGHT-215);
    }

    public void drawReload(float delta) {
        reloadStateTime += delta;
        // The reload animation plays once and holds its last frame until reloadStateTime reaches
        // RELOADING_TIME.
        reloadRegion = reloadAnimation.getKeyFrame(reloadStateTime, false);
        spriteBatch.draw(reloadRegion, cam.position.x - reloadRegion.getRegionWidth()/2, cam.position.y - reloadRegion.getRegionHeight()/2);

        if(reloadStateTime >= RELOADING_TIME){
            reloading = false;
            reloadStateTime = 0;
            if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_reload_xm);
            else DotKichNewGameSound.playSound(DotKichNewGameSound.sound_reload);
            // Refill: from empty, a full clip if the reserve allows, otherwise whatever is left.
            // From part full, only the missing rounds: clip 30 holding 12 with 50 in reserve gives
            // 30 and 32, with 10 in reserve gives 22 and 0.
            if (bulletInClip == 0) {
                if (remainBullet >= clipSize) {
                    remainBullet -= clipSize;
                    bulletInClip = clipSize;
                } else if (remainBullet < clipSize && remainBullet > 0) {
                    bulletInClip += remainBullet;
                    remainBullet = 0;
                }
            } else if (bulletInClip > 0) {
                if (remainBullet >= clipSize-bulletInClip) {
                    remainBullet -= (clipSize - bulletInClip);
                    bulletInClip = clipSize;
                } else {
                    bulletInClip += remainBullet;
                    remainBullet = 0;
                }
            }
        }
    }

	/**
	 * Draws the barrel until hit, then the 13-frame explosion, and stops drawing at 0.8 s. The
	 * sound plays only on the first explosion frame, when the timer is still exactly 0.
	 */
	private void drawBarrel(float deltaTime){
		//drawBarrel
	
			if(explore2StateTime >= 0.8f)
				return;
			if(isExplore == false)
					oilBarrel.draw(spriteBatch);
			else{
					if(explore2StateTime == 0){
						DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);
					}
					explore2StateTime += deltaTime;
					explore2Region = explore2Animation.getKeyFrame(explore2StateTime, false);
					spriteBatch.draw(explore2Region, oilBarrel.getX(), oilBarrel.getY());			
					// The explosion kills every enemy still alive and pays its reward; it runs
					// each frame, but only living enemies are touched, so each pays once.
					for(int j = 0; j < enemy.size(); j++){
						if(enemy.get(j).getHealth() > 0){
							enemy.get(j).setHealth(0);
							calculateReward(j);
							enemy.get(j).setTerroristState(STATE.DIE);
						}
					}
			}
		
	}

	/**
	 * While changeGun is set the gun sinks 9 units a frame until it is below the view, then the
	 * pistol's values are loaded and it rises 3 a frame back to the bottom edge of the view, when
	 * the swap ends.
	 */
	private void setGunPosition(float deltaTime){
		//ve sung
		
		if(changeGun == true){
			if(gunDown)
				playerGun.translateY(-9);
			else
				playerGun.translateY(3);
			playerGun.setRotation(gunDegree);
			if(playerGun.getY() < cam.position.y - 360 - playerGun.getHeight()){
				gunDown = false;
			
				//cập nhật lại thông số sung
				FIRE_RATE = 0.3f;
				GUN_RECOIL = 800;
				RELOADING_TIME = 1;
				clipSize = 14;
				bulletInClip = clipSize;
				remainBullet = 999;
				shootSound = DotKichNewGameSound.sound_pistol;
				minGunDmg = 8;
				maxGunDmg = 12;
				gunTextureRegion = pistolTextureRegion;
				gunShootTextureRegion = pistolShootTextureRegion;
				playerGun.setRegion(gunTextureRegion);
				player.setMinDamage(minGunDmg + DotKichNewPlayerInfo.bonusDmg);
				player.setMaxDamage(maxGunDmg + DotKichNewPlayerInfo.bonusDmg);
				reloadAnimation = new Animation(RELOADING_TIME / 8, reloadRegionArray);
			}
			else if(gunDown == false && playerGun.getY() >= cam.position.y - 360 + 1){
				changeGun = false;
				gunDown = true;
			}
		}	
		else{
		
		shakeUp = true;
		// With no edge flag the gun is pinned to the view's bottom right corner, since the camera
		// itself followed the drag.
		if(chamTrai == false && chamPhai == false && chamDuoi == false && chamTren == false){
			playerGun.setPosition(cam.position.x + (640 - playerGun.getRegionWidth()), cam.position.y - 360);
		}
		else{
			// At an edge the camera stands still, so the gun moves by the drag instead. At the top
			// the aim point moves up and down with dY (capped at BG_HEIGHT minus its height), and
			// recoil raises it; chamTren ends once the aim point drops back to the gun's top.
			if(chamDuoi == false){
				playerGun.setPosition(playerGun.getX() - dX, cam.position.y - 360);
				if(chamTren == true){
					aimPoint.setPosition(playerGun.getX(), aimPoint.getY() + dY);
					if(aimPoint.getY() >= BG_HEIGHT - aimPoint.getHeight()){
						aimPoint.setY(BG_HEIGHT - aimPoint.getHeight());
					}
					
					if(chamTrai == false && chamPhai == false)
						playerGun.setX(cam.position.x + (640 - playerGun.getRegionWidth()));
					else
						playerGun.setX(playerGun.getX() - dX);
					if(continousFire == true){
						if(DotKichNewShopScreen.gun.equals(GUN.AWMP) || 
								DotKichNewShopScreen.gun.equals(GUN.PISTOL) || DotKichNewShopScreen.gun.equals(GUN.SHOOTGUN) || 
								DotKichNewShopScreen.gun.equals(GUN.SSG08)){
							if(fireTime >= FIRE_RATE){
								increaseGunRecoil += (GUN_RECOIL)*deltaTime;
								shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
								shakeUp = false;
								aimPoint.setY(aimPoint.getY() + shakeDistance);	
								increaseGunRecoil = 0;
							}
						}
						else{
							shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
							shakeUp = false;
							aimPoint.setY(aimPoint.getY() + shakeDistance);	
						}
					}
					if(chamTren == true && aimPoint.getY() <= playerGun.getY() + playerGun.getRegionHeight()){
						aimPoint.setY(playerGun.getY() + playerGun.getRegionHeight());
						chamTren = false;
					}
				}
			}
			else{
				if(chamTrai == false && chamPhai == false)
					playerGun.setPosition(cam.position.x + (640 - playerGun.getRegionWidth()), playerGun.getY() + dY);
				else
					playerGun.setPosition(playerGun.getX() - dX, playerGun.getY() + dY);
				if(continousFire == true){
					if(DotKichNewShopScreen.gun.equals(GUN.AWMP) || 
							DotKichNewShopScreen.gun.equals(GUN.PISTOL) || DotKichNewShopScreen.gun.equals(GUN.SHOOTGUN) || 
							DotKichNewShopScreen.gun.equals(GUN.SSG08)){
						if(fireTime >= FIRE_RATE){
							increaseGunRecoil += (GUN_RECOIL)*deltaTime;
							shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
							playerGun.setPosition(playerGun.getX() - dX , playerGun.getY() + dY + shakeDistance);					
							shakeUp = false;
							if(playerGun.getY() >= 1)
								chamDuoi = false;
							increaseGunRecoil = 0;
						}
					}
					else{
						shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
						playerGun.setPosition(playerGun.getX() - dX , playerGun.getY() + dY + shakeDistance);					
						shakeUp = false;
						if(playerGun.getY() >= 1)
							chamDuoi = false;
					}
				}
				if(playerGun.getY() > 1)
					playerGun.setY(1);
			}
			// The drag has now been applied, so it is cleared and not used again next frame.
			dX = 0;
			dY = 0;
		}
		// The gun stays between x 0 and 1870 and no lower than half its height below 0.
		if(playerGun.getX() <= 0)
			playerGun.setX(0);
		if(playerGun.getY() <= -playerGun.getHeight() / 2)
			playerGun.setY(-playerGun.getHeight() / 2);
		if(playerGun.getX() >= 1870)
			playerGun.setX(1870);
		
		// The gun's origin is (0,0), so it tilts about its bottom left corner and the aim point
		// sits at its top left. At the top edge the tilt comes from the aim point's height.
		if(chamTren == false)
		{
			gunDegree = -playerGun.getY() / 32;
			playerGun.setRotation(gunDegree);
			aimPoint.setPosition(playerGun.getX(), playerGun.getY() + playerGun.getHeight());
		}
		else
		{
			gunDegree = -(aimPoint.getY() - playerGun.getHeight()) / 32;
			playerGun.setRotation(gunDegree);
			aimPoint.setX(playerGun.getX());
		}
		
		if(spawTime <= 1)
			spawTime += deltaTime;
		}
	}

	private void drawSmoke(float deltaTime){
		//ve khoi

			for(int i = 0; i < smokeArray.size(); i++){
				smokeArray.get(i).draw(spriteBatch, deltaTime);
				// A puff older than 0.3 s is parked at -200 instead of removed, so checkHit can
				// reuse its slot.
				if(smokeArray.get(i).getSmokeStateTime() >= 0.3f){
					smokeArray.get(i).setX(-200);
					smokeArray.get(i).setY(-200);
				}
			}
		
	}

	private void drawHUD(){
		//hien thi HUD
		if(DotKichNewSetting.state_handed == true){					
			shootCircle[0].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootButton.setPosition(cam.position.x - 640 + 125 + 8 + 850, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x - 640 + 57 + 1100, cam.position.y - 360 + 277);
		}
		else
		{
			shootCircle[0].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootButton.setPosition(cam.position.x - 640 + 125 + 8, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x - 640 + 57, cam.position.y - 360 + 277);
			
		}
		//killmark
		killMarkImage.setPosition(cam.position.x - killMarkImage.getWidth() / 2, cam.position.y + 110);
		grenadeButton.setPosition(cam.position.x - 640 + 1130, cam.position.y - 360 + 423);
		headshotIcon.setPosition(cam.position.x - 640 + 979, cam.position.y - 360 + 484);
		armorIcon.setPosition(cam.position.x - 640 + 879, cam.position.y - 360 + 484);
		pauseButton.setPosition(cam.position.x - 640 + 20, cam.position.y - 360 + 625);
		healthBarLeft.setPosition(cam.position.x - 640 + 827, cam.position.y - 360 + 563);
		healthBarRight.setPosition(cam.position.x - 640 + 859, cam.position.y - 360 + 563);
		avatarImage.setPosition(cam.position.x - 640 + 1116, cam.position.y - 360 + 579);
		healthBarImage.setPosition(cam.position.x - 640 + 815, cam.position.y - 360 + 561);
		ammoBarImage.setPosition(cam.position.x - 640 + 871, cam.position.y - 360 + 623);
		
		//hiển thị mạng người chơi
		if(readyToDrawHealthBar){
			// Above 15 percent of max health the right bar shows the rest: with 100 max and 57.5
			// health it scales to (57.5 - 15) / 85 = 0.5. Below 15 percent the right bar hides and
			// the left piece shrinks both ways, so 7.5 health gives 0.5. Negative health hides
			// both.
			float width_percent;
			if(player.getHealth() >= playerMaxHealth * 15 / 100){
				width_percent = 
					(player.getHealth() - playerMaxHealth * 15 / 100) / (playerMaxHealth * 85 / 100);
				healthBarRight.setAlign(Align.left);
				healthBarRight.setScaleX(width_percent);
			}
			else if(player.getHealth() < playerMaxHealth * 15 / 100 && player.getHealth() >= 0){
				healthBarRight.setVisible(false);
				width_percent = player.getHealth() / (playerMaxHealth * 15 / 100);
				healthBarLeft.setAlign(Align.bottom | Align.left);
				healthBarLeft.setScaleX(width_percent);
				healthBarLeft.setScaleY(width_percent);
				
			}
			else{
				healthBarRight.setVisible(false);
				healthBarLeft.setVisible(false);
			}
		}
		
		// Each floating text moves up and is removed at 50; i is stepped back so the shifted next
		// entry is not skipped.
		if(!fontObject.isEmpty()){
			for(int i = 0; i < fontObject.size(); i++){
				fontObject.get(i).moveUp();
				moneyFont.draw(spriteBatch, "- "+gunAmmoPrize, fontObject.get(i).getX(), fontObject.get(i).getY());
				if(fontObject.get(i).getChange() >= 50){
					fontObject.remove(i);
					i--;
				}
			}
		}
	}

	private void drawGetHitBlood(float deltaTime){
		//blood
		bloodStateTime += deltaTime;
		// With a sniper gun and no reload the view turns red around the aim point with glass
		// cracks; other guns draw two blood halves over the view.
		if((DotKichNewShopScreen.gun.equals(GUN.AWMP) || DotKichNewShopScreen.gun.equals(GUN.SSG08)) && reloading == false){

			spriteBatch.draw(bloodbg, aimPoint.getX() - 640, aimPoint.getY() - 360, CAMERA_WIDTH, CAMERA_HEIGHT);
			spriteBatch.draw(glassbreak, aimPoint.getX() - 200, aimPoint.getY() - glassbreak.getRegionHeight() / 2);
		}
		else{
			bloodSprite.setPosition(cam.position.x - 640, cam.position.y - 360);
			bloodSprite2.setPosition(cam.position.x, cam.position.y - 360);
			bloodSprite.draw(spriteBatch, bloodAlpha);
			bloodSprite2.draw(spriteBatch, bloodAlpha);

		}
		// At 30 percent health or less the blood stays fully drawn. Otherwise it fades 0.01 a
		// frame from 1 s and stops at 3 s; at 60 frames per second it is gone after 100 frames,
		// before the 3-second end.
		if(player.getHealth() <= player.getMaxHealth() * 30 / 100){
			drawBlood = true;
			bloodAlpha = 1;
		}
		else if(bloodStateTime >= 3){
			drawBlood = false;
			bloodStateTime = 0;
			bloodAlpha = 1;
		}
		else if(bloodStateTime >= 1){
			bloodAlpha -= 0.01;
			if(bloodAlpha < 0)
				bloodAlpha = 0;
		}
		
	
	}

	private void drawBombFragment(float deltaTime){
		//bomb fragments
		
			fragStateTime += deltaTime;
			fragSprite.setPosition(cam.position.x - 640, cam.position.y - 360);
			fragSprite2.setPosition(cam.position.x, cam.position.y - 360);
			fragSprite.draw(spriteBatch, fragmentAlpha);
			fragSprite2.draw(spriteBatch, fragmentAlpha);
			// Fragments fade 0.02 a frame from 1 s, clear after about 50 frames at 60 frames per
			// second, and stop at 2 s.
			if(fragStateTime >= 2){
				drawBombFragment = false;
				fragStateTime = 0;
				fragmentAlpha = 1;
			}
			else if(fragStateTime >= 1){
				fragmentAlpha -= 0.02;
				if(fragmentAlpha < 0)
					fragmentAlpha = 0;
			}
		
	
	}

	private void drawFont(){
		//ve font
		font.draw(spriteBatch, bulletInClip + "/" + remainBullet, cam.position.x - 640 + 912 , cam.position.y - 360 + 655);
		font.draw(spriteBatch, grenadeAmount + "", cam.position.x - 640 + 1155, cam.position.y - 360 + 520);
		font.draw(spriteBatch, "x " + headShot, cam.position.x - 640 + 1050, cam.position.y - 360 + 520);

	}

	private void drawFlame(float deltaTime){

		playerFlameStateTime += deltaTime;
		// The flash lasts gunSparkleTime (0.1 s); then the idle gun region comes back and the
		// flame stops.
		if(playerFlameStateTime >= gunSparkleTime){
			playerGun.setRegion(gunTextureRegion);
			playerFlameStateTime = 0;
			isDrawFlame = false;
			
		}
		playerFlameRegion = playerFlameAnimation.getKeyFrame(playerFlameStateTime, true);
		//ve lua
		if(DotKichNewShopScreen.gun.equals(GUN.AK47)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 35 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 160 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.M4A1)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 35 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 180 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.M4A4)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 35 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 190 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.MP5)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 80 + 30 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 200 + 25 + gunDegree * 3, 0, 0, playerFlameRegion.getRegionWidth(), playerFlameRegion.getRegionHeight(), 0.7f, 0.7f ,0);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.AWMP)){
		}
		else if(DotKichNewShopScreen.gun.equals(GUN.PISTOL)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 100 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 160 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.SHOOTGUN)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 75 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 140 + gunDegree * 3);
		}
		else if(DotKichNewShopScreen.gun.equals(GUN.SSG08)){
		}
		
	}

    //--------------------------------------

    private void drawGrenade(float delta) {
        // The explosion phase lasts 0.6 s after detonation, then the grenade is done.
        if (drawGenadeStateTime >= 0.6f) {
            isDrawGrenade = false;
        } else {

            // The grenade explodes once it is at y 200 or lower and at least one second has passed
            // since the throw.
            if (grenade.getPosition().y <= 200 && System.currentTimeMillis() - grenade.getAddedTime() >= 1000) {

                // The first explosion frame shows the fragments and grenade kill mark (pop, hold 1
                // s, fade 0.5 s, hide) and sets off the barrel if one stands.
                if (drawGenadeStateTime == 0) {
                    drawBombFragment = true;
                    killMarkImage.setDrawable(grenadeKillmarkDrawable);
                    killMarkImage.setVisible(true);
                    killMarkImage.clearActions();
                    killMarkImage.addAction(alpha(1f));

                    killMarkImage.addAction(scaleTo(1f, 1f));
                    killMarkImage.addAction(sequence(
                            scaleTo(1.1f, 1.1f, 0.1f), scaleTo(1f, 1f, 0.1f),
                            delay(1), alpha(0, 0.5f), new Action() {
                                @Override
                                public boolean act(float delta) {
                                    killMarkImage.setVisible(false);
                                    return true;
                                }
                            }));
                    if (hasOilBarrel && !isExplore) {
                        explore2StateTime = 0;
                        isExplore = true;
                    }
                }

                // draw exploreArray
                for (int i = 0; i < exploreArray.size(); i++) {
                    // Five explosions are spread 200 units apart, from 600 left to 200 right of
                    // the grenade. Each one after the first starts once the one before is 0.1 s
                    // ahead, so they ripple across.
                    exploreArray.get(i).setPosX(grenade.getPosition().x - exploreArray.get(i).getWidth() / 2 + (i - 3) * 200);
                    exploreArray.get(i).setPosY(grenade.getPosition().y);

                    if (i == 0)
                        exploreArray.get(i).draw(spriteBatch, delta, false);

                    if (i > 0 && exploreArray.get(i - 1).getStateTime() >= exploreArray.get(i).getStateTime() + 0.1f) {
                        exploreArray.get(i).draw(spriteBatch, delta, false);
                    }
                }

                drawGenadeStateTime += delta;

                // kill every living enemy caught in the blast and collect its reward
                for (int i = 0; i < enemy.size(); i++) {
                    if (enemy.get(i).getHealth() > 0) {
                        calculateReward(i);
                        enemy.get(i).setHealth(0);
                        enemy.get(i).setTerroristState(DotKichNewEnemy.STATE.DIE);

                        if (enemy.get(i) instanceof DotKichNewHostage) {
                            gameOver();
                        }
                    }
                }
            } else {

                // In flight the spin grows by 0.1 a frame and is added to the sprite each frame,
                // so it spins faster and faster. For 400 ms it accelerates up, then down, and
                // drifts left. Acceleration is scaled by delta and added to a per-frame velocity
                // capped at 35 up; at 60 frames per second it gains about 1.7 a frame upward.
                grenade.setDegrees(grenade.getDegrees() + 0.1f);
                if (System.currentTimeMillis() - grenade.getAddedTime() <= 400) {
                    grenade.getAcceleration().y = 100f;
                } else {
                    grenade.getAcceleration().y = -100f;
                }
                grenade.getAcceleration().x = -12f;
                grenade.getAcceleration().mul(delta);

                grenade.getVelocity().add(grenade.getAcceleration().x, grenade.getAcceleration().y);
                if (grenade.getVelocity().y >= 35f) {
                    grenade.getVelocity().y = 35f;
                }
                grenade.getPosition().add(grenade.getVelocity());
                grenade.getGrenadeSprite().setPosition(grenade.getPosition().x, grenade.getPosition().y);
                grenade.getGrenadeSprite().rotate(grenade.getDegrees());

                grenade.update(delta);
                grenade.getGrenadeSprite().draw(spriteBatch);

            }
        }
    }

    private void drawBullet(float delta) {
        for (int i = 0; i < bulletArray.size(); i++) {
            // update velocity, position
            bulletArray.get(i).setDegrees(bulletArray.get(i).getDegrees() + 5f);
            // Each bullet flies straight for 200 ms, then falls, while being pushed left at up to
            // 20 units a frame and spinning 5 degrees faster each frame.
            if (System.currentTimeMillis() - bulletArray.get(i).getAddedTime() <= 200) {
                bulletArray.get(i).getAcceleration().y = 0f;
            } else {
                bulletArray.get(i).getAcceleration().y = GRAVITY;
            }
            bulletArray.get(i).getAcceleration().x = -ACCELERATION;
            bulletArray.get(i).getAcceleration().mul(delta);

            bulletArray.get(i).getVelocity().add(bulletArray.get(i).getAcceleration().x, bulletArray.get(i).getAcceleration().y);
            if (bulletArray.get(i).getVelocity().x <= -MAX_VEL) {
                bulletArray.get(i).getVelocity().x = -MAX_VEL;
            }
            bulletArray.get(i).getPosition().add(bulletArray.get(i).getVelocity());
            bulletArray.get(i).getBulletSprite().setPosition(bulletArray.get(i).getPosition().x, bulletArray.get(i).getPosition().y);
            bulletArray.get(i).getBulletSprite().rotate(bulletArray.get(i).getDegrees());
            // draw
            bulletArray.get(i).getBulletSprite().draw(spriteBatch);
            // reset the bullet once it falls below the screen
            if (bulletArray.get(i).getPosition().y <= -10) {
                bulletArray.get(i).setPosition(new Vector2(-100, -100));
                bulletArray.get(i).setAcceleration(new Vector2(0, 0));
                bulletArray.get(i).setVelocity(new Vector2(0, 0));
                bulletArray.get(i).setDegrees(0);
            }
        }
    }

    private void addTerrorist(float delta) {
        // A wave spawns only when the last one is fully gone, waves remain and no alert is
        // showing. Each enemy gets a slot not used in this wave or the last; this loops forever if
        // the wave needs more slots than enemyPos can offer.
        if (enemy.size() == 0 && wave < enemyNumber.length && alert == false) {
            for (int i = 0; i < enemyNumber[wave]; i++) {
                int spawnPos = rd.nextInt(enemyPos.length);
                pos = spawnPos;
                while (posArray.contains(spawnPos) || prePosArray.contains(spawnPos)) {
                    spawnPos = rd.nextInt(enemyPos.length);
                    pos = spawnPos;
                }
                posArray.add(spawnPos);
                // The type is redrawn until an enabled one comes up; loadEnemyEachMission enables
                // at least one type for every mission from 1 to 80, so this ends.
                rdTerroristType = rd.nextInt(7);
                while (!terroristType[rdTerroristType]) {
                    rdTerroristType = rd.nextInt(7);
                }
                // Types 0, 1, 5 and 6 each have two looks picked at random; types 2, 3 and 4 have
                // one.
                if (rdTerroristType == 0 && terroristType[rdTerroristType]) {
                    if (rd.nextInt(2) == 0) {
                        enemy.add(new DotKichNewTerrorist1(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr1Region, tr1HitRegion, flameAnimation, tr1DeadAnimation, bloodBarRegion, bloodBorderRegion));
                    } else {
                        enemy.add(new DotKichNewTerrorist1(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr1cRegion, tr1cHitRegion, flameAnimation, tr1cDeadAnimation, bloodBarRegion, bloodBorderRegion));
                    }
                }
                if (rdTerroristType == 1 && terroristType[rdTerroristType]) {
                    if (rd.nextInt(2) == 0) {
                        enemy.add(new DotKichNewTerrorist1b(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr1bRegion, tr1bHitRegion, flameAnimation, tr1bDeadAnimation, bloodBarRegion, bloodBorderRegion));
                    } else {
                        enemy.add(new DotKichNewTerrorist1b(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr1dRegion, tr1dHitRegion, flameAnimation, tr1dDeadAnimation, bloodBarRegion, bloodBorderRegion));
                    }

                }
                if (rdTerroristType == 2 && terroristType[rdTerroristType]) {
                    enemy.add(new DotKichNewTerrorist2(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr2Region, tr2HitRegion, flameAnimation, tr2DeadAnimation, bloodBarRegion, bloodBorderRegion));
                }
                if (rdTerroristType == 3 && terroristType[rdTerroristType]) {
                    enemy.add(new DotKichNewTerrorist3(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr3Region, tr3HitRegion, flameAnimation, tr3DeadAnimation, bloodBarRegion, bloodBorderRegion));
                }

                if (rdTerroristType == 4 && terroristType[rdTerroristType]) {
                    enemy.add(new DotKichNewTerrorist3b(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr3bRegion, tr3bHitRegion, flameAnimation, tr3bDeadAnimation, bloodBarRegion, bloodBorderRegion));
                }
                if (rdTerroristType == 5 && terroristType[rdTerroristType]) {
                    if (rd.nextInt(2) == 0) {
                        enemy.add(new DotKichNewTerrorist4(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr4Region, tr4HitRegion, flameAnimation, tr4DeadAnimation, bloodBarRegion, bloodBorderRegion));
                    } else {
                        enemy.add(new DotKichNewTerrorist4(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr4cRegion, tr4cHitRegion, flameAnimation, tr4cDeadAnimation, bloodBarRegion, bloodBorderRegion));
                    }
                }
                if (rdTerroristType == 6 && terroristType[rdTerroristType]) {
                    if (rd.nextInt(2) == 0) {
                        enemy.add(new DotKichNewTerrorist4b(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr4bRegion, tr4bHitRegion, flameAnimation, tr4bDeadAnimation, bloodBarRegion, bloodBorderRegion));
                    } else {
                        enemy.add(new DotKichNewTerrorist4b(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], tr4dRegion, tr4dHitRegion, flameAnimation, tr4dDeadAnimation, bloodBarRegion, bloodBorderRegion));
                    }
                }
            }

            // On missions divisible by 4 (after the first), waves 1, 3 and 5 also get a hostage in
            // a slot this wave does not use; mission 8 is one such. Shooting or blasting the
            // hostage ends the round.
            if (game.resquestMission > 1 && (wave == 1 || wave == 3 || wave == 5) && game.resquestMission % 4 == 0) {
                int spawnPos = rd.nextInt(enemyPos.length);
                pos = spawnPos;
                while (posArray.contains(spawnPos)) {
                    spawnPos = rd.nextInt(enemyPos.length);
                    pos = spawnPos;
                }
                enemy.add(new DotKichNewHostage(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], hostageRegion,
                        null, null, null));
            }

            prePosArray = posArray;
            posArray.clear();
            // The wave index moves on. From the third wave (wave 2 and up), a pending hostage or
            // bomb goal raises the alert, which also holds back the next wave until the mini-game
            // starts.
            wave++;
            if (hostageNeedToRescue > 0 && wave >= 2) {
                alert = true;
                ALERT_TEXT = "READY TO RESCUE HOSTAGE !!!";
            }
            if (bombNeedToDefuse > 0 && wave >= 2) {
                ALERT_TEXT = "TERRORISTS ARE PLANTING THE BOMB !!!";
                alert = true;
            }
        }

        // When all waves are done and the field is empty, the goal is checked, the gun's ammo
        // saved and the round ends as WIN or GAME_OVER; both add this round's rewards to storage.
        if (enemy.size() == 0 && wave == enemyNumber.length) {

            checkMissionCondition();

            // update gun ammo
            if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47)) {
                DotKichNew.myHandler.setAK47Ammo(DotKichNewPlayerInfo.AK47_AMMO);
            } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {
                if (demoGun == false) {
                    DotKichNew.myHandler.setM4A1Ammo(DotKichNewPlayerInfo.M4A1_AMMO);
                }
            } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4)) {
                DotKichNew.myHandler.setM4A4Ammo(DotKichNewPlayerInfo.M4A4_AMMO);
            } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5)) {
                DotKichNew.myHandler.setMp5Ammo(DotKichNewPlayerInfo.MP5_AMMO);
            } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
                DotKichNew.myHandler.setXM1014Ammo(DotKichNewPlayerInfo.SHOOTGUN_AMMO);
            } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)) {
                DotKichNew.myHandler.setAWPAmmo(DotKichNewPlayerInfo.AWMP_AMMO);
            } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
                DotKichNew.myHandler.setSSG08Ammo(DotKichNewPlayerInfo.SSG08_AMMO);
            }

            if (pass) {
                DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
                DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) ((float) dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100f)));
                DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);

                completeMission(game.resquestMission);
                gameState = GameState.WIN;
                effects_finish();
                Gdx.input.setInputProcessor(stage_finish);
            } else {
                DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
                DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) ((float) dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100f)));
                DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);

                gameState = GameState.GAME_OVER;
                effects_finish();
                Gdx.input.setInputProcessor(stage_finish);
            }

        }
    }

    public void completeMission(int mission) {
        // Reaching mission 20, 40, 60 or 80 unlocks the next block; at 80 the unlock depends on
        // the stored mode from 0 to 3.
        switch (game.resquestMission) {
            case 20:
                DotKichNew.myHandler.unlockMission20();
                break;
            case 40:
                DotKichNew.myHandler.unlockMission40();
                break;
            case 60:
                DotKichNew.myHandler.unlockMission60();
                break;
            case 80:
                if (DotKichNew.myHandler.getMode() == 0)
                    DotKichNew.myHandler.unlockMission80();
                if (DotKichNew.myHandler.getMode() == 1)
                    DotKichNew.myHandler.unlockMission160();
                if (DotKichNew.myHandler.getMode() == 2)
                    DotKichNew.myHandler.unlockMission240();
                if (DotKichNew.myHandler.getMode() == 3)
                    DotKichNew.myHandler.unlockMission320();
                break;
        }

        // if mission is 1, the available missions become 2, 3 and 4
        if (mission == 1) {
            DotKichNew.myHandler.setAVMission1(2);
            DotKichNew.myHandler.setAVMission2(3);
            DotKichNew.myHandler.setAVMission3(4);
        }
        // if mission is 80, reset all three to 1 and move to the next mode
        else if (mission == 80) {
            DotKichNew.myHandler.setAVMission1(1);
            DotKichNew.myHandler.setAVMission2(1);
            DotKichNew.myHandler.setAVMission3(1);
            if (DotKichNew.myHandler.getMode() < 3)
                DotKichNew.myHandler.setMode(DotKichNew.myHandler.getMode() + 1);
        }
        // if mission is 320, reset all three to 1, and back to main menu.
        else if (mission == 320) {
            DotKichNew.myHandler.setAVMission1(1);
            DotKichNew.myHandler.setAVMission2(1);
            DotKichNew.myHandler.setAVMission3(1);
            DotKichNew.myHandler.setMode(0);
            game.showInfo = true;
            game.setScreen(game.menuScreen);
        }
        // otherwise advance the matching available mission by 3, or clear it past 80
        else {
            if (DotKichNew.myHandler.getAVMission1() == mission) {
                if (mission + 3 > 80)
                    DotKichNew.myHandler.setAVMission1(0);
                else
                    DotKichNew.myHandler.setAVMission1(mission + 3);
            }

            if (DotKichNew.myHandler.getAVMission2() == mission) {
                if (mission + 3 > 80)
                    DotKichNew.myHandler.setAVMission2(0);
                else
                    DotKichNew.myHandler.setAVMission2(mission + 3);
            }

            if (DotKichNew.myHandler.getAVMission3() == mission) {
                if (mission + 3 > 80)
                    DotKichNew.myHandler.setAVMission3(0);
                else
                    DotKichNew.myHandler.setAVMission3(mission + 3);
            }
        }
    }

    private void drawObstacle() {

        // Obstacle i is drawn at row i of obstaclePos; loadMapResource sizes both arrays from the
        // same table.
        for (int i = 0; i < obstacle.length; i++) {
            spriteBatch.draw(obstacle[i], obstaclePos[i][0], obstaclePos[i][1]);
        }

    }

	@Override
	public void show() {
		super.show();
		check_hien = false;
		time_hien = 0;
		// Any queued actions are cleared before new slide-in actions are added, so they do not
		// stack.
		shootButton.clearActions();
		shootCircle[0].clearActions();
		shootCircle[1].clearActions();
		shootCircle[2].clearActions();
		pauseButton.clearActions();
		grenadeButton.clearActions();
		reloadButton.clearActions();
		healthBarLeft.clearActions();
		healthBarRight.clearActions();
		headshotIcon.clearActions();
		armorIcon.clearActions();
		avatarImage.clearActions();
		healthBarImage.clearActions();
		ammoBarImage.clearActions();
		killMarkImage.clearActions();
		pauseDialogBg.clearActions();
		resumeText.clearActions();
		exitText.clearActions();
		restartText.clearActions();

		// CURSOR
		cursorLeft.clearActions();
		cursorRight.clearActions();
		cursor_center.clearActions();

		if (DotKichNewLoadingScreen.isLoadHostage) {
			xoay1.clearActions();
			xoay2.clearActions();
			xoay3.clearActions();
			xoay4.clearActions();
			xoay5.clearActions();
			bi.clearActions();
		}

		// mission complete
		bg_finish.clearActions();
		icon_mission_complete.clearActions();
		icon_mission_failed.clearActions();
		bt_continue.clearActions();
		x1.clearActions();
		x2.clearActions();
		x3.clearActions();

		bt_respawn.clearActions();
		bg_respawn.clearActions();

		// The health bars start off screen and are placed by drawHUD once the HUD is ready.
		healthBarLeft.setPosition(-100, -100);
		healthBarRight.setPosition(-100, -100);

		reloadStateTime = 0;

		// The first wave is spawned here, the same way addTerrorist does it. wave ends at 1, so
		// addTerrorist goes on with the second entry of enemyNumber.
		for (int i = 0; i < enemyNumber[wave]; i++) {
			pos = rd.nextInt(enemyPos.length);
			while (posArray.contains(pos)) {
				pos = rd.nextInt(enemyPos.length);
			}
			posArray.add(pos);
			rdTerroristType = rd.nextInt(7);
			
			while (!terroristType[rdTerroristType]) {
				rdTerroristType = rd.nextInt(7);
			}
			if (rdTerroristType == 0 && terroristType[rdTerroristType]) {
				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist1(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1Region, tr1HitRegion, flameAnimation,
							tr1DeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist1(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1cRegion, tr1cHitRegion, flameAnimation,
							tr1cDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}

			if (rdTerroristType == 1 && terroristType[rdTerroristType]) {
				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist1b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1bRegion, tr1bHitRegion, flameAnimation,
							tr1bDeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist1b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1dRegion, tr1dHitRegion, flameAnimation,
							tr1dDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}

			if (rdTerroristType == 2 && terroristType[rdTerroristType])
				enemy.add(new DotKichNewTerrorist2(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr2Region, tr2HitRegion, flameAnimation,
						tr2DeadAnimation, bloodBarRegion, bloodBorderRegion));

			if (rdTerroristType == 3 && terroristType[rdTerroristType])
				enemy.add(new DotKichNewTerrorist3(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr3Region, tr3HitRegion, flameAnimation,
						tr3DeadAnimation, bloodBarRegion, bloodBorderRegion));

			if (rdTerroristType == 4 && terroristType[rdTerroristType])
				enemy.add(new DotKichNewTerrorist3b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr3bRegion, tr3bHitRegion, flameAnimation,
						tr3bDeadAnimation, bloodBarRegion, bloodBorderRegion));

			if (rdTerroristType == 5 && terroristType[rdTerroristType]) {

				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist4(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4Region, tr4HitRegion, flameAnimation,
							tr4DeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist4(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4cRegion, tr4cHitRegion, flameAnimation,
							tr4cDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}

			if (rdTerroristType == 6 && terroristType[rdTerroristType]) {

				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist4b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4bRegion, tr4bHitRegion, flameAnimation,
							tr4bDeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist4b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4dRegion, tr4dHitRegion, flameAnimation,
							tr4dDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}
		}
		prePosArray = posArray;
		posArray.clear();
		wave += 1;

		// The three circles turn forever at different speeds and directions: one turn per 3, 5
		// (reverse) and 8 seconds.
		shootCircle[0].addAction(Actions.forever(Actions.rotateBy(360f, 3)));
		shootCircle[1].addAction(Actions.forever(Actions.rotateBy(-360f, 5)));
		shootCircle[2].addAction(Actions.forever(Actions.rotateBy(360f, 8)));

		// The armour icon joins the HUD only if either armour flag is set.
		if (DotKichNew.myHandler.getSUPERARMOR() == 1 || DotKichNew.myHandler.getARMOR() == 1) {
			stage.addActor(armorIcon);
		}

		// HUD pieces start just outside the view's left or right edge and slide to their places in
		// 0.5 s; the shoot button and circles grow from 0.1 to full size over the same time.
		pauseButton.setPosition(cam.position.x - 640 - pauseButton.getWidth(), cam.position.y - 360 + 625);
		grenadeButton.setPosition(cam.position.x + 640, cam.position.y - 360 + 423);

		headshotIcon.setPosition(cam.position.x + 640, cam.position.y - 360 + 484);
		armorIcon.setPosition(cam.position.x + 640, cam.position.y - 360 + 484);
		ammoBarImage.setPosition(cam.position.x + 640, cam.position.y - 360 + 623);
		healthBarImage.setPosition(cam.position.x + 640, cam.position.y - 360 + 561);
		avatarImage.setPosition(cam.position.x + 640, cam.position.y - 360 + 579);

		if (DotKichNewSetting.state_handed) {
			shootCircle[0].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);

			shootButton.setPosition(cam.position.x - 640 + 125 + 8 + 850, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x + 640, cam.position.y - 360 + 277);
		} else {
			shootCircle[0].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);

			shootButton.setPosition(cam.position.x - 640 + 125 + 8, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x - 640 - reloadButton.getWidth(), cam.position.y - 360 + 277);
		}

		shootButton.setScale(0.1f);

		shootCircle[0].setScale(0.1f);
		shootCircle[1].setScale(0.1f);
		shootCircle[2].setScale(0.1f);

		healthBarRight.setScale(0.1f, 1);

		shootButton.setOrigin(shootButton.getWidth() / 2, shootButton.getHeight() / 2);
		shootCircle[0].setOrigin(shootCircle[0].getWidth() / 2, shootCircle[0].getHeight() / 2);
		shootCircle[1].setOrigin(shootCircle[0].getWidth() / 2, shootCircle[0].getHeight() / 2);
		shootCircle[2].setOrigin(shootCircle[0].getWidth() / 2, shootCircle[0].getHeight() / 2);
		pauseButton.addAction(Actions.moveTo(cam.position.x - 640 + 20, cam.position.y - 360 + 625, 0.5f));
		grenadeButton.addAction(Actions.moveTo(cam.position.x - 640 + 1130, cam.position.y - 360 + 423, 0.5f));

		ammoBarImage.addAction(Actions.moveTo(cam.position.x - 640 + 871, cam.position.y - 360 + 623, 0.5f));
		healthBarImage.addAction(Actions.moveTo(cam.position.x - 640 + 815, cam.position.y - 360 + 561, 0.5f));
		avatarImage.addAction(Actions.moveTo(cam.position.x - 640 + 1116, cam.position.y - 360 + 579, 0.5f));

		if (DotKichNewSetting.state_handed) {
			reloadButton.addAction(Actions.moveTo(cam.position.x - 640 + 57 + 1100, cam.position.y - 360 + 277, 0.5f));
		} else {
			reloadButton.addAction(Actions.moveTo(cam.position.x - 640 + 57, cam.position.y - 360 + 277, 0.5f));
		}

		headshotIcon.addAction(Actions.moveTo(cam.position.x - 640 + 979, cam.position.y - 360 + 484, 0.5f));

		armorIcon.addAction(Actions.moveTo(cam.position.x - 640 + 879, cam.position.y - 360 + 484, 0.5f));

		shootCircle[0].addAction(Actions.scaleTo(1f, 1f, 0.5f));
		shootCircle[1].addAction(Actions.scaleTo(1f, 1f, 0.5f));
		shootCircle[2].addAction(Actions.scaleTo(1f, 1f, 0.5f));
		// When the shoot button has grown, controls unlock, then the right health bar grows from
		// 0.1 width in 0.5 s and only after that does drawHUD start scaling it by health.
		shootButton.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.5f), new Action() {

			@Override
			public boolean act(float delta) {
				readyToControl = true;
				healthBarRight.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.5f), new Action() {

					@Override
					public boolean act(float delta) {
						readyToDrawHealthBar = true;
						return true;
					}
				}));

				return true;
			}
		}));
		killMarkImage.setVisible(false);

		// Respawn pricing starts from the bottom each time the screen is shown.
		respawn_total = 0;
		respawn_gold = 0;

		stage.addActor(shootCircle[0]);
		stage.addActor(shootCircle[1]);
		stage.addActor(shootCircle[2]);
		stage.addActor(ammoBarImage);
		stage.addActor(healthBarImage);
		stage.addActor(avatarImage);
		stage.addActor(shootButton);
		stage.addActor(pauseButton);
		stage.addActor(grenadeButton);
		stage.addActor(reloadButton);
		stage.addActor(killMarkImage);
		stage.addActor(healthBarLeft);
		stage.addActor(healthBarRight);

		stage.addActor(headshotIcon);
	}

	public void initRespawn() {
		// The respawn stage uses cam, so its actors need world positions, which respawnGame sets
		// each frame.
		stage_Respawn = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_Respawn.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_Respawn.clear();
		stage_Respawn.setCamera(cam);

		bg_respawn = new Image(bg_respawnRegion);
		bt_respawn = new Image(bt_respawn1);

		stage_Respawn.addActor(bg_respawn);
		stage_Respawn.addActor(bt_respawn);
		
		width_thanhdai = 0;
	}

	private void drawTerrorist(float delta) {

		for (int i = 0; i < enemy.size(); i++) {
			enemy.get(i).update(delta);
			enemy.get(i).draw(spriteBatch, shapeRender);
			// Any enemy in the SHOOT state brings up the blood; the hit sound and position only
			// change when blood is not showing yet.
			if (enemy.get(i).getTerroristState().equals(DotKichNewEnemy.STATE.SHOOT)) {
				if (!drawBlood) {
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_gethit);
					bloodPosition = rd.nextInt(400);
				}
				drawBlood = true;
			}
			// An enemy whose remove() is true leaves the list and adds one to the stored kill
			// count; addTerrorist waits for the list to be empty.
			if (enemy.get(i).remove()) {
				DotKichNew.myHandler.setKill(DotKichNew.myHandler.getKill() + 1);

				enemy.remove(i);
				// the next enemy has shifted into slot i
				i--;
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		// Rain music plays when it rains, otherwise wind music on all eight named maps.
		if (hasRain) {
			DotKichNewGameSound.playMusic(DotKichNewGameSound.music_rain);
		} else {
			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}

			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}

			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}

			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}
		}
	}

	private void initBombStage() {
		stage_boom = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_boom.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_boom.clear();
		stage_boom.setCamera(cam);
		// Ten digit buttons, index equal to digit, styled "btn0" to "btn9", plus an "enter"
		// button, all from bom_skin; bomGame places them each frame.
		bt_number = new Button[10];

		bt_enter = new Button(bom_skin, "enter");
		
		for (int i = 0; i < bt_number.length; i++) {
			bt_number[i] = new Button(bom_skin, "btn" + i);
		}
		
		for (int i = 0; i < bt_number.length; i++) {
			stage_boom.addActor(bt_number[i]);
		}

		stage_boom.addActor(bt_enter);
	}

	private void initHostageStage(){
		stage_hostage = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_hostage.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT,true);
		stage_hostage.clear();
		stage_hostage.setCamera(cam);
		bi = new Image(biTextureRegion);
		xoay1=new Image(xoay1Region);
		xoay2=new Image(xoay2Region);
		xoay3 = new Image(xoay3Region);
		xoay4 = new Image(xoay4Region);
		xoay5=new Image(xoay5Region);
		// bi turns about a point 159 units below its corner and xoay3 about its own centre, so
		// both swing as the dial. xoay1 rocks between -30 and 30 degrees forever, 2 s each way.
		bi.setOrigin(35, -159);
		xoay3.setOrigin(212.5f, 216.5f);
		xoay1.setOrigin(160.5f, 160.5f);
		xoay1.addAction(Actions.forever(Actions.sequence(Actions.rotateTo(-30, 2),Actions.rotateTo(30, 2))));
		stage_hostage.addActor(xoay1);
		stage_hostage.addActor(xoay2);
		stage_hostage.addActor(xoay3);
		stage_hostage.addActor(xoay4);
		stage_hostage.addActor(bi);
		stage_hostage.addActor(xoay5);
		// xoay5 is added last, so it lies on top and takes the touches; its coordinates are local
		// to the 500 by 500 pad, with y growing upward.
		xoay5.addListener(new ClickListener(){
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// A drag near the top middle of the pad starts the dial following goc in
				// hostageGame.
				if (y>350 && x>150 && x<360) {
					check_quay1 = true;
				}
				// The drag is measured around (250, 250) in xoay5's local space. offsetX and offsetY
				// are the offsets from that centre, and distance is their length.
				double offsetX=Math.abs(x-250);
				double offsetY=Math.abs(y-250);
				float distance=(float) Math.sqrt(offsetX*offsetX+offsetY*offsetY);
				// Each quadrant updates goc only once the previous quadrant's flag is set, so goc
				// climbs only when the drag goes round in order. Example: (350, 350) gives 45,
				// (350, 150) gives 135, (150, 150) gives 225 and (150, 350) gives 315. At the
				// centre x is 250, so no branch runs and a zero distance is never divided by.
				if (x>250 && y>250 && !check_quay5) {
					goc = (float) (Math.asin(offsetX/distance) * 180.0 / Math.PI);
					check_quay2 = true;
				}
				
				if (x>250 && y<250 && check_quay2) {
					goc =180- (float) (Math.asin(offsetX/distance) * 180.0 / Math.PI);
					check_quay3=true;
				}
				if (x<250 && y<250 && check_quay3) {
					goc =270- (float) (Math.asin(offsetY/distance) * 180.0 / Math.PI);
					check_quay4 = true;
				}
				if (x<250 && y>250 && check_quay4) {
					goc=360-(float) (Math.asin(offsetX/distance) * 180.0 / Math.PI);
				}
				super.touchDragged(event, x, y, pointer);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// A rescue needs goc at 350 or more, or under 5 after passing the last quadrant
				// without failure. It plays the rescue sound and sends input to stage_finish until
				// hostageGame returns control after 2 s.
				if (goc>=350 || (goc<5 && check_quay4 && !check_hostage_failed)) {
					check_hostage_success=true;
					goc=0;
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_hostagerescused);
					Gdx.input.setInputProcessor(stage_finish);
				}
				
	/////////////Dua ve goc 0
				if(!check_hostage_success){
					check_quay1 = false;
					check_quay2= false;
					check_quay3= false;
					check_quay4= false;
					check_quay5= false;
					// A short turn resets every quadrant flag and swings the dial back to 0 in 0.3
					// s, so the next drag has to start again.
					if(goc<350){
						goc=0;
						bi.addAction(Actions.rotateTo(0,0.3f));
						xoay3.addAction(Actions.rotateTo(0, 0.3f));
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public void initBombScreen() {
		// Starts a new defuse: timer at 10:00, no digits entered, eight random digits from 0 to 8,
		// since nextInt(9) never gives 9.
		state_time_bom = 0f;
		check_an_bom = true;
		time_s = 10;
		time_t=0;
		time_check_t = 0;
		check_time_t=false;
		check_no = false;
		time_check_no = 0;
		check_bomb_success = false;
		state_time_check_bom_success = 0;
		size_number = 8;
		number = new int[size_number];
		check_number = new boolean[size_number];
		for (int i = 0; i < size_number; i++) {
			check_number [i]= false;
		}
		check_thutu = 0;
		Random random = new Random();
		for (int i = 0; i < size_number; i++) {
			number[i] = random.nextInt(9);
		}
	}

	public void initHostageScreen() {
		// Starts a new rescue: a 3-second countdown, the angle flags cleared and both outcome
		// timers at 0.
		stateTime_hostage = 0;
		state_time_hostage_failed = 0;
		state_time_hostage_success = 0;
		check_hostage_failed = false;
		check_hostage_success = false;
		check_quay1 = false;
		check_quay2= false;
		check_quay3= false;
		check_quay4= false;
		check_quay5 = false;
		time_hostage = 3;
		time_hostage_t=0;
	}

	//===================FINISH==========================
	public void initFinishScreen(){
		// The finish stage also uses cam. x1, x2 and x3 start at scale 0 and turn about (49.5,
		// 49.5); effects_finish scales them up and starts their spin.
		stage_finish = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_finish.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT,true);
		stage_finish.clear();
		stage_finish.setCamera(cam);
		
		bg_finish = new Image(bg_finishRegion);
		icon_mission_complete = new Image(icon_mission_completeRegion);
		icon_mission_failed = new Image(icon_mission_failedRegion);	
		bt_continue = new Image(bt_continue_TextureRegion);
		x1 = new Image(x1Region);
		x2 = new Image(x2Region);
		x3 = new Image(x3Region);
		
		
		stage_finish.addActor(bg_finish);
		stage_finish.addActor(icon_mission_failed);
		stage_finish.addActor(icon_mission_complete);
		stage_finish.addActor(x1);
		stage_finish.addActor(x2);
		stage_finish.addActor(x3);
		x1.setOrigin(49.5f, 49.5f);
		x2.setOrigin(49.5f, 49.5f);
		x3.setOrigin(49.5f, 49.5f);
		x1.addAction(Actions.scaleTo(0, 0));
		x2.addAction(Actions.scaleTo(0, 0));
		x3.addAction(Actions.scaleTo(0, 0));
		stage_finish.addActor(bt_continue);
	}

	protected void initPauseMenu() {
		// Rebuilds the pause menu: the texts start at the view's left edge and slide to their
		// places in 0.4, 0.3 and 0.2 s, and the dialog slides in from the right in 0.2 s.
		pauseButton.setDrawable(pauseButtonRegion);
		cursorLeft.clearActions();
		cursorRight.clearActions();
		pauseDialogBg.clearActions();
		resumeText.clearActions();
		restartText.clearActions();
		exitText.clearActions();
		
		resumeText.setPosition(cam.position.x-640,cam.position.y-360+410);
		restartText.setPosition(cam.position.x-640,cam.position.y-360+350);
		exitText.setPosition(cam.position.x-640,cam.position.y-360+290);

		pauseDialogBg.setPosition(cam.position.x + 1280, cam.position.y- pauseDialogBg.getHeight() / 2);
		cursorLeft.setPosition(cam.position.x-640+405, cam.position.y-360+403);
		// The right cursor is placed past the left cursor plus the resume text's width, less 10,
		// so the two bracket the word.
		cursorRight.setPosition(cursorLeft.getX() + cursorLeft.getWidth()
				+ resumeText.getWidth()-10, cam.position.y-360+403);
		pauseDialogBg.addAction(Actions.moveTo(cam.position.x
				- pauseDialogBg.getWidth() / 2, cam.position.y
				- pauseDialogBg.getHeight() / 2, 0.2f));
		// The side cursors appear and start bobbing 8 units every second only once the resume text
		// has arrived.
		resumeText.addAction(Actions.sequence(Actions.moveTo(
				cam.position.x-640 + 506, cam.position.y-360+410, 0.4f), new Action() {

			@Override
			public boolean act(float delta) {

				cursorRight.addAction(Actions.forever(Actions.sequence(
						Actions.moveBy(-8, 0, 0.5f),
						Actions.moveBy(+8, 0, 0.5f))));
				cursorLeft.addAction(Actions.forever(Actions.sequence(
						Actions.moveBy(+8, 0, 0.5f),
						Actions.moveBy(-8, 0, 0.5f))));
				cursorLeft.setVisible(true);
				cursorRight.setVisible(true);
				return true;
			}
		}));
		restartText.addAction(Actions.moveTo(cam.position.x
				-640+ 568, cam.position.y-360+350, 0.3f));
		exitText.addAction(Actions.moveTo(cam.position.x
				-640 + 548, cam.position.y-360+290, 0.2f));
		cursor_center.setVisible(false);
		cursorLeft.setVisible(false);
		cursorRight.setVisible(false);
		subStage.addActor(pauseDialogBg);
		subStage.addActor(resumeText);
		subStage.addActor(restartText);
		subStage.addActor(exitText);
		subStage.addActor(cursor_center);
		subStage.addActor(cursorLeft);
		subStage.addActor(cursorRight);
	}

	public void gameOver() {
		
		// Ends the round as a loss: adds head shots, money with bonus and exp to storage, then
		// starts the finish effects and gives input to stage_finish.
		gameState = GameState.GAME_OVER;
		DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot()
				+ headShot);
		DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD()
				+ (dollarBonus+(int) ((float) (dollarBonus)*DotKichNewPlayerInfo.bonusMoney/100)));
		DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
		
		effects_finish();
		Gdx.input.setInputProcessor(stage_finish);
	}

	@Override
	public void hide() {
		// Stops audio and saves the current gun's ammo. The lent M4A1 is skipped and the pistol,
		// with no stored count, matches no branch.
		DotKichNewGameSound.stopMusic();
		DotKichNewGameSound.stopSound();
		if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
		DotKichNew.myHandler.setAK47Ammo(DotKichNewPlayerInfo.AK47_AMMO);
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)){
			if(!demoGun)
			DotKichNew.myHandler.setM4A1Ammo(DotKichNewPlayerInfo.M4A1_AMMO);
		}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4)){
			DotKichNew.myHandler.setM4A4Ammo(DotKichNewPlayerInfo.M4A4_AMMO);
		}
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
		DotKichNew.myHandler.setMp5Ammo(DotKichNewPlayerInfo.MP5_AMMO);
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
		DotKichNew.myHandler.setXM1014Ammo(DotKichNewPlayerInfo.SHOOTGUN_AMMO);
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP))
		DotKichNew.myHandler.setAWPAmmo(DotKichNewPlayerInfo.AWMP_AMMO);
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))
		DotKichNew.myHandler.setSSG08Ammo(DotKichNewPlayerInfo.SSG08_AMMO);
		
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		super.dispose();
		// The continue button disposes this screen before the shop shows; nothing draws these
		// stages, fonts and effects, or the textures its own fonts were built on, after that.
		stage_finish.dispose();
		stage_Respawn.dispose();
		endGameFont.getRegion().getTexture().dispose();
		font_respawn.getRegion().getTexture().dispose();
		fpsFont.dispose();
		moneyFont.dispose();
		rain.dispose();
		mist.dispose();
		// The hostage and bomb stages and their font textures exist only when their loaders ran,
		// hence the same loading screen flags as in the constructor.
		if (DotKichNewLoadingScreen.isLoadHostage) {
			stage_hostage.dispose();
			font_hostage.getRegion().getTexture().dispose();
		}
		if (DotKichNewLoadingScreen.isLoadBomb) {
			stage_boom.dispose();
			// font_time draws from the same texture.
			font_bom.getRegion().getTexture().dispose();
			effect.dispose();
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// 4 is the Android back key
		if(keycode==4){
			 DotKichNewGameSound.playSound(DotKichNewGameSound.sound_hienthongbao);
			 gameState = GameState.PAUSE;
			 initPauseMenu();
		 }
		// Returning true marks every key event as handled.
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	public void shake(float delta) {
		
		// Within one fire cycle the automatic guns shake: recoil builds by GUN_RECOIL times delta
		// each frame, and the camera jitters 3 units left and right while climbing by
		// shakeDistance.
		if (fireTime <= FIRE_RATE) {
			
			
				if (!DotKichNewShopScreen.gun
						.equals(DotKichNewShopScreen.GUN.SSG08)
						&& !DotKichNewShopScreen.gun
								.equals(DotKichNewShopScreen.GUN.AWMP)
						&& !DotKichNewShopScreen.gun
								.equals(DotKichNewShopScreen.GUN.PISTOL)
								&& !DotKichNewShopScreen.gun
								.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
					// Recoil builds until the button is released, so a long burst climbs faster:
					// after 1 s the AK47 adds 10, giving kicks of 6 to 15 units a frame.
					increaseGunRecoil += (GUN_RECOIL * delta);
					shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
					aimPoint.increaseDistance(shakeDistance);
					if (!shakeUp)
						shakeDistance = 0;

					if (shakeLeft) {
						cam.position
								.set(cam.position.x + 3,
										cam.position.y + shakeDistance, 0);
						shakeLeft = false;
					} else {
						cam.position
								.set(cam.position.x - 3,
										cam.position.y + shakeDistance, 0);
						shakeLeft = true;
					}
				}
				fireTime += delta;
			
		} else {
			// Once the cycle ends the next round fires. Single-shot guns get their kick here, a
			// full GUN_RECOIL times delta, so the AWMP at 60 frames per second gets 200 plus 5
			// minus 0 to 9.
			if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)
					|| DotKichNewShopScreen.gun
							.equals(DotKichNewShopScreen.GUN.AWMP) || DotKichNewShopScreen.gun
					.equals(DotKichNewShopScreen.GUN.PISTOL) || DotKichNewShopScreen.gun
					.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
				increaseGunRecoil += (GUN_RECOIL * delta);
				shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
				aimPoint.increaseDistance(shakeDistance);
				if (!shakeUp)
					shakeDistance = 0;

				cam.position.set(cam.position.x + 3,
						cam.position.y + shakeDistance, 0);
				increaseGunRecoil = 0;
			}
			checkHit(aimPoint);
			fireTime = 0;
			DotKichNewGameSound.playSound(shootSound);
		}
		// The camera stays within x 640 to 1280 and y 360 to 720; the top clamp also sets
		// chamTren.
		if (cam.position.x <= 640) {
			cam.position.x = 640;
			
		}
		if (cam.position.x >= 1280 ) {
			cam.position.x = 1280;
			
		}
		if(cam.position.y <= 360){
			cam.position.y=360;
		}
		if (cam.position.y >= 720) {
			cam.position.y = 720;
			chamTren = true;
		}
	}

	// check chạm địch và sinh hiệu ứng trúng bắn , update lượng đạn hiện tại
	public void checkHit(DotKichNewAimPoint aim) {
		// checkAmmo returns true only when the clip is not empty, so a shot needs a round in the
		// clip. An empty clip makes checkAmmo start a reload or a pistol swap, and no shot is
		// fired.
		if (bulletInClip != 0 || checkAmmo()) {
			bulletInClip--;
			playerGun.setRegion(gunShootTextureRegion);

			// With spread, a random offset up to getSaiLech is added to or taken from both
			// coordinates: spread 10, offset 4 and add 0 move the impact 4 right and 4 up of the
			// aim centre.
			if ((int) aim.getSaiLech() > 0) {
				add = rd.nextInt(2);
				lech = rd.nextInt((int) aim.getSaiLech());
				if (add == 0) {
					aimX = aim.getX() + aim.getWidth() / 2 + lech;
					aimY = aim.getY() + aim.getHeight() / 2 + lech;
				} else {
					aimX = aim.getX() + aim.getWidth() / 2 - lech;
					aimY = aim.getY() + aim.getHeight() / 2 - lech;
				}
			} else {
				aimX = aim.getX() + aim.getWidth() / 2;
				aimY = aim.getY() + aim.getHeight() / 2;
			}
			bulletFired++;
			
			// The global ammo count of the gun goes down by one shot; the lent M4A1 and the pistol
			// are not counted.
			if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47)) {
				DotKichNewPlayerInfo.AK47_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {
				if(!demoGun)
				DotKichNewPlayerInfo.M4A1_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4)) {
				DotKichNewPlayerInfo.M4A4_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5)) {
				DotKichNewPlayerInfo.MP5_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
				DotKichNewPlayerInfo.SHOOTGUN_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)) {
				DotKichNewPlayerInfo.AWMP_AMMO--;
			}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) {
				DotKichNewPlayerInfo.SSG08_AMMO--;
			}

			isDrawFlame = true;

			// The first four shots each add a bullet sprite; after that bulletFired % 4 picks the
			// slot to reuse, so shot 5 reuses slot 1 and shot 8 slot 0.
			if (bulletFired <= 4) {
				bulletArray.add(
						new DotKichNewBullet(new Vector2(playerGun.getX() + 200, playerGun.getY() + 100), bulletSprite));
			} else {
				bulletArray.get(bulletFired % 4).setPosition(new Vector2(playerGun.getX() + 200, playerGun.getY() + 100));
				bulletArray.get(bulletFired % 4).setAcceleration(new Vector2(0, 0)); // set lai vi tri dan
				bulletArray.get(bulletFired % 4).setVelocity(new Vector2(0, 0));
				bulletArray.get(bulletFired % 4).setAddedTime(System.currentTimeMillis());
				bulletArray.get(bulletFired % 4).setDegrees(0);
				
			}

			// A shot landing on the barrel sets it off once; drawBarrel plays the explosion and
			// kills the enemies.
			if(hasOilBarrel) {
				if (DotKichNewMyLibgdxUtil.isInside(oilBarrel,aimX, aimY)) {
					if(!isExplore) {
						explore2StateTime = 0;
						isExplore = true;	
					}
				}
			}

			// kiểm tra chạm địch
			// nếu id [i] đang ở state disapear thì không tính toán
			for (int i = 0; i < enemy.size(); i++) {

				// Enemies in the DISAPEAR state are skipped. A shot whose point lies on a dying
				// enemy ends here, with no smoke and no ammo check.
				if (DotKichNewMyLibgdxUtil.isTouched(enemy.get(i).getEnemySprite(), aimX, aimY)
						&& !(enemy.get(i).getTerroristState().equals(DotKichNewEnemy.STATE.DISAPEAR))) {
					if (!(enemy.get(i).getTerroristState().equals(DotKichNewEnemy.STATE.DIE))) {
						// Damage passed is the player's maximum damage. A successful hit places
						// the blood splash at the impact, scaled like the enemy, and plays a
						// female or male hit sound.
						if(enemy.get(i).hit(player.getMaxDamage(), aimX, aimY)) {
							hit = true;
							// render animation từ vết bắn
							bloodTime = 0;
							bloodAnimation.setPosX(aimX);
							bloodAnimation.setPosY(aimY);
							bloodAnimation.isDraw(true);
							bloodAnimation.setScale(enemy.get(i).getEnemySprite().getScaleX());
							if(enemy.get(i) instanceof DotKichNewTerrorist2) {
								DotKichNewGameSound.playSound(DotKichNewGameSound.hitFemale);
							}else {
								DotKichNewGameSound.playSound(DotKichNewGameSound.hitEnemy);
							}
						};
						// A kill sets DIE, ends the round if it was a hostage, pays the reward,
						// and counts a head shot (with the kill mark popping up, holding 1 s,
						// fading 0.5 s) or a body shot.
						if (enemy.get(i).getHealth() <= 0) {
							enemy.get(i).setTerroristState(DotKichNewEnemy.STATE.DIE);
							if(enemy.get(i) instanceof DotKichNewHostage) {
								gameOver();
							}
							calculateReward(i);
							if (enemy.get(i).isHeadShoot()) {
								headShot++;
								killMarkImage.setVisible(true);
								killMarkImage.clearActions();
								killMarkImage.setDrawable(headShootKillmarkDrawable);
								killMarkImage.addAction(Actions.alpha(1));
								killMarkImage.addAction(Actions.scaleTo(1, 1));
								killMarkImage.addAction(Actions.sequence(
										Actions.scaleTo(1.1f, 1.1f, 0.1f),
										Actions.scaleTo(1, 1, 0.1f),
										Actions.delay(1),
										Actions.alpha(0, 0.5f),
										new Action() {
											
											@Override
											public boolean act(float delta) {
												killMarkImage.setVisible(false);
												return true;
											}
										}));
								DotKichNewGameSound.playSound(DotKichNewGameSound.sound_headshot);
							} else {
								bodyShot++;
							}
							
							if(enemy.get(i) instanceof DotKichNewTerrorist2) {
								DotKichNewGameSound.playSound(DotKichNewGameSound.sound_die_female);
							}else {
								DotKichNewGameSound.playSound(DotKichNewGameSound.sound_diemale2);
							}
						}

					} else {
						return;
					}

				}
			}
			
			// A miss in the lower half of the background (aimY up to 540) kicks up smoke at the
			// impact.
			if (!hit && aimY <= 540) {
				// The list grows to five smokes, but reuse cycles only indices 0 to 3. A reused
				// smoke gets the new x and y and restarted time.
				if (smokeArray.size() <= 4) {
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_banxuongdat2);
					smokeArray.add(new DotKichNewSmoke(aimX, aimY, smokeRegion));
				} else {
					smokeArray.get(bulletFired % 4).setSmokeStateTime(0);
					smokeArray.get(bulletFired % 4).setX(aimX);
					smokeArray.get(bulletFired % 4).setY(aimY);
				}
			}
			// Checking once more right after the shot starts a reload or the pistol swap as soon
			// as the last round is gone.
			checkAmmo();
		} else {
			return;
		}
	}

	public boolean checkAmmo() {
		
		// Empty clip and empty reserve: firing stops and the global gun becomes PISTOL with a
		// plain crosshair, so the scope is gone and every later gun check, including
		// checkMissionCondition, sees PISTOL. The sliding swap runs only if the gun was not a
		// pistol already. With reserve left a reload starts instead.
		if (bulletInClip == 0) {
			if (remainBullet == 0) {
				if(!DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL)) {
					changeGun = true;
				}
				
				continousFire = false;
				increaseGunRecoil = 0;
				DotKichNewShopScreen.gun = DotKichNewShopScreen.GUN.PISTOL;
				aimPoint = new DotKichNewAimPoint(aimPointTextureRegion);
				shootTouchUp();
			}else {
				reloading = true;
				playerGun.setRegion(gunTextureRegion);
				continousFire = false;
				increaseGunRecoil = 0;
			}
			return false;
		} else {
			return true;
		}
	}

	private void calculateReward(int i) {
		// Rewards by type: 1, 1b and 2 give 1 exp and $100, or 2 and $150 for a head shot; 3 and
		// 3b give 2 and $200, or 3 and $300; 4 and 4b give 3 and $300, or 4 and $450. Hostages
		// give nothing.
		if (enemy.get(i) instanceof DotKichNewTerrorist1 || enemy.get(i) instanceof DotKichNewTerrorist1b || enemy.get(i) instanceof DotKichNewTerrorist2) {
			if(!enemy.get(i).isHeadShoot()) {
				exp += 1;
				dollarBonus += 100;
			} else {
				exp += 2;
				dollarBonus +=  150;
			}
		} else if (enemy.get(i) instanceof DotKichNewTerrorist3 || enemy.get(i) instanceof DotKichNewTerrorist3b) {
			if(!enemy.get(i).isHeadShoot()) {
				exp += 2;
				dollarBonus += 200;
			} else {
				exp += 3;
				dollarBonus +=  300;
			}
		} else if (enemy.get(i) instanceof DotKichNewTerrorist4 || enemy.get(i) instanceof DotKichNewTerrorist4b){
			if(!enemy.get(i).isHeadShoot()) {
				exp += 3;
				dollarBonus += 300;
			} else {
				exp += 4;
				dollarBonus +=  450;
			}
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// Only the first finger down sets the drag origin and pointer; other fingers are ignored
		// until touchUp.
		if (!touchDown) {
			lastTouchedX = screenX;
			lastTouchedY = screenY;
			touchPointer = pointer;
			touchDown = true;
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		touchDown = false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		// During a gun swap drags are swallowed. Before the HUD is ready, outside play or from
		// another finger they are passed on.
		if (changeGun)
			return true;
		if (!readyToControl)
			return false;
		if (!gameState.equals(GameState.PLAYING)) {
			return false;
		}
		// Only the finger that set the drag origin moves the camera.
		if (pointer != touchPointer)
			return false;
		// Screen x grows right and screen y grows down, so moving the finger left or up gives
		// positive dX or dY, which moves the camera left or up. With ratio 2.5, 10 pixels left
		// moves it 25 units.
		dX = (lastTouchedX - screenX) * ratioX;
		dY = (lastTouchedY - screenY) * ratioY;
		
		
		// An edge flag freezes the camera on its axis; setGunPosition then moves the gun by dX and
		// dY.
		if(!chamTrai && !chamPhai) {
			cam.position.x -= dX;
		}
		if(!chamDuoi && !chamTren)
			cam.position.y += dY;
		lastTouchedX = screenX;
		lastTouchedY = screenY;

		// Reaching a camera limit sets its edge flag. The left and right flags clear once the gun
		// has moved back past the 1280 or BG_WIDTH mark minus its width, and the bottom flag once
		// the gun is at y 1 or higher.
		if (cam.position.x <= 640) {
			cam.position.x = 640;
			chamTrai = true;
		}
		if ((playerGun.getX() > 1280 - playerGun.getWidth()) && chamTrai) {
			chamTrai = false;
		}
		if (cam.position.x >= 1280) {
			cam.position.x = 1280;
			chamPhai = true;
		}
		if ((playerGun.getX() < BG_WIDTH - playerGun.getWidth()) && chamPhai) {
			chamPhai = false;
		}
		if(cam.position.y <= 360) {
			cam.position.y = 360;
			chamDuoi = true;
		}
		if (cam.position.y >= 720) {
			cam.position.y = 720;
			chamTren = true;
		}
		if ((playerGun.getY() >= 1) && chamDuoi)
			chamDuoi = false;
		if (cam.position.y >= 720) {
			cam.position.y = 720;
		}

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	public void loadData() {
		
		// The scope parts are loaded only for the two sniper guns, which use the scope aim point.
		if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP) || (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))) {
			aim46Atlas = game.asset.get("img/aim46/aim46.atlas");
			aimL = aim46Atlas.findRegion("aimL");
			aimR = aim46Atlas.findRegion("aimR");
			glassbreak = aim46Atlas.findRegion("glassbreak");
			bloodbg= aim46Atlas.findRegion("bg");
			blackBg= aim46Atlas.findRegion("black");


		}
		
		// The helicopter and running man exist only when the loading screen flags are set. The
		// running man is placed only on Alexandra1, Alexandra2 and Compound1, the maps on which
		// updateGame draws it, and one of two looks is picked at random.
		if(DotKichNewLoadingScreen.hasHelicopter){
			helicopterAtlas = game.asset.get("img/helicopter/hl.atlas");
			TextureRegion drawTextureArray[] = new TextureRegion[10];
			for(int i=0; i<drawTextureArray.length;i++){
				drawTextureArray[i] = helicopterAtlas.findRegion("hl"+(i+1));
			}
			helicopter = new DotKichNewHelicopter(0.01f, drawTextureArray, -200, 1003);
		}
		
		if (DotKichNewLoadingScreen.hasRunningMan) {
			
			int runmanType = rd.nextInt(2);
			TextureAtlas runManAtlas = game.asset.get("img/runman/runman.atlas");
			TextureRegion drawTextureArray[] = new TextureRegion[5];
			for(int i=0; i<drawTextureArray.length;i++){
				if(runmanType == 0){
					drawTextureArray[i] = runManAtlas.findRegion("run"+i);
				}else{
					drawTextureArray[i] = runManAtlas.findRegion("run"+i+"_b");
				}
			}
			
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
		
		misc = game.asset.get("img/misc.atlas");
		gun = game.asset.get("img/gun/gun.atlas");
		explore = game.asset.get("img/explore/explore.atlas");
		explore2 = game.asset.get("img/explore/explore2.atlas");
		
		paratrooperRegion = misc.findRegion("nhaydu");
		grenadeKillmarkDrawable = new TextureRegionDrawable(misc.findRegion("grenade_killmark"));
		headShootKillmarkDrawable = new TextureRegionDrawable(misc.findRegion("headshot2"));
		bloodBarRegion = misc.findRegion("blood_bar");
		bloodBorderRegion = misc.findRegion("blood_border");
		
	
		tr1 = game.asset.get("img/enemy/tr1.atlas");
		tr1Region = tr1.findRegion("tr1aim");
		tr1HitRegion = tr1.findRegion("tr1hit");
		
		tr1b = game.asset.get("img/enemy/tr1b.atlas");
		tr1bRegion = tr1b.findRegion("tr1aim_b");
		tr1bHitRegion = tr1b.findRegion("tr1hit_b");
		
		tr1c = game.asset.get("img/enemy/tr1c.atlas");
		tr1cRegion = tr1c.findRegion("tr1aim_c");
		tr1cHitRegion = tr1c.findRegion("tr1hit_c");
		
		tr1d = game.asset.get("img/enemy/tr1d.atlas");
		tr1dRegion = tr1d.findRegion("tr1aim_d");
		tr1dHitRegion = tr1d.findRegion("tr1hit_d");
		
		tr2 = game.asset.get("img/enemy/tr2.atlas");
		tr2Region = tr2.findRegion("tr2aim");
		tr2HitRegion = tr2.findRegion("tr2hit");
		
		tr3 = game.asset.get("img/enemy/tr3.atlas");
		tr3Region = tr3.findRegion("tr3aim");
		tr3HitRegion = tr3.findRegion("tr3hit");
		
		tr3b= game.asset.get("img/enemy/tr3b.atlas");
		tr3bRegion = tr3b.findRegion("tr3aim_b");
		tr3bHitRegion = tr3b.findRegion("tr3hit_b");
		
		tr4= game.asset.get("img/enemy/tr4.atlas");
		tr4Region = tr4.findRegion("tr4aim");
		tr4HitRegion = tr4.findRegion("tr4hit");
		
		tr4b= game.asset.get("img/enemy/tr4b.atlas");
		tr4bRegion = tr4b.findRegion("tr4aim_b");
		tr4bHitRegion = tr4b.findRegion("tr4hit_b");
		
		tr4c= game.asset.get("img/enemy/tr4c.atlas");
		tr4cRegion = tr4c.findRegion("tr4aim_c");
		tr4cHitRegion = tr4c.findRegion("tr4hit_c");
		
		tr4d= game.asset.get("img/enemy/tr4d.atlas");
		tr4dRegion = tr4d.findRegion("tr4aim_d");
		tr4dHitRegion = tr4d.findRegion("tr4hit_d");
		
		font = game.asset.get("fonts/digital.fnt");
		
		// endGameFont gets its own new Texture, which dispose releases through the font's region.
		TextureRegion achievementFontRegion = new TextureRegion(new Texture(Gdx.files.internal("fonts/font_achievement.png")));
		
		endGameFont = new BitmapFont(Gdx.files.internal("fonts/font_achievement.fnt"), achievementFontRegion, false);
		
		bloodAtlas = game.asset.get("img/blood/blood.atlas");
		bloodArray = new TextureRegion[19];
		
		// The 19 blood frames play 0.05 s apart at the point of the last hit.
		for(int i=0; i<bloodArray.length;i++){
			bloodArray[i] = bloodAtlas.findRegion("blood"+i);
		}
		bloodAnimation = new DotKichNewBloodAnimation(0.05f, bloodArray, 0, 0);
		
		pistolTextureRegion = gun.findRegion("luc");
		pistolShootTextureRegion = gun.findRegion("lucb");
		
		
		// Picks the idle and firing regions of the chosen gun; the pistol regions are also kept
		// for a later swap.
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
		
		
		// Sniper guns aim through a scope built from the two halves and the black frame; all other
		// guns use the crosshair.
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
		
		
		for (int i = 0; i < 8; i++) {
			reloadRegionArray[i] = misc.findRegion("rl"+i);
		}

		// Each enemy type gets its own four death frames, and the player's flame frames are
		// replaced by the gunflame set for the AK47, M4A4 and M4A1.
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
			
			
			
			if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47) || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4) || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {

				playerFlame[i] = misc.findRegion("gunflame"+(i+1));
				
			}
			
			
		}
		
		
		for (int i = 0; i < 10; i++) {
			exploreRegionArray[i] = explore.findRegion("explore"+i);
		}
		
		for (int i = 0; i < 13; i++) {
			explore2RegionArray[i] = explore2.findRegion("explore"+i);
		}
		
		// Five explosion instances, all sharing the same frames, for the grenade blast ripple in
		// drawGrenade.
		for (int i = 0; i < 5; i++) {
			exploreArray.add(new DotKichNewExploreAnimation(EXPLORE_ANIM_TIME, exploreRegionArray));
		}
		
		explore2Animation = new Animation(EXPLORE_ANIM_TIME, explore2RegionArray);
		
		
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
		
		
		flameAnimation = new Animation(FLAME_TIME, fire);
		playerFlameAnimation = new Animation(FLAME_TIME, playerFlame);
		
		
		reloadAnimation = new Animation(RELOADING_TIME/8, reloadRegionArray);
	
		pauseDialogBg = new Image(misc.findRegion("dialog_pause"));
		resumeText = new Image(misc.findRegion("text_resume"));
		exitText = new Image(misc.findRegion("text_exitgame"));
		restartText = new Image(misc.findRegion("text_restart"));
		headshotIcon = new Image(misc.findRegion("headshot"));
		armorIcon = new Image(misc.findRegion("armor_icon"));
		
	
		cursorLeft = new Image(misc.findRegion("selectcursor"));
		
		// The right cursor uses a copy of the region, so flipping it does not also mirror
		// cursorLeft, which uses the atlas region itself.
		cursorRightRegion = new TextureRegion(misc.findRegion("selectcursor"));
		cursorRightRegion.flip(true, false);
		cursorRight = new Image(cursorRightRegion);
		cursor_center = new Image(misc.findRegion("selectcursor_center"));
		
		
		// The kill mark is centred above the view and scales about its own centre when it pops.
		killMarkImage = new Image(headShootKillmarkDrawable);
		killMarkImage.setPosition(cam.position.x - killMarkImage.getWidth()/2, cam.position.y + 480);
		killMarkImage.setOrigin(killMarkImage.getWidth()/2, killMarkImage.getHeight()/2);
		

		
		pauseButton = new Image(pauseButtonRegion);
		shootButton = new Image(shootButtonRegion);
		reloadButton = new Image(reloadButtonRegion);
		
		grenadeButton = new Image(grenadeButtonRegion);
		
		shootCircle[0] = new Image(misc.findRegion("shootcircle2"));
		shootCircle[1] = new Image(misc.findRegion("shootcircle3"));
		shootCircle[2] = new Image(misc.findRegion("shootcircle1"));
		
		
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
		// Rotation about the gun's bottom left corner keeps its top left, where the aim point
		// sits, tied to the tilt.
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
		

		bomfont = game.asset.get("fonts/bom.fnt");
		
		moneyFont = new BitmapFont();
		moneyFont.setScale(2f);
		
		
		// The camera starts in the middle of its x range (960) and at its lowest y (360).
		cam.position.set(960, 360, 1f);
	    cam.update();
	    
	    // load rain particle effect from file
	    rain = new ParticleEffect();
	    rain.load(Gdx.files.internal("effects/rain.p"), Gdx.files.internal("effects"));

	    mist = new ParticleEffect();
	    mist.load(Gdx.files.internal("effects/suong.p"), Gdx.files.internal("effects"));

		// The grenade waits just below the bottom right corner of the starting view; the throw
		// listener moves it there again from the current camera.
		grenade = new DotKichNewGrenade(new Vector2(cam.position.x+640, cam.position.y - 360 -  grenadeSprite.getHeight()), grenadeSprite);
		
		}

    /**
     * Picks the terrorist types that appear in the requested mission (depending on the
     * mission range and on its map) and sets the enemy counts and the hostage/bomb goals.
     */
    private void loadEnemyEachMission(){

        // All seven flags are cleared first, then each mission range turns on its types. On
        // Aztec1, Compound1 and Compound2 the range's extra type is swapped or left out: in
        // missions 5 to 18 those maps get type 2 or 3 instead of type 1. Every range from 1 to 80
        // enables at least one type unconditionally.
        for(int i = 0; i < 7; i++){
            terroristType[i] = false;
        }

        if(game.resquestMission <= 4){
            terroristType[0] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
            || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
            || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else{
                terroristType[1] = true;
            }

        }

        else if(game.resquestMission > 4 && game.resquestMission <= 12){
            terroristType[0] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
                terroristType[2] = true;
            }
            else {
                terroristType[1] = true;
            }
        }

        else if(game.resquestMission > 12 && game.resquestMission <= 18){

            terroristType[0] = true;
            terroristType[2] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
                terroristType[3] = true;
            }
            else {
                terroristType[1] = true;
            }
        }

        else if(game.resquestMission > 18 && game.resquestMission <= 24){

            terroristType[2] = true;
            terroristType[3] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[1] = true;
            }
        }

        else if(game.resquestMission > 24 && game.resquestMission <= 35){

            terroristType[2] = true;
            terroristType[3] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[4] = true;
            }
        }

        else if(game.resquestMission > 35 && game.resquestMission <= 50){
            terroristType[2] = true;
            terroristType[3] = true;
            terroristType[5] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[4] = true;
            }
        }

        else if(game.resquestMission > 50 && game.resquestMission <= 65){
            terroristType[3] = true;
            terroristType[4] = true;
            terroristType[5] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[6] = true;
            }
        }


        else if(game.resquestMission > 65 && game.resquestMission <= 80){
            terroristType[4] = true;
            terroristType[5] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[6] = true;
            }
        }

        // Picks the mission's wave table and, for some missions, how many hostage or bomb
        // mini-games it holds. Mission 24, for example, sets two bombs, and checkMissionCondition
        // then needs the shotgun and two defuses. A mission outside 1 to 80 leaves enemyNumber
        // null.
        switch (game.resquestMission){
            case 1:
                enemyNumber = DotKichNewMap.number1;
                break;
            case 2:
                enemyNumber = DotKichNewMap.number2;
                break;
            case 3:
                enemyNumber = DotKichNewMap.number3;
                break;
            case 4:
                enemyNumber = DotKichNewMap.number4;
                break;
            case 5:
                enemyNumber = DotKichNewMap.number5;
                break;
            case 6:
                enemyNumber = DotKichNewMap.number6;
                break;
            case 7:
                enemyNumber = DotKichNewMap.number7;
                hostageNeedToRescue = 1;
                break;
            case 8:
                enemyNumber = DotKichNewMap.number8;
                break;
            case 9:
                enemyNumber = DotKichNewMap.number9;
                break;
            case 10:
                enemyNumber = DotKichNewMap.number10;
                hostageNeedToRescue = 1;
                break;
            case 11:
                enemyNumber = DotKichNewMap.number11;
                bombNeedToDefuse = 1;
                break;
            case 12:
                enemyNumber = DotKichNewMap.number12;
                break;
            case 13:
                enemyNumber = DotKichNewMap.number13;
                break;
            case 14:
                enemyNumber = DotKichNewMap.number14;
                break;
            case 15:
                enemyNumber = DotKichNewMap.number15;
                break;
            case 16:
                enemyNumber = DotKichNewMap.number16;
                break;
            case 17:
                enemyNumber = DotKichNewMap.number17;
                break;
            case 18:
                enemyNumber = DotKichNewMap.number18;
                break;
            case 19:
                enemyNumber = DotKichNewMap.number19;
                hostageNeedToRescue = 2;
                break;
            case 20:
                enemyNumber = DotKichNewMap.number20;
                break;
            case 21:
                enemyNumber = DotKichNewMap.number21;
                break;
            case 22:
                enemyNumber = DotKichNewMap.number22;
                break;
            case 23:
                enemyNumber = DotKichNewMap.number23;
                break;
            case 24:
                enemyNumber = DotKichNewMap.number24;
                bombNeedToDefuse = 2;
                break;
            case 25:
                enemyNumber = DotKichNewMap.number25;
                break;
            case 26:
                enemyNumber = DotKichNewMap.number26;
                break;
            case 27:
                enemyNumber = DotKichNewMap.number27;
                bombNeedToDefuse = 3;
                break;
            case 28:
                enemyNumber = DotKichNewMap.number28;
                break;
            case 29:
                enemyNumber = DotKichNewMap.number29;
                break;
            case 30:
                enemyNumber = DotKichNewMap.number30;
                break;
            case 31:
                enemyNumber = DotKichNewMap.number31;
                break;
            case 32:
                enemyNumber = DotKichNewMap.number32;
                break;
            case 33:
                enemyNumber = DotKichNewMap.number33;
                break;
            case 34:
                enemyNumber = DotKichNewMap.number34;
                hostageNeedToRescue = 3;
                break;
            case 35:
                enemyNumber = DotKichNewMap.number35;
                break;
            case 36:
                enemyNumber = DotKichNewMap.number36;
                break;
            case 37:
                enemyNumber = DotKichNewMap.number37;
                bombNeedToDefuse = 2;
                break;
            case 38:
                enemyNumber = DotKichNewMap.number38;
                break;
            case 39:
                enemyNumber = DotKichNewMap.number39;
                hostageNeedToRescue = 3;
                break;
            case 40:
                enemyNumber = DotKichNewMap.number40;
                break;
            case 41:
                enemyNumber = DotKichNewMap.number41;
                break;
            case 42:
                enemyNumber = DotKichNewMap.number42;
                break;
            case 43:
                enemyNumber = DotKichNewMap.number43;
                break;
            case 44:
                enemyNumber = DotKichNewMap.number44;
                bombNeedToDefuse = 3;
                break;
            case 45:
                enemyNumber = DotKichNewMap.number45;
                break;
            case 46:
                enemyNumber = DotKichNewMap.number46;
                break;
            case 47:
                enemyNumber = DotKichNewMap.number47;
                bombNeedToDefuse = 4;
                break;
            case 48:
                enemyNumber = DotKichNewMap.number48;
                break;
            case 49:
                enemyNumber = DotKichNewMap.number49;
                break;
            case 50:
                enemyNumber = DotKichNewMap.number50;
                break;
            case 51:
                enemyNumber = DotKichNewMap.number51;
                break;
            case 52:
                enemyNumber = DotKichNewMap.number52;
                break;
            case 53:
                enemyNumber = DotKichNewMap.number53;
                break;
            case 54:
                enemyNumber = DotKichNewMap.number54;
                hostageNeedToRescue = 4;
                break;
            case 55:
                enemyNumber = DotKichNewMap.number55;
                break;
            case 56:
                enemyNumber = DotKichNewMap.number56;
                break;
            case 57:
                enemyNumber = DotKichNewMap.number57;
                bombNeedToDefuse = 2;
                break;
            case 58:
                enemyNumber = DotKichNewMap.number58;
                break;
            case 59:
                enemyNumber = DotKichNewMap.number59;
                hostageNeedToRescue = 3;
                break;
            case 60:
                enemyNumber = DotKichNewMap.number60;
                break;
            case 61:
                enemyNumber = DotKichNewMap.number61;
                break;
            case 62:
                enemyNumber = DotKichNewMap.number62;
                break;
            case 63:
                enemyNumber = DotKichNewMap.number63;
                break;
            case 64:
                enemyNumber = DotKichNewMap.number64;
                bombNeedToDefuse = 2;
                break;
            case 65:
                enemyNumber = DotKichNewMap.number65;
                break;
            case 66:
                enemyNumber = DotKichNewMap.number66;
                break;
            case 67:
                enemyNumber = DotKichNewMap.number67;
                bombNeedToDefuse = 3;
                break;
            case 68:
                enemyNumber = DotKichNewMap.number68;
                break;
            case 69:
                enemyNumber = DotKichNewMap.number69;
                break;
            case 70:
                enemyNumber = DotKichNewMap.number70;
                break;
            case 71:
                enemyNumber = DotKichNewMap.number71;
                break;
            case 72:
                enemyNumber = DotKichNewMap.number72;
                break;
            case 73:
                enemyNumber = DotKichNewMap.number73;
                break;
            case 74:
                enemyNumber = DotKichNewMap.number74;
                hostageNeedToRescue = 5;
                break;
            case 75:
                enemyNumber = DotKichNewMap.number75;
                break;
            case 76:
                enemyNumber = DotKichNewMap.number76;
                break;
            case 77:
                enemyNumber = DotKichNewMap.number77;
                bombNeedToDefuse = 2;
                break;
            case 78:
                enemyNumber = DotKichNewMap.number78;
                break;
            case 79:
                enemyNumber = DotKichNewMap.number79;
                hostageNeedToRescue = 2;
                break;
            case 80:
                enemyNumber = DotKichNewMap.number80;
                break;
        }
    }

    /**
     * Sets {@code pass} when the goal of the requested mission (weapon used, head shots,
     * hostages rescued, bombs defused or grenade used) has been met.
     */
    private void checkMissionCondition(){
        // pass is only ever set to true here, so an unlisted mission or an unmet goal leaves it
        // false. Gun goals read the global gun as it is at the end, so a swap to the pistol in the
        // middle of the round counts as using the pistol. Example: mission 20 passes only with the
        // pistol and 5 or more head shots.
        switch (game.resquestMission){
            case 1:
                pass = true;
                break;
            case 2:
                pass = true;
                break;
            case 3:
                if(usedGrenade)
                    pass = true;
                break;
            case 4:
                pass = true;
                break;
            case 5:
                pass = true;
                break;
            case 6:
                pass = true;
                break;
            case 7:
                if(hostageRescued >= 1) {
                    pass = true;
                }
                break;
            case 8:
                pass = true;
                break;
            case 9:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 10:
                if(hostageRescued >= 1)
                    pass = true;
                break;
            case 11:
                if(bombDefused >= 1)
                    pass = true;
                break;
            case 12:
                pass = true;
                break;
            case 13:
                if(headShot >= 3)
                    pass = true;
                break;
            case 14:
                if(headShot >= 5)
                    pass = true;
                break;
            case 15:
                pass = true;
                break;
            case 16:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL)){
                    pass = true;
                }
                break;
            case 17:
                if(headShot >= 7)
                    pass = true;
                break;
            case 18:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 19:
                if(hostageRescued >= 2)
                    pass = true;
                break;
            case 20:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 5)
                        pass = true;
                break;
            case 21:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 22:
                if(usedGrenade)
                    pass = true;
                break;
            case 23:
                pass = true;
                break;
            case 24:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                    if(bombDefused >= 2)
                        pass = true;
                break;
            case 25:
                pass = true;
                break;
            case 26:
                pass = true;
                break;
            case 27:
                if(bombDefused >= 3)
                    pass = true;
                break;
            case 28:
                pass = true;
                break;
            case 29:
                if(headShot >= 10)
                    pass = true;
                break;
            case 30:
                if(headShot >= 15)
                    pass = true;
                break;
            case 31:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 32:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 33:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    if(headShot >= 20)
                        pass = true;
                break;
            case 34:
                if(hostageRescued >= 3)
                    pass = true;
                break;
            case 35:
                if(headShot >= 15)
                    pass = true;
                break;
            case 36:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    pass = true;
                break;
            case 37:
                if(bombDefused >= 2)
                    if(headShot >= 10)
                        pass = true;
                break;
            case 38:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 39:
                if(hostageRescued >= 3)
                    pass = true;
                break;
            case 40:
                if(headShot >= 10)
                    if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                        pass = true;
                break;
            case 41:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 42:
                pass = true;
                break;
            case 43:
                pass = true;
                break;
            case 44:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                    if(bombDefused >= 3)
                        pass = true;
                break;
            case 45:
                pass = true;
                break;
            case 46:
                pass = true;
                break;
            case 47:
                if(bombDefused >= 4)
                    pass = true;
                break;
            case 48:
                pass = true;
                break;
            case 49:
                if(headShot >= 20)
                    pass = true;
                break;
            case 50:
                if(headShot >= 19)
                    pass = true;
                break;
            case 51:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 52:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 53:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    if(headShot >= 19)
                        pass = true;
                break;
            case 54:
                if(hostageRescued >= 4)
                    pass = true;
                break;
            case 55:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 17)
                        pass = true;
                break;
            case 56:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    pass = true;
                break;
            case 57:
                if(bombDefused >= 2)
                    if(headShot >= 20)
                        pass = true;
                break;
            case 58:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 59:
                if(hostageRescued >= 3)
                    pass = true;
                break;
            case 60:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 16)
                        pass = true;
                break;
            case 61:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 62:
                pass = true;
                break;
            case 63:
                pass = true;
                break;
            case 64:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                    if(bombDefused >= 2)
                        pass = true;
                break;
            case 65:
                pass = true;
                break;
            case 66:
                pass = true;
                break;
            case 67:
                if(bombDefused >= 3)
                    pass = true;
                break;
            case 68:
                pass = true;
                break;
            case 69:
                if(headShot >= 20)
                    pass = true;
                break;
            case 70:
                if(headShot >= 23)
                    pass = true;
                break;
            case 71:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 72:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 73:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    if(headShot >= 23)
                        pass = true;
                break;
            case 74:
                if(hostageRescued >= 5)
                    pass = true;
                break;
            case 75:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 17)
                        pass = true;
                break;
            case 76:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    pass = true;
                break;
            case 77:
                if(bombDefused >= 2)
                    if(headShot >= 25)
                        pass = true;
                break;
            case 78:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 79:
                if(hostageRescued >= 2)
                    pass = true;
                break;
            case 80:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 19)
                        pass = true;
                break;
        }
    }

    private void loadMapResource() {
        // Each map sets currentMap, its obstacle and enemy tables and scales, one obstacle region
        // per obstacle row named "ob1" upward, and the four background quarters. An unknown map
        // leaves all of them null.
        bgTextureRegion = new TextureRegion[4];
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Alexandra1;
            obstaclePos = DotKichNewObstacle.alexandra1;
            enemyPos = DotKichNewMap.alexandra1;
            enemyScale = DotKichNewMap.alexandra1_scale;
            TextureAtlas map_alexandra1 = game.asset.get("img/alexandra1/map_alexandra1.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            bgTextureRegion[0] = map_alexandra1.findRegion("alexandra11");
            bgTextureRegion[1] = map_alexandra1.findRegion("alexandra12");
            bgTextureRegion[2] = map_alexandra1.findRegion("alexandra13");
            bgTextureRegion[3] = map_alexandra1.findRegion("alexandra14");
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_alexandra1.findRegion("ob" + (i + 1));
            }
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Alexandra2;
            obstaclePos = DotKichNewObstacle.alexandra2;
            enemyPos = DotKichNewMap.alexandra2;
            enemyScale = DotKichNewMap.alexandra2_scale;
            TextureAtlas map_alexandra2 = game.asset.get("img/alexandra2/map_alexandra2.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_alexandra2.findRegion("ob" + (i + 1));
            }
            bgTextureRegion[0] = map_alexandra2.findRegion("alexandra21");
            bgTextureRegion[1] = map_alexandra2.findRegion("alexandra22");
            bgTextureRegion[2] = map_alexandra2.findRegion("alexandra23");
            bgTextureRegion[3] = map_alexandra2.findRegion("alexandra24");
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Aztec1;
            obstaclePos = DotKichNewObstacle.aztec1;
            enemyPos = DotKichNewMap.aztec1;
            enemyScale = DotKichNewMap.aztec1_scale;
            TextureAtlas map_aztec1 = game.asset.get("img/aztec1/map_aztec1.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_aztec1.findRegion("ob" + (i + 1));
            }
            bgTextureRegion[0] = map_aztec1.findRegion("aztec11");
            bgTextureRegion[1] = map_aztec1.findRegion("aztec12");
            bgTextureRegion[2] = map_aztec1.findRegion("aztec13");
            bgTextureRegion[3] = map_aztec1.findRegion("aztec14");
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec2)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Aztec2;
            obstaclePos = DotKichNewObstacle.aztec2;
            enemyPos = DotKichNewMap.aztec2;
            enemyScale = DotKichNewMap.aztec2_scale;
            TextureAtlas map_aztec2 = game.asset.get("img/aztec2/map_aztec2.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_aztec2.findRegion("ob" + (i + 1));
            }
            bgTextureRegion[0] = map_aztec2.findRegion("aztec21");
            bgTextureRegion[1] = map_aztec2.findRegion("aztec22");
            bgTextureRegion[2] = map_aztec2.findRegion("aztec23");
            bgTextureRegion[3] = map_aztec2.findRegion("aztec24");
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Compound1;
            obstaclePos = DotKichNewObstacle.compound1;
            enemyPos = DotKichNewMap.compound1;
            enemyScale = DotKichNewMap.compound1_scale;
            TextureAtlas map_compound1 = game.asset.get("img/compound1/map_compound1.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_compound1.findRegion("ob" + (i + 1));
            }
            bgTextureRegion[0] = map_compound1.findRegion("compound11");
            bgTextureRegion[1] = map_compound1.findRegion("compound12");
            bgTextureRegion[2] = map_compound1.findRegion("compound13");
            bgTextureRegion[3] = map_compound1.findRegion("compound14");
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Compound2;
            obstaclePos = DotKichNewObstacle.compound2;
            enemyPos = DotKichNewMap.compound2;
            enemyScale = DotKichNewMap.compound2_scale;
            TextureAtlas map_compound2 = game.asset.get("img/compound2/map_compound2.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_compound2.findRegion("ob" + (i + 1));
            }
            bgTextureRegion[0] = map_compound2.findRegion("compound21");
            bgTextureRegion[1] = map_compound2.findRegion("compound22");
            bgTextureRegion[2] = map_compound2.findRegion("compound23");
            bgTextureRegion[3] = map_compound2.findRegion("compound24");
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret1)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Minaret1;
            obstaclePos = DotKichNewObstacle.minaret1;
            enemyPos = DotKichNewMap.minaret1;
            enemyScale = DotKichNewMap.minaret1_scale;
            TextureAtlas map_minaret1 = game.asset.get("img/minaret1/map_minaret1.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_minaret1.findRegion("ob" + (i + 1));
            }
            bgTextureRegion[0] = map_minaret1.findRegion("minaret11");
            bgTextureRegion[1] = map_minaret1.findRegion("minaret12");
            bgTextureRegion[2] = map_minaret1.findRegion("minaret13");
            bgTextureRegion[3] = map_minaret1.findRegion("minaret14");
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret2)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Minaret2;
            obstaclePos = DotKichNewObstacle.minaret2;
            enemyPos = DotKichNewMap.minaret2;
            enemyScale = DotKichNewMap.minaret2_scale;
            TextureAtlas map_minaret2 = game.asset.get("img/minaret2/map_minaret2.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_minaret2.findRegion("ob" + (i + 1));
            }
            bgTextureRegion[0] = map_minaret2.findRegion("minaret21");
            bgTextureRegion[1] = map_minaret2.findRegion("minaret22");
            bgTextureRegion[2] = map_minaret2.findRegion("minaret23");
            bgTextureRegion[3] = map_minaret2.findRegion("minaret24");
        }
    }

    public void loadBoom() {
        bom_atlas = game.asset.get("img/bom/bom.atlas");
        bom_skin = game.asset.get("img/bom/bom.json");
        bg_boom1 = bom_atlas.findRegion("bg1");
        bg_boom2 = bom_atlas.findRegion("bg2");
        icon_enter1 = bom_atlas.findRegion("iconenter1");
        icon_enter2 = bom_atlas.findRegion("iconenter2");
        animation_enter = new Animation(0.1f, icon_enter1, icon_enter2);
        // font_time and font_bom share one texture. scale(-0.4f) lowers font_time's scale from 1
        // to 0.6 for the timer. The explosion effect starts at load and is drawn only after a
        // failed defuse.
        TextureRegion bomFontRegion = new TextureRegion(new Texture(Gdx.files.internal("fonts/fontbom.png")));
        font_time = new BitmapFont(Gdx.files.internal("fonts/fontbom.fnt"), bomFontRegion, false);
        font_time.scale(-0.4f);
        font_bom = new BitmapFont(Gdx.files.internal("fonts/fontbom.fnt"), bomFontRegion, false);
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("effects/bomno.p"), Gdx.files.internal("effects"));
        effect.setPosition(385, 0);
        effect.start();
    }

    public void loadHostage() {
        hostage_atlas = game.asset.get("img/hostage/hostage.atlas");
        bg_hostage1 = hostage_atlas.findRegion("bghostage1");
        bg_hostage2 = hostage_atlas.findRegion("bghostage2");
        biTextureRegion = hostage_atlas.findRegion("bi2");
        ten1 = hostage_atlas.findRegion("ten1");
        ten2 = hostage_atlas.findRegion("ten2");
        canhbao1 = hostage_atlas.findRegion("canhbao1");
        canhbao2 = hostage_atlas.findRegion("canhbao2");
        muiten1 = hostage_atlas.findRegion("muiten1");
        muiten2 = hostage_atlas.findRegion("muiten2");
        muiten3 = hostage_atlas.findRegion("muiten3");
        // The arrow, banner and alarm animations loop in hostageGame; the seven hd frames cycle
        // every 1.4 s.
        animation_muiten = new Animation(0.2f, muiten1, muiten2, muiten3);
        animation_ten = new Animation(0.1f, ten1, ten2);
        animation_canhbao = new Animation(0.1f, canhbao1, canhbao2);

        // cho hostage
        icon_nenRegion = hostage_atlas.findRegion("iconnen");
        bg_mo = hostage_atlas.findRegion("bgmo");
        xoay1Region = hostage_atlas.findRegion("xoay1");
        xoay2Region = hostage_atlas.findRegion("xoay2");
        xoay3Region = hostage_atlas.findRegion("xoay3");
        xoay5Region = hostage_atlas.findRegion("xoay5");
        // xoay4 is built from the "bi" region, while bi itself uses "bi2".
        xoay4Region = hostage_atlas.findRegion("bi");
        ms_faled_Region = hostage_atlas.findRegion("missionfailed");
        ms_success_bom_Region = hostage_atlas.findRegion("missionsuccessbom");
        ms_success_hostage_Region = hostage_atlas.findRegion("missionsuccesshostage");
        hd = new TextureRegion[7];
        for (int i = 0; i < 7; i++) {
            hd[i] = hostage_atlas.findRegion("hd" + String.valueOf(i + 1));
        }
        animation_hd = new Animation(0.2f, hd[0], hd[1], hd[2], hd[3], hd[4], hd[5], hd[6]);
        TextureRegion hostageFontRegion = new TextureRegion(new Texture(Gdx.files.internal("fonts/fonthostage.png")));
        font_hostage = new BitmapFont(Gdx.files.internal("fonts/fonthostage.fnt"), hostageFontRegion, false);
    }

    public void loadFinish() {
        finish_atlas = game.asset.get("img/finish/finish.atlas");
        bg_finishRegion = finish_atlas.findRegion("bg");
        icon_mission_completeRegion = finish_atlas.findRegion("missioncomplete");
        icon_mission_failedRegion = finish_atlas.findRegion("missionfailed");
        bt_continue_TextureRegion = finish_atlas.findRegion("btcontinue");
        bt_share_Region = finish_atlas.findRegion("btshare");
        bt_continue_TextureRegion2 = finish_atlas.findRegion("btcontinue2");
        bt_share_Region2 = finish_atlas.findRegion("btshare2");
        x1Region = finish_atlas.findRegion("x1");
        x2Region = finish_atlas.findRegion("x2");
        x3Region = finish_atlas.findRegion("x3");

        bg_respawnRegion = finish_atlas.findRegion("bghoisinh");
        thanhdaiRegion = finish_atlas.findRegion("thanhdai");
        bt_respawn1 = finish_atlas.findRegion("bthoisinh1");
        bt_respawn2 = finish_atlas.findRegion("bthoisinh2");
        bg_mo_respawn = finish_atlas.findRegion("bgmo");
        // The respawn font gets its own texture, released in dispose along with the font's region.
        TextureRegion respawnFontRegion = new TextureRegion(new Texture(Gdx.files.internal("fonts/fontrespawn.png")));
        font_respawn = new BitmapFont(Gdx.files.internal("fonts/fontrespawn.fnt"), respawnFontRegion, false);
    }

    @Override
    public void loadTextures() {
    }

    public void shootTouchUp() {
        // Stops automatic fire, drops built-up recoil, restores the idle gun and shrinks the
        // button back; alert and checkAmmo call it so holding the button does not keep shooting
        // through a mode change.
        shootButton.setDrawable(shootButtonRegion);
        continousFire = false;
        playerGun.setRegion(gunTextureRegion);
        increaseGunRecoil = 0;
        shootCircle[0].addAction(Actions.scaleTo(1, 1, 0.1f));
        shootCircle[1].addAction(Actions.scaleTo(1, 1, 0.1f));
        shootCircle[2].addAction(Actions.scaleTo(1, 1, 0.1f));
        shootButton.addAction(Actions.scaleTo(1, 1, 0.1f));
    }

    public void effects_finish() {
        // Music follows the outcome; neither is played if the state is already something else when
        // this runs.
        if (gameState.equals(GameState.GAME_OVER)) {
            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_gameover);
        } else if (gameState.equals(GameState.WIN)) {
            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_win);
        }
        // The panel and icons are parked off screen to the left and the continue button at x 2000.
        // The zero-length moves put them in place on the single act finishGame performs, and the
        // continue button waits for render's 5-second timer.
        icon_mission_failed.setPosition(-200, cam.position.y - 360 + CAMERA_HEIGHT - 215);
        icon_mission_complete.setPosition(-200, cam.position.y - 360 + CAMERA_HEIGHT - 215);
        bg_finish.setPosition(-500, cam.position.y - 360 + CAMERA_HEIGHT - 539);
        bt_continue.setPosition(2000, cam.position.y - 360 + CAMERA_HEIGHT - 517);
        x1.setPosition(cam.position.x - 640 + 395, cam.position.y - 360 + CAMERA_HEIGHT - 515);
        x2.setPosition(cam.position.x - 640 + 395, cam.position.y - 360 + CAMERA_HEIGHT - 515);
        x3.setPosition(cam.position.x - 640 + 395, cam.position.y - 360 + CAMERA_HEIGHT - 515);
        // move the panel in, then start drawing the final score
        bg_finish.addAction(Actions.sequence(Actions.moveTo(cam.position.x - 640 + 356, cam.position.y - 360 + CAMERA_HEIGHT - 539, 0), new Action() {
            @Override
            public boolean act(float delta) {
                drawFinalScore = true;

                return true;
            }
        }));
        icon_mission_failed.addAction(Actions.moveTo(cam.position.x - 640 + 515, cam.position.y - 360 + CAMERA_HEIGHT - 215, 0));
        icon_mission_complete.addAction(Actions.moveTo(cam.position.x - 640 + 500, cam.position.y - 360 + CAMERA_HEIGHT - 215, 0));
        // Each x image is scaled to full size and set spinning, at one turn per 2, 3 and 4
        // seconds.
        x1.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0), Actions.forever(Actions.rotateBy(-360, 2))));
        x2.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0), Actions.forever(Actions.rotateBy(360, 3))));
        x3.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0), Actions.forever(Actions.rotateBy(-360, 4))));
    }

}
