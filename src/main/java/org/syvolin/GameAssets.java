/*
 * Static registry of the texture regions, animations, sounds and music the game draws or plays.
 * Five loaders fill it: loadBackground, loadCharacterSprites, loadButtons, loadVariousSprites and
 * loadTexts. Each one picks an atlas XML and a matching PNG from the game's resolutionLevel,
 * builds a Texture and slices named regions from it into the static fields. Animations are built
 * from those regions inside loadCharacterSprites and loadVariousSprites, so those two must run
 * before resetAnimations or before any animation field is read. Each loader also writes its GLGame
 * argument into the shared game field. Sound playback here and in SoundPlayer is gated on
 * Settings.musicEnabled.
 */
package org.syvolin;

import com.dordedor.games.framework.impl.GLGame;
import com.invasionsoftware.pigcowtoe.R;

/**
 * All members are static and there is no instance state, so callers reach every asset through the
 * class name and a loader call replaces the values that all readers see.
 */
public final class GameAssets {

	/**
	 * The score bar pieces, the invert button and the two number sprites are sliced from
	 * varietyTexture and stay null until loadVariousSprites runs; scoreBarEnd and scoreBarScore
	 * belong to the same group.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion scoreBarBase;
	public static com.dordedor.games.framework.gl.TextureRegion invertButton;
	public static com.dordedor.games.framework.gl.TextureRegion number1Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion number2Sprite;
	/**
	 * These three buttons are filled from buttonsTexture by loadButtons together with the other
	 * button regions.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion moreGamesButton;
	public static com.dordedor.games.framework.gl.TextureRegion rateButton;
	public static com.dordedor.games.framework.gl.TextureRegion shareButton;
	/**
	 * Built in loadCharacterSprites from cpu1Sprite and cpu2Sprite, with cpu2Sprite repeated
	 * across the three middle frames so the second pose fills most of the sequence.
	 */
	public static com.dordedor.games.framework.gl.Animation cpuAnimation;
	/**
	 * drawText, easyText, normalText and hardText are filled by loadTexts from textsTexture.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion drawText;
	/**
	 * The open and closed pair for each difficulty comes from characterTexture; these are the
	 * frames that easyToggleAnimation, the normal toggle animations and hardToggleAnimation
	 * alternate between.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion easyClosedSprite;
	public static com.dordedor.games.framework.gl.TextureRegion easyOpenSprite;
	public static com.dordedor.games.framework.gl.TextureRegion easyText;
	public static com.dordedor.games.framework.gl.TextureRegion hardClosedSprite;
	public static com.dordedor.games.framework.gl.TextureRegion hardOpenSprite;
	public static com.dordedor.games.framework.gl.TextureRegion hardText;
	public static com.dordedor.games.framework.gl.TextureRegion normalClosedSprite;
	public static com.dordedor.games.framework.gl.TextureRegion normalOpenSprite;
	public static com.dordedor.games.framework.gl.TextureRegion normalText;
	/**
	 * Full-size character sprites from characterTexture. The xFlip and oFlip animations alternate
	 * frame 1 with frame 2, and x1x3SpriteAnimation, x1x4SpriteAnimation, o1o3Animation and
	 * o1o4Animation alternate frame 1 with frame 3 or frame 4.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion x1Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion x2Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion x3Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion x4Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion o1Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion o2Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion o3Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion o4Sprite;
	/**
	 * The big O and X pairs are the only frames of bigOToggleAnimation and bigXToggleAnimation.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion bigO1Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion bigO2Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion bigX1Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion bigX2Sprite;
	/**
	 * These are looked up under the same region names, "x1" to "o4", as the character sprites, but
	 * in the variety atlas, so they are separate images. The icon animations built in
	 * loadVariousSprites use these and not the character sprites.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion x1IconSprite;
	public static com.dordedor.games.framework.gl.TextureRegion x2IconSprite;
	public static com.dordedor.games.framework.gl.TextureRegion x3IconSprite;
	public static com.dordedor.games.framework.gl.TextureRegion x4IconSprite;
	public static com.dordedor.games.framework.gl.TextureRegion o1IconSprite;
	public static com.dordedor.games.framework.gl.TextureRegion o2IconSprite;
	public static com.dordedor.games.framework.gl.TextureRegion o3IconSprite;
	public static com.dordedor.games.framework.gl.TextureRegion o4IconSprite;
	/**
	 * The title, win and tap-to-continue texts are sliced from textsTexture by loadTexts.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion titleText;
	public static com.dordedor.games.framework.gl.TextureRegion oWinsText;
	public static com.dordedor.games.framework.gl.TextureRegion xWinsText;
	public static com.dordedor.games.framework.gl.TextureRegion tapToContinueText;
	/**
	 * aboutButton and backButton come from loadButtons, backgroundSprite from loadBackground, and
	 * cpu1Sprite and cpu2Sprite from loadCharacterSprites.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion aboutButton;
	public static com.dordedor.games.framework.gl.TextureRegion backButton;
	public static com.dordedor.games.framework.gl.TextureRegion backgroundSprite;
	public static com.dordedor.games.framework.gl.TextureRegion cpu1Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion cpu2Sprite;
	public static com.dordedor.games.framework.gl.TextureRegion onePlayerButton;
	public static com.dordedor.games.framework.gl.TextureRegion twoPlayerButton;
	public static com.dordedor.games.framework.gl.TextureRegion squareButton;
	public static com.dordedor.games.framework.gl.TextureRegion moreButton;
	public static com.dordedor.games.framework.gl.TextureRegion soundButton;
	/**
	 * signSprite, heyzapSprite and removeAdsSprite are the last three regions that
	 * loadVariousSprites slices from varietyTexture.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion signSprite; 
	public static com.dordedor.games.framework.gl.TextureRegion heyzapSprite;
	/**
	 * These four animations use the full-size character sprites. By contrast, x1x3Animation and
	 * x1x4Animation, whose names are similar, are built from the icon sprites.
	 */
	public static com.dordedor.games.framework.gl.Animation x1x3SpriteAnimation;
	public static com.dordedor.games.framework.gl.Animation x1x4SpriteAnimation;
	public static com.dordedor.games.framework.gl.Animation o1o3Animation;
	public static com.dordedor.games.framework.gl.Animation o1o4Animation;
	/**
	 * soundOffButton is sliced next to soundButton in loadButtons, so both states of the sound
	 * toggle come from the same atlas.
	 */
	public static com.dordedor.games.framework.gl.TextureRegion soundOffButton;
	public static com.dordedor.games.framework.gl.TextureRegion scoreBarEnd; 
	public static com.dordedor.games.framework.gl.TextureRegion scoreBarScore;
	public static com.dordedor.games.framework.gl.TextureRegion removeAdsSprite;

