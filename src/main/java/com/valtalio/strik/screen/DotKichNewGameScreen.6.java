package com.valtalio.strik.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.model.DotKichNewEnemy;
import com.valtalio.strik.model.DotKichNewEnemy.STATE;
import com.valtalio.strik.model.DotKichNewFontObject;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.model.DotKichNewSmoke;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.screen.DotKichNewShopScreen.GUN;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.statusgame.DotKichNewSetting;

import java.util.ArrayList;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen{
	
	/**
	 * These are static, so the pistol swap changes them for every user of this class.
	 */
	public static int GUN_RECOIL;
	public static float FIRE_RATE;
	private static float RELOADING_TIME;
	
	
	//chua model
	int headShot;
	DotKichNewAimPoint aimPoint;
	DotKichNewPlayer player;
	float bloodStateTime;
	float fragStateTime;
	float playerFlameStateTime;
	float gunSparkleTime;
	float bloodAlpha = 1;
	float fragmentAlpha = 1;
	float explore2StateTime;
	float playerMaxHealth;
	float fireTime;
	float increaseGunRecoil;
	float shakeDistance;
	float gunDegree;
	int gunAmmoPrize;
	ArrayList<DotKichNewEnemy> enemy = new ArrayList<>();
	ArrayList<DotKichNewSmoke> smokeArray = new ArrayList<>();
	ArrayList<DotKichNewFontObject> fontObject = new ArrayList<>();
	Random rd;

	boolean continousFire;
	boolean shakeUp = true;
	boolean drawBlood;
	boolean drawBombFragment;
	boolean chamTrai;
	boolean chamPhai;
	boolean chamDuoi;
	boolean chamTren;
	boolean changeGun;
	boolean isDrawFlame;
	boolean readyToDrawHealthBar;
	boolean reloading;
	boolean isExplore;
	boolean gunDown = true;
	float dX;
	float dY;
	
	int bulletInClip;
	int remainBullet;
	
	float spawTime;
	
	int clipSize;
	
	//sprite + texture + animation
	Sprite playerGun;
	TextureRegion gunTextureRegion;
	TextureRegion gunShootTextureRegion;
	TextureRegion pistolTextureRegion;
	TextureRegion pistolShootTextureRegion;
	TextureRegion glassbreak;
	TextureRegion bloodbg;
	Sprite bloodSprite;
	Sprite bloodSprite2;
	Sprite fragSprite; 
	Sprite fragSprite2;
	Sprite oilBarrel;
	TextureRegion explore2Region;
	Animation explore2Animation;
	TextureRegion playerFlameRegion;
	Animation playerFlameAnimation;
	TextureRegion[] reloadRegionArray;
	Animation reloadAnimation;

	
	
	//sound
	Sound shootSound;
	
	//HUD
	Image shootButton;
	Image reloadButton;
	Image pauseButton;
	Image grenadeButton;
	Image[] shootCircle;
	Image headshotIcon;
	Image avatarImage;
	Image healthBarLeft;
	Image healthBarRight;
	Image healthBarImage;
	Image ammoBarImage;
	Image armorIcon;
	Image killMarkImage;
	
	BitmapFont font;
	BitmapFont moneyFont;
	
	int minGunDmg;
	int maxGunDmg;
	
	//gamecontrol
	int grenadeAmount;
	private void drawBarrel(float deltaTime){
		//drawBarrel
	
			if(explore2StateTime >= 0.8f)
				return;
			if(isExplore == false)
					oilBarrel.draw(spriteBatch);
			else{
					// State time is exactly 0 only on the first explosion frame, so the sound
					// plays once.
					if(explore2StateTime == 0){
						DotKichNewGameSound.playSound(DotKichNewGameSound.sound_bomexplore);
					}
					explore2StateTime += deltaTime;
					explore2Region = explore2Animation.getKeyFrame(explore2StateTime, false);
					spriteBatch.draw(explore2Region, oilBarrel.getX(), oilBarrel.getY());			
					// The health check means each living enemy is killed and rewarded once, even
					// though this loop runs on every frame of the explosion.
					for(int j = 0; j < enemy.size(); j++){
						if(enemy.get(j).getHealth() > 0){
							enemy.get(j).setHealth(0);
							calculateReward(j);
							enemy.get(j).setTerroristState(STATE.DIE);
						}
					}
			}
		
	}
	private void setGunPosition(float deltaTime){
		//ve sung
		
		if(changeGun == true){
			if(gunDown)
				playerGun.translateY(-9);
			else
				playerGun.translateY(3);
			playerGun.setRotation(gunDegree);
			if(playerGun.getY() < cam.position.y - 360 - playerGun.getHeight()){
				gunDown = false;
			
				//cập nhật lại thông số sung
				FIRE_RATE = 0.3f;
				GUN_RECOIL = 800;
				RELOADING_TIME = 1;
				clipSize = 14;
				bulletInClip = clipSize;
				remainBullet = 999;
				shootSound = DotKichNewGameSound.sound_pistol;
				minGunDmg = 8;
				maxGunDmg = 12;
				gunTextureRegion = pistolTextureRegion;
				gunShootTextureRegion = pistolShootTextureRegion;
				playerGun.setRegion(gunTextureRegion);
				player.setMinDamage(minGunDmg + DotKichNewPlayerInfo.bonusDmg);
				player.setMaxDamage(maxGunDmg + DotKichNewPlayerInfo.bonusDmg);
				// Frame duration is the reload time over 8, for example 0.125 s for the 1 s pistol
				// reload.
				reloadAnimation = new Animation(RELOADING_TIME / 8, reloadRegionArray);
			}
			else if(gunDown == false && playerGun.getY() >= cam.position.y - 360 + 1){
				changeGun = false;
				gunDown = true;
			}
		}	
		else{
		
		shakeUp = true;
		if(chamTrai == false && chamPhai == false && chamDuoi == false && chamTren == false){
			// With no drag flag set, the gun's right edge is pinned to the right edge of the
			// 1280-wide view, with its bottom on the view bottom.
			playerGun.setPosition(cam.position.x + (640 - playerGun.getRegionWidth()), cam.position.y - 360);
		}
		else{
			if(chamDuoi == false){
				playerGun.setPosition(playerGun.getX() - dX, cam.position.y - 360);
				if(chamTren == true){
					aimPoint.setPosition(playerGun.getX(), aimPoint.getY() + dY);
					if(aimPoint.getY() >= 1080 - aimPoint.getHeight()){
						aimPoint.setY(1080 - aimPoint.getHeight());
					}
					
					if(chamTrai == false && chamPhai == false)
						playerGun.setX(cam.position.x + (640 - playerGun.getRegionWidth()));
					else
						playerGun.setX(playerGun.getX() - dX);
					if(continousFire == true){
						// Single-shot guns add recoil only once fireTime reaches FIRE_RATE, then
						// reset it. With a recoil of 800 at 0.016 s per frame that adds 12.8, plus
						// a jitter of 5 - nextInt(10), which is -4..+5.
						if(DotKichNewShopScreen.gun.equals(GUN.AWMP) || 
								DotKichNewShopScreen.gun.equals(GUN.PISTOL) || DotKichNewShopScreen.gun.equals(GUN.SHOOTGUN) || 
								DotKichNewShopScreen.gun.equals(GUN.SSG08)){
							if(fireTime >= FIRE_RATE){
								increaseGunRecoil += (GUN_RECOIL)*deltaTime;
								shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
								shakeUp = false;
								aimPoint.setY(aimPoint.getY() + shakeDistance);	
								increaseGunRecoil = 0;
							}
						}
						else{
							// Automatic guns shake on every frame and do not reset the accumulated
							// recoil here.
							shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
							shakeUp = false;
							aimPoint.setY(aimPoint.getY() + shakeDistance);	
						}
					}
					// The aim point cannot sink below the top of the gun. Reaching it ends the
					// chamTren mode.
					if(chamTren == true && aimPoint.getY() <= playerGun.getY() + playerGun.getRegionHeight()){
						aimPoint.setY(playerGun.getY() + playerGun.getRegionHeight());
						chamTren = false;
					}
				}
			}
			else{
				if(chamTrai == false && chamPhai == false)
					playerGun.setPosition(cam.position.x + (640 - playerGun.getRegionWidth()), playerGun.getY() + dY);
				else
					playerGun.setPosition(playerGun.getX() - dX, playerGun.getY() + dY);
				if(continousFire == true){
					if(DotKichNewShopScreen.gun.equals(GUN.AWMP) || 
							DotKichNewShopScreen.gun.equals(GUN.PISTOL) || DotKichNewShopScreen.gun.equals(GUN.SHOOTGUN) || 
							DotKichNewShopScreen.gun.equals(GUN.SSG08)){
						if(fireTime >= FIRE_RATE){
							increaseGunRecoil += (GUN_RECOIL)*deltaTime;
							shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
							playerGun.setPosition(playerGun.getX() - dX , playerGun.getY() + dY + shakeDistance);					
							shakeUp = false;
							if(playerGun.getY() >= 1)
								chamDuoi = false;
							increaseGunRecoil = 0;
						}
					}
					else{
						shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
						playerGun.setPosition(playerGun.getX() - dX , playerGun.getY() + dY + shakeDistance);					
						shakeUp = false;
						if(playerGun.getY() >= 1)
							chamDuoi = false;
					}
				}
				// In chamDuoi mode the gun's Y is capped at 1. Recoil that lifts it to 1 or more
				// clears chamDuoi.
				if(playerGun.getY() > 1)
					playerGun.setY(1);
			}
			// Movement deltas are used up each frame, so the same drag is not applied twice.
			dX = 0;
			dY = 0;
		}
		if(playerGun.getX() <= 0)
			playerGun.setX(0);
		if(playerGun.getY() <= -playerGun.getHeight() / 2)
			playerGun.setY(-playerGun.getHeight() / 2);
		if(playerGun.getX() >= 1870)
			playerGun.setX(1870);
		
		if(chamTren == false)
		{
			// Rotation follows the gun's height, for example Y = -64 gives 2 degrees.
			gunDegree = -playerGun.getY() / 32;
			playerGun.setRotation(gunDegree);
			aimPoint.setPosition(playerGun.getX(), playerGun.getY() + playerGun.getHeight());
		}
		else
		{
			// While chamTren is set, the tilt follows the aim point instead of the gun.
			gunDegree = -(aimPoint.getY() - playerGun.getHeight()) / 32;
			playerGun.setRotation(gunDegree);
			aimPoint.setX(playerGun.getX());
		}
		
		// spawTime stops growing once it passes 1.
		if(spawTime <= 1)
			spawTime += deltaTime;
		}
	}
	private void drawSmoke(float deltaTime){
		//ve khoi

			for(int i = 0; i < smokeArray.size(); i++){
				smokeArray.get(i).draw(spriteBatch, deltaTime);
				if(smokeArray.get(i).getSmokeStateTime() >= 0.3f){
					// A finished smoke puff is parked off screen at -200 rather than removed from
					// the list.
					smokeArray.get(i).setX(-200);
					smokeArray.get(i).setY(-200);
				}
			}
		
	}

	private void drawHUD(){
		//hien thi HUD
		if(DotKichNewSetting.state_handed == true){					
			// The handed setting moves the shoot control 850 units to the right.
			shootCircle[0].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootButton.setPosition(cam.position.x - 640 + 125 + 8 + 850, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x - 640 + 57 + 1100, cam.position.y - 360 + 277);
		}
		else
		{
			shootCircle[0].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootButton.setPosition(cam.position.x - 640 + 125 + 8, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x - 640 + 57, cam.position.y - 360 + 277);
			
		}
		//killmark
		killMarkImage.setPosition(cam.position.x - killMarkImage.getWidth() / 2, cam.position.y + 110);
		grenadeButton.setPosition(cam.position.x - 640 + 1130, cam.position.y - 360 + 423);
		headshotIcon.setPosition(cam.position.x - 640 + 979, cam.position.y - 360 + 484);
		armorIcon.setPosition(cam.position.x - 640 + 879, cam.position.y - 360 + 484);
		pauseButton.setPosition(cam.position.x - 640 + 20, cam.position.y - 360 + 625);
		healthBarLeft.setPosition(cam.position.x - 640 + 827, cam.position.y - 360 + 563);
		healthBarRight.setPosition(cam.position.x - 640 + 859, cam.position.y - 360 + 563);
		avatarImage.setPosition(cam.position.x - 640 + 1116, cam.position.y - 360 + 579);
		healthBarImage.setPosition(cam.position.x - 640 + 815, cam.position.y - 360 + 561);
		ammoBarImage.setPosition(cam.position.x - 640 + 871, cam.position.y - 360 + 623);
		
		//hiển thị mạng người chơi
		if(readyToDrawHealthBar){
			float width_percent;
			// The bar is split: the right image covers the top 85% of max health, the left image
			// the bottom 15%. With max 100 and health 57.5, the right scale is (57.5 - 15) / 85 =
			// 0.5. With health 7.5, the left scale is 7.5 / 15 = 0.5 on both axes.
			if(player.getHealth() >= playerMaxHealth * 15 / 100){
				width_percent = 
					(player.getHealth() - playerMaxHealth * 15 / 100) / (playerMaxHealth * 85 / 100);
				healthBarRight.setAlign(Align.left);
				healthBarRight.setScaleX(width_percent);
			}
			else if(player.getHealth() < playerMaxHealth * 15 / 100 && player.getHealth() >= 0){
				healthBarRight.setVisible(false);
				width_percent = (float)(player.getHealth()) / (playerMaxHealth * 15 / 100);
				healthBarLeft.setAlign(Align.bottomLeft);
				healthBarLeft.setScaleX(width_percent);
				healthBarLeft.setScaleY(width_percent);
				
			}
			else{
				healthBarRight.setVisible(false);
				healthBarLeft.setVisible(false);
			}
		}
		
		if(!fontObject.isEmpty()){
			for(int i = 0; i < fontObject.size(); i++){
				fontObject.get(i).moveUp();
				// Every floating label shows the current gunAmmoPrize, not the value when it
				// appeared.
				moneyFont.draw(spriteBatch, "- "+gunAmmoPrize, fontObject.get(i).getX(), fontObject.get(i).getY());
				if(fontObject.get(i).getChange() >= 50){
					fontObject.remove(i);
				}
			}
		}
	}
	private void drawGetHitBlood(float deltaTime){
		//blood
		bloodStateTime += deltaTime;
		// Scoped guns that are not reloading draw a full-view backdrop centred on the aim point.
		// Other guns draw two half-view blood sprites.
		if((DotKichNewShopScreen.gun.equals(GUN.AWMP) || DotKichNewShopScreen.gun.equals(GUN.SSG08)) && reloading == false){

			spriteBatch.draw(bloodbg, aimPoint.getX() - 640, aimPoint.getY() - 360, 1280, 720);
			spriteBatch.draw(glassbreak, aimPoint.getX() - 200, aimPoint.getY() - glassbreak.getRegionHeight() / 2);
		}
		else{
			bloodSprite.setPosition(cam.position.x - 640, cam.position.y - 360);
			bloodSprite2.setPosition(cam.position.x, cam.position.y - 360);
			bloodSprite.draw(spriteBatch, bloodAlpha);
			bloodSprite2.draw(spriteBatch, bloodAlpha);

		}
		// At or below 30% of max health the overlay stays fully opaque and never times out. Above
		// that it fades by 0.01 per frame from 1 s and turns off at 3 s.
		if(player.getHealth() <= player.getMaxHealth() * 30 / 100){
			drawBlood = true;
			bloodAlpha = 1;
		}
		else if(bloodStateTime >= 3){
			drawBlood = false;
			bloodStateTime = 0;
			bloodAlpha = 1;
		}
		else if(bloodStateTime >= 1){
			bloodAlpha -= 0.01;
			if(bloodAlpha < 0)
				bloodAlpha = 0;
		}
		
	
	}
	private void drawBombFragment(float deltaTime){
		//bomb fragments
		
			fragStateTime += deltaTime;
			fragSprite.setPosition(cam.position.x - 640, cam.position.y - 360);
			fragSprite2.setPosition(cam.position.x, cam.position.y - 360);
			fragSprite.draw(spriteBatch, fragmentAlpha);
			fragSprite2.draw(spriteBatch, fragmentAlpha);
			// Fragments fade by 0.02 per frame from 1 s and turn off at 2 s.
			if(fragStateTime >= 2){
				drawBombFragment = false;
				fragStateTime = 0;
				fragmentAlpha = 1;
			}
			else if(fragStateTime >= 1){
				fragmentAlpha -= 0.02;
				if(fragmentAlpha < 0)
					fragmentAlpha = 0;
			}
		
	
	}
	private void drawFont(){
		//ve font
		font.draw(spriteBatch, bulletInClip + "/" + remainBullet, cam.position.x - 640 + 912 , cam.position.y - 360 + 655);
		font.draw(spriteBatch, grenadeAmount + "", cam.position.x - 640 + 1155, cam.position.y - 360 + 520);
		font.draw(spriteBatch, "x " + headShot, cam.position.x - 640 + 1050, cam.position.y - 360 + 520);

	}
	private void drawFlame(float deltaTime){

		playerFlameStateTime += deltaTime;
		// After gunSparkleTime the gun's normal texture is restored and the flame stops.
		if(playerFlameStateTime >= gunSparkleTime){
			playerGun.setRegion(gunTextureRegion);
			playerFlameStateTime = 0;
			isDrawFlame = false;
			
		}
		playerFlameRegion = playerFlameAnimation.getKeyFrame(playerFlameStateTime, true);
		//ve lua
		if(DotKichNewShopScreen.gun.equals(GUN.AK47)){
			// The flame offset moves 3 units per degree of tilt so it stays at the muzzle. AWMP
			// and SSG08 draw no flame.
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 35 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 160 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.M4A1)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 35 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 180 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.M4A4)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 35 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 190 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.MP5)){
			// The MP5 flame is drawn at 0.7 scale.
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 80 + 30 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 200 + 25 + gunDegree * 3, 0, 0, playerFlameRegion.getRegionWidth(), playerFlameRegion.getRegionHeight(), 0.7f, 0.7f ,0);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.AWMP)){
		}
		else if(DotKichNewShopScreen.gun.equals(GUN.PISTOL)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 100 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 160 + gunDegree * 3);

		}
		else if(DotKichNewShopScreen.gun.equals(GUN.SHOOTGUN)){
			spriteBatch.draw(playerFlameRegion, playerGun.getX() + 75 - gunDegree * 3, playerGun.getY() + playerGun.getHeight() - 140 + gunDegree * 3);
		}
		else if(DotKichNewShopScreen.gun.equals(GUN.SSG08)){
		}
		
	}

}
