package com.valtalio.strik.screen;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.model.DotKichNewEnemy;
import com.valtalio.strik.model.DotKichNewPlayer;
import com.valtalio.strik.model.DotKichNewTerrorist1;
import com.valtalio.strik.model.DotKichNewTerrorist1b;
import com.valtalio.strik.model.DotKichNewTerrorist2;
import com.valtalio.strik.model.DotKichNewTerrorist3;
import com.valtalio.strik.model.DotKichNewTerrorist3b;
import com.valtalio.strik.model.DotKichNewTerrorist4;
import com.valtalio.strik.model.DotKichNewTerrorist4b;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewSetting;

import java.util.ArrayList;
import java.util.Random;

public class DotKichNewGameScreen extends DotKichNewAbstractScreen {
	int wave = 0;
	ArrayList<DotKichNewEnemy> enemy = new ArrayList<DotKichNewEnemy>();
	ArrayList<Integer> posArray = new ArrayList<Integer>();
	ArrayList<Integer> prePosArray = new ArrayList<Integer>();
	int[][] enemyPos;
	int[] enemyNumber;
	float[] enemyScale;
	int pos;
	Random rd;
	DotKichNewPlayer player;

	Image x1, x2, x3;
	float time_hien = 0;
	boolean check_hien = false;

	// cursor
	Image cursor_center, cursorLeft, cursorRight;

	public Skin bom_skin;
	Button bt_number[], bt_enter;
	Image bi;

	// kill
	Image headshotIcon, killMarkImage;

	// mission complete
	Image bg_finish, icon_mission_complete, icon_mission_failed;
	Image bt_continue;
	int add;

	// sound
	boolean hasRain = false;
	float reloadStateTime = 0;

	// xoay
	Image xoay1, xoay2, xoay3, xoay4, xoay5;

	// pause
	Image pauseButton, pauseDialogBg, resumeText, restartText, exitText;

