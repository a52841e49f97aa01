/*
 * Drives the mission map screen. It loads its art and fonts once when constructed, and each time
 * it is shown it resets its scene2d actors' positions and entry animations. Each frame it draws
 * the background, actors, HUD text and any open panel. Two static flags pick the overlays: state 1
 * shows the mission detail panel with its accept and close buttons on stage_chitiet, and
 * state_info 1 shows the player info panel on stage2. Button listeners switch screens or move
 * input between the base processor, stage2 and stage_chitiet, so each overlay takes input only
 * while it is open. Mission icons come from three numbers fetched from DotKichNew.myHandler and
 * are filtered so that no two icons sharing a map are both added to the main stage.
 */
package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.model.DotKichNewMissionIcon;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

import java.util.ArrayList;

public class DotKichNewMapScreen extends DotKichNewAbstractScreen {
	
	public enum MISSION_TYPE {
		RESCUE, DEFUSE, NORMAL, HEAD_SHOT, REQUIRE_WEAPON
	}

	/**
	 * draw_Chitiet compares DotKichNewMissionObjective.getMapName results against these constants
	 * to choose a minimap, and loadData loads one matching region for each constant.
	 */
	public enum MAP_NAME {
		Alexandra1, Alexandra2, Aztec1, Aztec2, Compound1, Compound2, Minaret1, Minaret2
	}
	
	/**
	 * Static so that the static check_input_chitiet can reach stage_chitiet; each constructor call
	 * creates both stages again, and show gives them the screen camera.
	 */
	public static Stage stage2, stage_chitiet;
	/**
	 * state 1 makes render draw the detail panel and stops stage.act, and bt_x and show set it
	 * back to 0. clickedMission is a mission number starting at 1. It feeds the detail text and is
	 * handed to game.resquestMission on accept.
	 */
	public static int state = 0, clickedMission = 0;
	/**
	 * Set on the first accept tap and cleared when the delayed action runs, so taps during the
	 * one-second wait don't start a second delayed screen change.
	 */
	boolean clickAccept = false;
	public TextureRegion bgRegion1, bgRegion2, icon1TextureRegion, icon2TextureRegion,
			icon3TextureRegion, icon4TextureRegion, icon5TextureRegion,
			xoay1TextureRegion, xoay2TextureRegion, xoay3TextureRegion,
			batdauTextureRegion, bieutuongTextureRegion,
			alexandra1Region, alexandra2Region, compound1Region,
			compound2Region, aztec1Region, aztec2Region, minaret1Region,
			minaret2Region, thanhexpRegion;
	TextureRegion minimapRegion, ten1, ten2, bg_chitiet,
			khung_chitiet, bi, bg_info, khung_info, hieuung_info;
	
	/**
	 * Avatar regions from the shop atlas; draw_Info picks one per player level from 0 to 13.
	 */
	TextureRegion dh1Region, dh2Region, dh3Region, dh4Region, dh5Region,
			dh6Region, dh7Region, dh8Region, dh9Region, dh10Region,
			dh11Region, dh12Region, dh13Region, dh14Region, nguoi_info
		;
			 
	/**
	 * Mission numbers fetched in show; a first value of 1 means only one icon is built.
	 */
	int avaiableMisison1, avaiableMisison2, avaiableMisison3;
	int mode = 0;
	/**
	 * Split on commas once at construction, so entry i holds the objective text for mission i + 1
	 * and an objective text cannot itself contain a comma.
	 */
	String[] missionObjectives = DotKichNewMissionObjective.missionObjective
			.split(",");
	/**
	 * Display name of the game mode, set in show and printed in the detail panel.
	 */
	String stringMode = "";
	DotKichNew game;
	ArrayList<String> missionObjectiveList;
	/**
	 * stateTime holds back the HUD text for 0.6 s after show, state_Time2 drives the hint reveal,
	 * and y_bi is the marker's height in the detail panel.
	 */
	float stateTime, state_Time2,y_bi;
	BitmapFont font, font_info, rankFont;
	Sprite info, hieuungz, hieuungz2;
	Button bt_x_info;
	/**
	 * Direction of the marker bounce: true moves it up.
	 */
	boolean check_bi;
	
