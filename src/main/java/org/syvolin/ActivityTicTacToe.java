package org.syvolin;

import com.dordedor.games.framework.Screen;
import com.dordedor.games.framework.impl.GLGame;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ActivityTicTacToe extends GLGame
{
	/**
	 * Creates the first screen of the game.
	 * 
	 * @return the first screen of the game.
	 */
    @Override
    public final Screen getStartScreen()
    {
        // Each call builds a fresh StartScreen bound to this activity.
        return new StartScreen(this);
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
    }
    
    
    /*
     * Fields
     */
    
    boolean firstSurface = true;
    
    
    /*
     * Methods
     */
    
    /**
     * Reloads the textures when the surface is created again.
     * 	
     * @param config the egl configuration of the surface.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
    	// Any failure while reloading is swallowed, so a texture that fails to load stays as it
    	// was without any report.
    	try 
    	{
			super.onSurfaceCreated(gl, config);

			// The first creation is skipped; later ones reload or load the textures.
			if (firstSurface)
				firstSurface = false;
			
			else
			{
				if (GameAssets.backgroundTexture == null)
					GameAssets.loadBackground(GameAssets.game);
				
				else
					GameAssets.backgroundTexture.reload();
				
				if (GameAssets.characterTexture == null)
					GameAssets.loadCharacterSprites(GameAssets.game);
				
				else
					GameAssets.characterTexture.reload();
				
				if (GameAssets.buttonsTexture == null)
					GameAssets.loadButtons(GameAssets.game);
				
				else
					GameAssets.buttonsTexture.reload();
				
				if (GameAssets.textsTexture == null)
					GameAssets.loadTexts(GameAssets.game);
				
				else
					GameAssets.textsTexture.reload();
				
	            if (GameAssets.varietyTexture == null)
	            	GameAssets.loadVariousSprites(GameAssets.game);
	            	
	            else
	            	GameAssets.varietyTexture.reload();
			}
		}
    	catch (Exception e) { }
    }
}
