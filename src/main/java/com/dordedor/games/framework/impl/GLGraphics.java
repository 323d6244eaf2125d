/*
 * Exposes the GL surface's current size, read from the view on each call, together with the GL10
 * handle kept in the package-visible gl field.
 */
package com.dordedor.games.framework.impl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

public final class GLGraphics
{
  GLSurfaceView glView;
  GL10 gl;
  
  GLGraphics(GLSurfaceView glView)
  {
    this.glView = glView;
  }
  
  public final int getHeight()
  {
    return this.glView.getHeight();
  }
  
  public final int getWidth()
  {
    return this.glView.getWidth();
  }
  
  public final GL10 getGL()
  {
    return this.gl;
  }
}
