/*
 * Names five lifecycle states: initialized, running, paused, finished and idle.
 */
package com.dordedor.games.framework.impl;

enum GameState
{
	  Initialized,  Running,  Paused,  Finished,  Idle;
	  
	  private GameState() {}
	}
