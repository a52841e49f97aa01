package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.model.DotKichNewAimPoint;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
	public static enum GameState {
		PAUSE, PLAYING, GAME_OVER, WIN, DEFUSE_BOMB, RESCUE_HOSTAGE, RESPAWN
	};


	public static float FIRE_RATE;
	public static int GUN_RECOIL;
	int headShot = 0, exp = 0, dollarBonus = 0;
	

	boolean shakeUp = true;
	boolean chamTren = false;
	boolean touchDown = false;
	boolean shakeLeft = false;
	
	float fireTime = 0;
	float increaseGunRecoil = 0;
	float shakeDistance = 0;
	boolean demoGun = false;

	GameState gameState = GameState.PLAYING;
	DotKichNewAimPoint aimPoint;
	Stage stage_finish, stage_hostage;
	Image icon_mission_complete, bg_finish, icon_mission_failed, bt_continue;
	TextureRegion icon_mission_completeRegion, bg_finishRegion,
			icon_mission_failedRegion, bt_continue_TextureRegion,
			x1Region, x2Region,x3Region;
	Image x1,x2,x3;
	Boolean check_bomb_success;
	Boolean check_no;
	Sound shootSound;
	Image pauseButton, pauseDialogBg;
	TextureRegionDrawable pauseButtonRegion;

	Image cursorLeft, cursorRight, cursor_center;
	Image resumeText, exitText, restartText;
	// /////////////////////////HOSTAGE
	Image bi,xoay1,xoay2,xoay3,xoay4,xoay5;
	TextureRegion biTextureRegion,xoay1Region,xoay2Region,
	xoay3Region,xoay4Region,xoay5Region;
	float goc = 0;
	Random rd;
	float state_time_bom;
	float state_time_check_bom_success;
	
	long time_check_t;
	int time_t, time_s;
	boolean check_an_bom;
	boolean check_time_t;
	float time_check_no;
	int size_number ;
	int [] number;
	boolean[] check_number ;
	int check_thutu ;


	/////////////////////////////////HOSTAGE
	float stateTime_hostage,state_time_hostage_failed,state_time_hostage_success;
	int time_hostage,time_hostage_t;
	boolean check_hostage_failed,check_hostage_success;
	
	//1 2 3 4 5 quay
	boolean check_quay1,check_quay2,check_quay3,check_quay4,check_quay5;

	private void initHostageStage(){
		// Shares the game camera, so its 1280x720 coordinates line up with the scene.
		stage_hostage = new Stage(1280, 720, true);
		stage_hostage.setViewport(1280, 720,true);
		stage_hostage.clear();
		stage_hostage.setCamera(cam);
		bi = new Image(biTextureRegion);
		xoay1=new Image(xoay1Region);
		xoay2=new Image(xoay2Region);
		xoay3 = new Image(xoay3Region);
		xoay4 = new Image(xoay4Region);
		xoay5=new Image(xoay5Region);
		// This origin lies below the image, so bi rotates about a point outside its own bounds.
		bi.setOrigin(35, -159);
		xoay3.setOrigin(212.5f, 216.5f);
		xoay1.setOrigin(160.5f, 160.5f);
		// Swings between -30 and 30 degrees, two seconds each way, with no end.
		xoay1.addAction(Actions.forever(Actions.sequence(Actions.rotateTo(-30, 2),Actions.rotateTo(30, 2))));
		stage_hostage.addActor(xoay1);
		stage_hostage.addActor(xoay2);
		stage_hostage.addActor(xoay3);
		stage_hostage.addActor(xoay4);
		// xoay5 is added last, so it draws on top and scene2d hit-tests it first. Touches over it
		// reach its listener before the actors beneath.
		stage_hostage.addActor(bi);
		stage_hostage.addActor(xoay5);
		xoay5.addListener(new ClickListener(){
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				if (y>350 && x>150 && x<360) {
					check_quay1 = true;
				}
				// The drag is measured around (250, 250) in xoay5's local space. xx and yy are the
				// offsets from that centre, and zz is the distance.
				double xx=Math.abs(x-250);
				double yy=Math.abs(y-250);
				float zz=(float) Math.sqrt(xx*xx+yy*yy);
				// Each quadrant updates goc only once the previous quadrant's flag is set, so goc
				// climbs only when the drag goes round in order. Example: (350, 350) gives 45,
				// (350, 150) gives 135, (150, 150) gives 225 and (150, 350) gives 315. At the
				// centre x is 250, so no branch runs and a zero zz is never divided by.
				if (x>250 && y>250 && !check_quay5) {
					goc = (float) (Math.asin(xx/zz) * 180.0 / Math.PI);
					check_quay2 = true;
				}
				
				if (x>250 && y<250 && check_quay2) {
					goc =180- (float) (Math.asin(xx/zz) * 180.0 / Math.PI);
					check_quay3=true;
				}
				if (x<250 && y<250 && check_quay3) {
					goc =270- (float) (Math.asin(yy/zz) * 180.0 / Math.PI);
					check_quay4 = true;
				}
				if (x<250 && y>250 && check_quay4) {
					goc=360-(float) (Math.asin(xx/zz) * 180.0 / Math.PI);
				}
				super.touchDragged(event, x, y, pointer);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Success needs goc at 350 or more, or goc below 5 with check_quay4 set and no
				// failure. Input then passes to stage_finish, so this listener gets no further
				// events.
				if (goc>=350 || (goc<5 && check_quay4 && !check_hostage_failed)) {
					check_hostage_success=true;
					goc=0;
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_hostagerescused);
					Gdx.input.setInputProcessor(stage_finish);
				}
				
	/////////////Dua ve goc 0
				if(!check_hostage_success){
					check_quay1 = false;
					check_quay2= false;
					check_quay3= false;
					check_quay4= false;
					check_quay5= false;
					if(goc<350){
						goc=0;
						bi.addAction(Actions.rotateTo(0,0.3f));
						xoay3.addAction(Actions.rotateTo(0, 0.3f));
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public void initBombScreen() {
		state_time_bom = 0f;
		check_an_bom = true;
		time_s = 10;
		time_t=0;
		time_check_t = 0;
		check_time_t=false;
		check_no = false;
		time_check_no = 0;
		check_bomb_success = false;
		state_time_check_bom_success = 0;
		size_number = 8;
		number = new int[size_number];
		check_number = new boolean[size_number];
		for (int i = 0; i < size_number; i++) {
			check_number [i]= false;
		}
		check_thutu = 0;
		Random random = new Random();
		for (int i = 0; i < size_number; i++) {
			// nextInt(9) gives digits 0 to 8.
			number[i] = random.nextInt(9);
		}
	}
	
	public void initHostageScreen() {
		stateTime_hostage = 0;
		state_time_hostage_failed = 0;
		state_time_hostage_success = 0;
		check_hostage_failed = false;
		check_hostage_success = false;
		check_quay1 = false;
		check_quay2= false;
		check_quay3= false;
		check_quay4= false;
		check_quay5 = false;
		time_hostage = 3;
		time_hostage_t=0;
	}

	//===================FINISH==========================
	public void initFinishScreen(){
		stage_finish = new Stage(1280, 720, true);
		stage_finish.setViewport(1280, 720,true);
		stage_finish.clear();
		stage_finish.setCamera(cam);
		
		bg_finish = new Image(bg_finishRegion);
		icon_mission_complete = new Image(icon_mission_completeRegion);
		icon_mission_failed = new Image(icon_mission_failedRegion);	
		bt_continue = new Image(bt_continue_TextureRegion);
		x1 = new Image(x1Region);
		x2 = new Image(x2Region);
		x3 = new Image(x3Region);
		
		
		stage_finish.addActor(bg_finish);
		stage_finish.addActor(icon_mission_failed);
		stage_finish.addActor(icon_mission_complete);
		stage_finish.addActor(x1);
		stage_finish.addActor(x2);
		stage_finish.addActor(x3);
		// Scaling about this origin grows the image from its centre. Starting at scale 0 draws
		// nothing.
		x1.setOrigin(49.5f, 49.5f);
		x2.setOrigin(49.5f, 49.5f);
		x3.setOrigin(49.5f, 49.5f);
		x1.addAction(Actions.scaleTo(0, 0));
		x2.addAction(Actions.scaleTo(0, 0));
		x3.addAction(Actions.scaleTo(0, 0));
		stage_finish.addActor(bt_continue);
	}  
	
	protected void initPauseMenu() {
		pauseButton.setDrawable(pauseButtonRegion);
		// Clearing first keeps repeated back presses from stacking forever actions on the cursors.
		cursorLeft.clearActions();
		cursorRight.clearActions();
		pauseDialogBg.clearActions();
		resumeText.clearActions();
		restartText.clearActions();
		exitText.clearActions();
		
		// cam.position minus 640 and 360 is the bottom-left of the 1280x720 view, so every offset
		// here is in view pixels.
		resumeText.setPosition(cam.position.x-640,cam.position.y-360+410);
		restartText.setPosition(cam.position.x-640,cam.position.y-360+350);
		exitText.setPosition(cam.position.x-640,cam.position.y-360+290);

		// The dialog starts 1280 px right of centre, off screen, and slides to the centre in 0.2
		// s.
		pauseDialogBg.setPosition(cam.position.x + 1280, cam.position.y- pauseDialogBg.getHeight() / 2);
		cursorLeft.setPosition(cam.position.x-640+405, cam.position.y-360+403);
		cursorRight.setPosition(cursorLeft.getX() + cursorLeft.getWidth()
				+ resumeText.getWidth()-10, cam.position.y-360+403);
		pauseDialogBg.addAction(Actions.moveTo(cam.position.x
				- pauseDialogBg.getWidth() / 2, cam.position.y
				- pauseDialogBg.getHeight() / 2, 0.2f));
		resumeText.addAction(Actions.sequence(Actions.moveTo(
				cam.position.x-640 + 506, cam.position.y-360+410, 0.4f), new Action() {

			// This runs once the resume text arrives after 0.4 s. Returning true ends it, so the
			// bobbing is added once per opening.
			@Override
			public boolean act(float delta) {

				cursorRight.addAction(Actions.forever(Actions.sequence(
						Actions.moveBy(-8, 0, 0.5f),
						Actions.moveBy(+10, 0, 0.5f))));
				cursorLeft.addAction(Actions.forever(Actions.sequence(
						Actions.moveBy(+8, 0, 0.5f),
						Actions.moveBy(-10, 0, 0.5f))));
				cursorLeft.setVisible(true);
				cursorRight.setVisible(true);
				return true;
			}
		}));
		restartText.addAction(Actions.moveTo(cam.position.x
				-640+ 568, cam.position.y-360+350, 0.3f));
		exitText.addAction(Actions.moveTo(cam.position.x
				-640 + 548, cam.position.y-360+290, 0.2f));
		// The side cursors stay hidden until the action above shows them.
		cursor_center.setVisible(false);
		cursorLeft.setVisible(false);
		cursorRight.setVisible(false);
		// addActor moves an actor from its previous parent, so reopening the menu does not
		// duplicate these.
		subStage.addActor(pauseDialogBg);
		subStage.addActor(resumeText);
		subStage.addActor(restartText);
		subStage.addActor(exitText);
		subStage.addActor(cursor_center);
		subStage.addActor(cursorLeft);
		subStage.addActor(cursorRight);
	}

	public void gameOver() {
		
		gameState = GameState.GAME_OVER;
		DotKichNew.myHandler.setHeadShot(DotKichNew.myHandler.getHeadShot()
				+ headShot);
		// The bonus percentage is added and the result truncated: 150 dollars at 10 percent gives
		// 150 + 15 = 165.
		DotKichNew.myHandler.setUSD(DotKichNew.myHandler.getUSD()
				+ (dollarBonus+(int) ((float) (dollarBonus)*DotKichNewPlayerInfo.bonusMoney/100)));
		DotKichNew.myHandler.setExp(DotKichNew.myHandler.getExp() + exp);
		
		effects_finish();
		// The finish stage takes input only after the totals are stored.
		Gdx.input.setInputProcessor(stage_finish);
	}

	@Override
	public void hide() {
		DotKichNewGameSound.stopMusic();
		DotKichNewGameSound.stopSound();
		// Only the selected gun's ammo is stored, and M4A1 ammo is not stored while demoGun is
		// set.
		if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
		DotKichNew.myHandler.setAK47Ammo(DotKichNewPlayerInfo.AK47_AMMO);
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1)){
			if(!demoGun)
			DotKichNew.myHandler.setM4A1Ammo(DotKichNewPlayerInfo.M4A1_AMMO);
		}else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A4)){
			DotKichNew.myHandler.setM4A4Ammo(DotKichNewPlayerInfo.M4A4_AMMO);
		}
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
		DotKichNew.myHandler.setMp5Ammo(DotKichNewPlayerInfo.MP5_AMMO);
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
		DotKichNew.myHandler.setXM1014Ammo(DotKichNewPlayerInfo.SHOOTGUN_AMMO);
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AWMP))
		DotKichNew.myHandler.setAWPAmmo(DotKichNewPlayerInfo.AWMP_AMMO);
		
		else if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08))
		DotKichNew.myHandler.setSSG08Ammo(DotKichNewPlayerInfo.SSG08_AMMO);
		
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		super.dispose();
	}
	@Override
	public boolean keyDown(int keycode) {
		// 4 is the Android back key
		if(keycode==4){
			 DotKichNewGameSound.playSound(DotKichNewGameSound.sound_hienthongbao);
			 initPauseMenu();
		 }
		// Returning true consumes every key, not only back.
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	
	public void shake(float delta) {
		
		// Until FIRE_RATE elapses, automatic guns kick every frame; the four single-shot types
		// skip this.
		if (fireTime <= FIRE_RATE) {
			
			
				if (!DotKichNewShopScreen.gun
						.equals(DotKichNewShopScreen.GUN.SSG08)
						&& !DotKichNewShopScreen.gun
								.equals(DotKichNewShopScreen.GUN.AWMP)
						&& !DotKichNewShopScreen.gun
								.equals(DotKichNewShopScreen.GUN.PISTOL)
								&& !DotKichNewShopScreen.gun
								.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
					increaseGunRecoil += (GUN_RECOIL * delta);
					// Recoil builds by GUN_RECOIL per second, and rd.nextInt(10) adds a jitter of
					// -4 to +5 on top.
					shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
					// The aim spreads even when shakeUp is off, since the zeroing comes after this
					// call.
					aimPoint.increaseDistance(shakeDistance);
					if (!shakeUp)
						shakeDistance = 0;

					if (shakeLeft) {
						cam.position
								.set(cam.position.x + 3,
										cam.position.y + shakeDistance, 0);
						shakeLeft = false;
					} else {
						cam.position
								.set(cam.position.x - 3,
										cam.position.y + shakeDistance, 0);
						shakeLeft = true;
					}
				}
				fireTime += delta;
			
		} else {
			// Single-shot guns take one kick per shot and then reset recoil. Automatic recoil is
			// not reset here.
			if (DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SSG08)
					|| DotKichNewShopScreen.gun
							.equals(DotKichNewShopScreen.GUN.AWMP) || DotKichNewShopScreen.gun
					.equals(DotKichNewShopScreen.GUN.PISTOL) || DotKichNewShopScreen.gun
					.equals(DotKichNewShopScreen.GUN.SHOOTGUN)) {
				increaseGunRecoil += (GUN_RECOIL * delta);
				shakeDistance = increaseGunRecoil + 5 - rd.nextInt(10);
				aimPoint.increaseDistance(shakeDistance);
				if (!shakeUp)
					shakeDistance = 0;

				cam.position.set(cam.position.x + 3,
						cam.position.y + shakeDistance, 0);
				increaseGunRecoil = 0;
			}
			// A shot is checked and sounded once per FIRE_RATE interval, and then the timer
			// restarts.
			checkHit(aimPoint);
			fireTime = 0;
			DotKichNewGameSound.playSound(shootSound);
		}
		// The camera centre is kept within 640..1280 by 360..720, so a 1280x720 view stays inside
		// 0..1920 by 0..1080.
		if (cam.position.x <= 640) {
			cam.position.x = 640;
			
		}
		if (cam.position.x >= 1280 ) {
			cam.position.x = 1280;
			
		}
		if(cam.position.y <= 360){
			cam.position.y=360;
		}
		if (cam.position.y >= 720) {
			cam.position.y = 720;
			chamTren = true;
		}
	}
}
