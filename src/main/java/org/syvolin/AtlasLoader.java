/*
 * Reads a named sprite rectangle from an XML atlas resource and returns it as a TextureRegion of
 * the given texture. The constructor only stores the game, used for its resources, and the
 * resource id. Every findRegion call reopens and rescans the XML, so nothing is cached between
 * lookups.
 */
package org.syvolin;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.impl.GLGame;

import org.xmlpull.v1.XmlPullParser;

public final class AtlasLoader
{
	int resourceId;
	GLGame game;
	
	public AtlasLoader(GLGame game, int atlasXML)
	{
		resourceId = atlasXML;
		this.game = game;
	}
	
	/**
	 * Only the x, y, width and height attributes that come after a matching id (compared ignoring
	 * case) in the same tag are read. Since found stays true, later tags are skipped. For example,
	 * id=a x=4 y=8 width=16 height=16 gives region (4, 8, 16, 16).
	 */
	public final TextureRegion findRegion(Texture atlas, String name)
	{
		int x = -1;
		int y = -1;
		int width = -1;
		int height = -1;
		
		try (XmlResourceParser xmlParser = game.getResources().getXml(resourceId))
		{
			int countId = -1;
			boolean found = false;
			
			while (xmlParser.getEventType() != XmlPullParser.END_DOCUMENT)
			{
				if (xmlParser.getEventType() == XmlPullParser.START_TAG)
				{
					if (found == false)
					{
						for (countId = 0; countId < xmlParser.getAttributeCount(); countId++)
						{
							String attName = xmlParser.getAttributeName(countId);
							
							if (attName.equalsIgnoreCase("id"))
							{
								String value = xmlParser.getAttributeValue(countId);
							
								if (value.equalsIgnoreCase(name))
								{
									found = true;
								}
							}
							else if (found)
							{
								if (attName.equalsIgnoreCase("x"))
								{
									x = Integer.parseInt(xmlParser.getAttributeValue(countId));
								}
								else if (attName.equalsIgnoreCase("y"))
								{
									y = Integer.parseInt(xmlParser.getAttributeValue(countId));
								}
								else if (attName.equalsIgnoreCase("width"))
								{
									width = Integer.parseInt(xmlParser.getAttributeValue(countId));
								}
								else if (attName.equalsIgnoreCase("height"))
								{
									height = Integer.parseInt(xmlParser.getAttributeValue(countId));
								}
							}
					
							if (x != -1 && y != -1 && width != -1 && height != -1)
								break;
						}
					}
				}

				xmlParser.next();
			}
		}
		catch (Throwable ignore) {}
		
		// Any exception above is swallowed, so a parse or number error leaves the -1 sentinels in
		// place and falls through to the zero-size region.
		TextureRegion texture = null;
		
		if (x != -1 && y != -1 && width != -1 && height != -1)
			texture = new TextureRegion(atlas, x, y, width, height);
		
		if (texture == null)
		{
			Log.e("ERRO", "Textura " + name + " não mapeou.");
			texture = new TextureRegion(atlas, 0.0F, 0.0F, 0.0F, 0.0F);
		}
			
		return texture;
	}
}
