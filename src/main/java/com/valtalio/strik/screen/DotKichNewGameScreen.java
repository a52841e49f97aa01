package com.valtalio.strik.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.model.DotKichNewBloodAnimation;
import com.valtalio.strik.model.DotKichNewBullet;
import com.valtalio.strik.model.DotKichNewEnemy;
import com.valtalio.strik.model.DotKichNewExploreAnimation;
import com.valtalio.strik.model.DotKichNewFontObject;
import com.valtalio.strik.model.DotKichNewGrenade;
import com.valtalio.strik.model.DotKichNewHelicopter;
import com.valtalio.strik.model.DotKichNewParatrooper;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.model.DotKichNewRunningMan;
import com.valtalio.strik.model.DotKichNewSmoke;

import java.util.ArrayList;
import java.util.Random;

// Game screen: the state enum, the constants, and the fields for textures,
// sprites, sounds, fonts, stages, timers, flags and game counters.
public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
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
     * The static fields are shared by every instance of this screen and keep their values when a
     * new screen is built. GUN_RECOIL, FIRE_RATE and RELOADING_TIME start at zero until something
     * assigns them.
     */
    public static int GUN_RECOIL;
    public static float FIRE_RATE;
    private static float RELOADING_TIME;
    /**
     * It starts as a non-null string, so string calls on it do not throw before it is first
     * assigned.
     */
    private static String ALERT_TEXT = "";
    /**
     * These timing values are public, static and not final, so any class can change them, and a
     * change affects every instance of the screen.
     */
    public static float FLAME_TIME = 0.08f;
    public static float DEAD_ANIM_TIME = 0.15f;
    public static float EXPLORE_ANIM_TIME = 0.05f;
    public static float SPAWN_DURATION = 1f;
    /**
     * Fixed for the whole program. GRAVITY is negative while ACCELERATION and MAX_VEL are
     * positive, so the sign carries the direction.
     */
    private static final float ACCELERATION = 100f;
    private static final float MAX_VEL = 20f;
    private static final float GRAVITY = -50f;
    int add;
    TextureAtlas aim46Atlas;
    TextureRegion aimL, aimR;
    DotKichNewAimPoint aimPoint;

    TextureRegion aimPointTextureRegion;
    float aimX, aimY;
    Image ammoBarImage;
    Animation animation_ten, animation_enter, animation_hd, animation_muiten, animation_canhbao;
    Image armorIcon;
    Image avatarImage;

    TextureRegion[] bgTextureRegion;
    TextureRegion bg_boom1, bg_boom2, bg_finishRegion, bg_respawnRegion, bg_mo, bg_mo_respawn, bg_hostage1, bg_hostage2;
    Image bg_finish, bg_respawn;
    Image bi;
    TextureRegion biTextureRegion;

    TextureRegion blackBg;
    DotKichNewBloodAnimation bloodAnimation;
    TextureRegion[] bloodArray;
    TextureAtlas bloodAtlas;
    TextureRegion bloodBarRegion;
    TextureRegion bloodBorderRegion;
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
     * These two are boxed Boolean, so they start as null rather than false, and testing them in a
     * plain condition before they are assigned throws a NullPointerException.
     */
    Boolean check_bomb_success, check_no;
    /**
     * Unlike the boxed pair above, these primitives start as false.
     */
    boolean check_hostage_success,check_hostage_failed;
    boolean[] check_number;
    int check_thutu;
    boolean check_time_t;
    TextureRegionDrawable grenadeKillmarkDrawable, headShootKillmarkDrawable;
    Sprite bulletSprite;
    TextureRegion canhbao1, canhbao2;
    boolean check_quay1, check_quay2, check_quay3, check_quay4, check_quay5;
    boolean check_an_bom;

    /**
     * Public and null until assigned.
     */
    public DotKichNewMapScreen.MAP_NAME currentMap;
    Image cursorLeft;
    Image cursorRight;
    Image cursor_center;
    float dX, dY;
    Vector2 defaultBulletPosition;
    ParticleEffect effect;
    BitmapFont endGameFont;
    int[] enemyNumber;
    int[][] enemyPos;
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
    TextureRegion glassbreak;
    float goc;
    DotKichNewGrenade grenade;
    Image grenadeButton;
    TextureRegionDrawable grenadeButton2Region, grenadeButtonRegion;
    Sprite grenadeSprite;
    TextureAtlas gun;
    TextureRegion gunShootTextureRegion, gunTextureRegion;
    TextureRegion[] hd;
    Image headshotIcon;
    Image healthBarImage;
    Image healthBarLeft;
    Image healthBarRight;
    DotKichNewHelicopter helicopter;
    TextureAtlas helicopterAtlas;
    float stateTime_hostage;
    float state_time_bom, state_time_check_bom_success, time_check_no, state_time_hostage_success, state_time_hostage_failed;
    TextureRegion hostageRegion;
    TextureAtlas hostage_atlas;
    TextureRegion icon_enter1, icon_enter2, icon_mission_completeRegion, icon_mission_failedRegion, icon_nenRegion;
    Image icon_mission_complete, icon_mission_failed;
    Image killMarkImage;
    int lastTouchedX;
    int lastTouchedY;
    int lech;
    TextureAtlas misc;
    ParticleEffect mist;
    BitmapFont moneyFont;
    TextureRegion ms_faled_Region, ms_success_bom_Region, ms_success_hostage_Region;
    TextureRegion muiten1, muiten2, muiten3;
    int[] number;
    TextureRegion[] obstacle;
    int[][] obstaclePos;
    Sprite oilBarrel;
    TextureRegion paratrooperRegion;
    Image pauseButton;
    TextureRegionDrawable pauseButton2Region, pauseButtonRegion;
    Image pauseDialogBg;
    TextureRegion pistolShootTextureRegion, pistolTextureRegion;
    TextureRegion[] playerFlame;
    Animation playerFlameAnimation;
    TextureRegion playerFlameRegion;
    Sprite playerGun;
    int pos;
    ParticleEffect rain;
    int rdTerroristType;
    Animation reloadAnimation;
    Image reloadButton;
    TextureRegionDrawable reloadButton2Region, reloadButtonRegion;
    TextureRegion reloadRegion;
    TextureRegion[] reloadRegionArray;
    Sound reloadSound;
    int respawn_gold, respawn_total;
    Image restartText;
    Image resumeText;
    DotKichNewRunningMan runMan;
    Image shootButton;
    TextureRegionDrawable shootButton2Region, shootButtonRegion;
    Image[] shootCircle;
    int size_number;
    TextureRegion[] smokeRegion;
    Stage stage_Respawn;
    Stage stage_boom;
    Stage stage_finish;
    Stage stage_hostage;
    int time_hostage;
    BitmapFont font_hostage;
    int time_hostage_t;
    float width_thanhdai;
    float x_thanhdai;
    TextureRegion thanhdaiRegion;
    TextureRegion temp;
    TextureRegion ten1, ten2;
    long time_check_t;
    int time_s, time_t;
    TextureAtlas tr1;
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
    Image xoay1, xoay2, xoay3, xoay4, xoay5;
    TextureRegion xoay1Region, xoay2Region, xoay3Region, xoay4Region, xoay5Region;
    boolean check_gameover=false;

    /**
     * Instance fields with initializers start over with each new screen, unlike the statics above.
     * These counters and timers start at zero or false, apart from the few set otherwise.
     */
    int cursorPos = 1;
    int wave = 0;
    int bloodPosition = 0;
    int bombDefused = 0;
    int bombNeedToDefuse = 0;
    int hostageRescued = 0;
    int hostageNeedToRescue = 0;
    int headShot = 0;
    int bodyShot = 0;
    int exp = 0;
    int minGunDmg = 0;
    int maxGunDmg = 0;
    int dollarBonus = 0;
    boolean usedGrenade = false;
    boolean pass = false;
    boolean correctWeapon = false;
    boolean continousFire = false;
    boolean hit = false;
    /**
     * shakeUp starts true, unlike the other flags in this block.
     */
    boolean shakeUp = true;
    boolean drawBlood = false;
    boolean drawBombFragment = false;
    boolean chamTrai = false;
    boolean chamPhai = false;
    boolean chamDuoi = false;
    boolean chamTren = false;
    boolean touchDown = false;
    boolean changeGun = false;
    boolean isDrawFlame = false;
    boolean readyToControl = false;
    boolean readyToDrawHealthBar = false;
    boolean shakeLeft = false;
    boolean isDrawGrenade = false;
    boolean reloading = false;
    boolean isExplore = false;
    boolean hasOilBarrel = false;
    boolean drawFinalScore = false;
    boolean hasRain = false;
    boolean hasMist = false;
    boolean alert = false;
    boolean touchScreen = false;
    boolean buttonMoveIn = false;
    float bloodStateTime = 0f;
    float bloodTime = 0f;
    float fragStateTime = 0f;
    float fragTime = 0f;
    float playerFlameStateTime = 0f;
    /**
     * Both alphas start at 1, which is fully opaque in libGDX colours.
     */
    float bloodAlpha = 1f;
    float fragmentAlpha = 1f;
    float reloadStateTime = 0f;
    float drawGenadeStateTime = 0f;
    float explore2StateTime = 0f;
    float spawTime = 0f;
    float fireTime = 0f;
    float increaseGunRecoil = 0f;
    float shakeDistance = 0f;
    float gunDegree = 0f;
    float playTime = 0f;
    float thunderStateTime = 0f;
    float maybayStateTime = 0f;
    float bomTextState = 0f;
    float alertStateTime = 0f;
    float thunderTime = 0f;
    float gunSoundFarTime = 0f;
    float gunSoundFarOneTime = 0f;
    /**
     * It starts at 1, not 0 like the timers around it.
     */
    float numberOfGunSound = 1f;
    float gunSoundNearTime = 0f;
    int gunAmmoPrize = 0;
    boolean demoGun = false;
    /**
     * Each list is created with the screen, so it is never null at construction and starts empty.
     */
    ArrayList<DotKichNewEnemy> enemy = new ArrayList<>();
    ArrayList<Integer> posArray = new ArrayList<>();
    ArrayList<Integer> prePosArray = new ArrayList<>();
    ArrayList<DotKichNewBullet> bulletArray = new ArrayList<>();
    ArrayList<DotKichNewSmoke> smokeArray = new ArrayList<>();
    ArrayList<DotKichNewFontObject> fontObject = new ArrayList<>();
    ArrayList<DotKichNewExploreAnimation> exploreArray = new ArrayList<>();
    ArrayList<DotKichNewParatrooper> paratrooperArray = new ArrayList<>();
    /**
     * A new screen starts in PLAYING, not PAUSE or RESPAWN.
     */
    GameState gameState = GameState.PLAYING;
    float time_hien = 0f;
    float time_hienad = 0f;
    boolean check_hien = false;
    boolean check_hienad = false;
    /**
     * gunDown starts true.
     */
    boolean gunDown = true;
    /**
     * Set to null at construction, so any call on rd before it is assigned throws a
     * NullPointerException.
     */
    Random rd;
    /**
     * A new Boolean array holds nulls, not false, so every element must be set before it is
     * unboxed.
     */
    Boolean[] terroristType;
    int grenadeAmount;
    int clipSize;
    Sound shootSound;
    int bulletInClip;
    int remainBullet;
    DotKichNewPlayer player;
    float playerMaxHealth;
    /**
     * Both ratios default to zero, so any value multiplied by them before they are assigned comes
     * out as zero.
     */
    float ratioX;
    float ratioY;
    long lastShoot;
    int bulletFired;
    float gunSparkleTime;

}
