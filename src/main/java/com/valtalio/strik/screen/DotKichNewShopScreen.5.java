package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.statusgame.DotKichNewStatusGun;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

import java.util.Date;

public class DotKichNewShopScreen extends DotKichNewAbstractScreen {

    public long time_oz;
    /**
     * This is captured once when the screen is constructed, so every show() call measures the day
     * from this same instant.
     */
    public Date d = new Date(System.currentTimeMillis());
    public static boolean check_present;

    public Boolean check_touch_sung1, check_touch_sung2, check_touch_sung3, check_touch_sung4, check_touch_sung5, check_touch_sung6, check_touch_sung7;
    public Boolean check_touch_kimtiem, check_touch_giap, check_touch_luudan, check_touch_kimtiem2, check_touch_giap2;


    public enum GUN {
        M4A1,
        AK47,
        AWMP,
        PISTOL,
        M4A4,
        MP5,
        SHOOTGUN,
        SSG08;
    }

    public enum Shop_state {
        SHOP,  //shop now
        INFO,   //infomation sang trong
        DOITIEN;
    }

    Shop_state Shop_state_2;
    public static GUN gun;
    public static int ARMOR_TOTAL;
    public static int SUPERARMOR_TOTAL;
    public static int DAMAGEBOOST_TOTAL;
    public static int HEALTHBOOST_TOTAL;

    Button bt_x_info;

    Stage stage2, stage_present, stage_thongbaothuong, stage_doitien;
    Sprite hieuungz, hieuungz2;
    Image khungqua1, khungqua2;
    public int max_mission;
    Button bt_x_qua, bt_day1, bt_day2, bt_day3, bt_day4, bt_day5, bt_day6, bt_day7;
    Image[] lock_gift;
    Image[] done;
    Image icon1, icon2, icon3, icon4, xoay1, xoay2, xoay3, batdau;
    Button bt_mission, bt_achievement, bt_moregame;
    TextureRegion khung_nhan_thuong;
    Button bt_buy_gun_gold, bt_buy_gun_usd, bt_buy_coin, bt_free_coin;
    Image test_gold, test_usd, test_info;
    Button bt_doitien, bt_xdoitien, bt_freegold_doitien, bt_buygold_doitien, bt_exchange1, bt_exchange2, bt_exchange3;
    Table tb_doitien;
    Image bg_mo_doitien, bg_doitien;
    //sung sẽ là 1.Mp5 2.m4a1 3.xm1014 4.ak47 5.awp 6.m4a4 7.ssg08
    Image lock1, lock2, lock3, lock4, lock5, lock6, lock7;
    Button bt_sung1, bt_sung2, bt_sung3, bt_sung4, bt_sung5, bt_sung6, bt_sung7;
    Button bt_luudan, bt_giap, bt_kimtiem, bt_giap2, bt_kimtiem2;
    Table scrollTable;
    public ScrollPane scroller;
    Sprite info;
    float stateTime3, state_Time2, stateTime;
    int state_reward;
    boolean check_write_reward;
    float time_writing;
    float y_radar1, y_radar2;
    float w_chiso1, w_chiso2, w_chiso3, w_chiso4;
    int av1, av2, av3;
    boolean check_radar1, check_radar2;
    Image bg_moImage, image_reward;


