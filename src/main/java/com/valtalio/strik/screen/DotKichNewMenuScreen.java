/*
 * Runs a main menu with two modes chosen by state: an animated menu drawn on the inherited stage,
 * and a settings panel drawn partly with spriteBatch and partly through stage_setting. The
 * constructor relies on loadData for regions and the skin, builds every actor and wires the click
 * listeners; show() then resets positions and actions, copies persisted settings from
 * DotKichNew.myHandler into the DotKichNewSetting statics and fills the credits table. Each frame
 * render draws one mode, and in settings mode update() first polls the toggle buttons. Input goes
 * to the inherited input processor in menu mode and to input2 in settings mode. The slider knob's
 * stage x, x_bi, is the single source for sensitivity through (x_bi-545)/554.
 */
package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.resources.DotKichNewGameVibrate;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;
import com.valtalio.strik.statusgame.DotKichNewSetting;

/**
 * Fields used here but not declared here (spriteBatch, stage, cam, input, game, CAMERA_WIDTH,
 * CAMERA_HEIGHT) come from DotKichNewAbstractScreen, and the key and touch overrides below show
 * that this screen is itself an InputProcessor, which is why show() can add this to input2.
 */
public class DotKichNewMenuScreen extends DotKichNewAbstractScreen {

    TextureRegion iconstartRegion;
    public TextureRegion hieuungRegion;
    float stateTime;
    /**
     * Actors of menu mode; show() adds them to the inherited stage and gives them their entrance
     * actions.
     */
    Image icon_start,icon1,icon2,radar,play,xoay1,xoay2,xoay3,playsetting;
    public TextureRegion
            bgRegion1,
            bgRegion2,
            icon1TextureRegion,
            icon2TextureRegion,
            radarTextureRegion,
            playTextureRegion,
            xoay1TextureRegion,
            xoay2TextureRegion,
            xoay3TextureRegion,
            saoTextureRegion,
            playsettingRegion;
    TextureRegion
            bt_download_Region,
            bt_info_Region,
            bt_setting_Region,
            bt_share_Region,
            thanh1_Region,
            thanh2_Region,
            bg_setting1_Region,
            bg_setting2_Region,
            settingRegion,
            infoRegion,
            downloadRegion,
            shareRegion,
            icon_settingRegion,
            thanhdai,
            thanhngan,
            bi,
            taytrai,
            tayphai,
            on,
            off,
            khunginfo1,
            khunginfo2;
    /**
     * Holds the actors of settings mode; each tab listener and initInfo clear it and add the
     * actors again, so its contents always match the tab that was chosen last.
     */
    Stage stage_setting;
    Image bt_download,bt_info,bt_setting,bt_share,thanh1,thanh2,img_check;
    TextureRegion effect_info_Region;
    Group group;
    Image iconsetting;
    Button bt_back_control,bt_next_control,bt_back_music,bt_next_music,bt_back_vibrate,bt_next_vibrate,bt_back_menu_setting;
    /**
     * x_bi is the knob's stage x, clamped by both drag handlers to start at 545; show() sets it
     * from the saved sensitivity and render turns it back into sensitivity.
     */
    float x_bi,xx;
    Vector3 touchPoint;
    Rectangle knobRect;
    /**
     * Values of state: 0 means render draws the menu, 1 means it draws the settings panel.
     */
    public final int STATE_MENU = 0;
    public final int STATE_MENU_SETTING = 1;
    /**
     * Values of state_setting, the active tab. STATE_SETTING shares the value 0 with STATE_MENU,
     * so when show() assigns STATE_MENU to state_setting it selects the settings tab.
     */
    public final int STATE_SETTING = 0;
    public final int STATE_INFO = 1;
    public final int STATE_DOWNLOAD = 2;
    public final int STATE_SHARE = 3;
    int state_setting;
    /**
     * In show() this multiplexer gets stage_setting followed by the screen itself; it becomes the
     * active processor whenever settings mode opens.
     */
    InputMultiplexer input2;
    Skin skin, skin3;
    /**
     * Twenty-four credit labels in title/value pairs: even indices use skin and odd indices use
     * skin3. show() puts each one in its own table row.
     */
    Label[] text;
    Table scrollTable;
    /**
     * One decorative image for each credit row, placed under its label in the same group; show()
     * hides the images on the even (title) rows.
     */
    Image[] effect_info;
    ScrollPane scroller;
    /**
     * Selects what render draws; see STATE_MENU and STATE_MENU_SETTING.
     */
    int state;
    float stateTime2;
    /**
     * Boxed flag that show() clears and the action ending icon2's entrance sets once the spinning
     * icons are started.
     */
    Boolean check_ef;

    TextureRegion bg;


