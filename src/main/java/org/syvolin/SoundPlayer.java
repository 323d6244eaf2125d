/*
 * Plays background music and randomly chosen sound effects held in GameAssets. Each start of
 * playback is gated on Settings.musicEnabled, and each method swallows any exception, so a sound
 * or track that is missing stays silent instead of failing. updateMusic brings the music's play
 * state in line with the flag. Each playRandomSound method draws from the shared Random into the
 * shared randomIndex field and plays one sound from its own group.
 */
package org.syvolin;

import java.util.Random;

public final class SoundPlayer {
	// Music and Sound
	public static float gainLevel = 1.0f;
	public static int playCounter = 0;
	public static int[] sampleIndices;
	public static float volume = 1.0f;
	public static float pitch = 1.0f;
	/**
	 * randomIndex and randomVolume are scratch values that each playRandomSound call overwrites.
	 */
	private static int lastIndex = -1, randomIndex;
	private static float randomVolume;
	static Random random = new Random();


	/**
	 * Pauses the music, then stops it. When backgroundMusic is null the stop call throws, and the
	 * catch turns the whole call into a no-op.
	 */
	public static void stopMusic() {

		try {			
			if(GameAssets.backgroundMusic != null)
			{
				if(GameAssets.backgroundMusic.isPlaying())
					GameAssets.backgroundMusic.pause();
			}

			GameAssets.backgroundMusic.stop();
		}
		catch(Exception ex)
		{

		}
	}
	
	/**
	 * Can be called repeatedly: it starts the music only when it is not already playing and stops
	 * it only when it is playing, so repeated calls never call play on a track that is already
	 * playing.
	 */
	public static void updateMusic() {
		try {
			if (Settings.musicEnabled){
			if(GameAssets.backgroundMusic != null)
			{
				if(!GameAssets.backgroundMusic.isPlaying())
					GameAssets.backgroundMusic.play();
			}
		}else
		{
			if(GameAssets.backgroundMusic != null)
			{
				if(GameAssets.backgroundMusic.isPlaying())
					GameAssets.backgroundMusic.stop();
			}
		}
		}
		catch(Exception ex)
		{
			
		}
	}

	

	public static void playRandomSoundA()
	{
		try
		{
			if (Settings.musicEnabled){
				
				// nextInt(6) yields 0 to 5, one value per sound, so each of the six plays with
				// probability one sixth.
				randomIndex = random.nextInt(6);
		
				if(randomIndex == 0)
					GameAssets.sfxSixA.play(1.0f);
				else if(randomIndex == 1)
					GameAssets.sfxSixB.play(1.0f);
				else if(randomIndex == 2)
					GameAssets.sfxSixC.play(1.0f);
				else if(randomIndex == 3)
					GameAssets.sfxSixD.play(1.0f);
				else if(randomIndex == 4)
					GameAssets.sfxSixE.play(1.0f);
				else if(randomIndex == 5)
					GameAssets.sfxSixF.play(1.0f);
			}
		}
		catch(Exception ex)
		{
			
		}
	}

	public static void playRandomSoundB()
	{
		try
		{
			if (Settings.musicEnabled)
			{
				randomIndex = random.nextInt(3);
	
				if(randomIndex == 0)
					GameAssets.sfxSmallA.play(1.0f);
				else if(randomIndex == 1)
					GameAssets.sfxSmallB.play(1.0f);
				else if(randomIndex == 2)
					GameAssets.sfxSmallC.play(1.0f);
			}
	
		}
		catch(Exception ex)
		{
			
		}
	}

	public static void playRandomSoundC()
	{

		try
		{
			if (Settings.musicEnabled)
			{
				// nextInt(10) yields 0 to 9. Values 0 to 5 (six in ten) pick one of the eight
				// medium sounds, and values 6 to 9 (four in ten) pick one of the two pair sounds.
				randomIndex = random.nextInt(10);

				if(randomIndex <= 5)
				{
					if (Settings.musicEnabled)
					{
						randomIndex = random.nextInt(8);
						// nextInt(10) divided by 10 gives 0.0 to 0.9 in steps of 0.1; for example
						// a draw of 7 becomes 0.7, and a draw of 0 plays at volume 0.0.
						randomVolume = random.nextInt(10) / 10.0f;
						if(randomIndex == 0)
							GameAssets.sfxMediumA.play(randomVolume);
						else if(randomIndex == 1)
							GameAssets.sfxMediumB.play(randomVolume);
						else if(randomIndex == 2)
							GameAssets.sfxMediumC.play(randomVolume);
						else if(randomIndex == 3)
							GameAssets.sfxMediumD.play(randomVolume);
						else if(randomIndex == 4)
							GameAssets.sfxMediumE.play(randomVolume);
						else if(randomIndex == 5)
							GameAssets.sfxMediumF.play(randomVolume);
						else if(randomIndex == 6)
							GameAssets.sfxMediumG.play(randomVolume);
						else if(randomIndex == 7)
							GameAssets.sfxMediumH.play(randomVolume);
					}
				}
				else if(randomIndex <= 10)
				{
					if (Settings.musicEnabled)
					{
						randomIndex = random.nextInt(2);
						randomVolume = (random.nextInt(10) / 10.0f);
						if(randomIndex == 0)
							GameAssets.sfxPairA.play(randomVolume);
						else if(randomIndex == 1)
							GameAssets.sfxPairB.play(randomVolume);

					}
				}		
			}
		}
		catch(Exception ex)
		{
			
		}
	}

	public static void playRandomSoundD()
	{
		try{
			if (Settings.musicEnabled)
			{
				// Each of the four quad sounds is chosen with probability one quarter.
				randomIndex = random.nextInt(4);
	
				if(randomIndex == 0)
					GameAssets.sfxQuadA.play(1.0f);
				else if(randomIndex == 1)
					GameAssets.sfxQuadB.play(1.0f);
				else if(randomIndex == 2)
					GameAssets.sfxQuadC.play(1.0f);
				else if(randomIndex == 3)
					GameAssets.sfxQuadD.play(1.0f);
			}
		}
		catch(Exception ex)
		{
			
		}
	}

	public static void playRandomSoundE()
	{
		try{
			if (Settings.musicEnabled){
				// Each of the four tiny sounds is chosen with probability one quarter.
				randomIndex = random.nextInt(4);
				
				if(randomIndex == 0)
					GameAssets.sfxTinyA.play(1.0f);
				else if(randomIndex == 1)
					GameAssets.sfxTinyB.play(1.0f);
				else if(randomIndex == 2)
					GameAssets.sfxTinyC.play(1.0f);
				else if(randomIndex == 3)
					GameAssets.sfxTinyD.play(1.0f);}
		}
		catch(Exception ex)
		{
			
		}
	}
}