	@Override
	public void show() {
		// show() runs again for later waves, so every actor's pending actions are cleared first;
		// otherwise the forever rotations and slide-ins below would stack up on each call.
		super.show();
		check_hien = false;
		time_hien = 0;
		shootButton.clearActions();
		shootCircle[0].clearActions();
		shootCircle[1].clearActions();
		shootCircle[2].clearActions();
		pauseButton.clearActions();
		grenadeButton.clearActions();
		reloadButton.clearActions();
		healthBarLeft.clearActions();
		healthBarRight.clearActions();
		headshotIcon.clearActions();
		armorIcon.clearActions();
		avatarImage.clearActions();
		healthBarImage.clearActions();
		ammoBarImage.clearActions();
		killMarkImage.clearActions();
		pauseDialogBg.clearActions();
		resumeText.clearActions();
		exitText.clearActions();
		restartText.clearActions();

		// CURSOR
		cursorLeft.clearActions();
		cursorRight.clearActions();
		cursor_center.clearActions();

		// The hostage actors are only touched when the hostage assets were loaded.
		if (DotKichNewDotKichNewLoadingScreen.isLoadHostage) {
			xoay1.clearActions();
			xoay2.clearActions();
			xoay3.clearActions();
			xoay4.clearActions();
			xoay5.clearActions();
			bi.clearActions();
		}

		// mission complete
		bg_finish.clearActions();
		icon_mission_complete.clearActions();
		icon_mission_failed.clearActions();
		bt_continue.clearActions();
		x1.clearActions();
		x2.clearActions();
		x3.clearActions();

		bt_respawn.clearActions();
		bg_respawn.clearActions();

		// The health bar halves start parked off screen.
		healthBarLeft.setPosition(-100, -100);
		healthBarRight.setPosition(-100, -100);

		reloadStateTime = 0;

		// Each call spawns one wave, so enemyNumber needs an entry for every time show() runs, and
		// enemyNumber[wave] must not exceed enemyPos.length or the distinct-slot loop below never
		// ends.
		for (int i = 0; i < enemyNumber[wave]; i++) {
			pos = rd.nextInt(enemyPos.length);
			// Redraw until the slot is unused, so no two enemies of one wave share a position.
			while (posArray.contains(pos)) {
				pos = rd.nextInt(enemyPos.length);
			}
			posArray.add(pos);
			rdTerroristType = rd.nextInt(7);
			
			// Redraw until an enabled type comes up; at least one of terroristType[0..6] must be
			// true and non-null, or this loop never ends or throws on unboxing.
			while (!terroristType[rdTerroristType]) {
				rdTerroristType = rd.nextInt(7);
			}
			// After the loop above, exactly one of the following type branches matches and adds a
			// single enemy; types 0, 1, 5 and 6 also pick one of two skins at even odds.
			if (rdTerroristType == 0 && terroristType[rdTerroristType]) {
				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist1(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1Region, tr1HitRegion, flameAnimation,
							tr1DeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist1(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1cRegion, tr1cHitRegion, flameAnimation,
							tr1cDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}

			if (rdTerroristType == 1 && terroristType[rdTerroristType]) {
				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist1b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1bRegion, tr1bHitRegion, flameAnimation,
							tr1bDeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist1b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr1dRegion, tr1dHitRegion, flameAnimation,
							tr1dDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}

			if (rdTerroristType == 2 && terroristType[rdTerroristType])
				enemy.add(new DotKichNewTerrorist2(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr2Region, tr2HitRegion, flameAnimation,
						tr2DeadAnimation, bloodBarRegion, bloodBorderRegion));

			if (rdTerroristType == 3 && terroristType[rdTerroristType])
				enemy.add(new DotKichNewTerrorist3(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr3Region, tr3HitRegion, flameAnimation,
						tr3DeadAnimation, bloodBarRegion, bloodBorderRegion));

			if (rdTerroristType == 4 && terroristType[rdTerroristType])
				enemy.add(new DotKichNewTerrorist3b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr3bRegion, tr3bHitRegion, flameAnimation,
						tr3bDeadAnimation, bloodBarRegion, bloodBorderRegion));

			if (rdTerroristType == 5 && terroristType[rdTerroristType]) {

				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist4(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4Region, tr4HitRegion, flameAnimation,
							tr4DeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist4(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4cRegion, tr4cHitRegion, flameAnimation,
							tr4cDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}

			if (rdTerroristType == 6 && terroristType[rdTerroristType]) {

				if (rd.nextInt(2) == 0)
					enemy.add(new DotKichNewTerrorist4b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4bRegion, tr4bHitRegion, flameAnimation,
							tr4bDeadAnimation, bloodBarRegion, bloodBorderRegion));
				else
					enemy.add(new DotKichNewTerrorist4b(player, enemyPos[pos][0], enemyPos[pos][1], enemyScale[pos], tr4dRegion, tr4dHitRegion, flameAnimation,
							tr4dDeadAnimation, bloodBarRegion, bloodBorderRegion));
			}
		}
		prePosArray = posArray;
		// Emptying posArray lets the next wave reuse any slot.
		posArray.clear();
		// Incremented after spawning, so the first show() uses enemyNumber[0].
		wave += 1;

		// Three rings turn at different speeds and directions: one full turn every 3, 5 and 8
		// seconds.
		shootCircle[0].addAction(Actions.forever(Actions.rotateBy(360f, 3)));
		shootCircle[1].addAction(Actions.forever(Actions.rotateBy(-360f, 5)));
		shootCircle[2].addAction(Actions.forever(Actions.rotateBy(360f, 8)));

		// The armor icon joins the stage only when either armor flag equals 1.
		if (DotKichNew.myHandler.getSUPERARMOR() == 1 || DotKichNew.myHandler.getARMOR() == 1) {
			stage.addActor(armorIcon);
		}

		// Positions use a 1280x720 frame centred on the camera: cam.position.x - 640 is the left
		// edge and cam.position.y - 360 the bottom. The pause button starts with its right side on
		// the left edge, so it is just off screen, then slides to x = 20.
		pauseButton.setPosition(cam.position.x - 640 - pauseButton.getWidth(), cam.position.y - 360 + 625);
		// Starting at the right edge (x + 640) keeps these widgets off screen until their moveTo
		// actions slide them in.
		grenadeButton.setPosition(cam.position.x + 640, cam.position.y - 360 + 423);

		headshotIcon.setPosition(cam.position.x + 640, cam.position.y - 360 + 484);
		armorIcon.setPosition(cam.position.x + 640, cam.position.y - 360 + 484);
		ammoBarImage.setPosition(cam.position.x + 640, cam.position.y - 360 + 623);
		healthBarImage.setPosition(cam.position.x + 640, cam.position.y - 360 + 561);
		avatarImage.setPosition(cam.position.x + 640, cam.position.y - 360 + 579);

		// With state_handed, the shoot control sits 850 px further right and reload moves to the
		// right side; otherwise both sit on the left.
		if (DotKichNewSetting.state_handed) {
			shootCircle[0].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125 + 850, cam.position.y - 360 + 80);

			// The 8 px offset places the button inside the ring at the same corner.
			shootButton.setPosition(cam.position.x - 640 + 125 + 8 + 850, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x + 640, cam.position.y - 360 + 277);
		} else {
			shootCircle[0].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[1].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);
			shootCircle[2].setPosition(cam.position.x - 640 + 125, cam.position.y - 360 + 80);

			shootButton.setPosition(cam.position.x - 640 + 125 + 8, cam.position.y - 360 + 80 + 8);
			reloadButton.setPosition(cam.position.x - 640 - reloadButton.getWidth(), cam.position.y - 360 + 277);
		}

		// Controls start at a tenth of their size and grow to full size over 0.5 s.
		shootButton.setScale(0.1f);

		shootCircle[0].setScale(0.1f);
		shootCircle[1].setScale(0.1f);
		shootCircle[2].setScale(0.1f);

		// Only the width shrinks, so the right health bar later grows sideways.
		healthBarRight.setScale(0.1f, 1);

		// Centred origins make scaling and rotation happen about the middle rather than the
		// bottom-left corner.
		shootButton.setOrigin(shootButton.getWidth() / 2, shootButton.getHeight() / 2);
		shootCircle[0].setOrigin(shootCircle[0].getWidth() / 2, shootCircle[0].getHeight() / 2);
		shootCircle[1].setOrigin(shootCircle[0].getWidth() / 2, shootCircle[0].getHeight() / 2);
		shootCircle[2].setOrigin(shootCircle[0].getWidth() / 2, shootCircle[0].getHeight() / 2);
		pauseButton.addAction(Actions.moveTo(cam.position.x - 640 + 20, cam.position.y - 360 + 625, 0.5f));
		grenadeButton.addAction(Actions.moveTo(cam.position.x - 640 + 1130, cam.position.y - 360 + 423, 0.5f));

		ammoBarImage.addAction(Actions.moveTo(cam.position.x - 640 + 871, cam.position.y - 360 + 623, 0.5f));
		healthBarImage.addAction(Actions.moveTo(cam.position.x - 640 + 815, cam.position.y - 360 + 561, 0.5f));
		avatarImage.addAction(Actions.moveTo(cam.position.x - 640 + 1116, cam.position.y - 360 + 579, 0.5f));

		if (DotKichNewSetting.state_handed) {
			reloadButton.addAction(Actions.moveTo(cam.position.x - 640 + 57 + 1100, cam.position.y - 360 + 277, 0.5f));
		} else {
			reloadButton.addAction(Actions.moveTo(cam.position.x - 640 + 57, cam.position.y - 360 + 277, 0.5f));
		}

		headshotIcon.addAction(Actions.moveTo(cam.position.x - 640 + 979, cam.position.y - 360 + 484, 0.5f));

		armorIcon.addAction(Actions.moveTo(cam.position.x - 640 + 879, cam.position.y - 360 + 484, 0.5f));

		shootCircle[0].addAction(Actions.scaleTo(1f, 1f, 0.5f));
		shootCircle[1].addAction(Actions.scaleTo(1f, 1f, 0.5f));
		shootCircle[2].addAction(Actions.scaleTo(1f, 1f, 0.5f));
		// Control is enabled only when the shoot button reaches full size; that in turn starts the
		// health bar growth, and only after that finishes may the bar be drawn. Each inline Action
		// returns true, so it runs once and ends its sequence.
		shootButton.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.5f), new Action() {

			@Override
			public boolean act(float delta) {
				readyToControl = true;
				healthBarRight.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.5f), new Action() {

					@Override
					public boolean act(float delta) {
						readyToDrawHealthBar = true;
						return true;
					}
				}));

				return true;
			}
		}));
		killMarkImage.setVisible(false);

		// Respawn counters start at zero for each wave.
		respawn_total = 0;
		respawn_gold = 0;

		// Adding an actor that is already on the stage moves it to the top. This order sets the
		// draw order, so the shoot button is drawn over its rings and the health bars and headshot
		// icon over the rest.
		stage.addActor(shootCircle[0]);
		stage.addActor(shootCircle[1]);
		stage.addActor(shootCircle[2]);
		stage.addActor(ammoBarImage);
		stage.addActor(healthBarImage);
		stage.addActor(avatarImage);
		stage.addActor(shootButton);
		stage.addActor(pauseButton);
		stage.addActor(grenadeButton);
		stage.addActor(reloadButton);
		stage.addActor(killMarkImage);
		stage.addActor(healthBarLeft);
		stage.addActor(healthBarRight);

		stage.addActor(headshotIcon);
	}

	Animation flameAnimation;
	Animation tr1DeadAnimation;
	Animation tr2DeadAnimation;
	Animation tr3DeadAnimation;
	Animation tr4DeadAnimation;
	Animation tr4bDeadAnimation;
	Animation tr4cDeadAnimation;
	Animation tr4dDeadAnimation;
	Animation tr1bDeadAnimation;
	Animation tr3bDeadAnimation;
	Animation tr1cDeadAnimation;
	Animation tr1dDeadAnimation;

	TextureRegion tr1Region, tr2Region, tr3Region, tr4Region, tr4bRegion, tr4cRegion, tr4dRegion, tr1bRegion, tr3bRegion, tr1cRegion, tr1dRegion;

	TextureRegion tr1HitRegion, tr2HitRegion, tr3HitRegion, tr4HitRegion, tr1bHitRegion, tr1cHitRegion, tr1dHitRegion, tr4bHitRegion, tr3bHitRegion,
			tr4cHitRegion, tr4dHitRegion;

	TextureRegion bloodBarRegion, bloodBorderRegion;

	// Respawn/Mission Failed
	Stage stage_Respawn, stage_boom;
	Image bg_respawn, bt_respawn;
	TextureRegion bg_respawnRegion, bt_respawn1;

	int rdTerroristType;
	Boolean[] terroristType;

	Image shootButton;

	int respawn_total, respawn_gold;
	public void initRespawn() {
		// The overlay shares the game camera so it lines up with the play view at 1280x720.
		stage_Respawn = new Stage(1280f, 720f, true);
		stage_Respawn.setViewport(1280f, 720f, true);
		stage_Respawn.clear();
		stage_Respawn.setCamera(cam);

		bg_respawn = new Image(bg_respawnRegion);
		bt_respawn = new Image(bt_respawn1);

		stage_Respawn.addActor(bg_respawn);
		stage_Respawn.addActor(bt_respawn);
		
		width_thanhdai = 0;
	}

	float width_thanhdai;
	
	/**
	 * Each enemy is updated before it is drawn, so the drawing shows this frame's state.
	 */
	private void drawTerrorist(float delta) {

		for (int i = 0; i < enemy.size(); i++) {
			enemy.get(i).update(delta);
			enemy.get(i).draw(spriteBatch, shapeRender);
			if (enemy.get(i).getTerroristState().equals(DotKichNewEnemy.STATE.SHOOT)) {
				// The hit sound and blood offset (0 to 399) are chosen only on the first frame
				// drawBlood turns on, not on every frame an enemy is shooting.
				if (!drawBlood) {
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_gethit);
					bloodPosition = rd.nextInt(400);
				}
				drawBlood = true;
			}
			// A removed enemy counts as one kill.
			if (enemy.get(i).remove()) {
				DotKichNew.myHandler.setKill(DotKichNew.myHandler.getKill() + 1);

				enemy.remove(i);
				// the next enemy has shifted into slot i
				i--;
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		// Rain music takes precedence; otherwise only the listed maps play wind music, and any
		// other map starts no music here.
		super.resize(width, height);
		if (hasRain) {
			DotKichNewGameSound.playMusic(DotKichNewGameSound.music_rain);
		} else {
			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Alexandra2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}

			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}

			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}

			if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret1)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			} else if (DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Minaret2)) {
				DotKichNewGameSound.playMusic(DotKichNewGameSound.music_wind);
			}
		}
	}

	Image grenadeButton, reloadButton;

	Image armorIcon;
	Image avatarImage;
	Image[] shootCircle;

	Image healthBarImage;
	Image ammoBarImage;
	Image healthBarLeft;
	Image healthBarRight;

	private void initBombStage() {
		stage_boom = new Stage(1280f, 720f, true);
		stage_boom.setViewport(1280f, 720f, true);
		stage_boom.clear();
		stage_boom.setCamera(cam);
		// One button per digit; bom_skin must define styles "btn0" to "btn9" and "enter", which
		// the Skin lookup needs.
		bt_number = new Button[10];

		bt_enter = new Button(bom_skin, "enter");
		
		for (int i = 0; i < bt_number.length; i++) {
			bt_number[i] = new Button(bom_skin, "btn" + i);
		}
		
		for (int i = 0; i < bt_number.length; i++) {
			stage_boom.addActor(bt_number[i]);
		}

		stage_boom.addActor(bt_enter);
	}

	int bloodPosition = 0;
	boolean drawBlood = false;
	boolean readyToControl = false;
	boolean readyToDrawHealthBar = false;
}
