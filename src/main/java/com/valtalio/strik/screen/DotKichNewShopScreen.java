/*
 * Sells guns, grenades, armor and stat boosts for gold or USD, equips owned guns, hands out a
 * seven-day login gift and swaps gold for USD, all on one libGDX screen. The constructor runs
 * loadData to fetch atlas regions, skins and fonts, builds every widget, rolls the gift amounts
 * and then wires the listeners. show lays out and re-adds those same widgets on each visit, and
 * decides from the stored gift day whether the gift row takes input. Each frame render calls
 * update, which moves the radar sweeps and syncs the checked look of the buttons, then draws the
 * layers, with draw building the panel for the selected item. Item listeners set the check_touch
 * flags, and both draw and the two buy listeners branch on those flags, so the panel shown and the
 * purchase made follow the same selection.
 */
package com.valtalio.strik.screen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.statusgame.DotKichNewStatusGun;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

import java.util.Date;
import java.util.Random;

/**
 * Shop screen: holds the gun and item prices, the daily reward data and the shop widgets.
 * Every change to the player's currency or stock goes to DotKichNewPlayerInfo first and is then
 * passed to DotKichNew.myHandler. The screen is drawn as stacked layers: a sprite-batch
 * background, the main stage, optional overlays chosen by Shop_state_2 and the static flags, and
 * the reward text on top.
 */
public class DotKichNewShopScreen extends DotKichNewAbstractScreen {

    /**
     * Gun used for the next mission. show maps equipedGun 0 to 7 onto PISTOL, MP5, M4A1, SHOOTGUN,
     * AK47, AWMP, M4A4 and SSG08, so the declaration order here does not match those indices. The
     * gold buy listener switches gun between one of these and PISTOL.
     */
    public static enum GUN {
        M4A1, AK47, AWMP, PISTOL, M4A4, MP5, SHOOTGUN, SSG08
    }

    /**
     * Panels the screen can be in. In INFO, render also draws stage2 and draw_Info. In DOITIEN it
     * draws the exchange overlay as the last layer. SHOP draws neither.
     */
    public static enum Shop_state {
        SHOP, INFO, DOITIEN
    }

    /**
     * Prices read both by the buy listeners and by draw for the labels, so changing one constant
     * changes the charge and the shown price together. A gun can be bought with either currency;
     * for example the AK47 costs 150000 USD or 10 gold.
     */
    public static final int AK47_USD_COST = 150000;
    public static final int AK47_GOLD_COST = 10;
    public static final int AWMP_USD_COST = 600000;
    public static final int AWMP_GOLD_COST = 29;
    public static final int M4A1_USD_COST = 28000;
    public static final int M4A1_GOLD_COST = 5;
    public static final int MP5_USD_COST = 10000;
    public static final int MP5_GOLD_COST = 3;
    public static final int M4A4_USD_COST = 350000;
    public static final int M4A4_GOLD_COST = 25;
    /**
     * Grenades have only a gold price; the grenade panel greys out the USD slot.
     */
    public static final int GRENADES_GOLD_COST = 2;
    public static final int SHOOTGUN_USD_COST = 85000;
    public static final int SHOOTGUN_GOLD_COST = 7;
    /**
     * Super armor (gold) and normal armor (ARMOR_USD_COST, USD) each come in one currency only,
     * and each is sold only while its total is 0.
     */
    public static final int SUPERARMOR_GOLD_COST = 9;
    public static final int SSG08_USD_COST = 400000;
    public static final int SSG08_GOLD_COST = 20;
    /**
     * Not final: draw sets it while the damage boost panel is shown, doubling from 1 to 16 with
     * DAMAGEBOOST_TOTAL. The gold buy listener charges whatever value it holds at that moment.
     */
    public static int DAMAGEBOOST_GOLD_COST = 0;
    /**
     * Set by draw in the same way from HEALTHBOOST_TOTAL while the health boost panel is shown.
     */
    public static int HEALBOOST_GOLD_COST = 0;
    public static final int ARMOR_USD_COST = 10000;

    /**
     * Owned counts of the four consumables. show reads them from myHandler on each visit, and the
     * buy listeners raise them by one and write them back. Armor and super armor stop at 1, boosts
     * at 5. Example: with DAMAGEBOOST_TOTAL at 4, one more purchase makes it 5, and draw then
     * shows MAX and hides the gold button.
     */
    public static int HEALTHBOOST_TOTAL, ARMOR_TOTAL, SUPERARMOR_TOTAL, DAMAGEBOOST_TOTAL;
    /**
     * Static. show sets it from equipedGun, and the gold buy listener changes it when a gun is
     * equipped or unequipped.
     */
    public static GUN gun;
    /**
     * Rounds added per ammo purchase for each gun. SSG08 adds a literal 30 in the buy code.
     *
     * draw only displays clip sizes, at the upper-left stat slot of each gun panel.
     */
    public static int MP5_CLIP_SIZE = 30;
    public static int M4A1_CLIP_SIZE = 30;
    /**
     * The shotgun adds 8 rounds per purchase, against 30 for the MP5, M4A1, AK47 and M4A4.
     */
    public static int SHOOTGUN_CLIP_SIZE = 8;
    public static int AK47_CLIP_SIZE = 30;
    public static int AWMP_CLIP_SIZE = 10;
    public static int M4A4_CLIP_SIZE = 30;
    public static int SSG08_CLIP_SIZE = 10;

    /**
     * USD charged for one ammo purchase of each gun. The USD listener sells ammo only when usd is
     * at least this price and the gun's stock is 900 or less. Example: MP5 with 880 rounds and 100
     * USD ends at 910 rounds and 50 USD. The next press finds 910 > 900 and calls buyFullBullet
     * instead, charging nothing in this code.
     */
    public static int MP5_AMMO_PRIZE = 50;
    public static int M4A1_AMMO_PRIZE = 70;
    public static int SHOOTGUN_AMMO_PRIZE = 100;
    public static int AK47_AMMO_PRIZE = 150;
    /**
     * AWMP ammo costs 1500 USD for 10 rounds, 150 USD a round, against under 2 USD a round for the
     * MP5 (50 for 30).
     */
    public static int AWMP_AMMO_PRIZE = 1500;
    public static int M4A4_AMMO_PRIZE = 250;
    public static int SSG08_AMMO_PRIZE = 1000;

    /**
     * Current panel. SHOP is required for item selection and for the achievement and mission
     * buttons. INFO is set by batdau and DOITIEN by bt_doitien.
     *
     * The exchange panel's exit animation sets it back to SHOP.
     */
    Shop_state Shop_state_2;
    /**
     * Effect sprite in the INFO panel. draw_Info moves it up 1.5 px a frame and snaps it back to y
     * 196 once it reaches 430.
     */
    Sprite info;
    /**
     * Close button of the INFO panel. It is parked off the view at x 2000; batdau's listener jumps
     * it to (893, 505), and its own touch jumps it back.
     */
    Button bt_x_info;
    /**
     * Built in loadData from textures created there rather than through the asset manager, which
     * is why dispose frees their textures directly.
     */
    BitmapFont font, rankFont, font_info, font_qua;
    TextureAtlas shop_atlas, info_atlas;
    TextureRegion bg, test_goldRegion, test_usdRegion, khung_info, hieuung_info, nguoi_info, bgmo, khung_nhan_thuong, bt_xam;
    public TextureRegion bg_cheRegion;
    /**
     * stage2 holds the INFO panel, stage_present the daily gift row, stage_thongbaothuong the
     * reward popup and stage_doitien the exchange table. show gives all four the same viewport
     * size and camera, so their coordinates match the main stage.
     */
    Stage stage2, stage_present, stage_thongbaothuong, stage_doitien;
    /**
     * Two copies of one highlight. render slides them right 5 px per frame and sends each back to
     * x 0 once it passes x 800. show starts them at x 100 and 700 so they stay apart.
     */
    Sprite hieuungz, hieuungz2;
    /**
     * Typewriter counter for the first description line. draw adds 0.7 plus delta each frame and
     * rounds the sum to a character count. Item listeners and show reset it to 0, so the text
     * retypes on each selection.
     */
    float state_Time2;
    public TextureRegion batdauTextureRegion;
    /**
     * Used in the constructor to roll the gift amounts, so the amounts stay fixed for the life of
     * this screen object.
     */
    Random random;
    Image bg_moImage;
    TextureRegion bg_mo_doitienRegion, bg_doitienRegion, khung_qua1, khung_qua2, bg_info;
    public TextureRegion lock_giftRegion, done_giftRegion;
    /**
     * The shop-item listeners keep exactly one of these item flags true after any item has been
     * touched in SHOP state. The buy buttons act on whichever item flag is true.
     *
     * Boxed Boolean flags are unboxed in the buy listeners, so each must be assigned before
     * bt_buy_gun_gold or bt_buy_gun_usd is released; unboxing a null Boolean throws
     * NullPointerException.
     *
     * Boxed Booleans: update compares each with == true, which unboxes, so every flag must be
     * non-null before the first update or it throws NullPointerException.
     */
    public Boolean check_touch_sung1;
    public Boolean check_touch_sung2;
    public Boolean check_touch_sung3;
    public Boolean check_touch_sung4;
    public Boolean check_touch_sung5;
    public Boolean check_touch_sung6;
    public Boolean check_touch_sung7;
    public Boolean check_touch_luudan;
    public Boolean check_touch_giap;
    public Boolean check_touch_giap2;
    public Boolean check_touch_kimtiem;
    public Boolean check_touch_kimtiem2;

    /**
     * USD amounts added by the day 1, 3, 4, 5 and 7 gift buttons.
     *
     * Used only as a switch by bt_day2 and bt_day6: zero gives one grenade, any other value gives
     * the fixed reward in that button.
     */
    int REWARD_DAY1, REWARD_DAY2, REWARD_DAY3, REWARD_DAY4, REWARD_DAY5, REWARD_DAY6, REWARD_DAY7;
    /**
     * Popup image for a claimed gift, held at scale 0 until hieuung_reward animates it.
     */
    Image image_reward;
    /**
     * Seven popup messages built in the constructor from the rolled amounts. draw_String_reward
     * shows list_reward[state_reward - 1].
     */
    String[] list_reward;
    Image khungqua1, khungqua2;
    Button bt_x_qua, bt_day1, bt_day2, bt_day3, bt_day4, bt_day5, bt_day6, bt_day7;
    /**
     * One lock and one done marker per gift day, placed over the matching day button. show picks
     * which are visible from the stored gift flags.
     */
    Image[] lock_gift, done;
    /**
     * Highest of the three AV mission values; show raises it to the largest one it reads. draw
     * compares it with each item's threshold to decide whether the USD buy button is offered.
     */
    public int max_mission;

    /**
     * True from the moment a gift is claimed until the last step of hieuung_reward clears it.
     * While true, draw_String_reward shows bg_moImage and advances the text timer.
     */
    boolean check_write_reward;
    Image icon1, icon2, icon3, icon4, batdau;
    public TextureRegion icon1TextureRegion, icon2TextureRegion, icon3TextureRegion, icon4TextureRegion;
    public TextureRegion xoay1TextureRegion, xoay2TextureRegion, xoay3TextureRegion;
    Image xoay1, xoay2, xoay3;
    /**
     * Whole days since the Unix epoch, taken from d. show compares it with the stored gift day,
     * and bt_x_qua stores it.
     */
    public long time_oz;
    /**
     * Text timer for the reward message, advanced by 0.1 per frame whatever delta is. The text
     * shows while it is between 2 and 8.5, which at 60 frames per second is roughly from the 21st
     * to the 84th frame after the claim.
     */
    float time_writing;
    /**
     * bt_buy_gun_gold and bt_buy_gun_usd are shared by every item. draw shows, hides and greys
     * them for the selected item each frame.
     */
    Button bt_mission, bt_achievement, bt_moregame, bt_buy_gun_gold, bt_buy_gun_usd, bt_buy_coin, bt_free_coin;
    public TextureRegion icontrangbi, iconbullet, iconusd, hieuung, chiso1, chiso2, chiso3, icongold;
    Image test_gold, test_usd, test_info;
    Button bt_doitien;
    Table tb_doitien;
    Image bg_mo_doitien, bg_doitien;
    Button bt_freegold_doitien, bt_buygold_doitien, bt_xdoitien;
    Button bt_exchange1, bt_exchange2, bt_exchange3;
    //sung sẽ là 1.Mp5 2.m4a1 3.xm1014 4.ak47 5.awp 6.m4a4 7.ssg08
    Image lock1, lock2, lock3, lock4, lock5, lock6, lock7;
    Button bt_sung1, bt_sung2, bt_sung3, bt_sung4, bt_sung5, bt_sung6, bt_sung7;
    Button bt_luudan, bt_giap, bt_kimtiem, bt_kimtiem2, bt_giap2;
    public TextureRegion mtluudan, mtgiap, mtkimtiem, mtgiap2, mtkimtiem2, mt1, mt2, mt3, mt4, mt5, mt6, mt7, thanhbarTextureRegion, barTextureRegion;
    public TextureRegion tensung1, tensung2, tensung3, tensung4, tensung5, tensung6, tensung7, tenluudan, tenkimtiem, tengiap, tenkimtiem2, tengiap2, ten1, ten2;

    public TextureRegion thanhexp, radar1, radar2, lockRegion, cheduoi, chetren;

    public TextureRegion bgRegion1;
    public TextureRegion bgRegion2;