	/**
	 * There is one texture per atlas, and each loader builds a new one on every call. The regions
	 * a loader assigns are sliced from the texture that same call just built.
	 */
	public static com.dordedor.games.framework.gl.Texture backgroundTexture;
	public static com.dordedor.games.framework.gl.Texture characterTexture;
	public static com.dordedor.games.framework.gl.Texture buttonsTexture;
	public static com.dordedor.games.framework.gl.Texture textsTexture;
	public static com.dordedor.games.framework.gl.Texture varietyTexture;
	
	/**
	 * The click of every button and back press.
	 */
	public static com.dordedor.games.framework.Sound sfxRoot;

	/**
	 * The six sounds from which playRandomSoundA picks one uniformly at full volume.
	 */
	public static com.dordedor.games.framework.Sound sfxSixA;
	public static com.dordedor.games.framework.Sound sfxSixB;
	public static com.dordedor.games.framework.Sound sfxSixC;
	public static com.dordedor.games.framework.Sound sfxSixD;
	public static com.dordedor.games.framework.Sound sfxSixE;
	public static com.dordedor.games.framework.Sound sfxSixF;
	
	/**
	 * The three sounds from which playRandomSoundB picks one at full volume.
	 */
	public static com.dordedor.games.framework.Sound sfxSmallA;
	public static com.dordedor.games.framework.Sound sfxSmallB;
	public static com.dordedor.games.framework.Sound sfxSmallC;

