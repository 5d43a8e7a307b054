/*
 * Turns touch drags into yaw and pitch rotation matrices on a SceneRenderer. A GestureDetector fed
 * from onTouch calls back here: onDown records the start point, onScroll accumulates the rotation
 * and writes it to the renderer, and a single tap becomes a click on the renderer's view.
 */
package app.touch.rotation;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener
  extends GestureDetector.SimpleOnGestureListener
  implements View.OnTouchListener, AngleProvider
{
  public final SceneRenderer renderer;

  /**
   * Pixels of drag per degree of rotation, so a 100 px drag turns the view by 4 degrees.
   */
  public final float sensitivity;

  /**
   * Measured in radians and starts at pi; setAngle stores the negated value and ignores the
   * direction vector.
   */
  public volatile float angle;

  public final GestureDetector gestureDetector;

  public final PointF lastTouch = new PointF();

  public final PointF rotation = new PointF();

  public TouchRotationListener(Context context, SceneRenderer renderer) {
    this.renderer = renderer;
    this.sensitivity = 25f;
    this.gestureDetector = new GestureDetector(context, this);
    this.angle = (float)3.141592653589793;
  }

  @Override
  public final void setAngle(float angle, float[] directionVector) {
    this.angle = -angle;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    // Returning true makes onTouch report the down event as handled, so the view keeps receiving
    // the rest of the gesture.
    this.lastTouch.set(e.getX(), e.getY());
    return true;
  }

  // Turns the drag by the current angle, applies it to yaw and pitch and keeps pitch within +-45 degrees.
  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    var dx = (e2.getX() - this.lastTouch.x) / this.sensitivity;
    var dy = (e2.getY() - this.lastTouch.y) / this.sensitivity;
    this.lastTouch.set(e2.getX(), e2.getY());
    var rad = this.angle;

    var cosRad = (float)Math.cos(((double)rad));
    var sinRad = (float)Math.sin(((double)rad));

    // With the initial angle pi, cos is -1 and sin is about 0, so deltaX = dx and deltaY = -dy:
    // dragging right raises yaw and dragging down lowers pitch.
    var deltaX = -1 * (cosRad * dx - sinRad * dy);
    var deltaY = cosRad * dy + sinRad * dx;
    var idp = deltaY;
    this.rotation.x = this.rotation.x 
      + deltaX;
    this.rotation.y = this.rotation.y + idp;

    var pitch = Math.max(-45.0f, Math.min(45.0f, this.rotation.y));
    this.rotation.y = pitch;
    var pitchCopy = this.rotation.y;
    var yawCopy = this.rotation.x;

    // The writes happen while holding the renderer's monitor, so readers that lock it see pitch
    // and both matrices updated together.
    synchronized (this.renderer) {
      this.renderer.pitch = pitchCopy;
      Matrix.setRotateM(this.renderer.pitchMatrix, 0, -pitchCopy, (float)Math.cos(this.renderer.axisAngle), (float)Math.sin(this.renderer.axisAngle), 0.0f);
      Matrix.setRotateM(this.renderer.yawMatrix, 0, -yawCopy, 0, 1, 0);
    }

    return true;
  }
  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    return this.renderer.view.performClick();
  }
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    var result = this.gestureDetector.onTouchEvent(event);
    return result;
  }
}