    /**
     * Widths of the four stat bars. render adds 2 to each per frame, and draw clamps them to the
     * selected item's values, so the bars grow from 0 after each selection. For the MP5 the first
     * bar hits its cap of 160 after 80 frames.
     */
    float w_chiso1, w_chiso2, w_chiso3, w_chiso4;
    /**
     * Built once, when the screen object is created. show and draw both derive time_oz from this
     * moment, not from the clock at the time of the call.
     */
    public Date d = new Date(System.currentTimeMillis());
    /**
     * Progress values read from myHandler in show; only their maximum, max_mission, is used
     * afterwards.
     */
    int av1, av2, av3;
    /**
     * Day of the gift just claimed, 1 to 7, which picks the popup text. show sets it to 0, for
     * which draw_String_reward has no case and draws nothing.
     */
    int state_reward;
    Table scrollTable;
    public ScrollPane scroller;
    /**
     * Y of the scroll handle, set by update as 500 - 300 * scroll percent: 500 at the top of the
     * list, 350 halfway, 200 at the bottom.
     */
    float y_scroll;
    // doi tien
    TextureRegion dh1Region, dh2Region, dh3Region, dh4Region, dh5Region, dh6Region, dh7Region, dh8Region, dh9Region, dh10Region, dh11Region, dh12Region, dh13Region, dh14Region;
    /**
     * stateTime counts seconds since show, with delta capped at 0.1, and holds back the radar and
     * the item panel for 0.6 s. stateTime3 is the typewriter counter for the second description
     * line, which advances only once the first line is complete.
     */
    float stateTime3, stateTime;
    /**
     * Set to true when any gift button or bt_x_qua is touched.
     *
     * While false, render dims the whole screen with bgmo and draws and acts stage_present over
     * it.
     */
    public static boolean check_present;
    /**
     * Direction flags of the two radar sweeps: true moves down or left, false moves up or right.
     * update flips them at the ends of each range.
     */
    boolean check_radar1;
    boolean check_radar2;
    /**
     * Positions of the radar sweeps; show starts them at y 300 and x 900.
     */
    float y_radar1, x_radar2;

    /**
     * skin holds the shop button styles and skin2 the INFO close button style, both fetched in
     * loadData.
     */
    Skin skin, skin2;

    /**
     * Builds every widget once; show only positions and re-adds them, so their listeners are
     * attached a single time. loadData must run first, because the Sprite and Image constructors
     * below take regions it loads. initButtonListener must run last, because its listeners refer
     * to the buttons created here.
     */
    public DotKichNewShopScreen(DotKichNew game) {
        super(game);
        loadData();
        info = new Sprite(hieuung_info);
        bt_x_info = new Button(skin2, "btxx");
        // Stages sized to the camera, with the aspect ratio kept. show sets their viewport and
        // camera again on each visit.
        stage2 = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage_present = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage_thongbaothuong = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage_doitien = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        hieuungz = new Sprite(hieuung);
        hieuungz2 = new Sprite(hieuung);
        random = new Random();
        bg_moImage = new Image(bgmo);
        // Gift amounts are rolled once per screen object. Day 1 gets 100 to 499 USD (nextInt(400)
        // is 0 to 399), days 3 and 4 get 200 to 699, day 5 gets 700 to 899, and day 7 is 500.
        REWARD_DAY1 = random.nextInt(400) + 100;
        REWARD_DAY3 = random.nextInt(500) + 200;
        REWARD_DAY4 = random.nextInt(500) + 200;
        REWARD_DAY5 = random.nextInt(200) + 700;
        REWARD_DAY7 = 500;
        // Days 2 and 6 randomly give either a grenade or money/gold
        if (random.nextInt(10) >= 5) {
            REWARD_DAY2 = 0;
            REWARD_DAY6 = 0;
        } else {
            REWARD_DAY2 = 200;
            REWARD_DAY6 = 1;
        }
        image_reward = new Image(khung_nhan_thuong);
        list_reward = new String[7];
        // The texts embed the rolled amounts, so the popup matches what the day button credits.
        // Entries are filled out of index order, but all seven are set before any can be shown.
        list_reward[0] = "You have received  \n  \n          " + REWARD_DAY1 + " $";
        if (REWARD_DAY2 == 0)
            list_reward[1] = "You have received  \n  \n        1 grenade";
        else
            list_reward[1] = "You have received  \n  \n          " + REWARD_DAY2 + " $";
        list_reward[2] = "You have received  \n  \n          " + REWARD_DAY3 + " $";
        list_reward[3] = "You have received  \n  \n          " + REWARD_DAY4 + " $";
        list_reward[4] = "You have received  \n  \n          " + REWARD_DAY5 + " $";
        list_reward[6] = "You have received  \n  \n          " + REWARD_DAY7 + " $";
        // REWARD_DAY6 can only be 0 or 1 here, so these two branches cover every roll.
        if (REWARD_DAY6 == 1)
            list_reward[5] = "You have received  \n  \n          1 GOLD";
        else
            list_reward[5] = "You have received  \n  \n        1 grenade";
        khungqua1 = new Image(khung_qua1);
        khungqua2 = new Image(khung_qua2);
        // Every gift and shop button takes its look from a skin style looked up by name. Skin.get
        // throws when a name is missing, so a style absent from shop.json fails here, at creation.
        bt_x_qua = new Button(skin, "btxqua");
        bt_day1 = new Button(skin, "btday1");
        bt_day2 = new Button(skin, "btday2");
        bt_day3 = new Button(skin, "btday3");
        bt_day4 = new Button(skin, "btday4");
        bt_day5 = new Button(skin, "btday5");
        bt_day6 = new Button(skin, "btday6");
        bt_day7 = new Button(skin, "btday7");
        lock_gift = new Image[7];
        done = new Image[7];
        // Seven lock and seven done images, one pair per gift day, sharing two regions.
        for (int i = 0; i < 7; i++) {
            lock_gift[i] = new Image(lock_giftRegion);
            done[i] = new Image(done_giftRegion);
        }
        icon1 = new Image(icon1TextureRegion);
        icon2 = new Image(icon2TextureRegion);
        icon3 = new Image(icon3TextureRegion);
        icon4 = new Image(icon4TextureRegion);
        xoay1 = new Image(xoay1TextureRegion);
        xoay2 = new Image(xoay2TextureRegion);
        xoay3 = new Image(xoay3TextureRegion);
        batdau = new Image(batdauTextureRegion);
        bt_mission = new Button(skin, "btmission");
        bt_achievement = new Button(skin, "btachievement");
        bt_moregame = new Button(skin, "btmoregame");
        bt_buy_gun_gold = new Button(skin, "btmuaxu");
        bt_buy_gun_usd = new Button(skin, "btmuavang");
        bt_buy_coin = new Button(skin, "btbuycoin");
        bt_free_coin = new Button(skin, "btfreecoint");
        test_gold = new Image(test_goldRegion);
        test_usd = new Image(test_usdRegion);
        test_info = new Image(nguoi_info);
        bt_doitien = new Button(skin, "doitien");
        tb_doitien = new Table();
        bg_mo_doitien = new Image(bg_mo_doitienRegion);
        bg_doitien = new Image(bg_doitienRegion);
        bt_freegold_doitien = new Button(skin, "btfreegold");
        bt_buygold_doitien = new Button(skin, "btbuygolddoitien");
        bt_xdoitien = new Button(skin, "btxdoitien");
        bt_exchange1 = new Button(skin, "btexchange");
        bt_exchange2 = new Button(skin, "btexchange");
        bt_exchange3 = new Button(skin, "btexchange");
        // One lock image per gun. show adds each one as a child of its gun button while that gun
        // is not owned.
        lock1 = new Image(lockRegion);
        lock2 = new Image(lockRegion);
        lock3 = new Image(lockRegion);
        lock4 = new Image(lockRegion);
        lock5 = new Image(lockRegion);
        lock6 = new Image(lockRegion);
        lock7 = new Image(lockRegion);
        bt_sung1 = new Button(skin, "sung1");
        bt_sung2 = new Button(skin, "sung2");
        bt_sung3 = new Button(skin, "sung3");
        bt_sung4 = new Button(skin, "sung4");
        bt_sung5 = new Button(skin, "sung5");
        bt_sung6 = new Button(skin, "sung6");
        bt_sung7 = new Button(skin, "sung7");
        bt_luudan = new Button(skin, "luudan");

        bt_giap = new Button(skin, "giap");
        bt_kimtiem = new Button(skin, "kimtiem");
        bt_giap2 = new Button(skin, "giap2");
        bt_kimtiem2 = new Button(skin, "kimtiem2");
        // The gun and item buttons live in this table inside a ScrollPane. show fills the table,
        // and update reads the scroll percent for the handle.
        scrollTable = new Table();
        scroller = new ScrollPane(scrollTable);
        initButtonListener();
    }

