package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valtalio.strik.data.DotKichNewMap;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.data.DotKichNewObstacle;
import com.valtalio.strik.resources.DotKichNewGameSound;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {

    /**
     * The frame sources for these animations are assigned in loadHostage and loadBoom. Each
     * animation stays null until its loader has run.
     */
    Animation animation_canhbao, animation_ten, animation_muiten;
    Animation animation_enter;
    Animation animation_hd;
    TextureAtlas bom_atlas;
    TextureAtlas hostage_atlas;
    TextureAtlas finish_atlas;

    TextureRegion x1Region, x2Region, x3Region;
    // map
    public DotKichNewMapScreen.MAP_NAME currentMap;

    // enemy and obstacle placement of the current map
    int enemyPos[][];
    int obstaclePos[][];
    float enemyScale[];

    // continuous fire
    boolean continousFire = false;

    // end screen
    boolean drawFinalScore = false;

    // gun recoil
    float increaseGunRecoil = 0;

    Image icon_mission_complete, icon_mission_failed, bg_finish, bt_continue; // end screen

    public enum GameState {

        PAUSE, PLAYING, GAME_OVER, WIN, DEFUSE_BOMB, RESCUE_HOSTAGE, RESPAWN
    }

    /**
     * A new screen starts in PLAYING; the other states are entered from elsewhere.
     */
    GameState gameState = GameState.PLAYING;

    private void loadMapResource() {
        // Every map fills exactly four background slots, in order from its "...1" region to its
        // "...4" region.
        bgTextureRegion = new TextureRegion[4];
        // Only the first branch whose map name matches the requested mission runs. If none
        // matches, currentMap, obstaclePos, enemyPos, enemyScale and obstacle keep their previous
        // values, and all four background slots stay null.
        if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Alexandra1;
            obstaclePos = DotKichNewObstacle.alexandra1;
            enemyPos = DotKichNewMap.alexandra1;
            enemyScale = DotKichNewMap.alexandra1_scale;
            TextureAtlas map_alexandra1 = (TextureAtlas) game.asset.get("img/alexandra1/map_alexandra1.atlas");
            obstacle = new TextureRegion[obstaclePos.length];
            bgTextureRegion[0] = map_alexandra1.findRegion("alexandra11");
            bgTextureRegion[1] = map_alexandra1.findRegion("alexandra12");
            bgTextureRegion[2] = map_alexandra1.findRegion("alexandra13");
            bgTextureRegion[3] = map_alexandra1.findRegion("alexandra14");
            // Obstacle regions must be named "ob1" through "obN", where N is obstaclePos.length. A
            // missing name leaves a null slot, because TextureAtlas.findRegion returns null when
            // no region matches.
            for (int i = 0; i < obstacle.length; i++) {
                obstacle[i] = map_alexandra1.findRegion("ob" + (i + 1));
            }
        } else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)) {
            currentMap = DotKichNewMapScreen.MAP_NAME.Alexandra2;
            obstaclePos = DotKichNewObstacle.alexandra2;
            enemyPos = DotKichNewMap.alexandra2;
            enemyScale = DotKichNewMap.alexandra2_scale;
            TextureAtlas map_alexandra2 = (TextureAtlas) game.asset.get("img/alexandra2/map_alexandra2.atlas");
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
            TextureAtlas map_aztec1 = (TextureAtlas) game.asset.get("img/aztec1/map_aztec1.atlas");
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
            TextureAtlas map_aztec2 = (TextureAtlas) game.asset.get("img/aztec2/map_aztec2.atlas");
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
            TextureAtlas map_compound1 = (TextureAtlas) game.asset.get("img/compound1/map_compound1.atlas");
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
            TextureAtlas map_compound2 = (TextureAtlas) game.asset.get("img/compound2/map_compound2.atlas");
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
            TextureAtlas map_minaret1 = (TextureAtlas) game.asset.get("img/minaret1/map_minaret1.atlas");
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
            TextureAtlas map_minaret2 = (TextureAtlas) game.asset.get("img/minaret2/map_minaret2.atlas");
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

    public Skin bom_skin;
    TextureRegion bg_boom1, bg_boom2;
    TextureRegion icon_enter1, icon_enter2;
    BitmapFont font_time, font_bom;
    ParticleEffect effect;

    /**
     * The bomb atlas and skin must already be loaded in game.asset. The effect files are read from
     * the "effects" folder next to bomno.p.
     */
    public void loadBoom() {
        bom_atlas = game.asset.get("img/bom/bom.atlas");
        bom_skin = game.asset.get("img/bom/bom.json");
        bg_boom1 = bom_atlas.findRegion("bg1");
        bg_boom2 = bom_atlas.findRegion("bg2");
        icon_enter1 = bom_atlas.findRegion("iconenter1");
        icon_enter2 = bom_atlas.findRegion("iconenter2");
        animation_enter = new Animation(0.1f, icon_enter1, icon_enter2);
        // This texture is created directly rather than fetched from game.asset, so its lifetime is
        // not tied to the asset manager's. font_time and font_bom both draw from it.
        TextureRegion fontxx = new TextureRegion(new Texture(Gdx.files.internal("fonts/fontbom.png")));
        font_time = new BitmapFont(Gdx.files.internal("fonts/fontbom.fnt"), fontxx, false);
        // BitmapFont.scale adds to the current scale, so font_time ends at 1 - 0.4 = 0.6 of the
        // size of font_bom.
        font_time.scale(-0.4f);
        font_bom = new BitmapFont(Gdx.files.internal("fonts/fontbom.fnt"), fontxx, false);
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("effects/bomno.p"), Gdx.files.internal("effects"));
        // The explosion effect is positioned and started once at load time. It is not restarted
        // here for later uses.
        effect.setPosition(385, 0);
        effect.start();
    }
    TextureRegion bg_hostage1, bg_hostage2, biTextureRegion, ten1, ten2;
    TextureRegion canhbao1, canhbao2, muiten1, muiten2, muiten3;
    TextureRegion icon_nenRegion, bg_mo, xoay1Region, xoay2Region, xoay3Region, xoay4Region, xoay5Region;
    TextureRegion ms_success_bom_Region, ms_success_hostage_Region, ms_faled_Region;
    BitmapFont font_hostage, font_respawn;
    TextureRegion hd[];

    /**
     * All hostage, mission-result and spinner regions come from the single hostage atlas, which
     * must already be loaded in game.asset.
     */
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
        // The three arrow frames at 0.2 s each give a 0.6 s cycle. The name and warning animations
        // swap their two frames every 0.1 s.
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
        // xoay4Region is loaded from the region "bi"; no region named "xoay4" is looked up.
        xoay4Region = hostage_atlas.findRegion("bi");
        ms_faled_Region = hostage_atlas.findRegion("missionfailed");
        ms_success_bom_Region = hostage_atlas.findRegion("missionsuccessbom");
        ms_success_hostage_Region = hostage_atlas.findRegion("missionsuccesshostage");
        // The seven frames "hd1" to "hd7" give a 7 × 0.2 s = 1.4 s cycle for animation_hd.
        hd = new TextureRegion[7];
        for (int i = 0; i < 7; i++) {
            hd[i] = hostage_atlas.findRegion("hd" + String.valueOf(i + 1));
        }
        animation_hd = new Animation(0.2f, hd[0], hd[1], hd[2], hd[3], hd[4], hd[5], hd[6]);
        // Like the bomb font, this texture is created here rather than taken from game.asset.
        TextureRegion fontxxx = new TextureRegion(new Texture(Gdx.files.internal("fonts/fonthostage.png")));
        font_hostage = new BitmapFont(Gdx.files.internal("fonts/fonthostage.fnt"), fontxxx, false);
    }
    TextureRegion bg_finishRegion, icon_mission_completeRegion, icon_mission_failedRegion, bt_continue_TextureRegion, bt_continue_TextureRegion2, bt_share_Region, bt_share_Region2;
    TextureRegion bg_respawnRegion, bt_respawn1, bt_respawn2, bg_mo_respawn, thanhdaiRegion;

    /**
     * The finish panel, multiplier and respawn regions all come from the finish atlas, which must
     * already be loaded in game.asset.
     */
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
        // The respawn font texture is also created here rather than taken from game.asset.
        TextureRegion fontxxxx = new TextureRegion(new Texture(Gdx.files.internal("fonts/fontrespawn.png")));
        font_respawn = new BitmapFont(Gdx.files.internal("fonts/fontrespawn.fnt"), fontxxxx, false);
    }

    /**
     * Textures for this screen are loaded by loadMapResource, loadBoom, loadHostage and loadFinish
     * instead, so this override does nothing.
     */
    @Override
    public void loadTextures() {
    }

    /**
     * Releasing fire ends continuous fire, restores the idle gun region and zeroes the accumulated
     * recoil. Any later shot therefore starts from no recoil.
     */
    public void shootTouchUp() {
        shootButton.setDrawable(shootButtonRegion);
        continousFire = false;
        playerGun.setRegion(gunTextureRegion);
        increaseGunRecoil = 0;
        // shootCircle needs at least three entries. The circles and the button ease back to scale
        // 1 over 0.1 s.
        shootCircle[0].addAction(Actions.scaleTo(1, 1, 0.1f));
        shootCircle[1].addAction(Actions.scaleTo(1, 1, 0.1f));
        shootCircle[2].addAction(Actions.scaleTo(1, 1, 0.1f));
        shootButton.addAction(Actions.scaleTo(1, 1, 0.1f));
    }
    Sprite playerGun;
    Image shootButton;

    TextureRegion gunTextureRegion;
    TextureRegionDrawable shootButtonRegion;

    Image shootCircle[];

    Image x1, x2, x3;
    TextureRegion bgTextureRegion[];
    TextureRegion obstacle[];

    /**
     * The panel, icons and multipliers are positioned relative to the camera at the time of the
     * call. Moving the camera afterwards does not carry them along.
     */
    public void effects_finish() {
        // Only GAME_OVER and WIN start music; any other state leaves the current music playing.
        if (gameState.equals(GameState.GAME_OVER)) {
            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_gameover);
        } else if (gameState.equals(GameState.WIN)) {
            DotKichNewGameSound.playMusic(DotKichNewGameSound.music_win);
        }
        // The offsets assume a 1280 by 720 view centred on the camera: cam.position.x - 640 is the
        // left edge and cam.position.y - 360 + 720 is the top edge. For example, with
        // cam.position.y = 360 this y is 720 - 215 = 505.
        icon_mission_failed.setPosition(-200, cam.position.y - 360 + 720 - 215);
        icon_mission_complete.setPosition(-200, cam.position.y - 360 + 720 - 215);
        bg_finish.setPosition(-500, cam.position.y - 360 + 720 - 539);
        // The continue button is parked at x = 2000, and nothing in this method moves it back into
        // view.
        bt_continue.setPosition(2000, cam.position.y - 360 + 720 - 517);
        x1.setPosition(cam.position.x - 640 + 395, cam.position.y - 360 + 720 - 515);
        x2.setPosition(cam.position.x - 640 + 395, cam.position.y - 360 + 720 - 515);
        x3.setPosition(cam.position.x - 640 + 395, cam.position.y - 360 + 720 - 515);
        // move the panel in, then start drawing the final score
        bg_finish.addAction(Actions.sequence(Actions.moveTo(cam.position.x - 640 + 356, cam.position.y - 360 + 720 - 539, 0), new Action() {
            @Override
            public boolean act(float delta) {
                // The sequence only reaches this action after the zero-length move ends, so the
                // score starts drawing once the panel is in place. Returning true ends the action
                // after a single call.
                drawFinalScore = true;

                return true;
            }
        }));
        icon_mission_failed.addAction(Actions.moveTo(cam.position.x - 640 + 515, cam.position.y - 360 + 720 - 215, 0));
        icon_mission_complete.addAction(Actions.moveTo(cam.position.x - 640 + 500, cam.position.y - 360 + 720 - 215, 0));
        // The forever rotations never complete, so x1, x2 and x3 keep spinning until their actions
        // are cleared. They turn one full circle every 2 s, 3 s and 4 s, with x2 turning the
        // opposite way to the other two.
        x1.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0), Actions.forever(Actions.rotateBy(-360, 2))));
        x2.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0), Actions.forever(Actions.rotateBy(360, 3))));
        x3.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0), Actions.forever(Actions.rotateBy(-360, 4))));
    }
}
