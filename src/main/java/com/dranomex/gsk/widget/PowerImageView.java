/*
 * An ImageView that plays an animated image, decoded as a Movie from the resource named in
 * android:src, and sizes itself to that movie. With oneShot it animates continuously from the
 * first draw. Otherwise it shows the first frame under a play icon until tapped, plays one full
 * cycle, then returns to the still frame. If no movie is decoded, it draws as a plain ImageView.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dranomex.gsk.R;

import java.io.InputStream;

public class PowerImageView extends ImageView implements View.OnClickListener {
	private boolean oneShot;
	private long startTime;
	private Movie movie;
	private int movieWidth;
	private int movieHeight;
	private boolean playing;
	private Bitmap frame;
	private int resourceId;

	public PowerImageView(Context context) {
		super(context);
	}

	public PowerImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PowerImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.PowerImageView);
		// The movie is the resource named by android:src.
		resourceId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res/android", "src", 0);

		// Without a src resource nothing is decoded and movie stays null.
		if (resourceId != 0) {
			InputStream is = getResources().openRawResource(
					resourceId);
			this.movie = Movie.decodeStream(is);
			if (this.movie != null) {
				// Reads index 0 of the PowerImageView styleable array, defaulting to false.
				oneShot = array.getBoolean(0, false);

				// The size comes from a bitmap decode of the same stream; the bitmap is recycled
				// at once because only its width and height are kept.
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				movieWidth = bitmap.getWidth();
				movieHeight = bitmap.getHeight();
				bitmap.recycle();

				// Without one-shot the first frame shows under a play mark until the view is tapped.
				if (!oneShot) {
					frame = BitmapFactory.decodeResource(getResources(),
							android.R.drawable.ic_media_play);
					setOnClickListener(this);
					return;
				}
			}
		}
	}

	private boolean drawMovieFrame(Canvas canvas) {
		long curTime = SystemClock.uptimeMillis();
		// A zero start time marks a new cycle, so the first call after a reset anchors timing to
		// now.
		if (this.startTime == 0L)
			startTime = curTime;

		int dur = this.movie.duration();
		// A zero duration falls back to 1000 ms so the modulo below never divides by zero.
		if (dur == 0)
			dur = 1000;

		// Example: duration 2000, start 1000 and now 3500 give 2500 ms elapsed and relTime 500.
		int relTime = (int) ((curTime - startTime) % dur);

		this.movie.setTime(relTime);
		this.movie.draw(canvas, 0.0f, 0.0f);
		// Returns true once a full duration has passed and resets the start for the next cycle;
		// the example above returns true.
		if (curTime - startTime >= dur) {
			startTime = 0L;
			return true;
		} else {
			return false;
		}
	}

	public void onClick(View v) {
		// Only clicks on this view itself start playback.
		if (v.getId() == getId()) {
			playing = true;
			invalidate();
		}
	}

	protected void onDraw(Canvas canvas) {
		if (this.movie == null) {
			super.onDraw(canvas);

			return;
		}

		// Invalidating after every frame keeps oneShot animating in a continuous loop.
		if (this.oneShot) {
			drawMovieFrame(canvas);
			invalidate();
		} else if (playing) {
			// Plays until one cycle completes, then falls back to the still frame on the next
			// draw.
			if (drawMovieFrame(canvas))
				playing = false;

			invalidate();
		} else {
			this.movie.setTime(0);
			this.movie.draw(canvas, 0.0f, 0.0f);
			// Centres the icon over the movie, e.g. a 200x100 movie and a 48x48 icon place it at
			// (76, 26).
			int i = (movieWidth - frame.getWidth()) / 2;
			int j = (movieHeight - frame.getHeight()) / 2;
			canvas.drawBitmap(frame, i, j, null);
		}
	}

	protected void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Whenever a movie is loaded, the measured size ignores the parent's specs.
		if (this.movie != null)
			setMeasuredDimension(this.movieWidth, this.movieHeight);
	}
}
