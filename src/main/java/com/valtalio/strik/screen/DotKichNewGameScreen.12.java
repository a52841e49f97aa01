package com.valtalio.strik.screen;
import com.valtalio.strik.data.DotKichNewMap;
import com.valtalio.strik.data.DotKichNewMissionObjective;

/**
 * Holds the setup and the progress counters for one mission, both keyed on game.resquestMission.
 * Missions 1 to 80 are handled; the goal counts set in loadEnemyEachMission and the thresholds
 * tested in checkMissionCondition must be kept in step when a mission changes.
 */
public class DotKichNewGameScreen extends DotKichNewAbstractScreen {

    /**
     * After loading, this refers to the same array as the matching DotKichNewMap.numberN field.
     * Writing into it changes that shared array for every later load of the same mission.
     */
    int[] enemyNumber;
    /**
     * One flag per terrorist type, indexes 0 to 6. It is a boxed Boolean array, so a slot that was
     * never assigned holds null, and unboxing it throws.
     */
    Boolean[] terroristType;

    /**
     * Counters compared against fixed thresholds in checkMissionCondition.
     */
    int bombDefused;
    /**
     * Set only by missions that have a bomb goal; other missions leave it as it was.
     */
    int bombNeedToDefuse;
    int headShot;
    int hostageRescued;
    /**
     * Set only by missions that have a hostage goal; other missions leave it as it was.
     */
    int hostageNeedToRescue;
    boolean usedGrenade;
    /**
     * Only ever set to true in this class, so it must be cleared before a new mission is checked.
     */
    boolean pass;


    /**
     * Picks the terrorist types that appear in the requested mission (depending on the
     * mission range and on its map) and sets the enemy counts and the hostage/bomb goals.
     */
    private void loadEnemyEachMission(){

        // Clears all seven slots first so that types from a previously loaded mission do not carry
        // over, and so that no slot is left null. The array must hold at least seven entries.
        for(int i = 0; i < 7; i++){
            terroristType[i] = false;
        }

        // Any value of 4 or less takes this branch, including zero or negative numbers. The switch
        // below has no case for those, so enemyNumber keeps its earlier value.
        if(game.resquestMission <= 4){
            terroristType[0] = true;

            // This branch is deliberately empty: on these three maps, missions 1 to 4 use type 0
            // alone. On any other map, type 1 is added.
            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
            || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
            || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else{
                terroristType[1] = true;
            }

        }

        else if(game.resquestMission > 4 && game.resquestMission <= 12){
            // On Aztec1, Compound1 and Compound2 the second type is 2; elsewhere it is 1.
            terroristType[0] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
                terroristType[2] = true;
            }
            else {
                terroristType[1] = true;
            }
        }

