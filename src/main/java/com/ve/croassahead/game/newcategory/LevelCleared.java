/*
 * Records the highest level reached for each category id. putLevel only ever raises a stored
 * value, so putLevel("a", 3) followed by putLevel("a", 2) keeps 3. getLevel returns -1 for an id
 * never stored.
 */
package com.ve.croassahead.game.newcategory;

import java.util.HashMap;

public class LevelCleared {
    
    private HashMap<String, Integer> level = new HashMap<String, Integer>();
    
    public int getLevel(String categoryid) {
        if (level.containsKey(categoryid)) {
            return level.get(categoryid);
        }
        return -1;
    }
    
    public void putLevel(String categoryid, int level2) {
        if (level.containsKey(categoryid)) {
            
            if (level.get(categoryid) < level2)
                level.put(categoryid, level2);
            
        } else {
            level.put(categoryid, level2);
        }
        
        System.out.print("levelset : " + level.toString());
        
    }
    
}
