package com.valtalio.strik.screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

import java.util.Date;

// Shop screen: renders the gun, grenade, armor and boost panels.
public class DotKichNewShopScreen extends DotKichNewAbstractScreen {
    /**
     * draw sets these two costs only while the matching boost panel is shown. Before that they
     * hold the initializer 0.
     */
    public static int DAMAGEBOOST_GOLD_COST = 0;
    public static int HEALBOOST_GOLD_COST = 0;
    /**
     * Clip sizes are only displayed here, at the upper-left stat slot of each gun panel.
     */
    public static int MP5_CLIP_SIZE = 30;
    public static int M4A1_CLIP_SIZE = 30;
    public static int SHOOTGUN_CLIP_SIZE = 8;
    public static int AK47_CLIP_SIZE = 30;
    public static int AWMP_CLIP_SIZE = 10;
    public static int M4A4_CLIP_SIZE = 30;
    public static int SSG08_CLIP_SIZE = 10;
    /**
     * draw treats 0 as not bought and 1 as owned for this total. Other values show neither a price
     * nor "Owned".
     */
    public static int ARMOR_TOTAL;
    Button bt_buy_gun_gold;
    Button bt_buy_gun_usd;
    public TextureRegion mt1;
    public TextureRegion mt2;
    public TextureRegion mt3;
    public TextureRegion mt4;
    public TextureRegion mt5;
    public TextureRegion mt6;
    public TextureRegion mt7;
    public TextureRegion mtgiap2;
    public TextureRegion mtkimtiem2;
    public TextureRegion mtgiap;
    public Boolean check_touch_sung1;
    public Boolean check_touch_sung2;
    public Boolean check_touch_sung3;
    public Boolean check_touch_sung4;
    public Boolean check_touch_sung5;
    public Boolean check_touch_sung6;
    public Boolean check_touch_sung7;
    public Boolean check_touch_giap;
    public Boolean check_touch_giap2;
    public Boolean check_touch_kimtiem;
    public Boolean check_touch_kimtiem2;
    public TextureRegion mtkimtiem;
    public Boolean check_touch_luudan;
    public TextureRegion mtluudan;
    public TextureRegion tensung1;
    public TextureRegion tensung2;
    public TextureRegion tensung3;
    public TextureRegion tensung4;
    public TextureRegion tensung5;
    public TextureRegion tensung6;
    public TextureRegion tensung7;
    public TextureRegion tenkimtiem;
    public TextureRegion tenkimtiem2;
    public TextureRegion tengiap;
    public TextureRegion tengiap2;
    public TextureRegion chiso1;
    public TextureRegion chiso2;
    public TextureRegion chiso3;
    public TextureRegion bg_cheRegion;
    public TextureRegion tenluudan;
    public TextureRegion radar2;
    public TextureRegion thanhbarTextureRegion;
    public TextureRegion barTextureRegion;
    public int max_mission;
    TextureRegion bt_xam;
    public long time_oz;
    /**
     * Captured once when the object is constructed and never refreshed in draw.
     */
    public Date d = new Date(System.currentTimeMillis());
    public TextureRegion thanhexp;
    public TextureRegion iconbullet;
    public TextureRegion icontrangbi;
    public TextureRegion s;
    public TextureRegion g;
    /**
     * Boost totals run from 0 to 5 in draw. Every value from 5 up hides the price, but only 5
     * exactly shows the max label.
     */
    public static int DAMAGEBOOST_TOTAL;
    public static int HEALTHBOOST_TOTAL;
    public static int SUPERARMOR_TOTAL;
    /**
     * Measured in characters revealed, not seconds, since draw rounds it to a character count.
     */
    float state_Time2;
    float stateTime3;
    BitmapFont font;
    float x_scroll;
    float w_chiso1;
    float w_chiso2;
    float w_chiso3;
    float w_chiso4;
    float y_radar2;