        else if(game.resquestMission > 12 && game.resquestMission <= 18){

            // Worked example: mission 13 on Compound1 gives types 0, 2 and 3, while mission 13 on
            // any other map gives types 0, 1 and 2.
            terroristType[0] = true;
            terroristType[2] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
                terroristType[3] = true;
            }
            else {
                terroristType[1] = true;
            }
        }

        else if(game.resquestMission > 18 && game.resquestMission <= 24){

            // From mission 19 on, type 0 is no longer used. On the three listed maps only types 2
            // and 3 appear.
            terroristType[2] = true;
            terroristType[3] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[1] = true;
            }
        }

        else if(game.resquestMission > 24 && game.resquestMission <= 35){

            // Same as 19 to 24, except that the extra type off the listed maps is 4 instead of 1.
            terroristType[2] = true;
            terroristType[3] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[4] = true;
            }
        }

        else if(game.resquestMission > 35 && game.resquestMission <= 50){
            // Three base types; type 4 is added off the listed maps.
            terroristType[2] = true;
            terroristType[3] = true;
            terroristType[5] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[4] = true;
            }
        }

        else if(game.resquestMission > 50 && game.resquestMission <= 65){
            // Types 3, 4 and 5 always appear; type 6 is added off the listed maps.
            terroristType[3] = true;
            terroristType[4] = true;
            terroristType[5] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[6] = true;
            }
        }


        else if(game.resquestMission > 65 && game.resquestMission <= 80){
            // Type 3 drops out here; type 6 is still added off the listed maps.
            terroristType[4] = true;
            terroristType[5] = true;

            if(DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Aztec1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound1)
                    || DotKichNewMissionObjective.getMapName(game.resquestMission).equals(DotKichNewMapScreen.MAP_NAME.Compound2)){
            }
            else {
                terroristType[6] = true;
            }
        }

        // No default case: a mission number outside 1 to 80 leaves enemyNumber,
        // hostageNeedToRescue and bombNeedToDefuse unchanged.
        switch (game.resquestMission){
            case 1:
                enemyNumber = DotKichNewMap.number1;
                break;
            case 2:
                enemyNumber = DotKichNewMap.number2;
                break;
            case 3:
                enemyNumber = DotKichNewMap.number3;
                break;
            case 4:
                enemyNumber = DotKichNewMap.number4;
                break;
            case 5:
                enemyNumber = DotKichNewMap.number5;
                break;
            case 6:
                enemyNumber = DotKichNewMap.number6;
                break;
            case 7:
                enemyNumber = DotKichNewMap.number7;
                // Matches the hostageRescued >= 1 test for mission 7 in checkMissionCondition.
                hostageNeedToRescue = 1;
                break;
            case 8:
                enemyNumber = DotKichNewMap.number8;
                break;
            case 9:
                enemyNumber = DotKichNewMap.number9;
                break;
            case 10:
                enemyNumber = DotKichNewMap.number10;
                hostageNeedToRescue = 1;
                break;
            case 11:
                enemyNumber = DotKichNewMap.number11;
                // Matches the bombDefused >= 1 test for mission 11.
                bombNeedToDefuse = 1;
                break;
            case 12:
                enemyNumber = DotKichNewMap.number12;
                break;
            case 13:
                enemyNumber = DotKichNewMap.number13;
                break;
            case 14:
                enemyNumber = DotKichNewMap.number14;
                break;
            case 15:
                enemyNumber = DotKichNewMap.number15;
                break;
            case 16:
                enemyNumber = DotKichNewMap.number16;
                break;
            case 17:
                enemyNumber = DotKichNewMap.number17;
                break;
            case 18:
                enemyNumber = DotKichNewMap.number18;
                break;
            case 19:
                enemyNumber = DotKichNewMap.number19;
                hostageNeedToRescue = 2;
                break;
            case 20:
                enemyNumber = DotKichNewMap.number20;
                break;
            case 21:
                enemyNumber = DotKichNewMap.number21;
                break;
            case 22:
                enemyNumber = DotKichNewMap.number22;
                break;
            case 23:
                enemyNumber = DotKichNewMap.number23;
                break;
            case 24:
                enemyNumber = DotKichNewMap.number24;
                // Mission 24 needs two defusals here, and checkMissionCondition also asks for two,
                // together with the shotgun.
                bombNeedToDefuse = 2;
                break;
            case 25:
                enemyNumber = DotKichNewMap.number25;
                break;
            case 26:
                enemyNumber = DotKichNewMap.number26;
                break;
            case 27:
                enemyNumber = DotKichNewMap.number27;
                bombNeedToDefuse = 3;
                break;
            case 28:
                enemyNumber = DotKichNewMap.number28;
                break;
            case 29:
                enemyNumber = DotKichNewMap.number29;
                break;
            case 30:
                enemyNumber = DotKichNewMap.number30;
                break;
            case 31:
                enemyNumber = DotKichNewMap.number31;
                break;
            case 32:
                enemyNumber = DotKichNewMap.number32;
                break;
            case 33:
                enemyNumber = DotKichNewMap.number33;
                break;
            case 34:
                enemyNumber = DotKichNewMap.number34;
                hostageNeedToRescue = 3;
                break;
            case 35:
                enemyNumber = DotKichNewMap.number35;
                break;
            case 36:
                enemyNumber = DotKichNewMap.number36;
                break;
            case 37:
                enemyNumber = DotKichNewMap.number37;
                bombNeedToDefuse = 2;
                break;
            case 38:
                enemyNumber = DotKichNewMap.number38;
                break;
            case 39:
                enemyNumber = DotKichNewMap.number39;
                hostageNeedToRescue = 3;
                break;
            case 40:
                enemyNumber = DotKichNewMap.number40;
                break;
            case 41:
                enemyNumber = DotKichNewMap.number41;
                break;
            case 42:
                enemyNumber = DotKichNewMap.number42;
                break;
            case 43:
                enemyNumber = DotKichNewMap.number43;
                break;
            case 44:
                enemyNumber = DotKichNewMap.number44;
                bombNeedToDefuse = 3;
                break;
            case 45:
                enemyNumber = DotKichNewMap.number45;
                break;
            case 46:
                enemyNumber = DotKichNewMap.number46;
                break;
            case 47:
                enemyNumber = DotKichNewMap.number47;
                // Largest bomb goal; mission 47 passes only at bombDefused >= 4.
                bombNeedToDefuse = 4;
                break;
            case 48:
                enemyNumber = DotKichNewMap.number48;
                break;
            case 49:
                enemyNumber = DotKichNewMap.number49;
                break;
            case 50:
                enemyNumber = DotKichNewMap.number50;
                break;
            case 51:
                enemyNumber = DotKichNewMap.number51;
                break;
            case 52:
                enemyNumber = DotKichNewMap.number52;
                break;
            case 53:
                enemyNumber = DotKichNewMap.number53;
                break;
            case 54:
                enemyNumber = DotKichNewMap.number54;
                hostageNeedToRescue = 4;
                break;
            case 55:
                enemyNumber = DotKichNewMap.number55;
                break;
            case 56:
                enemyNumber = DotKichNewMap.number56;
                break;
            case 57:
                enemyNumber = DotKichNewMap.number57;
                bombNeedToDefuse = 2;
                break;
            case 58:
                enemyNumber = DotKichNewMap.number58;
                break;
            case 59:
                enemyNumber = DotKichNewMap.number59;
                hostageNeedToRescue = 3;
                break;
            case 60:
                enemyNumber = DotKichNewMap.number60;
                break;
            case 61:
                enemyNumber = DotKichNewMap.number61;
                break;
            case 62:
                enemyNumber = DotKichNewMap.number62;
                break;
            case 63:
                enemyNumber = DotKichNewMap.number63;
                break;
            case 64:
                enemyNumber = DotKichNewMap.number64;
                bombNeedToDefuse = 2;
                break;
            case 65:
                enemyNumber = DotKichNewMap.number65;
                break;
            case 66:
                enemyNumber = DotKichNewMap.number66;
                break;
            case 67:
                enemyNumber = DotKichNewMap.number67;
                bombNeedToDefuse = 3;
                break;
            case 68:
                enemyNumber = DotKichNewMap.number68;
                break;
            case 69:
                enemyNumber = DotKichNewMap.number69;
                break;
            case 70:
                enemyNumber = DotKichNewMap.number70;
                break;
            case 71:
                enemyNumber = DotKichNewMap.number71;
                break;
            case 72:
                enemyNumber = DotKichNewMap.number72;
                break;
            case 73:
                enemyNumber = DotKichNewMap.number73;
                break;
            case 74:
                enemyNumber = DotKichNewMap.number74;
                // Largest hostage goal; mission 74 passes only at hostageRescued >= 5.
                hostageNeedToRescue = 5;
                break;
            case 75:
                enemyNumber = DotKichNewMap.number75;
                break;
            case 76:
                enemyNumber = DotKichNewMap.number76;
                break;
            case 77:
                enemyNumber = DotKichNewMap.number77;
                bombNeedToDefuse = 2;
                break;
            case 78:
                enemyNumber = DotKichNewMap.number78;
                break;
            case 79:
                enemyNumber = DotKichNewMap.number79;
                hostageNeedToRescue = 2;
                break;
            case 80:
                enemyNumber = DotKichNewMap.number80;
                break;
        }
    }

    /**
     * Sets {@code pass} when the goal of the requested mission (weapon used, head shots,
     * hostages rescued, bombs defused or grenade used) has been met.
     */
    private void checkMissionCondition(){
        // Each case only sets pass to true and never back to false, so a pass from an earlier call
        // stays in place. Numbers outside 1 to 80 leave pass untouched.
        switch (game.resquestMission){
            case 1:
                // Missions with no extra goal pass as soon as this check is reached.
                pass = true;
                break;
            case 2:
                pass = true;
                break;
            case 3:
                // usedGrenade is only read here, so whatever sets it must do so before this check
                // runs.
                if(usedGrenade)
                    pass = true;
                break;
            case 4:
                pass = true;
                break;
            case 5:
                pass = true;
                break;
            case 6:
                pass = true;
                break;
            case 7:
                if(hostageRescued >= 1) {
                    pass = true;
                }
                break;
            case 8:
                pass = true;
                break;
            case 9:
                // Weapon goals compare the gun currently selected in DotKichNewShopScreen at the
                // moment of the check, not the gun used during play.
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 10:
                if(hostageRescued >= 1)
                    pass = true;
                break;
            case 11:
                if(bombDefused >= 1)
                    pass = true;
                break;
            case 12:
                pass = true;
                break;
            case 13:
                if(headShot >= 3)
                    pass = true;
                break;
            case 14:
                if(headShot >= 5)
                    pass = true;
                break;
            case 15:
                pass = true;
                break;
            case 16:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL)){
                    pass = true;
                }
                break;
            case 17:
                if(headShot >= 7)
                    pass = true;
                break;
            case 18:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 19:
                if(hostageRescued >= 2)
                    pass = true;
                break;
            case 20:
                // Nested ifs mean both goals are required: a pistol and at least five head shots.
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 5)
                        pass = true;
                break;
            case 21:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 22:
                if(usedGrenade)
                    pass = true;
                break;
            case 23:
                pass = true;
                break;
            case 24:
                // The shotgun and two defusals are both needed; the defusal count equals
                // bombNeedToDefuse for mission 24.
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                    if(bombDefused >= 2)
                        pass = true;
                break;
            case 25:
                pass = true;
                break;
            case 26:
                pass = true;
                break;
            case 27:
                if(bombDefused >= 3)
                    pass = true;
                break;
            case 28:
                pass = true;
                break;
            case 29:
                if(headShot >= 10)
                    pass = true;
                break;
            case 30:
                if(headShot >= 15)
                    pass = true;
                break;
            case 31:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 32:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 33:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    if(headShot >= 20)
                        pass = true;
                break;
            case 34:
                if(hostageRescued >= 3)
                    pass = true;
                break;
            case 35:
                if(headShot >= 15)
                    pass = true;
                break;
            case 36:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    pass = true;
                break;
            case 37:
                // Two defusals and ten head shots are both needed; the bomb count matches
                // bombNeedToDefuse for mission 37.
                if(bombDefused >= 2)
                    if(headShot >= 10)
                        pass = true;
                break;
            case 38:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 39:
                if(hostageRescued >= 3)
                    pass = true;
                break;
            case 40:
                if(headShot >= 10)
                    if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                        pass = true;
                break;
            case 41:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 42:
                pass = true;
                break;
            case 43:
                pass = true;
                break;
            case 44:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                    if(bombDefused >= 3)
                        pass = true;
                break;
            case 45:
                pass = true;
                break;
            case 46:
                pass = true;
                break;
            case 47:
                if(bombDefused >= 4)
                    pass = true;
                break;
            case 48:
                pass = true;
                break;
            case 49:
                if(headShot >= 20)
                    pass = true;
                break;
            case 50:
                // Mission 50 asks for 19 head shots, while mission 49 asks for 20; each mission
                // has its own threshold.
                if(headShot >= 19)
                    pass = true;
                break;
            case 51:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 52:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 53:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    if(headShot >= 19)
                        pass = true;
                break;
            case 54:
                if(hostageRescued >= 4)
                    pass = true;
                break;
            case 55:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 17)
                        pass = true;
                break;
            case 56:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    pass = true;
                break;
            case 57:
                // Two defusals and twenty head shots are both needed.
                if(bombDefused >= 2)
                    if(headShot >= 20)
                        pass = true;
                break;
            case 58:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 59:
                if(hostageRescued >= 3)
                    pass = true;
                break;
            case 60:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 16)
                        pass = true;
                break;
            case 61:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.MP5))
                    pass = true;
                break;
            case 62:
                pass = true;
                break;
            case 63:
                pass = true;
                break;
            case 64:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.SHOOTGUN))
                    if(bombDefused >= 2)
                        pass = true;
                break;
            case 65:
                pass = true;
                break;
            case 66:
                pass = true;
                break;
            case 67:
                if(bombDefused >= 3)
                    pass = true;
                break;
            case 68:
                pass = true;
                break;
            case 69:
                if(headShot >= 20)
                    pass = true;
                break;
            case 70:
                if(headShot >= 23)
                    pass = true;
                break;
            case 71:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 72:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    pass = true;
                break;
            case 73:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.M4A1))
                    if(headShot >= 23)
                        pass = true;
                break;
            case 74:
                if(hostageRescued >= 5)
                    pass = true;
                break;
            case 75:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 17)
                        pass = true;
                break;
            case 76:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    pass = true;
                break;
            case 77:
                // Two defusals and 25 head shots are both needed; this is the highest head shot
                // threshold here.
                if(bombDefused >= 2)
                    if(headShot >= 25)
                        pass = true;
                break;
            case 78:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.AK47))
                    pass = true;
                break;
            case 79:
                // Mission 79 needs two rescues, matching hostageNeedToRescue = 2 for that mission.
                if(hostageRescued >= 2)
                    pass = true;
                break;
            case 80:
                if(DotKichNewShopScreen.gun.equals(DotKichNewShopScreen.GUN.PISTOL))
                    if(headShot >= 19)
                        pass = true;
                break;
        }
    }


}
