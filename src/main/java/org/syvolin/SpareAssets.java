/*
 * Declares one texture and two regions as static fields; nothing in this class assigns them.
 */
package org.syvolin;

public final class SpareAssets {

	public static com.dordedor.games.framework.gl.Texture holderTexture;
	public static com.dordedor.games.framework.gl.TextureRegion holderSpriteOne;
	public static com.dordedor.games.framework.gl.TextureRegion holderSpriteTwo;

}