    public void draw(float delta) {
        // d is created once with the object, so this day count since the epoch stays fixed while
        // the screen lives. The long divisions truncate: 86,400,000 ms gives 1.
        time_oz = d.getTime() / 1000 / 60 / 60 / 24;
        // Experience bar width scaled to the progress within the current level
        if (DotKichNewPlayerInfo.level > 0) {
            // Width is the fraction of the way from the previous level's threshold to the current
            // one, times the 186 px bar. The float cast keeps the division from truncating to 0.
            // Example: thresholds 100 and 300 with exp 200 give 100 / 200 * 186 = 93 px. The
            // thresholds must strictly increase or the divisor is zero.
            thanhexp.setRegionWidth((int) ((float) (DotKichNewPlayerInfo.exp - DotKichNew.exp_table[DotKichNewPlayerInfo.level - 1]) / (DotKichNew.exp_table[DotKichNewPlayerInfo.level] - DotKichNew.exp_table[DotKichNewPlayerInfo.level - 1]) * 186));
        } else {
            // At level 0 there is no previous threshold, so progress is measured from zero: exp 50
            // against exp_table[0] = 200 gives 46 px after truncation.
            thanhexp.setRegionWidth((int) ((float) (DotKichNewPlayerInfo.exp) / (DotKichNew.exp_table[DotKichNewPlayerInfo.level]) * 186));
        }
        spriteBatch.draw(thanhexp, 914, 598);
        font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(DotKichNewPlayerInfo.usd) + "", 82, 665);
        font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(DotKichNewPlayerInfo.gold) + "", 82, 615);
        font.draw(spriteBatch, DotKichNewPlayerInfo.mRank, 982, 665);

        // The typing counter grows by 0.7 plus the frame time each frame, so speed depends on
        // frame rate. At 60 fps that is about 0.717 characters per frame. Both counters are shared
        // by every panel, and this method only increases them.
        state_Time2 += 0.7f + delta;
        // y_radar2 is passed as the x coordinate; the y is fixed at 345.
        spriteBatch.draw(radar2, y_radar2, 345);

        // Each panel flag is tested on its own, so if two flags are true at once both panels draw
        // over each other and the last one's setVisible calls win. The flags are Boolean objects,
        // so each must be non-null before draw runs; unboxing a null throws NullPointerException.
        if (check_touch_sung1) {
            // Both buy buttons are shown first. The ownership and mission checks below may then
            // hide the USD one again.
            bt_buy_gun_gold.setVisible(true);
            bt_buy_gun_usd.setVisible(true);
            spriteBatch.draw(mt2, 520, 347);
            spriteBatch.draw(tensung2, 490, 290);

            // These clamps write back into the shared fields, so a capped width stays capped on
            // later frames. The MP5 caps are 160, 70, 160 and 150 px.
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

            // The same chiso2 region draws the first and fourth bars, each 10 px high, at widths
            // clamped above.
            spriteBatch.draw(chiso2, 665, 267, w_chiso1, 10);
            spriteBatch.draw(chiso1, 665, 223, w_chiso2, 10);
            spriteBatch.draw(chiso3, 665, 177, w_chiso3, 10);
            spriteBatch.draw(chiso2, 665, 130, w_chiso4, 10);

            font.draw(spriteBatch, MP5_CLIP_SIZE + "", 1083, 325);
            font.draw(spriteBatch, DotKichNewPlayerInfo.MP5_AMMO + "", 1197, 325);
            // For an unowned gun both prices are drawn: the gold figure 3 at the upper slot and
            // the USD figure at the lower one.
            if (!DotKichNewPlayerInfo.hasMp5) {

                spriteBatch.draw(g, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(3) + "", 1100, 265);

                // The test is strict, so the USD price and button need max_mission of 6 or more.
                // Otherwise a grey block and the unlock text cover that slot.
                if (max_mission > 5) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(10000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 5", 1060, 195);
                }
                spriteBatch.draw(s, 1195, 160);
            }

            if (DotKichNewPlayerInfo.hasMp5) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);

                // equipedGun numbers the guns 1 to 7 in panel order, so this panel reports
                // "Equiped" only for 1.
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
            // Rounding the counter gives the number of characters shown. After 20 frames at delta
            // 0.016 the counter is 14.32, so 14 characters appear. The clamp keeps the end index
            // passed to BitmapFont.draw within the string.
            int ss = Math.round(state_Time2);
            if (ss > xxx.length()) {
                ss = xxx.length();
            }
            // The second line's counter advances only while the first line is complete. This is
            // what keeps the two lines in sequence.
            if (ss == xxx.length()) {
                stateTime3 += 0.7f + delta;

            }
            int hh = Math.round(stateTime3);
            if (hh > yyy.length()) {
                hh = yyy.length();
                // Once the second line is full, the typing sound is stopped again on every later
                // frame.
                DotKichNewGameSound.sound_text_typing.stop();
            }
            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);

        }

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

                spriteBatch.draw(g, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(5) + "", 1100, 265);

                // The USD purchase appears only when max_mission is 11 or more.
                if (max_mission > 10) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(28000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 10", 1060, 195);
                }
                spriteBatch.draw(s, 1195, 160);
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

            // Same typewriter sequence as the MP5 panel, with this panel's two lines.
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
                spriteBatch.draw(g, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(7) + "", 1100, 265);
                // The USD purchase appears only when max_mission is 21 or more.
                if (max_mission > 20) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(85000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 20", 1060, 195);
                }
                spriteBatch.draw(s, 1195, 160);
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
                spriteBatch.draw(g, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(10) + "", 1100, 265);

                // The USD purchase appears only when max_mission is 31 or more.
                if (max_mission > 30) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(150000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 30", 1060, 195);
                }
                spriteBatch.draw(s, 1195, 160);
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
                spriteBatch.draw(g, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(29) + "", 1100, 265);

                // The USD purchase appears only when max_mission is 51 or more.
                if (max_mission > 50) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(600000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "mission 50", 1060, 195);
                }
                spriteBatch.draw(s, 1195, 160);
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
                spriteBatch.draw(g, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(25) + "", 1100, 265);
                // The USD purchase appears only when max_mission is 61 or more.
                if (max_mission > 60) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(350000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "Mission 60", 1060, 195);
                }
                spriteBatch.draw(s, 1195, 160);
            }
            if (DotKichNewPlayerInfo.hasM4A4) {
                bt_buy_gun_usd.setVisible(true);
                spriteBatch.draw(icontrangbi, 1195, 240);
                spriteBatch.draw(iconbullet, 1195, 173);
                // The gold button was already made visible at the top of this panel.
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
                spriteBatch.draw(g, 1195, 230);
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(20) + "", 1100, 265);
                // The USD purchase appears only when max_mission is 41 or more.
                if (max_mission > 40) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(400000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                } else {
                    bt_buy_gun_usd.setVisible(false);
                    spriteBatch.draw(bt_xam, 1025, 163);
                    font.draw(spriteBatch, "Unlock", 1070, 210);
                    font.draw(spriteBatch, "Mission 40", 1060, 195);
                }
                spriteBatch.draw(s, 1195, 160);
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

        if (check_touch_luudan) {
            spriteBatch.draw(mtluudan, 720, 370);
            spriteBatch.draw(tenluudan, 490, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            font.draw(spriteBatch, DotKichNewPlayerInfo.grenade + "", 1205, 325);

            spriteBatch.draw(g, 1195, 230);
            font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(2) + "", 1100, 265);
            bt_buy_gun_gold.setVisible(true);
            // Grenades have no ownership state. The gold button is always shown, and the USD slot
            // is always greyed with "N/A".
            bt_buy_gun_usd.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 163);
            font.draw(spriteBatch, "N/A", 1075, 198);
            spriteBatch.draw(s, 1195, 160);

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
            // With an empty second line, hh exceeds 0 as soon as stateTime3 rounds to 1. So the
            // sound stops about a frame after the first line finishes.
            if (hh > yyy.length()) {
                hh = yyy.length();
                DotKichNewGameSound.sound_text_typing.stop();
            }

            font.draw(spriteBatch, xxx, 478, 75, 0, ss);
            font.draw(spriteBatch, yyy, 478, 50, 0, hh);
        }

        if (check_touch_giap) {
            spriteBatch.draw(mtgiap, 580, 370);
            spriteBatch.draw(tengiap, 490, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(g, 1195, 230);
            font.draw(spriteBatch, " Use In 1 Mission", 700, 565);
            font.draw(spriteBatch, ARMOR_TOTAL + "", 1205, 325);
            // Armor uses an inclusive test, unlike the guns, so mission 10 itself unlocks it.
            if (max_mission >= 10) {
                // Only ARMOR_TOTAL values 0 and 1 are handled. For any other value this branch
                // leaves the USD button as earlier code set it.
                if (ARMOR_TOTAL == 0) {
                    font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(10000) + "", 1060, 200);
                    bt_buy_gun_usd.setVisible(true);
                }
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
            // Normal armor can never be bought with gold; the gold slot is always greyed.
            bt_buy_gun_gold.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 230);
            font.draw(spriteBatch, "N/A", 1075, 268);
            spriteBatch.draw(s, 1195, 160);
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

        if (check_touch_giap2) {
            spriteBatch.draw(mtgiap2, 520, 370);
            spriteBatch.draw(tengiap2, 450, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(g, 1195, 230);
            font.draw(spriteBatch, " Use Forever", 720, 560);
            font.draw(spriteBatch, SUPERARMOR_TOTAL + "", 1205, 325);
            // Super armor sells only for gold at 9. With totals other than 0 or 1 the gold button
            // keeps the visibility set earlier in the frame.
            if (SUPERARMOR_TOTAL == 0) {
                font.draw(spriteBatch, DotKichNew.MONEY_FORMAT.format(9) + "", 1100, 265);
                bt_buy_gun_gold.setVisible(true);
            }
            bt_buy_gun_usd.setVisible(false);
            spriteBatch.draw(bt_xam, 1025, 163);
            font.draw(spriteBatch, "N/A", 1075, 202);
            // This check runs after the price block, so at a total of 1 the greyed "Owned" slot is
            // what remains.
            if (SUPERARMOR_TOTAL == 1) {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "Owned", 1075, 268);
            }
            spriteBatch.draw(s, 1195, 160);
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

        if (check_touch_kimtiem) {
            spriteBatch.draw(mtkimtiem, 580, 370);
            spriteBatch.draw(tenkimtiem, 460, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(g, 1195, 230);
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

            // Boosts also unlock at max_mission 10 inclusive. Below that the gold slot shows the
            // unlock text instead of the price.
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

            // This runs after the mission gate, so it overrides the setVisible(true) above. Only a
            // total of exactly 5 shows "MAX"; a higher total would keep the button visible.
            if (DAMAGEBOOST_TOTAL == 5) {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "MAX", 1075, 268);
            }
            spriteBatch.draw(s, 1195, 160);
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
        if (check_touch_kimtiem2) {
            spriteBatch.draw(mtkimtiem2, 580, 370);
            spriteBatch.draw(tenkimtiem2, 460, 290);
            spriteBatch.draw(bg_cheRegion, 749, 289);
            spriteBatch.draw(g, 1195, 230);
            font.draw(spriteBatch, HEALTHBOOST_TOTAL + "", 1205, 325);
            font.draw(spriteBatch, " HEALTH BOOST", 550, 540);
            // Health boost follows the same table: 1, 2, 4, 8 and 16 gold for totals 0 to 4.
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
            // As with damage boost, this must follow the gate above to hide the gold button, and
            // it fires only at exactly 5.
            if (HEALTHBOOST_TOTAL == 5) {
                bt_buy_gun_gold.setVisible(false);
                spriteBatch.draw(bt_xam, 1025, 230);
                font.draw(spriteBatch, "Max", 1075, 268);
            }
            spriteBatch.draw(s, 1195, 160);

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
        // The scroll track and handle are drawn last so they sit above every panel. x_scroll is
        // used as the handle's y coordinate.
        spriteBatch.draw(thanhbarTextureRegion, 52, 191);
        spriteBatch.draw(barTextureRegion, 48, x_scroll);
    }
}
