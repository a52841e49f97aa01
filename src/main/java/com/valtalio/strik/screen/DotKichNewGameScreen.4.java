package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.model.DotKichNewBloodAnimation;
import com.valtalio.strik.model.DotKichNewHelicopter;
import com.valtalio.strik.model.DotKichNewParatrooper;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.model.DotKichNewRunningMan;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

import java.util.ArrayList;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
    private static String ALERT_TEXT = "";

    public enum GameState {
        PAUSE, PLAYING, GAME_OVER, WIN, DEFUSE_BOMB, RESCUE_HOSTAGE, RESPAWN
    }

    TextureRegion[] bgTextureRegion;
    BitmapFont fpsFont;
    DotKichNewPlayer player;
    DotKichNewAimPoint aimPoint;
    Sprite playerGun;
    DotKichNewBloodAnimation bloodAnimation;
    int wave = 0;
    int bombNeedToDefuse = 0;
    int hostageNeedToRescue = 0;
    int headShot = 0;
    int exp = 0;
    int dollarBonus = 0;
    boolean continousFire = false;
    boolean hit = false;
    boolean drawBlood = false;
    boolean drawBombFragment = false;
    boolean isDrawFlame = false;
    boolean readyToControl = false;
    boolean isDrawGrenade = false;
    boolean reloading = false;
    boolean hasOilBarrel = false;
    boolean hasRain = false;
    boolean hasMist = false;
    boolean alert = false;
    boolean buttonMoveIn = false;
    float bloodTime = 0;
    float thunderStateTime = 0;
    float maybayStateTime = 0;
    float bomTextState = 0;
    float alertStateTime = 0;
    float thunderTime = 0;
    float gunSoundFarTime = 0, gunSoundFarOneTime = 0, numberOfGunSound = 1, gunSoundNearTime = 0;
    ParticleEffect rain;
    ParticleEffect mist;
    BitmapFont bomfont;
    DotKichNewRunningMan runMan;
    DotKichNewHelicopter helicopter;
    TextureRegion paratrooperRegion;
    ArrayList<DotKichNewParatrooper> paratrooperArray = new ArrayList<>();
    GameState gameState = GameState.PLAYING;
    Stage stage_boom;
    Stage stage_finish;
    Stage stage_hostage;
    float time_hien = 0, time_hienad = 0;
    boolean check_hien = false, check_hienad = false;
    Random rd;

    @Override
    public void render(float delta) {
        super.render(delta);
        // show the continue button after a delay
        if (check_hien) {
            time_hien += delta;
            if (time_hien > 5) {
                // Positions are laid out on a 1280x720 screen with the origin at top left.
                // cam.position minus (640, 360) gives the view's bottom-left corner, and 720 - y
                // flips to y-up. For example, 720 - 517 = 203.
                bt_continue.setPosition(cam.position.x - 640 + 751, cam.position.y - 360 + 720 - 517);
                check_hien = false;
            }
        }
        // show the full-screen ad after a delay
        if (check_hienad) {
            time_hienad += delta;
            if (time_hienad > 2) {
                // The full-screen ad is requested only when Dotkichdata.check_ads is false. It is
                // checked once, 2 s after check_hienad is set.
                if (!Dotkichdata.check_ads) {
                    DotKichNew.myHandler.show_full();
                }
                check_hienad = false;
            }
        }
        spriteBatch.begin();
        // The four regions tile a 1920x1080 world in 960x540 quarters. This is drawn before the
        // state dispatch, so every state draws over it.
        spriteBatch.draw(bgTextureRegion[0], 0, 0);
        spriteBatch.draw(bgTextureRegion[1], 0, 540);
        spriteBatch.draw(bgTextureRegion[2], 960, 0);
        spriteBatch.draw(bgTextureRegion[3], 960, 540);
		DotKichNewMyLibgdxUtil.log("",""+DotKichNewShopScreen.gun.toString());

        spriteBatch.end();
        // Only one state handler runs per frame. PAUSE, bomb and hostage states do not advance
        // updateGame's timers.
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
        // Blending is needed for the 0.5 alpha black fill to dim the scene rather than cover it.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        shapeRender.setProjectionMatrix(cam.combined);
        shapeRender.begin(ShapeRenderer.ShapeType.FilledRectangle);
        shapeRender.setColor(new Color(0, 0, 0, 0.5f));
        shapeRender.filledRect(cam.position.x - 640,
                cam.position.y - 360, 1280,
                720);
        shapeRender.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        // The pause menu is built once, on the first pause frame after buttonMoveIn is set.
        if (buttonMoveIn){
            buttonMoveIn = false;
            initPauseMenu();
        }
        subStage.draw();
    }

    int respawn_gold;
    TextureRegion bg_mo_respawn;
    Image bg_respawn, bt_respawn,bt_continue;
    BitmapFont font_respawn;
    TextureRegion thanhdaiRegion;
    Stage stage_Respawn;
    int respawn_total;
    float width_thanhdai, x_thanhdai ;

    public void respawnGame(float delta) {
        // The respawn price doubles with each respawn: 1, 2, 4, 8, 16, 32. Any other respawn_total
        // keeps the previous price. updateGame only enters RESPAWN while respawn_total <= 5.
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
        // The width grows by the same amount x shrinks, so the bar's right edge stays fixed and it
        // fills leftwards.
        width_thanhdai += 1.5f;
        x_thanhdai -=1.5f;
        bg_respawn.setPosition(cam.position.x - 640 + 323, cam.position.y - 360 + 720 - 585);
        bt_respawn.setPosition(cam.position.x - 640 + 406, cam.position.y - 360 + 720 - 445);
        spriteBatch.begin();
        spriteBatch.draw(bg_mo_respawn, cam.position.x -640, cam.position.y -360,1280,720);
        spriteBatch.end();
        stage_Respawn.draw();
        stage_Respawn.act();
        thanhdaiRegion.setRegionWidth((int)width_thanhdai );
        spriteBatch.begin();
        spriteBatch.draw(thanhdaiRegion  , x_thanhdai, cam.position.y - 360 + 720 - 507);
        font_respawn.draw(spriteBatch, String.valueOf(respawn_gold), cam.position.x - 640 +470, cam.position.y - 360 +720 - 320);
        spriteBatch.end();
        // The bar below is driven per frame, not by delta. It starts at x = left + 910 and loses
        // 1.5 units a frame, so it takes (910 - 375) / 1.5 ≈ 357 frames to reach this limit (about
        // 6 s at 60 fps, longer on slower devices).
        if (x_thanhdai <= cam.position.x -640+375){
            gameState = GameState.GAME_OVER;
            effects_finish();
            DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot() + headShot);
            // Rewards add the bonusMoney percentage, truncated to int. For example, dollarBonus
            // 200 with bonusMoney 15 adds 200 + 30 = 230.
            DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD() + (dollarBonus + (int) (dollarBonus * DotKichNewPlayerInfo.bonusMoney / 100)));
            DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
            DotKichNewGameSound.sound_respawn.stop();
            Gdx.input.setInputProcessor(stage_finish);
        }
    }
    private void updateGame(float delta) {
        setGunPosition(delta);
        spriteBatch.begin();
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1) ||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2) ||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)) {
            runMan.draw(spriteBatch, delta, true);
        }
        spriteBatch.end();
        drawTerrorist(delta);
        // Death is checked in the middle of the frame. The rest of this frame still draws before
        // the new state takes over next frame.
        if (player.getHealth() <= 0) {
            if (respawn_total <= 5) {
                DotKichNewGameSound.stopMusic();
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_respawn);
                gameState = GameState.RESPAWN;
                Gdx.input.setInputProcessor(stage_Respawn);
                x_thanhdai = 0;
                width_thanhdai =0;
                // This overwrites the 0 set two lines above. The bar starts at the right edge of
                // its track.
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
        bloodAnimation.draw(spriteBatch, delta, true);

        if (hasOilBarrel) {
            drawBarrel(delta);
        }

        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1) ||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)||
                DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)) {
            initParatrooper();
            // Each index passed to get() assumes the paratroopers were added in the order of the
            // checks below. There is one per trigger position.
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
        if (drawBlood && (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP) || DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)) && !reloading) {
             drawGetHitBlood(delta);
        }
        if (hasRain) {
            rain.draw(spriteBatch);
            rain.update(delta);
            rain.setPosition(cam.position.x, cam.position.y);
            thunderStateTime += delta;
            // While thunderTime is 0, this check passes on the first rainy frame.
            if (thunderStateTime >= thunderTime) {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thunder);
                // The next thunder comes after 5 to 12 seconds.
                thunderTime = rd.nextInt(8) + 5;
                thunderStateTime = 0;
            }
        } else if (hasMist) {
            mist.draw(spriteBatch);
            mist.update(delta);
            mist.setPosition(cam.position.x, cam.position.y);
        } else {
            // Without braces, only the increment depends on the map. The check below runs on every
            // map, but it fires only where the timer advances.
            if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1) ||
                    DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2))
                maybayStateTime += delta;
            if (maybayStateTime >= 10) {
                // Resetting to -10 instead of 0 means the first plane sound comes after 10 s and
                // each later one after 20 s.
                maybayStateTime = -10;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_maybay2);
            }
        }
        gunSoundFarTime += delta;
        // This runs in bursts. After a 4 s wait, one distant shot plays every 0.4 s until
        // numberOfGunSound hits 0. Then the wait restarts with a new count of 2 to 5 shots.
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
        // A near gunshot plays roughly every 10 s.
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
        // AWMP and SSG08 show the gun sprite only while reloading and the aim point otherwise.
        // Other guns always show both.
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
        // spriteBatch is closed around stage.draw(), and the batch reopens after it, so the HUD
        // text is drawn over the stage actors.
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
        if (continousFire && !reloading) {
            shake(delta);
        }
        if (hit) {
            // The hit overlay stays visible for just over 0.5 s, then it is hidden and the timer
            // reset.
            if (bloodTime <= 0.5) {
                bloodTime += delta;
            } else {
                hit = false;
                bloodTime = 0;
                bloodAnimation.isDraw(false);
            }
        }
    }

    public void initParatrooper() {
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)) {
            // A paratrooper spawns only on a frame where the helicopter's x equals one of these
            // exact values.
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
        // bomTextState wraps to 0 every 0.9 s. While a bomb is pending, the alert sound therefore
        // repeats during the 2 s alert.
        if (bomTextState == 0 && bombNeedToDefuse > 0) {
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_alert);
        }
        bomTextState = bomTextState + delta;
        alertStateTime += delta;
        bomfont.draw(spriteBatch, ALERT_TEXT, cam.position.x - bomfont.getBounds(ALERT_TEXT).width / 2, cam.position.y + 200);
        if (bomTextState > 0.9f) {
            bomTextState = 0;
        }
        if (alertStateTime > 2) {
            alertStateTime = 0;
            // If both a hostage and a bomb are pending, both branches run. The bomb branch runs
            // last, so its state and input processor are the ones kept.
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

}
