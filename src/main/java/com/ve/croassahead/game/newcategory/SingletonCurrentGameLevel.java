/*
 * Holds shared game state in one process-wide instance: the selected category, game title, level
 * string, a FragmentManager and the list of game labels. Callers store values through the setters
 * and read them back elsewhere through getInstance. The instance is created on the first
 * getInstance call and kept for the life of the process.
 */
package com.ve.croassahead.game.newcategory;

import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import org.garsara.GameLabel;

/**
 * Singleton
 */
public class SingletonCurrentGameLevel {
    private static SingletonCurrentGameLevel mSingletonCurrentGameLevel;
    private String currentLevelCategory;
    private String currentGameTitle;
    private FragmentManager mFramgment;
    private List<GameLabel> mGameLabelList;
    private String current_game_level;
    
    private SingletonCurrentGameLevel() {
        
    }
    
    public static SingletonCurrentGameLevel getInstance() {
        if (mSingletonCurrentGameLevel == null)
            mSingletonCurrentGameLevel = new SingletonCurrentGameLevel();
        return mSingletonCurrentGameLevel;
    }
    
    public String getCurrentGameTitle() {
        return currentGameTitle;
    }
    
    public String getCurrentLevelCategory() {
        return currentLevelCategory;
    }
    
    public String getCurrent_game_level() {
        return current_game_level;
    }
    
    /**
     * Finds the label's position by linear scan, returning the first index whose getLabel_id
     * equals the given id. With no match it returns 0, the same result as a match at the first
     * position, so callers can't tell the two apart. setmGameLabelList must be called first or the
     * list is null, and a null id throws on equals.
     */
    public int getIndex_OnGameLabelID(String gamelabelid) {
        
        Log.d("Singleton", "gamelabelid" + gamelabelid);
        
        // Serializes the whole list with Gson on every call, only to write it to the debug log.
        Log.d("Singleton", "wholelist" + new Gson().toJson(mGameLabelList));
        
        for (int i = 0; i < mGameLabelList.size(); i++) {
            Log.d("Singleton",
                    "i " + i + "gamelabelid" + mGameLabelList.get(i).getLabel_id());
            
            if (gamelabelid.equals(mGameLabelList.get(i)
                    .getLabel_id())) {
                Log.d("Singleton",
                        "i " + i + "matching " + mGameLabelList.get(i)
                                .getLabel_id());
                return i;
            }
        }
        
        Log.d("Singleton", "return  default 0 ");
        
        return 0;
    }
    
    public FragmentManager getmFramgment() {
        return mFramgment;
    }
    
    public List<GameLabel> getmGameLabelList() {
        return mGameLabelList;
    }
    
    public void setCurrentGameTitle(String currentGameTitle) {
        this.currentGameTitle = currentGameTitle;
    }
    
    public void setCurrentLevelCategory(String currentLevelCategory) {
        this.currentLevelCategory = currentLevelCategory;
    }
    
    public void setCurrent_game_level(String current_game_level) {
        this.current_game_level = current_game_level;
    }
    
    public void setmFramgment(FragmentManager fragment) {
        mFramgment = fragment;
    }
    
    public void setmGameLabelList(List<GameLabel> gameLabelList) {
        this.mGameLabelList = gameLabelList;
    }
}
