package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

/**
 * Shop screen: gold and USD purchase of guns, ammo, grenades, armor and boosts, the currency
 * exchange panel, the info panel and the seven-day gift buttons. Every change to the player's
 * currency or stock goes to DotKichNewPlayerInfo first and is then passed to DotKichNew.myHandler.
 */
public class DotKichNewShopScreen extends DotKichNewAbstractScreen {

    /**
     * Boxed Boolean flags are unboxed in the buy listeners, so each must be assigned before
     * bt_buy_gun_gold or bt_buy_gun_usd is released; unboxing a null Boolean throws
     * NullPointerException.
     */
    public Boolean check_touch_kimtiem2, check_touch_giap2;
    /**
     * The shop-item listeners keep exactly one of these item flags true after any item has been
     * touched in SHOP state. The buy buttons act on whichever item flag is true.
     */
    public Boolean check_touch_sung1, check_touch_sung2, check_touch_sung3, check_touch_sung4, check_touch_sung5,
            check_touch_sung6, check_touch_sung7;
    public Boolean check_touch_kimtiem, check_touch_giap;
    public Boolean check_touch_luudan;
    /**
     * Written by bt_x_qua as a decimal string through setTimeGift.
     */
    public long time_oz;

    /**
     * USD amounts added by the day 1, 3, 4, 5 and 7 gift buttons.
     */
    int REWARD_DAY1,REWARD_DAY3,REWARD_DAY4,REWARD_DAY5,REWARD_DAY7;
    /**
     * Used only as a switch by bt_day2 and bt_day6: zero gives one grenade, any other value gives
     * the fixed reward in that button.
     */
    int REWARD_DAY2,REWARD_DAY6;

    /**
     * Set to true, with time_writing set to 0, each time a gift is claimed.
     */
    boolean check_write_reward;

    float state_Time2;
    float stateTime3,time_writing;
    /**
     * The shop-item listeners reset these to 0 whenever a new item is selected.
     */
    float w_chiso1, w_chiso2, w_chiso3, w_chiso4;



    /**
     * Static, so the counts and costs are shared by every instance of this screen.
     * DAMAGEBOOST_TOTAL and HEALTHBOOST_TOTAL are capped at 5 by the buy code. ARMOR_TOTAL and
     * SUPERARMOR_TOTAL can only be bought while they are 0.
     */
    public static int DAMAGEBOOST_TOTAL, HEALTHBOOST_TOTAL, ARMOR_TOTAL, SUPERARMOR_TOTAL;
    /**
     * Both start at 0, so a boost is free until another value is assigned. Gold never goes
     * negative from a 0 cost.
     */
    public static int DAMAGEBOOST_GOLD_COST = 0, HEALBOOST_GOLD_COST = 0;

    /**
     * Rounds added per ammo purchase for each gun. M4A4 and SSG08 add a literal 30 in the buy
     * code.
     */
    public static int MP5_CLIP_SIZE = 30;
    public static int M4A1_CLIP_SIZE = 30;
    public static int SHOOTGUN_CLIP_SIZE = 8;
    public static int AK47_CLIP_SIZE = 30;
    public static int AWMP_CLIP_SIZE = 10;

    /**
     * USD cost of one ammo purchase, paired with the clip size above. Example: one MP5 purchase
     * costs 50 USD for 30 rounds.
     */
    public static int MP5_AMMO_PRIZE = 50;
    public static int M4A1_AMMO_PRIZE = 70;
    public static int SHOOTGUN_AMMO_PRIZE = 100;
    public static int AK47_AMMO_PRIZE = 150;
    public static int AWMP_AMMO_PRIZE = 1500;
    public static int M4A4_AMMO_PRIZE = 250;
    public static int SSG08_AMMO_PRIZE = 1000;

    int state_reward;