    @Override
    public void show() {
        super.show();
        DotKichNewPlayerInfo.initPlayerInfo();
        // equipedGun codes 0..7 map in a different order from GUN's declaration, so GUN.ordinal()
        // cannot stand in for them. Any other value leaves gun at its previous static value, which
        // is null if it was never set.
        if (DotKichNewPlayerInfo.equipedGun==0){gun = GUN.PISTOL;}
        if (DotKichNewPlayerInfo.equipedGun==1){gun = GUN.MP5;}
        if (DotKichNewPlayerInfo.equipedGun==2){gun = GUN.M4A1;}
        if (DotKichNewPlayerInfo.equipedGun==3){gun = GUN.SHOOTGUN;}
        if (DotKichNewPlayerInfo.equipedGun==4){gun = GUN.AK47;}
        if (DotKichNewPlayerInfo.equipedGun==5){gun = GUN.AWMP;}
        if (DotKichNewPlayerInfo.equipedGun==6){gun = GUN.M4A4;}
        if (DotKichNewPlayerInfo.equipedGun==7){gun = GUN.SSG08;}
        // The item counts are read fresh from the handler on every show().
        ARMOR_TOTAL= DotKichNew.myHandler.getARMOR();
        SUPERARMOR_TOTAL= DotKichNew.myHandler.getSUPERARMOR();
        DAMAGEBOOST_TOTAL= DotKichNew.myHandler.getDAMAGEBOOST();
        HEALTHBOOST_TOTAL= DotKichNew.myHandler.getHEALTHBOOST();
        // Every stage uses a 1280x720 virtual size with the aspect ratio kept, and shares the
        // screen camera.
        stage2.setViewport(1280, 720, true);
        // show() re-adds the same actors each time it runs. Clearing first keeps them from piling
        // up from earlier visits.
        stage2.clear();
        stage2.setCamera(cam);

        stage_present.setViewport(1280, 720, true);
        stage_present.clear();
        stage_present.setCamera(cam);

        stage_thongbaothuong.setViewport(1280, 720, true);
        stage_thongbaothuong.clear();
        stage_thongbaothuong.setCamera(cam);

        stage_doitien.setViewport(1280, 720, true);
        stage_doitien.clear();
        stage_doitien.setCamera(cam);

        // The shop always opens in the SHOP state.
        Shop_state_2 = Shop_state.SHOP;
        // Actions from a previous visit are dropped before new ones are added. Otherwise the old
        // slide and spin actions would keep running alongside the new ones.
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
        // tb_doitien's children are removed before they are re-added at 247.
        tb_doitien.clear();
        tb_doitien.setPosition(0, 0);
        image_reward.clearActions();
        bg_doitien.clearActions();
        bg_mo_doitien.clearActions();
        bg_moImage.clearActions();
        // The table's cells are reset so the rows added at 293 do not pile up on each visit.
        scrollTable.reset();
        scroller.clearActions();
        scroller.setScrollPercentY(0);
        av1 = DotKichNew.myHandler.getAVMission1();
        av2 = DotKichNew.myHandler.getAVMission2();
        av3 = DotKichNew.myHandler.getAVMission3();
        // max_mission is never reset here, so it only grows. It keeps the highest av value seen
        // across every show() call.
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
        info.setBounds(370, 196, 200, 20);
        hieuungz2.setPosition(700, 630);
        state_Time2 = 0;
        stateTime3 = 0;
        hieuungz.setPosition(100, 630);
        DotKichNewStatusGun.check_gun1 = false;
        DotKichNewStatusGun.check_gun2 = false;
        DotKichNewStatusGun.check_gun3 = false;
        DotKichNewStatusGun.check_gun4 = false;
        DotKichNewStatusGun.check_gun5 = false;
        DotKichNewStatusGun.check_gun6 = false;
        // The reward animation state starts over on each visit.
        state_reward = 0;
        check_write_reward = false;
        time_writing = 0;
        bg_moImage.setBounds(0, 0, 1280, 720);
        image_reward.setPosition(300, 350);
        // The pivot is the centre of the khung_nhan_thuong region, so scaling grows from the
        // middle. The instant scale to 0 keeps the image invisible until another action scales it
        // up.
        image_reward.setOrigin(khung_nhan_thuong.getRegionWidth() / 2f, khung_nhan_thuong.getRegionHeight() / 2f);
        image_reward.addAction(Actions.scaleTo(0, 0));
        khungqua1.setPosition(244, 270);
        khungqua2.setPosition(643, 270);
        bt_x_qua.setPosition(1045, 470);
        bt_day1.setPosition(276, 290);
        bt_day2.setPosition(380, 290);
        bt_day3.setPosition(484, 290);
        bt_day4.setPosition(588, 290);
        bt_day5.setPosition(692, 290);
        bt_day6.setPosition(796, 290);
        bt_day7.setPosition(900, 290);
        // Every lock and done mark starts hidden. The gift branch below then reveals only those
        // that match the stored streak.
        for (int i = 0; i < 7; i++) {
            lock_gift[i].setVisible(false);
            done[i].setVisible(false);
        }
        // These overlays sit on the same spots as bt_day1..7, 104 px apart from x=276 to x=900.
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
        // second at 257.
        icon1.setPosition(-600, 117);
        icon2.setPosition(2000, 292);
        icon3.setPosition(437, -300);
        icon4.setPosition(50, -300);
        xoay1.setPosition(124, -1);
        xoay2.setPosition(124, -1);
        xoay3.setPosition(124, -1);
        // This pivot is used by both the scale and the endless rotation, so each xoay spins in
        // place.
        xoay1.setOrigin(49.5f, 49.5f);
        xoay2.setOrigin(49.5f, 49.5f);
        xoay3.setOrigin(49.5f, 49.5f);
        xoay1.addAction(Actions.scaleTo(0, 0));
        xoay2.addAction(Actions.scaleTo(0, 0));
        xoay3.addAction(Actions.scaleTo(0, 0));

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

        tb_doitien.setBounds(0, 0, 1280, 720);
        bg_mo_doitien.setBounds(0, 0, 1280, 720);
        bg_doitien.setPosition(355, 256);
        bt_freegold_doitien.setPosition(650, 275);
        bt_buygold_doitien.setPosition(451, 275);
        bt_xdoitien.setPosition(857, 487);
        bt_exchange1.setPosition(751, 454);
        bt_exchange2.setPosition(751, 399);
        bt_exchange3.setPosition(751, 345);
        tb_doitien.addActor(bg_doitien);
        tb_doitien.addActor(bt_xdoitien);
        tb_doitien.addActor(bt_freegold_doitien);
        tb_doitien.addActor(bt_buygold_doitien);
        tb_doitien.addActor(bt_freegold_doitien);
        tb_doitien.addActor(bt_exchange1);
        tb_doitien.addActor(bt_exchange2);
        tb_doitien.addActor(bt_exchange3);
        stage_doitien.addActor(tb_doitien);

        icon1.addAction(Actions.moveTo(30, 117, 1));
        icon2.addAction(Actions.moveTo(448, 292, 1));
        icon3.addAction(Actions.moveTo(437, 23, 1));
        icon4.addAction(Actions.moveTo(3.5f, 13, 1));
        // Each xoay grows from scale 0 to 1 over 1.5 s while it keeps turning. The speeds are one
        // turn per 3 s, per 4 s in reverse, and per 5 s.
        xoay1.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(360, 3))));
        xoay2.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(-360, 4))));
        xoay3.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(360, 5))));

        // x=2000 parks the close button outside the 1280-wide view.
        bt_x_info.setPosition(2000, 300);
        float w1 = 20;
        float h1 = 26;
        // The locks are added as children of the gun buttons at 355, so (220, 10) is relative to
        // the button, not the stage.
        lock1.setBounds(220, 10, w1, h1);
        lock2.setBounds(220, 10, w1, h1);
        lock3.setBounds(220, 10, w1, h1);
        lock4.setBounds(220, 10, w1, h1);
        lock5.setBounds(220, 10, w1, h1);
        lock6.setBounds(220, 10, w1, h1);
        lock7.setBounds(220, 10, w1, h1);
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
        stage.addActor(test_gold);
        stage.addActor(test_usd);
        stage_thongbaothuong.addActor(bg_moImage);
        stage_thongbaothuong.addActor(image_reward);
        stage2.addActor(bt_x_info);
        stage2.addActor(test_info);
        scrollTable.add(bt_sung1);
        scrollTable.row();
        scrollTable.add(bt_sung2);
        scrollTable.row();
        scrollTable.add(bt_sung3);
        scrollTable.row();
        scrollTable.add(bt_sung4);
        scrollTable.row();
        // Rows are added in the order sung1, 2, 3, 4, 7, 5, 6, so sung7 appears above sung5 and
        // sung6.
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
        // The list starts at x=-500, off screen, and slides to x=38 in 0.6 s.
        scroller.setBounds(-500, 165, 400, 403);
        scroller.addAction(Actions.moveTo(38, 165, 0.6f));
        stage.addActor(scroller);
        // sung1 is the default selection. setChecked keeps the button's look in step with these
        // flags.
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
        y_radar2 = 900;
        check_radar1 = false;
        check_radar2 = false;
        stateTime = 0;
        w_chiso1 = 0;
        w_chiso2 = 0;
        w_chiso3 = 0;
        w_chiso4 = 0;
        // A lock is shown only on guns the player does not own.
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
        unloadGameScreenData();
        // current day number since the epoch, used for the daily gift
        time_oz = d.getTime() / 1000 / 60 / 60 / 24;
        // On the first run, the stored day is seeded with today, so the checks below see a
        // difference of 0 and no reset.
        if (!DotKichNew.myHandler.getCheckWrite()) {
            DotKichNew.myHandler.setCheckWrite(true);
            DotKichNew.myHandler.setTimeGift(String.valueOf(time_oz));
        }
        // For example, 1,700,000,000,000 ms / 1000 / 60 / 60 / 24 gives day 19675 by integer
        // division, so the day changes at midnight UTC, not local midnight. A difference of 1 or
        // more from the stored day makes the reward claimable again. getTimeGift must hold a
        // decimal number, or Long.valueOf throws NumberFormatException.
        if (time_oz - Long.valueOf(DotKichNew.myHandler.getTimeGift()) >= 1) {
            DotKichNew.myHandler.setCheckRewardDay(false);
        }
        // A gap of more than one day means a day was missed. The streak restarts: all seven gift
        // flags are cleared, the stored day is moved to today and the reward is offered again.
        // Because the stored day now equals time_oz, the block at 397 also runs with a difference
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
        // Only a difference of 0 or 1 lays out the gift row. A negative difference, such as after
        // the clock moves back, skips this block: the stored day stays as it is and every lock and
        // done mark stays hidden.
        if (time_oz - Long.valueOf(DotKichNew.myHandler.getTimeGift()) <= 1 && time_oz - Long.valueOf(DotKichNew.myHandler.getTimeGift()) >= 0) {
            DotKichNew.myHandler.setTimeGift(String.valueOf(time_oz));
            // Each later flag block overrides the earlier ones, so the highest claimed day decides
            // which single bt_day button shows. done marks the claimed slots and lock_gift the
            // future ones. Keep these blocks in ascending day order.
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
            // This runs last on purpose, so it overrides the day 2 to 7 layouts above. Without day
            // 1 claimed, or after day 7, the cycle restarts at day 1.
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
        // When true, the daily reward is already handled and the shop's own input processor is
        // used. Otherwise the gift stage receives all input.
        if (DotKichNew.myHandler.getCheckRewardDay()) {
            check_present = true;
            Gdx.input.setInputProcessor(input);
        }
        // The flag is set to true straight away, so showing this screen again on the same day goes
        // to the normal input. This check must come after the one at 561. In the reverse order,
        // both branches would run and the gift stage would lose input.
        if (!DotKichNew.myHandler.getCheckRewardDay()) {
            check_present = false;
            Gdx.input.setInputProcessor(stage_present);
            DotKichNew.myHandler.setCheckRewardDay(true);
        }
    }

}
