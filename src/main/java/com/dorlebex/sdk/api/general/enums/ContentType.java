/*
 * Maps each content type to an integer code and back through two static hash maps, both filled
 * once when the enum class initialises. The codes are not ordinals: NONE is -1, the next seven
 * constants run from 1 to 7, and the last two take 10 and 11.
 */
package com.dorlebex.sdk.api.general.enums;

import java.util.HashMap;
import java.util.Map;

public enum ContentType {
    NONE,
    GOOGLE_PLAY_APPLICATION,
    PROMOTED_PLAY_APPLICATION,
    WEB_GAME_URL,
    WEBSITE_URL,
    STREAMING_VIDEO,
    VIMEO_VIDEO,
    EXTERNAL_BROWSER_URL,    
    HTML,
    ROVIO_ITEM;
	
	/**
	 * The two maps must change together when a constant is added, since each lookup method reads
	 * only one of them.
	 */
	private static final Map<ContentType, Integer> lookup = new HashMap<ContentType, Integer>();
    private static final Map<Integer, ContentType> reverseLookup = new HashMap<Integer, ContentType>();
    
    static {
        lookup.put(NONE, -1);
        lookup.put(GOOGLE_PLAY_APPLICATION, 1);        
        lookup.put(PROMOTED_PLAY_APPLICATION, 2);
        lookup.put(WEB_GAME_URL, 3);
        lookup.put(WEBSITE_URL, 4);
        lookup.put(STREAMING_VIDEO, 5);
        lookup.put(VIMEO_VIDEO, 6);
        lookup.put(EXTERNAL_BROWSER_URL, 7);
        lookup.put(HTML, 10);
        lookup.put(ROVIO_ITEM, 11);
        
        
        reverseLookup.put(-1, NONE);
        reverseLookup.put(1, GOOGLE_PLAY_APPLICATION);        
        reverseLookup.put(2, PROMOTED_PLAY_APPLICATION);
        reverseLookup.put(3, WEB_GAME_URL);
        reverseLookup.put(4, WEBSITE_URL);
        reverseLookup.put(5, STREAMING_VIDEO);
        reverseLookup.put(6, VIMEO_VIDEO);
        reverseLookup.put(7, EXTERNAL_BROWSER_URL);
        reverseLookup.put(10, HTML);
        reverseLookup.put(11, ROVIO_ITEM);
    }
    
    /**
     * Codes with no entry, such as 0, 8 or 9, return null.
     */
    public static ContentType getTypeByValue(int value) {
        return reverseLookup.get(value);
    }
    
    /**
     * Every constant has an entry, so the stored Integer unboxes to its code; a null argument
     * finds nothing and unboxing throws NullPointerException.
     */
    public static int getValueFromType(ContentType column) {
        return lookup.get(column);
    }
}