	/**
	 * The two sounds used by the less frequent branch of playRandomSoundC, which plays them at a
	 * random volume.
	 */
	public static com.dordedor.games.framework.Sound sfxPairA;
	public static com.dordedor.games.framework.Sound sfxPairB;
	
	/**
	 * The four sounds from which playRandomSoundD picks one at full volume.
	 */
	public static com.dordedor.games.framework.Sound sfxQuadA;
	public static com.dordedor.games.framework.Sound sfxQuadB;
	public static com.dordedor.games.framework.Sound sfxQuadC;
	public static com.dordedor.games.framework.Sound sfxQuadD;
	
	/**
	 * The four sounds from which playRandomSoundE picks one at full volume.
	 */
	public static com.dordedor.games.framework.Sound sfxTinyA;
	public static com.dordedor.games.framework.Sound sfxTinyB;
	public static com.dordedor.games.framework.Sound sfxTinyC;
	public static com.dordedor.games.framework.Sound sfxTinyD;
	
	/**
	 * The eight sounds used by the more frequent branch of playRandomSoundC, which plays them at a
	 * random volume.
	 */
	public static com.dordedor.games.framework.Sound sfxMediumA;
	public static com.dordedor.games.framework.Sound sfxMediumB;
	public static com.dordedor.games.framework.Sound sfxMediumC;
	public static com.dordedor.games.framework.Sound sfxMediumD;
	public static com.dordedor.games.framework.Sound sfxMediumE;
	public static com.dordedor.games.framework.Sound sfxMediumF;
	public static com.dordedor.games.framework.Sound sfxMediumG;
	public static com.dordedor.games.framework.Sound sfxMediumH;

	public static com.dordedor.games.framework.Sound sfxSpareA;
	public static com.dordedor.games.framework.Sound sfxSpareB;
	public static com.dordedor.games.framework.Sound sfxSpareC;
	
	/**
	 * No field in this group has an initial value, so each stays null until loadCharacterSprites
	 * (character animations) or loadVariousSprites (icon animations) creates it.
	 */
	public static com.dordedor.games.framework.gl.Animation xFlipAnimation;
	public static com.dordedor.games.framework.gl.Animation oFlipAnimation;
	public static com.dordedor.games.framework.gl.Animation normalToggleAnimation;
	public static com.dordedor.games.framework.gl.Animation normalToggleSlowAnimation;
	public static com.dordedor.games.framework.gl.Animation normalToggleFastAnimation;
	public static com.dordedor.games.framework.gl.Animation xFlipSlowAnimation;
	public static com.dordedor.games.framework.gl.Animation oFlipSlowAnimation;
	public static com.dordedor.games.framework.gl.Animation easyToggleAnimation;
	public static com.dordedor.games.framework.gl.Animation normalMidToggleAnimation;
	public static com.dordedor.games.framework.gl.Animation hardToggleAnimation;
	public static com.dordedor.games.framework.gl.Animation x1x2FastAnimation;
	public static com.dordedor.games.framework.Sound sfxSixD1;
	/**
	 * Read by SoundPlayer.stopMusic and SoundPlayer.updateMusic; both check it for null or catch
	 * the exception.
	 */
	public static com.dordedor.games.framework.Music backgroundMusic;
	public static com.dordedor.games.framework.gl.Animation bigXToggleAnimation;
	public static com.dordedor.games.framework.gl.Animation bigOToggleAnimation;
	public static com.dordedor.games.framework.gl.Animation x1x2SlowAnimation;
	public static com.dordedor.games.framework.gl.Animation x1x3Animation;
	public static com.dordedor.games.framework.gl.Animation x1x4Animation;
	public static com.dordedor.games.framework.gl.Animation o1o2Animation;
	public static com.dordedor.games.framework.gl.Animation o1o3SlowAnimation;
	public static com.dordedor.games.framework.gl.Animation o1o4SlowAnimation;
	public static com.dordedor.games.framework.gl.Animation o1o2SlowAnimation;
	
	/**
	 * Holds the GLGame passed to the most recent loader call. Each loader writes it before reading
	 * resolutionLevel from it.
	 */
	public static GLGame game;
	
