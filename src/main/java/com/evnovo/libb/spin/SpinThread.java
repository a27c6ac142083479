/*
 * Turns the view's bitmap matrix by a fixed 2 degrees every 50 ms for 30 seconds and redraws each
 * frame. It then reduces the final angle and derives a slot value from it.
 */
package com.evnovo.libb.spin;

final class SpinThread extends Thread {
	
	final RotatingCardView view;
	
	SpinThread(RotatingCardView view) {
		this.view = view;
	}
	
	public final void run() {
		view.running = true;
		view.angle = 0;
		int duration = 30000;
		view.rand.nextInt(20);
		view.rotateSpeed = 2.0f;
		System.out.println("rotation: " + view.rotateSpeed);
		
		while (duration > 0) {
			view.angle += view.rotateSpeed;
			float x = view.cardBitmap.getWidth() * .5f;
			float y = view.cardBitmap.getHeight() * .5f;
			view.matrix.setTranslate(-x, -y);
			view.matrix.postRotate(view.angle);
			// With the bitmap centred on the origin and rotated, x ends at viewWidth / 2 and y at
			// half the bitmap height, which for the 2h square is the view height, so the spin
			// centre sits at the bottom middle of the view.
			x += (view.viewWidth - view.cardBitmap.getWidth()) * .5f;
			view.matrix.postTranslate(x, y);
			
			duration -= 50;
			view.postInvalidate();
			
			try {
				sleep(50);
			} catch (InterruptedException e) {
			}
		}
		
		// 600 frames of 2 degrees total 1200, which leaves 120 after the modulo.
		view.angle %= 360;
		System.out.println("deg: " + String.format("%f", view.angle));
		
		int rot = 360 - (int)view.angle;
		// With those numbers rot is 240 and pppp is (240 / 2) % 22 = 10.
		int pppp = (int) ((rot / (int)view.rotateSpeed) % 22);		
		
		System.out.println("pppppppp: " + pppp);
		System.out.println("rot: " + view.rotateSpeed);
		
		view.postInvalidate();
	}
	
}