    /**
     * PISTOL is the fallback when an equipped gun is tapped again and unequipped; it pairs with
     * equipped index 0.
     */
    public static enum GUN {
        M4A1, AK47, AWMP, PISTOL, M4A4, MP5, SHOOTGUN, SSG08
    }
    /**
     * Current panel. SHOP is required for item selection and for the achievement and mission
     * buttons. INFO is set by batdau and DOITIEN by bt_doitien.
     */
    Shop_state Shop_state_2;
    public static enum Shop_state {
        SHOP, INFO,DOITIEN
    }

    /**
     * Static, so the equipped gun chosen here is shared across instances of this screen.
     */
    public static GUN gun;

    /**
     * Set to true when any gift button or bt_x_qua is touched.
     */
    public static boolean check_present;


    Button bt_x_info,bt_x_qua;
    Button bt_day1, bt_day2, bt_day3, bt_day4, bt_day5, bt_day6, bt_day7;
    Stage stage2,stage_doitien;
    Image  batdau;
    Image lock1, lock2, lock3, lock4, lock5, lock6, lock7;


    Button

            bt_mission, bt_achievement, bt_moregame, bt_buy_gun_gold, bt_buy_gun_usd, bt_buy_coin,
            bt_free_coin, bt_doitien, bt_freegold_doitien, bt_buygold_doitien,
            bt_xdoitien, bt_exchange1, bt_exchange2, bt_exchange3,
            bt_sung1, bt_sung2, bt_sung3, bt_sung4, bt_sung5, bt_sung6,bt_sung7,
            bt_luudan, bt_giap, bt_kimtiem, bt_giap2, bt_kimtiem2;