	Image icon1, icon2, icon3, icon4, icon5, xoay1, xoay2, xoay3, batdau,
			bieutuong;
	DotKichNewMissionIcon[] mission;
	Button bt_shop, bt_achievement, bt_moregame, bt_accept, bt_x;
	/**
	 * 1 while the info panel is open; render then draws and acts stage2 and calls draw_Info.
	 */
	int state_info;
	TextureRegion hieuung; //hieu* la hieu ung`~
	TextureAtlas map_atlas, info_atlas;
	Skin skin,skin2;

	/**
	 * game is assigned before loadData because loadData reads game.asset. loadData must also run
	 * before the sprites, images and buttons below, since they are built from its regions and
	 * skins.
	 */
	public DotKichNewMapScreen(DotKichNew game) {
		super(game);
		this.game = game;
		loadData();
		missionObjectiveList = new ArrayList<String>();
		info = new Sprite(hieuung_info);
		bt_x_info = new Button(skin2	, "btxx");
		// Stage(width, height, true) keeps the aspect ratio of the camera size.
		stage2 = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_chitiet = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		check_bi = false;
		hieuungz = new Sprite(hieuung);
		hieuungz2 = new Sprite(hieuung);
		icon1 = new Image(icon1TextureRegion);
		icon2 = new Image(icon2TextureRegion);
		icon3 = new Image(icon3TextureRegion);
		icon4 = new Image(icon4TextureRegion);
		icon5 = new Image(icon5TextureRegion);
		xoay1 = new Image(xoay1TextureRegion);
		xoay2 = new Image(xoay2TextureRegion);
		xoay3 = new Image(xoay3TextureRegion);
		batdau = new Image(batdauTextureRegion);
		bieutuong = new Image(bieutuongTextureRegion);
		mission = new DotKichNewMissionIcon[3];
		bt_shop = new Button(skin, "btshop");
		bt_achievement = new Button(skin, "btachievement");
		
		bt_moregame = new Button(skin,"btmoregame");
		bt_accept = new Button(skin, "btaccept");
		bt_x = new Button(skin, "btx");
		// Closing the info panel parks its close button off screen at x 2000 and gives input back
		// to the base processor, so the map stage reacts again.
		bt_x_info.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				state_info = 0;
				DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
				bt_x_info.addAction(Actions.moveTo(2000, 505));
				Gdx.input.setInputProcessor(input);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		// Opening the info panel brings its close button on screen and routes input to stage2
		// alone, so map actors ignore taps while the panel covers them.
		batdau.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				state_info = 1;
				bt_x_info.addAction(Actions.moveTo(893,505));
				DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
				Gdx.input.setInputProcessor(stage2);
				return super.touchDown(event, x, y, pointer, button);
			}
			
		});

		bt_achievement.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
					// The screen change runs on touchUp, so it follows the release rather than the
					// press.
					game.setScreen(game.achievementScreen);
					DotKichNew.myHandler.request_banner();
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
				
				super.touchUp(event, x, y, pointer, button);
			}
		});

		bt_accept.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch so this listener also receives touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				if (!clickAccept) {
					clickAccept = true;
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_okletsgo);
					// The one-second delay lets the sound play before the loading screen takes
					// over. The mission to load is read from clickedMission when the delay ends,
					// not at tap time.
					bt_accept.addAction(Actions.delay(1, new Action() {
						public boolean act(float delta) {
							game.resquestMission = clickedMission;
							game.setScreen(game.loadingScreen);
							clickAccept = false;
							return false;
						}
					}));
				}
			}
		});

		// Closing the detail panel: state 0 stops its drawing and resumes stage.act, state_Time2 0
		// restarts the hint reveal, and input returns to the base processor.
		bt_x.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				state = 0;
				state_Time2 = 0;
				bt_accept.setVisible(false);
				bt_x.setVisible(false);
				Gdx.input.setInputProcessor(input);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		bt_shop.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				game.setScreen(game.shopScreen);
				DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		
	}

	/**
	 * For each pair of the three icons that share a map, only the one with the higher mission
	 * number is kept; on a tie the lower index wins. Example: numbers 4, 7 and 9 on one map drop
	 * index 0, index 0 again, then index 1, so only mission[2] is added. All three slots must be
	 * filled.
	 */
	public void checkMission() {
		boolean addMission0 = true, addMission1 = true, addMission2 = true;
		if (mission[0].getMapName().equals(mission[1].getMapName())) {
			if (mission[0].getMission() < mission[1].getMission()) {
				addMission0 = false;
			} else {
				addMission1 = false;
			}
		}
		if (mission[0].getMapName().equals(mission[2].getMapName())) {
			if (mission[0].getMission() < mission[2].getMission()) {
				addMission0 = false;
			} else {
				addMission2 = false;
			}
		}
		if (mission[1].getMapName().equals(mission[2].getMapName())) {
			if (mission[1].getMission() < mission[2].getMission()) {
				addMission1 = false;
			} else {
				addMission2 = false;
			}
		}

		if (addMission0) {
			mission[0].addToStage(stage);
		}
		if (addMission1) {
			mission[1].addToStage(stage);
		}
		if (addMission2) {
			mission[2].addToStage(stage);
		}
	}

	/**
	 * Must run between spriteBatch.begin and end; render calls it only once 0.6 s have passed
	 * since show.
	 */
	public void draw(float delta) {
		// Bar width is the share of exp gained within the current level times the full 186 pixels.
		// Example: exp_table[1] 100, exp_table[2] 300 and exp 200 at level 2 give 100 / 200 * 186
		// = 93. At level 0 the bar measures from zero.
		if (DotKichNewPlayerInfo.level > 0) {
			thanhexpRegion
					.setRegionWidth((int) (((float) (DotKichNewPlayerInfo.exp - DotKichNew.exp_table[DotKichNewPlayerInfo.level - 1])
							/ (DotKichNew.exp_table[DotKichNewPlayerInfo.level] - DotKichNew.exp_table[DotKichNewPlayerInfo.level - 1]) * 186)));
		} else {
			thanhexpRegion
					.setRegionWidth((int) (((float) DotKichNewPlayerInfo.exp
							/ DotKichNew.exp_table[DotKichNewPlayerInfo.level] * 186)));

		}
		spriteBatch.draw(thanhexpRegion, 916, 598);

		// drives the typewriter reveal of the hint text below
		state_Time2 += delta + 0.4;
		
		font.draw(
				spriteBatch,
				""
						+ DotKichNew.MONEY_FORMAT
								.format(DotKichNewPlayerInfo.usd), 82, 665);
		font.draw(
				spriteBatch,
				""
						+ DotKichNew.MONEY_FORMAT
								.format(DotKichNewPlayerInfo.gold), 82, 615);
		font.draw(spriteBatch, ""
				+ DotKichNewPlayerInfo.mRank, 982,
				665);
		String hintText = "Please select your mission...";
		// shownChars is the count of characters revealed. state_Time2 gains 0.4 per frame plus
		// delta, so ten frames at 1/60 s give about 4.17, which rounds to 4 characters. It is
		// clamped to the text length.
		int shownChars = Math.round((state_Time2)); 
		if (shownChars > hintText.length())
			shownChars = hintText.length();
		// With start 0 and end shownChars, this draw overload renders only that prefix of the
		// string.
		font.draw(spriteBatch, hintText, 478, 63,0, shownChars);
		
		
		
	}

	/**
	 * Draws the info panel; render calls it inside its open batch while state_info is 1.
	 */
	public void draw_Info() {
		spriteBatch.draw(bg_info, 0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		spriteBatch.draw(nguoi_info, 412, 190);
		info.draw(spriteBatch);
		spriteBatch.draw(khung_info,374,144);
		// The highlight creeps up 1.5 pixels per frame and jumps back to its start at y 196 once
		// it reaches 430, so the sweep repeats about every 156 frames.
		if(info.getY() <430)
			info.translateY(1.5f);
		else info.setPosition(372-2, 194+2);
		/*
		 * info level 
		 */		
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusDmg + " Damage", 626, 460);
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusHealth + " Health", 626, 400);
		font_info.draw(spriteBatch, DotKichNewPlayerInfo.bonusMoney + "% Money", 626, 345);
		// Targets below 9999 fit on one line; larger ones are split over two lines.
		if(DotKichNew.exp_table[DotKichNewPlayerInfo.level] < 9999)
			font_info.draw(spriteBatch, DotKichNewPlayerInfo.exp + " / " + DotKichNew.exp_table[DotKichNewPlayerInfo.level], 595, 264);
		else{
			font_info.draw(spriteBatch, DotKichNewPlayerInfo.exp + " / ", 595, 294);
			font_info.draw(spriteBatch, DotKichNew.exp_table[DotKichNewPlayerInfo.level]+"", 595, 267);
		}
		/*
		 * info rank 
		 */		
		rankFont.draw(spriteBatch, ""+DotKichNewPlayerInfo.mRank, 565, 530);
		
		/*
		 * avatar
		 */
		switch(DotKichNewPlayerInfo.level){
		// Levels 4 to 8, 12 and 13 are drawn at a fixed width and height, and a level outside 0 to
		// 13 draws no avatar.
		case 0: spriteBatch.draw(dh1Region, 490, 420); break;
		case 1: spriteBatch.draw(dh2Region, 490, 420); break;
		case 2: spriteBatch.draw(dh3Region, 490, 420); break;
		case 3: spriteBatch.draw(dh4Region, 490, 420); break;
		case 4: spriteBatch.draw(dh5Region, 490, 420,16,40); break;
		case 5: spriteBatch.draw(dh6Region, 487, 420,43,40); break;
		case 6: spriteBatch.draw(dh7Region, 490, 420,38,40); break;
		case 7: spriteBatch.draw(dh8Region, 490, 420,38,40); break;
		case 8: spriteBatch.draw(dh9Region, 483, 420,55,36); break;
		case 9: spriteBatch.draw(dh10Region, 490, 420); break;
		case 10: spriteBatch.draw(dh11Region, 480, 430); break;
		case 11: spriteBatch.draw(dh12Region, 450, 435); break;
		case 12: spriteBatch.draw(dh13Region, 440, 435,110,30); break;
		case 13: spriteBatch.draw(dh14Region, 470, 420,60,50); break;
		}
		
	}

	/**
	 * Opens and closes its own batch, so it must be called outside begin/end. clickedMission must
	 * be between 1 and missionObjectives.length, since the objective lookup uses clickedMission - 1.
	 */
	public void draw_Chitiet(float delta) {
		spriteBatch.begin();
		
		// If getMapName matches none of the eight constants, minimapRegion keeps the region chosen
		// on an earlier call.
		if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Alexandra1)) {
			minimapRegion = alexandra1Region;
		} else if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Alexandra2)) {
			minimapRegion = alexandra2Region;
		} else if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Aztec1)) {
			minimapRegion = aztec1Region;
		} else if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Aztec2)) {
			minimapRegion = aztec2Region;
		} else if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Compound1)) {
			minimapRegion = compound1Region;
		} else if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Compound2)) {
			minimapRegion = compound2Region;
		} else if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Minaret1)) {
			minimapRegion = minaret1Region;
		} else if (DotKichNewMissionObjective.getMapName(clickedMission).equals(
				MAP_NAME.Minaret2)) {
			minimapRegion = minaret2Region;
		}
		// bounce the marker between y 280 and 490
		if(check_bi) y_bi +=1;
		else y_bi -= 1;
		// The marker starts at 485 from show and moves down 1 pixel per frame. Passing below 280
		// or above 490 flips the direction, so it overshoots each bound by one pixel before
		// turning.
		if(y_bi < 280) check_bi = true;
		if(y_bi > 490) check_bi = false;
		 
		// The panel background spans the full width from y 110 and is 462 pixels tall; the frame,
		// marker and minimap are drawn over it in that order.
		spriteBatch.draw(bg_chitiet, 0, 110, CAMERA_WIDTH, 462);
		spriteBatch.draw(khung_chitiet, 310, 195);
		spriteBatch.draw(bi, 334, y_bi);
		spriteBatch.draw(minimapRegion, 354, 388);
		
		// The shown number adds 80 per game mode, so clicked mission 5 reads 5, 85, 165 or 245 for
		// modes 0 to 3; any other mode draws no title.
		if (DotKichNewPlayerInfo.gameMode == 0) {
			font.draw(spriteBatch, "Mission "
					+ DotKichNewMapScreen.clickedMission, 560, 510);

		} else if (DotKichNewPlayerInfo.gameMode == 1) {
			font.draw(spriteBatch, "Mission "
					+ (DotKichNewMapScreen.clickedMission + 80), 560, 510);
		} else if (DotKichNewPlayerInfo.gameMode == 2) {
			font.draw(spriteBatch, "Mission "
					+ (DotKichNewMapScreen.clickedMission + 160), 560, 510);
		} 
		else if (DotKichNewPlayerInfo.gameMode == 3) {
			font.draw(spriteBatch, "Mission "
					+ (DotKichNewMapScreen.clickedMission + 240), 560, 510);
		} 
		font.draw(spriteBatch, "Mode: " + stringMode, 560, 470);
		// Mission 2 in a later mode (shown as 82, 162 or 242) no longer gives the one-time M4A1, so
		// its bonus line is left out.
		if (DotKichNewMapScreen.clickedMission + 80 * DotKichNewPlayerInfo.gameMode == 82
				|| DotKichNewMapScreen.clickedMission + 80 * DotKichNewPlayerInfo.gameMode == 162
				|| DotKichNewMapScreen.clickedMission + 80 * DotKichNewPlayerInfo.gameMode == 242)
			font.drawMultiLine(
					spriteBatch,
					"Objective: "
							+ missionObjectives[DotKichNewMapScreen.clickedMission - 1]
									.replace(
											"\n+ Bonus: \n    Got M4A1 (one time use) for free",
											""), 360, 370);
		else
			font.drawMultiLine(spriteBatch, "Objective: "
					+ missionObjectives[DotKichNewMapScreen.clickedMission - 1],
					360, 370);
		// Ends the batch opened at the top, leaving it closed as render expects.
		spriteBatch.end();

	}

	/**
	 * The call order sets the layering: background and sliding highlights first, then the main
	 * stage, the info stage, HUD text and info panel, and last the detail stage and panel on top.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		// Clamping delta to 0.1 s keeps a long stall from jumping stateTime and the hint reveal
		// forward.
		if (delta > 0.1f)
			delta = 0.1f;
		stateTime += delta;
		update();
		spriteBatch.enableBlending();
		spriteBatch.begin();
		spriteBatch.draw(bgRegion1, 0, 0);
		spriteBatch.draw(bgRegion2, 640, 0);
		
		hieuungz.draw(spriteBatch);
		// Each highlight slides right 5 pixels per frame and jumps back to x 0 once it passes 800.
		if(hieuungz.getX() <= 800)
			hieuungz.translateX(5);
		else hieuungz.setPosition(0,630);
		
		hieuungz2.draw(spriteBatch);
		if(hieuungz2.getX() <= 800)
			hieuungz2.translateX(5);
		else hieuungz2.setPosition(0,630);
		spriteBatch.draw(ten1, 0, 580);
		spriteBatch.draw(ten2, 640, 580);
		spriteBatch.end();

		stage.draw();
		if(state_info == 1)
		{
			stage2.draw();
			stage2.act();
		}
		// While the detail panel is open the map actors are still drawn but stop animating.
		if (state == 0) {
			
			stage.act();
		}

		spriteBatch.begin();
		if (stateTime > 0.6f)
			draw(delta);
		if(state_info ==1)
			draw_Info();
		spriteBatch.end();

		// draw_Chitiet opens its own batch, so it is called only after the batch above has ended.
		if (state == 1) {
			stage_chitiet.draw();
			stage_chitiet.act();
			bt_accept.setVisible(true);
			bt_x.setVisible(true);

			draw_Chitiet(delta);
		}

	}

	public void update() {

	}

	@Override
	public void loadTextures() {
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		DotKichNewGameSound.playMusic(DotKichNewGameSound.music_map);
	}

	/**
	 * Rebuilds the screen for each visit. It clears both overlay stages and old actions, resets
	 * flags and timers, places actors at their start points and queues their entry animations.
	 * Last, it builds the mission icons and adds the actors to their stages.
	 */
	@Override
	public void show() {
		super.show();
		stage2.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage2.clear();
		stage2.setCamera(cam);
		stage_chitiet.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage_chitiet.clear();
		stage_chitiet.setCamera(cam);
		// Actions stay on an actor until removed, so without this the forever rotations and tweens
		// from a previous visit would keep running beside the new ones.
		xoay1.clearActions();
		xoay2.clearActions();
		xoay3.clearActions();
		icon1.clearActions();
		icon2.clearActions();
		icon3.clearActions();
		icon4.clearActions();
		icon5.clearActions();
		batdau.clearActions();
		bieutuong.clearActions();
		bt_accept.clearActions();
		DotKichNewMyLibgdxUtil.log("map ", "" + stage.getActors().size);
		
		DotKichNewPlayerInfo.initPlayerInfo();
		
		// A mode outside 0 to 3 leaves stringMode as the last visit set it.
		switch (DotKichNewPlayerInfo.gameMode) {
		case 0:
			stringMode = "Easy";
			break;
		case 1:
			stringMode = "Normal";
			break;
		case 2:
			stringMode = "Hard";
			break;
		case 3:
			stringMode = "Nightmare";
			break;
		}
		
		state = 0;
		state_info = 0;
		state_Time2 = 0;
		stateTime = 0;
		// The same start point that draw_Info resets the info sweep to.
		info.setBounds(372-2, 194+2,200,20);
		y_bi = 485;
		hieuungz2.setPosition(1280-580, 630);
		hieuungz.setPosition(100, 630);
		bieutuong.setOrigin(51 / 2f, 52 / 2f);
		// Icons start off screen and slide in. icon1 goes from x -600 to 30 and icon2 from 2000 to
		// 903 in 1.5 s, icon3 rises from y -300 to 20, and icon4 and icon5 cross the bottom in 1.7
		// s.
		icon1.setPosition(-600, 585);
		icon2.setPosition(2000, 585); // 903
		icon3.setPosition(437, -300);
		icon4.setPosition(-600, 13);
		icon5.setPosition(2000, 13);
		xoay1.setPosition(124, -1);
		xoay2.setPosition(124, -1);
		xoay3.setPosition(124, -1);
		// Origins at the centre of the 99-pixel images make rotation and scaling happen around the
		// middle.
		xoay1.setOrigin(99 / 2f, 99 / 2f);
		xoay2.setOrigin(99 / 2f, 99 / 2f);
		xoay3.setOrigin(99 / 2f, 99 / 2f);
		// Scale 0 first, so the parallel scale-up below grows them from nothing while they spin at
		// one turn per 3, 4 and 5 seconds, the middle one backwards.
		xoay1.addAction(Actions.scaleTo(0, 0));
		xoay2.addAction(Actions.scaleTo(0, 0));
		xoay3.addAction(Actions.scaleTo(0, 0));
		bieutuong.addAction(Actions.scaleTo(0, 0));
		
		batdau.setPosition(CAMERA_WIDTH - 121, 613);
		bieutuong.setPosition(148, 22);
		bt_accept.setVisible(false);
		bt_x.setVisible(false);
		bt_accept.setPosition(560, 218);
		bt_x.setBounds(820, 502, 50, 30);
		bt_shop.setPosition(260, 583);
		bt_achievement.setPosition(480+3, 583);
		bt_moregame.setPosition(700-40, 583);

		icon1.addAction(Actions.moveTo(30, 585, 1.5f));
		icon2.addAction(Actions.moveTo(903, 585, 1.5f));
		icon3.addAction(Actions.moveTo(437, 20, 1.5f));
		icon4.addAction(Actions.moveTo(-120, 13, 1.7f));
		icon5.addAction(Actions.moveTo(215, 13, 1.7f));
		xoay1.addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 2),
				Actions.forever(Actions.rotateBy(360f, 3))));
		xoay2.addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 2),
				Actions.forever(Actions.rotateBy(-360f, 4))));
		xoay3.addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 2),
				Actions.forever(Actions.rotateBy(360f, 5))));
		bieutuong.addAction(Actions.scaleTo(1.0f, 1.0f, 2));
	
		avaiableMisison1 = DotKichNew.myHandler.getAVMission1();
		avaiableMisison2 = DotKichNew.myHandler.getAVMission2();
		avaiableMisison3 = DotKichNew.myHandler.getAVMission3();

		// A first value of 1 builds and adds one icon; otherwise all three are built and
		// checkMission decides which ones to add.
		if (avaiableMisison1 == 1) {
			mission[0] = new DotKichNewMissionIcon(map_atlas,
					DotKichNewMissionObjective
							.getMapName(avaiableMisison1),
					DotKichNewMissionObjective
							.getMissionType(avaiableMisison1),
					avaiableMisison1);
			mission[0].addToStage(stage);
		}
		else {
			mission[0] = new DotKichNewMissionIcon(map_atlas,
					DotKichNewMissionObjective
							.getMapName(avaiableMisison1),
					DotKichNewMissionObjective
							.getMissionType(avaiableMisison1),
					avaiableMisison1);

			mission[1] = new DotKichNewMissionIcon(map_atlas,
					DotKichNewMissionObjective
							.getMapName(avaiableMisison2),
					DotKichNewMissionObjective
							.getMissionType(avaiableMisison2),
					avaiableMisison2);

			mission[2] = new DotKichNewMissionIcon(map_atlas,
					DotKichNewMissionObjective
							.getMapName(avaiableMisison3),
					DotKichNewMissionObjective
							.getMissionType(avaiableMisison3),
					avaiableMisison3);
			checkMission();
		}
		// Add order is draw order: icon5 goes in before icon4 so icon4 draws over it, and the
		// spinners and buttons draw over the icons.
		stage.addActor(icon1);
		stage.addActor(icon2);
		stage.addActor(icon3);
		stage.addActor(icon5);
		stage.addActor(icon4);
		stage.addActor(xoay1);
		stage.addActor(xoay2);
		stage.addActor(xoay3);
		
		stage.addActor(bt_shop);
		stage.addActor(bt_achievement);
		stage.addActor(batdau);
		stage.addActor(bieutuong);
		// The panel buttons go on their overlay stages, so they are drawn and take input only
		// while that overlay is open.
		stage_chitiet.addActor(bt_accept);
		stage_chitiet.addActor(bt_x);
		stage2.addActor(bt_x_info);
		
	}

	@Override
	public void hide() {
		// Pauses the map music; resize plays it again.
		DotKichNewGameSound.music_map.pause();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * The three font textures are made with new Texture in loadData rather than taken from
	 * game.asset, so they are released here through each font's region.
	 */
	@Override
	public void dispose() {
		super.dispose();
		font.getRegion().getTexture().dispose();
		font_info.getRegion().getTexture().dispose();
		rankFont.getRegion().getTexture().dispose();
	}

	public void loadData() {

		// all default loading file
		map_atlas = game.asset.get("img/map/map.atlas");
		// Only the avatar regions come from the shop atlas, so it stays a local variable.
		TextureAtlas shop_atlas = game.asset.get("img/shop/shop.atlas");
		skin = game.asset.get("img/map/map.json");
		
		bgRegion1 = map_atlas.findRegion("bg1");
		bgRegion2 = map_atlas.findRegion("bg2");
		icon1TextureRegion = map_atlas.findRegion("icon1");
		icon2TextureRegion = map_atlas.findRegion("icon2");
		icon3TextureRegion = map_atlas.findRegion("icon3");
		icon4TextureRegion = map_atlas.findRegion("icon4");
		icon5TextureRegion = map_atlas.findRegion("icon5");
		xoay1TextureRegion = map_atlas.findRegion("xoay1");
		xoay2TextureRegion = map_atlas.findRegion("xoay2");
		xoay3TextureRegion = map_atlas.findRegion("xoay3");
		batdauTextureRegion = map_atlas.findRegion("btbatdau");
		bieutuongTextureRegion = map_atlas.findRegion("bieutuong");
		alexandra1Region = map_atlas.findRegion("alexandra1");
		alexandra2Region = map_atlas.findRegion("alexandra2");
		compound1Region = map_atlas.findRegion("compound1");
		compound2Region = map_atlas.findRegion("compound2");
		aztec1Region = map_atlas.findRegion("aztec1");
		aztec2Region = map_atlas.findRegion("aztec2");
		minaret1Region = map_atlas.findRegion("minaret1");
		minaret2Region = map_atlas.findRegion("minaret2");
		ten1 = map_atlas.findRegion("iconten1");
		ten2 = map_atlas.findRegion("iconten2");
		bg_chitiet = map_atlas.findRegion("bgchitiet");
		thanhexpRegion = map_atlas.findRegion("thanhexp");
		khung_chitiet = map_atlas.findRegion("khungmota");
		bi = map_atlas.findRegion("bi");
		hieuung = map_atlas.findRegion("hieuung2");
		info_atlas = game.asset.get("img/shop/info.atlas");
		skin2 = game.asset.get("img/shop/info.json");
		bg_info = info_atlas.findRegion("bg");
		khung_info = info_atlas.findRegion("khung");
		hieuung_info = info_atlas.findRegion("hieuung");
		nguoi_info = info_atlas.findRegion("nguoi");

		dh1Region = shop_atlas.findRegion("dh1");
		dh2Region = shop_atlas.findRegion("dh2");
		dh3Region = shop_atlas.findRegion("dh3");
		dh4Region = shop_atlas.findRegion("dh4");
		dh5Region = shop_atlas.findRegion("dh5");
		dh6Region = shop_atlas.findRegion("dh6");
		dh7Region = shop_atlas.findRegion("dh7");
		dh8Region = shop_atlas.findRegion("dh8");
		dh9Region = shop_atlas.findRegion("dh9");
		dh10Region = shop_atlas.findRegion("dh10");
		dh11Region = shop_atlas.findRegion("dh11");
		dh12Region = shop_atlas.findRegion("dh12");
		dh13Region = shop_atlas.findRegion("dh13");
		dh14Region = shop_atlas.findRegion("dh14");

		// This screen owns these textures, and dispose releases them.
		TextureRegion tfont = new TextureRegion(new Texture(Gdx.files.internal("fonts/font.png")));
		font = new BitmapFont(Gdx.files.internal("fonts/font.fnt"), tfont,
				false);

		TextureRegion tfont2 = new TextureRegion(new Texture(
				Gdx.files.internal("fonts/font_info.png")));
		font_info = new BitmapFont(Gdx.files.internal("fonts/font_info.fnt"), tfont2,
				false);
		
		TextureRegion rfont = new TextureRegion(new Texture(
				Gdx.files.internal("fonts/fontprofile.png")));
		rankFont = new BitmapFont(Gdx.files.internal("fonts/fontprofile.fnt"), rfont,
				false);
		
	}

	/**
	 * Returning true consumes every key. Only BACK acts: it goes to the menu and clears
	 * Dotkichdata.check_ads when the first fetched mission number is above 3.
	 */
	@Override
	public boolean keyDown(int keycode) { 
		if(keycode == Keys.BACK){
			game.setScreen(game.menuScreen);
			if(DotKichNew.myHandler.getAVMission1() > 3)
			Dotkichdata.check_ads = false;
		} 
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

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * Routes all input to the detail stage so only accept and close respond. It does not set
	 * state, so the panel is drawn only once state is 1.
	 */
	public static void check_input_chitiet(){
		Gdx.input.setInputProcessor(stage_chitiet);
	}
}
