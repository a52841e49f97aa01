/*
 * Shows a scrolling list of 27 achievements, each row with an icon, a caption and one of three
 * markers (a lock, a claim button or a done mark), and pays in-game money when a row is claimed.
 * The constructor loads atlas regions and a font (loadData), builds the actors (initScreen) and
 * attaches one claim listener per row. show rebuilds the table on each visit, reads progress and
 * claim flags from DotKichNew.myHandler to pick each row's marker, and starts slide-in actions. A
 * claim adds to DotKichNewPlayerInfo.usd, stores the new total and the claim flag through
 * myHandler, and starts a popup whose last action clears check_reward and check_write_reward.
 * render draws the background, then the stage, then a scroll indicator and the reward text on top.
 */
package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

public class DotKichNewAchievementScreen extends DotKichNewAbstractScreen {
	/**
	 * Used by loadData for asset lookups and by the back button and BACK key to switch screens.
	 */
	DotKichNew game;
	public TextureRegion icon1TextureRegion,icon2TextureRegion;
	public TextureRegion icon31TextureRegion,icon32TextureRegion;
	Image icon1, icon2;
	Image icon31,icon32;
	Button bt_back;
	Button[] bt_reward;
	Skin skin1,skin;
	BitmapFont font;
	/**
	 * Its vertical scroll percent is read every frame in render to place the scroll indicator.
	 */
	public ScrollPane scroller;
	Table scrollTable;
	/**
	 * Popup text for each achievement, built in the constructor from reward. For index 0 with
	 * reward 100 it reads "You have received", two line breaks, then padded "100$".
	 */
	String list_reward[];
	/**
	 * True from a claim until the popup's closing action runs. While it is true, every claim
	 * listener ignores touches, so only one payout popup can run at a time.
	 */
	boolean check_reward;
	public TextureRegion bgRegion1, bgRegion2;
	/**
	 * One icon region per row, indexed like reward and text. loadData fills it and initScreen
	 * wraps each entry in dh_Image.
	 */
	TextureRegion[] dh_teRegion;
	public TextureRegion bg_mo,bg_rewward;
	public TextureRegion done_Region;
	TextureAtlas achievement_atlas;
	float state_Time2;
	float y_bi;
	boolean check_bi;
	/**
	 * Lock overlay for each row, shown while that row's goal is not met.
	 */
	Image[] image_lock;
	public TextureRegion icon41,icon42;
	TextureRegion bar,thanh_bar;
	TextureRegion lockRegion;
	Image[] dh_Image;
	/**
	 * Row captions, created once in initScreen. show sets their bounds and wrapping on every
	 * visit.
	 */
	Label text[];
	/**
	 * Money paid for each achievement index. It is added to DotKichNewPlayerInfo.usd on claim, and
	 * the same numbers appear in list_reward.
	 */
	int reward[];
	/**
	 * Screen y of the scroll thumb, recomputed every frame in render from the scroll percent.
	 */
	float y_scroll;
	/**
	 * Index of the most recently claimed achievement. draw_String_reward uses it to choose which
	 * list_reward string to show.
	 */
	int state_reward;
	/**
	 * Grows by 0.1 on each draw_String_reward call while the popup is up, whatever the frame time.
	 * The reward text shows only while it lies between 2 and 8.5.
	 */
	float time_writing;
	/**
	 * True while the claim text and the dim overlay should show. A claim sets it, and the final
	 * action queued by hieuung_reward clears it.
	 */
	boolean check_write_reward;
	Image bg_moImage,image_reward;
	/**
	 * Done mark for each row, shown once that achievement has been claimed.
	 */
	Image done[];
	/**
	 * Set to 0 in show. render advances stage actions only while it is 0.
	 */
	int state;
	/**
	 * Seconds since show, summed from clamped frame deltas. The scroll indicator is drawn only
	 * after it passes 0.6.
	 */
	float stateTime;