	/**
	 * Calls reset on the animations built by the two sprite loaders. Nothing here catches
	 * exceptions, so a null animation throws NullPointerException, which means both loaders must
	 * have run first. bigXToggleAnimation and bigOToggleAnimation are not among the animations
	 * reset.
	 */
	public static void resetAnimations()
	{
		xFlipAnimation.reset();
		oFlipAnimation.reset();
		normalToggleAnimation.reset();
		cpuAnimation.reset();
		normalToggleSlowAnimation.reset();
		normalToggleFastAnimation.reset();
		xFlipSlowAnimation.reset();
		oFlipSlowAnimation.reset();
		easyToggleAnimation.reset();
		normalMidToggleAnimation.reset();
		hardToggleAnimation.reset();
		xFlipAnimation.reset();
		xFlipSlowAnimation.reset();
		x1x3SpriteAnimation.reset();
		x1x4SpriteAnimation.reset();
		oFlipAnimation.reset();
		oFlipSlowAnimation.reset();
		o1o3Animation.reset();
		o1o4Animation.reset();
		x1x2FastAnimation.reset();
		x1x2SlowAnimation.reset();
		x1x3Animation.reset();
		x1x4Animation.reset();
		o1o2Animation.reset();
		o1o2SlowAnimation.reset();
		o1o3SlowAnimation.reset();
		o1o4SlowAnimation.reset();
	}
	
