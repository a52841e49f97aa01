package com.valtalio.strik.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.model.DotKichNewBullet;
import com.valtalio.strik.model.DotKichNewEnemy;
import com.valtalio.strik.model.DotKichNewExploreAnimation;
import com.valtalio.strik.model.DotKichNewGrenade;
import com.valtalio.strik.model.DotKichNewHostage;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.model.DotKichNewTerrorist1;
import com.valtalio.strik.model.DotKichNewTerrorist1b;
import com.valtalio.strik.model.DotKichNewTerrorist2;
import com.valtalio.strik.model.DotKichNewTerrorist3;
import com.valtalio.strik.model.DotKichNewTerrorist3b;
import com.valtalio.strik.model.DotKichNewTerrorist4;
import com.valtalio.strik.model.DotKichNewTerrorist4b;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

import java.util.ArrayList;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {

    public enum GameState {
        PAUSE, PLAYING, GAME_OVER, WIN, DEFUSE_BOMB, RESCUE_HOSTAGE, RESPAWN
    }

    GameState gameState = GameState.PLAYING;

    //--------------------------------------

    // map info
    int wave = 0;
    int pos;
    int rdTerroristType;
    int bombNeedToDefuse = 0, hostageNeedToRescue = 0, headShot = 0, exp = 0, dollarBonus = 0;
    boolean pass = false;

    /**
     * This is static, so the alert text is shared by every instance of the screen.
     */
    private static String ALERT_TEXT = "";

    // enemy info
    int[] enemyNumber;
    float[] enemyScale;
    int[][] obstaclePos, enemyPos;

    ArrayList<DotKichNewEnemy> enemy = new ArrayList<>();
    ArrayList<Integer> posArray = new ArrayList<>(), prePosArray = new ArrayList<>();
    /**
     * Indexed 0 to 6 by terrorist type; only types set to true are spawned.
     */
    Boolean[] terroristType;

    // weapon info
    ArrayList<DotKichNewBullet> bulletArray = new ArrayList<>();
    boolean demoGun = false;

    // effect info
    ArrayList<DotKichNewExploreAnimation> exploreArray = new ArrayList<>();

    Stage stage_finish;

    Random rd; // for spawning terrorist
    TextureRegionDrawable grenadeKillmarkDrawable;

    // player's info
    DotKichNewPlayer player;
    boolean drawBombFragment = false;

    DotKichNewGrenade grenade;
    boolean isDrawGrenade = false, isExplore = false, hasOilBarrel = false, alert = false;

    // time's grenade effect
    float drawGenadeStateTime = 0, explore2StateTime = 0;
    Animation flameAnimation;

    // enemy and obstacle images
    TextureRegion obstacle[];
    TextureRegion tr1Region, tr1HitRegion, tr1bRegion, tr1bHitRegion,
            tr1cRegion, tr1cHitRegion, tr1dRegion, tr1dHitRegion;
    Animation tr1DeadAnimation, tr1bDeadAnimation, tr1cDeadAnimation, tr1dDeadAnimation;

    TextureRegion tr2Region, tr2HitRegion;
    Animation tr2DeadAnimation;

    TextureRegion tr3Region, tr3HitRegion, tr3bRegion, tr3bHitRegion;
    Animation tr3DeadAnimation, tr3bDeadAnimation;

    TextureRegion tr4Region, tr4HitRegion, tr4bRegion, tr4bHitRegion,
            tr4cRegion, tr4cHitRegion, tr4dRegion, tr4dHitRegion;
    Animation tr4DeadAnimation, tr4bDeadAnimation, tr4cDeadAnimation, tr4dDeadAnimation;

    TextureRegion hostageRegion;
    TextureRegion bloodBarRegion, bloodBorderRegion;

    Image killMarkImage;
    int add;

    //--------------------------------------

    private void drawGrenade(float delta) {
        // The blast lasts 0.6 seconds of summed frame time; after that the grenade stops being
        // drawn.
        if (drawGenadeStateTime >= 0.6f) {
            isDrawGrenade = false;
        } else {

            // The blast starts once the grenade is at or below y 200 and at least one second of
            // wall-clock time has passed since it was thrown; until then it keeps flying.
            if (grenade.getPosition().y <= 200 && System.currentTimeMillis() - grenade.getAddedTime() >= 1000) {

                // The kill mark and the barrel explosion are set up only on the first blast frame,
                // while the blast timer is still 0.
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
                    // An oil barrel sets off its second explosion once; isExplore keeps a later
                    // grenade from restarting it while it runs.
                    if (hasOilBarrel && !isExplore) {
                        explore2StateTime = 0;
                        isExplore = true;
                    }
                }

                // draw exploreArray
                for (int i = 0; i < exploreArray.size(); i++) {
                    // The explosions are spread 200 apart around the grenade: index 3 is centred
                    // on it and index 0 sits 600 to the left.
                    exploreArray.get(i).setPosX(grenade.getPosition().x - exploreArray.get(i).getWidth() / 2 + (i - 3) * 200);
                    exploreArray.get(i).setPosY(grenade.getPosition().y);

                    if (i == 0)
                        exploreArray.get(i).draw(spriteBatch, delta, false);

                    // Each explosion is drawn only while the previous one's state time is at least
                    // 0.1 ahead of its own, so they start in turn from index 0.
                    if (i > 0 && exploreArray.get(i - 1).getStateTime() >= exploreArray.get(i).getStateTime() + 0.1f) {
                        exploreArray.get(i).draw(spriteBatch, delta, false);
                    }
                }

                drawGenadeStateTime += delta;

                // kill every living enemy caught in the blast and collect its reward
                for (int i = 0; i < enemy.size(); i++) {
                    // Only living enemies are counted, so each one pays its reward once even
                    // though this runs on every blast frame.
                    if (enemy.get(i).getHealth() > 0) {
                        calculateReward(i);
                        enemy.get(i).setHealth(0);
                        enemy.get(i).setTerroristState(DotKichNewEnemy.STATE.DIE);

                        // Killing a hostage with a grenade ends the game.
                        if (enemy.get(i) instanceof DotKichNewHostage) {
                            gameOver();
                        }
                    }
                }
            } else {

                grenade.setDegrees(grenade.getDegrees() + 0.1f);
                // For the first 400 ms the grenade accelerates upward, then falls back down.
                if (System.currentTimeMillis() - grenade.getAddedTime() <= 400) {
                    grenade.getAcceleration().y = 100f;
                } else {
                    grenade.getAcceleration().y = -100f;
                }
                grenade.getAcceleration().x = -12f;
                // The scaling works in place, which is harmless because both parts are set again
                // each frame.
                grenade.getAcceleration().mul(delta);

                grenade.getVelocity().add(grenade.getAcceleration().x, grenade.getAcceleration().y);
                // The upward speed is capped at 35 per frame; velocity is added to position once
                // per frame, not scaled by time.
                if (grenade.getVelocity().y >= 35f) {
                    grenade.getVelocity().y = 35f;
                }
                grenade.getPosition().add(grenade.getVelocity());
                grenade.getGrenadeSprite().setPosition(grenade.getPosition().x, grenade.getPosition().y);
                // Sprite.rotate adds to the current angle, and degrees keeps growing, so the spin
                // speeds up over the flight.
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
            // No vertical pull acts for the first 200 ms, then a downward pull of 50 applies.
            if (System.currentTimeMillis() - bulletArray.get(i).getAddedTime() <= 200) {
                bulletArray.get(i).getAcceleration().y = 0f;
            } else {
                bulletArray.get(i).getAcceleration().y = -50f;
            }
            bulletArray.get(i).getAcceleration().x = -100f;
            bulletArray.get(i).getAcceleration().mul(delta);

            bulletArray.get(i).getVelocity().add(bulletArray.get(i).getAcceleration().x, bulletArray.get(i).getAcceleration().y);
            // The leftward speed is capped at 20 per frame.
            if (bulletArray.get(i).getVelocity().x <= -20) {
                bulletArray.get(i).getVelocity().x = -20;
            }
            bulletArray.get(i).getPosition().add(bulletArray.get(i).getVelocity());
            bulletArray.get(i).getBulletSprite().setPosition(bulletArray.get(i).getPosition().x, bulletArray.get(i).getPosition().y);
            // With degrees growing by 5 each frame and rotate adding to the angle, bullets spin
            // faster and faster.
            bulletArray.get(i).getBulletSprite().rotate(bulletArray.get(i).getDegrees());
            // draw
            bulletArray.get(i).getBulletSprite().draw(spriteBatch);
            // reset the bullet once it falls below the screen
            if (bulletArray.get(i).getPosition().y <= -10) {
                // A fallen bullet is parked off screen at (-100, -100) with no motion, and stays
                // in the list.
                bulletArray.get(i).setPosition(new Vector2(-100, -100));
                bulletArray.get(i).setAcceleration(new Vector2(0, 0));
                bulletArray.get(i).setVelocity(new Vector2(0, 0));
                bulletArray.get(i).setDegrees(0);
            }
        }
    }

    private void addTerrorist(float delta) {
        // A new wave spawns only when no enemy is left in the list, waves remain and no alert is
        // showing; every terrorist of the wave is added in this single call.
        if (enemy.size() == 0 && wave < enemyNumber.length && alert == false) {
            for (int i = 0; i < enemyNumber[wave]; i++) {
                int spawnPos = rd.nextInt(enemyPos.length);
                pos = spawnPos;
                // A slot is redrawn until it is unused, so a wave must not ask for more enemies
                // than there are free slots in enemyPos, or this loop never ends.
                while (posArray.contains(spawnPos) || prePosArray.contains(spawnPos)) {
                    spawnPos = rd.nextInt(enemyPos.length);
                    pos = spawnPos;
                }
                posArray.add(spawnPos);
                rdTerroristType = rd.nextInt(7);
                // terroristType needs at least seven entries with one or more set to true; with
                // none enabled this loop never ends.
                while (!terroristType[rdTerroristType]) {
                    rdTerroristType = rd.nextInt(7);
                }
                if (rdTerroristType == 0 && terroristType[rdTerroristType]) {
                    // Types 0, 1, 5 and 6 pick one of two skins at even odds, each with its own
                    // hit region and death animation.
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

            // Hostages appear only in missions that are a multiple of 4 above 1, and only while
            // wave is 1, 3 or 5 before the increment below; mission 8, for example, adds one
            // hostage to each of those three waves.
            if (game.resquestMission > 1 && (wave == 1 || wave == 3 || wave == 5) && game.resquestMission % 4 == 0) {
                int spawnPos = rd.nextInt(enemyPos.length);
                pos = spawnPos;
                // The hostage only avoids slots taken by this wave's terrorists.
                while (posArray.contains(spawnPos)) {
                    spawnPos = rd.nextInt(enemyPos.length);
                    pos = spawnPos;
                }
                enemy.add(new DotKichNewHostage(player, enemyPos[spawnPos][0], enemyPos[spawnPos][1], enemyScale[spawnPos], hostageRegion,
                        null, null, null));
            }

            prePosArray = posArray;
            posArray.clear();
            wave++;
            // The alert is raised once at least two waves have spawned; when both goals apply the
            // bomb text wins because it is assigned last.
            if (hostageNeedToRescue > 0 && wave >= 2) {
                alert = true;
                ALERT_TEXT = "READY TO RESCUE HOSTAGE !!!";
            }
            if (bombNeedToDefuse > 0 && wave >= 2) {
                ALERT_TEXT = "TERRORISTS ARE PLANTING THE BOMB !!!";
                alert = true;
            }
        }

        // The round ends only after every wave has spawned and the list is empty again.
        if (enemy.size() == 0 && wave == enemyNumber.length) {

            checkMissionCondition();

            // update gun ammo
            if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47)) {
                DotKichNew.myHandler.setAK47Ammo(DotKichNewPlayerInfo.AK47_AMMO);
            } else if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)) {
                // A demo M4A1 does not get its ammo refilled.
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
                // The bonus adds bonusMoney percent, truncated: 250 with a bonus of 15 gives 250 +
                // 37 = 287.
                DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) ((float) dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100f)));
                DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);

                completeMission(game.resquestMission);
                gameState = GameState.WIN;
                effects_finish();
                Gdx.input.setInputProcessor(stage_finish);
            } else {
                // Head shots, money and experience are kept even when the round is lost; only a
                // pass unlocks and advances missions.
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
        // The switch reads game.resquestMission rather than the mission argument.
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
                // Finishing mission 80 unlocks the matching mission for the current mode: 80, 160,
                // 240 or 320 for modes 0 to 3.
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
            // The mode stops at 3.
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
            // Each slot holding the finished mission moves on by 3, and is set to 0 once that
            // would pass 80: 77 becomes 80, while 78 becomes 0.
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

        // obstaclePos needs at least as many rows as there are obstacle images.
        for (int i = 0; i < obstacle.length; i++) {
            spriteBatch.draw(obstacle[i], obstaclePos[i][0], obstaclePos[i][1]);
        }

    }

}
