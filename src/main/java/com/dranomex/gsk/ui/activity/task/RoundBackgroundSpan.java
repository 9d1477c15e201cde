/*
 * Draws a span's text on a rounded rectangle of its own color, adding PADDING pixels on each side.
 */
package com.dranomex.gsk.ui.activity.task;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

class RoundBackgroundSpan extends ReplacementSpan
{
	private int		backgroundColor;
	private int		textColor;
	private final int PADDING	= 3;

	public RoundBackgroundSpan(final int backgroundColor, final int textColor)
	{
		super();
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, final int start, final int end
			, float x, int top, int y, final int bottom, final Paint paint)
	{
		CharSequence s = text.subSequence(start, end);
		float width = paint.measureText(s.toString());

		// The box starts PADDING below the line top and is 2 * PADDING wider than the text; for
		// text 40 pixels wide at x 10 it spans 10 to 56, and the text is drawn from 13.
		final RectF rectF = new RectF(x, top + PADDING , x + width + 2 * PADDING , bottom);
		paint.setColor(backgroundColor);
		canvas.drawRoundRect(rectF, PADDING, PADDING, paint);
		paint.setColor(textColor);
		canvas.drawText(text, start, end, x + PADDING, y, paint);
	}

	@Override
	public int getSize(final Paint paint, final CharSequence text, final int start, final int end
			, final Paint.FontMetricsInt fmi)
	{
		CharSequence s = text.subSequence(start, end);
		// The reported width matches the drawn box, so following text starts after the padding.
		return (int) (paint.measureText(s.toString()) + PADDING + PADDING);
	}
}
