package com.valtalio.strik.screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valtalio.strik.DotKichNew;

import java.util.Date;
import java.util.Random;

/**
 * Shop screen: holds the gun and item prices, the daily reward data and the shop widgets.
 */
public class DotKichNewShopScreen extends DotKichNewAbstractScreen {

    public static enum GUN {
        M4A1, AK47, AWMP, PISTOL, M4A4, MP5, SHOOTGUN, SSG08
    }

    public static enum Shop_state {
        SHOP, INFO, DOITIEN
    }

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
    public static final int GRENADES_GOLD_COST = 2;
    public static final int SHOOTGUN_USD_COST = 85000;
    public static final int SHOOTGUN_GOLD_COST = 7;
    public static final int SUPERARMOR_GOLD_COST = 9;
    public static final int SSG08_USD_COST = 400000;
    public static final int SSG08_GOLD_COST = 20;
    /**
     * Unlike the other costs these two are not final and start at 0, so any code can change them
     * at run time.
     */
    public static int DAMAGEBOOST_GOLD_COST = 0;
    public static int HEALBOOST_GOLD_COST = 0;
    public static final int ARMOR_USD_COST = 10000;

    /**
     * These totals and the fields below are static, so every instance of this screen shares them.
     */
    public static int HEALTHBOOST_TOTAL, ARMOR_TOTAL, SUPERARMOR_TOTAL, DAMAGEBOOST_TOTAL;
    public static GUN gun;
    public static int MP5_CLIP_SIZE = 30;
    public static int M4A1_CLIP_SIZE = 30;
    public static int SHOOTGUN_CLIP_SIZE = 8;
    public static int AK47_CLIP_SIZE = 30;
    public static int AWMP_CLIP_SIZE = 10;
    public static int M4A4_CLIP_SIZE = 30;
    public static int SSG08_CLIP_SIZE = 10;

    /**
     * Per-gun values, paired by name with the clip sizes above.
     */
    public static int MP5_AMMO_PRIZE = 50;
    public static int M4A1_AMMO_PRIZE = 70;
    public static int SHOOTGUN_AMMO_PRIZE = 100;
    public static int AK47_AMMO_PRIZE = 150;
    public static int AWMP_AMMO_PRIZE = 1500;
    public static int M4A4_AMMO_PRIZE = 250;
    public static int SSG08_AMMO_PRIZE = 1000;

    Shop_state Shop_state_2;
    Sprite info;
    Button bt_x_info;
    BitmapFont font, rankFont, font_info, font_qua;
    TextureAtlas shop_atlas, info_atlas;
    TextureRegion bg, test_goldRegion, test_usdRegion, khung_info, hieuung_info, nguoi_info, bgmo, khung_nhan_thuong, bt_xam;
    public TextureRegion bg_cheRegion;
    Stage stage2, stage_present, stage_thongbaothuong, stage_doitien;
    Sprite hieuungz, hieuungz2;
    float state_Time2;
    public TextureRegion batdauTextureRegion;
    Random random;
    Image bg_moImage;
    TextureRegion bg_mo_doitienRegion, bg_doitienRegion, khung_qua1, khung_qua2, bg_info;
    public TextureRegion lock_giftRegion, done_giftRegion;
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

    int REWARD_DAY1, REWARD_DAY2, REWARD_DAY3, REWARD_DAY4, REWARD_DAY5, REWARD_DAY6, REWARD_DAY7;
    Image image_reward;
    String[] list_reward;
    Image khungqua1, khungqua2;
    Button bt_x_qua, bt_day1, bt_day2, bt_day3, bt_day4, bt_day5, bt_day6, bt_day7;
    Image[] lock_gift, done;
    public int max_mission;

    boolean check_write_reward;
    Image icon1, icon2, icon3, icon4, batdau;
    public TextureRegion icon1TextureRegion, icon2TextureRegion, icon3TextureRegion, icon4TextureRegion;
    public TextureRegion xoay1TextureRegion, xoay2TextureRegion, xoay3TextureRegion;
    Image xoay1, xoay2, xoay3;
    public long time_oz;
    float time_writing;
    Button bt_mission, bt_achievement, bt_moregame, bt_buy_gun_gold, bt_buy_gun_usd, bt_buy_coin, bt_free_coin;
    public TextureRegion icontrangbi, iconbullet, s, hieuung, chiso1, chiso2, chiso3, g;
    Image test_gold, test_usd, test_info;
    Button bt_doitien;
    Table tb_doitien;
    Image bg_mo_doitien, bg_doitien;
    Button bt_freegold_doitien, bt_buygold_doitien, bt_xdoitien;
    Button bt_exchange1, bt_exchange2, bt_exchange3;
    Image lock1, lock2, lock3, lock4, lock5, lock6, lock7;
    Button bt_sung1, bt_sung2, bt_sung3, bt_sung4, bt_sung5, bt_sung6, bt_sung7;
    Button bt_luudan, bt_giap, bt_kimtiem, bt_kimtiem2, bt_giap2;
    public TextureRegion mtluudan, mtgiap, mtkimtiem, mtgiap2, mtkimtiem2, mt1, mt2, mt3, mt4, mt5, mt6, mt7, thanhbarTextureRegion, barTextureRegion;
    public TextureRegion tensung1, tensung2, tensung3, tensung4, tensung5, tensung6, tensung7, tenluudan, tenkimtiem, tengiap, tenkimtiem2, tengiap2, ten1, ten2;

