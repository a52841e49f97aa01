package com.valtalio.strik.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.TimeUtils;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.statusgame.DotKichNewSetting;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
    /**
     * Static, so every new game screen overwrites these gun timings for all readers; the last
     * screen constructed sets them.
     */
    private static float RELOADING_TIME;
    public static float FIRE_RATE;
    public static int GUN_RECOIL;
    TextureAtlas gun;

    boolean check_gameover = false;

    int minGunDmg = 0;
    int maxGunDmg = 0;

    //weather
    boolean hasRain = false;
    boolean hasMist = false;
    float thunderTime = 0f;
    int gunAmmoPrize = 0;
    boolean demoGun = false;

    float time_hien = 0f;
    float time_hienad = 0f;
    boolean check_hien = false;
    boolean check_hienad = false;

    Random rd;
    Boolean[] terroristType;
    int grenadeAmount;
    int clipSize;
    Sound shootSound;
    int bulletInClip;
    int remainBullet;
    DotKichNewPlayer player;
    float playerMaxHealth;
    float ratioX;
    float ratioY;
    long lastShoot;
    int bulletFired;
    float gunSparkleTime;


    public DotKichNewGameScreen(DotKichNew game) {
        super(game);
        check_hien = false;
        check_hienad = false;
        time_hien = 0f;
        time_hienad = 0f;
        Dotkichdata.check_ads = false;
        DotKichNew.myHandler.request_full();
        check_gameover = false;

        rd = new Random();

        terroristType = new Boolean[7];

        DotKichNewPlayerInfo.initPlayerInfo();

        // Mission 2 hands out the demo M4A1 once per handler, and it must replace the selected gun
        // before the switch below reads it.
        if (game.resquestMission == 2) {
            if (!DotKichNew.myHandler.hasUseDemoGun()) {
                demoGun = true;
                DotKichNew.myHandler.useDemoGun();
                DotKichNewShopScreen.gun = DotKichNewShopScreen.GUN.M4A1;
            }
        }

        grenadeAmount = DotKichNew.myHandler.getGrenade();

        // No default branch: a gun not listed leaves clipSize, damage and ammo at 0 and shootSound
        // null.
        switch (DotKichNewShopScreen.gun) {
            case AK47:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 10;
                RELOADING_TIME = 2.2f;
                clipSize = DotKichNewShopScreen.AK47_CLIP_SIZE;
                shootSound = DotKichNewGameSound.sound_ak47;
                // Fill one clip from the stored ammo and keep the rest in reserve; with a clip of
                // 30, 75 rounds gives 30 loaded and 45 remaining, and 20 rounds gives 20 loaded
                // and 0 remaining.
                if (DotKichNewPlayerInfo.AK47_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.AK47_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.AK47_AMMO - clipSize;
                }

                minGunDmg = 12;
                maxGunDmg = 18;
                gunAmmoPrize = DotKichNewShopScreen.AK47_AMMO_PRIZE;
                break;

            case AWMP:
                FIRE_RATE = 1.5f;
                GUN_RECOIL = 12000;
                RELOADING_TIME = 2.5f;
                clipSize = DotKichNewShopScreen.AWMP_CLIP_SIZE;
                if (DotKichNewPlayerInfo.AWMP_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.AWMP_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.AWMP_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_awp;
                minGunDmg = 110;
                maxGunDmg = 150;
                gunAmmoPrize = DotKichNewShopScreen.AWMP_AMMO_PRIZE;
                break;

            case M4A1:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 10;
                RELOADING_TIME = 2.5f;
                shootSound = DotKichNewGameSound.sound_m4a1;
                minGunDmg = 8;
                maxGunDmg = 10;
                gunAmmoPrize = DotKichNewShopScreen.M4A1_AMMO_PRIZE;
                // The demo gun ignores stored M4A1 ammo and starts with a full clip plus 999 in
                // reserve.
                if (demoGun) {
                    clipSize = DotKichNewShopScreen.M4A1_CLIP_SIZE;
                    bulletInClip = clipSize;
                    remainBullet = 999;
                } else {
                    clipSize = DotKichNewShopScreen.M4A1_CLIP_SIZE;
                    if (DotKichNewPlayerInfo.M4A1_AMMO < clipSize) {
                        bulletInClip = DotKichNewPlayerInfo.M4A1_AMMO;
                        remainBullet = 0;
                    } else {
                        bulletInClip = clipSize;
                        remainBullet = DotKichNewPlayerInfo.M4A1_AMMO - clipSize;
                    }
                }
                break;
            case M4A4:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 10;
                RELOADING_TIME = 2f;
                clipSize = DotKichNewShopScreen.M4A4_CLIP_SIZE;
                if (DotKichNewPlayerInfo.M4A4_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.M4A4_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.M4A4_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_m4a4;
                minGunDmg = 18;
                maxGunDmg = 25;
                gunAmmoPrize = DotKichNewShopScreen.M4A4_AMMO_PRIZE;
                break;
            case MP5:
                FIRE_RATE = 0.1f;
                GUN_RECOIL = 4;
                RELOADING_TIME = 1.8f;
                clipSize = DotKichNewShopScreen.MP5_CLIP_SIZE;
                if (DotKichNewPlayerInfo.MP5_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.MP5_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.MP5_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_mp5;
                minGunDmg = 5;
                maxGunDmg = 8;
                gunAmmoPrize = DotKichNewShopScreen.MP5_AMMO_PRIZE;
                break;
            // The pistol uses a fixed clip of 14 and a 999-round reserve, and it leaves
            // gunAmmoPrize at 0.
            case PISTOL:
                FIRE_RATE = 0.3f;
                GUN_RECOIL = 800;
                RELOADING_TIME = 1.0f;
                clipSize = 14;
                bulletInClip = clipSize;
                remainBullet = 999;
                shootSound = DotKichNewGameSound.sound_pistol;
                minGunDmg = 8;
                maxGunDmg = 12;
                break;
            case SHOOTGUN:
                FIRE_RATE = 0.6f;
                GUN_RECOIL = 10000;
                RELOADING_TIME = 2.0f;
                clipSize = DotKichNewShopScreen.SHOOTGUN_CLIP_SIZE;
                if (DotKichNewPlayerInfo.SHOOTGUN_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.SHOOTGUN_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.SHOOTGUN_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_xm1014;
                minGunDmg = 55;
                maxGunDmg = 80;
                gunAmmoPrize = DotKichNewShopScreen.SHOOTGUN_AMMO_PRIZE;
                break;
            case SSG08:
                FIRE_RATE = 1.0f;
                GUN_RECOIL = 6000;
                RELOADING_TIME = 1.9f;
                clipSize = DotKichNewShopScreen.SSG08_CLIP_SIZE;
                if (DotKichNewPlayerInfo.SSG08_AMMO < clipSize) {
                    bulletInClip = DotKichNewPlayerInfo.SSG08_AMMO;
                    remainBullet = 0;
                } else {
                    bulletInClip = clipSize;
                    remainBullet = DotKichNewPlayerInfo.SSG08_AMMO - clipSize;
                }
                shootSound = DotKichNewGameSound.sound_ssg08;
                minGunDmg = 65;
                maxGunDmg = 80;
                gunAmmoPrize = DotKichNewShopScreen.SSG08_AMMO_PRIZE;
                break;
        }

        // Bonus damage shifts both ends of the range; an AK47 at 12–18 with bonusDmg 3 becomes
        // 15–21.
        player = new DotKichNewPlayer(100 + DotKichNewPlayerInfo.bonusHealth, minGunDmg + DotKichNewPlayerInfo.bonusDmg, maxGunDmg + DotKichNewPlayerInfo.bonusDmg);
        // Read right after construction, so this is the starting health including bonusHealth.
        playerMaxHealth = player.getHealth();
        // nextInt(100) gives 0–99, so rain covers 0–10 (11%), mist covers 90–99 (10%), and the two
        // never occur together.
        int weather = rd.nextInt(100);
        if (weather <= 10) {
            hasRain = true;
            // The thunder interval falls in 5–14.
            thunderTime = rd.nextInt(10) + 5;
        } else if (weather >= 90) {
            hasMist = true;
        }
        // Aim speed grows linearly with sensitivity; a sensitivity of 0.5 gives a ratio of 2.5.
        ratioX = 1 + DotKichNewSetting.sensitivity * 3;
        ratioY = 1 + DotKichNewSetting.sensitivity * 3;
        // The shot timer starts at construction, so the first fire-rate check is measured from
        // screen creation.
        lastShoot = TimeUtils.millis();
        bulletFired = 0;
        gunSparkleTime = 0.1f;

        loadMapResource();
        loadEnemyEachMission();
        loadData();

        // Resources are loaded before any stage init below, because the init steps run after
        // loading.
        if (DotKichNewDotKichNewLoadingScreen.isLoadHostage) loadHostage();
        // the bomb stage also needs the hostage resources
        if (DotKichNewDotKichNewLoadingScreen.isLoadBomb) {
            loadBoom();
            loadHostage();
        }
        loadFinish();
        // The bomb stage is initialised before the hostage stage, and both come before the finish
        // screen, respawn and listeners.
        if(DotKichNewDotKichNewLoadingScreen.isLoadBomb) initBombStage();
        if (DotKichNewDotKichNewLoadingScreen.isLoadHostage) initHostageStage();
        initFinishScreen();
        initRespawn();
        initListener();

    }
}