	/**
	 * Order matters here. reward must be filled before list_reward is built. loadData must supply
	 * the regions, skin and font before initScreen wraps them in actors. The listeners can be
	 * attached only after initScreen has created bt_reward and bt_back.
	 */
	public DotKichNewAchievementScreen(DotKichNew game) {
		super(game);
		this.game=game;
		// Every per-row array has length 27, one slot per achievement, and every loop and switch
		// in this class assumes that count.
		dh_teRegion=new TextureRegion[27];
		bt_reward=new Button[27];
		dh_Image=new Image[27];
		done=new Image[27];
		reward=new int[27];
		text=new Label[27];
		list_reward=new String[27];
		// Payout per index. Index i pairs with text[i], dh_teRegion[i], and the
		// setReward/getReward methods numbered i+1, for example index 0 with setReward1.
		reward[0]=100;
		reward[1]=800;
		reward[2]=1200;
		reward[3]=2000;
		reward[4]=2100;
		reward[5]=2500;
		reward[6]=1000;
		reward[7]=1200;
		reward[8]=2000;
		reward[9]=2200;
		reward[10]=1800;
		reward[11]=300;
		reward[12]=1000;
		reward[13]=3000;
		reward[14]=5000;
		reward[15]=1000;
		reward[16]=2200;
		reward[17]=3200;
		reward[18]=5000;
		reward[19]=200;
		reward[20]=3000;
		reward[21]=3000;
		reward[22]=3200;
		reward[23]=4000;
		reward[24]=7500;
		reward[25]=10000;
		reward[26]=3000;
		// Builds each popup string from the payout above, so a change to reward changes the shown
		// text too.
		for(int i=0;i<27;i++)
		{
			list_reward[i]="You have received  \n  \n          "+reward[i]+"$";
		}
		loadData();
		initScreen();



		// Claim handler for row 0. Under the check_reward guard it plays the sound, locks out
		// further claims, starts the popup, records which text to show, and swaps the button and
		// lock for the done mark. It then adds 100 to usd and stores both the new total and the
		// claimed flag through myHandler, so show later renders this row as done.
		bt_reward[0].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=0;
					check_write_reward=true;
					time_writing=0;
					bt_reward[0].setVisible(false);
					image_lock[0].setVisible(false);
					done[0].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[0];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward1(true);
				}
				// Runs whether or not the claim went through, so ClickListener still tracks the
				// release of the press.
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 1 pays reward[1], 800, and stores the claim through setReward2, which show reads
		// back through getReward2.
		bt_reward[1].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=1;
					check_write_reward=true;
					time_writing=0;
					bt_reward[1].setVisible(false);
					image_lock[1].setVisible(false);
					done[1].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[1];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward2(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 2 pays 1200 and records the claim via setReward3.
		bt_reward[2].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=2;
					check_write_reward=true;
					time_writing=0;
					bt_reward[2].setVisible(false);
					image_lock[2].setVisible(false);
					done[2].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[2];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward3(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 3 pays 2000 and records the claim via setReward4.
		bt_reward[3].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=3;
					check_write_reward=true;
					time_writing=0;
					bt_reward[3].setVisible(false);
					image_lock[3].setVisible(false);
					done[3].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[3];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward4(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 4 pays 2100 and records the claim via setReward5.
		bt_reward[4].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=4;
					check_write_reward=true;
					time_writing=0;
					bt_reward[4].setVisible(false);
					image_lock[4].setVisible(false);
					done[4].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[4];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward5(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 5 pays 2500 and records the claim via setReward6.
		bt_reward[5].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=5;
					check_write_reward=true;
					time_writing=0;
					bt_reward[5].setVisible(false);
					image_lock[5].setVisible(false);
					done[5].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[5];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward6(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 6, the first weapon row, pays 1000 and records the claim via setReward7.
		bt_reward[6].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=6;
					check_write_reward=true;
					time_writing=0;
					bt_reward[6].setVisible(false);
					image_lock[6].setVisible(false);
					done[6].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[6];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward7(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 7 pays 1200 and records the claim via setReward8.
		bt_reward[7].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=7;
					check_write_reward=true;
					time_writing=0;
					bt_reward[7].setVisible(false);
					image_lock[7].setVisible(false);
					done[7].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[7];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward8(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 8 pays 2000 and records the claim via setReward9.
		bt_reward[8].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=8;
					check_write_reward=true;
					time_writing=0;
					bt_reward[8].setVisible(false);
					image_lock[8].setVisible(false);
					done[8].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[8];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward9(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 9 pays 2200 and records the claim via setReward10.
		bt_reward[9].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=9;
					check_write_reward=true;
					time_writing=0;
					bt_reward[9].setVisible(false);
					image_lock[9].setVisible(false);
					done[9].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[9];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward10(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 10 pays 1800 and records the claim via setReward11.
		bt_reward[10].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=10;
					check_write_reward=true;
					time_writing=0;
					bt_reward[10].setVisible(false);
					image_lock[10].setVisible(false);
					done[10].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[10];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward11(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 11, the first headshot row, pays 300 and records the claim via setReward12.
		bt_reward[11].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=11;
					check_write_reward=true;
					time_writing=0;
					bt_reward[11].setVisible(false);
					image_lock[11].setVisible(false);
					done[11].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[11];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward12(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 12 pays 1000 and records the claim via setReward13.
		bt_reward[12].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=12;
					check_write_reward=true;
					time_writing=0;
					bt_reward[12].setVisible(false);
					image_lock[12].setVisible(false);
					done[12].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[12];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward13(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 13 pays 3000 and records the claim via setReward14.
		bt_reward[13].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=13;
					check_write_reward=true;
					time_writing=0;
					bt_reward[13].setVisible(false);
					image_lock[13].setVisible(false);
					done[13].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[13];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward14(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 14 pays 5000 and records the claim via setReward15.
		bt_reward[14].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=14;
					check_write_reward=true;
					time_writing=0;
					bt_reward[14].setVisible(false);
					image_lock[14].setVisible(false);
					done[14].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[14];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward15(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 15, the first mission row, pays 1000 and records the claim via setReward16.
		bt_reward[15].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=15;
					check_write_reward=true;
					time_writing=0;
					bt_reward[15].setVisible(false);
					image_lock[15].setVisible(false);
					done[15].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[15];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward16(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 16 pays 2200 and records the claim via setReward17.
		bt_reward[16].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=16;
					check_write_reward=true;
					time_writing=0;
					bt_reward[16].setVisible(false);
					image_lock[16].setVisible(false);
					done[16].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[16];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward17(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 17 pays 3200 and records the claim via setReward18.
		bt_reward[17].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=17;
					check_write_reward=true;
					time_writing=0;
					bt_reward[17].setVisible(false);
					image_lock[17].setVisible(false);
					done[17].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[17];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward18(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 18 pays 5000 and records the claim via setReward19.
		bt_reward[18].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=18;
					check_write_reward=true;
					time_writing=0;
					bt_reward[18].setVisible(false);
					image_lock[18].setVisible(false);
					done[18].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[18];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward19(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 19, the single-grenade row, pays 200 and records the claim via setReward20.
		bt_reward[19].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=19;
					check_write_reward=true;
					time_writing=0;
					bt_reward[19].setVisible(false);
					image_lock[19].setVisible(false);
					done[19].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[19];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward20(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 20, the 2000-kill row, pays 3000 and records the claim via setReward21.
		bt_reward[20].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=20;
					check_write_reward=true;
					time_writing=0;
					bt_reward[20].setVisible(false);
					image_lock[20].setVisible(false);
					done[20].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[20];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward21(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 21 pays 3000 and records the claim via setReward22.
		bt_reward[21].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=21;
					check_write_reward=true;
					time_writing=0;
					bt_reward[21].setVisible(false);
					image_lock[21].setVisible(false);
					done[21].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[21];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward22(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 22 pays 3200 and records the claim via setReward23.
		bt_reward[22].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=22;
					check_write_reward=true;
					time_writing=0;
					bt_reward[22].setVisible(false);
					image_lock[22].setVisible(false);
					done[22].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[22];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward23(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 23 pays 4000 and records the claim via setReward24.
		bt_reward[23].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=23;
					check_write_reward=true;
					time_writing=0;
					bt_reward[23].setVisible(false);
					image_lock[23].setVisible(false);
					done[23].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[23];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward24(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 24 pays 7500 and records the claim via setReward25.
		bt_reward[24].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=24;
					check_write_reward=true;
					time_writing=0;
					bt_reward[24].setVisible(false);
					image_lock[24].setVisible(false);
					done[24].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[24];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward25(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 25 pays the largest amount, 10000, and records the claim via setReward26.
		bt_reward[25].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=25;
					check_write_reward=true;
					time_writing=0;
					bt_reward[25].setVisible(false);
					image_lock[25].setVisible(false);
					done[25].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[25];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward26(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Row 26, the ten-grenade row, pays 3000 and records the claim via setReward27.
		bt_reward[26].addListener(new ClickListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(check_reward==false)
				{
					DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
					check_reward=true;
					hieuung_reward();
					state_reward=26;
					check_write_reward=true;
					time_writing=0;
					bt_reward[26].setVisible(false);
					image_lock[26].setVisible(false);
					done[26].setVisible(true);
					DotKichNewPlayerInfo.usd+=reward[26];
					DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
					DotKichNew.myHandler.setReward27(true);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The on-screen back button returns to game.mapScreen, while the BACK key in keyDown goes
		// to game.menuScreen instead.
		bt_back.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
				game.setScreen(game.mapScreen);
				DotKichNew.myHandler.hide_banner();
			}
		});
	}

	/**
	 * Wraps the regions from loadData into actors and creates the skins, captions, scroll table
	 * and scroll pane. It runs once from the constructor; show positions and arranges these actors
	 * on every visit.
	 */
	private void initScreen() {
		icon1 = new Image(icon1TextureRegion);
		icon2 = new Image(icon2TextureRegion);
		icon31 = new Image(icon31TextureRegion);
		icon32 = new Image(icon32TextureRegion);
		// Each button takes the "btreward" style from skin as loadData set it, because skin is
		// reassigned only after this loop.
		for(int i=0;i<27;i++)
		{
			bt_reward[i] = new Button(skin,"btreward");
			done[i]=new Image(done_Region);
		}
		// bt_back likewise uses the skin obtained in loadData.
		bt_back = new Button(skin,"btback");
		// From here on skin refers to the uiskin.json skin, which dispose releases. skin1 styles
		// every caption.
		skin=new Skin(Gdx.files.internal("img/shop/uiskin.json"));
		skin1=new Skin(Gdx.files.internal("img/achievement/achievement.json"));
		// All 27 locks share lockRegion.
		image_lock=new Image[27];
		for(int i=0;i<27;i++)
		{
			image_lock[i]=new Image(lockRegion);
		}
		// dh_Image[i] uses dh_teRegion[i], so rows that share a region in loadData show the same
		// icon.
		for(int i=0;i<27;i++)
		{
			dh_Image[i]=new Image(dh_teRegion[i]);
		}
		image_reward=new Image(bg_rewward);
		// Caption order must match reward and the unlock tests in show. For example text[20] "Kill
		// 2000 Enemy" pairs with reward[20], 3000, and the getKill()<2000 test.
		text[0]=new Label("Kill 1 Enemy", skin1);
		text[1]=new Label( "Kill 50 Enemy", skin1);
		text[2]=new Label( "Kill 100 Enemy", skin1);
		text[3]=new Label( "Kill 500 Enemy", skin1);
		text[4]=new Label( "Kill 1000 Enemy", skin1);
		text[5]=new Label( "Kill 1500 Enemy", skin1);
		text[6]=new Label( "Buy M4A1", skin1);
		text[7]=new Label( "Buy XM1014", skin1);
		text[8]=new Label( "Buy AK47", skin1);
		text[9]=new Label( "Buy AWP", skin1);
		text[10]=new Label( "Buy M4A4", skin1);
		text[11]=new Label( "Headshot 30 Times ", skin1);
		text[12]=new Label( "Headshot 100 Times ", skin1);
		text[13]=new Label( "Headshot 300 Times", skin1);
		text[14]=new Label( "Headshot 500 Times", skin1);
		text[15]=new Label( "Complete Missions 20", skin1);
		text[16]=new Label( "Complete Missions 40", skin1);
		text[17]=new Label( "Complete Missions 60", skin1);
		text[18]=new Label( "Complete Missions 80", skin1);
		text[19]=new Label( "Buy 1 Grenade", skin1);
		text[20]=new Label( "Kill 2000 Enemy", skin1);
		text[21]=new Label( "Complete Mission 160", skin1);
		text[22]=new Label( "Complete Mission 240", skin1);
		text[23]=new Label( "Complete Mission 320", skin1);
		text[24]=new Label( "Headshot 750 Times", skin1);
		text[25]=new Label( "Headshot 1000 Times", skin1);
		text[26]=new Label( "Buy 10 Grenades", skin1);		
		//============scroller===========

		scrollTable=new Table();
		// Full-screen dim layer. draw_String_reward shows or hides it according to
		// check_write_reward.
		bg_moImage=new Image(bg_mo);
		// The pane scrolls scrollTable, which stays empty until show adds the rows.
		scroller= new ScrollPane(scrollTable);
		//============scroller===========
	}
	/**
	 * Draws the two frame icons, the scroll track and the scroll thumb at y_scroll. render calls
	 * it inside an open batch once stateTime exceeds 0.6.
	 */
	public void draw(float delta)
	{
		spriteBatch.draw(icon41, 86, 70);
		spriteBatch.draw(icon42, 636, 70);
		spriteBatch.draw(thanh_bar,107 , 80);
		// The thumb keeps x 100 and moves only vertically: scroll percent 0 gives y 480, 0.5 gives
		// 281.5, and 1 gives 83.
		spriteBatch.draw(bar,100 , y_scroll);
	}
	/**
	 * Called every frame inside the batch after stage.draw, so the text lands above the popup
	 * actor, and a visibility change on bg_moImage shows from the next stage draw.
	 */
	public void draw_String_reward()
	{
		if(check_write_reward==true)
		{
			bg_moImage.setVisible(true);
			// The step is per call, not per second. It takes about 20 calls to pass 2 and about 85
			// to reach 8.5, so at 60 frames a second the text appears after a third of a second
			// and stays about one second.
			time_writing+=0.1f;
		}
		else 
		{
			bg_moImage.setVisible(false);
		}
		// Outside this window the dim layer can show without text, for example during the popup's
		// grow-in and shrink-out.
		if(check_write_reward==true&&time_writing>2&&time_writing<8.5f)
		{
			// Every case draws list_reward[state_reward] at (355, 385); a value outside 0–26 falls
			// to default and draws nothing.
			switch (state_reward) {
			case 0:
				font.drawMultiLine(spriteBatch, list_reward[0],355,385);
				break;
			case 1:
				font.drawMultiLine(spriteBatch, list_reward[1],355,385);
				break;
			case 2:
				font.drawMultiLine(spriteBatch, list_reward[2],355,385);
				break;
			case 3:
				font.drawMultiLine(spriteBatch, list_reward[3],355,385);
				break;
			case 4:
				font.drawMultiLine(spriteBatch, list_reward[4],355,385);
				break;
			case 5:
				font.drawMultiLine(spriteBatch, list_reward[5],355,385);
				break;
			case 6:
				font.drawMultiLine(spriteBatch, list_reward[6],355,385);
				break;
			case 7:
				font.drawMultiLine(spriteBatch, list_reward[7],355,385);
				break;
			case 8:
				font.drawMultiLine(spriteBatch, list_reward[8],355,385);
				break;
			case 9:
				font.drawMultiLine(spriteBatch, list_reward[9],355,385);
				break;
			case 10:
				font.drawMultiLine(spriteBatch, list_reward[10],355,385);
				break;
			case 11:
				font.drawMultiLine(spriteBatch, list_reward[11],355,385);
				break;
			case 12:
				font.drawMultiLine(spriteBatch, list_reward[12],355,385);
				break;
			case 13:
				font.drawMultiLine(spriteBatch, list_reward[13],355,385);
				break;
			case 14:
				font.drawMultiLine(spriteBatch, list_reward[14],355,385);
				break;	
			case 15:
				font.drawMultiLine(spriteBatch, list_reward[15],355,385);
				break;
			case 16:
				font.drawMultiLine(spriteBatch, list_reward[16],355,385);
				break;
			case 17:
				font.drawMultiLine(spriteBatch, list_reward[17],355,385);
				break;
			case 18:
				font.drawMultiLine(spriteBatch, list_reward[18],355,385);
				break;
			case 19:
				font.drawMultiLine(spriteBatch, list_reward[19],355,385);
				break;	
			case 20:
				font.drawMultiLine(spriteBatch, list_reward[20],355,385);
				break;
			case 21:
				font.drawMultiLine(spriteBatch, list_reward[21],355,385);
				break;
			case 22:
				font.drawMultiLine(spriteBatch, list_reward[22],355,385);
				break;
			case 23:
				font.drawMultiLine(spriteBatch, list_reward[23],355,385);
				break;	
			case 24:
				font.drawMultiLine(spriteBatch, list_reward[24],355,385);
				break;
			case 25:
				font.drawMultiLine(spriteBatch, list_reward[25],355,385);
				break;
			case 26:
				font.drawMultiLine(spriteBatch, list_reward[26],355,385);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Frame order: clamp the delta, update the thumb and timers, draw the background, draw then
	 * act the stage, then draw the overlays.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);

		// Caps the per-frame step at 0.1 s, so after a stall stateTime still needs at least six
		// frames to pass the 0.6 gate.
		if(delta > 0.1f)
			delta = 0.1f;
		// 397 is the distance the thumb travels, from y 480 at the top of the list down to y 83 at
		// the bottom.
		y_scroll=480-397*scroller.getScrollPercentY();
		stateTime += delta;
		update();

		// The background halves get their own batch pass before stage.draw so every actor lands on
		// top; the second half starts at x 640.
		spriteBatch.enableBlending();
		spriteBatch.begin();
		spriteBatch.draw(bgRegion1, 0, 0);
		spriteBatch.draw(bgRegion2, 640, 0);
		spriteBatch.end();
		stage.draw();
		// The no-argument act takes the stage's own frame time rather than the clamped delta. It
		// drives the slide-ins and the popup sequence; state is only ever set to 0 in this class.
		if(state==0)
		{
			stage.act();
		}
		// Second batch pass for the overlays that must sit above the stage actors.
		spriteBatch.begin();
		if(stateTime>0.6f)
		{
			draw(delta);
		}
		draw_String_reward();
		spriteBatch.end();

	}

	/**
	 * Called once per frame from render, before any drawing.
	 */
	public void update() {

	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	/**
	 * Runs on each visit. It clears leftover actions, empties and refills the scroll table, resets
	 * timers and flags, picks each row's marker from stored progress, and adds the actors to the
	 * stage.
	 */
	@Override
	public void show() {
		super.show();
		// Clearing first keeps a move left unfinished on an earlier visit from stacking with the
		// new slide-ins below.
		icon1.clearActions();
		icon2.clearActions();
		icon31.clearActions();
		icon32.clearActions();
		image_reward.clearActions();
		scroller.clearActions();
		bg_moImage.clearActions();
		// Removes the previous visit's rows, so the loop below does not append a second set of 27.
		scrollTable.reset();
		// The DotKichNewPlayerInfo weapon flags tested below are read after this call.
		DotKichNewPlayerInfo.initPlayerInfo();
		state_Time2=0;
		stateTime=0;
		state_reward=0;
		check_write_reward=false;
		state=0;
		y_bi=485;
		check_bi=false;
		y_scroll=0;
		time_writing=0;
		// The back button sits fixed at (91, 8) and does not slide.
		bt_back.setPosition(91,8);
		// Slide-ins: icon1 moves from x -600 to 0 and icon2 from 2000 to 640 over 1.2 s; icon31
		// and icon32 drop from y 900 to 570 over 1.5 s.
		icon1.setPosition(-600, 0);
		icon2.setPosition(2000, 0);
		icon31.setPosition(130, 900);
		icon32.setPosition(639, 900);
		icon1.addAction(Actions.moveTo(0, 0,1.2f));
		icon2.addAction(Actions.moveTo(640, 0,1.2f));
		icon31.addAction(Actions.moveTo(130, 570,1.5f));
		icon32.addAction(Actions.moveTo(639, 570,1.5f));
		image_reward.setPosition(300, 270);
		// With the origin at the region's center, the popup grows from its middle. The
		// zero-duration scaleTo then collapses it at once, hiding it until hieuung_reward scales
		// it up.
		image_reward.setOrigin(bg_rewward.getRegionWidth()/2f,bg_rewward.getRegionHeight()/2f);
		image_reward.addAction(Actions.scaleTo(0,0));
		// Needed because clearActions above can drop an earlier popup's closing action, which
		// would otherwise leave claims blocked.
		check_reward=false;
		//===========scroller=================
		scroller.setBounds(90, -1500, 1100, 497);
		// The pane starts at y -1500 and rises to y 70 over 3 s. Scroll percent 0 puts the list
		// back at its first row.
		scroller.addAction(Actions.moveTo(90, 70,3f));
		scroller.setScrollPercentY(0);
		// The dim layer covers the whole camera area so it sits over both the list and the frame
		// icons.
		bg_moImage.setBounds(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Each row is a Group in local coordinates: icon near x 0, caption at x 90, lock and
		// button at x 780, done mark at x 810. Actors added later draw above earlier ones, so the
		// button sits on top of the lock.
		for(int i=0;i<27;i++)
		{
			text[i].setBounds(90, 10, 721, 92);
			text[i].setWrap(true);
			text[i].setAlignment(9);
			// Per-row icon nudges; rows 6–10 keep the default position. Setting them inside the
			// loop has the same result as setting them once.
			dh_Image[0].setPosition(5, 0);
			dh_Image[1].setPosition(-7, 10);
			dh_Image[2].setPosition(5, 0);
			dh_Image[4].setPosition(0, 0);
			dh_Image[3].setPosition(-15, 0);
			dh_Image[5].setPosition(-5, 0);
			dh_Image[11].setPosition(-10, 0);
			dh_Image[12].setPosition(-10, 0);
			dh_Image[13].setPosition(-10, 0);
			dh_Image[14].setPosition(-10, 0);
			dh_Image[15].setPosition(-13, 0);
			dh_Image[16].setPosition(-13, 0);
			dh_Image[17].setPosition(-13, 0);
			dh_Image[18].setPosition(-12, 0);
			dh_Image[19].setPosition(-35, 0);
			dh_Image[20].setPosition(-10, 0);
			dh_Image[21].setPosition(-8, 0);
			dh_Image[22].setPosition(-8, 0);
			dh_Image[23].setPosition(-20, 0);
			dh_Image[24].setPosition(-15, 0);
			dh_Image[25].setPosition(-15, 0);
			dh_Image[26].setPosition(-15, 0);
			bt_reward[i].setPosition(780, 10);
			image_lock[i].setPosition(780, 10);
			done[i].setPosition(810, 8);
			Group rowGroup=new Group();
			rowGroup.addActor(dh_Image[i]);
			rowGroup.addActor(text[i]);
			rowGroup.addActor(image_lock[i]);
			rowGroup.addActor(done[i]);
			rowGroup.addActor(bt_reward[i]);
			// All three markers start hidden. The checks below then turn on exactly one per row:
			// done, lock or button.
			image_lock[i].setVisible(false);
			bt_reward[i].setVisible(false);
			done[i].setVisible(false);
			// The minimum height of 92 matches the caption height set above, so every row has the
			// same height.
			scrollTable.add(rowGroup).pad(5).minWidth(900).minHeight(92).fill();
			scrollTable.row();
		}
		// each row shows "done" if claimed, the lock while the goal is unmet, else the claim button
		if(DotKichNew.myHandler.getReward1()==true)
		{
			// A claimed row keeps both the lock and the button hidden, so it cannot be claimed
			// twice on this visit.
			done[0].setVisible(true);
		}
		else if(DotKichNew.myHandler.getKill()<1)
		{
			// With getKill() at 0 this lock shows; at 1 or more the button appears. The other kill
			// rows use 50, 100, 500, 1000, 1500 and, for row 20, 2000. For example 75 kills unlock
			// rows 0 and 1 and leave row 2 locked.
			bt_reward[0].setVisible(false);
			image_lock[0].setVisible(true);
		}
		else
		{
			bt_reward[0].setVisible(true);
			image_lock[0].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward2()==true)
		{
			done[1].setVisible(true);
		}
		else if(DotKichNew.myHandler.getKill()<50)
		{
			bt_reward[1].setVisible(false);
			image_lock[1].setVisible(true);
		}
		else
		{
			bt_reward[1].setVisible(true);
			image_lock[1].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward3()==true)
		{
			done[2].setVisible(true);
		}
		else if(DotKichNew.myHandler.getKill()<100)
		{
			bt_reward[2].setVisible(false);
			image_lock[2].setVisible(true);
		}
		else
		{
			bt_reward[2].setVisible(true);
			image_lock[2].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward4()==true)
		{
			done[3].setVisible(true);
		}
		else if(DotKichNew.myHandler.getKill()<500)
		{
			bt_reward[3].setVisible(false);
			image_lock[3].setVisible(true);
		}
		else
		{
			bt_reward[3].setVisible(true);
			image_lock[3].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward5()==true)
		{
			done[4].setVisible(true);
		}
		else if(DotKichNew.myHandler.getKill()<1000)
		{
			bt_reward[4].setVisible(false);
			image_lock[4].setVisible(true);
		}
		else
		{
			bt_reward[4].setVisible(true);
			image_lock[4].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward6()==true)
		{
			done[5].setVisible(true);
		}
		else if(DotKichNew.myHandler.getKill()<1500)
		{
			bt_reward[5].setVisible(false);
			image_lock[5].setVisible(true);
		}
		else
		{
			bt_reward[5].setVisible(true);
			image_lock[5].setVisible(false);
		}
		// Rows 6–10 unlock on a weapon-ownership flag in DotKichNewPlayerInfo rather than on a
		// count.
		if(DotKichNew.myHandler.getReward7()==true)
		{
			done[6].setVisible(true);
		}
		else if(DotKichNewPlayerInfo.hasM4A1==false)
		{
			bt_reward[6].setVisible(false);
			image_lock[6].setVisible(true);
		}
		else
		{
			bt_reward[6].setVisible(true);
			image_lock[6].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward8()==true)
		{
			done[7].setVisible(true);
		}
		else if(DotKichNewPlayerInfo.hasXM1014==false)
		{
			bt_reward[7].setVisible(false);
			image_lock[7].setVisible(true);
		}
		else
		{
			bt_reward[7].setVisible(true);
			image_lock[7].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward9()==true)
		{
			done[8].setVisible(true);
		}
		else if(DotKichNewPlayerInfo.hasAK47==false)
		{
			bt_reward[8].setVisible(false);
			image_lock[8].setVisible(true);
		}
		else
		{
			bt_reward[8].setVisible(true);
			image_lock[8].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward10()==true)
		{
			done[9].setVisible(true);
		}
		else if(DotKichNewPlayerInfo.hasAWP==false)
		{
			bt_reward[9].setVisible(false);
			image_lock[9].setVisible(true);
		}
		else
		{
			bt_reward[9].setVisible(true);
			image_lock[9].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward11()==true)
		{
			done[10].setVisible(true);
		}
		else if(DotKichNewPlayerInfo.hasM4A4==false)
		{
			bt_reward[10].setVisible(false);
			image_lock[10].setVisible(true);
		}
		else
		{
			bt_reward[10].setVisible(true);
			image_lock[10].setVisible(false);
		}
		// Headshot rows 11–14 need 30, 100, 300 and 500; rows 24 and 25 continue with 750 and
		// 1000.
		if(DotKichNew.myHandler.getReward12()==true)
		{
			done[11].setVisible(true);
		}
		else if(DotKichNew.myHandler.getHeadShot()<30)
		{
			bt_reward[11].setVisible(false);
			image_lock[11].setVisible(true);
		}
		else
		{
			bt_reward[11].setVisible(true);
			image_lock[11].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward13()==true)
		{
			done[12].setVisible(true);
		}
		else if(DotKichNew.myHandler.getHeadShot()<100)
		{
			bt_reward[12].setVisible(false);
			image_lock[12].setVisible(true);
		}
		else
		{
			bt_reward[12].setVisible(true);
			image_lock[12].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward14()==true)
		{
			done[13].setVisible(true);
		}
		else if(DotKichNew.myHandler.getHeadShot()<300)
		{
			bt_reward[13].setVisible(false);
			image_lock[13].setVisible(true);
		}
		else
		{
			bt_reward[13].setVisible(true);
			image_lock[13].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward15()==true)
		{
			done[14].setVisible(true);
		}
		else if(DotKichNew.myHandler.getHeadShot()<500)
		{
			bt_reward[14].setVisible(false);
			image_lock[14].setVisible(true);
		}
		else
		{
			bt_reward[14].setVisible(true);
			image_lock[14].setVisible(false);
		}
		// Mission rows 15–18 and 21–23 depend on myHandler's isUnlockMission flags rather than on
		// a counter.
		if(DotKichNew.myHandler.getReward16()==true)
		{
			done[15].setVisible(true);
		}
		else if(DotKichNew.myHandler.isUnlockMission20()==false)
		{
			bt_reward[15].setVisible(false);
			image_lock[15].setVisible(true);
		}
		else
		{
			bt_reward[15].setVisible(true);
			image_lock[15].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward17()==true)
		{
			done[16].setVisible(true);
		}
		else if(DotKichNew.myHandler.isUnlockMission40()==false)
		{
			bt_reward[16].setVisible(false);
			image_lock[16].setVisible(true);
		}
		else
		{
			bt_reward[16].setVisible(true);
			image_lock[16].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward18()==true)
		{
			done[17].setVisible(true);
		}
		else if(DotKichNew.myHandler.isUnlockMission60()==false)
		{
			bt_reward[17].setVisible(false);
			image_lock[17].setVisible(true);
		}
		else
		{
			bt_reward[17].setVisible(true);
			image_lock[17].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward19()==true)
		{
			done[18].setVisible(true);
		}
		else if(DotKichNew.myHandler.isUnlockMission80()==false)
		{
			bt_reward[18].setVisible(false);
			image_lock[18].setVisible(true);
		}
		else
		{
			bt_reward[18].setVisible(true);
			image_lock[18].setVisible(false);
		}
		// Grenade rows: row 19 needs a total of at least 1, and row 26 at least 10.
		if(DotKichNew.myHandler.getReward20()==true)
		{
			done[19].setVisible(true);
		}
		else if(DotKichNew.myHandler.getGrenadeTotal()<1)
		{
			bt_reward[19].setVisible(false);
			image_lock[19].setVisible(true);
		}
		else
		{
			bt_reward[19].setVisible(true);
			image_lock[19].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward21()==true)
		{
			done[20].setVisible(true);
		}
		else if(DotKichNew.myHandler.getKill()<2000)
		{
			bt_reward[20].setVisible(false);
			image_lock[20].setVisible(true);
		}
		else
		{
			bt_reward[20].setVisible(true);
			image_lock[20].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward22()==true)
		{
			done[21].setVisible(true);
		}
		else if(DotKichNew.myHandler.isUnlockMission160()==false)
		{
			bt_reward[21].setVisible(false);
			image_lock[21].setVisible(true);
		}
		else
		{
			bt_reward[21].setVisible(true);
			image_lock[21].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward23()==true)
		{
			done[22].setVisible(true);
		}
		else if(DotKichNew.myHandler.isUnlockMission240()==false)
		{
			bt_reward[22].setVisible(false);
			image_lock[22].setVisible(true);
		}
		else
		{
			bt_reward[22].setVisible(true);
			image_lock[22].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward24()==true)
		{
			done[23].setVisible(true);
		}
		else if(DotKichNew.myHandler.isUnlockMission320()==false)
		{
			bt_reward[23].setVisible(false);
			image_lock[23].setVisible(true);
		}
		else
		{
			bt_reward[23].setVisible(true);
			image_lock[23].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward25()==true)
		{
			done[24].setVisible(true);
		}
		else if(DotKichNew.myHandler.getHeadShot()<750)
		{
			bt_reward[24].setVisible(false);
			image_lock[24].setVisible(true);
		}
		else
		{
			bt_reward[24].setVisible(true);
			image_lock[24].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward26()==true)
		{
			done[25].setVisible(true);
		}
		else if(DotKichNew.myHandler.getHeadShot()<1000)
		{
			bt_reward[25].setVisible(false);
			image_lock[25].setVisible(true);
		}
		else
		{
			bt_reward[25].setVisible(true);
			image_lock[25].setVisible(false);
		}
		if(DotKichNew.myHandler.getReward27()==true)
		{
			done[26].setVisible(true);
		}
		else if(DotKichNew.myHandler.getGrenadeTotal()<10)
		{
			bt_reward[26].setVisible(false);
			image_lock[26].setVisible(true);
		}
		else
		{
			bt_reward[26].setVisible(true);
			image_lock[26].setVisible(false);
		}



		// Add order sets draw order: the scroller, then bg_moImage over it, then image_reward on
		// top, so the popup covers both the list and the dim layer.
		stage.addActor(icon1);
		stage.addActor(icon2);
		stage.addActor(icon31);
		stage.addActor(icon32);
		stage.addActor(bt_back);
		stage.addActor(scroller);
		stage.addActor(bg_moImage);
		stage.addActor(image_reward);
	}

	/**
	 * Nothing is released here; the resources are freed in dispose.
	 */
	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Frees the uiskin skin held in skin, skin1 from initScreen, and the font's texture, which
	 * loadData created directly with new Texture.
	 */
	@Override
	public void dispose() {
		super.dispose();
		skin.dispose();
		skin1.dispose();
		font.getRegion().getTexture().dispose();
	}

	/**
	 * Takes the atlas and skin from game.asset, looks up every region the screen uses by name, and
	 * builds the reward font from its own texture file. It runs from the constructor before
	 * initScreen.
	 */
	public void loadData() {
		achievement_atlas = game.asset.get(
				"img/achievement/achievement.atlas");
		skin = game.asset.get("img/achievement/achievement.json");
		bgRegion1 = achievement_atlas.findRegion("bg1");
		bgRegion2 = achievement_atlas.findRegion("bg2");
		icon1TextureRegion = achievement_atlas.findRegion("icon1");
		icon2TextureRegion = achievement_atlas.findRegion("icon2");
		icon31TextureRegion = achievement_atlas.findRegion("icon31");
		icon32TextureRegion = achievement_atlas.findRegion("icon32");
		icon41 = achievement_atlas.findRegion("icon41");
		icon42 = achievement_atlas.findRegion("icon42");
		// Region names do not track the index: index 5 uses "20", rows 6–10 share "6", and rows
		// 11–13 share "12".
		dh_teRegion[0]=achievement_atlas.findRegion("1");
		dh_teRegion[1]=achievement_atlas.findRegion("2");
		dh_teRegion[2]=achievement_atlas.findRegion("3");
		dh_teRegion[3]=achievement_atlas.findRegion("4");
		dh_teRegion[4]=achievement_atlas.findRegion("5");
		dh_teRegion[5]=achievement_atlas.findRegion("20");
		dh_teRegion[6]=achievement_atlas.findRegion("6");
		dh_teRegion[7]=achievement_atlas.findRegion("6");
		dh_teRegion[8]=achievement_atlas.findRegion("6");
		dh_teRegion[9]=achievement_atlas.findRegion("6");
		dh_teRegion[10]=achievement_atlas.findRegion("6");
		dh_teRegion[11]=achievement_atlas.findRegion("12");
		dh_teRegion[12]=achievement_atlas.findRegion("12");
		dh_teRegion[13]=achievement_atlas.findRegion("12");
		dh_teRegion[14]=achievement_atlas.findRegion("14");
		dh_teRegion[15]=achievement_atlas.findRegion("15");
		dh_teRegion[16]=achievement_atlas.findRegion("16");
		dh_teRegion[17]=achievement_atlas.findRegion("17");
		dh_teRegion[18]=achievement_atlas.findRegion("18");
		dh_teRegion[19]=achievement_atlas.findRegion("19");
		dh_teRegion[20]=achievement_atlas.findRegion("20");
		dh_teRegion[21]=achievement_atlas.findRegion("21");
		dh_teRegion[22]=achievement_atlas.findRegion("22");
		dh_teRegion[23]=achievement_atlas.findRegion("23");
		dh_teRegion[24]=achievement_atlas.findRegion("24");
		dh_teRegion[25]=achievement_atlas.findRegion("25");
		dh_teRegion[26]=achievement_atlas.findRegion("26");
		bar=achievement_atlas.findRegion("bar");
		thanh_bar=achievement_atlas.findRegion("thanhbar");
		lockRegion=achievement_atlas.findRegion("lock");
		bg_rewward=achievement_atlas.findRegion("bgthanhcong");
		bg_mo=achievement_atlas.findRegion("bgmo");
		done_Region=achievement_atlas.findRegion("done");
		// The texture is built here rather than taken from game.asset, and dispose frees it
		// through font.getRegion().
		TextureRegion tfont = new TextureRegion(
				new Texture(
						Gdx.files.internal("fonts/fontreward.png")));
		// The false flip argument keeps y pointing up, matching the coordinates that drawMultiLine
		// receives in draw_String_reward.
		font=new	BitmapFont(
				Gdx.files.internal("fonts/fontreward.fnt"),
				tfont, false);
	}
	/**
	 * BACK leaves for the menu screen and hides the banner. The method returns true for every key
	 * code, marking each key event as handled.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			game.setScreen(game.menuScreen);
			DotKichNew.myHandler.hide_banner();
			// When myHandler reports more than 3 from getAVMission1, Dotkichdata.check_ads is
			// cleared.
			if(DotKichNew.myHandler.getAVMission1()>3)
			{
				Dotkichdata.check_ads=false;
			}
		}
		return true;
	}

	/**
	 * The remaining input callbacks report every event as unhandled.
	 */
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
	 * Empty: this screen loads its textures in loadData, which the constructor calls.
	 */
	@Override
	public void loadTextures() {
		
	}
	/**
	 * Queues the popup sequence: grow to full size over 0.6 s, hold for 3 s, shrink to nothing
	 * over 0.5 s, then a one-shot action that re-enables claims and hides the text. The whole
	 * sequence lasts about 4.1 s, advanced by stage.act in render.
	 */
	public void hieuung_reward()
	{
		image_reward.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.6f),Actions.delay(3),Actions.scaleTo(0, 0, 0.5f),new Action() {
			@Override
			public boolean act(float delta) {
				// Returning true ends this action after its first call, so the two flags are
				// cleared exactly once per claim.
				check_reward=false;
				check_write_reward=false;
				return true;
			}
		}));
	}
}
