package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

/**
 * Runs the bomb-defuse and hostage mini-games and the end-of-round summary, drawing everything
 * relative to the camera.
 */
public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
    private static float RELOADING_TIME;
    Animation animation_canhbao;
    Animation animation_enter;
    Animation animation_hd;
    Animation animation_muiten;
    Animation animation_ten;
    TextureRegion bg_boom1;
    TextureRegion bg_boom2;
    Image bg_finish;
    TextureRegion bg_hostage1;
    TextureRegion bg_hostage2;
    TextureRegion bg_mo;
    Image bi;
    Button bt_enter;
    Button[] bt_number;
    Boolean check_bomb_success;
    boolean check_hostage_failed;
    boolean check_hostage_success;
    Boolean check_no;
    int check_thutu;
    long time_check_t;
    int time_s;
    int time_t;
    float state_time_bom;
    float state_time_check_bom_success;
    float time_check_no;
    boolean check_an_bom;
    int time_hostage_t;
    boolean check_time_t;
    int time_hostage;
    float state_time_hostage_success;
    float state_time_hostage_failed;
    Stage stage_boom;
    Stage stage_finish;
    Stage stage_hostage;
    float stateTime_hostage;
    float goc;
    ParticleEffect effect;
    Image icon_mission_complete;
    Image icon_mission_failed;
    TextureRegion icon_nenRegion;
    TextureRegion ms_faled_Region;
    TextureRegion ms_success_bom_Region;
    TextureRegion ms_success_hostage_Region;
    Animation reloadAnimation;
    TextureRegion reloadRegion;
    Image xoay1;
    Image xoay2;
    Image xoay3;
    Image xoay4;
    Image xoay5;
    boolean check_quay1;
    boolean check_gameover = false;
    /**
     * Round counters are shown on the finish screen and added to the stored totals when a
     * mini-game ends in failure.
     */
    int  bombDefused = 0, hostageRescued = 0, headShot = 0, bodyShot = 0, exp = 0, dollarBonus = 0;
    boolean reloading = false;
    float reloadStateTime = 0;
    GameState gameState = GameState.PLAYING;
    boolean check_hien = false;
    boolean check_hienad = false;
    BitmapFont font_bom;
    BitmapFont endGameFont;
    BitmapFont font_hostage;
    BitmapFont font_time;

    boolean[] check_number;
    int[] number;
    int size_number;
    int clipSize;
    int bulletInClip;
    int remainBullet;
    public enum GameState {
        PAUSE, PLAYING, GAME_OVER, WIN, DEFUSE_BOMB, RESCUE_HOSTAGE, RESPAWN
    }
    public void bomGame(float delta) {

        // Positions are offsets from the bottom-left of a 1280 by 720 view centred on the camera;
        // 720 minus a value turns a top-down offset into y-up.
        bt_enter.setPosition(cam.position.x-1280/2+799+80, cam.position.y-720/2+720-266-280);
        bt_number[1].setPosition(cam.position.x-1280/2+250, cam.position.y-720/2+720-441);
        bt_number[2].setPosition(cam.position.x-1280/2+383, cam.position.y-720/2+720-440);
        bt_number[3].setPosition(cam.position.x-1280/2+511, cam.position.y-720/2+720-438);
        bt_number[4].setPosition(cam.position.x-1280/2+638, cam.position.y-720/2+720-440);
        bt_number[5].setPosition(cam.position.x-1280/2+760, cam.position.y-720/2+720-439);
        bt_number[6].setPosition(cam.position.x-1280/2+241, cam.position.y-720/2+720-562);
        bt_number[7].setPosition(cam.position.x-1280/2+378, cam.position.y-720/2+720-563);
        bt_number[8].setPosition(cam.position.x-1280/2+505, cam.position.y-720/2+720-567);
        bt_number[9].setPosition(cam.position.x-1280/2+640, cam.position.y-720/2+720-567);
        bt_number[0].setPosition(cam.position.x-1280/2+763, cam.position.y-720/2+720-562);

        // Caps one frame at 0.1 s so a stall cannot jump the overlay timers past their 2 s limits.
        if (delta > 0.1f) delta = 0.1f;
        state_time_bom += delta;
        if (check_no) {
            time_check_no += delta;
        }
        if (!check_bomb_success) {
            if (!check_time_t) {
                check_time_t = true;
                if(!check_no) {
                    // time_t is an int, so the compound add truncates: 0 becomes 3 and 3 becomes
                    // 6, giving steps of 3 rather than 3.8. The clock stops gaining once the bomb
                    // has gone off.
                    time_t += 3.8f;
                }
                time_check_t = TimeUtils.millis();
            }
            // The gate closes on the frame that adds a step and reopens on a later frame once the
            // millisecond clock has moved, so time_t advances at most every other frame.
            if (TimeUtils.millis() - time_check_t > 0.1f) {
                check_time_t = false;
            }
            // time_t runs 0, 3, ... 99, then 102 resets it to 0 and takes one from time_s, so the
            // readout shows seconds and a two-digit fraction.
            if (time_t > 99) {
                time_s--;
                time_t = 0;
            }
        }
        spriteBatch.begin();
        spriteBatch.draw(bg_boom1, cam.position.x-1280/2, cam.position.y-720/2);
        spriteBatch.draw(bg_boom2, cam.position.x-1280/2+640, cam.position.y-720/2);
        // The draw calls below read slots 0 to 7, so size_number must be at least 8.
        String[] string_number = new String[size_number];

        for (int i = 0; i < size_number; i++) {
            string_number[i] = String.valueOf(number[i]);
            if (check_number[i]) {
                string_number[i] = " ";
            }
        }
        String time_ss = String.valueOf(time_s);
        String time_tt = String.valueOf(time_t);
        if (time_ss.length() == 1) {
            time_ss = "0" + time_ss;
        }
        if (time_tt.length() == 1) {
            time_tt = "0" + time_tt;
        }
        font_bom.draw(spriteBatch,string_number[0], cam.position.x-1280/2+310, cam.position.y-720/2+520);
        font_bom.draw(spriteBatch,string_number[1], cam.position.x-1280/2+360, cam.position.y-720/2+520);
        font_bom.draw(spriteBatch,string_number[2], cam.position.x-1280/2+410, cam.position.y-720/2+520);
        font_bom.draw(spriteBatch,string_number[3], cam.position.x-1280/2+460, cam.position.y-720/2+520);
        font_bom.draw(spriteBatch,string_number[4], cam.position.x-1280/2+510, cam.position.y-720/2+520);
        font_bom.draw(spriteBatch,string_number[5], cam.position.x-1280/2+560, cam.position.y-720/2+520);
        font_bom.draw(spriteBatch,string_number[6], cam.position.x-1280/2+610, cam.position.y-720/2+520);
        font_bom.draw(spriteBatch,string_number[7], cam.position.x-1280/2+660, cam.position.y-720/2+520);
        font_time.draw(spriteBatch, time_ss+":"+time_tt, cam.position.x-1280/2+765, cam.position.y-720/2+538);
        spriteBatch.end();
        stage_boom.draw();
        stage_boom.act();
        if (check_no) {
            spriteBatch.begin();
            spriteBatch.draw(bg_mo, cam.position.x - 1280 / 2, cam.position.y - 720 / 2, 1280, 720);
            effect.setPosition(cam.position.x, cam.position.y);
            // The particle effect advances with the raw frame time, not the clamped delta.
            effect.draw(spriteBatch, Gdx.graphics.getDeltaTime());
            spriteBatch.draw(ms_faled_Region, cam.position.x-1280/2+100, cam.position.y-720/2+300, 1000, 117f);
            spriteBatch.end();
        }
        // Digits must be entered in order; a wrong digit sets the bomb off.
        for (int i = 0; i < 10; i++) {
            if (bt_number[i].isChecked() == true) {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bombclick);
                // Lets only one slot react per press. After a match moves check_thutu to j + 1,
                // the cleared flag keeps slot j + 1 from being tested as a wrong digit in the same
                // pass.
                check_an_bom = true;
                // Buttons stay checked once tapped; clearing them makes each tap count once.
                bt_number[i].setChecked(false);
                for (int j = 0; j < size_number; j++) {
                    // bt_number must hold ten buttons, indexed by the digit they enter.
                    if (i == number[j] && check_thutu == j && check_number[j] == false && check_an_bom) {
                        check_an_bom = false;
                        check_number[j] = true;
                        check_thutu = j + 1;
                        // Overwrites the used digit with a value that no button index from 0 to 9
                        // can equal.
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
        // When time_s reaches 0, time_t has just been reset, so the bomb goes off at 00:00 and the
        // readout is pinned there.
        if (time_s <= 0 && time_t <= 0 && !check_no) {
            time_s = 0;
            time_t = 0;
            check_no = true;
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);
        }
        // Pressing enter before the last digit is in sets the bomb off.
        if (bt_enter.isChecked() && check_number[size_number-1] == false) {
            bt_enter.setChecked(false);
            check_no = true;
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);

        }
        // Only after the final digit is in is the enter prompt shown and enter accepted as a
        // defuse.
        if (check_number[size_number - 1] == true) {
            spriteBatch.begin();
            TextureRegion xxx = animation_enter.getKeyFrame(state_time_bom, true);
            spriteBatch.draw(xxx, cam.position.x-1280/2 + 368, cam.position.y-720/2 + 385);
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
            spriteBatch.draw(bg_mo, cam.position.x-1280/2, cam.position.y-720/2, 1280, 720);
            spriteBatch.draw(ms_success_bom_Region, cam.position.x-1280/2+100, cam.position.y-720/2+300, 1000, 117f);
            spriteBatch.end();
        }
        // After the explosion overlay has shown for 2 s, the round ends and its counters are added
        // to the stored totals.
        if (time_check_no > 2) {
            gameState = GameState.GAME_OVER;
            effects_finish();
            DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
            // Money gets a percentage bonus: dollarBonus 250 with bonusMoney 20 credits 300.
            DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)));
            DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
            Gdx.input.setInputProcessor(stage_finish);
        }
        // A defused bomb returns to play after 2 s of the success overlay and gives input back to
        // the game processor.
        if (state_time_check_bom_success > 2) {
            gameState = GameState.PLAYING;
            Gdx.input.setInputProcessor(input);
            bombDefused++;
        }
    }
    public void hostageGame(float delta){
        if (delta > 0.1f) delta = 0.1f;
        if (check_hostage_success == false) {
            // This countdown is per frame, not per second: time_hostage drops by one every 61
            // calls, so its speed follows the frame rate. It halts once the hostage is rescued.
            time_hostage_t += 1;
        }
        if (time_hostage_t > 60) {
            time_hostage_t = 0;
            time_hostage -= 1;
        }

        // While check_quay1 is set, bi and xoay3 are turned to -goc every frame.
        if (check_quay1 == true) {
            bi.addAction(Actions.rotateTo(-goc));
            xoay3.addAction(Actions.rotateTo(-goc));
        }
        stateTime_hostage += delta;

        bi.setPosition(cam.position.x-1280/2+925, cam.position.y-720/2+720-155);
        xoay1.setPosition(cam.position.x-1280/2+799, cam.position.y-720/2+720-475);
        xoay2.setPosition(cam.position.x-1280/2+810, cam.position.y-720/2+720-447);
        xoay3.setPosition(cam.position.x-1280/2+748, cam.position.y-720/2+720-530);
        xoay4.setPosition(cam.position.x-1280/2+933, cam.position.y-720/2+720-149);
        xoay5.setBounds(cam.position.x-1280/2+705, cam.position.y-720/2+720-565, 500, 500);
        spriteBatch.begin();
        spriteBatch.draw(bg_hostage1, cam.position.x-1280/2, cam.position.y-720/2);
        spriteBatch.draw(bg_hostage2, cam.position.x-1280/2+640, cam.position.y-720/2);
        TextureRegion xten = animation_ten.getKeyFrame(stateTime_hostage, true);
        spriteBatch.draw(xten, cam.position.x-1280/2+68, cam.position.y-720/2+720-110);
        TextureRegion xcanhbao = animation_canhbao.getKeyFrame(stateTime_hostage, true);
        spriteBatch.draw(xcanhbao, cam.position.x-1280/2+770, cam.position.y-720/2+720-710);
        spriteBatch.draw(icon_nenRegion, cam.position.x-1280/2+717, cam.position.y-720/2+720-558);
        spriteBatch.end();
        stage_hostage.draw();
        stage_hostage.act();
        spriteBatch.begin();
        TextureRegion xmuiten = animation_muiten.getKeyFrame(stateTime_hostage, true);
        spriteBatch.draw(xmuiten, cam.position.x-1280/2+885, cam.position.y-720/2+720-190);

        TextureRegion xhd = animation_hd.getKeyFrame(stateTime_hostage, true);
        // Each arrow is 70 by 92 and is rotated about the middle of its bottom edge by the last
        // argument, in degrees.
        spriteBatch.draw(xhd, cam.position.x-1280/2+1050, cam.position.y-720/2+720-210, 35, 0, 70, 92, 1, 1, 15);
        spriteBatch.draw(xhd, cam.position.x-1280/2+950, cam.position.y-720/2+720-480, 35, 0, 70, 92, 1, 1, -105);
        spriteBatch.draw(xhd, cam.position.x-1280/2+760, cam.position.y-720/2+720-280, 35, 0, 70, 92, 1, 1, -215);
        font_hostage.draw(spriteBatch, String.valueOf(time_hostage),cam.position.x-1280/2+908, cam.position.y-720/2+720-220);
        spriteBatch.end();
        // Failure needs time_hostage to hit exactly 0.
        if (time_hostage == 0) {
            check_hostage_failed = true;
        }
        // If both flags are set, the failure overlay is the one shown.
        if (check_hostage_success == true && !check_hostage_failed) {
            state_time_hostage_success += delta;
            spriteBatch.begin();
            spriteBatch.draw(bg_mo, cam.position.x-1280/2, cam.position.y-720/2, 1280, 720);
            spriteBatch.draw(ms_success_hostage_Region, cam.position.x-1280/2+100, cam.position.y-720/2+300, 1000, 117f);
            spriteBatch.end();
        }
        if (check_hostage_failed == true) {
            state_time_hostage_failed += delta;
            spriteBatch.begin();
            spriteBatch.draw(bg_mo, cam.position.x-1280/2, cam.position.y-720/2, 1280, 720);
            effect.setPosition(cam.position.x, cam.position.y);
            effect.draw(spriteBatch, Gdx.graphics.getDeltaTime());
            spriteBatch.draw(ms_faled_Region, cam.position.x-1280/2+100, cam.position.y-720/2+300, 1000, 117f);
            spriteBatch.end();
        }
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
        // In any other state, both icons keep their previous visibility.
        if (gameState == GameState.GAME_OVER) {
            icon_mission_failed.setVisible(true);
            icon_mission_complete.setVisible(false);
        }
        if (gameState == GameState.WIN) {
            icon_mission_failed.setVisible(false);
            icon_mission_complete.setVisible(true);
        }
        stage_finish.draw();
        // The finish stage acts only on the first frame, and the check_hien flags are raised once.
        if (!check_gameover) {
            stage_finish.act();
            check_gameover = true;
            check_hien = true;
            check_hienad = true;
        }
        spriteBatch.begin();
        endGameFont.draw(spriteBatch, "" + bodyShot, cam.position.x-1280/2+675, cam.position.y-720/2+720-225);
        endGameFont.draw(spriteBatch, "" + headShot, cam.position.x-1280/2+700, cam.position.y-720/2+720-280);
        endGameFont.draw(spriteBatch, exp + " exp", cam.position.x-1280/2+735, cam.position.y-720/2+720-330);
        endGameFont.draw(spriteBatch, (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)) + " $", cam.position.x-1280/2+790, cam.position.y-720/2+720-380);
        spriteBatch.end();
        bg_finish.setPosition(cam.position.x-1280/2+356, cam.position.y-720/2+720-539);
        icon_mission_failed.setPosition(cam.position.x-1280/2+515, cam.position.y-720/2+720-215);
        icon_mission_complete.setPosition(cam.position.x-1280/2+500, cam.position.y-720/2+720-215);
    }
    /**
     * Draws without begin or end, so it must be called inside an open spriteBatch. Once
     * RELOADING_TIME has passed, it clears reloading and refills the clip.
     */
    public void drawReload(float delta) {
        reloadStateTime += delta;
        // The animation does not loop, so it holds its last frame until the reset below.
        reloadRegion = (TextureRegion) reloadAnimation.getKeyFrame(reloadStateTime, false);
        spriteBatch.draw(reloadRegion, cam.position.x - reloadRegion.getRegionWidth()/2, cam.position.y - reloadRegion.getRegionHeight()/2);

        if(reloadStateTime >= RELOADING_TIME){
            reloading = false;
            reloadStateTime = 0;
            if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_reload_xm);
            else DotKichNewGameSound.playSound(DotKichNewGameSound.sound_reload);
            // A refill takes only what the clip lacks. With clipSize 30 and 12 loaded, 40 spare
            // leaves 30 loaded and 22 spare, while 10 spare leaves 22 loaded and 0 spare. With
            // nothing spare, the clip stays as it is.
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
}