    /**
     * Scroll position of the credits pane that draw_Setting pushes each frame; it swings between
     * -0.05 and 1.05, so it pauses a little past each end before it turns around.
     */
    float scrollPercentY;
    /**
     * Scroll direction: false moves scrollPercentY up by 0.001 per frame, true moves it down.
     */
    boolean check_scroll;
    TextureAtlas menu_atlas;
    Sprite hieuung_s;
    Image sao;
    /**
     * loadData must run first, because the Image and Button constructors below read the regions
     * and the skin it assigns. The banner request is sent before any of the assets are read.
     */
    public DotKichNewMenuScreen(DotKichNew game) {
        super(game);
        DotKichNew.myHandler.request_banner();
        loadData();
        icon_start=new Image(iconstartRegion);
        icon1=new Image(icon1TextureRegion);
        icon2=new Image(icon2TextureRegion);
        radar=new Image(radarTextureRegion);
        play=new Image(playTextureRegion);
        xoay1=new Image(xoay1TextureRegion);
        xoay2=new Image(xoay2TextureRegion);
        xoay3=new Image(xoay3TextureRegion);
        playsetting=new Image(playsettingRegion);
        // Built at the camera size with aspect ratio kept; show() sets the viewport again and
        // gives this stage the shared cam, so both stages map touches the same way.
        stage_setting=new Stage(CAMERA_WIDTH, CAMERA_HEIGHT,true);
        bt_download=new Image(bt_download_Region);
        bt_info=new Image(bt_info_Region);
        bt_setting=new Image(bt_setting_Region);
        bt_share=new Image(bt_share_Region);
        thanh1=new Image(thanh1_Region);
        thanh2=new Image(thanh2_Region);
        img_check=new Image();
        group=new Group();
        iconsetting=new Image(icon_settingRegion);
        bt_back_control=new Button(skin,"btbackcontrol");
        bt_next_control=new Button(skin,"btnextcontrol");
        bt_back_music=new Button(skin,"btbackmusic");
        bt_next_music=new Button(skin,"btnextmusic");
        bt_back_vibrate=new Button(skin,"btbackvibrate");
        bt_next_vibrate=new Button(skin,"btnextvibrate");
        bt_back_menu_setting=new Button(skin,"btbackmenusetting");
        touchPoint=new Vector3();
        // knobRect is only used as scratch space in touchDragged to hold the new knob x.
        knobRect=new Rectangle(810, 308, 100, 100);
        input2=new InputMultiplexer();
        // Loaded straight from its file rather than from game.asset, so this screen owns it and
        // dispose() releases it.
        skin3=new Skin(Gdx.files.internal("img/menu/menu2.json"));
        text = new Label[24];
        text[0] = new Label("Production:", skin);
        text[1] = new Label("Example Studio", skin3);
        text[2] = new Label("Director:", skin);
        text[3] = new Label("Alex Carter", skin3);
        text[4] = new Label("Project Manager:", skin);
        text[5] = new Label("Jamie Brooks", skin3);
        text[6] = new Label("Lead Developer:", skin);
        text[7] = new Label("Morgan Hale", skin3);
        text[8] = new Label("Developer:", skin);
        text[9] = new Label("Riley Stone", skin3);
        text[10] = new Label("2D Artist:", skin);
        text[11] = new Label("Casey Reed", skin3);
        text[12] = new Label("3D Artist", skin);
        text[13] = new Label("Jordan Price", skin3);
        text[14] = new Label("Music - Sound :", skin);
        text[15] = new Label("Taylor Quinn", skin3);
        text[16] = new Label("Sound Technician:", skin);
        text[17] = new Label("Avery Lane", skin3);
        text[18] = new Label("Video Trailer:", skin);
        text[19] = new Label("Casey Reed- Taylor Quinn", skin3);
        text[20] = new Label("Tester:", skin);
        text[21] = new Label("Blake Ellis", skin3);
        text[22] = new Label("Suport Team :", skin);
        text[23] = new Label("Drew Parker", skin3);

        // Stays empty until show() fills it; scroller below wraps it and is added to stage_setting
        // only by initInfo.
        scrollTable=new Table();
        effect_info = new Image[24];


        // The same region is used for every row, so all 24 rows look alike until show() hides the
        // even ones.
        for (int i = 0; i < 24; i++) {
            effect_info[i]=new Image(effect_info_Region);
        }
        scroller = new ScrollPane(scrollTable);

        // Opens settings mode on the settings tab. The order of addActor matters: later actors
        // draw on top and receive hits first, so the tab buttons and the back button sit above the
        // group of setting controls. Input moves to input2 so that stage_setting and the knob drag
        // get touches.
        playsetting.addListener(new ClickListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        state=STATE_MENU_SETTING;
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        stage_setting.clear();
                        stage_setting.addActor(group);
                        stage_setting.addActor(thanh1);
                        stage_setting.addActor(thanh2);
                        stage_setting.addActor(bt_info);
                        stage_setting.addActor(bt_share);
                        stage_setting.addActor(bt_download);
                        stage_setting.addActor(bt_setting);
                        stage_setting.addActor(bt_back_menu_setting);
                        hieuung_setting_in();
                        state_setting=STATE_SETTING;
                        Gdx.input.setInputProcessor(input2);
                        Gdx.input.setCatchBackKey(true);
                        return super.touchDown(event, x, y, pointer, button);
                    }
                }
        );
        // Reacts on touch up, unlike the other tabs, and rebuilds only when another tab is active,
        // so tapping the current tab does not restart its slide-in.
        bt_setting.addListener(new ClickListener()
                {
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        if (state_setting!=STATE_SETTING) {
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                            stage_setting.clear();
                            stage_setting.addActor(group);
                            stage_setting.addActor(thanh1);
                            stage_setting.addActor(thanh2);
                            stage_setting.addActor(bt_info);
                            stage_setting.addActor(bt_share);
                            stage_setting.addActor(bt_download);
                            stage_setting.addActor(bt_setting);
                            stage_setting.addActor(bt_back_menu_setting);
                            hieuung_setting_in();
                            state_setting=STATE_SETTING;
                        }
                    }
                }
        );
        // initInfo does all the work, including the input switch, which also lets it open the info
        // tab straight from show().
        bt_info.addListener(new ClickListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        if (state_setting!=STATE_INFO)
                        {
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                            initInfo();
                        }
                        return super.touchDown(event, x, y, pointer, button);
                    }
                }
        );
        // Rebuilds the stage on every touch but replays the slide-in only when coming from another
        // tab; the share tab adds group, so it shows the same setting controls as the settings
        // tab.
        bt_share.addListener(new ClickListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        stage_setting.clear();
                        stage_setting.addActor(group);
                        stage_setting.addActor(thanh1);
                        stage_setting.addActor(thanh2);
                        stage_setting.addActor(bt_info);
                        stage_setting.addActor(bt_share);
                        stage_setting.addActor(bt_download);
                        stage_setting.addActor(bt_setting);
                        stage_setting.addActor(bt_back_menu_setting);
                        if (state_setting!=STATE_SHARE)
                        {
                            hieuung_share_in();
                        }
                        state_setting=STATE_SHARE;

                        return super.touchDown(event, x, y, pointer, button);
                    }
                }
        );
        // Follows the same pattern as the share tab: the actors are added again each time, and the
        // animation plays only when the tab changes.
        bt_download.addListener(new ClickListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        stage_setting.clear();
                        stage_setting.addActor(group);
                        stage_setting.addActor(thanh1);
                        stage_setting.addActor(thanh2);
                        stage_setting.addActor(bt_info);
                        stage_setting.addActor(bt_share);
                        stage_setting.addActor(bt_download);
                        stage_setting.addActor(bt_setting);
                        stage_setting.addActor(bt_back_menu_setting);

                        if (state_setting != STATE_DOWNLOAD) {
                            hieuung_download_in();
                        }
                        state_setting = STATE_DOWNLOAD;
                        return super.touchDown(event, x, y, pointer, button);
                    }
                }
        );
        // Starts the exit animation; the last action in hieuung2 changes the screen, so the menu
        // stays visible for about 0.8 s after the tap.
        icon_start.addListener(new ClickListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        hieuung2();
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_start);
                        return super.touchDown(event, x, y, pointer, button);
                    }
                }
        );
        // x is local to img_check, whose bounds start at stage x 545 (see show()), so x+545
        // converts it to the stage x of the knob. The value passed to setSensivity is the one
        // render computes from the clamped x_bi. For example, 822 sends 50.
        img_check.addListener(new ClickListener()
                {
                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                        x_bi = x+545;
                        if (x_bi<545) {
                            x_bi=545;
                        }
                        if (x_bi>1050) {
                            x_bi=1065;
                        }
                        DotKichNew.myHandler.setSensivity((int)((x_bi-545)/554*100));
                        super.touchDragged(event, x, y, pointer);
                    }
                }
        );

    }
    /**
     * Draws the parts of the settings panel that are not actors, under stage_setting, which render
     * draws afterwards. The slider and the toggle indicators appear on the settings, share and
     * download tabs, the ones whose stage holds group. The info tab instead draws its frames and
     * moves the credits pane.
     */
    public void draw_Setting() {
        spriteBatch.begin();
        spriteBatch.draw(bg_setting1_Region,0,0);
        spriteBatch.draw(bg_setting2_Region,640,0);

        if (state_setting==STATE_SETTING||state_setting==STATE_SHARE||state_setting==STATE_DOWNLOAD) {


            spriteBatch.draw(thanhdai,545,310);
            spriteBatch.draw(bi,x_bi,305);

            // Filled part of the slider: width is sensitivity*554+2, so a sensitivity of 0.5 gives
            // a bar 279 units wide and 13 high starting at x 545. Sensitivity was recomputed from
            // x_bi earlier in the same frame.
            spriteBatch.draw(thanhngan,545,315,DotKichNewSetting.sensitivity*554+2,13);
            // Exactly one of each image pair is drawn, because each pair tests a boolean and its
            // negation; the two hand images sit at slightly different heights.
            if (DotKichNewSetting.state_handed) {
                spriteBatch.draw(tayphai,650,545);
            }
            if (!DotKichNewSetting.state_handed) {
                spriteBatch.draw(taytrai,650,555);
            }
            if (DotKichNewSetting.check_music) {
                spriteBatch.draw(on,756,465);
            }
            if (!DotKichNewSetting.check_music) {
                spriteBatch.draw(off,756,465);
            }
            if (DotKichNewSetting.check_vibrate) {
                spriteBatch.draw(on, 756, 378);
            }
            if (!DotKichNewSetting.check_vibrate) {
                spriteBatch.draw(off, 756, 378);
            }
        }
        // The scroll moves by a fixed amount per frame, so its speed depends on frame rate:
        // crossing from -0.05 to 1.05 takes 1100 frames, about 18 seconds at 60 fps.
        if (state_setting==STATE_INFO) {
            if (!check_scroll) {
                scrollPercentY+=0.001f;
            }
            else {
                scrollPercentY-=0.001f;
            }
            if (scrollPercentY<=-0.05) {
                check_scroll=false;
            }
            if (scrollPercentY>=1.05) {
                check_scroll=true;
            }
            spriteBatch.draw(khunginfo1, 18, 123);
            spriteBatch.draw(khunginfo2,587,195);
            scroller.setScrollPercentY(scrollPercentY);
        }
        // Draws the title of the active tab at a position tied to that tab; any other value of
        // state_setting draws no title.
        switch (state_setting) {
            case STATE_SETTING: spriteBatch.draw(settingRegion, 1000, 146); break;
            case STATE_INFO: spriteBatch.draw(infoRegion, 125, 146); break;
            case STATE_DOWNLOAD: spriteBatch.draw(downloadRegion, 698, 146); break;
            case STATE_SHARE: spriteBatch.draw(shareRegion, 435, 146); break;
        }
        spriteBatch.end();
        // Puts the four tab buttons back at the coordinates show() gives them, every frame, after
        // the batch has ended.
        bt_info.setPosition(144,37);
        bt_share.setPosition(446,37);
        bt_download.setPosition(746, 37);
        bt_setting.setPosition(1047, 37);
    }
    /**
     * super.render runs first; what it draws is not shown here. The delta clamp only affects
     * stateTime2.
     */
    public void render (float delta) {
        super.render(delta);

        if (delta > 0.1f) delta = 0.1f;
        stateTime2 += delta;
        // Recomputed every frame from x_bi, so both drag handlers only need to move x_bi. For
        // example, x_bi = 822 gives (822-545)/554 = 0.5.
        DotKichNewSetting.sensitivity=(x_bi-545)/554;
        spriteBatch.enableBlending();
        // Menu mode: the background is drawn in two pieces at x 0 and 640, then the stage draws
        // over it and is advanced only after drawing, so actions take effect the next frame.
        if(state==STATE_MENU){
            spriteBatch.begin();
            spriteBatch.draw(bgRegion1, 0, 0);
            spriteBatch.draw(bgRegion2, 640, 0);

            if (check_ef==true){
            }

            spriteBatch.end();

            stage.draw();

            stage.act();
        }
        // update() runs before drawing so that a toggle clicked last frame shows its new state in
        // this frame.
        if(state == STATE_MENU_SETTING){
            update();
            draw_Setting();
            stage_setting.draw();
            stage_setting.act();
            spriteBatch.begin();
            spriteBatch.end();
        }
    }
    /**
     * Polls the buttons instead of using listeners: a click leaves a Button checked, and resetting
     * it here makes each click count exactly once. Back and next in a pair do the same thing,
     * because each setting is a two-value flip.
     */
    public void update() {
        if (bt_back_menu_setting.isChecked()) {
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            bt_back_menu_setting.setChecked(false);
            // Leaves settings mode and hands input back to the menu's processor; stage_setting
            // keeps its actors until the next tab is opened.
            state = STATE_MENU;
            Gdx.input.setInputProcessor(input);
            Gdx.input.setCatchBackKey(true);
        }
        if (bt_back_control.isChecked()||bt_next_control.isChecked()) {
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            bt_back_control.setChecked(false);
            bt_next_control.setChecked(false);
            DotKichNewSetting.state_handed=!DotKichNewSetting.state_handed;
            // Every flip is sent at once to myHandler, the same place show() reads from, so the
            // stored value and the static stay in step.
            DotKichNew.myHandler.setControlPos(DotKichNewSetting.state_handed);
        }
        if (bt_back_music.isChecked()||bt_next_music.isChecked()) {
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            bt_back_music.setChecked(false);
            bt_next_music.setChecked(false);
            DotKichNewSetting.check_music=!DotKichNewSetting.check_music;
            DotKichNew.myHandler.setMusicOn(DotKichNewSetting.check_music);
            // Turning music on only re-enables sound; turning it off also stops whatever music is
            // playing now.
            if (DotKichNewSetting.check_music) {
                DotKichNewGameSound.soundOn();
            }
            else {
                if (!DotKichNewSetting.check_music) {
                    DotKichNewGameSound.soundOff();
                    DotKichNewGameSound.stopMusic();
                }
            }
        }
        if (bt_back_vibrate.isChecked()||bt_next_vibrate.isChecked()) {
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            bt_back_vibrate.setChecked(false);
            bt_next_vibrate.setChecked(false);
            // Unlike music and control side, vibration is changed only through
            // DotKichNewGameVibrate and not sent to myHandler, while show() reads it back from
            // myHandler.getVibrate().
            DotKichNewSetting.check_vibrate=!DotKichNewSetting.check_vibrate;
            if (DotKichNewSetting.check_vibrate) {
                DotKichNewGameVibrate.vibrateOn();
            }
            else {
                DotKichNewGameVibrate.vibrateOff();
            }
        }


    }
    /**
     * libGDX calls resize after show when a screen becomes current, so the menu music starts then
     * and is started again on every later resize.
     */
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        DotKichNewGameSound.playMusic(DotKichNewGameSound.music_mainmenu);
    }

    /**
     * Opens the info tab from any mode: it switches input and state itself, which lets show() call
     * it directly. The scroll restarts at -0.05 moving up. Group is left out, so the setting
     * controls are gone, and scroller sits between the two bars and under the buttons.
     */
    public void initInfo() {
        Gdx.input.setInputProcessor(input2);
        Gdx.input.setCatchBackKey(true);
        state = STATE_MENU_SETTING;
        scrollPercentY=-0.05f;
        stage_setting.clear();

        stage_setting.addActor(thanh1);
        stage_setting.addActor(scroller);
        stage_setting.addActor(thanh2);
        stage_setting.addActor(bt_info);
        stage_setting.addActor(bt_share);
        stage_setting.addActor(bt_download);
        stage_setting.addActor(bt_setting);
        stage_setting.addActor(bt_back_menu_setting);

        hieuung_info_in();
        check_scroll = false;
        state_setting = STATE_INFO;
    }

    @Override
    public void show() {
        super.show();
        stage_setting.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
        stage_setting.clear();
        stage_setting.setCamera(cam);
        DotKichNewPlayerInfo.initPlayerInfo();
        DotKichNewSetting.check_music=DotKichNew.myHandler.musicOn();
        DotKichNewSetting.check_vibrate=DotKichNew.myHandler.getVibrate();
        // myHandler keeps sensitivity as a whole percent; dividing by 100 gives the 0..1 range
        // used for drawing and for x_bi.
        DotKichNewSetting.sensitivity=DotKichNew.myHandler.getSensivity()/100f;
        DotKichNewSetting.state_handed=DotKichNew.myHandler.getControlPos();
        icon1.clearActions();
        icon2.clearActions();
        radar.clearActions();
        play.clearActions();
        xoay1.clearActions();
        xoay2.clearActions();
        xoay3.clearActions();
        icon_start.clearActions();
        playsetting.clearActions();
        bt_setting.clearActions();
        bt_info.clearActions();
        bt_download.clearActions();
        bt_share.clearActions();
        thanh1.clearActions();
        thanh2.clearActions();
        iconsetting.clearActions();
        img_check.clearActions();
        // Empties the table so that the loop below does not add a second set of 24 rows each time
        // the screen is shown.
        scrollTable.reset();
        state=STATE_MENU;
        state_setting=STATE_MENU;
        check_ef=false;
        xx=0;
        stateTime2=0;
        // Each actor starts off screen or scaled to zero, and the actions below bring it in over
        // 1.5 s with a bounce.
        icon1.setPosition(-1000, 414);
        icon2.setPosition(2000, 0);
        radar.setPosition(-1000, 558);
        radar.setOrigin(0, 12);
        xoay1.setOrigin(18, 18);
        xoay2.setOrigin(14.5f,14.5f);
        xoay3.setOrigin(12.5f,12.5f);
        play.setPosition(1134, 20);
        playsetting.setPosition(1130, 10);
        xoay3.setPosition(1199, 60);
        xoay2.setPosition(1173, 70);
        xoay1.setPosition(1155, 41);
        play.setOrigin(49,49);
        icon_start.setPosition(242, -200);
        // The play button and the three rotors stay invisible until icon2 lands and its trailing
        // action calls hieuung.
        play.addAction(Actions.scaleTo(0, 0));
        xoay1.addAction(Actions.scaleTo(0,0));
        xoay2.addAction(Actions.scaleTo(0,0));
        xoay3.addAction(Actions.scaleTo(0,0));
        icon1.addAction(Actions.sequence(Actions.moveTo(75, 414, 1.5f, Interpolation.bounce)));
        icon_start.addAction(Actions.sequence(Actions.moveTo(242, 34, 1.5f, Interpolation.bounce)));
        // The anonymous Action runs once after the move and returns true to finish at once;
        // check_ef becomes true at the same moment.
        icon2.addAction(Actions.sequence(Actions.moveTo(453, 0, 1.5f, Interpolation.bounce), new Action() {
            @Override
            public boolean act(float delta) {
                hieuung();
                check_ef=true;
                return true;
            }
        }));
        // After landing, the radar turns forever, one turn every 3 s, around the origin (0, 12)
        // set above.
        radar.addAction(Actions.sequence(Actions.moveTo(405, 558, 1.5f, Interpolation.bounce),Actions.forever(Actions.rotateBy(-360, 3))));
        stage.addActor(icon1);
        stage.addActor(icon2);
        stage.addActor(radar);
        stage.addActor(play);
        stage.addActor(xoay1);
        stage.addActor(xoay2);
        stage.addActor(xoay3);
        stage.addActor(playsetting);
        stage.addActor(icon_start);
        // These bounds are the hit area of the slider drag: x 545 to 1099 and y 305 to 335, the
        // same span of 554 that the sensitivity formula divides by.
        img_check.setBounds(545,305, 554, 30);
        bt_info.setPosition(144,37);
        bt_share.setPosition(446,37);
        bt_download.setPosition(746, 37);
        bt_setting.setPosition(1047, 37);
        bt_info.setOrigin(31, 31);
        bt_share.setOrigin(31, 31);
        bt_download.setOrigin(31, 31);
        bt_setting.setOrigin(31, 31);
        thanh1.setPosition(-200, 30);
        thanh2.setPosition(2000, 30);
        // The settings tab is the one selected by default, so its button starts enlarged and
        // spinning, as hieuung_setting_in does.
        bt_setting.addAction(Actions.scaleTo(1.5f, 1.5f, 1));
        // The two bars slide in from off screen in 0.7 s and then move back and forth 25 units
        // every second for as long as the tab is active.
        thanh1.addAction(Actions.sequence(Actions.moveTo(785, 30, 0.7f),
                Actions.forever(Actions.sequence(
                        Actions.sequence(Actions.moveTo(760, 30, 0.5f),
                        Actions.moveTo(785, 30, 0.5f)))
                )
        ));
        thanh2.addAction(Actions.sequence(Actions.moveTo(1120, 30, 0.7f),
                Actions.forever(Actions.sequence(
                        Actions.sequence(Actions.moveTo(1145, 30, 0.5f),
                        Actions.moveTo(1120, 30, 0.5f)))
                )
        ));
        iconsetting.setPosition(116, 297);
        // Covers the whole camera so its children keep their stage coordinates. The tab listeners
        // add it to stage_setting, not show().
        group.setBounds(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        bt_back_control.setPosition(545, 542);
        bt_next_control.setPosition(975, 542);
        bt_back_music.setPosition(545, 455);
        bt_next_music.setPosition(975, 455);
        bt_back_vibrate.setPosition(545, 375);
        bt_next_vibrate.setPosition(975, 375);
        bt_back_menu_setting.setPosition(40, 610);
        group.addActor(iconsetting);
        group.addActor(bt_back_control);
        group.addActor(bt_next_control);
        group.addActor(bt_back_music);
        group.addActor(bt_next_music);
        group.addActor(bt_back_vibrate);
        group.addActor(bt_next_vibrate);
        group.addActor(img_check);
        bt_setting.addAction(Actions.sequence(
                Actions.rotateBy(360, 0.2f)
        ));
        // stage_setting comes first, so its actors handle a touch before this screen's own
        // touchDragged. Those of an earlier show are dropped first.
        input2.clear();
        input2.addProcessor(stage_setting);
        input2.addProcessor(this);
        // Starts in menu mode, so input2 stays inactive until settings mode opens.
        Gdx.input.setInputProcessor(input);
        Gdx.input.setCatchBackKey(true);
        // The inverse of the formula in render: a sensitivity of 0.5 puts the knob at 545+277 =
        // 822.
        x_bi = 545+DotKichNewSetting.sensitivity*554;
        effect_info[0].setVisible(false);
        effect_info[2].setVisible(false);
        effect_info[4].setVisible(false);
        effect_info[6].setVisible(false);
        effect_info[8].setVisible(false);
        effect_info[10].setVisible(false);
        effect_info[12].setVisible(false);
        effect_info[14].setVisible(false);
        effect_info[16].setVisible(false);
        effect_info[18].setVisible(false);
        effect_info[20].setVisible(false);
        effect_info[22].setVisible(false);
        // Each credit becomes its own row: a group holding the label and its effect image, padded
        // by 5 with a minimum of 500 by 60. Value labels are raised 20 units inside their group.
        for (int i = 0; i < 24; i++) {
            text[i].setBounds(0, 0, 560, 50);
            text[1].setPosition(0, 20);
            text[3].setPosition(0, 20);
            text[5].setPosition(0, 20);
            text[7].setPosition(0, 20);
            text[9].setPosition(0, 20);
            text[11].setPosition(0, 20);
            text[13].setPosition(0, 20);
            text[15].setPosition(0, 20);
            text[17].setPosition(0, 20);
            text[19].setPosition(0, 20);
            text[21].setPosition(0, 20);
            text[22].setPosition(0, 0);
            text[23].setPosition(0, 20);
            text[i].setWrap(true);
            text[i].setAlignment(1);
            effect_info[i].setPosition(15, 10);
            Group group_info=new Group();
            group_info.addActor(text[i]);
            group_info.addActor(effect_info[i]);
            scrollTable.add(group_info).pad(5).minWidth(500).minHeight(60).fill();
            scrollTable.row();
        }

        // The credits pane appears only in the info tab, inside the frames that draw_Setting
        // draws.
        scroller.setBounds(350,209,569,394);
        // The flag is cleared before use, so a request from elsewhere opens the info tab only
        // once.
        if(game.showInfo){
            game.showInfo = false;
            initInfo();
        }
}

    @Override
    public void hide() {
        DotKichNewGameSound.stopMusic();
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
        stage_setting.dispose();
        skin3.dispose();
    }

    @Override
    public void loadTextures() {

    }

    /**
     * Reads assets that must already be loaded in game.asset. TextureAtlas.findRegion returns null
     * for a name the atlas does not contain.
     */
    public void loadData() {
        menu_atlas = game.asset.get("img/menu/menu.atlas");
        skin = game.asset.get("img/menu/menu.json");
        bgRegion1=menu_atlas.findRegion("bgmenu1");
        bgRegion2=menu_atlas.findRegion("bgmenu2");
        icon1TextureRegion=menu_atlas.findRegion("icon1");
        icon2TextureRegion=menu_atlas.findRegion("icon2");
        radarTextureRegion=menu_atlas.findRegion("radar");
        playTextureRegion=menu_atlas.findRegion("btplay");
        xoay1TextureRegion=menu_atlas.findRegion("xoay1");
        xoay2TextureRegion=menu_atlas.findRegion("xoay2");
        xoay3TextureRegion=menu_atlas.findRegion("xoay3");
        saoTextureRegion=menu_atlas.findRegion("sao");
        iconstartRegion=menu_atlas.findRegion("iconstart");
        hieuungRegion=menu_atlas.findRegion("hieuung");
        playsettingRegion=menu_atlas.findRegion("btplaysetting");
        bg_setting1_Region=menu_atlas.findRegion("bgsetting1");
        bg_setting2_Region=menu_atlas.findRegion("bgsetting2");
        bt_download_Region=menu_atlas.findRegion("btdownload");
        bt_info_Region=menu_atlas.findRegion("btinfo");
        bt_setting_Region=menu_atlas.findRegion("btsetting");
        bt_share_Region=menu_atlas.findRegion("btshare");
        thanh1_Region=menu_atlas.findRegion("thanh1");
        thanh2_Region=menu_atlas.findRegion("thanh2");
        settingRegion=menu_atlas.findRegion("setting");
        infoRegion=menu_atlas.findRegion("info");
        shareRegion=menu_atlas.findRegion("share");
        downloadRegion=menu_atlas.findRegion("download");
        icon_settingRegion=menu_atlas.findRegion("icon_setting");
        thanhdai=menu_atlas.findRegion("thanhdai");
        thanhngan=menu_atlas.findRegion("thanhngan");
        bi=menu_atlas.findRegion("bi");
        taytrai=menu_atlas.findRegion("taytrai");
        tayphai=menu_atlas.findRegion("tayphai");
        on=menu_atlas.findRegion("on");
        off=menu_atlas.findRegion("off");
        khunginfo1=menu_atlas.findRegion("khunginfo1");
        khunginfo2=menu_atlas.findRegion("khunginfo2");
        effect_info_Region=menu_atlas.findRegion("hieuunginfo");

    }
    /**
     * Called when icon2 lands: the play button grows and makes one turn in 1.5 s, while the three
     * rotors grow and keep spinning at different speeds and in different directions.
     */
    public void hieuung(){
        play.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.rotateBy(-360,1.5f)));
        xoay1.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(-360,3))));
        xoay2.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(360,4))));
        xoay3.addAction(Actions.parallel(Actions.scaleTo(1, 1, 1.5f), Actions.forever(Actions.rotateBy(-360,5.5f))));
    }
    /**
     * Reverses the entrance in 0.8 s. Only icon2's sequence carries the trailing action that hides
     * the banner and switches to game.mapScreen, so the screen changes once that move ends, even
     * though some rotations last longer.
     */
    public void hieuung2(){
        play.addAction(Actions.parallel(Actions.scaleTo(0, 0, 0.8f), Actions.rotateTo(360,1f)));
        xoay1.addAction(Actions.parallel(Actions.scaleTo(0, 0, 0.8f), Actions.rotateTo(360,1.5f)));
        xoay2.addAction(Actions.parallel(Actions.scaleTo(0, 0, 0.8f), Actions.rotateTo(-360,2)));
        xoay3.addAction(Actions.parallel(Actions.scaleTo(0, 0, 0.8f), Actions.rotateTo(360,1f)));
        icon1.addAction(Actions.sequence(Actions.moveTo(-1000,414, 0.8f)));
        icon_start.addAction(Actions.sequence(Actions.moveTo(242,-414, 0.8f)));
        radar.addAction(Actions.moveTo(-1000,414, 0.8f));
        icon2.addAction(Actions.sequence(Actions.moveTo(1500,0, 0.8f), new Action() {
            @Override
            public boolean act(float delta) {
                DotKichNew.myHandler.hide_banner();
                game.setScreen(game.mapScreen);
                return true;
            }
        }));
    }
    /**
     * Selects the settings tab visually. Every tab's animations are cleared, the other buttons
     * snap back to scale 1, and the bars restart off screen before sliding to their positions for
     * this tab. The other three *_in methods follow the same steps with their own button and bar
     * positions.
     */
    public void hieuung_setting_in() {
        thanh1.clearActions();
        thanh2.clearActions();
        bt_setting.clearActions();
        bt_download.clearActions();
        bt_info.clearActions();
        bt_share.clearActions();
        bt_info.addAction(Actions.scaleTo(1, 1));
        bt_download.addAction(Actions.scaleTo(1, 1));
        bt_share.addAction(Actions.scaleTo(1, 1));
        thanh1.setPosition(-200,30);
        thanh2.setPosition(2000,30);
        // The instant scale to 1 runs before the timed scale to 1.5 in the same frame, so the grow
        // always starts from 1 even if the button was left enlarged.
        bt_setting.addAction(Actions.scaleTo(1, 1));
        bt_setting.addAction(Actions.scaleTo(1.5f, 1.5f, 1));
        thanh1.addAction(Actions.sequence(Actions.moveTo(785, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(760, 30, 0.5f),
                                Actions.moveTo(785, 30, 0.5f)))
                )
        ));
        thanh2.addAction(Actions.sequence(Actions.moveTo(1120, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(1145, 30, 0.5f),
                                Actions.moveTo(1120, 30, 0.5f)))
                )
        ));
        bt_setting.addAction(Actions.sequence(
                Actions.rotateBy(360, 0.2f)
        ));
    }

    /**
     * Unlike the other tabs, this bar pair bobs around negative x, so part of thanh1 is drawn off
     * the left edge of the screen.
     */
    public void hieuung_info_in() {
        thanh1.clearActions();
        thanh2.clearActions();
        bt_setting.clearActions();
        bt_download.clearActions();
        bt_info.clearActions();
        bt_share.clearActions();
        bt_download.addAction(Actions.scaleTo(1, 1));
        bt_setting.addAction(Actions.scaleTo(1, 1));
        bt_share.addAction(Actions.scaleTo(1, 1));
        thanh1.setPosition(-300,30);
        thanh2.setPosition(1500,30);
        bt_info.addAction(Actions.scaleTo(1.5f, 1.5f, 1));
        bt_info.addAction(Actions.sequence(
                Actions.rotateBy(360, 0.2f)
        ));
        thanh1.addAction(Actions.sequence(Actions.moveTo(-115, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(-145, 30, 0.5f),
                                Actions.moveTo(-115, 30, 0.5f)))
                )
        ));
        thanh2.addAction(Actions.sequence(Actions.moveTo(210, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(235, 30, 0.5f),
                                Actions.moveTo(210, 30, 0.5f)))
                )
        ));
    }

    public void hieuung_share_in() {
        thanh1.clearActions();
        thanh2.clearActions();
        bt_setting.clearActions();
        bt_download.clearActions();
        bt_info.clearActions();
        bt_share.clearActions();
        bt_info.addAction(Actions.scaleTo(1, 1));
        bt_download.addAction(Actions.scaleTo(1, 1));
        bt_setting.addAction(Actions.scaleTo(1, 1));
        thanh1.setPosition(-200, 30);
        thanh2.setPosition(1600, 30);
        bt_share.addAction(Actions.scaleTo(1.5f, 1.5f, 1));
        bt_share.addAction(Actions.sequence(
                Actions.rotateBy(360, 0.2f)
        ));
        thanh1.addAction(Actions.sequence(Actions.moveTo(185, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(165, 30, 0.5f),
                                Actions.moveTo(185, 30, 0.5f)))
                )
        ));
        thanh2.addAction(Actions.sequence(Actions.moveTo(513, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(538, 30, 0.5f),
                                Actions.moveTo(513, 30, 0.5f)))
                )
        ));
    }

    public void hieuung_download_in() {

        thanh1.clearActions();
        thanh2.clearActions();
        bt_setting.clearActions();
        bt_download.clearActions();
        bt_info.clearActions();
        bt_share.clearActions();
        bt_info.addAction(Actions.scaleTo(1, 1));
        bt_setting.addAction(Actions.scaleTo(1, 1));
        bt_share.addAction(Actions.scaleTo(1, 1));
        thanh1.setPosition(-200,30);
        thanh2.setPosition(1600,30);
        bt_download.addAction(Actions.scaleTo(1.5f, 1.5f, 1));
        bt_download.addAction(Actions.sequence(
                Actions.rotateBy(360, 0.2f)
        ));
        thanh1.addAction(Actions.sequence(Actions.moveTo(483, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(458, 30, 0.5f),
                                Actions.moveTo(483, 30, 0.5f)))
                )
        ));
        thanh2.addAction(Actions.sequence(Actions.moveTo(814, 30, 0.7f),
                Actions.forever(Actions.sequence(
                                Actions.sequence(Actions.moveTo(839, 30, 0.5f),
                                Actions.moveTo(814, 30, 0.5f)))
                )
        ));
    }

    /**
     * When this screen is in the active processor chain, the back key asks myHandler for dialog 0
     * and plays a click; it returns false, so other processors still see the key.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            DotKichNew.myHandler.dialogHandler(0);
            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Returns false so that taps pass through this screen, which comes after stage_setting in
     * input2.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /**
     * Moves the knob with a drag anywhere near it, not only on img_check, and saves the value as
     * that listener does. The test uses the touch unprojected to camera units, whose y grows
     * upward. It accepts touches within 170 units of the knob horizontally and between heights
     * 200 and 500.
     */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        cam.unproject(touchPoint.set(screenX, screenY, 0));
        if (touchPoint.x<x_bi+170&&touchPoint.x>x_bi-170&&touchPoint.y<500&&touchPoint.y>200)
        {
            knobRect.x = touchPoint.x;
            x_bi = knobRect.x;
            if (x_bi<545) {
                x_bi=545;
            }
            if (x_bi>1050) {
                x_bi=1065;
            }
            DotKichNew.myHandler.setSensivity((int)((x_bi-545)/554*100));
        }
            // The drag is reported as handled even when it falls outside the knob area.
            return true;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

}