    public TextureRegion thanhexp, radar1, radar2, lockRegion, cheduoi, chetren;

    public TextureRegion bgRegion1;
    public TextureRegion bgRegion2;

    float w_chiso1, w_chiso2, w_chiso3, w_chiso4;
    /**
     * Captured once when the screen is built; it does not advance while the screen stays alive.
     */
    public Date d = new Date(System.currentTimeMillis());
    int av1, av2, av3;
    int state_reward;
    Table scrollTable;
    public ScrollPane scroller;
    float x_scroll;
    TextureRegion dh1Region, dh2Region, dh3Region, dh4Region, dh5Region, dh6Region, dh7Region, dh8Region, dh9Region, dh10Region, dh11Region, dh12Region, dh13Region, dh14Region;
    float stateTime3, stateTime;
    public static boolean check_present;
    boolean check_radar1;
    boolean check_radar2;
    float y_radar1, y_radar2;

    Skin skin, skin2;

    /**
     * Fields read below, such as hieuung_info, skin, skin2 and the texture regions, are not set in
     * this constructor before this call, so loadData must stay first.
     */
    public DotKichNewShopScreen(DotKichNew game) {
        super(game);
        loadData();
        info = new Sprite(hieuung_info);
        bt_x_info = new Button(skin2, "btxx");
        // Each stage uses a fixed 1280x720 virtual size, so widget positions on these stages are
        // in that space whatever the device resolution.
        stage2 = new Stage(1280, 720, true);
        stage_present = new Stage(1280, 720, true);
        stage_thongbaothuong = new Stage(1280, 720, true);
        stage_doitien = new Stage(1280, 720, true);
        hieuungz = new Sprite(hieuung);
        hieuungz2 = new Sprite(hieuung);
        random = new Random();
        bg_moImage = new Image(bgmo);
        // Day 1 is 100 to 499, since nextInt(400) gives 0 to 399.
        REWARD_DAY1 = random.nextInt(400) + 100;
        // Days 3 and 4 are each 200 to 699, drawn separately so they can differ.
        REWARD_DAY3 = random.nextInt(500) + 200;
        REWARD_DAY4 = random.nextInt(500) + 200;
        // Day 5 is 700 to 899, always above days 1, 3 and 4.
        REWARD_DAY5 = random.nextInt(200) + 700;
        REWARD_DAY7 = 500;
        // Days 2 and 6 randomly give either a grenade or money/gold
        if (random.nextInt(10) >= 5) {
            // Both days are set together, so a player gets either grenades on both days or 200 $
            // plus 1 GOLD. nextInt(10) >= 5 matches 5 of 10 values, an even split.
            REWARD_DAY2 = 0;
            REWARD_DAY6 = 0;
        } else {
            REWARD_DAY2 = 200;
            REWARD_DAY6 = 1;
        }
        // list_reward is indexed by day minus one and has seven slots, the same count as lock_gift
        // and done.
        image_reward = new Image(khung_nhan_thuong);
        list_reward = new String[7];
        // The spaces and newlines in these strings set the text layout inside the reward frame, so
        // trimming them moves the text.
        list_reward[0] = "You have received  \n  \n          " + REWARD_DAY1 + " $";
        // Day 2 tests for 0, while day 6 below tests for 1. Changing either value above means
        // updating the matching test here.
        if (REWARD_DAY2 == 0)
            list_reward[1] = "You have received  \n  \n        1 grenade";
        else
            list_reward[1] = "You have received  \n  \n          " + REWARD_DAY2 + " $";
        list_reward[2] = "You have received  \n  \n          " + REWARD_DAY3 + " $";
        list_reward[3] = "You have received  \n  \n          " + REWARD_DAY4 + " $";
        list_reward[4] = "You have received  \n  \n          " + REWARD_DAY5 + " $";
        // Slot 6 is filled before slot 5; the order does not matter, since each slot is written
        // once.
        list_reward[6] = "You have received  \n  \n          " + REWARD_DAY7 + " $";
        if (REWARD_DAY6 == 1)
            list_reward[5] = "You have received  \n  \n          1 GOLD";
        else
            list_reward[5] = "You have received  \n  \n        1 grenade";
        khungqua1 = new Image(khung_qua1);
        khungqua2 = new Image(khung_qua2);
        bt_x_qua = new Button(skin, "btxqua");
        bt_day1 = new Button(skin, "btday1");
        bt_day2 = new Button(skin, "btday2");
        bt_day3 = new Button(skin, "btday3");
        bt_day4 = new Button(skin, "btday4");
        bt_day5 = new Button(skin, "btday5");
        bt_day6 = new Button(skin, "btday6");
        bt_day7 = new Button(skin, "btday7");
        // One lock and one done image per day. Each is its own Image, because a scene2d actor has
        // only one parent and adding it elsewhere removes it from the first.
        lock_gift = new Image[7];
        done = new Image[7];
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
        // Three buttons share one style but must be separate objects so each can be placed and
        // given its own listener.
        bt_exchange1 = new Button(skin, "btexchange");
        bt_exchange2 = new Button(skin, "btexchange");
        bt_exchange3 = new Button(skin, "btexchange");
        // The seven locks share one region but are separate Images for the same single-parent
        // reason.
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
        scrollTable = new Table();
        scroller = new ScrollPane(scrollTable);
        // Kept last so that every button and image built above already exists when the listeners
        // are attached.
        initButtonListener();
    }

}