    /**
     * init button
     */
    private void initButtonListener() {
        // Listeners that return true from touchDown without calling super still make the stage
        // send them the matching touchUp. These four only play the click sound.
        bt_free_coin.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });


        bt_freegold_doitien.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });
        // Exchange 60 gold for 200000 USD, about 3333 USD per gold. With less than 60 gold only
        // the click sound plays and nothing is charged.
        bt_exchange1.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            if(DotKichNewPlayerInfo.gold>=60)
            {


                // Gold is deducted and stored before USD is credited.
                DotKichNewPlayerInfo.gold -= 60;
                DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                DotKichNewPlayerInfo.usd+=200000;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);

            }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Exchange 30 gold for 75000 USD, 2500 USD per gold. This is a worse rate than the 60-gold
        // pack.
        bt_exchange2.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                if(DotKichNewPlayerInfo.gold>=30)
                {


                    DotKichNewPlayerInfo.gold -= 30;
                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                    DotKichNewPlayerInfo.usd+=75000;
                    DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);

                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Exchange 15 gold for 30000 USD, 2000 USD per gold, the lowest of the three rates.
        bt_exchange3.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                if(DotKichNewPlayerInfo.gold>=15)
                {


                    DotKichNewPlayerInfo.gold -= 15;
                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                    DotKichNewPlayerInfo.usd+=30000;
                    DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);


                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Opens the exchange panel. Input is routed only to stage_doitien, so buttons on the main
        // input stop receiving touches until bt_xdoitien hands input back.
        bt_doitien.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {

                // Runs before the state changes.
                hieuung_doitien_in();
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                Shop_state_2 = Shop_state.DOITIEN;
                Gdx.input.setInputProcessor(stage_doitien);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Closes the exchange panel and returns input to the main processor.
        bt_xdoitien.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                hieuung_doitien_out();
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                Gdx.input.setInputProcessor(input);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        bt_moregame.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });

        // Gold buy button. For each selected item it either buys the item or toggles equipping an
        // owned gun. The checks are independent ifs, so if several flags were true, each selected
        // branch would run in turn.
        bt_buy_gun_gold.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Guns use equipped indices 1..7 in slot order: MP5, M4A1, SHOOTGUN (XM1014),
                // AK47, AWMP (AWP), M4A4, SSG08. Index 0 is the pistol.
                if (check_touch_sung1) {
                    if (!DotKichNewPlayerInfo.hasMp5) // mua sung
                    {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // MP5 costs 3 gold. With less gold only the click sound plays and
                        // ownership is unchanged.
                        if (DotKichNewPlayerInfo.gold >= 3) {
                            DotKichNewPlayerInfo.gold -= 3;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyMp5();
                            // Hides the lock icon for this slot right away after purchase.
                            lock1.setVisible(false);
                        }
                    } else // trang bi
                    {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        // Tapping the equipped gun again unequips it back to the pistol. Tapping
                        // any other owned gun equips it.
                        if (DotKichNewPlayerInfo.equipedGun == 1) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(1);
                            gun = GUN.MP5;
                        }
                    }
                }

                if (check_touch_sung2) {
                    if (!DotKichNewPlayerInfo.hasM4A1) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // M4A1 costs 5 gold.
                        if (DotKichNewPlayerInfo.gold >= 5) {
                            DotKichNewPlayerInfo.gold -= 5;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyM4A1();
                            lock2.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 2) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(2);
                            gun = GUN.M4A1;
                        }
                    }
                }

                if (check_touch_sung3) {
                    if (!DotKichNewPlayerInfo.hasXM1014) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // XM1014 costs 7 gold. It equips as GUN.SHOOTGUN.
                        if (DotKichNewPlayerInfo.gold >= 7) {
                            DotKichNewPlayerInfo.gold -= 7;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyXM1014();
                            lock3.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 3) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(3);
                            gun = GUN.SHOOTGUN;
                        }
                    }
                }

                if (check_touch_sung4) {
                    if (!DotKichNewPlayerInfo.hasAK47) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // AK47 costs 10 gold.
                        if (DotKichNewPlayerInfo.gold >= 10) {
                            DotKichNewPlayerInfo.gold -= 10;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyAK47();
                            lock4.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 4) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(4);
                            gun = GUN.AK47;
                        }
                    }
                }
                if (check_touch_sung5) {
                    if (!DotKichNewPlayerInfo.hasAWP) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // AWP costs 29 gold, the highest gold gun price. It equips as GUN.AWMP.
                        if (DotKichNewPlayerInfo.gold >= 29) {
                            DotKichNewPlayerInfo.gold -= 29;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyAWP();
                            lock5.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 5) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(5);
                            gun = GUN.AWMP;
                        }
                    }
                }
                if (check_touch_sung6) {
                    if (!DotKichNewPlayerInfo.hasM4A4) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // M4A4 costs 25 gold.
                        if (DotKichNewPlayerInfo.gold >= 25) {
                            DotKichNewPlayerInfo.gold -= 25;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buyM4A4();
                            lock6.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 6) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(6);
                            gun = GUN.M4A4;
                        }
                    }
                }
                if (check_touch_sung7) {
                    if (!DotKichNewPlayerInfo.hasSSG08) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // SSG08 costs 25 gold, the same as M4A4.
                        if (DotKichNewPlayerInfo.gold >= 25) {
                            DotKichNewPlayerInfo.gold -= 25;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DotKichNew.myHandler.buySSG08();
                            lock7.setVisible(false);
                        }
                    } else {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_trangbi);
                        if (DotKichNewPlayerInfo.equipedGun == 7) {
                            DotKichNew.myHandler.setEquipedGun(0);
                            gun = GUN.PISTOL;
                        } else {
                            DotKichNew.myHandler.setEquipedGun(7);
                            gun = GUN.SSG08;
                        }
                    }
                }
                // One grenade for 2 gold. There is no upper limit, so repeated taps keep buying
                // while gold lasts.
                if (check_touch_luudan) {
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                    if (DotKichNewPlayerInfo.gold >= 2) {
                        // Both the current grenade count and the running total go up by one and
                        // are stored.
                        DotKichNewPlayerInfo.grenade++;
                        DotKichNew.myHandler.setGrenade(DotKichNewPlayerInfo.grenade);
                        DotKichNewPlayerInfo.grenadeTotal++;
                        DotKichNew.myHandler.setGrenadeTotal(DotKichNewPlayerInfo.grenadeTotal);
                        DotKichNewPlayerInfo.gold -= 2;
                        DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                    }
                }

                // Bought only while SUPERARMOR_TOTAL is 0, so at most one is held. Further taps do
                // nothing, not even the click sound.
                if (check_touch_giap2) {
                    if (SUPERARMOR_TOTAL == 0) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);

                        // Costs 9 gold.
                        if (DotKichNewPlayerInfo.gold >= 9) {
                            DotKichNewPlayerInfo.gold -= 9;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            SUPERARMOR_TOTAL++;
                            DotKichNew.myHandler.setSUPERARMOR(SUPERARMOR_TOTAL);
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }
                if (check_touch_kimtiem) {
                    // At most 5 purchases. At 5 the tap is ignored silently.
                    if (DAMAGEBOOST_TOTAL < 5) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= DAMAGEBOOST_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= DAMAGEBOOST_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            DAMAGEBOOST_TOTAL++;
                            DotKichNew.myHandler.setDAMAGEBOOST(DAMAGEBOOST_TOTAL);
                            // Adds the boost count read back from myHandler, times 1. If that
                            // value equals the stored total, the first three purchases add 1, 2
                            // and 3, so bonusDmg grows by 6 in total.
                            DotKichNewPlayerInfo.bonusDmg = DotKichNewPlayerInfo.bonusDmg
                                    + (DotKichNew.myHandler.getDAMAGEBOOST()) * 1;
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }
                if (check_touch_kimtiem2) {
                    // At most 5 purchases, on the same pattern as the damage boost.
                    if (HEALTHBOOST_TOTAL < 5) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.gold >= HEALBOOST_GOLD_COST) {
                            DotKichNewPlayerInfo.gold -= HEALBOOST_GOLD_COST;
                            DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                            HEALTHBOOST_TOTAL++;
                            DotKichNew.myHandler.setHEALTHBOOST(HEALTHBOOST_TOTAL);
                            // Adds the count read back, times 10. If that equals the stored total,
                            // purchases 1..3 add 10, 20 and 30, so bonusHealth grows by 60.
                            DotKichNewPlayerInfo.bonusHealth = DotKichNewPlayerInfo.bonusHealth
                                    + (DotKichNew.myHandler.getHEALTHBOOST()) * 10;
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }

                super.touchUp(event, x, y, pointer, button);
            }
        });

        // USD buy button. It buys an unowned gun, or buys ammo for an owned gun, and it also buys
        // armor.
        bt_buy_gun_usd.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (check_touch_sung1) {
                    if (!DotKichNewPlayerInfo.hasMp5) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        // MP5 costs 10000 USD. Ownership is recorded through buyMp5 before the new
                        // balance is stored.
                        if (DotKichNewPlayerInfo.usd >= 10000) {
                            DotKichNewPlayerInfo.usd -= 10000;
                            DotKichNew.myHandler.buyMp5();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock1.setVisible(false);
                        }
                    }

                    else
                    {
                        // The USD check comes first. If the player cannot afford one purchase,
                        // nothing happens, not even buyFullBullet.
                        if (DotKichNewPlayerInfo.usd >= MP5_AMMO_PRIZE) {
                            // Ammo can be bought while the stock is 900 or less, so it can end up
                            // above 900. Example: at 900, one MP5 purchase brings it to 930. Above
                            // 900, buyFullBullet is called and nothing is charged.
                            if (DotKichNewPlayerInfo.MP5_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= MP5_AMMO_PRIZE;
                                DotKichNewPlayerInfo.MP5_AMMO += MP5_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setMp5Ammo(DotKichNewPlayerInfo.MP5_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }

                }

                if (check_touch_sung2) // sung m4a1
                {
                    if (!DotKichNewPlayerInfo.hasM4A1) {
                        // M4A1 costs 28000 USD.
                        if (DotKichNewPlayerInfo.usd >= 28000) {
                            DotKichNewPlayerInfo.usd -= 28000;
                            DotKichNew.myHandler.buyM4A1();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock2.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= M4A1_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.M4A1_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= M4A1_AMMO_PRIZE;
                                DotKichNewPlayerInfo.M4A1_AMMO += M4A1_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setM4A1Ammo(DotKichNewPlayerInfo.M4A1_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }

                if (check_touch_sung3) // sung xm1014
                {
                    if (!DotKichNewPlayerInfo.hasXM1014) {
                        // XM1014 costs 85000 USD. Its ammo is stored as SHOOTGUN_AMMO, 8 rounds
                        // per purchase.
                        if (DotKichNewPlayerInfo.usd >= 85000) {
                            DotKichNewPlayerInfo.usd -= 85000;
                            DotKichNew.myHandler.buyXM1014();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock3.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= SHOOTGUN_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.SHOOTGUN_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= SHOOTGUN_AMMO_PRIZE;
                                DotKichNewPlayerInfo.SHOOTGUN_AMMO += SHOOTGUN_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setXM1014Ammo(DotKichNewPlayerInfo.SHOOTGUN_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }

                if (check_touch_sung4) // sung ak47
                {
                    if (!DotKichNewPlayerInfo.hasAK47) {
                        // AK47 costs 150000 USD.
                        if (DotKichNewPlayerInfo.usd >= 150000) {
                            DotKichNewPlayerInfo.usd -= 150000;
                            DotKichNew.myHandler.buyAK47();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock4.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= AK47_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.AK47_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= AK47_AMMO_PRIZE;
                                DotKichNewPlayerInfo.AK47_AMMO += AK47_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setAK47Ammo(DotKichNewPlayerInfo.AK47_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                if (check_touch_sung5) // sung awp
                {
                    if (!DotKichNewPlayerInfo.hasAWP) {
                        // AWP costs 600000 USD, the highest USD gun price. Ammo is 1500 USD for 10
                        // rounds.
                        if (DotKichNewPlayerInfo.usd >= 600000) {
                            DotKichNewPlayerInfo.usd -= 600000;
                            DotKichNew.myHandler.buyAWP();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock5.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= AWMP_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.AWMP_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= AWMP_AMMO_PRIZE;
                                DotKichNewPlayerInfo.AWMP_AMMO += AWMP_CLIP_SIZE;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setAWPAmmo(DotKichNewPlayerInfo.AWMP_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                if (check_touch_sung6) // sung M4A4
                {
                    if (!DotKichNewPlayerInfo.hasM4A4) {
                        // M4A4 costs 350000 USD.
                        if (DotKichNewPlayerInfo.usd >= 350000) {
                            DotKichNewPlayerInfo.usd -= 350000;
                            DotKichNew.myHandler.buyM4A4();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock6.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= M4A4_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.M4A4_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= M4A4_AMMO_PRIZE;
                                // Adds a literal 30 rounds rather than a clip-size field, for 250
                                // USD.
                                DotKichNewPlayerInfo.M4A4_AMMO += 30;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setM4A4Ammo(DotKichNewPlayerInfo.M4A4_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                if (check_touch_sung7) // sung SSG08
                {
                    if (!DotKichNewPlayerInfo.hasSSG08) {
                        // SSG08 costs 400000 USD.
                        if (DotKichNewPlayerInfo.usd >= 400000) {
                            DotKichNewPlayerInfo.usd -= 400000;
                            DotKichNew.myHandler.buySSG08();
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            lock7.setVisible(false);
                        }
                    } else {

                        if (DotKichNewPlayerInfo.usd >= SSG08_AMMO_PRIZE) {
                            if (DotKichNewPlayerInfo.SSG08_AMMO <= 900) {
                                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                                DotKichNewPlayerInfo.usd -= SSG08_AMMO_PRIZE;
                                // Adds a literal 30 rounds for 1000 USD.
                                DotKichNewPlayerInfo.SSG08_AMMO += 30;
                                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                                DotKichNew.myHandler.setSSG08Ammo(DotKichNewPlayerInfo.SSG08_AMMO);
                            } else {
                                DotKichNew.myHandler.buyFullBullet();
                            }
                        }
                    }
                }
                // Armor can be bought only while ARMOR_TOTAL is 0. It costs 10000 USD.
                if (check_touch_giap) {
                    if (ARMOR_TOTAL == 0) {
                        DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                        if (DotKichNewPlayerInfo.usd >= 10000) {
                            DotKichNewPlayerInfo.usd -= 10000;
                            DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                            ARMOR_TOTAL++;
                            DotKichNew.myHandler.setARMOR(ARMOR_TOTAL);
                            DotKichNewGameSound.playSound(DotKichNewGameSound.sound_muadan);
                        }
                    }
                }

                super.touchUp(event, x, y, pointer, button);
            }
        });

        bt_buy_coin.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });

        bt_buygold_doitien.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
            }
        });

        // Closing the info panel acts on touchDown. It returns to SHOP state and moves the close
        // button to x 2000, away from the 893 it uses when shown.
        bt_x_info.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Shop_state_2=Shop_state.SHOP;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
                bt_x_info.addAction(Actions.moveTo(2000f, 505f));


                // Returns input to the main processor that batdau replaced with stage2.
                Gdx.input.setInputProcessor(input);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Opens the info panel. It puts the close button at (893, 505) and routes input only to
        // stage2 until bt_x_info is touched.
        batdau.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Shop_state_2=Shop_state.INFO;
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clickmap);
                bt_x_info.addAction(Actions.moveTo(893f, 505f));
                Gdx.input.setInputProcessor(stage2);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_achievement.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Leaves for another screen only from SHOP state. In INFO or DOITIEN the tap is
                // ignored.
                if (Shop_state_2 == Shop_state.SHOP) {
                    game.setScreen(game.achievementScreen);
                    DotKichNew.myHandler.request_banner();
                    // Clears this screen's stage after switching screens.
                    stage.clear();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_mission.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same SHOP-state guard as the achievement button, leading to the map screen.
                if (Shop_state_2 == Shop_state.SHOP)
                {
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);

                    game.setScreen(game.mapScreen);
                    stage.clear();

                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Item selection: in SHOP state it marks this item as the only selected one for the buy
        // buttons. Outside SHOP nothing changes. The other twelve selection listeners follow the
        // same pattern.
        bt_sung1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung1 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    // The four w_chiso values and both timers restart at 0 on every selection.
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    // Stop before play so the sound restarts rather than layering on an earlier
                    // play.
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_sung2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung2 = true;
                    check_touch_sung1 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        bt_sung3.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung3 = true;
                    check_touch_sung2 = false;
                    check_touch_sung1 = false;
                    check_touch_sung4 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_sung7 = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        bt_sung4.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung4 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung6 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    stateTime3 = 0;
                    state_Time2 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_sung5.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung5 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung6 = false;
                    check_touch_luudan = false;
                    check_touch_sung7 = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_sung6.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung7 = false;
                    check_touch_sung5 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_sung7.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung7 = true;
                    check_touch_sung5 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_luudan.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung7 = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = false;
                    check_touch_luudan = true;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_giap.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung6 = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung7 = false;
                    check_touch_sung5 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem = false;
                    check_touch_giap = true;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_kimtiem.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_kimtiem = true;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung7 = false;
                    check_touch_sung6 = false;
                    check_touch_giap = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_giap2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_giap = false;
                    check_touch_sung7 = false;
                    check_touch_kimtiem = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem2 = false;
                    check_touch_giap2 = true;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        bt_kimtiem2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Shop_state_2 == Shop_state.SHOP) {
                    check_touch_kimtiem = false;
                    check_touch_sung2 = false;
                    check_touch_sung3 = false;
                    check_touch_sung4 = false;
                    check_touch_sung1 = false;
                    check_touch_sung5 = false;
                    check_touch_sung6 = false;
                    check_touch_giap = false;
                    check_touch_sung7 = false;
                    check_touch_luudan = false;
                    check_touch_kimtiem2 = true;
                    check_touch_giap2 = false;
                    w_chiso1 = 0;
                    w_chiso2 = 0;
                    w_chiso3 = 0;
                    w_chiso4 = 0;
                    state_Time2 = 0;
                    stateTime3 = 0;
                    DotKichNewGameSound.sound_thongsosung.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_thongsosung);
                    DotKichNewGameSound.sound_text_typing.stop();
                    DotKichNewGameSound.playSound(DotKichNewGameSound.sound_text_typing);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        // Dismissing the gift panel acts on touchDown, in any panel state. It sets all seven day
        // flags to false and stores time_oz as the gift time.
        bt_x_qua.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_clicknut);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                DotKichNew.myHandler.setGiftDay1(false);
                DotKichNew.myHandler.setGiftDay2(false);
                DotKichNew.myHandler.setGiftDay3(false);
                DotKichNew.myHandler.setGiftDay4(false);
                DotKichNew.myHandler.setGiftDay5(false);
                DotKichNew.myHandler.setGiftDay6(false);
                DotKichNew.myHandler.setGiftDay7(false);
                DotKichNew.myHandler.setTimeGift(String.valueOf(time_oz));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        // Day 1 gift: records the claim, returns input to the main processor and adds REWARD_DAY1
        // USD.
        bt_day1.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                   DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                   DotKichNew.myHandler.setGiftDay1(true);
                    check_present=true;
                   Gdx.input.setInputProcessor(input);
                   hieuung_reward();
                   // state_reward holds the claimed day, 1 to 7, matching the button.
                   state_reward=1;
                   check_write_reward=true;
                   time_writing=0;
                   DotKichNewPlayerInfo.usd+=REWARD_DAY1;
                   DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        bt_day2.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay2(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=2;
                check_write_reward=true;
                time_writing=0;
                // REWARD_DAY2 chooses the reward but does not set its amount. Zero gives one
                // grenade; any other value gives exactly 200 USD.
                if(REWARD_DAY2==0)
                {
                    // Only the current grenade count goes up here. grenadeTotal is not changed,
                    // unlike a shop purchase.
                    DotKichNewPlayerInfo.grenade+=1;
                    DotKichNew.myHandler.setGrenade(DotKichNewPlayerInfo.grenade);
                }
                else
                {
                    DotKichNewPlayerInfo.usd += 200;
                    DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 3 gift. Unlike the other days, input is handed back after the USD is credited.
        bt_day3.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay3(true);
                check_present=true;
                hieuung_reward();
                state_reward=3;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY3;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                Gdx.input.setInputProcessor(input);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 4 gift: adds REWARD_DAY4 USD.
        bt_day4.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay4(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=4;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY4;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 5 gift: adds REWARD_DAY5 USD.
        bt_day5.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay5(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=5;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY5;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        bt_day6.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay6(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=6;
                check_write_reward=true;
                time_writing=0;
                // Zero gives one grenade. Any other value gives exactly 1 gold, whatever
                // REWARD_DAY6 holds.
                if(REWARD_DAY6==0)
                {
                    DotKichNewPlayerInfo.grenade+=1;
                    DotKichNew.myHandler.setGrenade(DotKichNewPlayerInfo.grenade);
                }
                else
                {
                    DotKichNewPlayerInfo.gold+=1;
                    DotKichNew.myHandler.setGold(DotKichNewPlayerInfo.gold);
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Day 7 gift: adds REWARD_DAY7 USD.
        bt_day7.addListener(new ClickListener()
        {
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                DotKichNewGameSound.playSound(DotKichNewGameSound.sound_getreward);
                DotKichNew.myHandler.setGiftDay7(true);
                check_present=true;
                Gdx.input.setInputProcessor(input);
                hieuung_reward();
                state_reward=7;
                check_write_reward=true;
                time_writing=0;
                DotKichNewPlayerInfo.usd+=REWARD_DAY7;
                DotKichNew.myHandler.setUSD(DotKichNewPlayerInfo.usd);
                super.touchUp(event, x, y, pointer, button);
            }
        });

    }
}
