package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.model.DotKichNewExploreAnimation;
import com.valtalio.strik.model.DotKichNewGrenade;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

import java.util.ArrayList;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {

    /**
     * Seconds between shots, converted to milliseconds where it is compared with lastShoot.
     */
    public static float FIRE_RATE;
    // độ nảy súng
    public static int GUN_RECOIL;
    float playerMaxHealth;
    int grenadeAmount;
    int clipSize;
    int bulletInClip;
    int remainBullet;
    boolean usedGrenade = false;
    boolean continousFire = false;
    boolean shakeUp = true;
    boolean chamDuoi = false;
    boolean chamTren = false;
    boolean touchDown = false;
    boolean changeGun = false;
    boolean isDrawGrenade = false;
    boolean reloading = false;
    boolean hasRain = false;
    float drawGenadeStateTime = 0;
    float fireTime = 0;
    float increaseGunRecoil = 0;
    float shakeDistance = 0;
    boolean demoGun = false;


    Sound shootSound;


    Sprite playerGun;
    /**
     * Time of the last fired shot, in TimeUtils.millis() milliseconds.
     */
    long lastShoot;
    float dX, dY;

    // effect
    Sprite grenadeSprite;
    DotKichNewGrenade grenade;
    ArrayList<DotKichNewExploreAnimation> exploreArray = new ArrayList<DotKichNewExploreAnimation>();

    Image shootCircle[];

    // aim point

    DotKichNewAimPoint aimPoint;
    Image cursorLeft, cursorRight;
    Image cursor_center;
    Random rd;

    /**
     * Menu row under the cursor: 1 resume, 2 restart, 3 exit.
     */
    int cursorPos = 1;

    TextureRegion gunTextureRegion;
    TextureAtlas gun;

    DotKichNewPlayer player;

    int respawn_gold;
    /**
     * Incremented once for each paid respawn.
     */
    int respawn_total;

    public enum GameState {
        PAUSE, PLAYING, GAME_OVER, WIN, DEFUSE_BOMB, RESCUE_HOSTAGE, RESPAWN
    }

    GameState gameState = GameState.PLAYING;

    TextureRegionDrawable grenadeButtonRegion, reloadButtonRegion, pauseButton2Region, grenadeButton2Region, reloadButton2Region;
    TextureRegionDrawable shootButton2Region;
    Image grenadeButton, shootButton, reloadButton, pauseButton;
    Image healthBarLeft, healthBarRight;
    Image resumeText, restartText, exitText;
    Image bt_continue;
    TextureRegion bt_continue_TextureRegion2;
    Image bt_respawn;
    TextureRegion bt_respawn1;
    TextureRegion bt_respawn2;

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
                // isDrawGrenade blocks a second throw while one is still being drawn, and a count
                // below 1 means no throw.
                if (!isDrawGrenade && grenadeAmount >= 1) {
                    grenadeAmount--;
                    DotKichNew.myHandler.setGrenade(grenadeAmount);
                    drawGenadeStateTime = 0;
                    // Explosion animations restart from time 0, so the new throw does not show
                    // frames left over from an old one.
                    for (int i = 0; i < exploreArray.size(); i++)
                        exploreArray.get(i).setDrawTime(0);
                    usedGrenade = true;
                    // The grenade starts 640 units right of the camera position and 360 units plus
                    // its own height below it, with motion, rotation and scale reset.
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
                if (!reloading) {
                    // A reload starts only when the clip is not full and there is reserve ammo. It
                    // also restores the idle gun sprite and stops continuous fire.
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
                // initPauseMenu runs only on the move into PAUSE, so repeated presses while paused
                // do not rebuild the menu.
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
                if (gameState.equals(GameState.PLAYING)) {
                    // FIRE_RATE is in seconds and lastShoot in milliseconds, so the rate is scaled
                    // by 1000 before comparing; a FIRE_RATE of 0.1 allows one shot every 100 ms. A
                    // shot also needs no reload, no gun change and at least one bullet in the clip
                    // or in reserve.
                    if (TimeUtils.millis() >= lastShoot + (long) (FIRE_RATE * 1000)
                            && !reloading && (bulletInClip != 0 || remainBullet != 0) && !changeGun) {

                        // check độ chính xác của viên đạn
                        checkHit(aimPoint);
                        // The state is checked again after checkHit, so the sound, the cooldown
                        // stamp and the pressed drawable are skipped if the state has become
                        // GAME_OVER by then.
                        if (!gameState.equals(GameState.GAME_OVER)) {
                            // Only these four guns get per-shot recoil here. Other guns still set
                            // the cooldown, start continuous fire and play the sound.
                            if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)
                                    || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP)
                                    || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL)
                                    || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
                                if (chamTren) {
                                    increaseGunRecoil += 0.016 * GUN_RECOIL;
                                    // nextInt(10) gives 0 to 9. If increaseGunRecoil starts at 0
                                    // and GUN_RECOIL is 10, it becomes 0.16, so shakeDistance
                                    // falls between -3.84 and 5.16. The recoil is zeroed again
                                    // after each shot, so it does not build up across shots.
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
                                    // chamDuoi is cleared once the gun sprite is back at y 1 or
                                    // above, which returns later shots to the camera-shaking
                                    // branch.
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
                                        // When shakeUp is false the camera moves only 3 units
                                        // right, but the aim point has already been widened by the
                                        // unzeroed distance above.
                                        shakeDistance = 0;
                                    }
                                    // The camera y is capped at 720. Reaching the cap pins the
                                    // camera there and sets chamTren, so later shots take the
                                    // chamTren branch and move the aim point instead of the
                                    // camera.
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
                            lastShoot = TimeUtils.millis();
                            continousFire = true;
                            fireTime = 0;
                            DotKichNewGameSound.playSound(shootSound);
                            shootButton.setDrawable(shootButton2Region);
                        }

                    }
                }
                // Always returns true, even when no shot is fired, so this listener still receives
                // touchUp and shootTouchUp runs.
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
                // Only ARMOR is cleared here. When SUPERARMOR is 1 it is left as it is.
                if (DotKichNew.myHandler.getSUPERARMOR() == 1
                        || DotKichNew.myHandler.getARMOR() == 1) {
                    if (DotKichNew.myHandler.getARMOR() == 1) {

                        DotKichNew.myHandler.setARMOR(0);
                    }

                }

                // Each gun's ammo is written back before leaving, except M4A1 while demoGun is
                // set.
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
                // The current screen is disposed before the shop screen is set.
                game.getScreen().dispose();
                game.setScreen(game.shopScreen);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        bt_respawn.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bt_respawn.setDrawable(new TextureRegionDrawable(bt_respawn2));
                // The respawn sound stops on every press, even when the gold check below then
                // fails.
                DotKichNewGameSound.sound_respawn.stop();
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A respawn costs respawn_gold. With too little gold nothing changes and the game
                // stays in its current state.
                if (DotKichNewPlayerInfo.gold >= respawn_gold) {
                    DotKichNewPlayerInfo.gold -= respawn_gold;

                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                    respawn_total++;
                    gameState = GameState.PLAYING;
                    // The cast truncates playerMaxHealth, so a maximum of 99.7 restores 99.
                    player.setHealth((int) playerMaxHealth);
                    // The game input processor is set again so that play input works after the
                    // respawn.
                    Gdx.input.setInputProcessor(input);
                    healthBarRight.setVisible(true);
                    healthBarLeft.setVisible(true);
                    healthBarLeft.setScaleX(1f);
                    healthBarLeft.setScaleY(1f);
                    // Rain music takes priority. Without rain, only the four listed map pairs
                    // restart wind music, and other maps get no music here.
                    if (hasRain)
                        DotKichNewGameSound.playMusic(DotKichNewGameSound.music_rain);
                    else {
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
                cursor_center.setPosition(cam.position.x - 640f + 535, resumeText.getY() - cursor_center.getHeight());
                cursor_center.setVisible(true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                cursor_center.setVisible(false);
                if (cursorPos == 2) {
                    // The two checks run in sequence. The first one sets cursorPos to 1, which the
                    // second does not match, so at most one slide runs. The rows are 60 units
                    // apart in the order resume, restart, exit, and each bracket shifts by half
                    // the width difference so the pair is centred on the new text. For example, if
                    // resume is 200 wide and restart is 160, each bracket moves 20 outward going
                    // up.
                    cursorPos = 1;
                    cursorRight.addAction(Actions.moveBy((resumeText.getWidth() - restartText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy(-(resumeText.getWidth() - restartText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                }
                if (cursorPos == 3) {
                    cursorPos = 1;
                    cursorRight.addAction(Actions.moveBy((resumeText.getWidth() - exitText.getWidth()) / 2f, 60 * 2, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy(-(resumeText.getWidth() - exitText.getWidth()) / 2f, 60 * 2, 0.2f, Interpolation.sineOut));
                }
                // The 0.3 s delay outlasts the 0.2 s slide, so play resumes only after the cursor
                // has reached the resume row.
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
                    // Moving down to restart reverses the resume slide, so the brackets move
                    // inward when resume is the wider text.
                    cursorRight.addAction(Actions.moveBy(-(resumeText.getWidth() - restartText.getWidth()) / 2f, -60, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy((resumeText.getWidth() - restartText.getWidth()) / 2f, -60, 0.2f, Interpolation.sineOut));
                }
                if (cursorPos == 3) {
                    cursorPos = 2;
                    cursorRight.addAction(Actions.moveBy((restartText.getWidth() - exitText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                    cursorLeft.addAction(Actions.moveBy(-(restartText.getWidth() - exitText.getWidth()) / 2f, 60, 0.2f, Interpolation.sineOut));
                }
                // The loading screen is set only after the slide; the current screen is not
                // disposed here.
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
                // check_ads is set before gameOver runs, so the flag is already in place for
                // whatever gameOver does.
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

}