    /**
     * init button
     */
    private void initButtonListener() {
        // touchDown returns true, so the listener keeps the touch and touchUp fires. Here touchUp
        // only plays the click.
        bt_free_coin.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });


        // Same sound-only pattern as bt_free_coin, on the exchange panel.
        bt_freegold_doitien.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });
        // Exchange rate 1: 60 gold for 200000 USD, about 3333 USD per gold. The click plays on
        // every release, the reward sound only when the trade happens. Example: 75 gold becomes 15
        // gold and usd grows by 200000; with 59 gold nothing changes.
        bt_exchange1.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            if(DotKichNewPlayerInfo.gold>=60)
            {


                // The in-memory value is changed first and the result is handed to myHandler, so
                // both hold the same number after the trade.
                DotKichNewPlayerInfo.gold -= 60;
                DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                DotKichNewPlayerInfo.usd+=200000;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);

            }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Exchange rate 2: 30 gold for 75000 USD, 2500 USD per gold. The 60-gold bundle gives more
        // USD per gold.
        bt_exchange2.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                if(DotKichNewPlayerInfo.gold>=30)
                {


                    DotKichNewPlayerInfo.gold -= 30;
                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                    DotKichNewPlayerInfo.usd+=75000;
                    DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);

                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Exchange rate 3: 15 gold for 30000 USD, 2000 USD per gold, the lowest rate of the three.
        bt_exchange3.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                if(DotKichNewPlayerInfo.gold>=15)
                {


                    DotKichNewPlayerInfo.gold -= 15;
                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                    DotKichNewPlayerInfo.usd+=30000;
                    DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);


                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Opens the exchange panel. It starts the slide-in, switches Shop_state_2 to DOITIEN so
        // render draws the panel, and makes stage_doitien the only input processor, so the shop
        // and gift stages below stop taking touches.
        bt_doitien.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {

                hieuung_doitien_in();
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                Shop_state_2 = Shop_state.DOITIEN;
                Gdx.input.setInputProcessor(stage_doitien);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Closes the exchange panel. Input goes back right away, but Shop_state_2 stays DOITIEN
        // until the 0.2 s slide-out ends, so render keeps drawing the panel while it leaves.
        bt_xdoitien.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                hieuung_doitien_out();
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                Gdx.input.setInputProcessor(input);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        bt_moregame.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });

        // Gold button. Every selection flag is tested in turn, and at most one is true after an
        // item touch, so one block acts per release. For a gun, the block buys it when not owned
        // or toggles equipping when owned. For the other items it buys one more unit if the cap
        // allows.
        bt_buy_gun_gold.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                if (check_touch_sung1) {
                    // Not owned: needs at least MP5_GOLD_COST gold. Only gold and the lock icon
                    // are changed here; the purchase itself goes to myHandler.buyMp5.
                    if (!DotKichNewPlayerInfo.hasMp5) // mua sung
                    {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= MP5_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= MP5_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyMp5();
                            lock1.setVisible(false);
                        }
                    } else // trang bi
                    {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        // Owned: pressing again on the equipped gun falls back to slot 0 and
                        // PISTOL. Example: equipedGun 1 becomes 0, and a second press sets it back
                        // to 1 and MP5. The slot is written through myHandler, while the test
                        // reads DotKichNewPlayerInfo.equipedGun.
                        if (DotKichNewPlayerInfo.equipedGun == 1) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(1);
                            gun = GUN.MP5;
                        }
                    }
                }

                // Same buy-or-toggle for the second item: M4A1, slot 2, 5 gold.
                if (check_touch_sung2) {
                    if (!DotKichNewPlayerInfo.hasM4A1) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= M4A1_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= M4A1_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyM4A1();
                            lock2.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 2) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(2);
                            gun = GUN.M4A1;
                        }
                    }
                }

                // Third item: the shotgun (XM1014), slot 3, 7 gold.
                if (check_touch_sung3) {
                    if (!DotKichNewPlayerInfo.hasXM1014) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= SHOOTGUN_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= SHOOTGUN_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyXM1014();
                            lock3.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 3) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(3);
                            gun = GUN.SHOOTGUN;
                        }
                    }
                }

                // Fourth item: AK47, slot 4, 10 gold.
                if (check_touch_sung4) {
                    if (!DotKichNewPlayerInfo.hasAK47) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= AK47_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= AK47_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyAK47();
                            lock4.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 4) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(4);
                            gun = GUN.AK47;
                        }
                    }
                }
                // Fifth item: the AWP, which uses slot 5 and GUN.AWMP, for 29 gold.
                if (check_touch_sung5) {
                    if (!DotKichNewPlayerInfo.hasAWP) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= AWMP_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= AWMP_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyAWP();
                            lock5.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 5) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(5);
                            gun = GUN.AWMP;
                        }
                    }
                }
                // Sixth item: M4A4, slot 6, 25 gold.
                if (check_touch_sung6) {
                    if (!DotKichNewPlayerInfo.hasM4A4) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= M4A4_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= M4A4_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyM4A4();
                            lock6.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 6) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(6);
                            gun = GUN.M4A4;
                        }
                    }
                }
                // Seventh item: SSG08, slot 7.
                if (check_touch_sung7) {
                    if (!DotKichNewPlayerInfo.hasSSG08) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // SSG08 costs 20 gold, the price draw shows.
                        if (DotKichNewPlayerInfo.gold >= SSG08_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= SSG08_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buySSG08();
                            lock7.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 7) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(7);
                            gun = GUN.SSG08;
                        }
                    }
                }
                // Grenades have no cap. Each release with at least 2 gold adds one grenade to both
                // the current stock and the lifetime total. Example: 5 gold buys one grenade and
                // leaves 3 gold.
                if (check_touch_luudan) {
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                    if (DotKichNewPlayerInfo.gold >= GRENADES_GOLD_COST) {
                        DotKichNewPlayerInfo.grenade++;
                        DotKichNew.myHandler.setGrenade(DotKichNewPlayerInfo.grenade);
                        DotKichNewPlayerInfo.grenadeTotal++;
                        DotKichNew.myHandler.setGrenadeTotal(DotKichNewPlayerInfo.grenadeTotal);
                        DotKichNewPlayerInfo.gold -= GRENADES_GOLD_COST;
                        DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                    }
                }

                // Super armor is sold only while SUPERARMOR_TOTAL is 0, so these purchases take
                // its total to 1 and no further. draw then shows Owned and hides the button.
                if (check_touch_giap2) {
                    if (SUPERARMOR_TOTAL == 0) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);

                        if (DotKichNewPlayerInfo.gold >= SUPERARMOR_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= SUPERARMOR_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            SUPERARMOR_TOTAL++;
                            DotKichNew.myHandler.setSUPERARMOR(SUPERARMOR_TOTAL);
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }
                // Damage boosts stop at 5. The price is DAMAGEBOOST_GOLD_COST as draw last set it
                // for the current total, so five boosts cost 1 + 2 + 4 + 8 + 16 = 31 gold in all.
                // Example: with 2 boosts and 10 gold, 4 gold is charged, leaving 6 gold and 3
                // boosts.
                if (check_touch_kimtiem) {
                    if (DAMAGEBOOST_TOTAL < 5) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= DAMAGEBOOST_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= DAMAGEBOOST_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DAMAGEBOOST_TOTAL++;
                            DotKichNew.myHandler.setDAMAGEBOOST(DAMAGEBOOST_TOTAL);
                            // Each boost adds 1 damage, as initPlayerInfo counts it.
                            DotKichNewPlayerInfo.bonusDmg = DotKichNewPlayerInfo.bonusDmg
                                    + 1;
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }
                // The health boost mirrors the damage boost: a cap of 5 and the price
                // HEALBOOST_GOLD_COST, set by draw. Five boosts add 50 health in total.
                if (check_touch_kimtiem2) {
                    if (HEALTHBOOST_TOTAL < 5) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= HEALBOOST_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= HEALBOOST_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            HEALTHBOOST_TOTAL++;
                            DotKichNew.myHandler.setHEALTHBOOST(HEALTHBOOST_TOTAL);
                            // Each boost adds 10 health, as initPlayerInfo counts it.
                            DotKichNewPlayerInfo.bonusHealth = DotKichNewPlayerInfo.bonusHealth
                                    + 10;
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }

                super.touchUp(event, x, y, pointer, button);
            }
        });

        // USD button. For an unowned gun it buys the gun with USD, for an owned gun it buys ammo,
        // and for armor it buys the single armor. draw hides this button while the gun's mission
        // threshold is not met, and scene2d skips hidden actors when finding touch targets.
        bt_buy_gun_usd.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (check_touch_sung1) {
                    // Not owned: charge MP5_USD_COST, hand the purchase to myHandler.buyMp5, then
                    // save the new USD.
                    if (!DotKichNewPlayerInfo.hasMp5) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.usd >= MP5_USD_COST) {
                            DotKichNewPlayerInfo.usd -= MP5_USD_COST;
                            DotKichNew.myHandler.buyMp5();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock1.setVisible(false);
                        }
                    }

                    else
                    {
                        // Owned: an ammo purchase needs the price in USD. A stock of 900 or less
                        // gets one clip; above 900 the purchase is handed to
                        // myHandler.buyFullBullet instead.
                        if (DotKichNewPlayerInfo.usd >= MP5_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.MP5_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= MP5_AMMO_PRIZE;
                                DotKichNewPlayerInfo.MP5_AMMO += MP5_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setMp5Ammo(DotKichNewPlayerInfo.MP5_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }

                }

                // M4A1: 28000 USD for the gun, then 70 USD for 30 rounds.
                if (check_touch_sung2) // sung m4a1
                {
                    if (!DotKichNewPlayerInfo.hasM4A1) {
                        if (DotKichNewPlayerInfo.usd >= M4A1_USD_COST) {
                            DotKichNewPlayerInfo.usd -= M4A1_USD_COST;
                            DotKichNew.myHandler.buyM4A1();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock2.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= M4A1_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.M4A1_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= M4A1_AMMO_PRIZE;
                                DotKichNewPlayerInfo.M4A1_AMMO += M4A1_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setM4A1Ammo(DotKichNewPlayerInfo.M4A1_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }

                // Shotgun: 85000 USD for the gun, then 100 USD for 8 rounds.
                if (check_touch_sung3) // sung xm1014
                {
                    if (!DotKichNewPlayerInfo.hasXM1014) {
                        if (DotKichNewPlayerInfo.usd >= SHOOTGUN_USD_COST) {
                            DotKichNewPlayerInfo.usd -= SHOOTGUN_USD_COST;
                            DotKichNew.myHandler.buyXM1014();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock3.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= SHOOTGUN_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.SHOOTGUN_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= SHOOTGUN_AMMO_PRIZE;
                                DotKichNewPlayerInfo.SHOOTGUN_AMMO += SHOOTGUN_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setXM1014Ammo(DotKichNewPlayerInfo.SHOOTGUN_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }

                // AK47: 150000 USD for the gun, then 150 USD for 30 rounds.
                if (check_touch_sung4) // sung ak47
                {
                    if (!DotKichNewPlayerInfo.hasAK47) {
                        if (DotKichNewPlayerInfo.usd >= AK47_USD_COST) {
                            DotKichNewPlayerInfo.usd -= AK47_USD_COST;
                            DotKichNew.myHandler.buyAK47();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock4.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= AK47_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.AK47_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= AK47_AMMO_PRIZE;
                                DotKichNewPlayerInfo.AK47_AMMO += AK47_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setAK47Ammo(DotKichNewPlayerInfo.AK47_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                // AWP: 600000 USD for the gun, then 1500 USD for 10 rounds.
                if (check_touch_sung5) // sung awp
                {
                    if (!DotKichNewPlayerInfo.hasAWP) {
                        if (DotKichNewPlayerInfo.usd >= AWMP_USD_COST) {
                            DotKichNewPlayerInfo.usd -= AWMP_USD_COST;
                            DotKichNew.myHandler.buyAWP();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock5.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= AWMP_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.AWMP_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= AWMP_AMMO_PRIZE;
                                DotKichNewPlayerInfo.AWMP_AMMO += AWMP_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setAWPAmmo(DotKichNewPlayerInfo.AWMP_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                // M4A4: 350000 USD for the gun, then ammo through the same 900-round check.
                if (check_touch_sung6) // sung M4A4
                {
                    if (!DotKichNewPlayerInfo.hasM4A4) {
                        if (DotKichNewPlayerInfo.usd >= M4A4_USD_COST) {
                            DotKichNewPlayerInfo.usd -= M4A4_USD_COST;
                            DotKichNew.myHandler.buyM4A4();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock6.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= M4A4_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.M4A4_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= M4A4_AMMO_PRIZE;
                                // Adds 30 rounds for 250 USD.
                                DotKichNewPlayerInfo.M4A4_AMMO += M4A4_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setM4A4Ammo(DotKichNewPlayerInfo.M4A4_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                // SSG08: 400000 USD for the gun, then 1000 USD per ammo purchase.
                if (check_touch_sung7) // sung SSG08
                {
                    if (!DotKichNewPlayerInfo.hasSSG08) {
                        if (DotKichNewPlayerInfo.usd >= SSG08_USD_COST) {
                            DotKichNewPlayerInfo.usd -= SSG08_USD_COST;
                            DotKichNew.myHandler.buySSG08();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock7.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= SSG08_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.SSG08_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= SSG08_AMMO_PRIZE;
                                DotKichNewPlayerInfo.SSG08_AMMO += 30;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setSSG08Ammo(DotKichNewPlayerInfo.SSG08_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                // Normal armor: 10000 USD, sold only while ARMOR_TOTAL is 0, so these purchases
                // hold the count at one at most.
                if (check_touch_giap) {
                    if (ARMOR_TOTAL == 0) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.usd >= ARMOR_USD_COST) {
                            DotKichNewPlayerInfo.usd -= ARMOR_USD_COST;
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            ARMOR_TOTAL++;
                            DotKichNew.myHandler.setARMOR(ARMOR_TOTAL);
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }

                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Sound-only button with the same touchDown pattern as bt_free_coin.
        bt_buy_coin.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });

        bt_buygold_doitien.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });

        // Closes INFO on touchDown: back to SHOP, the close button moved off the view at once
        // (moveTo with no duration), and input returned to the screen's processor.
        bt_x_info.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Shop_state_2=Shop_state.SHOP;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
                bt_x_info.addAction(Actions.moveTo(2000f, 505f));


                Gdx.input.setInputProcessor(input);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Opens INFO on touchDown. stage2 becomes the only input processor, so the main stage's
        // buttons ignore touches until bt_x_info hands input back.
        batdau.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Shop_state_2=Shop_state.INFO;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
                bt_x_info.addAction(Actions.moveTo(893f, 505f));
                Gdx.input.setInputProcessor(stage2);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Leaves for the achievement screen, but only from SHOP. stage.clear runs after setScreen;
        // show re-adds every actor on the next visit.
        bt_achievement.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    game.setScreen(game.achievementScreen);
                    DotKichNew.myHandler.request_banner();
                    stage.clear();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Leaves for the map screen, again only from SHOP.
        bt_mission.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP)
                {
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);

                    game.setScreen(game.mapScreen);
                    stage.clear();

                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Selects the first item on press, not release, and only in SHOP. All other flags go
        // false, and the stat bars and both typewriter counters go to 0 so the panel animates
        // afresh. Each sound is stopped before it plays, so a quick reselect restarts it rather
        // than layering it.
        bt_sung1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung1 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Second item, with the same reset; draw shows the M4A1 panel for it.
        bt_sung2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung2 = true;
                    check_touch_sung1 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        // Third item; draw shows the shotgun panel for it.
        bt_sung3.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung3 = true;
                    check_touch_sung2 = false;
                    check_touch_sung1 = false;
                    check_touch_sung4 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_sung7 = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        // Fourth item; draw shows the AK47 panel for it.
        bt_sung4.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung4 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung6 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    stateTime3 = 0;
                    state_Time2 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Fifth item; draw shows the AWP panel for it.
        bt_sung5.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung5 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung6 = false;
                    check_touch_luudan = false;
                    check_touch_sung7 = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Sixth item; draw shows the M4A4 panel for it.
        bt_sung6.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung7 = false;
                    check_touch_sung5 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Seventh item; draw shows the SSG08 panel for it.
        bt_sung7.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung7 = true;
                    check_touch_sung5 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Grenade item; both buy listeners then act on check_touch_luudan.
        bt_luudan.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung7 = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_luudan = true;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Normal armor item, bought with USD only.
        bt_giap.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung7 = false;
                    check_touch_sung5 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = true;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Damage boost item, bought with gold only.
        bt_kimtiem.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_kimtiem = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung7 = false;
                    check_touch_sung6 = false;
                    check_touch_giap = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Super armor item, bought with gold only.
        bt_giap2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_giap = false;
                    check_touch_sung7 = false;
                    check_touch_kimtiem = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = true;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Health boost item, bought with gold only.
        bt_kimtiem2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_kimtiem = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_giap = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem2 = true;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        // Closing the gift row without claiming clears all seven stored day flags and stores today
        // as the gift day, so the streak starts again at day 1. Example: with days 1 and 2
        // claimed, closing on day 3 makes show pick the day-1 layout when the row is next offered.
        bt_x_qua.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                // check_present true stops render from drawing and acting stage_present, and input
                // goes back to the screen.
                check_present=true;
                Gdx.input.setInputProcessor(input);
                DotKichNew.myHandler.setGiftDay1(false);
                DotKichNew.myHandler.setGiftDay2(false);
                DotKichNew.myHandler.setGiftDay3(false);
                DotKichNew.myHandler.setGiftDay4(false);
                DotKichNew.myHandler.setGiftDay5(false);
                DotKichNew.myHandler.setGiftDay6(false);
                DotKichNew.myHandler.setGiftDay7(false);
                DotKichNew.myHandler.setTimeGift(String.valueOf(time_oz));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        // Claims day 1. It marks the day in myHandler, hides the gift layer, returns input, starts
        // the popup, picks list_reward[0] through state_reward and credits REWARD_DAY1 USD.
        bt_day1.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                   DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                   // The stored day flags are what show reads on later visits to decide which day
                   // button to offer next.
                   DotKichNew.myHandler.setGiftDay1(true);
                    check_present=true;
                   Gdx.input.setInputProcessor(input);
                   hieuung_reward();
                   // state_reward must be the list_reward index plus one. time_writing starts at
                   // 0, so the text waits until the timer passes 2.
                   state_reward=1;
                   check_write_reward=true;
                   time_writing=0;
                   DotKichNewPlayerInfo.usd+=REWARD_DAY1;
                   DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 2 gives a grenade when REWARD_DAY2 is 0; otherwise it gives 200 USD, the same 200
        // the constructor stored.
        bt_day2.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay2(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=2;
                check_write_reward=true;
                time_writing=0;
                if(REWARD_DAY2==0)
                {
                    DotKichNewPlayerInfo.grenade+=1;
                    DotKichNew.myHandler.setGrenade(DotKichNewPlayerInfo.grenade);
                }
                else
                {
                    DotKichNewPlayerInfo.usd += 200;
                    DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 3: REWARD_DAY3 USD, between 200 and 699.
        bt_day3.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay3(true);
                check_present=true;
                hieuung_reward();
                state_reward=3;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY3;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                Gdx.input.setInputProcessor(input);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 4: REWARD_DAY4 USD, between 200 and 699.
        bt_day4.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay4(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=4;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY4;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 5: REWARD_DAY5 USD, between 700 and 899.
        bt_day5.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay5(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=5;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY5;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 6 gives a grenade when REWARD_DAY6 is 0; otherwise it gives one gold.
        bt_day6.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay6(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=6;
                check_write_reward=true;
                time_writing=0;
                if(REWARD_DAY6==0)
                {
                    DotKichNewPlayerInfo.grenade+=1;
                    DotKichNew.myHandler.setGrenade(DotKichNewPlayerInfo.grenade);
                }
                else
                {
                    DotKichNewPlayerInfo.gold+=1;
                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 7: 500 USD. Once day 7 is marked, show offers the day-1 layout again.
        bt_day7.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay7(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=7;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY7;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

    }

    /**
     * Draws the panel of the selected item inside render's second begin/end, after the main stage,
     * once 0.6 s have passed since show. It also sets the visibility of the two shared buy buttons
     * on every frame, so which of them can be pressed is decided here rather than in the
     * listeners.
     */
    public void draw(float delta) {
        // Derived from d the same way as in show.
        time_oz = d.getTime() / 1000 / 60 / 60 / 24;
        // Experience bar width scaled to the progress within the current level
        if (DotKichNewPlayerInfo.level > 0) {
            // Example: with a previous threshold of 100, a next one of 300 and exp 200, the width
            // is (200 - 100) / (300 - 100) * 186 = 93 px, half the 186 px bar. The float cast on
            // the numerator makes the division fractional before the int cast truncates.
            thanhexp.setRegionWidth((int) ((float) (DotKichNewPlayerInfo.exp - DotKichNew.exp_table[DotKichNewPlayerInfo.level - 1]) / (DotKichNew.exp_table[DotKichNewPlayerInfo.level] - DotKichNew.exp_table[DotKichNewPlayerInfo.level - 1]) * 186));
        } else {
            // At level 0 the bar starts from 0 exp: 50 exp against a first threshold of 200 gives
            // 46 px (46.5 truncated).
            thanhexp.setRegionWidth((int) ((float) (DotKichNewPlayerInfo.exp) / (DotKichNew.exp_table[DotKichNewPlayerInfo.level]) * 186));
        }
        spriteBatch.draw(thanhexp, 914, 598);
        font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(DotKichNewPlayerInfo.usd) + "", 82, 665);
        font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(DotKichNewPlayerInfo.gold) + "", 82, 615);
        font.draw(spriteBatch, DotKichNewPlayerInfo.mRank, 982, 665);

        // At 60 frames per second this adds about 0.717 a frame, so the 34-character MP5 line is
        // fully typed after 47 frames, about 0.8 s.
        state_Time2 += 0.7f + delta;
        // x_radar2 is passed as the x coordinate; the y is fixed at 345.
        spriteBatch.draw(radar2, x_radar2, 345);

        if (check_touch_sung1) {
            // Both buy buttons are made visible first; the ownership and mission checks below may
            // hide the USD one again in the same frame.
            bt_buy_gun_gold.setVisible(true);
            bt_buy_gun_usd.setVisible(true);
            spriteBatch.draw(mt2, 520, 347);
            spriteBatch.draw(tensung2, 490, 290);

            // Caps for the MP5 stat bars. The capped value is written back to the field, so the
            // next frame's +2 in render starts again from the cap.
            if (w_chiso1 > 160) {
                w_chiso1 = 160;
            }
            if (w_chiso2 > 70) {
                w_chiso2 = 70;
            }
            if (w_chiso3 > 160) {
                w_chiso3 = 160;
            }
            if (w_chiso4 > 150) {
                w_chiso4 = 150;
            }

            // Each bar is 10 px high and as wide as its current value; the first and fourth rows
            // share the chiso2 region.
            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);

            font.draw(spriteBatch, MP5_CLIP_SIZE + "", 1083, 325);
            // Current MP5 stock, drawn next to the clip size.
            font.draw(spriteBatch, DotKichNewPlayerInfo.MP5_AMMO + "", 1197, 325);
            if (!DotKichNewPlayerInfo.hasMp5) {

                spriteBatch.draw(icongold, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(MP5_GOLD_COST) + "", 1100, 265);

                // The USD price appears only when max_mission exceeds 5, that is 6 or more.
                // Otherwise the USD slot is covered with bt_xam, the unlock text is drawn and the
                // button is hidden.
                if (max_mission > 5) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(MP5_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 5", 1060, 195);
                }
                spriteBatch.draw(iconusd, 1195, 160);
            }

            // Once the gun is owned, the gold slot reads Equip or Equiped and the USD slot reads
            // Buy Bullet, matching the toggle and ammo branches of the two listeners.
            if (DotKichNewPlayerInfo.hasMp5) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);

                if (DotKichNewPlayerInfo.equipedGun == 1) {
                    font.draw(spriteBatch, "Equiped", 1055, 270);
                } else {
                    font.draw(spriteBatch, "Equip", 1055, 270);

                }
                font.draw(spriteBatch, "Buy Bullet", 1050, 202);

            }
            // Typewriter effect: the second line starts once the first is fully shown
            String xxx = "The MP5 Is One Of The Most Widely ";
            String yyy = "Used Submachine Guns In The World....";
            // ss is how many characters of the first line to show; once it reaches the full
            // length, stateTime3 starts counting for the second line. Example: a state_Time2 of
            // 10.4 shows 10 characters.
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                // When the second line is complete the typing sound stops; the stop repeats on
                // every later frame.
                DotKichNewGameSound.sound_text_typing.stop();
            }
            // draw with start 0 and end ss prints only the first ss characters, which gives the
            // typing effect.
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);

        }

        // M4A1 panel: the same layout as the MP5, with its own bar caps, a 10-mission USD
        // threshold and slot 2 for the Equiped label.
        if (check_touch_sung2) {
            spriteBatch.draw(mt1, 480, 347);
            spriteBatch.draw(tensung1, 490, 290);
            bt_buy_gun_gold.setVisible(true);

            if (w_chiso1 > 140) {
                w_chiso1 = 140;
            }
            if (w_chiso2 > 110) {
                w_chiso2 = 110;
            }
            if (w_chiso3 > 170) {
                w_chiso3 = 170;
            }
            if (w_chiso4 > 130) {
                w_chiso4 = 130;
            }

            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);
            font.draw(spriteBatch, M4A1_CLIP_SIZE + "", 1083, 325);
            font.draw(spriteBatch, DotKichNewPlayerInfo.M4A1_AMMO + "", 1197, 325);
            if (!DotKichNewPlayerInfo.hasM4A1) {

                spriteBatch.draw(icongold, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(M4A1_GOLD_COST) + "", 1100, 265);

                if (max_mission > 10) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(M4A1_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 10", 1060, 195);
                }
                spriteBatch.draw(iconusd, 1195, 160);
            }

            if (DotKichNewPlayerInfo.hasM4A1) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);

                if (DotKichNewPlayerInfo.equipedGun == 2) {
                    font.draw(spriteBatch, "Equiped", 1055, 270);
                } else {
                    font.draw(spriteBatch, "Equip", 1055, 270);

                }
                font.draw(spriteBatch, "Buy Bullet", 1050, 202);

            }

            String xxx = "The M4 Carbine Is Heavily Used By The U.S";
            String yyy = "Operation Tomativ/Fully Automatic....";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);
        }

        // Shotgun panel; the USD price unlocks once max_mission passes 20.
        if (check_touch_sung3) {
            spriteBatch.draw(mt3, 455, 347);
            spriteBatch.draw(tensung3, 490, 290);
            bt_buy_gun_gold.setVisible(true);

            if (w_chiso1 > 70) {
                w_chiso1 = 70;
            }
            if (w_chiso2 > 175) {
                w_chiso2 = 175;
            }
            if (w_chiso3 > 40) {
                w_chiso3 = 40;
            }
            if (w_chiso4 > 100) {
                w_chiso4 = 100;
            }

            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);
            font.draw(spriteBatch, SHOOTGUN_CLIP_SIZE + "", 1083, 325);
            font.draw(spriteBatch, DotKichNewPlayerInfo.SHOOTGUN_AMMO + "", 1197, 325);
            if (!DotKichNewPlayerInfo.hasXM1014) {
                spriteBatch.draw(icongold, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(SHOOTGUN_GOLD_COST) + "", 1100, 265);
                if (max_mission > 20) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(SHOOTGUN_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 20", 1060, 195);
                }
                spriteBatch.draw(iconusd, 1195, 160);
            }
            if (DotKichNewPlayerInfo.hasXM1014) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);

                if (DotKichNewPlayerInfo.equipedGun == 3) {
                    font.draw(spriteBatch, "Equiped", 1055, 270);
                } else {
                    font.draw(spriteBatch, "Equip", 1055, 270);

                }
                font.draw(spriteBatch, "Buy Bullet", 1050, 202);

            }

            String xxx = "XM1014 is a very powerful semi-automatic ";
            String yyy = " shotgun...";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);

        }

        // AK47 panel; the USD price unlocks once max_mission passes 30.
        if (check_touch_sung4) {
            spriteBatch.draw(mt4, 480, 344);
            spriteBatch.draw(tensung4, 490, 290);
            bt_buy_gun_gold.setVisible(true);

            if (w_chiso1 > 130) {
                w_chiso1 = 130;
            }
            if (w_chiso2 > 120) {
                w_chiso2 = 120;
            }
            if (w_chiso3 > 170) {
                w_chiso3 = 170;
            }
            if (w_chiso4 > 130) {
                w_chiso4 = 130;
            }

            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);
            font.draw(spriteBatch, AK47_CLIP_SIZE + "", 1083, 325);
            font.draw(spriteBatch, DotKichNewPlayerInfo.AK47_AMMO + "", 1197, 325);
            if (!DotKichNewPlayerInfo.hasAK47) {
                spriteBatch.draw(icongold, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(AK47_GOLD_COST) + "", 1100, 265);

                if (max_mission > 30) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(AK47_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 30", 1060, 195);
                }
                spriteBatch.draw(iconusd, 1195, 160);
            }
            if (DotKichNewPlayerInfo.hasAK47) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);

                if (DotKichNewPlayerInfo.equipedGun == 4) {
                    font.draw(spriteBatch, "Equiped", 1055, 270);
                } else {
                    font.draw(spriteBatch, "Equip", 1055, 270);

                }
                font.draw(spriteBatch, "Buy Bullet", 1050, 202);

            }

            String xxx = "The AK-47 is an assault rifle";
            String yyy = "Fully automatic with high power...";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);

        }

        // AWP panel. Its first two bars have the largest caps of any gun (220 and 230), and the
        // USD price unlocks once max_mission passes 50.
        if (check_touch_sung5) {
            spriteBatch.draw(mt5, 450, 347);
            spriteBatch.draw(tensung5, 470, 290);
            bt_buy_gun_gold.setVisible(true);

            if (w_chiso1 > 220) {
                w_chiso1 = 220;
            }
            if (w_chiso2 > 230) {
                w_chiso2 = 230;
            }
            if (w_chiso3 > 30) {
                w_chiso3 = 30;
            }
            if (w_chiso4 > 100) {
                w_chiso4 = 100;
            }

            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);
            font.draw(spriteBatch, AWMP_CLIP_SIZE + "", 1083, 325);
            font.draw(spriteBatch, DotKichNewPlayerInfo.AWMP_AMMO + "", 1197, 325);
            if (!DotKichNewPlayerInfo.hasAWP) {
                spriteBatch.draw(icongold, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(AWMP_GOLD_COST) + "", 1100, 265);

                if (max_mission > 50) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(AWMP_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 50", 1060, 195);
                }
                spriteBatch.draw(iconusd, 1195, 160);
            }
            if (DotKichNewPlayerInfo.hasAWP) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);

                if (DotKichNewPlayerInfo.equipedGun == 5) {
                    font.draw(spriteBatch, "Equiped", 1055, 270);
                } else {
                    font.draw(spriteBatch, "Equip", 1055, 270);

                }
                font.draw(spriteBatch, "Buy Bullet", 1050, 202);

            }

            String xxx = "The AWP is a sniper rifle";
            String yyy = "The AWP is a fairly heavy weapon...";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);


        }

        // M4A4 panel; the USD price unlocks once max_mission passes 60, the highest gun threshold.
        if (check_touch_sung6) {
            spriteBatch.draw(mt6, 460, 347);
            spriteBatch.draw(tensung6, 490, 290);
            bt_buy_gun_gold.setVisible(true);

            if (w_chiso1 > 180) {
                w_chiso1 = 180;
            }
            if (w_chiso2 > 190) {
                w_chiso2 = 190;
            }
            if (w_chiso3 > 180) {
                w_chiso3 = 180;
            }
            if (w_chiso4 > 180) {
                w_chiso4 = 180;
            }

            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);
            font.draw(spriteBatch, M4A4_CLIP_SIZE + "", 1083, 325);
            font.draw(spriteBatch, DotKichNewPlayerInfo.M4A4_AMMO + "", 1197, 325);
            if (!DotKichNewPlayerInfo.hasM4A4) {
                spriteBatch.draw(icongold, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(M4A4_GOLD_COST) + "", 1100, 265);
                if (max_mission > 60) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(M4A4_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "Mission 60", 1060, 195);
                }
                spriteBatch.draw(iconusd, 1195, 160);
            }
            if (DotKichNewPlayerInfo.hasM4A4) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);
                bt_buy_gun_gold.setVisible(true);

                if (DotKichNewPlayerInfo.equipedGun == 6) {
                    font.draw(spriteBatch, "Equiped", 1055, 270);
                } else {
                    font.draw(spriteBatch, "Equip", 1055, 270);

                }
                font.draw(spriteBatch, "Buy Bullet", 1050, 202);

            }

            String xxx = "The M4A4 is a special rifle.The M4A4";
            String yyy = "employs the use of 7.56 calibre ammunition";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);


        }
        // SSG08 panel; the USD price unlocks once max_mission passes 40.
        if (check_touch_sung7) {
            spriteBatch.draw(mt7, 415, 320);
            spriteBatch.draw(tensung7, 490, 290);
            bt_buy_gun_gold.setVisible(true);

            if (w_chiso1 > 200) {
                w_chiso1 = 200;
            }
            if (w_chiso2 > 190) {
                w_chiso2 = 190;
            }
            if (w_chiso3 > 70) {
                w_chiso3 = 70;
            }
            if (w_chiso4 > 100) {
                w_chiso4 = 100;
            }

            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);
            font.draw(spriteBatch, SSG08_CLIP_SIZE + "", 1083, 325);
            font.draw(spriteBatch, DotKichNewPlayerInfo.SSG08_AMMO + "", 1197, 325);
            if (!DotKichNewPlayerInfo.hasSSG08) {
                spriteBatch.draw(icongold, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(SSG08_GOLD_COST) + "", 1100, 265);
                if (max_mission > 40) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(SSG08_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "Mission 40", 1060, 195);
                }
                spriteBatch.draw(iconusd, 1195, 160);
            }
            if (DotKichNewPlayerInfo.hasSSG08) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);
                if (DotKichNewPlayerInfo.equipedGun == 7) {
                    font.draw(spriteBatch, "Equipped", 1055, 270);
                } else {
                    font.draw(spriteBatch, "Equip", 1055, 270);
                }
                font.draw(spriteBatch, "Buy Bullet", 1050, 202);
            }

            String xxx = "The SSG 08 is a modern sniper rifle. It is ";
            String yyy = "a highly accurate bolt-action sniper rifle";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();

            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);
        }

        // Grenade panel: gold only, so the USD slot is greyed with N/A and its button hidden. The
        // number at the top right is the current grenade stock.
        if (check_touch_luudan) {
            spriteBatch.draw(mtluudan, 720, 370);
            spriteBatch.draw(tenluudan, 490, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            font.draw(spriteBatch, DotKichNewPlayerInfo.grenade + "", 1205, 325);

            spriteBatch.draw(icongold, 1195, 230);
            font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(GRENADES_GOLD_COST) + "", 1100, 265);
            bt_buy_gun_gold.setVisible(true);
            bt_buy_gun_usd.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 163);
            font.draw(spriteBatch, "N/A", 1075, 198);
            spriteBatch.draw(iconusd, 1195, 160);

            String xxx = " Grenade useful to kill group of enemy.";
            String yyy = "";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;
            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }

            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);
        }

        // Normal armor panel: USD only, with the gold slot greyed. Here the mission gate is
        // inclusive (max_mission >= 10).
        if (check_touch_giap) {
            spriteBatch.draw(mtgiap, 580, 370);
            spriteBatch.draw(tengiap, 490, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(icongold, 1195, 230);
            font.draw(spriteBatch, " Use In 1 Mission", 700, 565);
            font.draw(spriteBatch, ARMOR_TOTAL + "", 1205, 325);
            if (max_mission >= 10) {
                if (ARMOR_TOTAL == 0) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(ARMOR_USD_COST) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                }
                // ARMOR_TOTAL 1 replaces the price with Owned and hides the button, matching the
                // listener's rule of selling only at 0.
                if (ARMOR_TOTAL == 1) {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Owned", 1070, 198);
                }
            } else {
                bt_buy_gun_usd.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 163);
                font.draw(spriteBatch, "Unlock", 1070, 210);
                font.draw(spriteBatch, "Mission 10", 1060, 195);
            }
            bt_buy_gun_gold.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 230);
            font.draw(spriteBatch, "N/A", 1075, 268);
            spriteBatch.draw(iconusd, 1195, 160);
            String xxx = " Normal Armor reduce 20 % Damage";
            String yyy = "       Use 1 time only.";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);
        }

        // Super armor panel: gold only, with no mission gate. Owned replaces the price once
        // SUPERARMOR_TOTAL is 1.
        if (check_touch_giap2) {
            spriteBatch.draw(mtgiap2, 520, 370);
            spriteBatch.draw(tengiap2, 450, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(icongold, 1195, 230);
            font.draw(spriteBatch, " Use Forever", 720, 560);
            font.draw(spriteBatch, SUPERARMOR_TOTAL + "", 1205, 325);
            if (SUPERARMOR_TOTAL == 0) {
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(SUPERARMOR_GOLD_COST) + "", 1100, 265);
                bt_buy_gun_gold.setVisible(true);
            }
            bt_buy_gun_usd.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 163);
            font.draw(spriteBatch, "N/A", 1075, 202);
            if (SUPERARMOR_TOTAL == 1) {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "Owned", 1075, 268);
            }
            spriteBatch.draw(iconusd, 1195, 160);
            String xxx = "  Special Armor that reduce 20 % Damage";
            String yyy = "     Permanent Use.";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);

        }

        // Damage boost panel. The switch below is where DAMAGEBOOST_GOLD_COST gets its value, so
        // the gold listener charges the price for the current count once this panel has been
        // drawn.
        if (check_touch_kimtiem) {
            spriteBatch.draw(mtkimtiem, 580, 370);
            spriteBatch.draw(tenkimtiem, 460, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(icongold, 1195, 230);
            font.draw(spriteBatch, " DAMAGE BOOST", 550, 540);
            font.draw(spriteBatch, DAMAGEBOOST_TOTAL + "", 1205, 325);
            // Cost doubles with each boost already bought
            switch (DAMAGEBOOST_TOTAL) {
                case 0:
                    DAMAGEBOOST_GOLD_COST = 1;
                    break;
                case 1:
                    DAMAGEBOOST_GOLD_COST = 2;
                    break;
                case 2:
                    DAMAGEBOOST_GOLD_COST = 4;
                    break;
                case 3:
                    DAMAGEBOOST_GOLD_COST = 8;
                    break;
                case 4:
                    DAMAGEBOOST_GOLD_COST = 16;
                    break;
                default:
                    break;
            }

            // From mission 10 the gold button is shown; at 5 boosts, the check further down hides
            // it again in the same frame and shows MAX.
            if (max_mission >= 10) {
                if (DAMAGEBOOST_TOTAL < 5) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(DAMAGEBOOST_GOLD_COST) + "", 1100, 265);
                }
                bt_buy_gun_gold.setVisible(true);
            } else {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "Unlock", 1075, 278);
                font.draw(spriteBatch, "Mission 10", 1060, 261);
            }

            bt_buy_gun_usd.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 163);
            font.draw(spriteBatch, "N/A", 1075, 202);

            // At the cap of 5 the gold slot reads MAX; the listener also refuses purchases at 5.
            if (DAMAGEBOOST_TOTAL == 5) {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "MAX", 1075, 268);
            }
            spriteBatch.draw(iconusd, 1195, 160);
            String xxx = " A treatment make human DNA stronger.";
            String yyy = "   Increases attack by 1.";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);

        }
        // Health boost panel, following the same flow as the damage boost with
        // HEALBOOST_GOLD_COST: prices 1, 2, 4, 8 and 16 for totals 0 to 4.
        if (check_touch_kimtiem2) {
            spriteBatch.draw(mtkimtiem2, 580, 370);
            spriteBatch.draw(tenkimtiem2, 460, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(icongold, 1195, 230);
            font.draw(spriteBatch, HEALTHBOOST_TOTAL + "", 1205, 325);
            font.draw(spriteBatch, " HEALTH BOOST", 550, 540);
            switch (HEALTHBOOST_TOTAL) {
                case 0:
                    HEALBOOST_GOLD_COST = 1;
                    break;
                case 1:
                    HEALBOOST_GOLD_COST = 2;
                    break;
                case 2:
                    HEALBOOST_GOLD_COST = 4;
                    break;
                case 3:
                    HEALBOOST_GOLD_COST = 8;
                    break;
                case 4:
                    HEALBOOST_GOLD_COST = 16;
                    break;
                default:
                    break;
            }
            if (max_mission >= 10) {
                if (HEALTHBOOST_TOTAL < 5) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(HEALBOOST_GOLD_COST) + "", 1100, 265);
                }
                bt_buy_gun_gold.setVisible(true);
            } else {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "Unlock", 1075, 278);
                font.draw(spriteBatch, "Mission 10", 1060, 261);
            }
            bt_buy_gun_usd.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 163);
            font.draw(spriteBatch, "N/A", 1075, 202);
            if (HEALTHBOOST_TOTAL == 5) {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "Max", 1075, 268);
            }
            spriteBatch.draw(iconusd, 1195, 160);

            String xxx = " A treatment make human DNA stronger.";
            String yyy = "   Increases health by 10.";
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);

        }
        // The scroll track and handle are drawn last so they sit above every panel. y_scroll is
        // used as the handle's y coordinate.
        spriteBatch.draw(thanhbarTextureRegion, 52, 191);
        // The handle's y comes from update: 500 at the top of the list, 200 at the bottom.
        spriteBatch.draw(barTextureRegion, 48, y_scroll);
    }

	/**
	 * Draws the claimed-gift text in its own begin/end after stage_thongbaothuong, so the words
	 * sit above the popup image. The timer runs in frames rather than seconds, because it adds a
	 * fixed 0.1 on each call.
	 */
	public void draw_String_reward(){
		if (check_write_reward==true){
			bg_moImage.setVisible(true);
			time_writing +=0.1f;
		}else{
			bg_moImage.setVisible(false);
		}
		// The window from 2 to 8.5 starts the text after the popup has begun to grow. At 60 frames
		// per second the text appears after about 0.35 s and goes after about 1.4 s, while the
		// popup lasts 2.1 s.
		if (check_write_reward==true &&  time_writing> 2. &&  time_writing< 8.5f){
			// A state_reward of n picks list_reward[n - 1]; any other value draws nothing.
			switch (state_reward) {
			case 1:
				font_qua.drawMultiLine(spriteBatch, list_reward[0], 355, 465);
				break; 
			case 2:
				font_qua.drawMultiLine(spriteBatch, list_reward[1], 355, 465);
				break;
			case 3:
				font_qua.drawMultiLine(spriteBatch, list_reward[2], 355, 465);
				break;
			case 4:
				font_qua.drawMultiLine(spriteBatch, list_reward[3], 355, 465);
				break;
			case 5:
				font_qua.drawMultiLine(spriteBatch, list_reward[4], 355, 465);
				break;
			case 6:
				font_qua.drawMultiLine(spriteBatch, list_reward[5], 355, 465);
				break;
			case 7:
				font_qua.drawMultiLine(spriteBatch, list_reward[6], 355, 465);
				break;
			}
		}
	}

	/**
	 * INFO panel, drawn in render's second batch after the item panel. It draws the background
	 * stretched over the whole view, the figure, the moving effect, the frame, the bonus stats,
	 * the exp numbers, the rank and a level badge.
	 */
	public void draw_Info(){
		spriteBatch.draw(bg_info, 0, 0,CAMERA_WIDTH,CAMERA_HEIGHT);
		spriteBatch.draw(nguoi_info, 412, 190);
		info.draw(spriteBatch);
		spriteBatch.draw(khung_info, 374, 144);
		// The effect climbs 1.5 px a frame from 196 until it reaches 430, about 157 frames, then
		// jumps back.
		if (info.getY()<430){
			info.translateY(1.5f);
		}else{
			info.setPosition(370, 196);
		}
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusDmg+" Damage", 626, 460);
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusHealth+" Health", 626, 400);
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusMoney+"% Money", 626, 345);
		// Thresholds of 9999 and above are printed on a second line, below the exp value.
		if (DotKichNew.exp_table[DotKichNewPlayerInfo.level]<9999){
			font_info.draw(spriteBatch, DotKichNewPlayerInfo.exp+" / "+DotKichNew.exp_table[DotKichNewPlayerInfo.level], 595, 264);
		}else{
			font_info.draw(spriteBatch, DotKichNewPlayerInfo.exp+" / ", 595, 294);
			font_info.draw(spriteBatch, ""+DotKichNew.exp_table[DotKichNewPlayerInfo.level], 595, 267);
		}
		rankFont.draw(spriteBatch, ""+DotKichNewPlayerInfo.mRank, 565, 530);
		// One badge per level from 0 to 13; some badges get explicit sizes and offsets. A level
		// outside 0 to 13 draws no badge.
		switch (DotKichNewPlayerInfo.level) {
		case 0:
			spriteBatch.draw(dh1Region, 490, 420);
			break;
		case 1:
			spriteBatch.draw(dh2Region, 490, 420);
			break;
		case 2:
			spriteBatch.draw(dh3Region, 490, 420);
			break;
		case 3:
			spriteBatch.draw(dh4Region, 490, 420);
			break;
		case 4:
			spriteBatch.draw(dh5Region, 490, 420,16,40);
			break;
		case 5:
			spriteBatch.draw(dh6Region, 487, 420,43,40);
			break;
		case 6:
			spriteBatch.draw(dh7Region, 490, 420,38,40);
			break;
		case 7:
			spriteBatch.draw(dh8Region, 490, 420,38,40);
			break;
		case 8:
			spriteBatch.draw(dh9Region, 483, 420,55,36);
			break;
		case 9:
			spriteBatch.draw(dh10Region, 490, 420);
			break;
		case 10:
			spriteBatch.draw(dh11Region, 480, 430);
			break;
		case 11:
			spriteBatch.draw(dh12Region, 450, 435);
			break;
		case 12:
			spriteBatch.draw(dh13Region, 440, 435,110,30);
			break;
		case 13:
			spriteBatch.draw(dh14Region, 470, 420,60,50);
			break;
		}
	}

	/**
	 * Frame order: update, background batch, main stage, INFO stage, panel batch (item panel,
	 * INFO, gift dimming), gift stage, reward stage, reward text, exchange overlay. Later layers
	 * cover earlier ones, so the exchange panel is on top.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		// delta is capped after super.render has used it, so a long stall adds at most 0.8 to each
		// typewriter counter in one frame.
		if (delta>0.1f) delta=0.1f;
		// The bars grow 2 px per frame regardless of delta, so their speed follows the frame rate.
		w_chiso1 +=2;
		w_chiso2+=2;
		w_chiso3+=2;
		w_chiso4+=2;
		stateTime+=delta;
		update();
		spriteBatch.enableBlending();	
		spriteBatch.begin();
		spriteBatch.draw(bgRegion1, 0, 0);
		spriteBatch.draw(bgRegion2, 640, 0);
		
		// The radar and the item panel wait 0.6 s after show, the same time the scroller takes to
		// slide in.
		if (stateTime>0.6f){
			spriteBatch.draw(radar1, 40, y_radar1);	
		}
		spriteBatch.draw(chetren, 7, CAMERA_HEIGHT-167);
		spriteBatch.draw(cheduoi, 7, 0);
		
		hieuungz.draw(spriteBatch);
		// Each highlight moves 5 px a frame and restarts at (0, 630) after passing x 800.
		if (hieuungz.getX()<=800){
			hieuungz.translateX(5);
		}else{
			hieuungz.setPosition(0, 630);
		}
		hieuungz2.draw(spriteBatch);
		if (hieuungz2.getX()<=800){
			hieuungz2.translateX(5);
		}else{
			hieuungz2.setPosition(0, 630);
		}
		
		
		spriteBatch.draw(ten1, 0, CAMERA_HEIGHT-140);
		spriteBatch.draw(ten2, 640, CAMERA_HEIGHT-140);
		spriteBatch.end();
		// draw comes before act, so each frame shows actor positions from the previous act.
		stage.draw();
		stage.act();
		// INFO adds stage2 above the main stage.
		if (Shop_state_2==Shop_state.INFO) {
			stage2.draw();
			stage2.act();
		}
		
		spriteBatch.begin();
			if (stateTime>0.6f){
				draw(delta);
			}
			if (Shop_state_2==Shop_state.INFO) {
				draw_Info();
			}
			// While the gift row is open, the whole view is dimmed with bgmo before stage_present
			// draws on top.
			if (check_present==false){
				spriteBatch.draw(bgmo, 0, 0,CAMERA_WIDTH,CAMERA_HEIGHT);
			}
		spriteBatch.end();
		
		if (check_present==false){
			stage_present.draw();
			stage_present.act();
		}
		// The DotKichNewStatusGun flags are set outside this screen, and show resets them. While
		// one is true, clear() is called on the matching gun button every frame, which in scene2d
		// empties the button of its listeners, actions and children. Guns 1 to 6 are checked here.
		if (DotKichNewStatusGun.check_gun1==true){
			bt_sung1.clear();
		}
		if (DotKichNewStatusGun.check_gun2 == true) {
			bt_sung2.clear();
			
		}
		if (DotKichNewStatusGun.check_gun3 == true) {
			bt_sung3.clear();
			
		}
		if (DotKichNewStatusGun.check_gun4 == true) {
			bt_sung4.clear();
			
		}
		if (DotKichNewStatusGun.check_gun5 == true) {
			bt_sung5.clear();
			
		}
		if (DotKichNewStatusGun.check_gun6 == true) {
			bt_sung6.clear();
			
		}
		
		// The reward stage is drawn every frame. When idle, its popup is at scale 0 and
		// draw_String_reward keeps bg_moImage hidden.
		stage_thongbaothuong.draw();
		stage_thongbaothuong.act();
		spriteBatch.begin();
			draw_String_reward();
		spriteBatch.end();

		// Exchange overlay: a full-view backdrop, then stage_doitien, after every other layer.
		if (Shop_state_2==Shop_state.DOITIEN) {
			spriteBatch.begin();
				spriteBatch.draw(bg_mo_doitienRegion, 0, 0,CAMERA_WIDTH,CAMERA_HEIGHT);
			spriteBatch.end();
			
			stage_doitien.draw();
			stage_doitien.act();
		}
		
	}

	/**
	 * Per-frame state: the scroll handle position, two bouncing radar sweeps and the checked look
	 * of the item buttons.
	 */
	public void update(){
		// getScrollPercentY goes from 0 at the top of the list to 1 at the bottom.
		y_scroll = 500 - 300*scroller.getScrollPercentY();
		
		// radar1 moves 2 px a frame between y -100 and 720. It starts at 300 with the flag false,
		// so it rises first.
		if (check_radar1==true){
			y_radar1-=2;
		}else{
			y_radar1+=2;
		}
		if (y_radar1>720){
			check_radar1=true;
		}
		if (y_radar1<-100){
			check_radar1=false;
		}
		// radar2 bounces between x 435 (-285 + 720) and 1350 (720 + 630) at 2 px a frame, about
		// 458 frames per pass. It starts at 900 moving right.
		if (check_radar2==true){
			x_radar2-=2;
		}else{
			x_radar2+=2;
		}
		if (x_radar2>720+630){
			check_radar2=true;
		}
		if (x_radar2<-285+720){
			check_radar2=false;
		}
		// A Button flips its own checked state when clicked, so the checked look is forced from
		// the flags every frame. Without this, tapping the selected item would uncheck it while it
		// stays selected.
		if (check_touch_sung1==true) {
			bt_sung1.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung2 == true) {
			bt_sung2.setChecked(true);
			bt_sung1.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung3 == true) {
			bt_sung3.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung4 == true) {
			bt_sung4.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung5 == true) {
			bt_sung5.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung6.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung6 == true) {
			bt_sung6.setChecked(true);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_sung7 == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(true);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_luudan == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(true);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_giap == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap.setChecked(true);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_kimtiem == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(true);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(false);
		}
		if (check_touch_kimtiem2 == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_sung7.setChecked(false);
			bt_giap.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(false);
			bt_kimtiem2.setChecked(true);
		}
		if (check_touch_giap2 == true) {
			bt_sung6.setChecked(false);
			bt_sung2.setChecked(false);
			bt_sung3.setChecked(false);
			bt_sung4.setChecked(false);
			bt_sung1.setChecked(false);
			bt_sung5.setChecked(false);
			bt_giap.setChecked(false);
			bt_sung7.setChecked(false);
			bt_luudan.setChecked(false);
			bt_kimtiem.setChecked(false);
			bt_giap2.setChecked(true);
			bt_kimtiem2.setChecked(false);
		}
	}

	/**
	 * Game.setScreen calls resize after show, so the shop music starts on each visit as well as on
	 * size changes; hide pauses it.
	 */
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		DotKichNewGameSound.playMusic(DotKichNewGameSound.music_shop);
	}

	/**
	 * Unloads gameplay atlases, a font and a json asset if the asset manager still holds them;
	 * show calls it, so the shop runs without the mission assets. Each name is checked first,
	 * because AssetManager.unload fails for a name it does not hold.
	 */
	public void unloadGameScreenData() {

		if (game.asset.getAssetNames().contains("img/misc.atlas", false)) {
			game.asset.unload("img/misc.atlas");
		}
		if (game.asset.getAssetNames().contains("img/gun/gun.atlas", false)) {
			game.asset.unload("img/gun/gun.atlas");
		}
		if (game.asset.getAssetNames().contains("img/explore/explore.atlas",
				false)) {
			game.asset.unload("img/explore/explore.atlas");
		}
		if (game.asset.getAssetNames().contains("img/explore/explore2.atlas",
				false)) {
			game.asset.unload("img/explore/explore2.atlas");
		}
		if (game.asset.getAssetNames().contains("fonts/bom.fnt", false)) {
			game.asset.unload("fonts/bom.fnt");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr1.atlas", false)) {
			game.asset.unload("img/enemy/tr1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr1b.atlas", false)) {
			game.asset.unload("img/enemy/tr1b.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr2.atlas", false)) {
			game.asset.unload("img/enemy/tr2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr3.atlas", false)) {
			game.asset.unload("img/enemy/tr3.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr3b.atlas", false)) {
			game.asset.unload("img/enemy/tr3b.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr4.atlas", false)) {
			game.asset.unload("img/enemy/tr4.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr4b.atlas", false)) {
			game.asset.unload("img/enemy/tr4b.atlas");
		}
		if (game.asset.getAssetNames().contains("img/alexandra1/map_alexandra1.atlas",
				false)) {
			game.asset.unload("img/alexandra1/map_alexandra1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/alexandra2/map_alexandra2.atlas",
				false)) {
			game.asset.unload("img/alexandra2/map_alexandra2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/aztec1/map_aztec1.atlas",
				false)) {
			game.asset.unload("img/aztec1/map_aztec1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/aztec2/map_aztec2.atlas",
				false)) {
			game.asset.unload("img/aztec2/map_aztec2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/compound1/map_compound1.atlas",
				false)) {
			game.asset.unload("img/compound1/map_compound1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/compound2/map_compound2.atlas",
				false)) {
			game.asset.unload("img/compound2/map_compound2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/minaret1/map_minaret1.atlas",
				false)) {
			game.asset.unload("img/minaret1/map_minaret1.atlas");
		}
		if (game.asset.getAssetNames().contains("img/minaret2/map_minaret2.atlas",
				false)) {
			game.asset.unload("img/minaret2/map_minaret2.atlas");
		}
		if (game.asset.getAssetNames().contains("img/blood/blood.atlas",
				false)) {
			game.asset.unload("img/blood/blood.atlas");
		}
		if (game.asset.getAssetNames().contains("img/bom/bom.atlas",
				false)) {
			game.asset.unload("img/bom/bom.atlas");
		}
		if (game.asset.getAssetNames().contains("img/bom/bom.json",
				false)) {
			game.asset.unload("img/bom/bom.json");
		}
		if (game.asset.getAssetNames().contains("img/hostage/hostage.atlas",
				false)) {
			game.asset.unload("img/hostage/hostage.atlas");
		}
		if (game.asset.getAssetNames().contains("img/aim46/aim46.atlas",
				false)) {
			game.asset.unload("img/aim46/aim46.atlas");
		}
		if (game.asset.getAssetNames().contains("img/helicopter/hl.atlas",
				false)) {
			game.asset.unload("img/helicopter/hl.atlas");
		}
		if (game.asset.getAssetNames().contains("img/runman/runman.atlas",
				false)) {
			game.asset.unload("img/runman/runman.atlas");
		}
		
		if (game.asset.getAssetNames().contains("img/enemy/tr1c.atlas",
				false)) {
			game.asset.unload("img/enemy/tr1c.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr1d.atlas",
				false)) {
			game.asset.unload("img/enemy/tr1d.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr4c.atlas",
				false)) {
			game.asset.unload("img/enemy/tr4c.atlas");
		}
		if (game.asset.getAssetNames().contains("img/enemy/tr4d.atlas",
				false)) {
			game.asset.unload("img/enemy/tr4d.atlas");
		}
	}

    /**
     * Runs on each visit. It reloads player data and counts, clears and refills the four extra
     * stages, restarts all entrance animations, unloads mission assets and works out the daily
     * gift. Because the widgets were built once in the constructor, every position, action and
     * child is reset here rather than recreated.
     */
    @Override
    public void show() {
        super.show();
        // Player data is reloaded before anything below reads equipedGun or ownership.
        DotKichNewPlayerInfo.initPlayerInfo();
        if (DotKichNewPlayerInfo.equipedGun==0){gun = GUN.PISTOL;}
        if (DotKichNewPlayerInfo.equipedGun==1){gun = GUN.MP5;}
        if (DotKichNewPlayerInfo.equipedGun==2){gun = GUN.M4A1;}
        if (DotKichNewPlayerInfo.equipedGun==3){gun = GUN.SHOOTGUN;}
        if (DotKichNewPlayerInfo.equipedGun==4){gun = GUN.AK47;}
        if (DotKichNewPlayerInfo.equipedGun==5){gun = GUN.AWMP;}
        if (DotKichNewPlayerInfo.equipedGun==6){gun = GUN.M4A4;}
        if (DotKichNewPlayerInfo.equipedGun==7){gun = GUN.SSG08;}
        // Consumable counts come from myHandler, not from player info.
        ARMOR_TOTAL= DotKichNew.myHandler.getARMOR();
        SUPERARMOR_TOTAL= DotKichNew.myHandler.getSUPERARMOR();
        DAMAGEBOOST_TOTAL= DotKichNew.myHandler.getDAMAGEBOOST();
        HEALTHBOOST_TOTAL= DotKichNew.myHandler.getHEALTHBOOST();
        // Each extra stage is emptied and given the shared camera; the actors are added back
        // further down.
        stage2.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage2.clear();
        stage2.setCamera(cam);

        stage_present.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage_present.clear();
        stage_present.setCamera(cam);

        stage_thongbaothuong.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage_thongbaothuong.clear();
        stage_thongbaothuong.setCamera(cam);

        stage_doitien.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage_doitien.clear();
        stage_doitien.setCamera(cam);

        // Every visit starts in SHOP, even if the screen was left from INFO or DOITIEN.
        Shop_state_2 = Shop_state.SHOP;
        // Actions left over from the last visit are removed, so the slides and scales below start
        // from the positions set here.
        khungqua1.clearActions();
        khungqua2.clearActions();
        test_gold.clearActions();
        test_usd.clearActions();
        test_info.clearActions();
        icon1.clearActions();
        icon2.clearActions();
        icon3.clearActions();
        icon4.clearActions();
        xoay1.clearActions();
        xoay2.clearActions();
        xoay3.clearActions();
        batdau.clearActions();
        lock1.clearActions();
        lock2.clearActions();
        lock3.clearActions();
        lock4.clearActions();
        lock5.clearActions();
        lock6.clearActions();
        lock7.clearActions();
        tb_doitien.clearActions();
        // tb_doitien's children are removed before they are re-added below.
        tb_doitien.clear();
        tb_doitien.setPosition(0, 0);
        image_reward.clearActions();
        bg_doitien.clearActions();
        bg_mo_doitien.clearActions();
        bg_moImage.clearActions();
        // The table's cells are reset so the rows added below do not pile up on each visit.
        scrollTable.reset();
        scroller.clearActions();
        // The list starts scrolled to the top, so y_scroll starts at 500.
        scroller.setScrollPercentY(0);
        av1 = DotKichNew.myHandler.getAVMission1();
        av2 = DotKichNew.myHandler.getAVMission2();
        av3 = DotKichNew.myHandler.getAVMission3();
        // max_mission becomes the largest of its old value and the three AV values.
        if (av1 > max_mission) {
            max_mission = av1;
        }
        if (av2 > max_mission) {
            max_mission = av2;
        }
        if (av3 > max_mission) {
            max_mission = av3;
        }
        DotKichNewMyLibgdxUtil.log("Shop", max_mission + "");
        // The effect sprite goes back to its start, the same reset point draw_Info uses.
        info.setBounds(370, 196, 200, 20);
        hieuungz2.setPosition(700, 630);
        // The typewriter counters restart for the default MP5 selection made below.
        state_Time2 = 0;
        stateTime3 = 0;
        hieuungz.setPosition(100, 630);
        // The gun status flags start false, so render clears no gun button because of a value left
        // over.
        DotKichNewStatusGun.check_gun1 = false;
        DotKichNewStatusGun.check_gun2 = false;
        DotKichNewStatusGun.check_gun3 = false;
        DotKichNewStatusGun.check_gun4 = false;
        DotKichNewStatusGun.check_gun5 = false;
        DotKichNewStatusGun.check_gun6 = false;
        // No reward text is pending on entry.
        state_reward = 0;
        check_write_reward = false;
        time_writing = 0;
        bg_moImage.setBounds(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        image_reward.setPosition(300, 350);
        // The origin is at the centre, so scaling grows the popup from its middle; scale 0 hides
        // it until hieuung_reward runs.
        image_reward.setOrigin(khung_nhan_thuong.getRegionWidth() / 2f, khung_nhan_thuong.getRegionHeight() / 2f);
        image_reward.addAction(Actions.scaleTo(0, 0));
        khungqua1.setPosition(244, 270);
        khungqua2.setPosition(643, 270);
        bt_x_qua.setPosition(1045, 470);
        // Gift day buttons are 104 px apart, from x 276 to 900. The lock and done images below use
        // the same spots, so they cover the buttons.
        bt_day1.setPosition(276, 290);
        bt_day2.setPosition(380, 290);
        bt_day3.setPosition(484, 290);
        bt_day4.setPosition(588, 290);
        bt_day5.setPosition(692, 290);
        bt_day6.setPosition(796, 290);
        bt_day7.setPosition(900, 290);
        // All markers start hidden; the layout block further down turns on the ones for the stored
        // progress.
        for (int i = 0; i < 7; i++) {
            lock_gift[i].setVisible(false);
            done[i].setVisible(false);
        }
        lock_gift[0].setPosition(276, 290);
        lock_gift[1].setPosition(380, 290);
        lock_gift[2].setPosition(484, 290);
        lock_gift[3].setPosition(588, 290);
        lock_gift[4].setPosition(692, 290);
        lock_gift[5].setPosition(796, 290);
        lock_gift[6].setPosition(900, 290);
        done[0].setPosition(276, 290);
        done[1].setPosition(380, 290);
        done[2].setPosition(484, 290);
        done[3].setPosition(588, 290);
        done[4].setPosition(692, 290);
        done[5].setPosition(796, 290);
        done[6].setPosition(900, 290);
        // The icons start outside the 1280x720 view and slide in to their final spots over 1
        // second, by the moveTo actions below.
        icon1.setPosition(-600, 117);
        icon2.setPosition(2000, 292);
        icon3.setPosition(437, -300);
        icon4.setPosition(50, -300);
        xoay1.setPosition(124, -1);
        xoay2.setPosition(124, -1);
        xoay3.setPosition(124, -1);
        xoay1.setOrigin(49.5f, 49.5f);
        xoay2.setOrigin(49.5f, 49.5f);
        xoay3.setOrigin(49.5f, 49.5f);
        // The three dials start at scale 0. Below, they grow to 1 over 1.5 s while rotating
        // without end, one turn per 3, 4 and 5 s, the second one the other way, around the pivot
        // at (49.5, 49.5).
        xoay1.addAction(Actions.scaleTo(0, 0));
        xoay2.addAction(Actions.scaleTo(0, 0));
        xoay3.addAction(Actions.scaleTo(0, 0));

        // Fixed spots for the top-bar and shop buttons. The two buy buttons sit at (1025, 230) and
        // (1025, 163), where draw puts the prices and the grey covers.
        batdau.setPosition(1159, 613);
        bt_mission.setPosition(250, 583);
        bt_achievement.setPosition(443, 583);
        bt_moregame.setPosition(660, 583);
        bt_buy_gun_gold.setPosition(1025, 230);
        bt_buy_gun_usd.setPosition(1025, 163);
        bt_buy_coin.setPosition(1025, 90);
        bt_free_coin.setPosition(1025, 18);
        test_usd.setPosition(31, 646);
        test_gold.setPosition(31, 596);
        test_info.setPosition(412, 190);
        bt_doitien.setPosition(235, 625);

        // The exchange table spans the view, so its children use view coordinates.
        tb_doitien.setBounds(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        bg_mo_doitien.setBounds(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        bg_doitien.setPosition(355, 256);
        bt_freegold_doitien.setPosition(650, 275);
        bt_buygold_doitien.setPosition(451, 275);
        bt_xdoitien.setPosition(857, 487);
        bt_exchange1.setPosition(751, 454);
        bt_exchange2.setPosition(751, 399);
        bt_exchange3.setPosition(751, 345);
        // These children are added after the tb_doitien.clear above, so each visit rebuilds the
        // table's contents.
        tb_doitien.addActor(bg_doitien);
        tb_doitien.addActor(bt_xdoitien);
        tb_doitien.addActor(bt_freegold_doitien);
        tb_doitien.addActor(bt_buygold_doitien);
        tb_doitien.addActor(bt_freegold_doitien);
        tb_doitien.addActor(bt_exchange1);
        tb_doitien.addActor(bt_exchange2);
        tb_doitien.addActor(bt_exchange3);
        stage_doitien.addActor(tb_doitien);

        // Entrance slides: each icon reaches its spot in 1 s, starting from the off-view position
        // set above.
        icon1.addAction(Actions.moveTo(30, 117, 1));
        icon2.addAction(Actions.moveTo(448, 292, 1));
        icon3.addAction(Actions.moveTo(437, 23, 1));
        icon4.addAction(Actions.moveTo(3.5f, 13, 1));
        xoay1.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(360, 3))));
        xoay2.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(-360, 4))));
        xoay3.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(360, 5))));

        // The close button is parked at x 2000, off the view, until INFO opens.
        bt_x_info.setPosition(2000, 300);
        float w1 = 20;
        float h1 = 26;
        // The locks are added as children of the gun buttons below, so (220, 10) is relative to
        // the button, not the stage.
        lock1.setBounds(220, 10, w1, h1);
        lock2.setBounds(220, 10, w1, h1);
        lock3.setBounds(220, 10, w1, h1);
        lock4.setBounds(220, 10, w1, h1);
        lock5.setBounds(220, 10, w1, h1);
        lock6.setBounds(220, 10, w1, h1);
        lock7.setBounds(220, 10, w1, h1);
        // The main stage is refilled on each visit, because leaving through the top-bar buttons
        // clears it.
        stage.addActor(icon1);
        stage.addActor(icon2);
        stage.addActor(icon3);
        stage.addActor(icon4);
        stage.addActor(xoay1);
        stage.addActor(xoay2);
        stage.addActor(xoay3);
        stage.addActor(bt_mission);
        stage.addActor(bt_achievement);
        stage.addActor(bt_buy_gun_gold);
        stage.addActor(bt_buy_gun_usd);
        stage.addActor(batdau);
        stage.addActor(bt_doitien);
        stage.addActor(test_gold);
        stage.addActor(test_usd);
        // bg_moImage is added before image_reward, so the dim layer sits below the popup.
        stage_thongbaothuong.addActor(bg_moImage);
        stage_thongbaothuong.addActor(image_reward);
        stage2.addActor(bt_x_info);
        stage2.addActor(test_info);
        // List order is MP5, M4A1, shotgun, AK47, SSG08, AWP, M4A4, then grenade, armor, super
        // armor and the two boosts. This puts the guns in the order of their USD unlock missions:
        // 5, 10, 20, 30, 40, 50, 60.
        scrollTable.add(bt_sung1);
        scrollTable.row();
        scrollTable.add(bt_sung2);
        scrollTable.row();
        scrollTable.add(bt_sung3);
        scrollTable.row();
        scrollTable.add(bt_sung4);
        scrollTable.row();
        scrollTable.add(bt_sung7);
        scrollTable.row();
        scrollTable.add(bt_sung5);
        scrollTable.row();
        scrollTable.add(bt_sung6);
        scrollTable.row();
        scrollTable.add(bt_luudan);
        scrollTable.row();
        scrollTable.add(bt_giap);
        scrollTable.row();
        scrollTable.add(bt_giap2);
        scrollTable.row();
        scrollTable.add(bt_kimtiem);
        scrollTable.row();
        scrollTable.add(bt_kimtiem2);
        stage_present.addActor(khungqua1);
        stage_present.addActor(khungqua2);
        stage_present.addActor(bt_x_qua);
        stage_present.addActor(bt_day1);
        stage_present.addActor(bt_day2);
        stage_present.addActor(bt_day3);
        stage_present.addActor(bt_day4);
        stage_present.addActor(bt_day5);
        stage_present.addActor(bt_day6);
        stage_present.addActor(bt_day7);
        for (int i = 0; i < 7; i++) {
            stage_present.addActor(lock_gift[i]);
            stage_present.addActor(done[i]);
        }
        // The scroller starts at x -500 and slides to 38 in 0.6 s.
        scroller.setBounds(-500, 165, 400, 403);
        scroller.addAction(Actions.moveTo(38, 165, 0.6f));
        stage.addActor(scroller);
        // MP5 is the default selection, and all twelve flags get a value here before render first
        // runs update.
        check_touch_sung1 = true;
        check_touch_sung2 = false;
        check_touch_sung3 = false;
        check_touch_sung4 = false;
        check_touch_sung5 = false;
        check_touch_sung6 = false;
        check_touch_sung7 = false;
        check_touch_luudan = false;
        check_touch_giap = false;
        check_touch_kimtiem = false;
        check_touch_giap2 = false;
        check_touch_kimtiem2 = false;
        bt_sung1.setChecked(true);
        y_radar1 = 300;
        x_radar2 = 900;
        check_radar1 = false;
        check_radar2 = false;
        stateTime = 0;
        w_chiso1 = 0;
        w_chiso2 = 0;
        w_chiso3 = 0;
        w_chiso4 = 0;
        // Lock icons are added only for guns not owned yet; a purchase during the visit hides its
        // lock.
        if (!DotKichNewPlayerInfo.hasMp5) {
            bt_sung1.addActor(lock1);
        }
        if (!DotKichNewPlayerInfo.hasM4A1) {
            bt_sung2.addActor(lock2);
        }
        if (!DotKichNewPlayerInfo.hasXM1014) {
            bt_sung3.addActor(lock3);
        }
        if (!DotKichNewPlayerInfo.hasAK47) {
            bt_sung4.addActor(lock4);
        }
        if (!DotKichNewPlayerInfo.hasAWP) {
            bt_sung5.addActor(lock5);
        }
        if (!DotKichNewPlayerInfo.hasM4A4) {
            bt_sung6.addActor(lock6);
        }
        if (!DotKichNewPlayerInfo.hasSSG08) {
            bt_sung7.addActor(lock7);
        }
        // Mission assets are released on entry to the shop.
        unloadGameScreenData();
        // current day number since the epoch, used for the daily gift
        time_oz = d.getTime() / 1000 / 60 / 60 / 24;
        // On the first run, today's day number becomes the stored gift day.
        if (!DotKichNew.myHandler.getCheckWrite()) {
            DotKichNew.myHandler.setCheckWrite(true);
            DotKichNew.myHandler.setTimeGift(String.valueOf(time_oz));
        }
        // A stored day at least one day old means a new day has begun, so the gift row is offered
        // again at the end of show.
        if (time_oz - Long.valueOf(DotKichNew.myHandler.getTimeGift()) >= 1) {
            DotKichNew.myHandler.setCheckRewardDay(false);
        }
        // A gap of more than one day means a day was missed. The streak restarts: all seven gift
        // flags are cleared, the stored day is moved to today and the reward is offered again.
        // Because the stored day now equals time_oz, the block below also runs with a difference
        // of 0. Since every flag is now false, it falls through to the day-1 layout.
        if (time_oz - Long.valueOf(DotKichNew.myHandler.getTimeGift()) > 1) {
            DotKichNew.myHandler.setGiftDay1(false);
            DotKichNew.myHandler.setGiftDay2(false);
            DotKichNew.myHandler.setGiftDay3(false);
            DotKichNew.myHandler.setGiftDay4(false);
            DotKichNew.myHandler.setGiftDay5(false);
            DotKichNew.myHandler.setGiftDay6(false);
            DotKichNew.myHandler.setGiftDay7(false);
            DotKichNew.myHandler.setTimeGift(String.valueOf(time_oz));
            DotKichNew.myHandler.setCheckRewardDay(false);
        }
        // Today or yesterday: the stored day moves to today, and the gift row layout is set from
        // the stored day flags. The blocks run in order and each sets the whole row, so the last
        // matching one wins. Example: with days 1 to 3 claimed, the blocks for 1, 2 and 3 run,
        // leaving bt_day4 shown with done marks on the first three. The final block is skipped,
        // because day 1 is claimed and day 7 is not.
        if (time_oz - Long.valueOf(DotKichNew.myHandler.getTimeGift()) <= 1 && time_oz - Long.valueOf(DotKichNew.myHandler.getTimeGift()) >= 0) {
            DotKichNew.myHandler.setTimeGift(String.valueOf(time_oz));
            if (DotKichNew.myHandler.getGiftDay1()) {
                bt_day2.setVisible(true);
                bt_day1.setVisible(false);
                bt_day3.setVisible(false);
                bt_day4.setVisible(false);
                bt_day5.setVisible(false);
                bt_day6.setVisible(false);
                bt_day7.setVisible(false);
                lock_gift[0].setVisible(false);
                lock_gift[1].setVisible(false);
                lock_gift[2].setVisible(true);
                lock_gift[3].setVisible(true);
                lock_gift[4].setVisible(true);
                lock_gift[5].setVisible(true);
                lock_gift[6].setVisible(true);
                done[0].setVisible(true);
                done[1].setVisible(false);
                done[2].setVisible(false);
                done[3].setVisible(false);
                done[4].setVisible(false);
                done[5].setVisible(false);
                done[6].setVisible(false);
            }
            if (DotKichNew.myHandler.getGiftDay2()) {
                bt_day1.setVisible(false);
                bt_day2.setVisible(false);
                bt_day3.setVisible(true);
                bt_day4.setVisible(false);
                bt_day5.setVisible(false);
                bt_day6.setVisible(false);
                bt_day7.setVisible(false);
                lock_gift[0].setVisible(false);
                lock_gift[1].setVisible(false);
                lock_gift[2].setVisible(false);
                lock_gift[3].setVisible(true);
                lock_gift[4].setVisible(true);
                lock_gift[5].setVisible(true);
                lock_gift[6].setVisible(true);
                done[0].setVisible(true);
                done[1].setVisible(true);
                done[2].setVisible(false);
                done[3].setVisible(false);
                done[4].setVisible(false);
                done[5].setVisible(false);
                done[6].setVisible(false);
            }
            if (DotKichNew.myHandler.getGiftDay3()) {
                bt_day1.setVisible(false);
                bt_day2.setVisible(false);
                bt_day3.setVisible(false);
                bt_day4.setVisible(true);
                bt_day5.setVisible(false);
                bt_day6.setVisible(false);
                bt_day7.setVisible(false);
                lock_gift[0].setVisible(false);
                lock_gift[1].setVisible(false);
                lock_gift[2].setVisible(false);
                lock_gift[3].setVisible(false);
                lock_gift[4].setVisible(true);
                lock_gift[5].setVisible(true);
                lock_gift[6].setVisible(true);
                done[0].setVisible(true);
                done[1].setVisible(true);
                done[2].setVisible(true);
                done[3].setVisible(false);
                done[4].setVisible(false);
                done[5].setVisible(false);
                done[6].setVisible(false);
            }
            if (DotKichNew.myHandler.getGiftDay4()) {
                bt_day1.setVisible(false);
                bt_day2.setVisible(false);
                bt_day3.setVisible(false);
                bt_day4.setVisible(false);
                bt_day5.setVisible(true);
                bt_day6.setVisible(false);
                bt_day7.setVisible(false);
                lock_gift[0].setVisible(false);
                lock_gift[1].setVisible(false);
                lock_gift[2].setVisible(false);
                lock_gift[3].setVisible(false);
                lock_gift[4].setVisible(false);
                lock_gift[5].setVisible(true);
                lock_gift[6].setVisible(true);
                done[0].setVisible(true);
                done[1].setVisible(true);
                done[2].setVisible(true);
                done[3].setVisible(true);
                done[4].setVisible(false);
                done[5].setVisible(false);
                done[6].setVisible(false);
            }
            if (DotKichNew.myHandler.getGiftDay5()) {
                bt_day1.setVisible(false);
                bt_day2.setVisible(false);
                bt_day3.setVisible(false);
                bt_day4.setVisible(false);
                bt_day5.setVisible(false);
                bt_day6.setVisible(true);
                bt_day7.setVisible(false);
                lock_gift[0].setVisible(false);
                lock_gift[1].setVisible(false);
                lock_gift[2].setVisible(false);
                lock_gift[3].setVisible(false);
                lock_gift[4].setVisible(false);
                lock_gift[5].setVisible(false);
                lock_gift[6].setVisible(true);
                done[0].setVisible(true);
                done[1].setVisible(true);
                done[2].setVisible(true);
                done[3].setVisible(true);
                done[4].setVisible(true);
                done[5].setVisible(false);
                done[6].setVisible(false);
            }
            if (DotKichNew.myHandler.getGiftDay6()) {
                bt_day1.setVisible(false);
                bt_day2.setVisible(false);
                bt_day3.setVisible(false);
                bt_day4.setVisible(false);
                bt_day5.setVisible(false);
                bt_day6.setVisible(false);
                bt_day7.setVisible(true);
                lock_gift[0].setVisible(false);
                lock_gift[1].setVisible(false);
                lock_gift[2].setVisible(false);
                lock_gift[3].setVisible(false);
                lock_gift[4].setVisible(false);
                lock_gift[5].setVisible(false);
                lock_gift[6].setVisible(false);
                done[0].setVisible(true);
                done[1].setVisible(true);
                done[2].setVisible(true);
                done[3].setVisible(true);
                done[4].setVisible(true);
                done[5].setVisible(true);
                done[6].setVisible(false);
            }
            // No day claimed yet, or all seven claimed: back to the day-1 layout, with every later
            // day locked.
            if (!DotKichNew.myHandler.getGiftDay1() || DotKichNew.myHandler.getGiftDay7()) {
                bt_day1.setVisible(true);
                bt_day2.setVisible(false);
                bt_day3.setVisible(false);
                bt_day4.setVisible(false);
                bt_day5.setVisible(false);
                bt_day6.setVisible(false);
                bt_day7.setVisible(false);
                lock_gift[0].setVisible(false);
                lock_gift[1].setVisible(true);
                lock_gift[2].setVisible(true);
                lock_gift[3].setVisible(true);
                lock_gift[4].setVisible(true);
                lock_gift[5].setVisible(true);
                lock_gift[6].setVisible(true);
                done[0].setVisible(false);
                done[1].setVisible(false);
                done[2].setVisible(false);
                done[3].setVisible(false);
                done[4].setVisible(false);
                done[5].setVisible(false);
                done[6].setVisible(false);
            }
        }
        // Gift already offered today: the gift layer is hidden, and the screen's own processor
        // takes input.
        if (DotKichNew.myHandler.getCheckRewardDay()) {
            check_present = true;
            Gdx.input.setInputProcessor(input);
        }
        // The flag is set to true straight away, so showing this screen again on the same day goes
        // to the normal input. This check must come after the one above. In the reverse order,
        // both branches would run and the gift stage would lose input.
        if (!DotKichNew.myHandler.getCheckRewardDay()) {
            check_present = false;
            Gdx.input.setInputProcessor(stage_present);
            DotKichNew.myHandler.setCheckRewardDay(true);
        }
    }

	/**
	 * Music pauses on leaving; resize starts it again on the next visit.
	 */
	@Override
	public void hide() {
		DotKichNewGameSound.music_shop.pause();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	/**
	 * The font textures were created in loadData outside the asset manager, so they are disposed
	 * here by hand.
	 */
	@Override
	public void dispose() {
		super.dispose();
		font.getRegion().getTexture().dispose();
		font_info.getRegion().getTexture().dispose();
		font_qua.getRegion().getTexture().dispose();
		rankFont.getRegion().getTexture().dispose();
	}

	/**
	 * Reads regions from atlases and skins that must already be loaded in game.asset;
	 * AssetManager.get throws for a name that is not loaded. The fonts are built here from their
	 * own textures.
	 */
	public void loadData() {
		// SHOP
		shop_atlas = game.asset.get("img/shop/shop.atlas");
		skin = game.asset.get("img/shop/shop.json");
		bgRegion1 = shop_atlas.findRegion("bgshop1");
		bgRegion2 = shop_atlas.findRegion("bgshop2");
		icon1TextureRegion = shop_atlas.findRegion("icon1");
		icon2TextureRegion = shop_atlas.findRegion("icon2");
		icon3TextureRegion = shop_atlas.findRegion("icon3");
		icon4TextureRegion = shop_atlas.findRegion("icon4");
		xoay1TextureRegion = shop_atlas.findRegion("xoay1");
		xoay2TextureRegion = shop_atlas.findRegion("xoay2");
		xoay3TextureRegion = shop_atlas.findRegion("xoay3");
		batdauTextureRegion = shop_atlas.findRegion("btbatdau");
		thanhbarTextureRegion = shop_atlas.findRegion("thanhbar");
		barTextureRegion = shop_atlas.findRegion("bar");
		mt1 = shop_atlas.findRegion("mt1");
		mt2 = shop_atlas.findRegion("mt2");
		mt3 = shop_atlas.findRegion("mt3");
		mt4 = shop_atlas.findRegion("mt4");
		mt5 = shop_atlas.findRegion("mt5");
		mt6 = shop_atlas.findRegion("mt6");
		mt7 = shop_atlas.findRegion("mt7");
		mtluudan = shop_atlas.findRegion("mtluudan");
		mtgiap = shop_atlas.findRegion("mtgiap1");
		mtkimtiem = shop_atlas.findRegion("mtkimtiem1");
		mtgiap2 = shop_atlas.findRegion("mtgiap2");
		mtkimtiem2 = shop_atlas.findRegion("mtkimtiem2");
		radar1 = shop_atlas.findRegion("radar1");
		radar2 = shop_atlas.findRegion("radar2");
		tensung1 = shop_atlas.findRegion("tensung1");
		tensung2 = shop_atlas.findRegion("tensung2");
		tensung3 = shop_atlas.findRegion("tensung3");
		tensung4 = shop_atlas.findRegion("tensung4");
		tensung5 = shop_atlas.findRegion("tensung5");
		tensung6 = shop_atlas.findRegion("tensung6");
		tensung7 = shop_atlas.findRegion("tensung7");
		tenluudan = shop_atlas.findRegion("tenluudan");
		tengiap = shop_atlas.findRegion("tengiap1");
		tengiap2 = shop_atlas.findRegion("tengiap2");
		tenkimtiem = shop_atlas.findRegion("tenkimtiem1");
		tenkimtiem2 = shop_atlas.findRegion("tenkimtiem2");
		bg_cheRegion = shop_atlas.findRegion("che");
		bt_xam = shop_atlas.findRegion("btxam");
		chiso1 = shop_atlas.findRegion("chiso1");
		chiso2 = shop_atlas.findRegion("chiso2");
		chiso3 = shop_atlas.findRegion("chiso3");
		cheduoi = shop_atlas.findRegion("cheduoi");
		chetren = shop_atlas.findRegion("chetren");
		lockRegion = shop_atlas.findRegion("khoa");
		icongold = shop_atlas.findRegion("g");
		iconusd = shop_atlas.findRegion("s");
		iconbullet = shop_atlas.findRegion("iconbullet");		
		icontrangbi = shop_atlas.findRegion("icontrangbi");
		hieuung = shop_atlas.findRegion("hieuung2");
		ten1 = shop_atlas.findRegion("iconten1");
		ten2 = shop_atlas.findRegion("iconten2");
		thanhexp = shop_atlas.findRegion("thanhexp");
		test_goldRegion = shop_atlas.findRegion("testgold");
		test_usdRegion = shop_atlas.findRegion("testusd");
		// INFO
		info_atlas = game.asset.get("img/shop/info.atlas");
		skin2 = game.asset.get("img/shop/info.json");
		bg_info = info_atlas.findRegion("bg");
		khung_info = info_atlas.findRegion("khung");
		hieuung_info = info_atlas.findRegion("hieuung");
		nguoi_info = info_atlas.findRegion("nguoi");
		// thuong
		bgmo = shop_atlas.findRegion("bgmo");
		khung_qua1 = shop_atlas.findRegion("khungqua1");
		khung_qua2 = shop_atlas.findRegion("khungqua2");
		lock_giftRegion = shop_atlas.findRegion("lockday");
		done_giftRegion = shop_atlas.findRegion("done");
		khung_nhan_thuong = shop_atlas.findRegion("bgthanhcong");
		// doi tien
		dh1Region = shop_atlas.findRegion("dh1");
		dh2Region = shop_atlas.findRegion("dh2");
		dh3Region = shop_atlas.findRegion("dh3");
		dh4Region = shop_atlas.findRegion("dh4");
		dh5Region = shop_atlas.findRegion("dh5");
		dh6Region = shop_atlas.findRegion("dh6");
		dh7Region = shop_atlas.findRegion("dh7");
		dh8Region = shop_atlas.findRegion("dh8");
		dh9Region = shop_atlas.findRegion("dh9");
		dh10Region = shop_atlas.findRegion("dh10");
		dh11Region = shop_atlas.findRegion("dh11");
		dh12Region = shop_atlas.findRegion("dh12");
		dh13Region = shop_atlas.findRegion("dh13");
		dh14Region = shop_atlas.findRegion("dh14");
		bg_doitienRegion = shop_atlas.findRegion("bgdoitien");
		bg_mo_doitienRegion = shop_atlas.findRegion("bg_mo_doitien");
		// font
		TextureRegion tfont = new TextureRegion (new Texture(Gdx.files.internal("fonts/font.png")));
		font = new BitmapFont(Gdx.files.internal("fonts/font.fnt"), tfont, false);
		TextureRegion tfont2 = new TextureRegion (new Texture(Gdx.files.internal("fonts/font_info.png")));
		font_info = new BitmapFont(Gdx.files.internal("fonts/font_info.fnt"), tfont2, false);
		TextureRegion rfont = new TextureRegion (new Texture(Gdx.files.internal("fonts/fontprofile.png")));
		TextureRegion tfontx = new TextureRegion (new Texture(Gdx.files.internal("fonts/fontreward.png")));
		font_qua = new BitmapFont(Gdx.files.internal("fonts/fontreward.fnt"), tfontx, false);
		rankFont = new BitmapFont(Gdx.files.internal("fonts/fontprofile.fnt"), rfont, false);
	}

	/**
	 * Back goes to the menu and, when the first AV mission value exceeds 3, asks myHandler for a
	 * full-screen ad. Every key is reported as handled.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.BACK) {
			game.setScreen(game.menuScreen);
			Dotkichdata.check_ads = false;
			if(DotKichNew.myHandler.getAVMission1() > 3){
				Dotkichdata.check_ads = false;
				DotKichNew.myHandler.request_full(); 
			}
		}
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

	/**
	 * The remaining input callbacks report the event as unhandled.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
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

	@Override
	public void loadTextures() {
		
	}

	/**
	 * The popup grows to full size in 0.6 s, holds for 1 s and shrinks in 0.5 s, 2.1 s in all. A
	 * one-shot action then clears check_write_reward; returning true from act ends that step.
	 */
	public void hieuung_reward(){
		image_reward.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.6f),Actions.delay(1),Actions.scaleTo(0, 0, 0.5f), 
				new Action() {
					@Override
					public boolean act(float delta) {
						check_write_reward = false;
						return true;
					}
				})
				);
	}

	/**
	 * Both actions are added at once. The instant moveTo runs first and puts the table at x -1000,
	 * then the 0.2 s bounce starts from there and ends at 0, so each opening enters from the left
	 * wherever the last exit left the table.
	 */
	public void hieuung_doitien_in(){
		tb_doitien.addAction(Actions.moveTo(-1000, 0));
		tb_doitien.addAction( Actions.moveTo(0 ,0, 0.2f, Interpolation.bounce));
	}

	/**
	 * Slides the table to x 1300 in 0.2 s, then sets SHOP, which stops render drawing the overlay.
	 */
	public void hieuung_doitien_out(){
		tb_doitien.addAction( Actions.sequence(Actions.moveTo(1300 ,0, 0.2f),
				new Action() {
					
					@Override
					public boolean act(float delta) {
						Shop_state_2 = Shop_state.SHOP;
						return true;
					}
				}));
	}

}
