package com.evnovo.casino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melratra.fs.SlotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: Android's part, played by Robolectric. Starts SlotActivity (or -Dactivity), taps the
 * views named in -Dtaps one after another, lets the game's threads finish after each tap, prints
 * what the screen shows and writes it to target/play/NN-tap.png.
 *
 * A tap names a view id, in the activity or its open dialog; a button's word (spaces as _); a
 * view class with an index (FlipCardView:3); or back, the Back key. name* taps name until the
 * next tap's view can be tapped. Not in the default test pattern: mvn -q test -Dtest=Play -Dtaps="...".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Play {
	/**
	 * One host surface per surface view. hostSurfaces() drops the entry and calls surfaceDestroyed
	 * once the view is detached or no longer visible.
	 */
	final Map<SurfaceView, BitmapSurface> surfaces = new HashMap<>();
	Activity activity;
	/** Where settle() draws the frames, in software on one bitmap: under Robolectric, PixelCopy's native memory is not given back. */
	Canvas frames;

	@Test
	public void play() throws Exception {
		// -Dactivity takes a full class name; a class that is not an Activity fails here with
		// ClassCastException.
		Class<?> type = Class.forName(System.getProperty("activity", SlotActivity.class.getName()));
		org.robolectric.android.controller.ActivityController<? extends Activity> controller =
				Robolectric.buildActivity(type.asSubclass(Activity.class));
		// Changed on the activity before setup() runs onCreate.
		if (controller.get() instanceof CmnSlotActivity) {
			// The config URL that the game names can't be reached here: a config of test ad units.
			File config = new File("target/play/ads.txt");
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), "b_id ca-app-pub-3940256099942544/6300978111\ni_id ca-app-pub-3940256099942544/1033173712\n".getBytes());
			((CmnSlotActivity) controller.get()).reelConfig.adConfigUrl = config.toURI().toString();
		}
		activity = controller.setup().get();
		// Sized to the display, so every root drawn by settle() fits on it.
		frames = new Canvas(Bitmap.createBitmap(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888));
		settle();
		show(0, "start");
		// An empty -Dtaps splits to one empty string, which the loop skips; then only the start
		// screen is written.
		String[] taps = System.getProperty("taps", "").trim().split("\\s+");
		for (int i = 0; i < taps.length; i++) {
			if (taps[i].isEmpty()) continue;
			String tap = taps[i].replaceAll("\\*$", "");
			int times = 0;
			// A name* tap repeats until the next tap's view can be tapped, 300 taps at most. A
			// name* that is the last tap runs once.
			do {
				if (!tap(tap)) System.out.println("no view to tap: " + tap);
				settle();
				// The old activity stays running; later taps and screens use the new one.
				Intent next = shadowOf(activity).getNextStartedActivity();
				if (next != null) {
					// As Android does: the screen that the activity starts comes on top.
					activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
					settle();
				}
			} while (taps[i].endsWith("*") && i + 1 < taps.length && ++times < 300 && !canTap(find(taps[i + 1])));
			// Numbered from 1, so the start screen stays 00 and files sort in tap order.
			show(i + 1, tap);
		}
	}

	boolean tap(String name) {
		// back is reported as tapped whatever the activity does with it.
		if (name.equals("back")) {
			activity.onBackPressed();
			return true;
		}
		View view = find(name);
		if (!canTap(view)) return false;
		return view.performClick();
	}

	static boolean canTap(View view) {
		return view != null && view.isEnabled() && view.isShown();
	}

	/** The activity's views, then those of its open dialog, which stands on top. */
	List<View> roots() {
		List<View> roots = new ArrayList<>();
		// A finishing activity's views are left out, so taps then reach only an open dialog.
		if (!activity.isFinishing()) roots.add(activity.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
		return roots;
	}

	View find(String name) {
		String[] parts = name.split(":");
		// A part after ":" must be a number, or parseInt throws.
		int index = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		List<View> roots = roots();
		// Reversed so the dialog's views are searched first and win over views under it.
		Collections.reverse(roots);
		List<View> found = new ArrayList<>();
		for (View root : roots) collect(root, found);
		for (View view : found) {
			// Each view is tried by id, then text, then class, and the first view in tree order
			// that matches wins. The index counts down only on class matches, so FlipCardView:3 is
			// the fourth FlipCardView.
			if (id != 0 && view.getId() == id) return view;
			// Spaces become _ and case is ignored, so "Cash out" matches CASH_OUT.
			if (view instanceof TextView && ((TextView) view).getText().toString().replace(' ', '_').equalsIgnoreCase(name)) return view;
			if (view.getClass().getSimpleName().equals(parts[0]) && index-- == 0) return view;
		}
		return null;
	}

	static void collect(View view, List<View> found) {
		// A view that is not VISIBLE hides its whole subtree, so nothing under it can be tapped or
		// listed.
		if (view.getVisibility() != View.VISIBLE) return;
		found.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
		}
	}

	/** Runs the UI thread and draws frames, as Android does, until the game's threads are done (8 s at most). */
	void settle() throws InterruptedException {
		// Ends after 5 quiet rounds in a row, at least about 100 ms real time, or after 8 s of
		// real time. A busy round starts the count again.
		long end = System.currentTimeMillis() + 8000;
		for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; quiet = busy() ? 0 : quiet + 1) {
			// Moves the looper's clock 20 ms, so delayed messages posted by the game run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			hostSurfaces();
			// Drawing makes the views' onDraw run, as a device does each frame.
			for (View root : roots()) root.draw(frames);
			Thread.sleep(20);
		}
	}

	boolean busy() {
		// Spinning reels count as busy even though their thread is not counted below.
		if (activity instanceof CmnSlotActivity && ((CmnSlotActivity) activity).controller.state.anyReelSpinning()) return true;
		// The thread's class name is checked, not the thread's name, so only Thread subclasses in
		// com.evnovo count.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			String name = thread.getClass().getName();
			// The reel and render loops run as long as the screen; the win card spins for 30 s.
			if (thread.isAlive() && name.startsWith("com.evnovo.") && !name.endsWith("ReelThread")
					&& !name.endsWith("RenderThread") && !name.endsWith("SpinThread")) return true;
		}
		return false;
	}

	/** As Android does: a surface for each surface view on screen, gone when the view leaves. */
	void hostSurfaces() {
		List<View> found = new ArrayList<>();
		for (View root : roots()) collect(root, found);
		for (View view : found) {
			// A width of 0 is skipped because BitmapSurface cannot make a bitmap for it. A view
			// already hosted gets no second surface.
			if (view instanceof SurfaceView && view.isAttachedToWindow() && view.getWidth() > 0 && !surfaces.containsKey(view)) {
				surfaces.put((SurfaceView) view, new BitmapSurface((SurfaceView) view));
			}
		}
		surfaces.entrySet().removeIf(e -> {
			// Still attached and still found on screen: the surface is kept.
			if (e.getKey().isAttachedToWindow() && found.contains(e.getKey())) return false;
			((android.view.SurfaceHolder.Callback) e.getKey()).surfaceDestroyed(e.getValue());
			return true;
		});
	}

	/** Draws the screen: the window's views, the surfaces at their places, the dialog on top. */
	Bitmap frame(List<View> shown) {
		View screen = activity.getWindow().getDecorView();
		// createBitmap rejects 0, so an unlaid window still gives a 1x1 image.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (View root : roots()) {
			List<View> found = new ArrayList<>();
			collect(root, found);
			// Drawn as Android draws a window, with hardware rendering.
			Bitmap window = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
			PixelCopy.request(root == screen ? activity.getWindow() : ShadowDialog.getLatestDialog().getWindow(), window, result -> {}, new Handler(Looper.getMainLooper()));
			canvas.drawBitmap(window, 0, 0, null);
			for (View view : found) {
				if (surfaces.containsKey(view)) {
					int[] at = new int[2];
					// Window coordinates, because each window's bitmap is drawn from 0,0.
					view.getLocationInWindow(at);
					canvas.drawBitmap(surfaces.get(view).bitmap, at[0], at[1], null);
				}
			}
			// The activity's views come first, then the dialog's, as they are printed.
			shown.addAll(found);
		}
		return bitmap;
	}

	void show(int step, String tap) throws Exception {
		System.out.println("== " + step + " " + tap + (activity.isFinishing() ? " (activity finished)" : ""));
		List<View> shown = new ArrayList<>();
		Bitmap bitmap = frame(shown);
		String last = null;
		int times = 0;
		for (View view : shown) {
			String line = describe(view);
			if (line == null) continue;
			// Equal lines in a row print once, followed by "(n more)".
			if (line.equals(last)) {
				times++;
				continue;
			}
			if (times > 0) System.out.println("   (" + times + " more)");
			System.out.println("   " + line);
			last = line;
			times = 0;
		}
		// Prints the count for the last run of equal lines.
		if (times > 0) System.out.println("   (" + times + " more)");
		// Non-word characters become _; step 3 with FlipCardView:3 gives 03-FlipCardView_3.png.
		File file = new File(String.format("target/play/%02d-%s.png", step, tap.replaceAll("\\W", "_")));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   screen: " + file);
	}

	/** What a view shows, in a line: its id (or class) and its text, value or image. */
	String describe(View view) {
		// A view with no id is named by its class.
		String id = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
		if (view instanceof DigitalTextView) {
			return id + ": " + ((DigitalTextView) view).text;
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			return id + ": \"" + ((TextView) view).getText() + "\"" + (view.isEnabled() ? "" : " (disabled)");
		} else if (view instanceof ImageView && view.getId() > 0 && ((ImageView) view).getDrawable() != null) {
			int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			return id + ": " + (res > 0 ? activity.getResources().getResourceEntryName(res) : "image");
		} else if (view.getClass().getName().startsWith("com.") && !view.getClass().getName().startsWith("com.android.")) {
			return id;
		}
		return null;
	}
}