	/**
	 * Level 3 selects the 1024 atlas; level 2 and any other value fall through to the same 512
	 * pair, so there is no smaller background tier.
	 */
	public static void loadBackground (GLGame g)
	{
		AtlasLoader atlasLoader;
		game = g;
		
		// The atlas size follows the game's resolution level
		if(game.resolutionLevel == 3)
		{
			// The atlas resource and the PNG carry the same size suffix, and findRegion pairs them
			// below; changing only one of the two would mix size variants.
			atlasLoader = new AtlasLoader(g, R.xml.ttt_fundo_1024);
			backgroundTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_fundo_1024.png");
		}			
		else if(game.resolutionLevel == 2)
		{	
			atlasLoader = new AtlasLoader(g, R.xml.ttt_fundo_512);
			backgroundTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_fundo_512.png");
		}
		else
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_fundo_512);
			backgroundTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_fundo_512.png");
		}

		// The background is a single region named "fundo", looked up in whichever size variant was
		// chosen above.
		backgroundSprite = atlasLoader.findRegion(backgroundTexture, "fundo");
	}

	/**
	 * Plays only when Settings.musicEnabled is true, so one flag mutes both music and effects. Any
	 * exception from play is swallowed, including the NullPointerException from a sound that was
	 * never loaded, so such a sound just stays silent.
	 */
	public static void playSound(com.dordedor.games.framework.Sound sound, float volume)
	{
		try
		{
			if (Settings.musicEnabled)
				sound.play(volume);
		}
		catch(Exception ex)
		{

		}
	}
	
	/**
	 * Uses three size tiers: level 3 takes the 1024 atlas, level 2 the 512 one and any other value
	 * the 256 one. The regions are assigned before the animations because each Animation is built
	 * from the region fields' values at that moment.
	 */
	public static void loadCharacterSprites (GLGame g)
	{
		AtlasLoader atlasLoader;
		game = g;

		if(game.resolutionLevel == 3)
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_persos_1024);
			characterTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_persos_1024.png");
		}		
		else if(game.resolutionLevel == 2)
		{			
			atlasLoader = new AtlasLoader(g, R.xml.ttt_persos_512);
			characterTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_persos_512.png");
		}
		else
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_persos_256);
			characterTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_persos_256.png");
		}
		
		x1Sprite = atlasLoader.findRegion(characterTexture, "x1");
		x2Sprite = atlasLoader.findRegion(characterTexture, "x2");
		
		x3Sprite = atlasLoader.findRegion(characterTexture, "x3");
		x4Sprite = atlasLoader.findRegion(characterTexture, "x4");
		
		o1Sprite = atlasLoader.findRegion(characterTexture, "o1");
		o2Sprite = atlasLoader.findRegion(characterTexture, "o2");
		
		o3Sprite = atlasLoader.findRegion(characterTexture, "o3");
		o4Sprite = atlasLoader.findRegion(characterTexture, "o4");
		
		bigO1Sprite = atlasLoader.findRegion(characterTexture, "grande_o1");
		bigO2Sprite = atlasLoader.findRegion(characterTexture, "grande_o2");
		
		bigX1Sprite = atlasLoader.findRegion(characterTexture, "grande_x1");
		bigX2Sprite = atlasLoader.findRegion(characterTexture, "grande_x2");
		
		easyOpenSprite = atlasLoader.findRegion(characterTexture, "easyaberto");
		easyClosedSprite = atlasLoader.findRegion(characterTexture, "easyfechado");
		
		normalOpenSprite = atlasLoader.findRegion(characterTexture, "normalaberto");
		normalClosedSprite = atlasLoader.findRegion(characterTexture, "normalfechado");
		
		hardOpenSprite = atlasLoader.findRegion(characterTexture, "hardaberto");
		hardClosedSprite = atlasLoader.findRegion(characterTexture, "hardfechado");

		cpu1Sprite = atlasLoader.findRegion(characterTexture, "cpu1");
		cpu2Sprite = atlasLoader.findRegion(characterTexture, "cpu2");
		
		// Each toggle animation has the same five-frame shape, A B A B A, starting and ending on
		// its first sprite; only the two leading floats differ. For example, normalToggleAnimation
		// uses 0.15 and 6.5, while its slow and fast variants use 0.35 and 7.5, and 0.10 and 8.5.
		normalToggleAnimation = new com.dordedor.games.framework.gl.Animation(0.15f, 6.5f, normalOpenSprite, normalClosedSprite, normalOpenSprite, normalClosedSprite, normalOpenSprite);
		normalToggleSlowAnimation = new com.dordedor.games.framework.gl.Animation(0.35f, 7.5f, normalOpenSprite, normalClosedSprite, normalOpenSprite, normalClosedSprite, normalOpenSprite);
		normalToggleFastAnimation = new com.dordedor.games.framework.gl.Animation(0.10f, 8.5f, normalOpenSprite, normalClosedSprite, normalOpenSprite, normalClosedSprite, normalOpenSprite);
		bigXToggleAnimation = new com.dordedor.games.framework.gl.Animation(0.35f, 3.0f, bigX1Sprite, bigX2Sprite, bigX1Sprite, bigX2Sprite, bigX1Sprite);
		bigOToggleAnimation = new com.dordedor.games.framework.gl.Animation(0.15f, 2.0f, bigO1Sprite, bigO2Sprite, bigO1Sprite, bigO2Sprite, bigO1Sprite);
		xFlipAnimation = new com.dordedor.games.framework.gl.Animation(0.35f, 3f, x1Sprite, x2Sprite, x1Sprite, x2Sprite, x1Sprite);
		xFlipSlowAnimation = new com.dordedor.games.framework.gl.Animation(0.45f, 2f, x1Sprite, x2Sprite, x1Sprite, x2Sprite, x1Sprite);
		x1x3SpriteAnimation = new com.dordedor.games.framework.gl.Animation(0.35f, 3f, x1Sprite, x3Sprite, x1Sprite, x3Sprite, x1Sprite);
		x1x4SpriteAnimation = new com.dordedor.games.framework.gl.Animation(0.35f, 3f, x1Sprite, x4Sprite, x1Sprite, x4Sprite, x1Sprite);
		oFlipAnimation = new com.dordedor.games.framework.gl.Animation(0.15f, 2f, o1Sprite, o2Sprite, o1Sprite, o2Sprite, o1Sprite);
		oFlipSlowAnimation = new com.dordedor.games.framework.gl.Animation(0.2f, 3f, o1Sprite, o2Sprite, o1Sprite, o2Sprite, o1Sprite);
		o1o3Animation = new com.dordedor.games.framework.gl.Animation(0.2f, 3f, o1Sprite, o3Sprite, o1Sprite, o3Sprite, o1Sprite);
		o1o4Animation = new com.dordedor.games.framework.gl.Animation(0.2f, 4f, o1Sprite, o4Sprite, o1Sprite, o4Sprite, o1Sprite);
		easyToggleAnimation = new com.dordedor.games.framework.gl.Animation(0.45f, 3.0f, easyOpenSprite, easyClosedSprite, easyOpenSprite, easyClosedSprite, easyOpenSprite);
		normalMidToggleAnimation = new com.dordedor.games.framework.gl.Animation(0.25f, 2.5f, normalOpenSprite, normalClosedSprite, normalOpenSprite, normalClosedSprite, normalOpenSprite);
		hardToggleAnimation = new com.dordedor.games.framework.gl.Animation(0.15f, 5.0f, hardOpenSprite, hardClosedSprite, hardOpenSprite, hardClosedSprite, hardOpenSprite);
		// The CPU frames run cpu1, cpu2, cpu2, cpu2, cpu1, and this animation takes the largest
		// first float in this method, 1.0.
		cpuAnimation = new com.dordedor.games.framework.gl.Animation(1.0f, 4.0f, cpu1Sprite, cpu2Sprite, cpu2Sprite, cpu2Sprite, cpu1Sprite);


	}

	/**
	 * Uses only two size tiers: level 3 takes the 1024 button atlas and every other level the 512
	 * one.
	 */
	public static void loadButtons (GLGame g)
	{
		AtlasLoader atlasLoader;
		game = g;

		if(game.resolutionLevel == 3)
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_botoes_1024);
			buttonsTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_botoes_1024.png");
		}		
		else if(game.resolutionLevel == 2)
		{			
			atlasLoader = new AtlasLoader(g, R.xml.ttt_botoes_512);
			buttonsTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_botoes_512.png");
		}
		else
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_botoes_512);
			buttonsTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_botoes_512.png");
		}

		// The region names come from the button atlas and must match its entries exactly,
		// including case as in "bt_Square".
		onePlayerButton = atlasLoader.findRegion(buttonsTexture, "bt_1player");
		twoPlayerButton = atlasLoader.findRegion(buttonsTexture, "bt_2player");
		squareButton = atlasLoader.findRegion(buttonsTexture, "bt_Square");
		moreButton = atlasLoader.findRegion(buttonsTexture, "bt_more");
		backButton = atlasLoader.findRegion(buttonsTexture, "bt_voltar");
		soundButton = atlasLoader.findRegion(buttonsTexture, "sound");
		soundOffButton = atlasLoader.findRegion(buttonsTexture, "sound_off");
		moreGamesButton = atlasLoader.findRegion(buttonsTexture, "bt_moregames");
		rateButton = atlasLoader.findRegion(buttonsTexture, "bt_rate");
		shareButton = atlasLoader.findRegion(buttonsTexture, "bt_share");
		aboutButton = atlasLoader.findRegion(buttonsTexture, "bt_about");
	}

	/**
	 * Uses three size tiers like loadCharacterSprites: 1024 for level 3, 512 for level 2 and 256
	 * otherwise.
	 */
	public static void loadVariousSprites (GLGame g)
	{
		AtlasLoader atlasLoader;
		game = g;
		
		if(game.resolutionLevel == 3)
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_varius_1024);
			varietyTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_varius_1024.png");
		}
		else if(game.resolutionLevel == 2)
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_varius_512);
			varietyTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_varius_512.png");
		}
		else
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_varius_256);
			varietyTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_varius_256.png");
		}
		
		scoreBarBase = atlasLoader.findRegion(varietyTexture, "barra_base");
		scoreBarEnd = atlasLoader.findRegion(varietyTexture, "barra_final");
		invertButton = atlasLoader.findRegion(varietyTexture, "invers");
		number1Sprite = atlasLoader.findRegion(varietyTexture, "nr1");
		number2Sprite = atlasLoader.findRegion(varietyTexture, "nr2");
		
		scoreBarScore = atlasLoader.findRegion(varietyTexture, "barra_pontuacao");
		
		// The same names as the character regions are resolved here against the variety atlas,
		// giving the smaller icon versions.
		x1IconSprite = atlasLoader.findRegion(varietyTexture, "x1");
		x2IconSprite = atlasLoader.findRegion(varietyTexture, "x2");
		
		x3IconSprite = atlasLoader.findRegion(varietyTexture, "x3");
		x4IconSprite = atlasLoader.findRegion(varietyTexture, "x4");
		
		o1IconSprite = atlasLoader.findRegion(varietyTexture, "o1");
		o2IconSprite = atlasLoader.findRegion(varietyTexture, "o2");
		
		o3IconSprite = atlasLoader.findRegion(varietyTexture, "o3");
		o4IconSprite = atlasLoader.findRegion(varietyTexture, "o4");
		
		// The icon animations follow the same A B A B A frame pattern. The x variants take 0.35 or
		// 0.45 with 4.0 or 5.0 as their floats, and the o variants take 0.15 or 0.2 with 6.0 or
		// 7.0.
		x1x2FastAnimation = new com.dordedor.games.framework.gl.Animation(0.35f, 5.0f, x1IconSprite, x2IconSprite, x1IconSprite, x2IconSprite, x1IconSprite);
		x1x2SlowAnimation = new com.dordedor.games.framework.gl.Animation(0.45f, 4.0f, x1IconSprite, x2IconSprite, x1IconSprite, x2IconSprite, x1IconSprite);
		x1x3Animation = new com.dordedor.games.framework.gl.Animation(0.35f, 5.0f, x1IconSprite, x3IconSprite, x1IconSprite, x3IconSprite, x1IconSprite);
		x1x4Animation = new com.dordedor.games.framework.gl.Animation(0.35f, 5.0f, x1IconSprite, x4IconSprite, x1IconSprite, x4IconSprite, x1IconSprite);
		o1o2Animation = new com.dordedor.games.framework.gl.Animation(0.15f, 6.0f, o1IconSprite, o2IconSprite, o1IconSprite, o2IconSprite, o1IconSprite);
		o1o2SlowAnimation = new com.dordedor.games.framework.gl.Animation(0.2f, 7.0f, o1IconSprite, o2IconSprite, o1IconSprite, o2IconSprite, o1IconSprite);
		o1o3SlowAnimation = new com.dordedor.games.framework.gl.Animation(0.2f, 7.0f, o1IconSprite, o3IconSprite, o1IconSprite, o3IconSprite, o1IconSprite);
		o1o4SlowAnimation = new com.dordedor.games.framework.gl.Animation(0.2f, 7.0f, o1IconSprite, o4IconSprite, o1IconSprite, o4IconSprite, o1IconSprite);
		
		signSprite = atlasLoader.findRegion(varietyTexture, "sign");
		heyzapSprite = atlasLoader.findRegion(varietyTexture, "heyzap");
		removeAdsSprite = atlasLoader.findRegion(varietyTexture, "removeads");
	}
	
	/**
	 * Uses three size tiers: 1024 for level 3, 512 for level 2 and 256 for any other level.
	 */
	public static void loadTexts (GLGame g)
	{
		AtlasLoader atlasLoader;
		game = g;

		if(game.resolutionLevel == 3)
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_vtexts_1024);
			textsTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_vtexts_1024.png");
		}		
		else if(game.resolutionLevel == 2)
		{			
			atlasLoader = new AtlasLoader(g, R.xml.ttt_vtexts_512);
			textsTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_vtexts_512.png");
		}
		else
		{
			atlasLoader = new AtlasLoader(g, R.xml.ttt_vtexts_256);
			textsTexture = new com.dordedor.games.framework.gl.Texture(g, "ttt_vtexts_256.png");
		}
		// Win, draw, difficulty and title texts are all regions of the one text atlas chosen
		// above.
		xWinsText = atlasLoader.findRegion(textsTexture, "x_Wins");
		oWinsText = atlasLoader.findRegion(textsTexture, "o_Wins");
		tapToContinueText = atlasLoader.findRegion(textsTexture, "tap_t_continue");
		drawText = atlasLoader.findRegion(textsTexture, "draw");
		easyText = atlasLoader.findRegion(textsTexture, "easy");
		normalText = atlasLoader.findRegion(textsTexture, "normal");
		hardText = atlasLoader.findRegion(textsTexture, "hard");
		titleText = atlasLoader.findRegion(textsTexture, "titulo");

	}



}
